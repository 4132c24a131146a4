/*
 * Holds one IDomainStateListenerDef so it can travel as an out or inout argument or sit inside an
 * Any. Reading, writing and the type code all come from IDomainStateListenerDefHelper, so this
 * class adds no encoding rules of its own.
 */
package PrideTia;

public final class IDomainStateListenerDefHolder implements org.omg.CORBA.portable.Streamable
{
  // Instance variable
  public PrideTia.IDomainStateListenerDef value;

  // Constructors
  public IDomainStateListenerDefHolder()
  {
  }
  public IDomainStateListenerDefHolder(PrideTia.IDomainStateListenerDef __arg)
  {
    value = __arg;
  }

  // Read from and write to the stream

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    // Replaces value with a newly decoded struct instead of filling the one already held, so
    // earlier references to the old value are left unchanged.
    value = PrideTia.IDomainStateListenerDefHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    PrideTia.IDomainStateListenerDefHelper.write(output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return PrideTia.IDomainStateListenerDefHelper.type();
  }

}
