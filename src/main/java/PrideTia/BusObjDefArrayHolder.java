/*
 * Carries one BusinessObjectDefinitionId array for CORBA out and inout parameters and Any values;
 * _read replaces value with a newly read array rather than filling the existing one.
 */
package PrideTia;

public final class BusObjDefArrayHolder
	implements org.omg.CORBA.portable.Streamable
{        
	public BusinessObjectDefinitionId[] value;

	public BusObjDefArrayHolder ()
	{
	}

	public BusObjDefArrayHolder (BusinessObjectDefinitionId[] _value)
	{
		value = _value;
	}

	public void _read (org.omg.CORBA.portable.InputStream _in)
	{
		value = BusObjDefArrayHelper.read (_in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream _out)
	{
		BusObjDefArrayHelper.write (_out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return BusObjDefArrayHelper.type ();
	}

        
} // class BusObjDefArrayHolder
