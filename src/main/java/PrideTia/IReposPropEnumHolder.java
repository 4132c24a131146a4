/*
 * Streamable holder for a property-enumerator reference, used where a value must be passed back
 * through a parameter. Reading and writing go through the helper, whose write rejects streams that
 * are not CORBA 2.3 output streams.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReposPropEnumHolder implements Streamable
{
  public PrideTia.IReposPropEnum value;
  public IReposPropEnumHolder ()
  {
  }
  public IReposPropEnumHolder (PrideTia.IReposPropEnum initial)
  {
    // No copy is made; the holder keeps the same reference it was given.
    value = initial;
  }
  public void _read(InputStream i)
  {
    value = PrideTia.IReposPropEnumHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    PrideTia.IReposPropEnumHelper.write(o, value);
  }
  public TypeCode _type()
  {
    return IReposPropEnumHelper.type();
  }
}
