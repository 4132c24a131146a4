/*
 * Converts the ICxAccessError exception to and from CORBA streams and Any values, and supplies its
 * TypeCode. On the wire the exception is its repository id string followed by the message as a
 * wide string. write emits them in that order and read checks the id before reading the message,
 * so the two must change together. insert and extract go through ICxAccessErrorHolder or a raw
 * input stream, and type() builds the TypeCode once and caches it.
 */
package SydeFen;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ICxAccessErrorHelper {

    private static ORB _orb() {
        return ORB.init(); 
    }

    public static ICxAccessError read(InputStream input) {
        // A stream positioned on a different exception, or on an id with another version suffix,
        // fails here with MARSHAL instead of reading misaligned fields.
        if (!input.read_string().equals(id())) {
            throw new MARSHAL("Mismatched repository id");
        }
        ICxAccessError result = new ICxAccessError();
        result.IerrorMessage = input.read_wstring();
        return result;
    }

    public static void write(OutputStream output, ICxAccessError info) {
        output.write_string(id());
		output.write_wstring(info.IerrorMessage);
    }

    public static void insert(Any any, ICxAccessError info) {
        any.insert_Streamable(new ICxAccessErrorHolder(info));
    }

    public static ICxAccessError extract(Any any) {
        ICxAccessError result;
        // The ORB-specific Any can hand back its stored value through a Holder. Any other Any is
        // decoded from its input stream, which must begin with the id that read checks.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            ICxAccessErrorHolder tmp = new ICxAccessErrorHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(tmp);
            result = tmp.value;
        } else {
            result = read(any.create_input_stream());
        }
        return result;
    }

    private static boolean _initializing;

    private static TypeCode _type;
    public static TypeCode type() {
        if (_type == null) {
            // Locks on the TypeCode class object, resolved once and kept in typeCodeClass. The
            // inner null check stops a thread that waited on the lock from rebuilding a TypeCode
            // another thread already cached.
            synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (_type == null) {
                    StructMember[] members = new StructMember[1];
                        members[0] = new StructMember("IerrorMessage", _orb().get_primitive_tc(TCKind.tk_wstring), null);
                    _type = _orb().create_exception_tc(id(), "ICxAccessError", members);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:SydeFen/ICxAccessError:1.0";
    }
    static Class typeCodeClass = null;
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the callers that use
     * it inside field initialisers and locks need no checked exception handling.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
