/*
 * Carries a RelReqPkg as a Streamable so an Any can hold it; reading, writing and the TypeCode all
 * delegate to RelReqPkgHelper.
 */
package PrideTia;

public final class RelReqPkgHolder implements org.omg.CORBA.portable.Streamable
{
    public RelReqPkg value;

    public RelReqPkgHolder()
    {
    }

    public RelReqPkgHolder(RelReqPkg _o)
    {
        value = _o;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = RelReqPkgHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        RelReqPkgHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RelReqPkgHelper.type();
    }
}
