// Stand-in for the database server (not the real one): the Collection servant, served through
// CollectionPOATie.
package standin;

import java.util.Map;
import org.obvevan.core.corba.db.APIException;
import org.obvevan.core.corba.db.Collection;
import org.obvevan.core.corba.db.CollectionHelper;
import org.obvevan.core.corba.db.CollectionManager;
import org.obvevan.core.corba.db.CollectionManagerHelper;
import org.obvevan.core.corba.db.CollectionOperations;
import org.obvevan.core.corba.db.CollectionPOATie;
import org.obvevan.core.corba.db.DocumentSet;
import org.obvevan.core.corba.db.EncodedBuffer;
import org.obvevan.core.corba.db.NamedVal;
import org.obvevan.core.corba.db.STAMP_TEXT;
import org.omg.CORBA.ORB;

final class CollectionServant implements CollectionOperations {
  private final ORB orb;
  private final StoredCollection data;
  private Collection self;

  private CollectionServant(ORB orb, StoredCollection data) {
    this.orb = orb;
    this.data = data;
  }

  /** Activates a new servant for data; null (no collection) gives a nil reference. */
  static Collection serve(ORB orb, StoredCollection data) {
    if (data == null) {
      return null;
    }
    CollectionServant servant = new CollectionServant(orb, data);
    return servant.self = CollectionHelper.narrow(XmlDatabaseServer.activate(orb, new CollectionPOATie(servant)));
  }

  public String getName() {
    return data.name;
  }

  public String getCanonicalName() {
    return data.canonicalName;
  }

  public CollectionManager getCollectionManager() {
    return CollectionManagerHelper.narrow(XmlDatabaseServer.activate(orb, new CollectionManagerServant(orb, data)));
  }

  public Collection getParentCollection() {
    return serve(orb, data.parent);
  }

  public String[] listCollections() {
    return data.children.keySet().toArray(new String[0]);
  }

  public Collection getCollection(String name) throws APIException {
    return serve(orb, StoredCollection.find(data.children, name, "collection"));
  }

  public String insertDocument(String name, EncodedBuffer doc) throws APIException {
    StoredCollection.parse(doc);
    String key = name.isEmpty() ? data.newOid() : name;
    if (data.documents.containsKey(key)) {
      throw new APIException("document already exists: " + key);
    }
    data.documents.put(key, doc.buf.clone());
    return key;
  }

  public void setDocument(String name, EncodedBuffer doc) throws APIException {
    StoredCollection.parse(doc);
    data.documents.put(name, doc.buf.clone());
  }

  public EncodedBuffer getDocument(String name, long options) throws APIException {
    return new EncodedBuffer(STAMP_TEXT.value, StoredCollection.find(data.documents, name, "document").clone());
  }

  public void removeDocument(String name) throws APIException {
    StoredCollection.find(data.documents, name, "document");
    data.documents.remove(name);
  }

  public DocumentSet getDocuments() {
    String[] names = listDocuments();
    EncodedBuffer[] documents = new EncodedBuffer[names.length];
    for (int i = 0; i < names.length; i++) {
      documents[i] = new EncodedBuffer(STAMP_TEXT.value, data.documents.get(names[i]).clone());
    }
    return new DocumentSet(names, documents);
  }

  public String[] listDocuments() {
    return data.documents.keySet().toArray(new String[0]);
  }

  public int getDocumentCount() {
    return data.documents.size();
  }

  public String createNewOID() {
    return data.newOid();
  }

  public EncodedBuffer queryCollection(String style, String query, NamedVal[] variables,
      long options) throws APIException {
    return StoredCollection.query(style, query, variables, data.documents);
  }

  public EncodedBuffer queryDocument(String style, String query, NamedVal[] variables,
      String document, long options) throws APIException {
    byte[] doc = StoredCollection.find(data.documents, document, "document");
    return StoredCollection.query(style, query, variables, Map.of(document, doc));
  }

  public EncodedBuffer invokeXMLObject(String name) throws APIException {
    String query = StoredCollection.find(data.xmlObjects, name, "XML object");
    return StoredCollection.query("XPath", query, new NamedVal[0], data.documents);
  }

  public void remove() {
    XmlDatabaseServer.release(orb, self);
  }
}
