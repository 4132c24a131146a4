/*
 * Carries an IInterchangeObject array in a public value field and streams it through
 * IInterchangeObjArrayHelper, whose insert uses this holder to place arrays in an Any.
 */
package PrideTia;

/**
 * IInterchangeObjArrayHolder.java
 *
 */

public final class IInterchangeObjArrayHolder implements org.omg.CORBA.portable.Streamable {

  public PrideTia.IInterchangeObject[] value;

  public IInterchangeObjArrayHolder() {
  }

  public IInterchangeObjArrayHolder(PrideTia.IInterchangeObject[] arg) {
    value = arg;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in) {
    value = PrideTia.IInterchangeObjArrayHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out) {
    PrideTia.IInterchangeObjArrayHelper.write(_out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return PrideTia.IInterchangeObjArrayHelper.type();
  }
}
