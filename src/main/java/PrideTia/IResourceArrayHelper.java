/*
 * Marshals IResourceArray, an IDL alias for an unbounded sequence of IResource. write sends the
 * length as a long followed by each element through IResourceHelper, and read rebuilds the array
 * in the same order. Any values are filled through an IResourceArrayHolder. When the Any is the
 * vbroker subclass, extraction also goes through a holder; any other Any is decoded from its input
 * stream.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IResourceArrayHelper
{

  private static TypeCode _type;
  private static boolean _initializing;
  private static ORB _orb() {
    return ORB.init();
  }

  public static void insert(Any any, PrideTia.IResource[] value) {
    any.type(type());
    any.insert_Streamable(new PrideTia.IResourceArrayHolder(value));
  }

  public static IResource[] extract(Any any) {
    PrideTia.IResource value[];
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      IResourceArrayHolder h = new IResourceArrayHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
      value = h.value;
    } else value = read(any.create_input_stream());
    return value;
  } // extract

  public static TypeCode type() {
  if (_type == null) {
      synchronized((typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))) {
  	if (_type == null) {
  	    TypeCode __typeCode = PrideTia.IResourceHelper.type();
  	    // Bound 0 makes the sequence unbounded. The alias then gives it its own repository ID and
  	    // name, and the whole TypeCode is built once under the TypeCode class lock.
  	    __typeCode = _orb().create_sequence_tc(0, __typeCode);
          _type = _orb().create_alias_tc(id(), "IResourceArray", __typeCode);
  	}
      }
  }
      return _type;
  }

  public static String id() {
      return "IDL:PrideTia/IResourceArray:1.0";
  }

  public static IResource[] read(InputStream istream) {
    PrideTia.IResource __result[] = null;
    int __length0 = istream.read_long();
    // The length read from the stream sizes the array directly, so a length of 0 yields an empty
    // array, not null.
    __result = new PrideTia.IResource[__length0];
    for (int i=0; i<__length0; i++)
      __result[i] = IResourceHelper.read(istream);
    return __result;
  }  // read

  public static void write(OutputStream ostream, PrideTia.IResource[] value) {
    // The length is read first, so a null array throws here before anything is written.
    ostream.write_long(value.length);
    for (int i=0; i < value.length; i++)
      IResourceHelper.write(ostream, value[i]);
  } // write

  static Class typeCodeClass;

  static Class classForName(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
	throw new NoClassDefFoundError(e.getMessage());
        }
    }

} // class IResourceArrayHelper
