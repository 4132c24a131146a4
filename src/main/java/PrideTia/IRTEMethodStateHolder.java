/*
 * Mutable box for an IRTEMethodState reference, used as an out or inout parameter. _read and
 * _write marshal value through IRTEMethodStateHelper, and value may stay null.
 */
package PrideTia;

final public class IRTEMethodStateHolder
  implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IRTEMethodState value;

  public IRTEMethodStateHolder()  {}
  public IRTEMethodStateHolder(PrideTia.IRTEMethodState initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IRTEMethodStateHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IRTEMethodStateHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return PrideTia.IRTEMethodStateHelper.type();}
}
