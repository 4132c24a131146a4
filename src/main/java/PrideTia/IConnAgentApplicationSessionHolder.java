/*
 * Streamable box around an IConnAgentApplicationSession reference, used for out and inout
 * parameters. Its _read, _write and _type simply call the Helper's read, write and type, so the
 * Helper's rules on null values and stream types apply here too.
 */
package PrideTia;

public final class IConnAgentApplicationSessionHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Starts null with the no-argument constructor; _read overwrites it.
     */
    public PrideTia.IConnAgentApplicationSession value;

    public IConnAgentApplicationSessionHolder()
    {

    }

    public IConnAgentApplicationSessionHolder(PrideTia.IConnAgentApplicationSession value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        this.value =
            IConnAgentApplicationSessionHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value is accepted by the Helper's write and goes out as a null reference.
        IConnAgentApplicationSessionHelper.write(ostream,
                                                 this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return
            IConnAgentApplicationSessionHelper.type();
    }
}
