/*
 * Converts BenchmarkResultProperty to and from CORBA streams and Any values and builds its struct
 * TypeCode. read and write use the order bmname, filename, filecontents, and the last one uses
 * wide-string calls, so the marshalling code and the TypeCode's member kinds must agree. type()
 * builds the TypeCode once under the shared TypeCode-class lock and caches it for
 * BenchmarkResultPropertyHolder.
 */
package PrideTia;

final public class BenchmarkResultPropertyHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

 /**
  * The no-argument ORB.init returns the singleton ORB, which is used only to create TypeCodes
  * here.
  */
 private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static PrideTia.BenchmarkResultProperty read(org.omg.CORBA.portable.InputStream i) {
        PrideTia.BenchmarkResultProperty value = new PrideTia.BenchmarkResultProperty();
        value.bmname = i.read_string();
        value.filename = i.read_string();
        // filecontents uses wide-string encoding, matching the tk_wstring member in type();
        // reading it with read_string would desynchronize the stream.
        value.filecontents = i.read_wstring();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream o, PrideTia.BenchmarkResultProperty value) {
        o.write_string( value.bmname);
        o.write_string( value.filename);
        o.write_wstring( value.filecontents);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.BenchmarkResultProperty value) {
        any.insert_Streamable(new BenchmarkResultPropertyHolder(value));
    }

    public static PrideTia.BenchmarkResultProperty extract(org.omg.CORBA.Any any) {
        // The broker's native Any can give back its stored holder directly; other Any
        // implementations are decoded by running read over their input stream.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.BenchmarkResultPropertyHolder holder = new  BenchmarkResultPropertyHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
            return holder.value;
        } else
            return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    static Class typeCodeClass;

    public static org.omg.CORBA.TypeCode type() {
        // The outer unlocked check keeps later calls lock-free, and the inner check stops two
        // threads that both saw null from building the TypeCode twice.
        if (_type == null) {
            org.omg.CORBA.StructMember _members[] = null;
            synchronized (typeCodeClass == null ? (typeCodeClass =
                classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (_type == null) {
                    // Only a same-thread re-entry during construction gets here; a recursive
                    // TypeCode for this id breaks the cycle.
                    if( _initializing ) {
                        return _orb().create_recursive_tc( id());
                      }
                    _initializing = true;
                    _members = new org.omg.CORBA.StructMember[3];
                    _members[0] = new org.omg.CORBA.StructMember("bmname",_orb().get_primitive_tc
                     (org.omg.CORBA.TCKind.tk_string),null);
                    _members[1] = new org.omg.CORBA.StructMember("filename",_orb().get_primitive_tc
                     (org.omg.CORBA.TCKind.tk_string),null);
                    // The third member is declared tk_wstring to match write_wstring in write; the
                    // other two are tk_string.
                    _members[2] = new org.omg.CORBA.StructMember("filecontents",_orb().get_primitive_tc
                     (org.omg.CORBA.TCKind.tk_wstring),null);
                    _type = _orb().create_struct_tc( id(),"BenchmarkResultProperty",_members);
                    _initializing = false;
                }
            }
        }
    return _type;
}

public static String id() {
    return "IDL:PrideTia/BenchmarkResultProperty:1.0";
}

 /**
  * Wraps ClassNotFoundException as NoClassDefFoundError so lazily loading the lock's Class object
  * inside the synchronized expression needs no try block.
  */
 static Class classForName(String s) {
    try {
        return Class.forName(s);
      } catch(ClassNotFoundException x) {
        throw new NoClassDefFoundError(x.getMessage());
      }
}
}
