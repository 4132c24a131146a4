/*
 * Wraps a ProjElementId as a Streamable for an Any or an out parameter. Every method delegates to
 * ProjElementIdHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ProjElementIdHolder
    implements Streamable
{
    public ProjElementId value;

    public ProjElementIdHolder()
    {
    }
    public ProjElementIdHolder(ProjElementId initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = ProjElementIdHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        ProjElementIdHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return ProjElementIdHelper.type();
    }
}
