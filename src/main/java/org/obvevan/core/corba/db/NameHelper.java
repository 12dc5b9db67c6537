/*
 * Marshals Name, an alias for an unbounded string, to and from CORBA streams and Any values, and
 * exposes its repository id and alias type code.
 */
package org.obvevan.core.corba.db;

public class NameHelper
{
  /**
   * Built once when the class loads, through the singleton ORB. The bound 0 given to
   * create_string_tc means the string has no length limit.
   */
  private static org.omg.CORBA.TypeCode _type = org.omg.CORBA.ORB.init().create_alias_tc(org.obvevan.core.corba.db.NameHelper.id (), "Name", org.omg.CORBA.ORB.init().create_string_tc(0));

  public NameHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any a, String that)
  {
    // insert_string tags the Any as a plain string, not with the Name alias held in _type.
    a.insert_string (that);
  }

  public static String extract (org.omg.CORBA.Any a)
  {
    return a.extract_string ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return _type;
  }

  public static String id ()
  {
    return "IDL:org/obvevan/core/corba/db/Name:1.0";
  }

  public static String read (org.omg.CORBA.portable.InputStream istream)
  {
    return istream.read_string ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String value)
  {
    ostream.write_string (value);
  }

}
