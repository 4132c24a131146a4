/*
 * Streamable wrapper holding one CollaborationDetailedDescription so that it can serve as an out
 * or in-out parameter or sit inside an Any. Reading, writing and type lookup all go to
 * CollaborationDetailedDescriptionHelper.
 */
package PrideTia;

/**
 *	Generated from IDL definition of struct "CollaborationDetailedDescription"
 */

public final class CollaborationDetailedDescriptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.CollaborationDetailedDescription value;

	public CollaborationDetailedDescriptionHolder()
	{
	}
	public CollaborationDetailedDescriptionHolder( PrideTia.CollaborationDetailedDescription initialValue )
	{
		this.value = initialValue;
	}

	public void _read( org.omg.CORBA.portable.InputStream _in )
	{
		this.value = PrideTia.CollaborationDetailedDescriptionHelper.read( _in );
	}

	public void _write( org.omg.CORBA.portable.OutputStream _out )
	{
		// Writes whatever value is held; a null value makes the helper throw NullPointerException
		// when it reads the first field.
		PrideTia.CollaborationDetailedDescriptionHelper.write( _out , this.value );
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.CollaborationDetailedDescriptionHelper.type();
	}
}
