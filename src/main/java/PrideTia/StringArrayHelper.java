/*
 * Marshals String arrays as an unbounded CORBA sequence of strings under an alias TypeCode built
 * on first use. StringArrayHolder calls back into read, write and type, and insert and extract
 * move arrays through an Any.
 */
package PrideTia;

public final class StringArrayHelper {

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static String[] read(org.omg.CORBA.portable.InputStream _in) {
        // A 32-bit count precedes the strings, and a count of 0 gives an empty array; each element
        // is a narrow string read in order.
        int _len = _in.read_long();
        String[] r = new String[_len];
        for(int j=0;j<_len;j++)
        {
            r[j] = _in.read_string();
        }
        return r;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, String[] s) {
        _out.write_long(s.length);
        for(int j=0;j<s.length;j++)
        {
            _out.write_string(s[j]);
        }
    }

    public static void insert(org.omg.CORBA.Any _out, String[] s) {
        // The alias TypeCode is set on the Any before the holder goes in.
        _out.type(type());
        _out.insert_Streamable(new StringArrayHolder(s));
    }

    public static String[] extract(org.omg.CORBA.Any _in) {
        com.inprise.vbroker.CORBA.Any _input = null;
        StringArrayHolder st;
        String[] s;
        if(_in instanceof com.inprise.vbroker.CORBA.Any)
        {
            st = new StringArrayHolder();
           _input = (com.inprise.vbroker.CORBA.Any) _in;
            _input.extract_Streamable( st );
            s = st.value;
        }
        else
          s = read(_in.create_input_stream());
        return s;
    }

    public static org.omg.CORBA.TypeCode type() {

        // Built once under a lock on the TypeCode class; sequence bound 0 means there is no length
        // limit.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    org.omg.CORBA.TypeCode seq_tc_0 =
                        _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
                    _type =
                        _orb().create_alias_tc(id(), "StringArray",
                                               seq_tc_0);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/StringArray:1.0";
    }
}
