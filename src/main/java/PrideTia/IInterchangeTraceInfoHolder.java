/*
 * Streamable box holding one IInterchangeTraceInfo reference in the public value field. _read
 * replaces that value and _write sends it, both through the Helper's read and write, so the
 * Helper's BAD_PARAM rules apply.
 */
package PrideTia;

public final class IInterchangeTraceInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public IInterchangeTraceInfo value;
    
    public IInterchangeTraceInfoHolder()
    {
    }
    
    public IInterchangeTraceInfoHolder(IInterchangeTraceInfo initial)
    {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        value = IInterchangeTraceInfoHelper.read(_is);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        IInterchangeTraceInfoHelper.write(_os, value);
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return IInterchangeTraceInfoHelper.type();
    }
}
