/*
 * Marshals KeyAttrDef arrays as an IDL sequence aliased under the name KeyAttrDefArray. read and
 * write handle the length prefix and pass each element to KeyAttrDefHelper. insert and extract
 * move the array in and out of an Any through KeyAttrDefArrayHolder. type() builds the alias type
 * code once and caches it in a static field.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class KeyAttrDefArrayHelper
{
  private static TypeCode _type;
  private static boolean _initializing;
  static Class class$org$omg$CORBA$TypeCode;

  private static ORB _orb()
  {
    return ORB.init();
  }

  /**
   * Reads the element count, then that many structs in order. For a count of 2 it makes a two-slot
   * array and calls KeyAttrDefHelper.read twice. A negative count makes the array allocation throw
   * NegativeArraySizeException.
   */
  public static KeyAttrDef[] read(InputStream stream)
  {
    int count = stream.read_long();
    KeyAttrDef[] defs = new KeyAttrDef[count];
    for (int i = 0; i < count; i++)
      defs[i] = KeyAttrDefHelper.read(stream);
    return defs;
  }

  /**
   * The length goes out first so that read can size its array before it reads any element. defs
   * must be non-null, because defs.length is read right away.
   */
  public static void write(OutputStream stream, KeyAttrDef[] defs)
  {
    stream.write_long(defs.length);
    for (int i = 0; i < defs.length; i++)
      KeyAttrDefHelper.write(stream, defs[i]);
  }

  public static void insert(Any any, KeyAttrDef[] defs)
  {
    // The Any's type is set to the alias type code before the holder is inserted.
    any.type(type());
    any.insert_Streamable(new KeyAttrDefArrayHolder(defs));
  }

  public static KeyAttrDef[] extract(Any any)
  {
    KeyAttrDef[] defs;
    // The ORB's own Any subclass can hand over the holder directly. Any other Any is decoded from
    // its input stream with read.
    if ((any instanceof com.inprise.vbroker.CORBA.Any))
    {
      KeyAttrDefArrayHolder holder = new KeyAttrDefArrayHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
      defs = holder.value;
    }
    else
    {
      InputStream stream = any.create_input_stream();
      defs = read(stream);
    }
    return defs;
  }

  public static TypeCode type()
  {
    // The first check skips the lock once the type code exists. The second check, inside the lock
    // held on the TypeCode class object, keeps two threads from both building it. The sequence
    // bound of 0 means the sequence is unbounded.
    if (_type == null)
      synchronized (class$org$omg$CORBA$TypeCode == null ? class$org$omg$CORBA$TypeCode = class$("org.omg.CORBA.TypeCode") : class$org$omg$CORBA$TypeCode)
      {
        if (_type == null)
        {
          TypeCode sequenceType = _orb().create_sequence_tc(0, KeyAttrDefHelper.type());
          _type = _orb().create_alias_tc(id(), "KeyAttrDefArray", sequenceType);
        }
      }
    return _type;
  }

  public static String id()
  {
    return "IDL:PrideTia/KeyAttrDefArray:1.0";
  }

  /**
   * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so callers
   * don't have to handle a checked exception.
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
