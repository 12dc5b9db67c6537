/*
 * Marshals DocumentSet as the names sequence followed by a count and then each EncodedBuffer, and
 * wraps that layout for an Any by writing into a temporary stream and reading it back under the
 * cached struct typecode. read rebuilds the set in the same order write emits it, so changing one
 * side without the other breaks every peer. The two arrays are sent with separate counts, and
 * write takes each length as it stands.
 */
package org.obvevan.core.corba.db;

public class DocumentSetHelper
{
  /**
   * The struct typecode reuses the Names alias and an anonymous sequence of EncodedBuffer. Its
   * member order must match the order used by read and write.
   */
  private static org.omg.CORBA.TypeCode _type = org.omg.CORBA.ORB.init().create_struct_tc(org.obvevan.core.corba.db.DocumentSetHelper.id (), "DocumentSet", new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("names", org.obvevan.core.corba.db.NamesHelper.type (), null), new org.omg.CORBA.StructMember("documents", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.obvevan.core.corba.db.EncodedBufferHelper.type ()), null)});

  public DocumentSetHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any a, DocumentSet that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value makes the Any hold the bytes just written under this typecode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static DocumentSet extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/obvevan/core/corba/db/DocumentSet:1.0";
  }

  public static DocumentSet read (org.omg.CORBA.portable.InputStream istream)
  {
    // The names come first. The documents follow inline as a count, then each buffer.
    DocumentSet value = new DocumentSet ();
    value.names = org.obvevan.core.corba.db.NamesHelper.read (istream);
    // A count of 0 gives an empty array, not null, so an empty set read from the wire has
    // documents of length 0.
    int _len0 = istream.read_long ();
    value.documents = new org.obvevan.core.corba.db.EncodedBuffer[_len0];
    for (int _o1 = 0;_o1 < value.documents.length; ++_o1)
      value.documents[_o1] = org.obvevan.core.corba.db.EncodedBufferHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DocumentSet value)
  {
    org.obvevan.core.corba.db.NamesHelper.write (ostream, value.names);
    // write reads documents.length directly, so documents must be set, not null, before the set is
    // written.
    ostream.write_long (value.documents.length);
    for (int _i0 = 0;_i0 < value.documents.length; ++_i0)
      org.obvevan.core.corba.db.EncodedBufferHelper.write (ostream, value.documents[_i0]);
  }

}
