/*
 * Converts DataSourceDef values to and from the CORBA wire format and describes them with a
 * TypeCode. read and write handle the five fields in one fixed order, and both pass the nested
 * login information to LoginInfoHelper. That order matches the member order that type() builds.
 * insert wraps a value in a DataSourceDefHolder, so the Any streams it through these same methods.
 * extract either decodes from the Any's stream or lets the broker-specific Any fill a holder. The
 * TypeCode is built once and then cached in a static field.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DataSourceDefHelper {

    /**
     * ORB.init() with no arguments returns the process-wide singleton ORB, which is enough for the
     * TypeCode factory calls. It is fetched on every use instead of being stored.
     */
    private static ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _inited = false;

    private static boolean _initing = false;

    /**
     * Stays null until the first type() call finishes building the struct TypeCode, then every
     * later call reuses it.
     */
    private static TypeCode _type;

    /**
     * True only while type() is assembling the members. The lock is reentrant, so a nested call on
     * the same thread can get past it and is detected by this flag.
     */
    private static boolean _initializing;

    /**
     * Reads exactly the fields that write emits, in the same order, so a stream in any other
     * layout would misread every field after the first mismatch. databaseType is an IDL long,
     * which maps to a Java int.
     */
    public static DataSourceDef read(InputStream istream) {
        DataSourceDef value = new DataSourceDef();
        value.databaseURL = istream.read_string();
        value.databaseURLFromDefault = istream.read_boolean();
        value.databaseType = istream.read_long();
        value.databaseTypeFromDefault = istream.read_boolean();
        value.loginInformation = LoginInfoHelper.read(istream);
        return value;
    }

    /**
     * value must be non-null. The login information is written last, after the four plain fields,
     * matching read.
     */
    public static void write(OutputStream ostream, DataSourceDef value) {
        ostream.write_string(value.databaseURL);
        ostream.write_boolean(value.databaseURLFromDefault);
        ostream.write_long(value.databaseType);
        ostream.write_boolean(value.databaseTypeFromDefault);
        LoginInfoHelper.write(ostream, value.loginInformation);
    }

    public static void insert(Any any, DataSourceDef val) {
        any.insert_Streamable(new DataSourceDefHolder(val));
    }

    /**
     * Any that is not the broker-specific subclass is decoded field by field from its own input
     * stream. The subclass instead hands its content to a fresh holder, whose _read goes back
     * through read.
     */
    public static DataSourceDef extract(Any any) {
        if( !(any instanceof com.inprise.vbroker.CORBA.Any) ) {
            return read(any.create_input_stream());
        }
        else {
            DataSourceDefHolder extractedHolder = new DataSourceDefHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
            return extractedHolder.value;
        }
    }

    public static TypeCode type() {
        // The unlocked test skips the lock once the type is cached. The second test inside the
        // lock stops two threads from both building it.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // a nested request while the type is being built refers back to it
                    if (_initializing) 
                        return _orb().create_recursive_tc(id());
                    _initializing = true;
                    StructMember[] _members = new StructMember[5];
                    TypeCode _tc = null;
                    _members[0] = new StructMember(
                        "databaseURL",
                        _orb().get_primitive_tc(TCKind.tk_string),
                        null);
                    _members[1] = new StructMember(
                        "databaseURLFromDefault",
                        _orb().get_primitive_tc(TCKind.tk_boolean),
                        null);
                    _members[2] = new StructMember(
                        "databaseType",
                        _orb().get_primitive_tc(TCKind.tk_long),
                        null);
                    _members[3] = new StructMember(
                        "databaseTypeFromDefault",
                        _orb().get_primitive_tc(TCKind.tk_boolean),
                        null);
                    _members[4] = new StructMember(
                        "loginInformation",
                        LoginInfoHelper.type(),
                        null);
                    // The repository id from id() and this member array together define the type,
                    // so the members must stay in the read and write order.
                    _tc = _orb().create_struct_tc(id(), "DataSourceDef", _members);
                    _type = _tc;
                    _initializing = false;
                }
            }



        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/DataSourceDef:1.0";
    }

}
