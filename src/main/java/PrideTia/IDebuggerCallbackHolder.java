/*
 * A Streamable wrapper for an IDebuggerCallback reference, used for out and inout parameters.
 * Marshalling and the TypeCode are delegated to IDebuggerCallbackHelper, so a null value is handed
 * to the helper's write unchanged.
 */
package PrideTia;

public final class IDebuggerCallbackHolder implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.IDebuggerCallback value = null;

    public IDebuggerCallbackHolder()
    {
    }

    public IDebuggerCallbackHolder(PrideTia.IDebuggerCallback initialValue)
    {
        value = initialValue;
    }

    public void
    _read(org.omg.CORBA.portable.InputStream in)
    {
        value = PrideTia.IDebuggerCallbackHelper.read(in);
    }

    public void
    _write(org.omg.CORBA.portable.OutputStream out)
    {
        PrideTia.IDebuggerCallbackHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode
    _type()
    {
        return PrideTia.IDebuggerCallbackHelper.type();
    }

} // class IDebuggerCallbackHolder
