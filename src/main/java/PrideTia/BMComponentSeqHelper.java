/*
 * Marshals BMComponent arrays as a CORBA sequence: a long element count, then each struct through
 * BMComponentHelper. insert and extract carry arrays through an Any using BMComponentSeqHolder.
 * type() creates the unbounded-sequence alias TypeCode once and caches it for all callers.
 */
package PrideTia;

final public class BMComponentSeqHelper
{
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static PrideTia.BMComponent[] read(org.omg.CORBA.portable.InputStream input) {
        // A zero count yields an empty array; a negative count makes the allocation throw
        // NegativeArraySizeException.
        int length = input.read_long();
        PrideTia.BMComponent[] value = new PrideTia.BMComponent[length];
        for(int i = 0; i < length; ++i)
            value[i] = PrideTia.BMComponentHelper.read(input);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, PrideTia.BMComponent[] value) {
        // The length goes out ahead of the elements so the reader can allocate first; for example,
        // two components are written as long 2 followed by both structs.
        output.write_long(value.length);
        for(int i = 0; i < value.length; ++i)
            PrideTia.BMComponentHelper.write(output, value[i]);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.BMComponent[] value) {
        any.type(type());
        any.insert_Streamable(new PrideTia.BMComponentSeqHolder(value));
    }

    public static PrideTia.BMComponent[] extract(org.omg.CORBA.Any any) {
        // The ORB's own Any subclass returns the streamable directly; any other Any is decoded by
        // reading a new input stream.
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.BMComponentSeqHolder h = new PrideTia.BMComponentSeqHolder();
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
                    // Bound 0 means unbounded; the alias gives the sequence its own repository id.
                    // The shared TypeCode.class lock keeps construction one thread at a time.
                    org.omg.CORBA.TypeCode _sequence = _orb().create_sequence_tc(0, PrideTia.BMComponentHelper.type());
                    _type = _orb().create_alias_tc(PrideTia.BMComponentSeqHelper.id(), "BMComponentSeq", _sequence);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return _id;
    }

    private final static String _id = "IDL:PrideTia/BMComponentSeq:1.0";
}
