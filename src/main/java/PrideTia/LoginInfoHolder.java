/*
 * Holds one LoginInfo in a public field for CORBA out and inout parameters. Each Streamable method
 * delegates to LoginInfoHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LoginInfoHolder
  implements Streamable
{
  public LoginInfo value;

  public LoginInfoHolder()
  {
  }

  public LoginInfoHolder(LoginInfo value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    this.value = LoginInfoHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    LoginInfoHelper.write(stream, this.value);
  }

  public TypeCode _type()
  {
    return LoginInfoHelper.type();
  }
}
