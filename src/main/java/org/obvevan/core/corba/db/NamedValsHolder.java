/*
 * Holds a NamedVal array for out and inout parameters. _read replaces the whole array with a newly
 * decoded one, and _write encodes the current array through NamedValsHelper.
 */
package org.obvevan.core.corba.db;

public final class NamedValsHolder implements org.omg.CORBA.portable.Streamable
{
  public org.obvevan.core.corba.db.NamedVal value[] = null;

  public NamedValsHolder ()
  {
  }

  public NamedValsHolder (org.obvevan.core.corba.db.NamedVal[] initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.obvevan.core.corba.db.NamedValsHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.obvevan.core.corba.db.NamedValsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.obvevan.core.corba.db.NamedValsHelper.write (o, value);
  }

}
