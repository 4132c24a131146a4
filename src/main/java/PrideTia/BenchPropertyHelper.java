/*
 * Converts BenchProperty to and from CORBA streams and Any values and builds its TypeCode. read
 * and write move propertyName and then value, in that fixed order, so the two methods must change
 * together. type() builds the struct TypeCode once under a lock and caches it in a static field.
 * BenchPropertyHolder and BenchPropertySeqHelper both get the type from here.
 */
package PrideTia;

final public class BenchPropertyHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

 /**
  * The no-argument ORB.init returns the process-wide singleton ORB, which is used here only as a
  * TypeCode factory.
  */
 private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Builds a fresh instance and fills it from the stream; the read order must mirror write or
     * the two strings come back swapped.
     */
    public static PrideTia.BenchProperty read(org.omg.CORBA.portable.InputStream i) {
        PrideTia.BenchProperty value = new PrideTia.BenchProperty();
        value.propertyName = i.read_string();
        value.value = i.read_string();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream o, PrideTia.BenchProperty value) {
        o.write_string( value.propertyName);
        o.write_string( value.value);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.BenchProperty value) {
        any.insert_Streamable(new BenchPropertyHolder(value));
    }

    public static PrideTia.BenchProperty extract(org.omg.CORBA.Any any) {
        // The broker's own Any subclass can return the stored holder directly; any other Any is
        // decoded by streaming its contents through read.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.BenchPropertyHolder holder = new  BenchPropertyHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
            return holder.value;
        } else
            return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    static Class typeCodeClass;

    public static org.omg.CORBA.TypeCode type() {
        // The unsynchronized test skips the lock once the type is cached, and the second test
        // inside the lock stops two threads from both building it.
        if (_type == null) {
            org.omg.CORBA.StructMember _members[] = null;
            // The monitor is the TypeCode Class object, loaded lazily into typeCodeClass, so all
            // four helpers here lock the same object.
            synchronized (typeCodeClass == null ? (typeCodeClass =
                classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (_type == null) {
                    // Reached only when type() re-enters on the same thread while it is still
                    // building, as a self-referencing struct would cause; a recursive placeholder
                    // is returned instead of looping.
                    if( _initializing ) {
                        return _orb().create_recursive_tc( id());
                      }
                    _initializing = true;
                    _members = new org.omg.CORBA.StructMember[2];
                    _members[0] = new org.omg.CORBA.StructMember("propertyName",_orb().get_primitive_tc
                     (org.omg.CORBA.TCKind.tk_string),null);
                    _members[1] = new org.omg.CORBA.StructMember("value",_orb().get_primitive_tc
                     (org.omg.CORBA.TCKind.tk_string),null);
                    _type = _orb().create_struct_tc( id(),"BenchProperty",_members);
                    _initializing = false;
                }
            }
        }
    return _type;
}

public static String id() {
    return "IDL:PrideTia/BenchProperty:1.0";
}

 /**
  * Converts the checked ClassNotFoundException into an Error so it can be called inside the lock
  * expression.
  */
 static Class classForName(String s) {
    try {
        return Class.forName(s);
      } catch(ClassNotFoundException x) {
        throw new NoClassDefFoundError(x.getMessage());
      }
}
}
