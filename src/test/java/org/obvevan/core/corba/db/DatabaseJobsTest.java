/*
 * Runs each database job end to end, with a server ORB holding the XmlDatabaseServer objects and a
 * separate client ORB. db is the client's stub for the Database reference rebuilt from its
 * stringified IOR. Each test drives Database, Collection and CollectionManager calls through db
 * and checks replies and the text of refused calls. inProcessCallsGiveTheSameAnswers compares db
 * with local, the server-side reference whose calls stay in process.
 */
package org.obvevan.core.corba.db;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import standin.XmlDatabaseServer;

/**
 * One test a job: a client ORB calls the stand-in database server, served by a second ORB on
 * 127.0.0.1, through the stubs, so every call crosses the wire.
 */
public class DatabaseJobsTest {
  /**
   * An empty configuration buffer: createCollection given it leaves the new child without
   * indexers, as managingChildCollections asserts for plain.
   */
  private static final EncodedBuffer NO_INDEX = new EncodedBuffer(STAMP_TEXT.value, new byte[0]);
  private ORB server;
  private ORB client;
  private Database local;
  private Database db;

  @Before
  public void start() throws Exception {
    server = Orbs.server();
    client = Orbs.client();
    // Orbs.server has already activated the root POA manager, so the database named library, with
    // collections books and papers, can take requests as soon as its reference exists.
    local = XmlDatabaseServer.start(server, "library", "books", "papers");
    // object_to_string on the server and string_to_object on the client turn the in-process
    // reference into a remote one, so every call on db is marshalled, as openingADatabase checks
    // with _is_local.
    db = DatabaseHelper.narrow(client.string_to_object(server.object_to_string(local)));
  }

  @After
  public void stop() {
    client.destroy();
    server.destroy();
  }

  /**
   * Documents are sent as UTF-8 bytes stamped STAMP_TEXT, the stamp storingDocuments expects back
   * from getDocument.
   */
  private static EncodedBuffer xml(String text) {
    return new EncodedBuffer(STAMP_TEXT.value, text.getBytes(UTF_8));
  }

  private static String text(EncodedBuffer buffer) {
    return new String(buffer.buf, UTF_8);
  }

  private interface Call {
    void run() throws Exception;
  }

  /** The call must be refused with an APIException whose text holds expected. */
  private static void refused(String expected, Call call) throws Exception {
    try {
      call.run();
      fail("not refused: " + expected);
    } catch (APIException e) {
      assertTrue(e.message, e.message.contains(expected));
    }
  }

  /**
   * Only OBJECT_NOT_EXIST passes; any other exception, including UNKNOWN, propagates and fails the
   * test.
   */
  private static void notExisting(Call call) throws Exception {
    try {
      call.run();
      fail("the servant is still active");
    } catch (OBJECT_NOT_EXIST expected) {
    }
  }

  @Test
  public void openingADatabase() throws Exception {
    assertFalse(((ObjectImpl) db)._is_local());
    assertEquals("library", db.getName());
    assertArrayEquals(new String[] {"books", "papers"}, db.listCollections());
    assertEquals("/library/papers", db.getCollection("papers").getCanonicalName());
    refused("no such collection: poems", () -> db.getCollection("poems"));
  }

  @Test
  public void managingTheServer() throws Exception {
    DatabaseManager manager = db.getDatabaseManager();
    assertEquals("library", manager.getName());
    // server::run blocks until the ORB shuts down, so it runs on its own thread while this thread
    // calls shutdown on the manager.
    Thread running = new Thread(server::run);
    running.start();
    manager.shutdown();
    // join waits at most 10 seconds; a thread still alive afterwards means shutdown did not stop
    // the server ORB.
    running.join(10_000);
    assertFalse("the server ORB still runs after shutdown", running.isAlive());
  }

  @Test
  public void walkingCollections() throws Exception {
    Collection books = db.getCollection("books");
    books.getCollectionManager().createCollection("novels", NO_INDEX);
    assertEquals("books", books.getName());
    assertEquals("/library/books", books.getCanonicalName());
    assertArrayEquals(new String[] {"novels"}, books.listCollections());
    Collection novels = books.getCollection("novels");
    assertEquals("/library/books/novels", novels.getCanonicalName());
    assertEquals("/library/books", novels.getParentCollection().getCanonicalName());
    // books is a top-level collection, so its parent comes back as a nil reference, read as null.
    assertNull(books.getParentCollection());
    assertEquals("novels", novels.getCollectionManager().getName());
    refused("no such collection: poems", () -> books.getCollection("poems"));
  }

  @Test
  public void storingDocuments() throws Exception {
    Collection books = db.getCollection("books");
    assertEquals("dune", books.insertDocument("dune", xml("<book>Dune</book>")));
    // An empty name lets the server choose the key; the listings below expect it after dune, in
    // insertion order.
    String key = books.insertDocument("", xml("<book>Emma</book>"));
    refused("document already exists: dune", () -> books.insertDocument("dune", xml("<b/>")));
    books.setDocument("dune", xml("<book>Dune Messiah</book>"));
    EncodedBuffer dune = books.getDocument("dune", 0);
    assertEquals(STAMP_TEXT.value, dune.stamp);
    assertEquals("<book>Dune Messiah</book>", text(dune));
    assertArrayEquals(new String[] {"dune", key}, books.listDocuments());
    assertEquals(2, books.getDocumentCount());
    DocumentSet all = books.getDocuments();
    assertArrayEquals(new String[] {"dune", key}, all.names);
    assertEquals("<book>Emma</book>", text(all.documents[1]));
    // createNewOID must give a name not already used by a document of the collection.
    assertFalse(Arrays.asList(books.listDocuments()).contains(books.createNewOID()));
    books.removeDocument(key);
    assertArrayEquals(new String[] {"dune"}, books.listDocuments());
    refused("no such document: " + key, () -> books.getDocument(key, 0));
    refused("not well-formed XML", () -> books.insertDocument("bad", xml("<book>")));
    // Same bytes as a good document but a stamp other than STAMP_TEXT, so only the stamp check can
    // refuse it.
    refused("is not STAMP_TEXT", () -> books.setDocument("raw", new EncodedBuffer(5, xml("<a/>").buf)));
  }

  @Test
  public void queryingDocuments() throws Exception {
    Collection books = db.getCollection("books");
    books.insertDocument("a", xml("<book year='1965'><title>Dune</title></book>"));
    books.insertDocument("b", xml("<book year='2019'><title>Exhalation</title></book>"));
    NamedVal[] after = {new NamedVal("after", "1900")};
    // $after is bound to 1900 through the NamedVal, so both 1965 and 2019 pass and the matches
    // come in document order, a then b.
    assertEquals("<result><match doc=\"a\"><title>Dune</title></match>"
        + "<match doc=\"b\"><title>Exhalation</title></match></result>",
        text(books.queryCollection("XPath", "//book[@year > $after]/title", after, 0)));
    assertEquals("<result><match doc=\"b\">2019</match></result>",
        text(books.queryDocument("XPath", "/book/@year", new NamedVal[0], "b", 0)));
    refused("unknown query style: XQuery",
        () -> books.queryCollection("XQuery", "//title", new NamedVal[0], 0));
  }

  @Test
  public void managingChildCollections() throws Exception {
    CollectionManager manager = db.getCollection("books").getCollectionManager();
    Collection plain = manager.createCollection("plain", NO_INDEX);
    Collection indexed = manager.createCollection("indexed", xml("<index name='byTitle'/>"));
    assertEquals(0, plain.getCollectionManager().listIndexers().length);
    assertArrayEquals(new String[] {"byTitle"}, indexed.getCollectionManager().listIndexers());
    assertArrayEquals(new String[] {"plain", "indexed"}, db.getCollection("books").listCollections());
    refused("empty or taken: 'plain'", () -> manager.createCollection("plain", NO_INDEX));
    manager.dropCollection("plain");
    assertArrayEquals(new String[] {"indexed"}, db.getCollection("books").listCollections());
  }

  @Test
  public void managingIndexers() throws Exception {
    CollectionManager manager = db.getCollection("papers").getCollectionManager();
    manager.createIndexer(xml("<index name='byYear' path='//@year'/>"));
    manager.createIndexer(xml("<index name='byTitle'/>"));
    // Indexers list in creation order, and dropping byYear keeps the order of the rest.
    assertArrayEquals(new String[] {"byYear", "byTitle"}, manager.listIndexers());
    manager.dropIndexer("byYear");
    assertArrayEquals(new String[] {"byTitle"}, manager.listIndexers());
    refused("expected <index> with a name attribute",
        () -> manager.createIndexer(xml("<index path='//title'/>")));
  }

  @Test
  public void managingXmlObjects() throws Exception {
    Collection papers = db.getCollection("papers");
    papers.insertDocument("p1", xml("<paper><author>Ada</author></paper>"));
    CollectionManager manager = papers.getCollectionManager();
    manager.createXMLObject(xml("<xmlobject name='authors' query='//author'/>"));
    assertArrayEquals(new String[] {"authors"}, manager.listXMLObjects());
    // invokeXMLObject runs the stored query //author over the collection, so the reply wraps the
    // author element of p1.
    assertEquals("<result><match doc=\"p1\"><author>Ada</author></match></result>",
        text(papers.invokeXMLObject("authors")));
    manager.dropXMLObject("authors");
    assertEquals(0, manager.listXMLObjects().length);
    refused("no such XML object: authors", () -> papers.invokeXMLObject("authors"));
  }

  @Test
  public void releasingServants() throws Exception {
    Collection books = db.getCollection("books");
    // remove releases the servant behind books, so later calls through that same reference get
    // OBJECT_NOT_EXIST, while getCollection hands out a new working reference.
    books.remove();
    notExisting(books::getName);
    Collection again = db.getCollection("books");
    assertEquals("books", again.getName());
    ServantManagement plain =
        ServantManagementHelper.narrow(client.string_to_object(client.object_to_string(again)));
    plain.remove();
    notExisting(again::getName);
  }

  @Test
  public void inProcessCallsGiveTheSameAnswers() throws Exception {
    // local was made by the server ORB in this process, so calls on it take the direct servant
    // path of the stubs.
    assertTrue(((ObjectImpl) local)._is_local());
    Collection books = local.getCollection("books");
    assertTrue(((ObjectImpl) books)._is_local());
    books.insertDocument("a", xml("<book><title>Dune</title></book>"));
    books.getCollectionManager().createXMLObject(xml("<xmlobject name='titles' query='//title'/>"));
    Collection remote = db.getCollection("books");
    assertArrayEquals(remote.listDocuments(), books.listDocuments());
    assertEquals(text(remote.invokeXMLObject("titles")), text(books.invokeXMLObject("titles")));
    assertEquals(db.getDatabaseManager().getName(), local.getDatabaseManager().getName());
    refused("no such collection: poems", () -> local.getCollection("poems"));
    books.remove();
    // A local call on a removed reference gets UNKNOWN from this ORB; a remote one is refused.
    Collection gone = CollectionHelper.narrow(client.string_to_object(server.object_to_string(books)));
    notExisting(gone::getName);
  }
}
