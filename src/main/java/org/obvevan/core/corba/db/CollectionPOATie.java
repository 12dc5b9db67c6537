/*
 * Tie form of the Collection servant, for an implementation that cannot extend CollectionPOA. The
 * inherited _invoke dispatches to the overrides here, and each override forwards the call
 * unchanged to a CollectionOperations delegate. APIExceptions pass back through to the dispatcher.
 * If a POA is given to the constructor, _default_POA returns it, so activation through _this
 * happens there.
 */
package org.obvevan.core.corba.db;

public class CollectionPOATie extends CollectionPOA
{

	/**
	 * Receives every forwarded call. If it is null, any operation ends in a NullPointerException.
	 * It can be replaced at any time through _delegate(CollectionOperations).
	 */
	private CollectionOperations _delegate;
	/**
	 * Stays null with the one-argument constructor, and then _default_POA falls back to the
	 * superclass.
	 */
	private org.omg.PortableServer.POA _poa;

	public CollectionPOATie(CollectionOperations delegate)
	{
		_delegate = delegate;
	}

	public CollectionPOATie(CollectionOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public Collection _this()
	{
		return CollectionHelper.narrow(_this_object());
	}
	
	public Collection _this(org.omg.CORBA.ORB orb)
	{
		return CollectionHelper.narrow(_this_object(orb));
	}
	
	/**
	 * Returns the current delegate, which may differ from the constructor's argument after a call
	 * to the setter.
	 */
	public CollectionOperations _delegate()
	{
		return _delegate;
	}
	
	/**
	 * Replaces the delegate. Later requests go to the new object, and nothing synchronises this
	 * with calls already in progress.
	 */
	public void _delegate(CollectionOperations delegate)
	{
		_delegate = delegate;
	}
	
	/**
	 * The POA given to the constructor, so _this activates the servant there; else the root POA.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		return super._default_POA();
	}
	
	/**
	 * Forwards the call, and an APIException from the delegate reaches _invoke unchanged. The
	 * other operations below follow the same pattern.
	 */
	public String getName() throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.getName();
	}
	
	public String[] listCollections() throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.listCollections();
	}
	
	public org.obvevan.core.corba.db.EncodedBuffer getDocument(String name, long anOptions) throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.getDocument(name, anOptions);
	}
	
	public org.obvevan.core.corba.db.EncodedBuffer invokeXMLObject(String name) throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.invokeXMLObject(name);
	}
	
	public CollectionManager getCollectionManager() throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.getCollectionManager();
	}
	
	public Collection getCollection(String name) throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.getCollection(name);
	}
	
	public int getDocumentCount() throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.getDocumentCount();
	}
	
	/**
	 * Forwards without a throws clause, because remove declares no checked exception.
	 */
	public void remove()
	{
		 _delegate.remove();
	}
	
	public String[] listDocuments() throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.listDocuments();
	}
	
	public String createNewOID() throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.createNewOID();
	}
	
	public String insertDocument(String name, org.obvevan.core.corba.db.EncodedBuffer data) throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.insertDocument(name, data);
	}
	
	public Collection getParentCollection() throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.getParentCollection();
	}
	
	public String getCanonicalName() throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.getCanonicalName();
	}
	
	public DocumentSet getDocuments() throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.getDocuments();
	}
	
	public org.obvevan.core.corba.db.EncodedBuffer queryCollection(String name, String context, org.obvevan.core.corba.db.NamedVal[] parameters, long anOptions) throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.queryCollection(name, context, parameters, anOptions);
	}
	
	public void removeDocument(String name) throws org.obvevan.core.corba.db.APIException
	{
		_delegate.removeDocument(name);
	}
	
	public void setDocument(String name, org.obvevan.core.corba.db.EncodedBuffer data) throws org.obvevan.core.corba.db.APIException
	{
		_delegate.setDocument(name, data);
	}
	
	public org.obvevan.core.corba.db.EncodedBuffer queryDocument(String name, String context, org.obvevan.core.corba.db.NamedVal[] parameters, String docName, long anOptions) throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.queryDocument(name, context, parameters, docName, anOptions);
	}
}
