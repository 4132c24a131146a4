package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for KeyAttrDef[] used for out and inout parameters. The array is stored as given, not
 * copied.
 */
public final class KeyAttrDefArrayHolder
  implements Streamable
{
  public KeyAttrDef[] value;

  public KeyAttrDefArrayHolder()
  {
  }

  public KeyAttrDefArrayHolder(KeyAttrDef[] value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    this.value = KeyAttrDefArrayHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    KeyAttrDefArrayHelper.write(stream, this.value);
  }

  public TypeCode _type()
  {
    return KeyAttrDefArrayHelper.type();
  }
}
