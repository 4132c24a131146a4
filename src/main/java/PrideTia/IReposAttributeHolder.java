/*
 * Streamable box around one IReposAttribute reference: _read replaces value from the stream,
 * _write sends the current value, and both use IReposAttributeHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class IReposAttributeHolder implements org.omg.CORBA.portable.Streamable {
  public IReposAttribute value;

  public IReposAttributeHolder() {
  }

  public IReposAttributeHolder(IReposAttribute value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream stream) {
    value = IReposAttributeHelper.read(stream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream stream) {
    IReposAttributeHelper.write(stream, value);
  }

  public TypeCode _type() {
    return IReposAttributeHelper.type();
  }
} // IReposAttributeHolder
