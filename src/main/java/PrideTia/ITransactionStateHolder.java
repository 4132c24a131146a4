/*
 * Holds one ITransactionState reference for out and inout arguments. Reading, writing and the type
 * code delegate to ITransactionStateHelper, which rejects non-ObjectImpl values on write.
 */
package PrideTia;

public final class ITransactionStateHolder
  implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.ITransactionState value;

  public ITransactionStateHolder() { }

  public ITransactionStateHolder(PrideTia.ITransactionState initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = PrideTia.ITransactionStateHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    PrideTia.ITransactionStateHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return PrideTia.ITransactionStateHelper.type();
  }
}
