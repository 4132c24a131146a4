/*
 * Converts IExecuteCollaborationError to and from CORBA streams or Any values and supplies its
 * TypeCode. The encoding is the repository id string, then IerrorMessage as a wide string, then
 * status as a 32-bit CORBA long. write, read and the two StructMember entries in type() all follow
 * that order and must be changed together. insert and extract go through
 * IExecuteCollaborationErrorHolder or a raw stream, and type() caches its result after the first
 * call.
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

public final class IExecuteCollaborationErrorHelper {

    private static ORB _orb() {
        return ORB.init(); 
    }

    public static IExecuteCollaborationError read(InputStream input) {
        // An id that does not match exactly stops decoding with MARSHAL before either field is
        // read.
        if (!input.read_string().equals(id())) {
            throw new MARSHAL("Mismatched repository id");
        }
        IExecuteCollaborationError result = new IExecuteCollaborationError();
        result.IerrorMessage = input.read_wstring();
        result.status = input.read_long();
        return result;
    }

    public static void write(OutputStream output, IExecuteCollaborationError info) {
        output.write_string(id());
		output.write_wstring(info.IerrorMessage);
		output.write_long(info.status);
    }

    public static void insert(Any any, IExecuteCollaborationError info) {
        any.insert_Streamable(new IExecuteCollaborationErrorHolder(info));
    }

    public static IExecuteCollaborationError extract(Any any) {
        IExecuteCollaborationError result;
        // The ORB-specific Any returns its value through a Holder; other Any values are decoded
        // from a stream, which must start with the id that read checks.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            IExecuteCollaborationErrorHolder tmp = new IExecuteCollaborationErrorHolder();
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
            // Double null check around a lock on the TypeCode class object, so concurrent first
            // calls build the TypeCode only once.
            synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (_type == null) {
                    StructMember[] members = new StructMember[2];
                        members[0] = new StructMember("IerrorMessage", _orb().get_primitive_tc(TCKind.tk_wstring), null);
						// Member order describes the wire layout and must match read and write:
						// message first, status second.
						members[1] = new StructMember("status", _orb().get_primitive_tc(TCKind.tk_long), null);
                    _type = _orb().create_exception_tc(id(), "IExecuteCollaborationError", members);
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:SydeFen/IExecuteCollaborationError:1.0";
    }
    static Class typeCodeClass = null;
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
