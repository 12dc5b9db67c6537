package org.obvevan.core.corba.db;

/**
 * Helper for the Key type, an alias of Buffer.
 */
public class KeyHelper
{

	/**
	 * Built once at class load. Key aliases Buffer, which aliases an unbounded sequence (bound 0)
	 * of octets, matching byte[].
	 */
	private static org.omg.CORBA.TypeCode _type = 
		org.omg.CORBA.ORB.init ().create_alias_tc (id(), "Key",
		org.omg.CORBA.ORB.init ().create_alias_tc (BufferHelper.id(), "Buffer",
		org.omg.CORBA.ORB.init ().create_sequence_tc (0, 
		org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet))));

	/**
	 * Every conversion defers to BufferHelper, so Key and Buffer share one wire format.
	 */
	public static void insert(org.omg.CORBA.Any any, byte[] s)
	{
		BufferHelper.insert(any, s);
	}

	public static byte[] extract(org.omg.CORBA.Any any)
	{
		return BufferHelper.extract(any);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		return _type;
	}

	public static String id()
	{
		return "IDL:org/obvevan/core/corba/db/Key:1.0";
	}

	public static byte[] read(org.omg.CORBA.portable.InputStream istream)
	{
		return BufferHelper.read(istream);
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, byte[] s)
	{
		BufferHelper.write(ostream, s);
	}

}
