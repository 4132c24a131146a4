/*
 * Marshals BenchProperty arrays as a CORBA sequence: a long count, then each element through
 * BenchPropertyHelper. type() wraps the element TypeCode in an unbounded sequence under an alias
 * name and caches it the same way the element helper does. insert sets that alias type on the Any
 * before storing a BenchPropertySeqHolder.
 */
package PrideTia;

final public class BenchPropertySeqHelper {

 private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static PrideTia.BenchProperty[] read(org.omg.CORBA.portable.InputStream i) {
        PrideTia.BenchProperty[] value = null;
        // The count comes straight from the stream: 3 allocates three slots that are read one
        // after another, and 0 gives an empty array, not null.
        int _len0 = i.read_long();
        value = new PrideTia.BenchProperty[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = PrideTia.BenchPropertyHelper.read(i);
       return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream o, PrideTia.BenchProperty[] value) {
        // The length goes first so read can size the array; a null array throws
        // NullPointerException here.
        o.write_long(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
    PrideTia.BenchPropertyHelper.write(o, value[_i0]);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.BenchProperty[] value) {
        any.type(type());
        any.insert_Streamable(new BenchPropertySeqHolder(value));
    }

    public static PrideTia.BenchProperty[] extract(org.omg.CORBA.Any any) {
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.BenchPropertySeqHolder holder = new  BenchPropertySeqHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
            return holder.value;
        } else
            return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    static Class typeCodeClass;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (typeCodeClass == null ? (typeCodeClass =
                        classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (_type == null) {
                    org.omg.CORBA.TypeCode _seq_tc =
                        _orb().create_sequence_tc(0,PrideTia.BenchPropertyHelper.type());
                    // The alias attaches the repository id, so receivers see the named
                    // BenchPropertySeq type rather than a bare anonymous sequence.
                    _type = _orb().create_alias_tc( id(),"BenchPropertySeq",_seq_tc);
                }
            }
        }
    return _type;
}

public static String id() {
    return "IDL:PrideTia/BenchPropertySeq:1.0";
}

 static Class classForName(String s) {
    try {
        return Class.forName(s);
      } catch(ClassNotFoundException x) {
        throw new NoClassDefFoundError(x.getMessage());
      }
}
}
