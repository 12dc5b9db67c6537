/*
 * Declares what a Collection offers: reaching its manager, parent and child collections, storing,
 * fetching and listing documents by name, and running queries over the whole collection or one
 * document with named parameters. Documents travel as EncodedBuffer, and getDocuments returns
 * names and buffers together in a DocumentSet.
 */
package org.obvevan.core.corba.db;

/**
 * Collection operations. Each declares APIException as its only user exception.
 */
public interface CollectionOperations extends org.obvevan.core.corba.db.ServantManagementOperations
{
	String getName() throws org.obvevan.core.corba.db.APIException;
	String getCanonicalName() throws org.obvevan.core.corba.db.APIException;
	CollectionManager getCollectionManager() throws org.obvevan.core.corba.db.APIException;
	Collection getParentCollection() throws org.obvevan.core.corba.db.APIException;
	String[] listCollections() throws org.obvevan.core.corba.db.APIException;
	Collection getCollection(String name) throws org.obvevan.core.corba.db.APIException;
	/**
	 * Returns a String; Example passes an empty name for one insert and ignores the result.
	 */
	String insertDocument(String name, org.obvevan.core.corba.db.EncodedBuffer data) throws org.obvevan.core.corba.db.APIException;
	void removeDocument(String name) throws org.obvevan.core.corba.db.APIException;
	org.obvevan.core.corba.db.EncodedBuffer getDocument(String name, long anOptions) throws org.obvevan.core.corba.db.APIException;
	void setDocument(String name, org.obvevan.core.corba.db.EncodedBuffer data) throws org.obvevan.core.corba.db.APIException;
	DocumentSet getDocuments() throws org.obvevan.core.corba.db.APIException;
	String[] listDocuments() throws org.obvevan.core.corba.db.APIException;
	int getDocumentCount() throws org.obvevan.core.corba.db.APIException;
	String createNewOID() throws org.obvevan.core.corba.db.APIException;
	/**
	 * In Example, name carries the query language, XPath, context the expression, and each
	 * NamedVal binds a variable written as $name in it; anOptions is passed as 0 there.
	 */
	org.obvevan.core.corba.db.EncodedBuffer queryCollection(String name, String context, org.obvevan.core.corba.db.NamedVal[] parameters, long anOptions) throws org.obvevan.core.corba.db.APIException;
	org.obvevan.core.corba.db.EncodedBuffer queryDocument(String name, String context, org.obvevan.core.corba.db.NamedVal[] parameters, String docName, long anOptions) throws org.obvevan.core.corba.db.APIException;
	EncodedBuffer invokeXMLObject(String name) throws org.obvevan.core.corba.db.APIException;
}
