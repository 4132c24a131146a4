/*
 * Wraps one IBusObjSpecAttrStruct as a Streamable for Any values; reading, writing and the
 * TypeCode all go through IBusObjSpecAttrStructHelper.
 */
package PrideTia;

public final class IBusObjSpecAttrStructHolder implements org.omg.CORBA.portable.Streamable
{
	public IBusObjSpecAttrStruct value;

	public IBusObjSpecAttrStructHolder () {
	}

	public IBusObjSpecAttrStructHolder (IBusObjSpecAttrStruct __arg) {
		value = __arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = IBusObjSpecAttrStructHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		IBusObjSpecAttrStructHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return IBusObjSpecAttrStructHelper.type();
	}
}
