/*
 * Streamable holder carrying an IModelLink for out and inout parameters; it reads, writes and
 * reports its TypeCode through IModelLinkHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IModelLinkHolder
    implements Streamable
{
  public IModelLink value;

  public IModelLinkHolder() {
  }

  public IModelLinkHolder(IModelLink value) {
    this.value = value;
  }

  public void _read(InputStream istream) {
    this.value = IModelLinkHelper.read(istream);
  }

  public void _write(OutputStream ostream) {
    // A null value is passed on, and IModelLinkHelper.write accepts null.
    IModelLinkHelper.write(ostream, this.value);
  }

  public TypeCode _type() {
    return IModelLinkHelper.type();
  }
}
