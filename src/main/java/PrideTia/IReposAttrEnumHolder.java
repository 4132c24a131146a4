/*
 * Mutable box for an IReposAttrEnum reference, used for out and in-out passing; reading, writing
 * and the TypeCode all go through IReposAttrEnumHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class IReposAttrEnumHolder implements org.omg.CORBA.portable.Streamable {
  public IReposAttrEnum value;

  public IReposAttrEnumHolder() {
  }

  public IReposAttrEnumHolder(IReposAttrEnum value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream stream) {
    value = IReposAttrEnumHelper.read(stream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream stream) {
    IReposAttrEnumHelper.write(stream, value);
  }

  public TypeCode _type() {
    return IReposAttrEnumHelper.type();
  }
} // IReposAttrEnumHolder
