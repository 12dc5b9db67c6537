/*
 * Server-side skeleton for the Collection interface. A subclass or the tie class supplies the
 * eighteen abstract operations. When a request arrives, _invoke looks its operation name up in a
 * static table to get a case number, then reads the arguments from the request stream in wire
 * order. It calls the matching abstract method and writes either the result or an APIException
 * into a reply stream that it gets from the ResponseHandler. _this returns the servant's object
 * reference narrowed to Collection, and _all_interfaces reports the repository IDs the servant
 * answers to.
 */
package org.obvevan.core.corba.db;

public abstract class CollectionPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, CollectionOperations
{
	/**
	 * Maps each operation name, matched case-sensitively, to its case number in the _invoke
	 * switch. It is filled once when the class is initialised and shared by every instance. A new
	 * operation needs both an entry here and a case with the same number, or requests for it fail
	 * with BAD_OPERATION.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static
	{
		m_opsHash.put ("getName", new java.lang.Integer (0));
		m_opsHash.put ("listCollections", new java.lang.Integer (1));
		m_opsHash.put ("getDocument", new java.lang.Integer (2));
		m_opsHash.put ("invokeXMLObject", new java.lang.Integer (3));
		m_opsHash.put ("getCollectionManager", new java.lang.Integer (4));
		m_opsHash.put ("getCollection", new java.lang.Integer (5));
		m_opsHash.put ("getDocumentCount", new java.lang.Integer (6));
		m_opsHash.put ("remove", new java.lang.Integer (7));
		m_opsHash.put ("listDocuments", new java.lang.Integer (8));
		m_opsHash.put ("createNewOID", new java.lang.Integer (9));
		m_opsHash.put ("insertDocument", new java.lang.Integer (10));
		m_opsHash.put ("getParentCollection", new java.lang.Integer (11));
		m_opsHash.put ("getCanonicalName", new java.lang.Integer (12));
		m_opsHash.put ("getDocuments", new java.lang.Integer (13));
		m_opsHash.put ("queryCollection", new java.lang.Integer (14));
		m_opsHash.put ("removeDocument", new java.lang.Integer (15));
		m_opsHash.put ("setDocument", new java.lang.Integer (16));
		m_opsHash.put ("queryDocument", new java.lang.Integer (17));
	}
	/**
	 * Repository IDs with the most specific first. ServantManagement is listed because remove
	 * comes from that interface, and the base Object ID comes last.
	 */
	private String[] ids = {"IDL:org/obvevan/core/corba/db/Collection:1.0", "IDL:org/obvevan/core/corba/db/ServantManagement:1.0", "IDL:omg.org/CORBA/Object:1.0"};
	/**
	 * Gets the reference through Servant._this_object and narrows it with CollectionHelper. Inside
	 * a request this is the target's reference; outside one, the outcome depends on the default
	 * POA's activation rules.
	 */
	public Collection _this()
	{
		return CollectionHelper.narrow(_this_object());
	}
	/**
	 * Associates the servant with the given ORB before it gets and narrows the reference.
	 */
	public Collection _this(org.omg.CORBA.ORB orb)
	{
		return CollectionHelper.narrow(_this_object(orb));
	}
	/**
	 * Returns the reply stream for the ORB to send. Checked APIExceptions become exception
	 * replies. Any other runtime exception from an operation is not caught here and propagates to
	 * the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh) throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ($method);
		// For an operation name missing from the table, for example "getNames", the request fails
		// with BAD_OPERATION and the message "getNames not found".
		if ( null == __method )
			throw new org.omg.CORBA.BAD_OPERATION(new StringBuffer().append($method).append(" not found").toString());

		switch (__method.intValue ())
		{

			//Collection::getName
			case 0:
			{
				String $result;
				try {
					// The reply is created before the call, and the result is written only after
					// the call returns. If getName throws, nothing has been written yet, and the
					// catch replaces out with an exception reply.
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

			//Collection::listCollections
			case 1:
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

			//Collection::getDocument
			case 2:
			{
				// Arguments must be read in IDL declaration order, here a string and then a 64-bit
				// long. Swapping the reads would misparse the stream.
				String $param1 = in.read_string();
long $param2 = in.read_longlong();
				EncodedBuffer $result;
				try {
					out = $rh.createReply();
					$result = this.getDocument($param1, $param2);
					EncodedBufferHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Collection::invokeXMLObject
			case 3:
			{
				String $param1 = in.read_string();
				EncodedBuffer $result;
				try {
					out = $rh.createReply();
					$result = this.invokeXMLObject($param1);
					EncodedBufferHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Collection::getCollectionManager
			case 4:
			{
				CollectionManager $result;
				try {
					out = $rh.createReply();
					$result = this.getCollectionManager();
					CollectionManagerHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Collection::getCollection
			case 5:
			{
				// The name is read with NameHelper rather than read_string, to match the
				// parameter's declared IDL type.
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

			//Collection::getDocumentCount
			case 6:
			{
				int $result;
				try {
					out = $rh.createReply();
					$result = this.getDocumentCount();
					// write_long writes a 32-bit CORBA long, which matches the Java int result.
					out.write_long($result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//ServantManagement::remove
			case 7:
			{
				// Only this case has no try/catch, because remove declares no APIException. The
				// reply has no body.
				out = $rh.createReply();
				this.remove();
				break;
			}

			//Collection::listDocuments
			case 8:
			{
				String $result[];
				try {
					out = $rh.createReply();
					$result = this.listDocuments();
					NamesHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Collection::createNewOID
			case 9:
			{
				String $result;
				try {
					out = $rh.createReply();
					$result = this.createNewOID();
					out.write_string($result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Collection::insertDocument
			case 10:
			{
				// Reads the name through NameHelper and then the buffer through
				// EncodedBufferHelper, in that order, before it calls insertDocument. The returned
				// string becomes the reply body.
				String $param1 = NameHelper.read(in);
				org.obvevan.core.corba.db.EncodedBuffer $param2 = EncodedBufferHelper.read(in);
				String $result;
				try {
					out = $rh.createReply();
					$result = this.insertDocument($param1, $param2);
					out.write_string($result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Collection::getParentCollection
			case 11:
			{
				Collection $result;
				try {
					out = $rh.createReply();
					$result = this.getParentCollection();
					CollectionHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Collection::getCanonicalName
			case 12:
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

			//Collection::getDocuments
			case 13:
			{
				DocumentSet $result;
				try {
					out = $rh.createReply();
					$result = this.getDocuments();
					DocumentSetHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Collection::queryCollection
			case 14:
			{
				// Four arguments in order: name, context via ValueHelper, the NamedVal list, then
				// the 64-bit options.
				String $param1 = in.read_string();
String $param2 = ValueHelper.read(in);
org.obvevan.core.corba.db.NamedVal[] $param3 = NamedValsHelper.read(in);
long $param4 = in.read_longlong();
				EncodedBuffer $result;
				try {
					out = $rh.createReply();
					$result = this.queryCollection($param1, $param2, $param3, $param4);
					EncodedBufferHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Collection::removeDocument
			case 15:
			{
				String $param1 = in.read_string();
				try {
					out = $rh.createReply();
					// This is a void operation, so on success the reply carries no body.
					this.removeDocument($param1);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Collection::setDocument
			case 16:
			{
				String $param1 = in.read_string();
				org.obvevan.core.corba.db.EncodedBuffer $param2 = EncodedBufferHelper.read(in);
				try {
					out = $rh.createReply();
					this.setDocument($param1, $param2);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

			//Collection::queryDocument
			case 17:
			{
				// Five arguments in order: name, context, the NamedVal list, docName, then the
				// 64-bit options.
				String $param1 = in.read_string();
String $param2 = ValueHelper.read(in);
org.obvevan.core.corba.db.NamedVal[] $param3 = NamedValsHelper.read(in);
String $param4 = in.read_string();
long $param5 = in.read_longlong();
				EncodedBuffer $result;
				try {
					out = $rh.createReply();
					$result = this.queryDocument($param1, $param2, $param3, $param4, $param5);
					EncodedBufferHelper.write(out, $result);
				}
				catch (APIException $ex) {
					out = $rh.createExceptionReply();
					APIExceptionHelper.write(out, $ex);
				}
				break;
			}

		}

		// Every case assigns out, and unknown names have already thrown, so a reply stream is
		// returned for every known operation.
		return out;
	}
	/**
	 * Ignores both arguments and returns the same ID array for any POA and object ID.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return ids;
	}
	/**
	 * Operations that an implementation supplies. Throwing APIException from one makes _invoke
	 * send an exception reply instead of a result.
	 */
	public abstract EncodedBuffer invokeXMLObject(String name) throws org.obvevan.core.corba.db.APIException;
	public abstract org.obvevan.core.corba.db.EncodedBuffer queryDocument(String name, String context, org.obvevan.core.corba.db.NamedVal[] parameters, String docName, long anOptions) throws org.obvevan.core.corba.db.APIException;
	public abstract org.obvevan.core.corba.db.EncodedBuffer queryCollection(String name, String context, org.obvevan.core.corba.db.NamedVal[] parameters, long anOptions) throws org.obvevan.core.corba.db.APIException;
	public abstract String createNewOID() throws org.obvevan.core.corba.db.APIException;
	public abstract int getDocumentCount() throws org.obvevan.core.corba.db.APIException;
	public abstract String[] listDocuments() throws org.obvevan.core.corba.db.APIException;
	public abstract DocumentSet getDocuments() throws org.obvevan.core.corba.db.APIException;
	public abstract void setDocument(String name, org.obvevan.core.corba.db.EncodedBuffer data) throws org.obvevan.core.corba.db.APIException;
	public abstract org.obvevan.core.corba.db.EncodedBuffer getDocument(String name, long anOptions) throws org.obvevan.core.corba.db.APIException;
	public abstract void removeDocument(String name) throws org.obvevan.core.corba.db.APIException;
	public abstract String insertDocument(String name, org.obvevan.core.corba.db.EncodedBuffer data) throws org.obvevan.core.corba.db.APIException;
	public abstract Collection getCollection(String name) throws org.obvevan.core.corba.db.APIException;
	public abstract String[] listCollections() throws org.obvevan.core.corba.db.APIException;
	public abstract Collection getParentCollection() throws org.obvevan.core.corba.db.APIException;
	public abstract CollectionManager getCollectionManager() throws org.obvevan.core.corba.db.APIException;
	public abstract String getCanonicalName() throws org.obvevan.core.corba.db.APIException;
	public abstract String getName() throws org.obvevan.core.corba.db.APIException;
	/**
	 * Declares no checked exception, which is why its dispatch case has no catch block.
	 */
	public abstract void remove();

}
