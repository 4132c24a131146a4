/*
 * Streamable wrapper that lets an array of CollaborationDetailedDescription be passed as an out or
 * in-out parameter or placed in an Any. It holds the array in a public field and hands all
 * marshalling and type lookups to CollaborationDetailedDescriptionArrayHelper.
 */
package PrideTia;

/**
 *	Generated from IDL definition of alias "CollaborationDetailedDescriptionArray"
 */

public final class CollaborationDetailedDescriptionArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
	public PrideTia.CollaborationDetailedDescription[] value;

	public CollaborationDetailedDescriptionArrayHolder()
	{
	}
	public CollaborationDetailedDescriptionArrayHolder( PrideTia.CollaborationDetailedDescription[] initialValue )
	{
		this.value = initialValue;
	}

	public void _read( org.omg.CORBA.portable.InputStream _in )
	{
		// Replaces the held array with a newly read one rather than filling the existing array.
		this.value = PrideTia.CollaborationDetailedDescriptionArrayHelper.read( _in );
	}

	public void _write( org.omg.CORBA.portable.OutputStream _out )
	{
		PrideTia.CollaborationDetailedDescriptionArrayHelper.write( _out , this.value );
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PrideTia.CollaborationDetailedDescriptionArrayHelper.type();
	}
}
