/*
 * Dispatches incoming Database requests to the subclass. _invoke maps the operation name to a case
 * through a static table, reads any argument from the request stream, calls the abstract method
 * and writes its result into the reply. An APIException becomes an exception reply, while remove,
 * which declares none, is called without a catch. Four of the five operations take no arguments;
 * only getCollection reads one.
 */
package org.obvevan.core.corba.db;

/**
 * Server-side base for Database. Subclasses supply the operations, and incoming requests reach
 * them through _invoke.
 */
public abstract class DatabasePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, DatabaseOperations
{
	/**
	 * The numbers here must match the case labels below. remove is 0 here but 5 in
	 * CollectionManagerPOA, so the two tables are not interchangeable.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static
	{
		m_opsHash.put ("remove", new java.lang.Integer (0));
		m_opsHash.put ("getName", new java.lang.Integer (1));
		m_opsHash.put ("getDatabaseManager", new java.lang.Integer (2));
		m_opsHash.put ("listCollections", new java.lang.Integer (3));
		m_opsHash.put ("getCollection", new java.lang.Integer (4));
	}
	/**
	 * Returned by _all_interfaces whatever POA or object id is passed.
	 */
	private String[] ids = {"IDL:org/obvevan/core/corba/db/Database:1.0", "IDL:org/obvevan/core/corba/db/ServantManagement:1.0", "IDL:omg.org/CORBA/Object:1.0"};
	public Database _this()
	{
		return DatabaseHelper.narrow(_this_object());
	}
	public Database _this(org.omg.CORBA.ORB orb)
	{
		return DatabaseHelper.narrow(_this_object(orb));
	}
	/**
	 * Each case reads its arguments in the order _DatabaseStub writes them. If the operation throws
	 * APIException, an exception reply replaces the normal one.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh) throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// A name not in this table, such as "dropCollection", which only CollectionManager offers,
		// ends in BAD_OPERATION "dropCollection not found".
		java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ($method);
		if ( null == __method )
			throw new org.omg.CORBA.BAD_OPERATION(new StringBuffer().append($method).append(" not found").toString());

		switch (__method.intValue ())
		{

			//ServantManagement::remove
			case 0:
			{
				// remove declares no user exception, so nothing is caught here.
				out = $rh.createReply();
				// Any exception from remove propagates out of _invoke unchanged.
				this.remove();
				break;
			}

			//Database::getName
			case 1:
			{
				String $result;
				try {
					out = $rh.createReply();
					$result = this.getName();
					out.write_string($result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Database::getDatabaseManager
			case 2:
			{
				DatabaseManager $result;
				try {
					out = $rh.createReply();
					$result = this.getDatabaseManager();
					// The returned reference is written only after the call succeeds, so an
					// APIException leaves no half-written result.
					DatabaseManagerHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Database::listCollections
			case 3:
			{
				String $result[];
				try {
					out = $rh.createReply();
					$result = this.listCollections();
					NamesHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Database::getCollection
			case 4:
			{
				// The name is read before the reply is opened, so if reading it throws, it does so
				// before any reply exists.
				String $param1 = NameHelper.read(in);
				Collection $result;
				try {
					out = $rh.createReply();
					$result = this.getCollection($param1);
					CollectionHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

		}

		// Every case assigns out, so a known operation never returns null.
		return out;
	}
	/**
	 * The poa and objectId arguments are not consulted, and the same array instance comes back on
	 * every call.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return ids;
	}
	public abstract String getName() throws org.obvevan.core.corba.db.APIException;
	public abstract DatabaseManager getDatabaseManager() throws org.obvevan.core.corba.db.APIException;
	public abstract String[] listCollections() throws org.obvevan.core.corba.db.APIException;
	public abstract Collection getCollection(String name) throws org.obvevan.core.corba.db.APIException;
	public abstract void remove();

}
