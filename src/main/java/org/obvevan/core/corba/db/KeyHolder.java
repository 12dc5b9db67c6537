/*
 * Holds a byte array for CORBA out and inout parameters of the Key type, reading it, writing it
 * and reporting its type code through KeyHelper.
 */
package org.obvevan.core.corba.db;

public final class KeyHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor, _read or the caller sets it.
   */
  public byte[] value = null;

  public KeyHolder ()
  {
  }

  public KeyHolder (byte[] initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.obvevan.core.corba.db.KeyHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.obvevan.core.corba.db.KeyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.obvevan.core.corba.db.KeyHelper.write (o, value);
  }

}
