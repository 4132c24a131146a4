/*
 * Holds one KeyAttrDef in a public field for CORBA out and inout parameters. Each Streamable
 * method passes straight through to KeyAttrDefHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class KeyAttrDefHolder
  implements Streamable
{
  public KeyAttrDef value;

  public KeyAttrDefHolder()
  {
  }

  public KeyAttrDefHolder(KeyAttrDef value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    this.value = KeyAttrDefHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    KeyAttrDefHelper.write(stream, this.value);
  }

  public TypeCode _type()
  {
    return KeyAttrDefHelper.type();
  }
}
