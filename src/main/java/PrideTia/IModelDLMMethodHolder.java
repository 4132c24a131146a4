/*
 * Holds an IModelDLMMethod for CORBA out and inout parameters; value is null until set, and it is
 * read and written through IModelDLMMethodHelper, so it follows the same stream rules and
 * TypeCode.
 */
package PrideTia;

public final class IModelDLMMethodHolder implements org.omg.CORBA.portable.Streamable
{
    public IModelDLMMethod value;

    public IModelDLMMethodHolder()
    {
    }

    public IModelDLMMethodHolder(IModelDLMMethod initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = IModelDLMMethodHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        IModelDLMMethodHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IModelDLMMethodHelper.type();
    }
}
