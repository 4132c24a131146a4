/*
 * Converts single ConnectorSubInfo structs to and from CORBA streams and Any values and supplies
 * their struct TypeCode. read and write visit boname, verb and perfTraceLevel in that order, as
 * string, string and long, and the TypeCode's member list uses the same kinds. The TypeCode is
 * built lazily and cached.
 */
package PrideTia;

public final class ConnectorSubInfoHelper {
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    public static void insert(org.omg.CORBA.Any a, PrideTia.ConnectorSubInfo that) {
        // The struct enters the Any inside a ConnectorSubInfoHolder, which streams it through this
        // helper.
        a.insert_Streamable(new ConnectorSubInfoHolder(that));
    }

    public static PrideTia.ConnectorSubInfo extract(org.omg.CORBA.Any a) {
        // The ORB-specific Any subclass hands the value over via a holder; otherwise the Any's
        // stream is decoded with read.
        if (((Object) a) instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.ConnectorSubInfoHolder h = new PrideTia.ConnectorSubInfoHolder();
            ((com.inprise.vbroker.CORBA.Any) (Object) a).extract_Streamable(h);
            return h.value;
        }
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null)
            synchronized (typeCodeClass
                    == null ? typeCodeClass = loadClass("org.omg.CORBA.TypeCode") : typeCodeClass) {
                if (_type == null) {
                    // Reentry guard: a nested type() call on this thread while the members are
                    // being built receives a recursive TypeCode by id instead of recursing.
                    if (_initializing) {
                        return _orb().create_recursive_tc(PrideTia.ConnectorSubInfoHelper.id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] _members0;
                    _members0 = new org.omg.CORBA.StructMember[3];
                    // Member order and kinds here must agree with read and write below.
                    _members0[0] = new org.omg.CORBA.StructMember("boname", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _members0[1] = new org.omg.CORBA.StructMember("verb", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _members0[2] = new org.omg.CORBA.StructMember("perfTraceLevel", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    _type = _orb().create_struct_tc(PrideTia.ConnectorSubInfoHelper.id(), "ConnectorSubInfo", _members0);
                    _initializing = false;
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/ConnectorSubInfo:1.0";
    }

    public static PrideTia.ConnectorSubInfo read(org.omg.CORBA.portable.InputStream istream) {
        // Reads in field order; for example, a stream written from ("A", "B", 3) yields boname A,
        // verb B and perfTraceLevel 3.
        PrideTia.ConnectorSubInfo new_one = new PrideTia.ConnectorSubInfo();
        new_one.boname = istream.read_string();
        new_one.verb = istream.read_string();
        new_one.perfTraceLevel = istream.read_long();
        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.ConnectorSubInfo value) {
        ostream.write_string(value.boname);
        ostream.write_string(value.verb);
        ostream.write_long(value.perfTraceLevel);
    }

    static Class
            typeCodeClass;

    /**
     * ClassNotFoundException becomes the unchecked NoClassDefFoundError, so the static type() path
     * declares no checked exception.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
