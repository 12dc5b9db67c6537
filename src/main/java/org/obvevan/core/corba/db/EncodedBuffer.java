package org.obvevan.core.corba.db;

/**
 * A buffer with the stamp that tells how it is encoded; STAMP_TEXT means buf holds UTF-8 XML
 * text. buf stays null until it is set or read.
 */
public final class EncodedBuffer implements org.omg.CORBA.portable.IDLEntity
{
  public long stamp = 0;
  public byte[] buf = null;

  public EncodedBuffer ()
  {
  } // ctor

  public EncodedBuffer (long _stamp, byte[] _buf)
  {
    stamp = _stamp;
    buf = _buf;
  } // ctor

} // class EncodedBuffer
