/*
 * Marshals BMBOProperty arrays as a CORBA sequence: a long count, then each element through
 * BMBOPropertyHelper. insert and extract move arrays into and out of an Any by way of
 * BMBOPropertySeqHolder. type() builds the alias TypeCode once, and every later call reuses it.
 */
package PrideTia;

final public class BMBOPropertySeqHelper
{
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static PrideTia.BMBOProperty[] read(org.omg.CORBA.portable.InputStream input) {
        // The count comes first on the wire; a negative count makes the array allocation throw
        // NegativeArraySizeException before any element is read.
        int length = input.read_long();
        PrideTia.BMBOProperty[] value = new PrideTia.BMBOProperty[length];
        for(int i = 0; i < length; ++i)
            value[i] = PrideTia.BMBOPropertyHelper.read(input);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, PrideTia.BMBOProperty[] value) {
        // The length is written before the elements so that read can size its array; a null array
        // throws NullPointerException here.
        output.write_long(value.length);
        for(int i = 0; i < value.length; ++i)
            PrideTia.BMBOPropertyHelper.write(output, value[i]);
    }

    public static void insert(org.omg.CORBA.Any any, PrideTia.BMBOProperty[] value) {
        any.type(type());
        any.insert_Streamable(new PrideTia.BMBOPropertySeqHolder(value));
    }

    public static PrideTia.BMBOProperty[] extract(org.omg.CORBA.Any any) {
        // The ORB's own Any subclass can hand the streamable back directly; any other Any is
        // decoded from a new input stream using read.
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            PrideTia.BMBOPropertySeqHolder h = new PrideTia.BMBOPropertySeqHolder();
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
                    // A bound of 0 gives an unbounded sequence, and the alias names it with this
                    // helper's repository id. Locking on TypeCode.class serialises construction
                    // across helpers.
                    org.omg.CORBA.TypeCode _sequence = _orb().create_sequence_tc(0, PrideTia.BMBOPropertyHelper.type());
                    _type = _orb().create_alias_tc(PrideTia.BMBOPropertySeqHelper.id(), "BMBOPropertySeq", _sequence);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return _id;
    }

    private final static String _id = "IDL:PrideTia/BMBOPropertySeq:1.0";
}
