/*
 * Holds one ITransactionStateEnumeration reference for out and inout arguments. _read, _write and
 * _type all delegate to ITransactionStateEnumerationHelper, so a non-ObjectImpl value fails on
 * _write.
 */
package PrideTia;

public final class ITransactionStateEnumerationHolder
  implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.ITransactionStateEnumeration value;

  public ITransactionStateEnumerationHolder() { }

  public ITransactionStateEnumerationHolder(PrideTia.ITransactionStateEnumeration initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = PrideTia.ITransactionStateEnumerationHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    PrideTia.ITransactionStateEnumerationHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return PrideTia.ITransactionStateEnumerationHelper.type();
  }
}
