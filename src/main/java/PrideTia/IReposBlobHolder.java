/*
 * Carries an IReposBlob reference as an out or inout parameter, reading and writing it through
 * IReposBlobHelper.
 */
package PrideTia;

public final class IReposBlobHolder
    implements org.omg.CORBA.portable.Streamable
{
  public IReposBlob value;

  public IReposBlobHolder ()
  {
    value = null;
  }

  public IReposBlobHolder (IReposBlob __arg)
  {
    value = __arg;
  }

  public void _read  (org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with the reference read from the stream.
    this.value = IReposBlobHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    IReposBlobHelper.write(out,value);
  }

  public org.omg.CORBA.TypeCode   _type   ()
  {
    return IReposBlobHelper.type();
  }  
} // class IReposBlobHolder
