/*
 * Data pair of a name string and a value string, marshalled by NamedValHelper. Both fields start
 * null.
 */
package org.obvevan.core.corba.db;

public final class NamedVal implements org.omg.CORBA.portable.IDLEntity
{
  public String nam = null;
  public String val = null;

  public NamedVal ()
  {
  } // ctor

  public NamedVal (String _nam, String _val)
  {
    nam = _nam;
    val = _val;
  } // ctor

} // class NamedVal
