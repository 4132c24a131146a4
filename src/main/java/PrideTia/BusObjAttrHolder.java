/*
 * Carries one BusObjAttr for CORBA out and inout parameters and Any values, with _read, _write and
 * _type all delegating to BusObjAttrHelper.
 */
package PrideTia;

public final class BusObjAttrHolder
	implements org.omg.CORBA.portable.Streamable
{        
	public BusObjAttr value;

	public BusObjAttrHolder ()
	{
	}

	public BusObjAttrHolder (BusObjAttr _value)
	{
		value = _value;
	}

	public void _read (org.omg.CORBA.portable.InputStream _in)
	{
		value = BusObjAttrHelper.read (_in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream _out)
	{
		BusObjAttrHelper.write (_out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return BusObjAttrHelper.type ();
	}

        
} // class BusObjAttrHolder
