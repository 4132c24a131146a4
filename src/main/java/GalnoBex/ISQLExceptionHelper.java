/*
 * Provides the repository id, the lazily built TypeCode, and the stream and Any conversions for
 * ISQLException. The wire form is the id string followed by IerrorMessage. read and write must
 * keep that order, and ISQLExceptionHolder depends on both when the exception passes through an
 * Any.
 */
package GalnoBex;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of exception "ISQLException"
 */
public final class ISQLExceptionHelper
{
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static void insert(Any a, ISQLException that)
    {
        // The Any receives a holder whose _write and _type call back into this helper.
        a.insert_Streamable(new ISQLExceptionHolder(that));
    }
    public static ISQLException extract(Any a)
    {
        ISQLException that;
        if ((Object)a instanceof com.inprise.vbroker.CORBA.Any) {
            ISQLExceptionHolder holder = new ISQLExceptionHolder();
            ((com.inprise.vbroker.CORBA.Any)(Object)a).extract_Streamable(holder);
            that = holder.value;
        } else {
            that = ISQLExceptionHelper.read(a.create_input_stream());
        }
        return that;
    }
    private static TypeCode _type;
    private static boolean _initializing;
    public static TypeCode type()
    {
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    {
                        // The exception TypeCode lists one member, IerrorMessage, of the primitive
                        // string kind, matching what write sends after the id.
                        StructMember[] members = {
                            new StructMember("IerrorMessage", _orb().get_primitive_tc(TCKind.tk_string), null)
                        };
                        _type = _orb().create_exception_tc(id(), "ISQLException", members);
                    }
                }
            }
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:GalnoBex/ISQLException:1.0";
    }
    public static ISQLException read(InputStream in)
    {
        if (!in.read_string().equals(id())) {
            throw new MARSHAL("Mismatched repository id");
        }
        ISQLException that = new ISQLException();
        that.IerrorMessage = in.read_string();
        return that;
    }
    public static void write(OutputStream out, ISQLException that)
    {
        // The id goes first because read rejects any stream that does not start with it.
        out.write_string(id());
        out.write_string(that.IerrorMessage);
    }
}
