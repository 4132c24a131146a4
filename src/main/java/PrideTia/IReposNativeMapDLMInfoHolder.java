/*
 * Holder that carries an IReposNativeMapDLMInfo reference for CORBA out and inout parameters. Its
 * reading, writing and TypeCode all come from IReposNativeMapDLMInfoHelper. The public value may
 * be null.
 */
package PrideTia;

public final class IReposNativeMapDLMInfoHolder
  implements org.omg.CORBA.portable.Streamable
{
  // Constructors
  public IReposNativeMapDLMInfoHolder()
  {
  }

  public IReposNativeMapDLMInfoHolder( IReposNativeMapDLMInfo value )
  {
    this.value = value;
  }

  public void _read( org.omg.CORBA.portable.InputStream in )
  {
    value = IReposNativeMapDLMInfoHelper.read( in );
  }

  public void _write( org.omg.CORBA.portable.OutputStream out )
  {
    IReposNativeMapDLMInfoHelper.write( out, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return IReposNativeMapDLMInfoHelper.type();
  }

  // Instance variables
  public IReposNativeMapDLMInfo value;
}
