/*
 * Converts NamedVal structs to and from CORBA streams and Any values. read and write handle the
 * two fields in a fixed order, name then value, through NameHelper and ValueHelper, and insert and
 * extract are built on those two methods.
 */
package org.obvevan.core.corba.db;

public class NamedValHelper
{
  /**
   * The members are listed in the same order that read and write use, so the type code matches the
   * layout on the wire.
   */
  private static org.omg.CORBA.TypeCode _type = org.omg.CORBA.ORB.init().create_struct_tc(org.obvevan.core.corba.db.NamedValHelper.id (), "NamedVal", new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("nam", org.omg.CORBA.ORB.init().create_alias_tc(org.obvevan.core.corba.db.NameHelper.id (), "Name", org.omg.CORBA.ORB.init().create_string_tc(0)), null), new org.omg.CORBA.StructMember("val", org.omg.CORBA.ORB.init().create_alias_tc(org.obvevan.core.corba.db.ValueHelper.id (), "Value", org.omg.CORBA.ORB.init().create_string_tc(0)), null)});

  public NamedValHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any a, NamedVal that)
  {
    // The value is written to a stream, then read back into the Any tagged as NamedVal.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static NamedVal extract (org.omg.CORBA.Any a)
  {
    // The Any's type code is not compared with type() before decoding, so the bytes it holds are
    // always read as a name followed by a value.
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/obvevan/core/corba/db/NamedVal:1.0";
  }

  public static NamedVal read (org.omg.CORBA.portable.InputStream istream)
  {
    NamedVal value = new NamedVal ();
    value.nam = org.obvevan.core.corba.db.NameHelper.read (istream);
    value.val = org.obvevan.core.corba.db.ValueHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, NamedVal value)
  {
    // A null struct throws NullPointerException here, before anything is written.
    org.obvevan.core.corba.db.NameHelper.write (ostream, value.nam);
    org.obvevan.core.corba.db.ValueHelper.write (ostream, value.val);
  }

}
