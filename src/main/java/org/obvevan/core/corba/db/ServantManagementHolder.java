/*
 * Holds a ServantManagement reference for out and inout parameters. _read narrows the decoded
 * reference through ServantManagementHelper, and _write writes the current reference.
 */
package org.obvevan.core.corba.db;

public class ServantManagementHolder implements org.omg.CORBA.portable.Streamable
{
  public org.obvevan.core.corba.db.ServantManagement value = null;

  public ServantManagementHolder ()
  {
  }

  public ServantManagementHolder (org.obvevan.core.corba.db.ServantManagement initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return org.obvevan.core.corba.db.ServantManagementHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = org.obvevan.core.corba.db.ServantManagementHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    org.obvevan.core.corba.db.ServantManagementHelper.write (o, value);
  }

}
