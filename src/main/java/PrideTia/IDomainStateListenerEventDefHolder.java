/*
 * Holds one IDomainStateListenerEventDef so it can be passed as an out or inout argument or stored
 * in an Any. Stream reading, stream writing and the type code all come from
 * IDomainStateListenerEventDefHelper.
 */
package PrideTia;

public final class IDomainStateListenerEventDefHolder implements org.omg.CORBA.portable.Streamable
{
  // Instance variable
  public PrideTia.IDomainStateListenerEventDef value;

  // Constructors
  public IDomainStateListenerEventDefHolder()
  {
  }
  public IDomainStateListenerEventDefHolder(PrideTia.IDomainStateListenerEventDef __arg)
  {
    value = __arg;
  }

  // Read from and write to the stream

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    // Replaces value with a new decoded struct, leaving any previously held instance untouched.
    value = PrideTia.IDomainStateListenerEventDefHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    PrideTia.IDomainStateListenerEventDefHelper.write(output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return PrideTia.IDomainStateListenerEventDefHelper.type();
  }

}
