/*
 * Marshals Timestamp, an alias for the 64-bit CORBA long long held in a Java long, to and from
 * streams and Any values.
 */
package org.obvevan.core.corba.db;

public class TimestampHelper
{
  /**
   * Built once when the class loads, from the primitive long long type code.
   */
  private static org.omg.CORBA.TypeCode _type = org.omg.CORBA.ORB.init().create_alias_tc(org.obvevan.core.corba.db.TimestampHelper.id (), "Timestamp", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));

  public TimestampHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any a, long that)
  {
    // insert_longlong tags the Any as a plain long long, not with the Timestamp alias held in
    // _type.
    a.insert_longlong (that);
  }

  public static long extract (org.omg.CORBA.Any a)
  {
    return a.extract_longlong ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/obvevan/core/corba/db/Timestamp:1.0";
  }

  public static long read (org.omg.CORBA.portable.InputStream istream)
  {
    return istream.read_longlong ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, long value)
  {
    ostream.write_longlong (value);
  }

}
