/*
 * Marshals APIException as its repository id followed by its message string, and moves it into and
 * out of an Any by writing to a temporary stream and reading that back under the cached typecode.
 * read must take fields in exactly the order write puts them, since both stub and servant sides
 * rely on this layout.
 */
package org.obvevan.core.corba.db;

public class APIExceptionHelper
{
  /**
   * The exception typecode has one string member, message.
   */
  private static org.omg.CORBA.TypeCode _type = org.omg.CORBA.ORB.init().create_exception_tc(org.obvevan.core.corba.db.APIExceptionHelper.id (), "APIException", new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("message", org.omg.CORBA.ORB.init().create_string_tc(0), null)});

  public APIExceptionHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any a, APIException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any takes its value from the stream just written, so insert and extract share the layout
    // of write.
    a.read_value (out.create_input_stream (), type ());
  }

  public static APIException extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/obvevan/core/corba/db/APIException:1.0";
  }

  public static APIException read (org.omg.CORBA.portable.InputStream istream)
  {
    // The repository id comes first and is read and discarded; the message follows.
    istream.read_string ();
    return new APIException (istream.read_string ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, APIException value)
  {
    // The id goes first so that read can consume and skip it before the message.
    ostream.write_string (id ());
    ostream.write_string (value.message);
  }

}
