/*
 * Holds one IDomainStateManager reference for use as an out or inout argument or inside an Any.
 * Reading and writing go through IDomainStateManagerHelper.
 */
package PrideTia;

public final class IDomainStateManagerHolder implements org.omg.CORBA.portable.Streamable
{
  // Instance variable
  public PrideTia.IDomainStateManager value;

  // Constructors
  public IDomainStateManagerHolder()
  {
  }
  public IDomainStateManagerHolder(PrideTia.IDomainStateManager __arg)
  {
    value = __arg;
  }

  // Read from and write to the stream

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    // The reference read from the stream is narrowed without a type check before it is stored.
    value = PrideTia.IDomainStateManagerHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    PrideTia.IDomainStateManagerHelper.write(output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return PrideTia.IDomainStateManagerHelper.type();
  }

}
