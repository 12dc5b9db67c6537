package org.obvevan.core.corba.db;

/**
 * Document names and their buffers, in the same order. Both fields stay null until they are set
 * or read.
 */
public final class DocumentSet implements org.omg.CORBA.portable.IDLEntity
{
  public String names[] = null;
  public org.obvevan.core.corba.db.EncodedBuffer documents[] = null;

  public DocumentSet ()
  {
  } // ctor

  public DocumentSet (String[] _names, org.obvevan.core.corba.db.EncodedBuffer[] _documents)
  {
    names = _names;
    documents = _documents;
  } // ctor

} // class DocumentSet
