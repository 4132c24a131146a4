/*
 * Converts BMComponent values to and from CORBA streams and Any values, and describes them with a
 * struct TypeCode. read and write handle the three fields in the same fixed order as the TypeCode
 * members, so all three must change together. BMComponentHolder routes its own stream calls back
 * here.
 */
package PrideTia;

final public class BMComponentHelper
{
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.BMComponent value) {
        any.insert_Streamable(new PrideTia.BMComponentHolder(value));
    }

    public static PrideTia.BMComponent extract(org.omg.CORBA.Any any) {
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.BMComponentHolder h = new PrideTia.BMComponentHolder();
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
        // Double-checked lazy creation: the unlocked test skips the lock once the TypeCode is
        // built, and the test inside the lock keeps two threads from both building it.
        if(_type == null) {
            synchronized(org.omg.CORBA.TypeCode.class) {
                if(_type == null) {
                    // Set while the struct TypeCode is being built, so a reentrant call from the
                    // same thread gets a recursive placeholder for this id instead of recursing
                    // without end.
                    if(_initializing)
                        return _orb().create_recursive_tc(id());

                    _initializing = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];

                    _members[0] = new org.omg.CORBA.StructMember(
                        "type",
                        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                        null
                    );

                    _members[1] = new org.omg.CORBA.StructMember(
                        "name",
                        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                        null
                    );

                    _members[2] = new org.omg.CORBA.StructMember(
                        "isWorkGenerator",
                        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
                        null
                    );

                    // The member array order (type, name, isWorkGenerator) must match the field
                    // order used by read and write.
                    _type = _orb().create_struct_tc(PrideTia.BMComponentHelper.id(), "BMComponent", _members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return _id;
    }
    private final static String _id = "IDL:PrideTia/BMComponent:1.0";

    public static PrideTia.BMComponent read(org.omg.CORBA.portable.InputStream input) {
        PrideTia.BMComponent value = new PrideTia.BMComponent();

        // Example: a stream carrying long 3, string x and boolean true, in that order, reads back
        // as the component (3, "x", true).
        value.type = input.read_long();
        value.name = input.read_string();
        value.isWorkGenerator = input.read_boolean();
        return value;
    }

    /**
     * A null value throws NullPointerException on the first field access, before anything is
     * written.
     */
    public static void write(org.omg.CORBA.portable.OutputStream output, PrideTia.BMComponent value) {
        output.write_long(value.type);
        output.write_string(value.name);
        output.write_boolean(value.isWorkGenerator);
    }
}
