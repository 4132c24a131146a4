/*
 * Carries one IConnStatus reference for out and inout parameters; _read and _write go through
 * IConnStatusHelper, and a null value is written as a null reference.
 */
package PrideTia;

public final class IConnStatusHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IConnStatus value = null;

  public IConnStatusHolder ()
  {
  }

  public IConnStatusHolder (PrideTia.IConnStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IConnStatusHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IConnStatusHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IConnStatusHelper.type();
  }

}
