/*
 * Converts DatabaseManager references to and from Any values and CORBA streams, and its narrow
 * produces a DatabaseManager from a plain reference. A reference that already implements
 * DatabaseManager is cast, and any other reference is checked against the DatabaseManager
 * repository ID and wrapped in a _DatabaseManagerStub.
 */
package org.obvevan.core.corba.db;

public class DatabaseManagerHelper
{

	public static void insert(org.omg.CORBA.Any any, DatabaseManager s)
	{
		any.insert_Object(s);
	}

	public static DatabaseManager extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Creates a new interface TypeCode on every call instead of caching one.
		return org.omg.CORBA.ORB.init ().create_interface_tc ("IDL:org/obvevan/core/corba/db/DatabaseManager:1.0", "DatabaseManager");
	}

	public static String id()
	{
		return "IDL:org/obvevan/core/corba/db/DatabaseManager:1.0";
	}

	public static DatabaseManager read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, DatabaseManager s)
	{
		ostream.write_Object(s);
	}
	/**
	 * A null input returns null. A local DatabaseManager is cast and returned, and a remote object
	 * with a matching ID gets a stub. Anything else throws BAD_PARAM("Narrow failed").
	 */
	public static DatabaseManager narrow(org.omg.CORBA.Object coobj) 
	{
		if (coobj == null)
			return null;
		else try
		{
			return (DatabaseManager) coobj;
		}
		catch (ClassCastException cex)
		{
			// Do nothing
		}
		// This check may contact the remote object to ask whether it supports the DatabaseManager
		// interface.
		if (coobj._is_a("IDL:org/obvevan/core/corba/db/DatabaseManager:1.0"))
		{
			_DatabaseManagerStub stub = new _DatabaseManagerStub ();
			// The new stub reuses the original reference's delegate, so calls on it reach the same
			// remote object as the original reference.
			stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)coobj)._get_delegate ());
			return stub;
		}
		throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
	}
}
