// Stand-in for the database server (not the real one): a small in-memory XML database that
// serves the API through the binding's own skeletons and ties, for the tests and the example.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import org.obvevan.core.corba.db.APIException;
import org.obvevan.core.corba.db.Collection;
import org.obvevan.core.corba.db.Database;
import org.obvevan.core.corba.db.DatabaseManager;
import org.obvevan.core.corba.db.DatabaseManagerHelper;
import org.obvevan.core.corba.db.DatabaseManagerOperations;
import org.obvevan.core.corba.db.DatabaseManagerPOATie;
import org.obvevan.core.corba.db.DatabasePOA;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/** The Database servant, and the start of the server. */
public class XmlDatabaseServer extends DatabasePOA {
  private final ORB orb;
  private final String name;
  private final Map<String, StoredCollection> collections = new LinkedHashMap<>();

  private XmlDatabaseServer(ORB orb, String name) {
    this.orb = orb;
    this.name = name;
  }

  /** XmlDatabaseServer <ior-file> <database-name> [<collection>...] */
  public static void main(String[] args) throws Exception {
    if (args.length < 2) {
      System.err.println("usage: XmlDatabaseServer <ior-file> <database-name> [<collection>...]");
      System.exit(2);
    }
    Properties props = new Properties();
    props.setProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1");
    ORB orb = ORB.init(new String[0], props);
    Database database = start(orb, args[1], Arrays.copyOfRange(args, 2, args.length));
    Files.writeString(Path.of(args[0]), orb.object_to_string(database));
    System.out.println("Database " + args[1] + " is ready; its reference is in " + args[0]);
    // Returns after shutdown(). No destroy() here: it could close the connection before the
    // reply to shutdown() is sent.
    orb.run();
  }

  /** Serves a new database with these empty top-level collections on orb. */
  public static Database start(ORB orb, String name, String... collections) throws Exception {
    POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
    XmlDatabaseServer database = new XmlDatabaseServer(orb, name);
    for (String collection : collections) {
      database.collections.put(collection,
          new StoredCollection(collection, "/" + name + "/" + collection, null));
    }
    return database._this(orb);
  }

  /** Activates a new servant. Inside a request, _this() would name the object being called. */
  static org.omg.CORBA.Object activate(ORB orb, Servant servant) {
    try {
      POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
      return poa.id_to_reference(poa.activate_object(servant));
    } catch (UserException e) {
      throw new org.omg.CORBA.INTERNAL(e.toString());
    }
  }

  /** Deactivates the one servant behind ref; the data stays. */
  static void release(ORB orb, org.omg.CORBA.Object ref) {
    try {
      POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
      poa.deactivate_object(poa.reference_to_id(ref));
    } catch (UserException e) {
      throw new org.omg.CORBA.INTERNAL(e.toString());
    }
  }

  public String getName() {
    return name;
  }

  public DatabaseManager getDatabaseManager() {
    Manager manager = new Manager();
    return manager.self = DatabaseManagerHelper.narrow(activate(orb, new DatabaseManagerPOATie(manager)));
  }

  public String[] listCollections() {
    return collections.keySet().toArray(new String[0]);
  }

  public Collection getCollection(String collection) throws APIException {
    return CollectionServant.serve(orb, StoredCollection.find(collections, collection, "collection"));
  }

  public void remove() {
    release(orb, _this_object());
  }

  private final class Manager implements DatabaseManagerOperations {
    private DatabaseManager self;

    public String getName() {
      return name;
    }

    /** Returns to the caller first; the ORB then finishes this request and shuts down. */
    public void shutdown() {
      new Thread(() -> orb.shutdown(true)).start();
    }

    public void remove() {
      release(orb, self);
    }
  }
}
