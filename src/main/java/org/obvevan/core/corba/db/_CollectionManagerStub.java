/*
 * Client-side proxy for a CollectionManager CORBA object, where each call is either sent to a
 * remote servant or handed to a servant in the same process. Every method runs the same loop: if
 * the reference is not local, it builds a request, writes the arguments through the generated
 * helpers, invokes, reads any result and releases the reply. If the reference is local, it asks
 * the ORB for the servant with _opsClass and calls it directly between preinvoke and postinvoke.
 * On the remote path a RemarshalException restarts the loop, and an APIException reply is read
 * back and rethrown.
 */
package org.obvevan.core.corba.db;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Inherits the ORB plumbing (_request, _invoke, _releaseReply, _is_local, _servant_preinvoke) from
 * ObjectImpl, which forwards all of it to a delegate. The no-argument constructor sets no
 * delegate, so one must be attached with _set_delegate before any operation is called.
 */
public class _CollectionManagerStub extends ObjectImpl implements CollectionManager {

	/**
	 * Repository ids this reference answers to: the most derived interface first, then the
	 * inherited ServantManagement interface, then the base CORBA Object.
	 */
	private String[] ids = {
			"IDL:org/obvevan/core/corba/db/CollectionManager:1.0",
			"IDL:org/obvevan/core/corba/db/ServantManagement:1.0",
			"IDL:omg.org/CORBA/Object:1.0" };

	/**
	 * Passed to every _servant_preinvoke so the ORB hands back a servant that implements the
	 * operations interface; the casts in the local branches depend on it.
	 */
	public static final Class _opsClass = org.obvevan.core.corba.db.CollectionManagerOperations.class;

	public _CollectionManagerStub() {
		super();
	}

	/**
	 * Hands back the field itself rather than a copy, so every caller sees the same array.
	 */
	public String[] _ids() {
		return ids;
	}

	/**
	 * Sends the encoded object buffer as the only argument; there is no return value, so success
	 * is simply a normal reply.
	 */
	public void createXMLObject(EncodedBuffer objectBuffer)
			throws org.obvevan.core.corba.db.APIException {
		// The loop runs a second pass only when the ORB raises RemarshalException; every other
		// path returns or throws on the first pass.
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					// The true flag asks for a two-way request, so _invoke blocks until a reply or
					// an exception arrives.
					org.omg.CORBA.portable.OutputStream _out = _request(
							"createXMLObject", true);
					org.obvevan.core.corba.db.EncodedBufferHelper.write(_out,
							objectBuffer);
					// The reply stream is kept in _in even though this void call reads nothing
					// from it, so the finally block can release it.
					_in = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					// The reply's repository id decides the mapping: the declared APIException id
					// is unmarshalled and rethrown, and any other id becomes a RuntimeException
					// naming that id.
					String _id = _ex.getId();
					if (_id
							.equals("IDL:org/obvevan/core/corba/db/APIException:1.0"))
						throw org.obvevan.core.corba.db.APIExceptionHelper
								.read(_ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// Goes round the loop again, so the request and all of its arguments are
					// marshalled from scratch.
					continue;
				} finally {
					// Runs on every exit from the try, including when _invoke threw and _in is
					// still null.
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"createXMLObject", _opsClass);
				// A null ServantObject means the ORB would not dispatch this call locally, and the
				// stub reports that as CORBA UNKNOWN rather than falling back to the remote path.
				if (_so == null)
					throw new org.omg.CORBA.UNKNOWN(
							"local invocations not supported!");
				// The servant is called with the caller's own argument objects, without
				// marshalling, so an APIException from it reaches the caller directly.
				org.obvevan.core.corba.db.CollectionManagerOperations _localServant = (org.obvevan.core.corba.db.CollectionManagerOperations) _so.servant;
				try {
					_localServant.createXMLObject(objectBuffer);
				} finally {
					// Postinvoke must pair with the preinvoke above, even when the servant throws.
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Same flow as createXMLObject, except the indexer name is marshalled through NameHelper.
	 */
	public void dropIndexer(String indexer)
			throws org.obvevan.core.corba.db.APIException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"dropIndexer", true);
					org.obvevan.core.corba.db.NameHelper.write(_out, indexer);
					_in = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id
							.equals("IDL:org/obvevan/core/corba/db/APIException:1.0"))
						throw org.obvevan.core.corba.db.APIExceptionHelper
								.read(_ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"dropIndexer", _opsClass);
				if (_so == null)
					throw new org.omg.CORBA.UNKNOWN(
							"local invocations not supported!");
				org.obvevan.core.corba.db.CollectionManagerOperations _localServant = (org.obvevan.core.corba.db.CollectionManagerOperations) _so.servant;
				try {
					_localServant.dropIndexer(indexer);
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Same flow as createXMLObject, with the configuration buffer as the only argument.
	 */
	public void createIndexer(EncodedBuffer configuration)
			throws org.obvevan.core.corba.db.APIException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"createIndexer", true);
					org.obvevan.core.corba.db.EncodedBufferHelper.write(_out,
							configuration);
					_in = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id
							.equals("IDL:org/obvevan/core/corba/db/APIException:1.0"))
						throw org.obvevan.core.corba.db.APIExceptionHelper
								.read(_ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"createIndexer", _opsClass);
				if (_so == null)
					throw new org.omg.CORBA.UNKNOWN(
							"local invocations not supported!");
				org.obvevan.core.corba.db.CollectionManagerOperations _localServant = (org.obvevan.core.corba.db.CollectionManagerOperations) _so.servant;
				try {
					_localServant.createIndexer(configuration);
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Writes the name and then the index configuration in that order, which is the order the
	 * server side reads them, and returns the Collection reference from the reply.
	 */
	public Collection createCollection(String name, EncodedBuffer indexConf)
			throws org.obvevan.core.corba.db.APIException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"createCollection", true);
					org.obvevan.core.corba.db.NameHelper.write(_out, name);
					org.obvevan.core.corba.db.EncodedBufferHelper.write(_out,
							indexConf);
					_in = _invoke(_out);
					// The result must be read before the finally block releases the reply stream.
					org.obvevan.core.corba.db.Collection _result = org.obvevan.core.corba.db.CollectionHelper
							.read(_in);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id
							.equals("IDL:org/obvevan/core/corba/db/APIException:1.0"))
						throw org.obvevan.core.corba.db.APIExceptionHelper
								.read(_ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"createCollection", _opsClass);
				if (_so == null)
					throw new org.omg.CORBA.UNKNOWN(
							"local invocations not supported!");
				org.obvevan.core.corba.db.CollectionManagerOperations _localServant = (org.obvevan.core.corba.db.CollectionManagerOperations) _so.servant;
				try {
					// On the local path the caller receives whatever the servant returns, without
					// any marshalling.
					return _localServant.createCollection(name, indexConf);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same flow as dropXMLObject: one name argument and no result.
	 */
	public void dropCollection(String name)
			throws org.obvevan.core.corba.db.APIException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"dropCollection", true);
					org.obvevan.core.corba.db.NameHelper.write(_out, name);
					_in = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id
							.equals("IDL:org/obvevan/core/corba/db/APIException:1.0"))
						throw org.obvevan.core.corba.db.APIExceptionHelper
								.read(_ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"dropCollection", _opsClass);
				if (_so == null)
					throw new org.omg.CORBA.UNKNOWN(
							"local invocations not supported!");
				org.obvevan.core.corba.db.CollectionManagerOperations _localServant = (org.obvevan.core.corba.db.CollectionManagerOperations) _so.servant;
				try {
					_localServant.dropCollection(name);
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Declares no user exception, so any ApplicationException in the reply is turned into a
	 * RuntimeException.
	 */
	public void remove() {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"remove", true);
					_in = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					throw new RuntimeException("Unexpected exception " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"remove", _opsClass);
				if (_so == null)
					throw new org.omg.CORBA.UNKNOWN(
							"local invocations not supported!");
				// The servant is cast to the CollectionManager operations type and held as the
				// ServantManagement operations type, where remove is declared.
				org.obvevan.core.corba.db.ServantManagementOperations _localServant = (org.obvevan.core.corba.db.CollectionManagerOperations) _so.servant;
				try {
					_localServant.remove();
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Takes no arguments; the name comes back as a plain CORBA string read directly from the
	 * reply.
	 */
	public String getName() throws org.obvevan.core.corba.db.APIException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"getName", true);
					_in = _invoke(_out);
					String _result = _in.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id
							.equals("IDL:org/obvevan/core/corba/db/APIException:1.0"))
						throw org.obvevan.core.corba.db.APIExceptionHelper
								.read(_ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getName", _opsClass);
				if (_so == null)
					throw new org.omg.CORBA.UNKNOWN(
							"local invocations not supported!");
				org.obvevan.core.corba.db.CollectionManagerOperations _localServant = (org.obvevan.core.corba.db.CollectionManagerOperations) _so.servant;
				try {
					return _localServant.getName();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same flow as getName, with the operation name being the only difference on the wire.
	 */
	public String getCanonicalName()
			throws org.obvevan.core.corba.db.APIException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"getCanonicalName", true);
					_in = _invoke(_out);
					String _result = _in.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id
							.equals("IDL:org/obvevan/core/corba/db/APIException:1.0"))
						throw org.obvevan.core.corba.db.APIExceptionHelper
								.read(_ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getCanonicalName", _opsClass);
				if (_so == null)
					throw new org.omg.CORBA.UNKNOWN(
							"local invocations not supported!");
				org.obvevan.core.corba.db.CollectionManagerOperations _localServant = (org.obvevan.core.corba.db.CollectionManagerOperations) _so.servant;
				try {
					return _localServant.getCanonicalName();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The reply carries a sequence of names, which NamesHelper turns into a String array.
	 */
	public String[] listXMLObjects()
			throws org.obvevan.core.corba.db.APIException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"listXMLObjects", true);
					_in = _invoke(_out);
					String _result[] = org.obvevan.core.corba.db.NamesHelper
							.read(_in);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id
							.equals("IDL:org/obvevan/core/corba/db/APIException:1.0"))
						throw org.obvevan.core.corba.db.APIExceptionHelper
								.read(_ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"listXMLObjects", _opsClass);
				if (_so == null)
					throw new org.omg.CORBA.UNKNOWN(
							"local invocations not supported!");
				org.obvevan.core.corba.db.CollectionManagerOperations _localServant = (org.obvevan.core.corba.db.CollectionManagerOperations) _so.servant;
				try {
					return _localServant.listXMLObjects();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Marshals the object name through NameHelper; there is no result to read.
	 */
	public void dropXMLObject(String name)
			throws org.obvevan.core.corba.db.APIException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"dropXMLObject", true);
					org.obvevan.core.corba.db.NameHelper.write(_out, name);
					_in = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id
							.equals("IDL:org/obvevan/core/corba/db/APIException:1.0"))
						throw org.obvevan.core.corba.db.APIExceptionHelper
								.read(_ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"dropXMLObject", _opsClass);
				if (_so == null)
					throw new org.omg.CORBA.UNKNOWN(
							"local invocations not supported!");
				org.obvevan.core.corba.db.CollectionManagerOperations _localServant = (org.obvevan.core.corba.db.CollectionManagerOperations) _so.servant;
				try {
					_localServant.dropXMLObject(name);
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Same flow as listXMLObjects: no arguments, and the names are decoded from the reply with
	 * NamesHelper.
	 */
	public String[] listIndexers() throws org.obvevan.core.corba.db.APIException {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request(
							"listIndexers", true);
					_in = _invoke(_out);
					// Read while _in is still open; the finally block releases it afterwards.
					String _result[] = org.obvevan.core.corba.db.NamesHelper
							.read(_in);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id
							.equals("IDL:org/obvevan/core/corba/db/APIException:1.0"))
						throw org.obvevan.core.corba.db.APIExceptionHelper
								.read(_ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"listIndexers", _opsClass);
				if (_so == null)
					throw new org.omg.CORBA.UNKNOWN(
							"local invocations not supported!");
				org.obvevan.core.corba.db.CollectionManagerOperations _localServant = (org.obvevan.core.corba.db.CollectionManagerOperations) _so.servant;
				try {
					// On the local path the array comes straight from the servant, so the caller
					// shares whatever array the servant returned.
					return _localServant.listIndexers();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
