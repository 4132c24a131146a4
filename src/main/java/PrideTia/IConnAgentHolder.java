/*
 * Holds one IConnAgent reference for out and inout parameters. Reading, writing and the TypeCode
 * are all delegated to IConnAgentHelper, so _read replaces value and _write sends it as it stands.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IConnAgentHolder
  implements Streamable
{
  public IConnAgent value;

  public IConnAgentHolder()
  {
  }

  public IConnAgentHolder(IConnAgent value)
  {
    this.value = value;
  }

  public void _read(InputStream i)
  {
    this.value = IConnAgentHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    IConnAgentHelper.write(o, this.value);
  }

  public TypeCode _type()
  {
    return IConnAgentHelper.type();
  }
}
