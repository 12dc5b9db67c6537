/*
 * Converts ServantManagement references to and from streams and Any values, and narrows generic
 * CORBA references to this interface. read and extract both pass the decoded reference through
 * narrow, so callers get null, the object itself, or a stub bound to the same delegate.
 */
package org.obvevan.core.corba.db;

public class ServantManagementHelper
{

  public static void insert (org.omg.CORBA.Any a, org.obvevan.core.corba.db.ServantManagement that)
  {
    a.insert_Object (that);
  }

  public static org.obvevan.core.corba.db.ServantManagement extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // A new interface type code is built on every call, not cached in a field.
    return org.omg.CORBA.ORB.init ().create_interface_tc (org.obvevan.core.corba.db.ServantManagementHelper.id (), "ServantManagement");
  }

  public static String id ()
  {
    return "IDL:org/obvevan/core/corba/db/ServantManagement:1.0";
  }

  public static org.obvevan.core.corba.db.ServantManagement read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.obvevan.core.corba.db.ServantManagement value)
  {
    ostream.write_Object (value);
  }

  public static org.obvevan.core.corba.db.ServantManagement narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof org.obvevan.core.corba.db.ServantManagement)
      return (org.obvevan.core.corba.db.ServantManagement)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // The new stub shares the delegate, so calls made on it reach the same object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      org.obvevan.core.corba.db._ServantManagementStub stub = new org.obvevan.core.corba.db._ServantManagementStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
