/*
 * Converts FailedEventDef structs to and from CORBA streams and Any values, and describes the
 * struct's layout as a TypeCode. read and write handle the ten fields in one fixed order, which
 * both sides of a connection must share. The nested key array is passed to KeyAttrDefArrayHelper.
 * type() builds a struct TypeCode whose members follow the same order, and caches it under a lock
 * shared with the other helpers.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public final class FailedEventDefHelper {

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing;

    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * Fills a blank struct field by field in the same order write uses; strMessage is the only
     * wide-string field.
     */
    public static FailedEventDef read(org.omg.CORBA.portable.InputStream in) {
        FailedEventDef _o = new FailedEventDef();
        _o.nameOwner = in.read_string();
        _o.nameConnector = in.read_string();
        _o.nameBusObj = in.read_string();
        _o.nameVerb = in.read_string();
        _o.strTime = in.read_string();
        _o.strMessage = in.read_wstring();
        _o.wipIndex = in.read_long();
        _o.strbusObjKeys = KeyAttrDefArrayHelper.read(in);
        _o.nKeys = in.read_long();
        _o.eventStatus = in.read_long();
        return _o;
    }

    /**
     * Writes fields in the order read expects; changing the order on one side alone would misalign
     * every later field on the other.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, FailedEventDef _s) {
        out.write_string(_s.nameOwner);
        out.write_string(_s.nameConnector);
        out.write_string(_s.nameBusObj);
        out.write_string(_s.nameVerb);
        out.write_string(_s.strTime);
        out.write_wstring(_s.strMessage);
        out.write_long(_s.wipIndex);
        KeyAttrDefArrayHelper.write(out, _s.strbusObjKeys);
        out.write_long(_s.nKeys);
        out.write_long(_s.eventStatus);
    }

    public static void insert(
            org.omg.CORBA.Any any,
            PrideTia.FailedEventDef that) {
        // Unlike the array helper, this does not set the Any's type before storing the holder.
        any.insert_Streamable(new FailedEventDefHolder(that));
    }

    public static PrideTia.FailedEventDef extract(
            org.omg.CORBA.Any any) {
        PrideTia.FailedEventDef value;
        // VisiBroker's Any returns the stored holder without re-reading; other Any implementations
        // are decoded from their input stream.
        if ((java.lang.Object) any instanceof com.inprise.vbroker.CORBA.Any) {
            FailedEventDefHolder holder = new FailedEventDefHolder();
            ((com.inprise.vbroker.CORBA.Any) (java.lang.Object) any).extract_Streamable(holder);
            value = holder.value;
        } else {
            value = read(any.create_input_stream());
        }
        return value;
    }

    /**
     * The cached TypeCode is built once under the lock on TypeCode.class, the same lock
     * FailedEventDefArrayHelper.type takes, so a nested call from the same thread re-enters it.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) synchronized (org.omg.CORBA.TypeCode.class) {
            if (_type == null) {
                // a nested request while building the struct gets a recursive reference
                if (_initializing) return _orb().create_recursive_tc(id());

                // The flag is set before member types are resolved, because
                // KeyAttrDefArrayHelper.type() may call back into this method on the same thread.
                _initializing = true;
                // Ten members, listed in the same order as the fields in read and write.
                org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[10];
                _members[0] =
                        new StructMember(
                                "nameOwner", _orb().get_primitive_tc(TCKind.tk_string), null);
                _members[1] =
                        new StructMember(
                                "nameConnector", _orb().get_primitive_tc(TCKind.tk_string), null);
                _members[2] =
                        new StructMember(
                                "nameBusObj", _orb().get_primitive_tc(TCKind.tk_string), null);
                _members[3] =
                        new StructMember(
                                "nameVerb", _orb().get_primitive_tc(TCKind.tk_string), null);
                _members[4] =
                        new StructMember(
                                "strTime", _orb().get_primitive_tc(TCKind.tk_string), null);
                _members[5] =
                        new StructMember(
                                "strMessage", _orb().get_primitive_tc(TCKind.tk_wstring), null);
                _members[6] =
                        new StructMember(
                                "wipIndex", _orb().get_primitive_tc(TCKind.tk_long), null);
                _members[7] =
                        new StructMember(
                                "strbusObjKeys", PrideTia.KeyAttrDefArrayHelper.type(), null);
                _members[8] =
                        new StructMember(
                                "nKeys", _orb().get_primitive_tc(TCKind.tk_long), null);
                _members[9] =
                        new StructMember(
                                "eventStatus", _orb().get_primitive_tc(TCKind.tk_long), null);

                _type = _orb().create_struct_tc(id(), "FailedEventDef", _members);
                _initializing = false;
            }
        }

        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/FailedEventDef:1.0";
    }
}
