/*
 * Marshals BenchConfig arrays as a CORBA sequence: a long count followed by each struct through
 * BenchConfigHelper. insert and extract pass arrays through an Any using BenchConfigSeqHolder.
 * type() builds an alias over an unbounded sequence TypeCode once and returns the cached instance
 * afterwards.
 */
package PrideTia;

final public class BenchConfigSeqHelper
{
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static PrideTia.BenchConfig[] read(org.omg.CORBA.portable.InputStream input) {
        // A zero count gives an empty array; a negative one throws NegativeArraySizeException
        // during allocation.
        int length = input.read_long();
        PrideTia.BenchConfig[] value = new PrideTia.BenchConfig[length];
        for(int i = 0; i < length; ++i)
            value[i] = PrideTia.BenchConfigHelper.read(input);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, PrideTia.BenchConfig[] value) {
        // The length goes first so read can allocate up front; for example, three configs are
        // written as long 3 and then three structs.
        output.write_long(value.length);
        for(int i = 0; i < value.length; ++i)
            PrideTia.BenchConfigHelper.write(output, value[i]);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.BenchConfig[] value) {
        any.type(type());
        any.insert_Streamable(new PrideTia.BenchConfigSeqHolder(value));
    }

    public static PrideTia.BenchConfig[] extract(org.omg.CORBA.Any any) {
        // The ORB's own Any subclass returns the streamable directly; any other Any is decoded
        // from a new input stream by read.
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.BenchConfigSeqHolder h = new PrideTia.BenchConfigSeqHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
            return h.value;
        } else {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            return read(in);
        }
    }

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type() {
        if(_type == null) {
            synchronized(org.omg.CORBA.TypeCode.class) {
                if(_type == null) {
                    // Bound 0 makes the sequence unbounded; the alias gives it this helper's
                    // repository id, and the shared TypeCode.class lock serialises construction.
                    org.omg.CORBA.TypeCode _sequence = _orb().create_sequence_tc(0, PrideTia.BenchConfigHelper.type());
                    _type = _orb().create_alias_tc(PrideTia.BenchConfigSeqHelper.id(), "BenchConfigSeq", _sequence);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return _id;
    }

    private final static String _id = "IDL:PrideTia/BenchConfigSeq:1.0";
}
