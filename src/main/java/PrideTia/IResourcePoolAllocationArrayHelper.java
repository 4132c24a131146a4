/*
 * Marshals IResourcePoolAllocationArray, an alias for an unbounded sequence of
 * IResourcePoolAllocation, used for IResource.allocArray. On the wire it is a long count followed
 * by each element as written by IResourcePoolAllocationHelper. read allocates an array of that
 * count and fills it in order. Any values are filled through a holder after the alias TypeCode is
 * set. They are read back through a holder for the vbroker Any, or else through the Any's input
 * stream.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IResourcePoolAllocationArrayHelper
{

  private static TypeCode _type;
  private static boolean _initializing;
  private static ORB _orb() {
    return ORB.init();
  }

  public static void insert(Any any, PrideTia.IResourcePoolAllocation[] value) {
    any.type(type());
    any.insert_Streamable(new PrideTia.IResourcePoolAllocationArrayHolder(value));
  }

  public static IResourcePoolAllocation[] extract(Any any) {
    PrideTia.IResourcePoolAllocation value[];
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      IResourcePoolAllocationArrayHolder h = new IResourcePoolAllocationArrayHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
      value = h.value;
    } else value = read(any.create_input_stream());
    return value;
  } // extract

  public static TypeCode type() {
  // Built once under the TypeCode class lock; bound 0 in create_sequence_tc means the sequence is
  // unbounded.
  if (_type == null) {
      synchronized((typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))) {
  	if (_type == null) {
  	    TypeCode __typeCode = PrideTia.IResourcePoolAllocationHelper.type();
  	    __typeCode = _orb().create_sequence_tc(0, __typeCode);
          _type = _orb().create_alias_tc(id(), "IResourcePoolAllocationArray", __typeCode);
  	}
      }
  }
      return _type;
  }

  public static String id() {
      return "IDL:PrideTia/IResourcePoolAllocationArray:1.0";
  }

  public static IResourcePoolAllocation[] read(InputStream istream) {
    PrideTia.IResourcePoolAllocation __result[] = null;
    // Example: a count of 2 allocates a two-slot array and reads two structs in order, while a
    // count of 0 yields an empty array.
    int __length0 = istream.read_long();
    __result = new PrideTia.IResourcePoolAllocation[__length0];
    for (int i=0; i<__length0; i++)
      __result[i] = IResourcePoolAllocationHelper.read(istream);
    return __result;
  }  // read

  public static void write(OutputStream ostream, PrideTia.IResourcePoolAllocation[] value) {
    ostream.write_long(value.length);
    for (int i=0; i < value.length; i++)
      IResourcePoolAllocationHelper.write(ostream, value[i]);
  } // write

  static Class typeCodeClass;

  static Class classForName(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
	throw new NoClassDefFoundError(e.getMessage());
        }
    }

} // class IResourcePoolAllocationArrayHelper
