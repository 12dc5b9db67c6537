/*
 * Server-side skeleton for DatabaseManager. _invoke maps the operation name to a case through a
 * static table. It calls the abstract method that a subclass or DatabaseManagerPOATie provides and
 * builds the reply from the ResponseHandler. Only getName returns a value or an APIException,
 * while remove and shutdown send empty replies. _this returns the servant's reference narrowed to
 * DatabaseManager.
 */
package org.obvevan.core.corba.db;

public abstract class DatabaseManagerPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, DatabaseManagerOperations
{
	/**
	 * Maps each operation name to its switch case, and is filled once at class initialisation. Any
	 * name not listed here is rejected with BAD_OPERATION.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static
	{
		m_opsHash.put ("remove", new java.lang.Integer (0));
		m_opsHash.put ("shutdown", new java.lang.Integer (1));
		m_opsHash.put ("getName", new java.lang.Integer (2));
	}
	/**
	 * Repository IDs reported by _all_interfaces. ServantManagement is listed because remove
	 * belongs to it.
	 */
	private String[] ids = {"IDL:org/obvevan/core/corba/db/DatabaseManager:1.0", "IDL:org/obvevan/core/corba/db/ServantManagement:1.0", "IDL:omg.org/CORBA/Object:1.0"};
	public DatabaseManager _this()
	{
		return DatabaseManagerHelper.narrow(_this_object());
	}
	public DatabaseManager _this(org.omg.CORBA.ORB orb)
	{
		return DatabaseManagerHelper.narrow(_this_object(orb));
	}
	/**
	 * Checked APIExceptions become exception replies. Any runtime exception from an operation
	 * propagates to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh) throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ($method);
		if ( null == __method )
			throw new org.omg.CORBA.BAD_OPERATION(new StringBuffer().append($method).append(" not found").toString());

		switch (__method.intValue ())
		{

			//ServantManagement::remove
			case 0:
			{
				out = $rh.createReply();
				this.remove();
				break;
			}

			//DatabaseManager::shutdown
			case 1:
			{
				// The reply is created before shutdown runs, and the reply body stays empty
				// because shutdown declares no exceptions.
				out = $rh.createReply();
				this.shutdown();
				break;
			}

			//DatabaseManager::getName
			case 2:
			{
				String $result;
				try {
					out = $rh.createReply();
					$result = this.getName();
					out.write_string($result);
				}
				catch (APIException $ex) {
					// Replaces the normal reply with an exception reply that carries the
					// marshalled APIException.
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

		}

		return out;
	}
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return ids;
	}
	public abstract void shutdown();
	public abstract String getName() throws org.obvevan.core.corba.db.APIException;
	public abstract void remove();

}
