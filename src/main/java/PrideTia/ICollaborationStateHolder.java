/*
 * Boxes an ICollaborationState reference in a Streamable so it can be used as an out or inout
 * argument; _read, _write and _type call the Helper's read, write and type.
 */
package PrideTia;

public final class ICollaborationStateHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Public and mutable; null until it is set or read.
     */
    public PrideTia.ICollaborationState value;

    public ICollaborationStateHolder()
    {

    }

    public ICollaborationStateHolder(PrideTia.ICollaborationState value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        this.value =
            ICollaborationStateHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        ICollaborationStateHelper.write(ostream,
                                        this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return
            ICollaborationStateHelper.type();
    }
}
