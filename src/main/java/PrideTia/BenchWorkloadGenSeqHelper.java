/*
 * Marshals BenchWorkloadGen arrays as a CORBA sequence: a long element count, then each element
 * through BenchWorkloadGenHelper. type() builds an unbounded sequence of the element TypeCode,
 * names it with an alias and caches it under the shared lock. insert puts that alias type on the
 * Any, then stores a BenchWorkloadGenSeqHolder.
 */
package PrideTia;

final public class BenchWorkloadGenSeqHelper {

 private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static PrideTia.BenchWorkloadGen[] read(org.omg.CORBA.portable.InputStream i) {
        PrideTia.BenchWorkloadGen[] value = null;
        // The length is taken from the stream as is: 2 produces a two-slot array filled by two
        // element reads, and 0 produces an empty array rather than null.
        int _len0 = i.read_long();
        value = new PrideTia.BenchWorkloadGen[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = PrideTia.BenchWorkloadGenHelper.read(i);
       return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream o, PrideTia.BenchWorkloadGen[] value) {
        // The count is written ahead of the elements so read can allocate the array; a null array
        // fails with NullPointerException.
        o.write_long(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
    PrideTia.BenchWorkloadGenHelper.write(o, value[_i0]);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.BenchWorkloadGen[] value) {
        any.type(type());
        any.insert_Streamable(new BenchWorkloadGenSeqHolder(value));
    }

    public static PrideTia.BenchWorkloadGen[] extract(org.omg.CORBA.Any any) {
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.BenchWorkloadGenSeqHolder holder = new  BenchWorkloadGenSeqHolder();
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
                        _orb().create_sequence_tc(0,PrideTia.BenchWorkloadGenHelper.type());
                    // The alias gives the sequence its own repository id and name instead of
                    // leaving it anonymous.
                    _type = _orb().create_alias_tc( id(),"BenchWorkloadGenSeq",_seq_tc);
                }
            }
        }
    return _type;
}

public static String id() {
    return "IDL:PrideTia/BenchWorkloadGenSeq:1.0";
}

 static Class classForName(String s) {
    try {
        return Class.forName(s);
      } catch(ClassNotFoundException x) {
        throw new NoClassDefFoundError(x.getMessage());
      }
}
}
