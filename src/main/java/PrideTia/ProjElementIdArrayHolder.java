/*
 * Wraps a ProjElementId array as a Streamable for use in an Any or as an out parameter. _read,
 * _write and _type delegate to ProjElementIdArrayHelper, and each _read replaces the array
 * reference.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ProjElementIdArrayHolder
    implements Streamable
{
    public ProjElementId[] value;

    public ProjElementIdArrayHolder()
    {
    }
    public ProjElementIdArrayHolder(ProjElementId[] initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = ProjElementIdArrayHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        ProjElementIdArrayHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return ProjElementIdArrayHelper.type();
    }
}
