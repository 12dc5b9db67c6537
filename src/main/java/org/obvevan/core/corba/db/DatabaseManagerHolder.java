/*
 * Streamable holder for a DatabaseManager reference in out and inout parameters. Both reading and
 * writing go through DatabaseManagerHelper, and the reference is narrowed when it is read.
 */
package org.obvevan.core.corba.db;

public class DatabaseManagerHolder implements org.omg.CORBA.portable.Streamable
{

	/**
	 * Null until it is assigned or filled by _read, and _write passes whatever it holds to
	 * DatabaseManagerHelper.write.
	 */
	public DatabaseManager value;

	public DatabaseManagerHolder()
	{
		
	};

	public DatabaseManagerHolder(DatabaseManager initialValue)
	{
		value = initialValue;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return DatabaseManagerHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = DatabaseManagerHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		DatabaseManagerHelper.write(out, value);
	}

}
