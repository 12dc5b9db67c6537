// Stand-in for the database server (not the real one): the CollectionManager servant of one
// collection, served through CollectionManagerPOA.
package standin;

import org.obvevan.core.corba.db.APIException;
import org.obvevan.core.corba.db.Collection;
import org.obvevan.core.corba.db.CollectionManagerPOA;
import org.obvevan.core.corba.db.EncodedBuffer;
import org.omg.CORBA.ORB;

final class CollectionManagerServant extends CollectionManagerPOA {
  private final ORB orb;
  private final StoredCollection data;

  CollectionManagerServant(ORB orb, StoredCollection data) {
    this.orb = orb;
    this.data = data;
  }

  public String getName() {
    return data.name;
  }

  public String getCanonicalName() {
    return data.canonicalName;
  }

  /** A non-empty indexConf is registered on the new child as createIndexer would. */
  public Collection createCollection(String name, EncodedBuffer indexConf) throws APIException {
    if (name.isEmpty() || data.children.containsKey(name)) {
      throw new APIException("collection name is empty or taken: '" + name + "'");
    }
    String indexer = indexConf.buf.length == 0 ? null
        : StoredCollection.attribute(indexConf, "index", "name");
    StoredCollection child = new StoredCollection(name, data.canonicalName + "/" + name, data);
    if (indexer != null) {
      child.indexers.put(indexer, indexConf.buf.clone());
    }
    data.children.put(name, child);
    return CollectionServant.serve(orb, child);
  }

  public void dropCollection(String name) throws APIException {
    StoredCollection.find(data.children, name, "collection");
    data.children.remove(name);
  }

  public void createIndexer(EncodedBuffer configuration) throws APIException {
    String name = StoredCollection.attribute(configuration, "index", "name");
    if (data.indexers.containsKey(name)) {
      throw new APIException("indexer already exists: " + name);
    }
    data.indexers.put(name, configuration.buf.clone());
  }

  public void dropIndexer(String name) throws APIException {
    StoredCollection.find(data.indexers, name, "indexer");
    data.indexers.remove(name);
  }

  public String[] listIndexers() {
    return data.indexers.keySet().toArray(new String[0]);
  }

  public void createXMLObject(EncodedBuffer definition) throws APIException {
    String name = StoredCollection.attribute(definition, "xmlobject", "name");
    String query = StoredCollection.attribute(definition, "xmlobject", "query");
    if (data.xmlObjects.containsKey(name)) {
      throw new APIException("XML object already exists: " + name);
    }
    data.xmlObjects.put(name, query);
  }

  public void dropXMLObject(String name) throws APIException {
    StoredCollection.find(data.xmlObjects, name, "XML object");
    data.xmlObjects.remove(name);
  }

  public String[] listXMLObjects() {
    return data.xmlObjects.keySet().toArray(new String[0]);
  }

  public void remove() {
    XmlDatabaseServer.release(orb, _this_object());
  }
}
