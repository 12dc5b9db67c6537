/*
 * Holds a String array for out and inout parameters of the Names type and encodes and decodes it
 * through NamesHelper. The array is null until it is set.
 */
package org.obvevan.core.corba.db;

public final class NamesHolder implements org.omg.CORBA.portable.Streamable
{
  public String value[] = null;

  public NamesHolder ()
  {
  }

  public NamesHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.obvevan.core.corba.db.NamesHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.obvevan.core.corba.db.NamesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.obvevan.core.corba.db.NamesHelper.write (o, value);
  }

}
