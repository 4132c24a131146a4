/*
 * Holder that carries a TclListImpl reference for out and inout parameters, marshalling it through
 * TclListImplHelper's read, write and type.
 */
package TorvoTec;

final public class TclListImplHolder
  implements org.omg.CORBA.portable.Streamable
{
  //
  // Instance name.
  //
  public TclListImpl value;

  //
  // Constructors.
  //
  public TclListImplHolder()
    { /* empty */ }

  /**
   * The value may be null; _write then sends it as a null reference.
   */
  public TclListImplHolder(TclListImpl value)
    { this.value = value; }

  //
  // Streaming methods.
  //
  public void _read(org.omg.CORBA.portable.InputStream is)
    { value = TclListImplHelper.read(is); }

  public void _write(org.omg.CORBA.portable.OutputStream os)
    { TclListImplHelper.write(os, value); }

  public org.omg.CORBA.TypeCode _type()
    { return TclListImplHelper.type(); }

} // final class TclListImplHolder
