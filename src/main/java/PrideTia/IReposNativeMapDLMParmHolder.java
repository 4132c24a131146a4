/*
 * Wraps one IReposNativeMapDLMParm reference in the public value field as a Streamable, so it can
 * be read from or written to a CORBA stream as a unit. All marshalling and the TypeCode come from
 * IReposNativeMapDLMParmHelper.
 */
package PrideTia;

public final class IReposNativeMapDLMParmHolder
    implements org.omg.CORBA.portable.Streamable
{
    public IReposNativeMapDLMParm value;


	public IReposNativeMapDLMParmHolder()
	{
	} // IReposNativeMapDLMParmHolder


    public IReposNativeMapDLMParmHolder(IReposNativeMapDLMParm initial)
	{
		value = initial;
	} // IReposNativeMapDLMParmHolder


    public void _read(org.omg.CORBA.portable.InputStream strm)
	{
		// Replaces value with the reference just read, and the previous value is dropped.
		value = IReposNativeMapDLMParmHelper.read(strm);
	} // _read


    public void _write(org.omg.CORBA.portable.OutputStream strm)
	{
		IReposNativeMapDLMParmHelper.write(strm, value);
	} // _write


    public org.omg.CORBA.TypeCode _type()
	{
		return (IReposNativeMapDLMParmHelper.type());
	} // _type


} // IReposNativeMapDLMParmHolder
