/*
 * Holds one IConnStatistics reference for out and inout parameters and reads and writes it through
 * IConnStatisticsHelper. A null value is written as a null reference.
 */
package PrideTia;

public final class IConnStatisticsHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IConnStatistics value = null;

  public IConnStatisticsHolder ()
  {
  }

  public IConnStatisticsHolder (PrideTia.IConnStatistics initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IConnStatisticsHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IConnStatisticsHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IConnStatisticsHelper.type();
  }

}
