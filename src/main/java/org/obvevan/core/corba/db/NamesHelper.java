/*
 * Marshals Names, an unbounded sequence of Name strings, as a 32-bit count followed by each string
 * written by NameHelper. insert and extract reuse read and write through a temporary stream.
 */
package org.obvevan.core.corba.db;

public class NamesHelper
{
  private static org.omg.CORBA.TypeCode _type = org.omg.CORBA.ORB.init().create_alias_tc(org.obvevan.core.corba.db.NamesHelper.id (), "Names", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_alias_tc(org.obvevan.core.corba.db.NameHelper.id (), "Name", org.omg.CORBA.ORB.init().create_string_tc(0))));

  public NamesHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value copies the encoded bytes back into the Any under the Names type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/obvevan/core/corba/db/Names:1.0";
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    // A count of 0 returns an empty array, not null.
    int length = istream.read_long ();
    value = new String[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = org.obvevan.core.corba.db.NameHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    // A null array throws NullPointerException before anything is written.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      org.obvevan.core.corba.db.NameHelper.write (ostream, value[i]);
  }

}
