/*
 * Streamable wrapper around one ICxAccessError so it can be stored in an Any; _read and _write
 * delegate to ICxAccessErrorHelper, and _type returns its cached TypeCode.
 */
package TalvoDex;

public final class ICxAccessErrorHolder
	implements org.omg.CORBA.portable.Streamable
{
		//	Instance Data
		//--------------

	public ICxAccessError	value;

			//	Constructors
			//------------
	public ICxAccessErrorHolder()
	{
	}

	public ICxAccessErrorHolder(ICxAccessError initial)
	{
		this.value = initial;
	}

			//	_read
			//-----
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		this.value = ICxAccessErrorHelper.read(istream);
	}

			//	_write
			//------
	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		ICxAccessErrorHelper.write(ostream, this.value);
	}

			//	type
			//----
	public org.omg.CORBA.TypeCode _type()
	{
		return ICxAccessErrorHelper.type();
	}
}
