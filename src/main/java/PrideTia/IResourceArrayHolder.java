/*
 * Holder for an IResource array, used where CORBA needs an out or inout argument or a streamable
 * for an Any; marshalling and the TypeCode come from IResourceArrayHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IResourceArrayHolder
implements Streamable
{
public IResource value[] = null;

public IResourceArrayHolder() {
}

public IResourceArrayHolder(IResource[] initial) {
  value = initial;
}

public void _read(InputStream i) {
  value = IResourceArrayHelper.read(i);
}

public void _write(OutputStream o) {
  IResourceArrayHelper.write(o, value);
}

public TypeCode _type() {
  return IResourceArrayHelper.type();
}

} // class IResourceArrayHolder
