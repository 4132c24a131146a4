/*
 * Carries one BusinessObjectDefinitionId for CORBA out and inout parameters and Any values. _read
 * replaces value with a newly read object, _write sends the current value, and _type returns the
 * helper's cached struct TypeCode.
 */
package PrideTia;

public final class BusinessObjectDefinitionIdHolder
	implements org.omg.CORBA.portable.Streamable
{        
	public BusinessObjectDefinitionId value;

	public BusinessObjectDefinitionIdHolder ()
	{
	}

	public BusinessObjectDefinitionIdHolder (BusinessObjectDefinitionId _value)
	{
		value = _value;
	}

	public void _read (org.omg.CORBA.portable.InputStream _in)
	{
		value = BusinessObjectDefinitionIdHelper.read (_in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream _out)
	{
		BusinessObjectDefinitionIdHelper.write (_out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return BusinessObjectDefinitionIdHelper.type ();
	}

        
} // class BusinessObjectDefinitionIdHolder
