/*
 * Mutable Streamable box for an IOadTrigger reference; reading, writing and the TypeCode all go
 * through IOadTriggerHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final
class IOadTriggerHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * null until it is set or filled by _read.
   */
  public IOadTrigger value;
  public IOadTriggerHolder() {}
  public IOadTriggerHolder(PrideTia.IOadTrigger initialValue) 
  { value = initialValue; } // ctor
  public void _read (org.omg.CORBA.portable.InputStream _in)
  { value = PrideTia.IOadTriggerHelper.read(_in); }
  public void _write(org.omg.CORBA.portable.OutputStream _out)
  { PrideTia.IOadTriggerHelper.write(_out,value); }
  public TypeCode _type()
  { return PrideTia.IOadTriggerHelper.type(); }
} // class IOadTriggerHolder
