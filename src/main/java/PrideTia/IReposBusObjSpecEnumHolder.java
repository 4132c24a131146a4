/*
 * Holder for passing an IReposBusObjSpecEnum reference as an out or inout parameter. The public
 * value field is filled by _read and sent by _write, both through IReposBusObjSpecEnumHelper, and
 * it stays null until set.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IReposBusObjSpecEnumHolder
    implements org.omg.CORBA.portable.Streamable
{

    public IReposBusObjSpecEnumHolder()
    {
    }

    public IReposBusObjSpecEnumHolder(IReposBusObjSpecEnum initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = IReposBusObjSpecEnumHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        IReposBusObjSpecEnumHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return IReposBusObjSpecEnumHelper.type();
    }

    public IReposBusObjSpecEnum value;
}
