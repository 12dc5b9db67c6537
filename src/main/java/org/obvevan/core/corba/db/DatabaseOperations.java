/*
 * Database operations: its name, its manager, and named access to its collections, plus remove
 * from ServantManagementOperations. Each operation except remove can fail with APIException.
 */
package org.obvevan.core.corba.db;

public interface DatabaseOperations extends org.obvevan.core.corba.db.ServantManagementOperations
{
	String getName() throws org.obvevan.core.corba.db.APIException;
	DatabaseManager getDatabaseManager() throws org.obvevan.core.corba.db.APIException;
	String[] listCollections() throws org.obvevan.core.corba.db.APIException;
	/**
	 * Returns a Collection reference, which callers may use with the Collection operations
	 * dispatched by CollectionPOA.
	 */
	Collection getCollection(String name) throws org.obvevan.core.corba.db.APIException;
}
