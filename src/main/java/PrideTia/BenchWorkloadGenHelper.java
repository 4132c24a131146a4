/*
 * Moves BenchWorkloadGen between CORBA streams or Any values and Java objects, and builds its
 * struct TypeCode. read and write handle componentName and then filename in a fixed order, so the
 * two must stay in step. type() creates the TypeCode once under a shared lock and caches it.
 * BenchWorkloadGenHolder and BenchWorkloadGenSeqHelper depend on that cached type.
 */
package PrideTia;

final public class BenchWorkloadGenHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

 /**
  * Each call uses the no-argument ORB.init, which yields the singleton ORB that acts here only as
  * a TypeCode factory.
  */
 private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Creates a new instance per call and reads its fields in the same order that write emits
     * them.
     */
    public static PrideTia.BenchWorkloadGen read(org.omg.CORBA.portable.InputStream i) {
        PrideTia.BenchWorkloadGen value = new PrideTia.BenchWorkloadGen();
        value.componentName = i.read_string();
        value.filename = i.read_string();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream o, PrideTia.BenchWorkloadGen value) {
        o.write_string( value.componentName);
        o.write_string( value.filename);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.BenchWorkloadGen value) {
        any.insert_Streamable(new BenchWorkloadGenHolder(value));
    }

    public static PrideTia.BenchWorkloadGen extract(org.omg.CORBA.Any any) {
        // With the broker's native Any, the stored holder is pulled out directly; otherwise the
        // contents are re-read from an input stream through read.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.BenchWorkloadGenHolder holder = new  BenchWorkloadGenHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
            return holder.value;
        } else
            return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    static Class typeCodeClass;

    public static org.omg.CORBA.TypeCode type() {
        // The first test avoids locking after caching, and the repeated test inside the block
        // keeps concurrent first callers from building two TypeCodes.
        if (_type == null) {
            org.omg.CORBA.StructMember _members[] = null;
            // Locks on the TypeCode Class object, which every helper here resolves into its own
            // typeCodeClass, so they all share one monitor.
            synchronized (typeCodeClass == null ? (typeCodeClass =
                classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (_type == null) {
                    // True only on a same-thread re-entry while members are still being built; a
                    // recursive TypeCode for this id is returned so construction does not recurse
                    // forever.
                    if( _initializing ) {
                        return _orb().create_recursive_tc( id());
                      }
                    _initializing = true;
                    _members = new org.omg.CORBA.StructMember[2];
                    _members[0] = new org.omg.CORBA.StructMember("componentName",_orb().get_primitive_tc
                     (org.omg.CORBA.TCKind.tk_string),null);
                    _members[1] = new org.omg.CORBA.StructMember("filename",_orb().get_primitive_tc
                     (org.omg.CORBA.TCKind.tk_string),null);
                    _type = _orb().create_struct_tc( id(),"BenchWorkloadGen",_members);
                    _initializing = false;
                }
            }
        }
    return _type;
}

public static String id() {
    return "IDL:PrideTia/BenchWorkloadGen:1.0";
}

 /**
  * Wraps ClassNotFoundException in NoClassDefFoundError so the synchronized expression needs no
  * checked-exception handling.
  */
 static Class classForName(String s) {
    try {
        return Class.forName(s);
      } catch(ClassNotFoundException x) {
        throw new NoClassDefFoundError(x.getMessage());
      }
}
}
