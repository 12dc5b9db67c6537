package org.obvevan.core.corba.db;

public class BufferHelper
{
  /**
   * An unbounded sequence (bound 0) of octets, matching byte[]. Data and Key alias it and defer
   * here, so all three share one wire format.
   */
  private static org.omg.CORBA.TypeCode _type = org.omg.CORBA.ORB.init().create_alias_tc(org.obvevan.core.corba.db.BufferHelper.id (), "Buffer", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));

  public BufferHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any a, byte[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static byte[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/obvevan/core/corba/db/Buffer:1.0";
  }

  public static byte[] read (org.omg.CORBA.portable.InputStream istream)
  {
    byte value[] = null;
    // The count comes first, then the octets as one block.
    int length = istream.read_long ();
    value = new byte[length];
    istream.read_octet_array (value, 0, length);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    ostream.write_long (value.length);
    ostream.write_octet_array (value, 0, value.length);
  }

}
