/*
 * Boxes a RequiredMonitorNames array for out and inout arguments and Any insertion. _read, _write
 * and _type all forward to RequiredMonitorNamesSeqHelper, which defines the count-then-elements
 * layout.
 */
package PrideTia;

public final class RequiredMonitorNamesSeqHolder
        implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.RequiredMonitorNames value[] = null;

  public RequiredMonitorNamesSeqHolder ()
  {
  }

  public RequiredMonitorNamesSeqHolder (PrideTia.RequiredMonitorNames[] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the array reference with a newly read array.
    value = PrideTia.RequiredMonitorNamesSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.RequiredMonitorNamesSeqHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.RequiredMonitorNamesSeqHelper.type ();
  }

} // class RequiredMonitorNamesSeqHolder
