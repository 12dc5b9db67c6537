package org.obvevan.core.corba.db;

/**
 * Reference type for a Collection. Its operations come from CollectionOperations plus
 * ServantManagement.
 */
public interface Collection extends CollectionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, org.obvevan.core.corba.db.ServantManagement
{

}
