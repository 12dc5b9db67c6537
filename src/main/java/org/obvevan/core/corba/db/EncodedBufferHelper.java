package org.obvevan.core.corba.db;

public class EncodedBufferHelper
{
  /**
   * The struct typecode takes the Timestamp and Data aliases from their helpers. Its member order
   * must match the order used by read and write.
   */
  private static org.omg.CORBA.TypeCode _type = org.omg.CORBA.ORB.init().create_struct_tc(org.obvevan.core.corba.db.EncodedBufferHelper.id (), "EncodedBuffer", new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("stamp", org.obvevan.core.corba.db.TimestampHelper.type (), null), new org.omg.CORBA.StructMember("buf", org.obvevan.core.corba.db.DataHelper.type (), null)});

  public EncodedBufferHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any a, EncodedBuffer that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static EncodedBuffer extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/obvevan/core/corba/db/EncodedBuffer:1.0";
  }

  public static EncodedBuffer read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in declaration order, stamp then buf.
    EncodedBuffer value = new EncodedBuffer ();
    value.stamp = org.obvevan.core.corba.db.TimestampHelper.read (istream);
    value.buf = org.obvevan.core.corba.db.DataHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, EncodedBuffer value)
  {
    org.obvevan.core.corba.db.TimestampHelper.write (ostream, value.stamp);
    org.obvevan.core.corba.db.DataHelper.write (ostream, value.buf);
  }

}
