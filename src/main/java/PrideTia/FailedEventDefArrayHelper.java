/*
 * Marshals the IDL alias FailedEventDefArray, a sequence of FailedEventDef structs. On the wire it
 * is a CORBA long count followed by each element, which FailedEventDefHelper reads and writes.
 * insert and extract carry the array inside a CORBA Any through FailedEventDefArrayHolder, and
 * type() builds the alias TypeCode once and caches it.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class FailedEventDefArrayHelper {

    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing;

    private static ORB _orb() {
        return ORB.init();
    }

    public static FailedEventDef[] read(org.omg.CORBA.portable.InputStream in) {
        // The count comes straight from the stream; a negative value makes the array allocation
        // throw NegativeArraySizeException.
        int _len0 = in.read_long();
        FailedEventDef[] _sequence00 = new FailedEventDef[_len0];
        for (int _o1 = 0; _o1 < _sequence00.length; ++_o1)
            _sequence00[_o1] = FailedEventDefHelper.read(in);
        return _sequence00;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, FailedEventDef[] _s) {
        // A null array throws NullPointerException here because its length is read before anything
        // else.
        out.write_long(_s.length);
        for (int _i0 = 0; _i0 < _s.length; ++_i0)
            FailedEventDefHelper.write(out, _s[_i0]);
    }

    public static void insert(org.omg.CORBA.Any a, PrideTia.FailedEventDef[] that) {
        a.type(type());
        a.insert_Streamable(new FailedEventDefArrayHolder(that));
    }

    public static PrideTia.FailedEventDef[] extract(org.omg.CORBA.Any a) {
        PrideTia.FailedEventDef[] value;
        // The VisiBroker Any can hand back the stored holder directly; any other Any is decoded by
        // reading its contents as a stream.
        if ((java.lang.Object) a instanceof com.inprise.vbroker.CORBA.Any) {
            FailedEventDefArrayHolder holder = new FailedEventDefArrayHolder();
            ((com.inprise.vbroker.CORBA.Any) (java.lang.Object) a).extract_Streamable(holder);
            value = holder.value;
        } else {
            value = read(a.create_input_stream());
        }
        return value;
    }

    private static org.omg.CORBA.TypeCode _type() {
        // A bound of 0 makes an unbounded sequence, and the element type comes from
        // FailedEventDefHelper.type().
        org.omg.CORBA.TypeCode _tmp = _orb().create_sequence_tc(
                0, PrideTia.FailedEventDefHelper.type());
        return _orb().create_alias_tc(id(), "FailedEventDefArray", _tmp);
    }

    public static org.omg.CORBA.TypeCode type() {
        // The double-checked lock on TypeCode.class builds the alias at most once, even under
        // concurrent first calls.
        if (_type == null) synchronized (org.omg.CORBA.TypeCode.class) {
            if (_type == null) _type = _type();
        }

        return _type;
    } // type

    public static String id() {
        return "IDL:PrideTia/FailedEventDefArray:1.0";
    }
}
