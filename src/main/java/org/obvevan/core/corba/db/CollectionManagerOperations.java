/*
 * Declares what a CollectionManager offers: reading its names, creating and dropping collections,
 * indexers and XML objects, and listing indexer and XML object names. CollectionManagerPOA
 * implements these signatures on the server side.
 */
package org.obvevan.core.corba.db;

/**
 * CollectionManager operations. Each declares APIException as its only user exception.
 */
public interface CollectionManagerOperations extends org.obvevan.core.corba.db.ServantManagementOperations
{
	String getName() throws org.obvevan.core.corba.db.APIException;
	String getCanonicalName() throws org.obvevan.core.corba.db.APIException;
	/**
	 * Returns a reference to the new collection, with its index configuration passed as an
	 * EncodedBuffer.
	 */
	Collection createCollection(String name, EncodedBuffer indexConf) throws org.obvevan.core.corba.db.APIException;
	void dropCollection(String name) throws org.obvevan.core.corba.db.APIException;
	void createIndexer(EncodedBuffer configuration) throws org.obvevan.core.corba.db.APIException;
	void dropIndexer(String indexer) throws org.obvevan.core.corba.db.APIException;
	String[] listIndexers() throws org.obvevan.core.corba.db.APIException;
	void createXMLObject(EncodedBuffer objectBuffer) throws org.obvevan.core.corba.db.APIException;
	void dropXMLObject(String name) throws org.obvevan.core.corba.db.APIException;
	String[] listXMLObjects() throws org.obvevan.core.corba.db.APIException;
}
