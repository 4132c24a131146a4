/*
 * Marshals MapsAssociated arrays as an IDL sequence aliased under the name MapsAssociatedArray.
 * The layout of each element is left to MapsAssociatedHelper. This helper adds the length prefix,
 * the Any insert and extract through MapsAssociatedArrayHolder, and the cached alias type code.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MapsAssociatedArrayHelper
{
  private static TypeCode _type;
  private static boolean _initializing;
  static Class class$org$omg$CORBA$TypeCode;

  private static ORB _orb()
  {
    return ORB.init();
  }

  /**
   * The count prefix sizes the array, and then each element is read in turn. For a count of 3,
   * MapsAssociatedHelper.read runs three times. A negative count makes the array allocation throw
   * NegativeArraySizeException.
   */
  public static MapsAssociated[] read(InputStream stream)
  {
    int count = stream.read_long();
    MapsAssociated[] associateds = new MapsAssociated[count];
    for (int i = 0; i < count; i++)
      associateds[i] = MapsAssociatedHelper.read(stream);
    return associateds;
  }

  /**
   * associateds must be non-null because its length is written first. Elements are written in
   * index order, which is the order read expects.
   */
  public static void write(OutputStream stream, MapsAssociated[] associateds)
  {
    stream.write_long(associateds.length);
    for (int i = 0; i < associateds.length; i++)
      MapsAssociatedHelper.write(stream, associateds[i]);
  }

  public static void insert(Any any, MapsAssociated[] associateds)
  {
    // The alias type code is set on the Any before the holder goes in.
    any.type(type());
    any.insert_Streamable(new MapsAssociatedArrayHolder(associateds));
  }

  public static MapsAssociated[] extract(Any any)
  {
    MapsAssociated[] associateds;
    // The ORB's own Any subclass fills in the holder directly. Any other Any is decoded from its
    // input stream with read.
    if ((any instanceof com.inprise.vbroker.CORBA.Any))
    {
      MapsAssociatedArrayHolder holder = new MapsAssociatedArrayHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
      associateds = holder.value;
    }
    else
    {
      InputStream stream = any.create_input_stream();
      associateds = read(stream);
    }
    return associateds;
  }

  public static TypeCode type()
  {
    // Built at most once under the TypeCode class lock, with the check repeated inside the lock.
    // It is an unbounded sequence (bound 0) of the element type code, wrapped in an alias carrying
    // id().
    if (_type == null)
      synchronized (class$org$omg$CORBA$TypeCode == null ? class$org$omg$CORBA$TypeCode = class$("org.omg.CORBA.TypeCode") : class$org$omg$CORBA$TypeCode)
      {
        if (_type == null)
        {
          TypeCode sequenceType = _orb().create_sequence_tc(0, MapsAssociatedHelper.type());
          _type = _orb().create_alias_tc(id(), "MapsAssociatedArray", sequenceType);
        }
      }
    return _type;
  }

  public static String id()
  {
    return "IDL:PrideTia/MapsAssociatedArray:1.0";
  }

  /**
   * Loads the lock object's class by name and turns ClassNotFoundException into
   * NoClassDefFoundError.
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
