/*
 * Moves ConnectorSubInfo arrays in and out of CORBA streams and Any values as the IDL alias
 * ConnectorSubInfoArray over an unbounded sequence. Each element is encoded by
 * ConnectorSubInfoHelper, and the alias TypeCode is built on first request and then cached in a
 * static field.
 */
package PrideTia;

public final class ConnectorSubInfoArrayHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, PrideTia.ConnectorSubInfo[] that) {
        a.type(type());
        a.insert_Streamable(new PrideTia.ConnectorSubInfoArrayHolder(that));
    }

    public static PrideTia.ConnectorSubInfo[] extract(org.omg.CORBA.Any a) {
        // The ORB-specific Any subclass fills the holder directly; any other Any is decoded by
        // reading from its input stream.
        if (((Object) a) instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.ConnectorSubInfoArrayHolder h = new PrideTia.ConnectorSubInfoArrayHolder();
            ((com.inprise.vbroker.CORBA.Any) (Object) a).extract_Streamable(h);
            return h.value;
        }
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        // Double-checked lazy init locked on the shared TypeCode Class object; after the first
        // build, callers skip the lock entirely.
        if (_type == null)
            synchronized (typeCodeClass
                    == null ? typeCodeClass = loadClass("org.omg.CORBA.TypeCode") : typeCodeClass) {
                if (_type == null) {
                    // Bound 0 makes the sequence unbounded; the element TypeCode comes from
                    // ConnectorSubInfoHelper.
                    org.omg.CORBA.TypeCode seq_tc = _orb().create_sequence_tc(0, ConnectorSubInfoHelper.type());
                    _type = _orb().create_alias_tc(PrideTia.ConnectorSubInfoArrayHelper.id(), "ConnectorSubInfoArray", seq_tc);
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/ConnectorSubInfoArray:1.0";
    }

    public static PrideTia.ConnectorSubInfo[] read(org.omg.CORBA.portable.InputStream in) {
        // The leading long is the element count, for example 3 reads three structs in order, and a
        // negative count makes the allocation throw.
        PrideTia.ConnectorSubInfo[] tmp = new PrideTia.ConnectorSubInfo[in.read_long()];
        for (int i = 0; i < tmp.length; i++) {
            tmp[i] = ConnectorSubInfoHelper.read(in);
        }
        return tmp;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, PrideTia.ConnectorSubInfo[] that) {
        out.write_long(that.length);
        for (int i = 0; i < that.length; i++) {
            ConnectorSubInfoHelper.write(out, that[i]);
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
