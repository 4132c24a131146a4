/*
 * Wraps an IReposBusObjRefEnum reference so it can be passed as an out or inout parameter, with
 * streaming and TypeCode handled by IReposBusObjRefEnumHelper.
 */
package PrideTia;

public final class IReposBusObjRefEnumHolder
    implements org.omg.CORBA.portable.Streamable
{
  public IReposBusObjRefEnum value;

  public IReposBusObjRefEnumHolder ()
  {
    // Starts empty; writing an empty holder passes null to the stream, which the helper's write
    // allows.
    value = null;
  }

  public IReposBusObjRefEnumHolder (IReposBusObjRefEnum __arg)
  {
    value = __arg;
  }

  public void _read  (org.omg.CORBA.portable.InputStream in)
  {
    this.value = IReposBusObjRefEnumHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    IReposBusObjRefEnumHelper.write(out,value);
  }

  public org.omg.CORBA.TypeCode   _type   ()
  {
    return IReposBusObjRefEnumHelper.type();
  }  
} // class IReposBusObjRefEnumHolder
