/*
 * Mutable Streamable box for an IPersistentScheduler reference, used where CORBA needs a holder;
 * its stream and TypeCode work is handed to IPersistentSchedulerHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final
class IPersistentSchedulerHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Remains null until it is assigned or _read fills it.
   */
  public IPersistentScheduler value;
  public IPersistentSchedulerHolder() {}
  public IPersistentSchedulerHolder(PrideTia.IPersistentScheduler initialValue) 
  { value = initialValue; } // ctor
  public void _read (org.omg.CORBA.portable.InputStream _in)
  { value = PrideTia.IPersistentSchedulerHelper.read(_in); }
  public void _write(org.omg.CORBA.portable.OutputStream _out)
  { PrideTia.IPersistentSchedulerHelper.write(_out,value); }
  public TypeCode _type()
  { return PrideTia.IPersistentSchedulerHelper.type(); }
} // class IPersistentSchedulerHolder
