/*
 * Marshals the attribute-not-set exception as its repository id followed by its message as a wide
 * string. read rejects a stream whose leading id differs, and write emits the same two fields in
 * that order. type builds, once, an exception TypeCode with that single wide-string member. When
 * the Any is the ORB-specific subclass, extract goes through a holder; for any other Any it reads
 * from the Any's input stream.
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

public final class IAttributeNotSetExceptionHelper {
    private static boolean _initializing = false;

    private static ORB _orb() {
	return org.omg.CORBA.ORB.init();
    }

	private static TypeCode _type;

	public	static IAttributeNotSetException read(InputStream is) {
		// The leading string must equal id() exactly. Otherwise MARSHAL is thrown before the
		// message is read.
		if(!is.read_string().equals(id()))
			throw new MARSHAL("Mismatched repository id");
		IAttributeNotSetException result = new IAttributeNotSetException();
		result.IerrorMessage = is.read_wstring();
		return result;
	}

	public static void write(OutputStream os, IAttributeNotSetException is) {
		os.write_string(id());
		os.write_wstring(is.IerrorMessage);
	}

	public static void insert(Any any, IAttributeNotSetException _ex) {
		any.insert_Streamable(new IAttributeNotSetExceptionHolder(_ex));
	}

	public static IAttributeNotSetException extract(Any any) {
		if(any instanceof com.inprise.vbroker.CORBA.Any) {
			IAttributeNotSetExceptionHolder _h = new IAttributeNotSetExceptionHolder();
			((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(_h);
			return _h.value;
		} else
			return read(any.create_input_stream());
	}

	public static TypeCode type() {
        if (_type == null) {
	    synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    
                    // Declares one member, matching the single field that write sends after the
                    // id.
                    StructMember[] _members  = new StructMember[1];

                    _members[0] = new StructMember();
                    _members[0].name = "IerrorMessage";
                    _members[0].type = _orb().get_primitive_tc(TCKind.tk_wstring);
                    _members[0].type_def = null;

                    _type =
                            _orb().create_exception_tc(id(), "IAttributeNotSetException", _members);
                }
	    }
        }
	return _type;
    }

    public static String id()
        {return "IDL:SydeFen/IAttributeNotSetException:1.0";}

}
