/*
 * Server skeleton whose subclasses implement remove. The ORB calls _invoke with an operation name,
 * which is looked up in a static table and sent to the matching method. _this narrows the
 * servant's own reference through ServantManagementHelper.
 */
package org.obvevan.core.corba.db;

public abstract class ServantManagementPOA extends org.omg.PortableServer.Servant
 implements org.obvevan.core.corba.db.ServantManagementOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Maps each operation name to its case number in _invoke. It holds only remove, at 0.
   */
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();

  static
  {
    m_opsHash.put("remove", new java.lang.Integer(0));
  }

  private String[] ids = {"IDL:org/obvevan/core/corba/db/ServantManagement:1.0","IDL:omg.org/CORBA/Object:1.0"};
  public ServantManagement _this()
  {
    return ServantManagementHelper.narrow(_this_object());
  }

  public ServantManagement _this(org.omg.CORBA.ORB orb)
  {
    return ServantManagementHelper.narrow(_this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get(opName);
    if (null == opsIndex)
      throw new org.omg.CORBA.BAD_OPERATION(opName + " not found");
    switch (opsIndex.intValue())
    {
      case 0:  // remove
      {
        // The reply is created before remove runs. Since remove returns nothing, the reply has no
        // body, and an exception thrown by remove propagates instead.
        out = rh.createReply();
        this.remove();
        break;
      }
    }
    return out;
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // The same id list is returned whatever POA and object id are passed.
    return ids;
  }

  public abstract void remove ();
} // class ServantManagementPOA
