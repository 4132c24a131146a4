/*
 * Streamable holder for a repository property reference, passed where an out or inout parameter is
 * needed. Reading and writing delegate to the helper's read and write, which narrow and marshal
 * the reference.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReposPropertyHolder implements Streamable
{
  public PrideTia.IReposProperty value;
  public IReposPropertyHolder ()
  {
  }
  public IReposPropertyHolder (PrideTia.IReposProperty initial)
  {
    // Stores the given reference as is. A null value is written through the helper unchanged.
    value = initial;
  }
  public void _read(InputStream i)
  {
    value = PrideTia.IReposPropertyHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    PrideTia.IReposPropertyHelper.write(o, value);
  }
  public TypeCode _type()
  {
    return IReposPropertyHelper.type();
  }
}
