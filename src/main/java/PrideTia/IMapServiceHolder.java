/*
 * Streamable holder for a single IMapService reference. _read overwrites value from the stream and
 * _write sends the current value, both through IMapServiceHelper, and _type gives that helper's
 * TypeCode.
 */
package PrideTia;

public final class IMapServiceHolder
    implements org.omg.CORBA.portable.Streamable
{
    public IMapService value;
    
    public IMapServiceHolder()
    {
    }
    
    public IMapServiceHolder(IMapService initial)
    {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        value = IMapServiceHelper.read(_is);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        IMapServiceHelper.write(_os, value);
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return IMapServiceHelper.type();
    }
}
