/*
 * Marshalling helper for IDomainMemberDef. read and write move the six fields to and from CDR
 * streams in a fixed order, insert and extract wrap a value in a CORBA Any, and type builds the
 * struct TypeCode once and caches it. read and write must stay mirror images, because the receiver
 * reads back exactly the sequence the sender wrote.
 */
package PrideTia;

public final class IDomainMemberDefHelper {
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static IDomainMemberDef read(org.omg.CORBA.portable.InputStream _is) {
        IDomainMemberDef _v = new IDomainMemberDef();
        _v.name = _is.read_string();
        _v.version = _is.read_string();
        _v.type = _is.read_long();
        // cause travels as a wide string while the other text fields are narrow strings, matching
        // the tk_wstring entry built in type().
        _v.cause = _is.read_wstring();
        _v.StatusChangeTimestamp = _is.read_string();
        _v.status = _is.read_long();
        return _v;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, IDomainMemberDef _v) {
        _os.write_string(_v.name);
        _os.write_string(_v.version);
        _os.write_long(_v.type);
        _os.write_wstring(_v.cause);
        _os.write_string(_v.StatusChangeTimestamp);
        _os.write_long(_v.status);
    }

    public static void insert(org.omg.CORBA.Any _a, IDomainMemberDef _v) {
        _a.insert_Streamable(new IDomainMemberDefHolder(_v));
    }

    public static IDomainMemberDef extract(org.omg.CORBA.Any _a) {
        // For the ORB's own Any subclass the holder is streamed out of the Any directly; any other
        // Any is decoded from its input stream with read.
        if (_a instanceof com.inprise.vbroker.CORBA.Any) {
            IDomainMemberDefHolder _h = new IDomainMemberDefHolder();
            ((com.inprise.vbroker.CORBA.Any) _a).extract_Streamable(_h);
            return _h.value;
        } else {
            return read(_a.create_input_stream());
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        // Double-checked lazy initialisation under a lock on the TypeCode class. _initing marks a
        // build in progress, so a nested request for this id during the build receives a recursive
        // TypeCode placeholder instead of starting a second build.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    if (_initing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initing = true;
                    // The six members must keep the same order and kinds as read and write.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
                    _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_string), null);
                    _members[1] = new org.omg.CORBA.StructMember("version", _orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_string), null);
                    _members[2] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long), null);
                    _members[3] = new org.omg.CORBA.StructMember("cause", _orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_wstring), null);
                    _members[4] = new org.omg.CORBA.StructMember("StatusChangeTimestamp", _orb()
                            .get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _members[5] = new org.omg.CORBA.StructMember("status", _orb().get_primitive_tc(
                            org.omg.CORBA.TCKind.tk_long), null);
                    _type = _orb().create_struct_tc(IDomainMemberDefHelper.id(), "IDomainMemberDef", _members);
                    _initing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/IDomainMemberDef:1.0";
    }

} // class IDomainMemberDefHelper
