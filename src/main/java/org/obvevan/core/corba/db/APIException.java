package org.obvevan.core.corba.db;

/**
 * The user exception of every operation but remove and shutdown. message travels on the wire and
 * is also the exception's own message, so a caller that prints it sees the text.
 */
public final class APIException extends org.omg.CORBA.UserException
{
  public String message = null;

  public APIException (String _message)
  {
    super(_message);
    message = _message;
  } // ctor

} // class APIException
