/*
 * Mutable box for one ITracingFilterEnum reference, for use as an out or inout argument. Reading,
 * writing and the type code all delegate to ITracingFilterEnumHelper, so the same stream rules
 * apply.
 */
package PrideTia;

public final class ITracingFilterEnumHolder
  implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.ITracingFilterEnum value;

  public ITracingFilterEnumHolder() { }

  public ITracingFilterEnumHolder(PrideTia.ITracingFilterEnum initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = PrideTia.ITracingFilterEnumHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    PrideTia.ITracingFilterEnumHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return PrideTia.ITracingFilterEnumHelper.type();
  }
}
