package org.obvevan.core.corba.db;

/**
 * Reference type for a CollectionManager. Its operations come from CollectionManagerOperations
 * plus ServantManagement.
 */
public interface CollectionManager extends CollectionManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, org.obvevan.core.corba.db.ServantManagement
{

}
