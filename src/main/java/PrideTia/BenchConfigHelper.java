/*
 * Converts BenchConfig values to and from CORBA streams and Any values, and supplies their struct
 * TypeCode. read and write move the four fields in the same order as the TypeCode member list, so
 * all three must stay aligned. BenchConfigHolder calls back here for its stream and type
 * operations.
 */
package PrideTia;

final public class BenchConfigHelper
{
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.BenchConfig value) {
        any.insert_Streamable(new PrideTia.BenchConfigHolder(value));
    }

    public static PrideTia.BenchConfig extract(org.omg.CORBA.Any any) {
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.BenchConfigHolder h = new PrideTia.BenchConfigHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
            return h.value;
        } else {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            return read(in);
        }
    }

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    public static org.omg.CORBA.TypeCode type() {
        // Double-checked lazy creation: the unlocked null test avoids locking once the TypeCode
        // exists, and the repeat test inside the lock keeps two threads from both building it.
        if(_type == null) {
            synchronized(org.omg.CORBA.TypeCode.class) {
                if(_type == null) {
                    // True only while the struct TypeCode is being built; a reentrant call from
                    // the same thread gets a recursive placeholder for this id instead of
                    // recursing without end.
                    if(_initializing)
                        return _orb().create_recursive_tc(id());

                    _initializing = true;
                    // Four members, in the order read and write use: bmname as a string, then
                    // type, status and tracelevel as longs.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];

                    _members[0] = new org.omg.CORBA.StructMember(
                        "bmname",
                        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                        null
                    );

                    _members[1] = new org.omg.CORBA.StructMember(
                        "type",
                        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                        null
                    );

                    _members[2] = new org.omg.CORBA.StructMember(
                        "status",
                        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                        null
                    );

                    _members[3] = new org.omg.CORBA.StructMember(
                        "tracelevel",
                        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                        null
                    );

                    _type = _orb().create_struct_tc(PrideTia.BenchConfigHelper.id(), "BenchConfig", _members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return _id;
    }
    private final static String _id = "IDL:PrideTia/BenchConfig:1.0";

    public static PrideTia.BenchConfig read(org.omg.CORBA.portable.InputStream input) {
        PrideTia.BenchConfig value = new PrideTia.BenchConfig();

        // The field order must mirror write and the member list; for example, ("b1", 2, 0, 5)
        // travels as string b1, then longs 2, 0 and 5.
        value.bmname = input.read_string();
        value.type = input.read_long();
        value.status = input.read_long();
        value.tracelevel = input.read_long();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, PrideTia.BenchConfig value) {
        // A null value throws NullPointerException on this first field access, before anything is
        // written.
        output.write_string(value.bmname);
        output.write_long(value.type);
        output.write_long(value.status);
        output.write_long(value.tracelevel);
    }
}
