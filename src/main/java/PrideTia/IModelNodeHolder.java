/*
 * Streamable holder for an IModelNode, used for out and inout parameters; it delegates reading,
 * writing and its TypeCode to IModelNodeHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IModelNodeHolder
    implements Streamable
{
  public IModelNode value;

  public IModelNodeHolder() {
  }

  public IModelNodeHolder(IModelNode value) {
    this.value = value;
  }

  public void _read(InputStream istream) {
    this.value = IModelNodeHelper.read(istream);
  }

  public void _write(OutputStream ostream) {
    // A null value is written as is, since IModelNodeHelper.write allows null.
    IModelNodeHelper.write(ostream, this.value);
  }

  public TypeCode _type() {
    return IModelNodeHelper.type();
  }
}
