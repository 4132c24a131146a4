/*
 * Marshals LoginInfo as a four-member CORBA struct of string, boolean, string, boolean. read,
 * write and the StructMember array in type() share that order. insert and extract go through
 * LoginInfoHolder, and type() builds the struct type code once under a lock and caches it.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LoginInfoHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static TypeCode _type;
  private static boolean _initializing;
  static Class class$org$omg$CORBA$TypeCode;

  private static ORB _orb()
  {
    return ORB.init();
  }

  /**
   * Reads in the same order that write uses, so the flags come right after their strings. Reading
   * both strings first would pair the wrong bytes with each field.
   */
  public static LoginInfo read(InputStream stream)
  {
    LoginInfo info = new LoginInfo();
    info.loginName = stream.read_string();
    info.loginNameFromDefault = stream.read_boolean();
    info.loginPassword = stream.read_string();
    info.loginPasswordFromDefault = stream.read_boolean();
    return info;
  }

  /**
   * Strings go out with write_string, which matches the tk_string members declared in type().
   */
  public static void write(OutputStream stream, LoginInfo info)
  {
    stream.write_string(info.loginName);
    stream.write_boolean(info.loginNameFromDefault);
    stream.write_string(info.loginPassword);
    stream.write_boolean(info.loginPasswordFromDefault);
  }

  public static void insert(Any any, LoginInfo info)
  {
    // Wraps info in a LoginInfoHolder, whose _type() reports this struct's type code.
    any.insert_Streamable(new LoginInfoHolder(info));
  }

  public static LoginInfo extract(Any any)
  {
    LoginInfo info;
    // The ORB's own Any subclass fills in the holder directly. Any other Any is decoded from its
    // input stream with read.
    if ((any instanceof com.inprise.vbroker.CORBA.Any))
    {
      LoginInfoHolder holder = new LoginInfoHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
      info = holder.value;
    }
    else
    {
      InputStream stream = any.create_input_stream();
      info = read(stream);
    }
    return info;
  }

  public static TypeCode type()
  {
    // Double-checked under the TypeCode class lock. _initializing makes a reentrant call on the
    // same thread get a recursive type code by id instead of looping.
    if (_type == null)
      synchronized (class$org$omg$CORBA$TypeCode == null ? class$org$omg$CORBA$TypeCode = class$("org.omg.CORBA.TypeCode") : class$org$omg$CORBA$TypeCode)
      {
        if (_type == null)
        {
          if (_initializing)
            return _orb().create_recursive_tc(id());
          _initializing = true;
          // Four members in wire order. Indexes 0 to 3 match the four calls in read and write.
          StructMember[] members = new StructMember[4];
          members[0] = new StructMember("loginName", _orb().get_primitive_tc(TCKind.tk_string), null);
          members[1] = new StructMember("loginNameFromDefault", _orb().get_primitive_tc(TCKind.tk_boolean), null);
          members[2] = new StructMember("loginPassword", _orb().get_primitive_tc(TCKind.tk_string), null);
          members[3] = new StructMember("loginPasswordFromDefault", _orb().get_primitive_tc(TCKind.tk_boolean), null);
          _type = _orb().create_struct_tc(id(), "LoginInfo", members);
          _initializing = false;
        }
      }
    return _type;
  }

  public static String id()
  {
    return "IDL:PrideTia/LoginInfo:1.0";
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError for the lock object lookup
   * in type().
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
