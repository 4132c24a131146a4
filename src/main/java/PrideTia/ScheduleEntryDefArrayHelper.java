/*
 * Marshals arrays of ScheduleEntryDef as a length-prefixed CORBA sequence and describes them with
 * an alias TypeCode built on first use. read and write hand each element to
 * ScheduleEntryDefHelper, so the per-entry layout is defined there. The holder class calls back
 * into read, write and type. insert and extract move an array into or out of an Any, either
 * through that holder or by decoding the Any's stream.
 */
package PrideTia;

public final class ScheduleEntryDefArrayHelper {

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static ScheduleEntryDef[] read(org.omg.CORBA.portable.InputStream _in) {
        // The element count comes first as a 32-bit long, and the elements follow in order; a
        // count of 0 yields an empty array.
        int _len = _in.read_long();
        ScheduleEntryDef[] r = new ScheduleEntryDef[_len];
        for(int j=0;j<_len;j++)
        {
            r[j] = ScheduleEntryDefHelper.read(_in);
        }
        return r;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, ScheduleEntryDef[] s) {
        _out.write_long(s.length);
        for(int j=0;j<s.length;j++)
        {
            ScheduleEntryDefHelper.write(_out, s[j]);
        }
    }

    public static void insert(org.omg.CORBA.Any _out, ScheduleEntryDef[] s) {
        // The alias TypeCode is set on the Any before the holder is inserted.
        _out.type(type());
        _out.insert_Streamable(new ScheduleEntryDefArrayHolder(s));
    }

    public static ScheduleEntryDef[] extract(org.omg.CORBA.Any _in) {
        com.inprise.vbroker.CORBA.Any _input = null;
        ScheduleEntryDefArrayHolder st;
        ScheduleEntryDef[] s;
        if(_in instanceof com.inprise.vbroker.CORBA.Any)
        {
            st = new ScheduleEntryDefArrayHolder();
           _input = (com.inprise.vbroker.CORBA.Any) _in;
            _input.extract_Streamable( st );
            s = st.value;
        }
        else
          s = read(_in.create_input_stream());
        return s;
    }

    public static org.omg.CORBA.TypeCode type() {

        // Double-checked lazy init under a lock on the TypeCode class, so concurrent callers build
        // the alias once; bound 0 makes the sequence unbounded.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    org.omg.CORBA.TypeCode seq_tc_0 =
                        _orb().create_sequence_tc(0, ScheduleEntryDefHelper.type());
                    _type =
                        _orb().create_alias_tc(id(), "ScheduleEntryDefArray",
                                               seq_tc_0);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/ScheduleEntryDefArray:1.0";
    }
}
