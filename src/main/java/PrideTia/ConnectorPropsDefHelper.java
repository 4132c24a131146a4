/*
 * Converts single ConnectorPropsDef structs to and from CORBA streams and Any values and supplies
 * their struct TypeCode. read and write must visit the fields in the same order and with the same
 * wire kinds: name as a string, value as a wide string, type as a long. The TypeCode is built
 * lazily under a lock and cached for all later callers.
 */
package PrideTia;

public final class ConnectorPropsDefHelper {
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    public static void insert(org.omg.CORBA.Any a, PrideTia.ConnectorPropsDef that) {
        // The struct goes into the Any inside a ConnectorPropsDefHolder, which streams it through
        // this helper.
        a.insert_Streamable(new ConnectorPropsDefHolder(that));
    }

    public static PrideTia.ConnectorPropsDef extract(org.omg.CORBA.Any a) {
        // The ORB-specific Any subclass hands the value over via a holder; any other Any is
        // decoded with read from its input stream.
        if (((Object) a) instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.ConnectorPropsDefHolder h = new PrideTia.ConnectorPropsDefHolder();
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
                    // being built gets a recursive TypeCode by id instead of recursing forever.
                    if (_initializing) {
                        return _orb().create_recursive_tc(PrideTia.ConnectorPropsDefHelper.id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] _members0;
                    _members0 = new org.omg.CORBA.StructMember[3];
                    _members0[0] = new org.omg.CORBA.StructMember("name",
                            _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                            null);
                    // The value member is declared as a wide string, matching read_wstring and
                    // write_wstring below; changing only one side would break decoding.
                    _members0[1] = new org.omg.CORBA.StructMember("value",
                            _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
                            null);
                    _members0[2] = new org.omg.CORBA.StructMember("type",
                            _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                            null);
                    // Assigned only after all three members exist; later calls return this cached
                    // instance.
                    _type =
                            _orb().create_struct_tc(PrideTia.ConnectorPropsDefHelper.id(),
                                    "ConnectorPropsDef",
                                    _members0);
                    _initializing = false;
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/ConnectorPropsDef:1.0";
    }

    public static PrideTia.ConnectorPropsDef read(org.omg.CORBA.portable.InputStream istream) {
        // Reads in field order; for example, a stream written from ("a", "b", 7) yields name a,
        // value b and type 7.
        PrideTia.ConnectorPropsDef new_one = new PrideTia.ConnectorPropsDef();
        new_one.name = istream.read_string();
        new_one.value = istream.read_wstring();
        new_one.type = istream.read_long();
        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             PrideTia.ConnectorPropsDef value) {
        // This order and these kinds must match read exactly.
        ostream.write_string(value.name);
        ostream.write_wstring(value.value);
        ostream.write_long(value.type);
    }

    static Class
            typeCodeClass;

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the static type()
     * path declares no checked exception.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
