package org.obvevan.core.corba.db;

public class CollectionManagerHelper
{

	public static void insert(org.omg.CORBA.Any any, CollectionManager s)
	{
		any.insert_Object(s);
	}

	public static CollectionManager extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	/**
	 * A new TypeCode is built on every call; DataHelper caches its TypeCode instead.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		return org.omg.CORBA.ORB.init ().create_interface_tc ("IDL:org/obvevan/core/corba/db/CollectionManager:1.0", "CollectionManager");
	}

	public static String id()
	{
		return "IDL:org/obvevan/core/corba/db/CollectionManager:1.0";
	}

	public static CollectionManager read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, CollectionManager s)
	{
		ostream.write_Object(s);
	}
	/**
	 * Returns null for null. An object that already implements CollectionManager is returned as is.
	 * Otherwise the object is asked whether it supports the CollectionManager id, and if so it is
	 * wrapped in a new stub. BAD_PARAM is thrown when it does not.
	 */
	public static CollectionManager narrow(org.omg.CORBA.Object coobj) 
	{
		if (coobj == null)
			return null;
		else try
		{
			return (CollectionManager) coobj;
		}
		catch (ClassCastException cex)
		{
			// Do nothing
		}
		if (coobj._is_a("IDL:org/obvevan/core/corba/db/CollectionManager:1.0"))
		{
			_CollectionManagerStub stub = new _CollectionManagerStub ();
			// The stub shares the original reference's delegate, so both address the same remote
			// object.
			stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)coobj)._get_delegate ());
			return stub;
		}
		throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
	}
}
