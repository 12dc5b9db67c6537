/*
 * Round-trips each API value type through the generated helpers and holders: insert into an Any
 * and extract again, or write to an ORB output stream and read back from its input stream, without
 * any network. Object references are checked with _is_equivalent on a server ORB, and the last
 * test checks that extracting an Any of another type fails.
 */
package org.obvevan.core.corba.db;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Every value type of the API comes back equal through an Any and over an ORB stream. */
public class ValuesTest {
  /**
   * JUnit makes a new instance per test, so each test gets its own ORB, destroyed after it.
   */
  private final ORB orb = ORB.init(new String[0], null);

  @After
  public void destroy() {
    orb.destroy();
  }

  private Any any() {
    return orb.create_any();
  }

  /**
   * The stream stays in memory: create_input_stream reads back exactly what _write put into the
   * output stream.
   */
  private InputStream roundTrip(Streamable holder) {
    OutputStream out = orb.create_output_stream();
    holder._write(out);
    return out.create_input_stream();
  }

  private static byte[] utf8(String text) {
    return text.getBytes(StandardCharsets.UTF_8);
  }

  @Test
  public void stringsAndSequencesThroughAnyAndHolders() {
    String[] names = {"books", "", "papers"};
    Any a = any();
    NamesHelper.insert(a, names);
    assertArrayEquals(names, NamesHelper.extract(a));
    NamesHolder names2 = new NamesHolder();
    names2._read(roundTrip(new NamesHolder(names)));
    assertArrayEquals(names, names2.value);

    NamedVal[] vals = {new NamedVal("a", "1"), new NamedVal("b", "two")};
    a = any();
    NamedValHelper.insert(a, vals[1]);
    NamedVal one = NamedValHelper.extract(a);
    assertEquals("b", one.nam);
    assertEquals("two", one.val);
    NamedValHolder val2 = new NamedValHolder();
    val2._read(roundTrip(new NamedValHolder(vals[0])));
    assertEquals("a", val2.value.nam);
    assertEquals("1", val2.value.val);
    a = any();
    NamedValsHelper.insert(a, vals);
    NamedVal[] back = NamedValsHelper.extract(a);
    NamedValsHolder vals2 = new NamedValsHolder();
    vals2._read(roundTrip(new NamedValsHolder(vals)));
    // The Any copy and the stream copy get the same checks.
    for (NamedVal[] copy : new NamedVal[][] {back, vals2.value}) {
      assertEquals(2, copy.length);
      assertEquals("a", copy[0].nam);
      assertEquals("two", copy[1].val);
    }

    a = any();
    NameHelper.insert(a, "doc");
    assertEquals("doc", NameHelper.extract(a));
    a = any();
    ValueHelper.insert(a, "v");
    assertEquals("v", ValueHelper.extract(a));
    a = any();
    TimestampHelper.insert(a, STAMP_TEXT.value);
    // Timestamp travels as a long, and STAMP_TEXT.value comes back as -1.
    assertEquals(-1L, TimestampHelper.extract(a));
  }

  @Test
  public void buffersAndStructsThroughAnyAndStreams() {
    // 0, 1, -1 and 127 cover zero and both signs of the signed Java byte.
    byte[] bytes = {0, 1, -1, 127};
    Any a = any();
    DataHelper.insert(a, bytes);
    assertArrayEquals(bytes, DataHelper.extract(a));
    a = any();
    KeyHelper.insert(a, new byte[0]);
    assertArrayEquals(new byte[0], KeyHelper.extract(a));
    DataHolder data = new DataHolder();
    data._read(roundTrip(new DataHolder(bytes)));
    assertArrayEquals(bytes, data.value);
    KeyHolder key = new KeyHolder();
    key._read(roundTrip(new KeyHolder(bytes)));
    assertArrayEquals(bytes, key.value);

    EncodedBuffer doc = new EncodedBuffer(STAMP_TEXT.value, utf8("<a/>"));
    a = any();
    EncodedBufferHelper.insert(a, doc);
    EncodedBuffer doc2 = EncodedBufferHelper.extract(a);
    assertEquals(STAMP_TEXT.value, doc2.stamp);
    assertArrayEquals(doc.buf, doc2.buf);

    // The second document carries a stamp other than STAMP_TEXT, to show each element keeps its
    // own stamp.
    DocumentSet set = new DocumentSet(new String[] {"x", "y"},
        new EncodedBuffer[] {doc, new EncodedBuffer(7, utf8("<b>t</b>"))});
    a = any();
    DocumentSetHelper.insert(a, set);
    OutputStream out = orb.create_output_stream();
    // The same set goes into the Any and into a stream, and the loop below checks both copies
    // alike.
    DocumentSetHelper.write(out, set);
    for (DocumentSet copy : new DocumentSet[] {DocumentSetHelper.extract(a),
        DocumentSetHelper.read(out.create_input_stream())}) {
      assertArrayEquals(set.names, copy.names);
      assertEquals(2, copy.documents.length);
      assertEquals(7, copy.documents[1].stamp);
      assertArrayEquals(utf8("<b>t</b>"), copy.documents[1].buf);
    }

    a = any();
    APIExceptionHelper.insert(a, new APIException("no such document: x"));
    APIException ex = APIExceptionHelper.extract(a);
    assertEquals("no such document: x", ex.message);
    assertTrue(ex.toString().contains("no such document: x"));
  }

  @Test
  public void objectReferencesThroughAnyAndHolders() throws Exception {
    ORB server = Orbs.server();
    try {
      // A tie with an empty delegate is enough, since only its reference is marshalled.
      ServantManagement ref = new ServantManagementPOATie(() -> { })._this(server);
      Any a = server.create_any();
      ServantManagementHelper.insert(a, ref);
      // References are compared with _is_equivalent, which checks they denote the same object, not
      // that they are the same Java instance.
      assertTrue(ref._is_equivalent(ServantManagementHelper.extract(a)));
      OutputStream out = server.create_output_stream();
      new ServantManagementHolder(ref)._write(out);
      ServantManagementHolder back = new ServantManagementHolder();
      back._read(out.create_input_stream());
      assertTrue(ref._is_equivalent(back.value));
      DatabaseHolder nil = new DatabaseHolder();
      out = server.create_output_stream();
      // A nil reference survives the stream: writing null and reading it back gives null.
      new DatabaseHolder(null)._write(out);
      nil._read(out.create_input_stream());
      assertNull(nil.value);

      // A reference of another interface does not narrow.
      try {
        // The Any still holds the ServantManagement reference, which DatabaseHelper refuses with
        // BAD_PARAM.
        DatabaseHelper.extract(a);
        fail("a ServantManagement is no Database");
      } catch (BAD_PARAM expected) {
      }
    } finally {
      server.destroy();
    }
  }

  @Test
  public void extractingAnotherTypeFails() {
    Any a = any();
    NameHelper.insert(a, "doc");
    try {
      // Each helper refuses an Any holding another type with BAD_OPERATION, so a Name string can
      // come out neither as a Timestamp nor as a Collection reference.
      TimestampHelper.extract(a);
      fail("a string is no Timestamp");
    } catch (BAD_OPERATION expected) {
    }
    try {
      CollectionHelper.extract(a);
      fail("a string is no object reference");
    } catch (BAD_OPERATION expected) {
    }
    // Inserting again replaces the content and type of the Any, so now a string extraction must
    // fail.
    TimestampHelper.insert(a, 5);
    try {
      ValueHelper.extract(a);
      fail("a Timestamp is no string");
    } catch (BAD_OPERATION expected) {
    }
  }
}
