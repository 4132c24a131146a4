/*
 * Holder for a single IResource, used by IResourceHelper.insert and extract to move the struct
 * through an Any and for out or inout arguments; all marshalling is delegated to IResourceHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IResourceHolder
implements Streamable
{
public PrideTia.IResource value = null;

public IResourceHolder() {
}

public IResourceHolder(IResource initial) {
  value = initial;
}

public void _read(InputStream i) {
  value = IResourceHelper.read(i);
}

public void _write(OutputStream o) {
  IResourceHelper.write(o, value);
}

public TypeCode _type() {
  return IResourceHelper.type();
}

} // class IResourceHolder
