/*
 * Mutable box around one RequiredMonitorNames for out and inout arguments and for Any insertion.
 * Its Streamable methods delegate to RequiredMonitorNamesHelper, so boxed and unboxed values share
 * one wire format.
 */
package PrideTia;

public final class RequiredMonitorNamesHolder
        implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.RequiredMonitorNames value = null;

  public RequiredMonitorNamesHolder ()
  {
  }

  public RequiredMonitorNamesHolder (PrideTia.RequiredMonitorNames initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly read instance, discarding the previous reference.
    value = PrideTia.RequiredMonitorNamesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.RequiredMonitorNamesHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.RequiredMonitorNamesHelper.type ();
  }

} // class RequiredMonitorNamesHolder
