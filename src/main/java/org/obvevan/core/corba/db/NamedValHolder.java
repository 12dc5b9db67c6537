/*
 * Holds a NamedVal for out and inout parameters and hands type, decoding and encoding to
 * NamedValHelper.
 */
package org.obvevan.core.corba.db;

public final class NamedValHolder implements org.omg.CORBA.portable.Streamable
{
  public org.obvevan.core.corba.db.NamedVal value = null;

  public NamedValHolder ()
  {
  }

  public NamedValHolder (org.obvevan.core.corba.db.NamedVal initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.obvevan.core.corba.db.NamedValHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.obvevan.core.corba.db.NamedValHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be set first: NamedValHelper.write reads value.nam, so a null value throws
    // NullPointerException.
    org.obvevan.core.corba.db.NamedValHelper.write (o, value);
  }

}
