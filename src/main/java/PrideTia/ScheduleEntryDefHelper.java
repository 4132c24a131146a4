/*
 * Reads and writes one ScheduleEntryDef in a fixed field order and builds its struct TypeCode,
 * which ScheduleEntryDefArrayHelper reuses as its element type. read, write and the members array
 * in type() must list the eight fields in the same order: four longs, two strings, the nested
 * event via ITimerEventHelper, then a wide string. The holder class wraps a single value for Any
 * insertion. extract falls back to decoding the Any's stream when the Any is not the
 * broker-specific subclass.
 */
package PrideTia;

public final class ScheduleEntryDefHelper {

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static ScheduleEntryDef read(org.omg.CORBA.portable.InputStream _in) {
        ScheduleEntryDef _s;

        _s = new ScheduleEntryDef();
        // Fields are decoded in wire order, so swapping any two reads, or changing one from
        // read_long, shifts every later field.
        _s.id = _in.read_long();
        
        _s.status = _in.read_long();
        
        _s.action = _in.read_long();
        
        _s.componentType = _in.read_long();
        
        _s.componentName = _in.read_string();
        
        _s.componentVersion = _in.read_string();
        
        _s.event = ITimerEventHelper.read(_in);
        
        // userComments is a wide string, unlike the two narrow component strings above.
        _s.userComments = _in.read_wstring();

        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, ScheduleEntryDef _s) {
        // The write order must mirror read exactly, or a round trip mixes up fields.
        _out.write_long(_s.id);
        _out.write_long(_s.status);
        _out.write_long(_s.action);
        _out.write_long(_s.componentType);
        _out.write_string(_s.componentName);
        _out.write_string(_s.componentVersion);
        ITimerEventHelper.write(_out, _s.event);
        _out.write_wstring(_s.userComments);
    }

    public static void insert(org.omg.CORBA.Any _out, ScheduleEntryDef _s) {
        // Unlike ScheduleEntryDefArrayHelper.insert, no type() call precedes the insertion.
        _out.insert_Streamable(new ScheduleEntryDefHolder(_s));
    }

    public static ScheduleEntryDef extract(org.omg.CORBA.Any _in) {
        ScheduleEntryDef _s;
        com.inprise.vbroker.CORBA.Any _input = null;
        ScheduleEntryDefHolder st;
        // The broker-specific Any can hand its contents straight to a holder; any other Any is
        // decoded from its input stream with read.
        if(_in instanceof com.inprise.vbroker.CORBA.Any)
        {
            st = new ScheduleEntryDefHolder();
           _input = (com.inprise.vbroker.CORBA.Any) _in;
            _input.extract_Streamable( st );

            _s = st.value;
        }
        else
            _s = read(_in.create_input_stream());
        return _s;
    }

    public static org.omg.CORBA.TypeCode type() {

        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // a nested reference while the type is being built gets a recursive placeholder
                    if (_initing) {
                        return _orb().create_recursive_tc(id());
                    }
                    // _initing is raised while the members are built, so a call back into type()
                    // from ITimerEventHelper.type() gets the recursive TypeCode above instead of
                    // looping; it is cleared once _type is set.
                    _initing=true;
                    // There are eight members, indexed in the same order as the fields in read and
                    // write.
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[8];
                    _members[0] =
                        new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    _members[1] =
                        new org.omg.CORBA.StructMember("status", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    _members[2] =
                        new org.omg.CORBA.StructMember("action", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    _members[3] =
                        new org.omg.CORBA.StructMember("componentType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    _members[4] =
                        new org.omg.CORBA.StructMember("componentName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _members[5] =
                        new org.omg.CORBA.StructMember("componentVersion", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _members[6] =
                        new org.omg.CORBA.StructMember("event", ITimerEventHelper.type(), null);
                    _members[7] =
                        new org.omg.CORBA.StructMember("userComments", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);

                     _type = _orb().create_struct_tc(id(), "ScheduleEntryDef", _members);
                    _initing=false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/ScheduleEntryDef:1.0";
    }
}
