/*
 * Wraps one IInstanceQueueEnumeration reference in a public, mutable value field so it can be read
 * from and written to CORBA streams; _read, _write and _type each delegate to
 * IInstanceQueueEnumerationHelper.
 */
package PrideTia;

/**
 * IInstanceQueueEnumerationHolder.java
 *
 */

public final class IInstanceQueueEnumerationHolder implements org.omg.CORBA.portable.Streamable {

  public PrideTia.IInstanceQueueEnumeration value;

  public IInstanceQueueEnumerationHolder() {
  }

  public IInstanceQueueEnumerationHolder(PrideTia.IInstanceQueueEnumeration arg) {
    value = arg;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in) {
    value = PrideTia.IInstanceQueueEnumerationHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out) {
    PrideTia.IInstanceQueueEnumerationHelper.write(_out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return PrideTia.IInstanceQueueEnumerationHelper.type();
  }
}
