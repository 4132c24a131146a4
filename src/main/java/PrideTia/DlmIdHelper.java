/*
 * Converts DlmId values to and from the CORBA wire format and supplies their struct TypeCode. read
 * and write process name and then version as CORBA strings, in the same order as the two members
 * built in type(). insert puts a DlmIdHolder into the Any, and extract either decodes from the
 * Any's stream or fills a holder, depending on the Any's class. The TypeCode is created once under
 * a lock on TypeCode.class and cached.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DlmIdHelper {

    /**
     * No-argument ORB.init() gives the singleton ORB, used only for its TypeCode factory methods.
     */
    private static ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static TypeCode _type;

    /**
     * True only during the build in type(), so a nested call on the same thread returns a
     * recursive reference instead of building again.
     */
    private static boolean _initializing;

    /**
     * Reads name and then version, the same order write uses, so swapping them on one side would
     * silently exchange the two values.
     */
    public static DlmId read(InputStream istream) {
        DlmId value = new DlmId();
        value.name = istream.read_string();
        value.version = istream.read_string();
        return value;
    }

    /**
     * value must be non-null, and both strings are written as CORBA strings, name first.
     */
    public static void write(OutputStream ostream, DlmId value) {
        ostream.write_string(value.name);
        ostream.write_string(value.version);
    }

    public static void insert(Any any, DlmId val) {
        any.insert_Streamable(new DlmIdHolder(val));
    }

    /**
     * The broker-specific Any hands its content to a holder, whose _read goes back through read.
     * Any other Any is decoded from its own input stream.
     */
    public static DlmId extract(Any any) {
        if( !(any instanceof com.inprise.vbroker.CORBA.Any) ) {
            return read(any.create_input_stream());
        }
        else {
            DlmIdHolder extractedHolder = new DlmIdHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
            return extractedHolder.value;
        }
    }

    public static TypeCode type() {
        // Double-checked lazy build: the outer test avoids locking once the type is cached, and
        // the inner test keeps a second thread from rebuilding it.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // a nested request while the type is being built refers back to it
                    if (_initializing) 
                        return _orb().create_recursive_tc(id());
                    _initializing = true;
                    StructMember[] _members = new StructMember[2];
                    TypeCode _tc = null;
                    _members[0] = new StructMember(
                        "name",
                        _orb().get_primitive_tc(TCKind.tk_string),
                        null);
                    _members[1] = new StructMember(
                        "version",
                        _orb().get_primitive_tc(TCKind.tk_string),
                        null);
                    // Both members are primitive strings, so building the struct needs no other
                    // helper.
                    _tc = _orb().create_struct_tc(id(), "DlmId", _members);
                    _type = _tc;
                    _initializing = false;
                }
            }



        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/DlmId:1.0";
    }

}
