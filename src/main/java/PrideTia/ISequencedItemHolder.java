/*
 * Holds one ISequencedItem reference for out and inout arguments. _read and _write delegate to
 * ISequencedItemHelper, whose read narrows without a type check.
 */
package PrideTia;

public final class ISequencedItemHolder implements org.omg.CORBA.portable.Streamable
{
    public ISequencedItem value;
    public ISequencedItemHolder()
    {
    }

    public ISequencedItemHolder(ISequencedItem initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = ISequencedItemHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        ISequencedItemHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ISequencedItemHelper.type();
    }

}
