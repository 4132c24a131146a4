/*
 * Wraps one IBusinessObject reference in a mutable value field so it can be passed as an out or
 * inout parameter. The field is read and written through IBusinessObjectHelper.
 */
package SydeFen;

import org.omg.CORBA.TypeCode;

/**
 * Interface definition: IBusinessObject.
 */
public final class IBusinessObjectHolder
    implements org.omg.CORBA.portable.Streamable
{
    public SydeFen.IBusinessObject value;
    /**
     * Leaves value null, which _write sends as a nil reference.
     */
    public IBusinessObjectHolder ()
    {
    }
    public IBusinessObjectHolder (final SydeFen.IBusinessObject _val)
    {
        value = _val;
    }
    public void _read(org.omg.CORBA.portable.InputStream _input)
    {
        // Replaces value with the reference read from the stream, narrowed without the _is_a
        // check.
        value = IBusinessObjectHelper.read(_input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _output)
    {
        IBusinessObjectHelper.write(_output, value);
    }

    public TypeCode _type()
    {
        return IBusinessObjectHelper.type();
    }

}
