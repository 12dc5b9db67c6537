/*
 * Client-side proxy for a remote Collection object. It turns each Collection call into either a
 * CORBA request or a direct call on a servant in the same process. While the reference is not
 * local, each method loops: it marshals the arguments into a request, invokes it, decodes the
 * reply, and starts again from scratch when the ORB raises RemarshalException. A reply carrying
 * the APIException repository id is decoded and rethrown as APIException, and any other user
 * exception becomes a RuntimeException. When the reference is local, the call goes to the servant
 * returned by _servant_preinvoke with _opsClass, and every such call is paired with
 * _servant_postinvoke.
 */
package org.obvevan.core.corba.db;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl so that the delegate the ORB installs on this object supplies the request,
 * invoke, reply-release and local-servant calls used by every method below.
 */
public class _CollectionStub extends ObjectImpl
    implements Collection
{
  /**
   * Repository ids this reference claims, most specific first: Collection, then ServantManagement,
   * then the base CORBA Object. Each instance holds its own array, and _ids hands out this same
   * array rather than a copy.
   */
  private String[] ids = {"IDL:org/obvevan/core/corba/db/Collection:1.0",
      "IDL:org/obvevan/core/corba/db/ServantManagement:1.0", "IDL:omg.org/CORBA/Object:1.0"};
  
  /**
   * ObjectImpl requires this method; it is how the ORB learns which IDL interfaces this reference
   * reports.
   */
  public String[] _ids() {
    return ids;
  }
  
  /**
   * Fetches a string from the target. Remotely it sends a "getName" request with no arguments and
   * reads one string from the reply. Every method in this class repeats the same try/catch/finally
   * shape and local fallback, so a change to error handling has to be made in each of them.
   */
  public java.lang.String getName() throws APIException
  {
    // _is_local is asked again on every pass, so after a RemarshalException retry the call takes
    // the local branch if _is_local now returns true.
    while (!_is_local()) {
      InputStream _in = null;
      try {
        // The server dispatches on the operation name string, and true marks a two-way call that
        // waits for a reply.
        OutputStream _out = _request("getName", true);
        // A user exception raised by the server comes back from _invoke as ApplicationException,
        // and a request the ORB wants sent again comes back as RemarshalException; both are
        // handled below.
        _in = _invoke(_out);
        // The return happens inside try, so the finally block still releases the reply before the
        // value reaches the caller.
        return _in.read_string();
      } catch (RemarshalException _exception) {
        // request has to be sent again
        continue;
      } catch (ApplicationException _exception) {
        // The repository id is the only thing used to choose how the exception body is decoded.
        String _exception_id = _exception.getId();
        // APIException is the only user exception this operation declares, so it is the only id
        // rebuilt into a typed exception; APIExceptionHelper.read decodes it from the exception's
        // input stream.
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        // Any other id is outside this operation's declared exceptions; the id is kept in the
        // message so the cause can still be identified.
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        // Runs on every exit from the try block: a return, a retry or a thrown exception. When
        // _invoke itself threw, _in is still null at this point.
        _releaseReply(_in);
      }
    }
    // Reached only once _is_local has returned true. _opsClass tells the ORB which operations
    // interface the servant is expected to implement.
    ServantObject _servant = _servant_preinvoke("getName", _opsClass);
    // A null servant means the ORB will not serve this call in-process, and the call fails here
    // instead of falling back to the remote path.
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    // The cast relies on the servant implementing CollectionOperations, the type requested through
    // _opsClass.
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      // Arguments and results pass directly to the servant, with no marshalling.
      return _self.getName();
    } finally {
      // Sits in finally so the servant is released even when the operation throws APIException or
      // a runtime exception.
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Reads one Names sequence from the reply, which NamesHelper decodes into a String array;
   * nothing is sent with the request.
   */
  public java.lang.String[] listCollections() throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("listCollections", true);
        _in = _invoke(_out);
        String[] _result = NamesHelper.read(_in);
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("listCollections", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.listCollections();
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Sends name as a plain string and flags as a 64-bit CORBA long long, then decodes the reply as
   * an EncodedBuffer.
   */
  public EncodedBuffer getDocument(String name, long flags) throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("getDocument", true);
        _out.write_string(name);
        // write_longlong carries all 64 bits of the Java long, so a flags value such as 1L << 40
        // arrives intact.
        _out.write_longlong(flags);
        _in = _invoke(_out);
        EncodedBuffer _result = EncodedBufferHelper.read(_in);
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("getDocument", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.getDocument(name, flags);
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Sends name as a plain string and returns the EncodedBuffer that EncodedBufferHelper decodes
   * from the reply.
   */
  public EncodedBuffer invokeXMLObject(String name) throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("invokeXMLObject", true);
        _out.write_string(name);
        _in = _invoke(_out);
        EncodedBuffer _result = EncodedBufferHelper.read(_in);
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("invokeXMLObject", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.invokeXMLObject(name);
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Sends no arguments and reads a CollectionManager object reference from the reply. Calls on
   * that reference go to its own target, not through this stub.
   */
  public CollectionManager getCollectionManager() throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("getCollectionManager", true);
        _in = _invoke(_out);
        CollectionManager _result = CollectionManagerHelper.read(_in);
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("getCollectionManager", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.getCollectionManager();
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * The name goes out through NameHelper, unlike the plain write_string used by getDocument.
   * CollectionHelper then decodes the reply into another Collection reference.
   */
  public Collection getCollection(String name) throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("getCollection", true);
        NameHelper.write(_out, name);
        _in = _invoke(_out);
        Collection _result = CollectionHelper.read(_in);
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("getCollection", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.getCollection(name);
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * A CORBA long is 32 bits, so the reply is read with read_long into a Java int. On this path the
   * count can never exceed Integer.MAX_VALUE.
   */
  public int getDocumentCount() throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("getDocumentCount", true);
        _in = _invoke(_out);
        int _result = _in.read_long();
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("getDocumentCount", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.getDocumentCount();
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Declares no checked exception, so every ApplicationException, including one carrying the
   * APIException id, reaches the caller as a RuntimeException with the id in its message.
   */
  public void remove()
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        // No arguments and no result are carried, but the true flag still makes the caller wait
        // for the server's reply.
        OutputStream _out = _request("remove", true);
        _in = _invoke(_out);
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
      // Ends the call after one successful round trip; without this return the while loop would
      // send remove again. The continue in the RemarshalException catch skips this line, so only a
      // remarshal causes a retry.
      return;
    }
    ServantObject _servant = _servant_preinvoke("remove", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    // The assignment compiles only because CollectionOperations is also a
    // ServantManagementOperations; remove is then called through that view.
    ServantManagementOperations _self = (CollectionOperations)_servant.servant;
    try {
      _self.remove();
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Decodes the reply with NamesHelper into a String array, the same way listCollections does;
   * nothing is sent with the request.
   */
  public java.lang.String[] listDocuments() throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("listDocuments", true);
        _in = _invoke(_out);
        String[] _result = NamesHelper.read(_in);
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("listDocuments", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.listDocuments();
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Sends an empty request and returns the single string read from the reply.
   */
  public String createNewOID() throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("createNewOID", true);
        _in = _invoke(_out);
        String _result = _in.read_string();
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("createNewOID", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.createNewOID();
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Marshals the name through NameHelper and then the document through EncodedBufferHelper, in
   * that order, before _invoke. Returns the string read from the reply.
   */
  public String insertDocument(String name, EncodedBuffer doc) throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("insertDocument", true);
        NameHelper.write(_out, name);
        EncodedBufferHelper.write(_out, doc);
        _in = _invoke(_out);
        String _result = _in.read_string();
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("insertDocument", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.insertDocument(name, doc);
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Sends no arguments and decodes a Collection reference from the reply with CollectionHelper.
   */
  public Collection getParentCollection() throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("getParentCollection", true);
        _in = _invoke(_out);
        Collection _result = CollectionHelper.read(_in);
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("getParentCollection", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.getParentCollection();
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Same shape as getName, but the server dispatches it as a separate operation; the reply is one
   * string.
   */
  public String getCanonicalName() throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("getCanonicalName", true);
        _in = _invoke(_out);
        String _result = _in.read_string();
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("getCanonicalName", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.getCanonicalName();
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Sends no arguments and returns the DocumentSet that DocumentSetHelper decodes from the reply.
   */
  public DocumentSet getDocuments() throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("getDocuments", true);
        _in = _invoke(_out);
        DocumentSet _result = DocumentSetHelper.read(_in);
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("getDocuments", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.getDocuments();
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Returns the reply decoded as an EncodedBuffer. queryPlan is marshalled through ValueHelper
   * rather than write_string, so its wire encoding follows that helper, not the plain string form
   * used for name.
   */
  public EncodedBuffer queryCollection(String name, String queryPlan, NamedVal[] namedVals, long flags) throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        // The arguments are written in declared order: name, queryPlan (through ValueHelper),
        // namedVals, flags. Reordering them changes what the server decodes.
        OutputStream _out = _request("queryCollection", true);
        _out.write_string(name);
        ValueHelper.write(_out, queryPlan);
        NamedValsHelper.write(_out, namedVals);
        _out.write_longlong(flags);
        _in = _invoke(_out);
        EncodedBuffer _result = EncodedBufferHelper.read(_in);
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("queryCollection", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.queryCollection(name, queryPlan, namedVals, flags);
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * The result is void, so a reply without an exception is the only sign of success; the name goes
   * out as a plain string.
   */
  public void removeDocument(String name) throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("removeDocument", true);
        _out.write_string(name);
        _in = _invoke(_out);
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
      // Plays the same role as the return in remove: one successful exchange ends the call, while
      // a remarshal skips this line and loops again.
      return;
    }
    ServantObject _servant = _servant_preinvoke("removeDocument", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      _self.removeDocument(name);
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Sends documentName as a plain string and the document through EncodedBufferHelper. The void
   * reply then ends the call.
   */
  public void setDocument(String documentName, EncodedBuffer document) throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("setDocument", true);
        _out.write_string(documentName);
        EncodedBufferHelper.write(_out, document);
        _in = _invoke(_out);
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
      // Without this return, a successful call would send setDocument again on the next pass of
      // the loop.
      return;
    }
    ServantObject _servant = _servant_preinvoke("setDocument", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      _self.setDocument(documentName, document);
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Same as queryCollection, except that docName is marshalled between namedVals and flags. The
   * wire order must stay name, queryPlan, namedVals, docName, flags.
   */
  public EncodedBuffer queryDocument(String name, String queryPlan, NamedVal[] namedVals, String docName, long flags) throws APIException
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("queryDocument", true);
        _out.write_string(name);
        ValueHelper.write(_out, queryPlan);
        NamedValsHelper.write(_out, namedVals);
        // Moving this write would shift every later field the server reads from the request.
        _out.write_string(docName);
        _out.write_longlong(flags);
        _in = _invoke(_out);
        EncodedBuffer _result = EncodedBufferHelper.read(_in);
        
        return _result;
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        if (_exception_id.equals("IDL:org/obvevan/core/corba/db/APIException:1.0")) throw APIExceptionHelper.read(_exception.getInputStream());
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
    }
    ServantObject _servant = _servant_preinvoke("queryDocument", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    CollectionOperations _self = (CollectionOperations)_servant.servant;
    try {
      return _self.queryDocument(name, queryPlan, namedVals, docName, flags);
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * Public and static so the local path in every method can pass it to _servant_preinvoke. It is
   * set when the class loads, so its place at the end of the class does not affect the methods
   * above.
   */
  public static final Class _opsClass = CollectionOperations.class;
}
