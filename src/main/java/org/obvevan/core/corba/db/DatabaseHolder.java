/*
 * Streamable holder for a Database reference, used for out and inout parameters. It reads and
 * writes through DatabaseHelper, so the reference is narrowed when it is read.
 */
package org.obvevan.core.corba.db;

public class DatabaseHolder implements org.omg.CORBA.portable.Streamable
{

	/**
	 * Null until it is assigned or filled by _read.
	 */
	public Database value;

	public DatabaseHolder()
	{
		
	};

	public DatabaseHolder(Database initialValue)
	{
		value = initialValue;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return DatabaseHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = DatabaseHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		DatabaseHelper.write(out, value);
	}

}
