/*
 * Holds one IInterchangeObject reference in a public value field and streams it through
 * IInterchangeObjectHelper's read, write and type, so the reference can travel as a Streamable.
 */
package PrideTia;

/**
 * IInterchangeObjectHolder.java
 *
 */

public final class IInterchangeObjectHolder implements org.omg.CORBA.portable.Streamable {

  public PrideTia.IInterchangeObject value;

  public IInterchangeObjectHolder() {
  }

  public IInterchangeObjectHolder(PrideTia.IInterchangeObject arg) {
    value = arg;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in) {
    value = PrideTia.IInterchangeObjectHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out) {
    PrideTia.IInterchangeObjectHelper.write(_out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return PrideTia.IInterchangeObjectHelper.type();
  }
}
