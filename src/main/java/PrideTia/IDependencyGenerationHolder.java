/*
 * A Streamable wrapper around an IDependencyGeneration reference, used for out and inout
 * parameters and for Any insertion. _read, _write and _type all go through
 * IDependencyGenerationHelper, so a null value reaches the helper's write unchanged.
 */
package PrideTia;

public final class IDependencyGenerationHolder implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.IDependencyGeneration value = null;

    public IDependencyGenerationHolder()
    {
    }

    public IDependencyGenerationHolder(PrideTia.IDependencyGeneration initialValue)
    {
        value = initialValue;
    }

    public void
    _read(org.omg.CORBA.portable.InputStream in)
    {
        value = PrideTia.IDependencyGenerationHelper.read(in);
    }

    public void
    _write(org.omg.CORBA.portable.OutputStream out)
    {
        PrideTia.IDependencyGenerationHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode
    _type()
    {
        return PrideTia.IDependencyGenerationHelper.type();
    }

} // class IDependencyGenerationHolder
