/*
 * Streamable holder that carries a Data byte[] as an out or inout parameter. It reads, writes and
 * reports its type through DataHelper.
 */
package org.obvevan.core.corba.db;

public final class DataHolder implements org.omg.CORBA.portable.Streamable
{

	/**
	 * Null after the no-argument constructor, until it is assigned or filled by _read.
	 */
	public byte[] value;

	public DataHolder()
	{

	};

	public DataHolder(byte[] initialValue)
	{
		value = initialValue;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return DataHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = DataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		DataHelper.write(out, value);
	}

}
