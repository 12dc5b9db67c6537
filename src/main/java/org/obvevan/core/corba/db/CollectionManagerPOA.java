/*
 * Turns each incoming CollectionManager request into a call on the subclass. _invoke looks up the
 * operation name in a static table, reads the arguments from the request stream, calls the
 * matching abstract method and writes its result into a reply. An APIException from the operation
 * becomes an exception reply, and any other exception thrown from _invoke reaches the ORB. The
 * operation table is built once at class load and only read afterwards, so every instance
 * dispatches the same way.
 */
package org.obvevan.core.corba.db;

/**
 * Server-side base for the CollectionManager interface. Subclasses supply the operations, and
 * incoming requests reach them through _invoke.
 */
public abstract class CollectionManagerPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, CollectionManagerOperations
{
	/**
	 * Maps each operation name the ORB delivers to a case number in _invoke, and the two must
	 * agree. A name missing here ends in BAD_OPERATION even when a case exists, and a wrong number
	 * runs the wrong operation. The map is filled in the static block and only read afterwards.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static
	{
		m_opsHash.put ("createXMLObject", new java.lang.Integer (0));
		m_opsHash.put ("dropIndexer", new java.lang.Integer (1));
		m_opsHash.put ("createIndexer", new java.lang.Integer (2));
		m_opsHash.put ("createCollection", new java.lang.Integer (3));
		m_opsHash.put ("dropCollection", new java.lang.Integer (4));
		m_opsHash.put ("remove", new java.lang.Integer (5));
		m_opsHash.put ("getName", new java.lang.Integer (6));
		m_opsHash.put ("getCanonicalName", new java.lang.Integer (7));
		m_opsHash.put ("listXMLObjects", new java.lang.Integer (8));
		m_opsHash.put ("dropXMLObject", new java.lang.Integer (9));
		m_opsHash.put ("listIndexers", new java.lang.Integer (10));
	}
	/**
	 * Repository ids, most derived first, returned unchanged by _all_interfaces. ServantManagement
	 * is listed because remove is inherited from it.
	 */
	private String[] ids = {"IDL:org/obvevan/core/corba/db/CollectionManager:1.0", "IDL:org/obvevan/core/corba/db/ServantManagement:1.0", "IDL:omg.org/CORBA/Object:1.0"};
	/**
	 * Returns a reference to this servant, narrowed to CollectionManager.
	 */
	public CollectionManager _this()
	{
		return CollectionManagerHelper.narrow(_this_object());
	}
	public CollectionManager _this(org.omg.CORBA.ORB orb)
	{
		// This overload hands the ORB to the servant before getting the reference, so the servant
		// need not already be tied to an ORB.
		return CollectionManagerHelper.narrow(_this_object(orb));
	}
	/**
	 * Each case reads its arguments in the order _CollectionManagerStub writes them. A normal reply
	 * is created first. If the operation throws APIException, an exception reply replaces it.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh) throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// An unknown name such as "getNames" yields null here and a BAD_OPERATION whose message is
		// "getNames not found".
		java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ($method);
		if ( null == __method )
			throw new org.omg.CORBA.BAD_OPERATION(new StringBuffer().append($method).append(" not found").toString());

		switch (__method.intValue ())
		{

			//CollectionManager::createXMLObject
			case 0:
			{
				org.obvevan.core.corba.db.EncodedBuffer $param1 = EncodedBufferHelper.read(in);
				try {
					// The normal reply is opened before the call. If the call throws APIException,
					// out is reassigned to an exception reply, so the normal reply is never
					// returned. For example, createXMLObject throwing APIException("bad xml")
					// sends back an exception reply carrying "bad xml".
					out = $rh.createReply();
					this.createXMLObject($param1);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//CollectionManager::dropIndexer
			case 1:
			{
				String $param1 = NameHelper.read(in);
				try {
					out = $rh.createReply();
					this.dropIndexer($param1);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//CollectionManager::createIndexer
			case 2:
			{
				org.obvevan.core.corba.db.EncodedBuffer $param1 = EncodedBufferHelper.read(in);
				try {
					out = $rh.createReply();
					this.createIndexer($param1);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//CollectionManager::createCollection
			case 3:
			{
				// Arguments are read in declaration order, name then indexConf. Reading them in
				// another order would misparse the request stream.
				String $param1 = NameHelper.read(in);
				org.obvevan.core.corba.db.EncodedBuffer $param2 = EncodedBufferHelper.read(in);
				Collection $result;
				try {
					out = $rh.createReply();
					$result = this.createCollection($param1, $param2);
					// The result is written only after createCollection returns, so a thrown
					// APIException leaves no partial result in the reply.
					CollectionHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//CollectionManager::dropCollection
			case 4:
			{
				String $param1 = NameHelper.read(in);
				try {
					out = $rh.createReply();
					this.dropCollection($param1);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//ServantManagement::remove
			case 5:
			{
				// remove declares no user exception, so nothing is caught here.
				out = $rh.createReply();
				// An unchecked exception from remove is not turned into a reply here; it leaves
				// _invoke for the ORB to handle.
				this.remove();
				break;
			}

			//CollectionManager::getName
			case 6:
			{
				String $result;
				try {
					out = $rh.createReply();
					$result = this.getName();
					// getName and getCanonicalName write their result with plain write_string, not
					// through the NameHelper used for incoming names.
					out.write_string($result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//CollectionManager::getCanonicalName
			case 7:
			{
				String $result;
				try {
					out = $rh.createReply();
					$result = this.getCanonicalName();
					out.write_string($result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//CollectionManager::listXMLObjects
			case 8:
			{
				String $result[];
				try {
					out = $rh.createReply();
					$result = this.listXMLObjects();
					NamesHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//CollectionManager::dropXMLObject
			case 9:
			{
				String $param1 = NameHelper.read(in);
				try {
					out = $rh.createReply();
					this.dropXMLObject($param1);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//CollectionManager::listIndexers
			case 10:
			{
				String $result[];
				try {
					out = $rh.createReply();
					$result = this.listIndexers();
					NamesHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

		}

		// m_opsHash only holds the values 0 to 10, each with a case that sets out, so the switch
		// needs no default.
		return out;
	}
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// The poa and objectId arguments are not consulted; every servant of this class answers
		// with the same array.
		return ids;
	}
	/**
	 * Operations the subclass must implement. Each throws only APIException, except remove.
	 */
	public abstract void createXMLObject(EncodedBuffer objectBuffer) throws org.obvevan.core.corba.db.APIException;
	public abstract void dropIndexer(String indexer) throws org.obvevan.core.corba.db.APIException;
	public abstract void createIndexer(EncodedBuffer configuration) throws org.obvevan.core.corba.db.APIException;
	public abstract Collection createCollection(String name, EncodedBuffer indexConf) throws org.obvevan.core.corba.db.APIException;
	public abstract void dropCollection(String name) throws org.obvevan.core.corba.db.APIException;
	public abstract String getName() throws org.obvevan.core.corba.db.APIException;
	public abstract String getCanonicalName() throws org.obvevan.core.corba.db.APIException;
	public abstract String[] listXMLObjects() throws org.obvevan.core.corba.db.APIException;
	public abstract void dropXMLObject(String name) throws org.obvevan.core.corba.db.APIException;
	public abstract String[] listIndexers() throws org.obvevan.core.corba.db.APIException;
	/**
	 * remove is the one operation without a throws clause, and _invoke calls it outside any try
	 * block.
	 */
	public abstract void remove();

}
