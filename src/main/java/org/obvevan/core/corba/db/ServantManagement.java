/*
 * Remote object type that joins the remove operation with the CORBA object interfaces.
 */
package org.obvevan.core.corba.db;

public interface ServantManagement extends ServantManagementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface ServantManagement
