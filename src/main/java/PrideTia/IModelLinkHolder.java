package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder carrying an IModelLink for out and inout parameters; reading and writing go through
 * IModelLinkHelper.
 */
public final class IModelLinkHolder
    implements Streamable
{
  /**
   * May be null; the helper writes null as a nil reference.
   */
  public IModelLink value;

  public IModelLinkHolder() {
  }

  public IModelLinkHolder(IModelLink paramIModelLink) {
    this.value = paramIModelLink;
  }

  public void _read(InputStream paramInputStream) {
    this.value = IModelLinkHelper.read(paramInputStream);
  }

  public void _write(OutputStream paramOutputStream) {
    IModelLinkHelper.write(paramOutputStream, this.value);
  }

  public TypeCode _type() {
    return IModelLinkHelper.type();
  }
}
