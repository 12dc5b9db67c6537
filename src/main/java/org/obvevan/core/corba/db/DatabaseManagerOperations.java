/*
 * Operations of a database manager, added to the remove operation from
 * ServantManagementOperations.
 */
package org.obvevan.core.corba.db;

public interface DatabaseManagerOperations extends org.obvevan.core.corba.db.ServantManagementOperations
{
	String getName() throws org.obvevan.core.corba.db.APIException;
	void shutdown();
}
