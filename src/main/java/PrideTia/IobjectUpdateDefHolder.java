/*
 * Holds one IobjectUpdateDef in a public mutable field so CORBA out and inout parameters can hand
 * a value back. Reading, writing and the type code are all delegated to IobjectUpdateDefHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IobjectUpdateDefHolder implements Streamable
{
  public IobjectUpdateDef value;

  public IobjectUpdateDefHolder()
  {
  }

  public IobjectUpdateDefHolder(IobjectUpdateDef value)
  {
    this.value = value;
  }

  /**
   * Replaces value with a newly unmarshalled object instead of filling in the one already held.
   */
  public void _read(InputStream stream)
  {
    this.value = IobjectUpdateDefHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    IobjectUpdateDefHelper.write(stream, this.value);
  }

  public TypeCode _type()
  {
    return IobjectUpdateDefHelper.type();
  }
}
