/*
 * Wraps a MonitorValue array in a mutable Streamable so it can travel as MonitorValueSeq. Reading,
 * writing and the type code all delegate to MonitorValueSeqHelper.
 */
package PrideTia;

public final class MonitorValueSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.MonitorValue[] value = null;

  public MonitorValueSeqHolder()
  {
  }

  public MonitorValueSeqHolder(final PrideTia.MonitorValue[] initial)
  {
    value = initial;
  }

  public void _read(final org.omg.CORBA.portable.InputStream in)
  {
    value = PrideTia.MonitorValueSeqHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out)
  {
    PrideTia.MonitorValueSeqHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return PrideTia.MonitorValueSeqHelper.type();
  }
}
