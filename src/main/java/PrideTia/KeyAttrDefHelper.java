/*
 * Marshals one KeyAttrDef as a CORBA struct whose first member is a narrow string and whose second
 * is a wide string. read, write and the member list in type() all use the same order, and any
 * change has to be made in all three places. insert and extract put the struct into an Any and
 * take it out again through KeyAttrDefHolder.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class KeyAttrDefHelper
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
   * keyName is read with read_string and keyValue with read_wstring. Swapping these would misread
   * what write produces.
   */
  public static KeyAttrDef read(InputStream stream)
  {
    KeyAttrDef def = new KeyAttrDef();
    def.keyName = stream.read_string();
    def.keyValue = stream.read_wstring();
    return def;
  }

  public static void write(OutputStream stream, KeyAttrDef def)
  {
    stream.write_string(def.keyName);
    stream.write_wstring(def.keyValue);
  }

  public static void insert(Any any, KeyAttrDef def)
  {
    // Wraps def in a KeyAttrDefHolder, whose _type() reports this struct's type code.
    any.insert_Streamable(new KeyAttrDefHolder(def));
  }

  public static KeyAttrDef extract(Any any)
  {
    KeyAttrDef def;
    // For the ORB's own Any subclass the holder is filled in directly. Otherwise the struct is
    // decoded from the Any's input stream with read.
    if ((any instanceof com.inprise.vbroker.CORBA.Any))
    {
      KeyAttrDefHolder holder = new KeyAttrDefHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
      def = holder.value;
    }
    else
    {
      InputStream stream = any.create_input_stream();
      def = read(stream);
    }
    return def;
  }

  public static TypeCode type()
  {
    if (_type == null)
      synchronized (class$org$omg$CORBA$TypeCode == null ? class$org$omg$CORBA$TypeCode = class$("org.omg.CORBA.TypeCode") : class$org$omg$CORBA$TypeCode)
      {
        if (_type == null)
        {
          // The lock is reentrant, so _initializing can only be true here when the same thread
          // reenters type() while building the code. That thread gets a recursive placeholder that
          // refers to id().
          if (_initializing)
            return _orb().create_recursive_tc(id());
          _initializing = true;
          StructMember[] members = new StructMember[2];
          members[0] = new StructMember("keyName", _orb().get_primitive_tc(TCKind.tk_string), null);
          members[1] = new StructMember("keyValue", _orb().get_primitive_tc(TCKind.tk_wstring), null);
          // Member names and kinds follow the read and write order, keyName then keyValue.
          _type = _orb().create_struct_tc(id(), "KeyAttrDef", members);
          _initializing = false;
        }
      }
    return _type;
  }

  public static String id()
  {
    return "IDL:PrideTia/KeyAttrDef:1.0";
  }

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
