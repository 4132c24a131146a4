/*
 * Moves ConnectorPropsDef arrays in and out of CORBA streams and Any values as the IDL alias
 * ConnectorPropsDefArray over an unbounded sequence. Each element is encoded by
 * ConnectorPropsDefHelper, and the alias TypeCode is built on first request and then cached in a
 * static field.
 */
package PrideTia;

public final class ConnectorPropsDefArrayHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, PrideTia.ConnectorPropsDef[] that) {
        a.type(type());
        a.insert_Streamable(new PrideTia.ConnectorPropsDefArrayHolder(that));
    }

    public static PrideTia.ConnectorPropsDef[] extract(org.omg.CORBA.Any a) {
        // The ORB-specific Any subclass fills the holder directly; any other Any is decoded by
        // reading from its own input stream.
        if (((Object) a) instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.ConnectorPropsDefArrayHolder h = new PrideTia.ConnectorPropsDefArrayHolder();
            ((com.inprise.vbroker.CORBA.Any) (Object) a).extract_Streamable(h);
            return h.value;
        }
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        // Double-checked lazy init: once cached, the unlocked test skips the lock, which is the
        // TypeCode Class object, so every helper shown here shares one monitor.
        if (_type == null)
            synchronized (typeCodeClass
                    == null ? typeCodeClass = loadClass("org.omg.CORBA.TypeCode") : typeCodeClass) {
                if (_type == null) {
                    // Bound 0 makes the sequence unbounded; the element type comes from the struct
                    // helper.
                    org.omg.CORBA.TypeCode seq_tc = _orb().create_sequence_tc(0, ConnectorPropsDefHelper.type());
                    _type = _orb().create_alias_tc(PrideTia.ConnectorPropsDefArrayHelper.id(),
                            "ConnectorPropsDefArray",
                            seq_tc);
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/ConnectorPropsDefArray:1.0";
    }

    public static PrideTia.ConnectorPropsDef[] read(org.omg.CORBA.portable.InputStream in) {
        // The leading long is the element count: a count of 2 allocates two slots filled by two
        // struct reads in order, and a negative count makes the allocation throw.
        PrideTia.ConnectorPropsDef[] tmp = new PrideTia.ConnectorPropsDef[in.read_long()];
        for (int i = 0; i < tmp.length; i++) {
            tmp[i] = ConnectorPropsDefHelper.read(in);
        }
        return tmp;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.ConnectorPropsDef[] that) {
        out.write_long(that.length);
        for (int i = 0; i < that.length; i++) {
            ConnectorPropsDefHelper.write(out, that[i]);
        }
    }

    static Class
            typeCodeClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
