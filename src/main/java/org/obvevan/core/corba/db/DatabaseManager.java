/*
 * Client-side DatabaseManager reference that combines its operations with CORBA object behaviour
 * and ServantManagement.
 */
package org.obvevan.core.corba.db;

public interface DatabaseManager extends DatabaseManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, org.obvevan.core.corba.db.ServantManagement
{

}
