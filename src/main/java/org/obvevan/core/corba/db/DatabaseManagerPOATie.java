/*
 * Tie form of the DatabaseManager servant. The inherited _invoke calls the overrides here, and
 * each one forwards to a DatabaseManagerOperations delegate. An optional POA given to the
 * constructor becomes the default POA used for activation.
 */
package org.obvevan.core.corba.db;

public class DatabaseManagerPOATie extends DatabaseManagerPOA
{

	/**
	 * Receives every forwarded call and can be swapped through
	 * _delegate(DatabaseManagerOperations). If it is null, calls end in a NullPointerException.
	 */
	private DatabaseManagerOperations _delegate;
	/**
	 * Null with the one-argument constructor, and then _default_POA falls back to the superclass.
	 */
	private org.omg.PortableServer.POA _poa;

	public DatabaseManagerPOATie(DatabaseManagerOperations delegate)
	{
		_delegate = delegate;
	}

	public DatabaseManagerPOATie(DatabaseManagerOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public DatabaseManager _this()
	{
		return DatabaseManagerHelper.narrow(_this_object());
	}
	
	public DatabaseManager _this(org.omg.CORBA.ORB orb)
	{
		return DatabaseManagerHelper.narrow(_this_object(orb));
	}
	
	public DatabaseManagerOperations _delegate()
	{
		return _delegate;
	}
	
	public void _delegate(DatabaseManagerOperations delegate)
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
	
	public void remove()
	{
		 _delegate.remove();
	}
	
	/**
	 * Forwards shutdown to the delegate without any exception handling.
	 */
	public void shutdown()
	{
		 _delegate.shutdown();
	}
	
	public String getName() throws org.obvevan.core.corba.db.APIException
	{
		return _delegate.getName();
	}
}
