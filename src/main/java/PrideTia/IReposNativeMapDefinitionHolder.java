/*
 * Wraps one IReposNativeMapDefinition reference in the public value field as a Streamable;
 * reading, writing and the TypeCode are all handled by IReposNativeMapDefinitionHelper.
 */
package PrideTia;

public final class IReposNativeMapDefinitionHolder
    implements org.omg.CORBA.portable.Streamable
{
    public IReposNativeMapDefinition value;


	public IReposNativeMapDefinitionHolder()
	{
	} // IReposNativeMapDefinitionHolder


    public IReposNativeMapDefinitionHolder(IReposNativeMapDefinition initial)
	{
		value = initial;
	} // IReposNativeMapDefinitionHolder


    public void _read(org.omg.CORBA.portable.InputStream strm)
	{
		value = IReposNativeMapDefinitionHelper.read(strm);
	} // _read


    public void _write(org.omg.CORBA.portable.OutputStream strm)
	{
		// Writes whatever value holds, and the helper accepts null.
		IReposNativeMapDefinitionHelper.write(strm, value);
	} // _write


    public org.omg.CORBA.TypeCode _type()
	{
		return (IReposNativeMapDefinitionHelper.type());
	} // _type


} // IReposNativeMapDefinitionHolder
