/*
 * Boxes a RemoteValue array so it can serve as an out or inout argument or go into an Any. _read,
 * _write and _type all forward to RemoteValueSeqHelper, so holder and helper share one wire
 * layout.
 */
package PrideTia;

public final class RemoteValueSeqHolder
        implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.RemoteValue value[] = null;

  public RemoteValueSeqHolder ()
  {
  }

  public RemoteValueSeqHolder (PrideTia.RemoteValue[] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the reference with a newly read array rather than filling the old one.
    value = PrideTia.RemoteValueSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.RemoteValueSeqHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.RemoteValueSeqHelper.type ();
  }

} // class RemoteValueSeqHolder
