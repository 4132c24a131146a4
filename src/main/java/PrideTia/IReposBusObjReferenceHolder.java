/*
 * Carries an IReposBusObjReference through an out or inout parameter, reading and writing the
 * public value field with IReposBusObjReferenceHelper and reporting its type code.
 */
package PrideTia;

public final class IReposBusObjReferenceHolder implements org.omg.CORBA.portable.Streamable {
  public IReposBusObjReference value;
  public IReposBusObjReferenceHolder() {
  }

  public IReposBusObjReferenceHolder(IReposBusObjReference value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = IReposBusObjReferenceHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    IReposBusObjReferenceHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return IReposBusObjReferenceHelper.type();
  }

}
