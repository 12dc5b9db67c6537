/*
 * Client-side Database reference that combines DatabaseOperations with CORBA object behaviour and
 * ServantManagement.
 */
package org.obvevan.core.corba.db;

public interface Database extends DatabaseOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, org.obvevan.core.corba.db.ServantManagement
{

}
