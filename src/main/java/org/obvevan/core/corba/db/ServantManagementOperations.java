/*
 * Declares the remove operation shared by the ServantManagement reference type and the
 * ServantManagementPOA skeleton.
 */
package org.obvevan.core.corba.db;

public interface ServantManagementOperations 
{

  void remove ();
} // interface ServantManagementOperations
