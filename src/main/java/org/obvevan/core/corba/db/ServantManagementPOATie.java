/*
 * Lets a servant hand remove to any ServantManagementOperations object instead of subclassing the
 * skeleton. The delegate can be replaced at any time through the _delegate setter.
 */
package org.obvevan.core.corba.db;

import org.omg.PortableServer.POA;

public class ServantManagementPOATie extends ServantManagementPOA
{
  private ServantManagementOperations _delegate;

  /**
   * Null unless the second constructor sets it.
   */
  private POA _poa;
  /**
   * Leaves _poa null, so _default_POA falls back to the superclass.
   */
  public ServantManagementPOATie(ServantManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  public ServantManagementPOATie(ServantManagementOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public org.obvevan.core.corba.db.ServantManagement _this()
  {
    return org.obvevan.core.corba.db.ServantManagementHelper.narrow(_this_object());
  }
  public org.obvevan.core.corba.db.ServantManagement _this(org.omg.CORBA.ORB orb)
  {
    return org.obvevan.core.corba.db.ServantManagementHelper.narrow(_this_object(orb));
  }
  public ServantManagementOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate(ServantManagementOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * The POA given to the constructor, so _this activates the servant there; else the root POA.
   */
  public POA _default_POA()
  {
    if (this._poa != null)
      return this._poa;
    return super._default_POA();
  }
  public void remove()
  {
    // If no delegate is set, this throws NullPointerException.
    _delegate.remove();
  }
}
