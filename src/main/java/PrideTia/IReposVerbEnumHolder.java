/*
 * Mutable holder for one IReposVerbEnum reference, used where CORBA needs an out or inout
 * argument; _read and _write delegate to IReposVerbEnumHelper, and _type returns its cached
 * TypeCode.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReposVerbEnumHolder
        implements Streamable
{

    public IReposVerbEnum value;

    public IReposVerbEnumHolder()
    {
    }

    public IReposVerbEnumHolder(IReposVerbEnum initial)
    {
        value = initial;
    }

    public void _read(InputStream i)
    {
        value = IReposVerbEnumHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        IReposVerbEnumHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return IReposVerbEnumHelper.type();
    }

}
