/*
 * Marshals the IResource struct field by field in declaration order: a string, a long, and then
 * the allocation array through IResourcePoolAllocationArrayHelper. The stream carries no field
 * names, so read and write must keep that same order. The struct TypeCode is built once and
 * cached. insert and extract go through an IResourceHolder, falling back to the Any's input stream
 * when the Any is not the vbroker subclass.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IResourceHelper
{

  private static boolean _inited = false;
  private static boolean _initing = false;

  private static TypeCode _type;
  private static boolean _initializing;
  private static ORB _orb() {
    return ORB.init();
  }

  public static void insert(Any any, IResource value) {
    any.insert_Streamable(new IResourceHolder(value));
  }

  public static IResource extract(Any any) {
    IResource value;
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      IResourceHolder h = new IResourceHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
      value = h.value;
    } else value = read(any.create_input_stream());
    return value;
  } // extract

  public static TypeCode type() {
    if (_type == null) {
      synchronized((typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))) {
        if (_type == null) {
            // If building the member TypeCodes leads back here, a recursive TypeCode for this ID
            // is returned in place of the struct, so the build does not loop.
            if (_initializing) {
                // recursion detected
                return _orb().create_recursive_tc(id());
            }
            _initializing = true;

            StructMember[] _members = new StructMember[3];
            _members[0] = new StructMember("resourceName", _orb().get_primitive_tc(TCKind.tk_string), null);
            _members[1] = new StructMember("resourceValue", _orb().get_primitive_tc(TCKind.tk_long), null);
            // The nested array helper builds its own TypeCode, which in turn asks
            // IResourcePoolAllocationHelper for the element type.
            _members[2] = new StructMember("allocArray", IResourcePoolAllocationArrayHelper.type(), null);
            _type = _orb().create_struct_tc(id(),"IResource", _members);
            _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id() {
      return "IDL:PrideTia/IResource:1.0";
  }

  public static IResource read(InputStream istream) {
    PrideTia.IResource __result = new PrideTia.IResource();
    // A CORBA long is 32 bits, so read_long fills the Java int resourceValue without narrowing.
    __result.resourceName = istream.read_string();
    __result.resourceValue = istream.read_long();
    __result.allocArray = IResourcePoolAllocationArrayHelper.read(istream);
    return __result;
  }  // read

  public static void write(OutputStream ostream, PrideTia.IResource value) {
    ostream.write_string(value.resourceName);
    ostream.write_long(value.resourceValue);
    IResourcePoolAllocationArrayHelper.write(ostream, value.allocArray);
  } // write

  static Class typeCodeClass;

  static Class classForName(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
	throw new NoClassDefFoundError(e.getMessage());
        }
    }

} // class IResourceHelper
