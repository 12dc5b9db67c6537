/*
 * Marshals NamedVals, a sequence of NamedVal structs, as a 32-bit count followed by each element
 * encoded by NamedValHelper. insert and extract go through the same read and write, so an Any
 * holds the same bytes a stream would.
 */
package org.obvevan.core.corba.db;

public class NamedValsHelper
{
  /**
   * Sequence bound 0 makes the sequence unbounded. The element type code is built again here, the
   * same way NamedValHelper builds its own.
   */
  private static org.omg.CORBA.TypeCode _type = org.omg.CORBA.ORB.init().create_alias_tc(org.obvevan.core.corba.db.NamedValsHelper.id (), "NamedVals", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(org.obvevan.core.corba.db.NamedValHelper.id (), "NamedVal", new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("nam", org.omg.CORBA.ORB.init().create_alias_tc(org.obvevan.core.corba.db.NameHelper.id (), "Name", org.omg.CORBA.ORB.init().create_string_tc(0)), null), new org.omg.CORBA.StructMember("val", org.omg.CORBA.ORB.init().create_alias_tc(org.obvevan.core.corba.db.ValueHelper.id (), "Value", org.omg.CORBA.ORB.init().create_string_tc(0)), null)})));

  public NamedValsHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any a, NamedVal[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static NamedVal[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/obvevan/core/corba/db/NamedVals:1.0";
  }

  public static NamedVal[] read (org.omg.CORBA.portable.InputStream istream)
  {
    NamedVal value[] = null;
    // The count comes from the stream. Zero gives an empty array, and a negative count makes the
    // allocation throw NegativeArraySizeException.
    int length = istream.read_long ();
    value = new NamedVal[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = org.obvevan.core.corba.db.NamedValHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, NamedVal[] value)
  {
    // For two pairs the stream gets 2, then the first name and value, then the second name and
    // value. A null array throws NullPointerException.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      org.obvevan.core.corba.db.NamedValHelper.write (ostream, value[i]);
  }

}
