/*
 * Marshals IGenericDriverException between Java objects, CORBA streams and Any values. write puts
 * the repository id and then IerrorMessage on the stream, and read checks the id and reads the
 * message back. insert and extract route through IGenericDriverExceptionHolder, whose reads and
 * writes call back into these two methods.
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
 * Generated from IDL definition of exception "IGenericDriverException"
 */
public final class IGenericDriverExceptionHelper
{
    /**
     * ORB.init() with no arguments returns the singleton ORB, which is used here only as a factory
     * for TypeCodes.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static void insert(Any a, IGenericDriverException that)
    {
        a.insert_Streamable(new IGenericDriverExceptionHolder(that));
    }
    public static IGenericDriverException extract(Any a)
    {
        IGenericDriverException that;
        // The vendor Any decodes straight into a holder; any other Any is re-read from its input
        // stream, which runs the repository id check in read.
        if ((Object)a instanceof com.inprise.vbroker.CORBA.Any) {
            IGenericDriverExceptionHolder holder = new IGenericDriverExceptionHolder();
            ((com.inprise.vbroker.CORBA.Any)(Object)a).extract_Streamable(holder);
            that = holder.value;
        } else {
            that = IGenericDriverExceptionHelper.read(a.create_input_stream());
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
                        StructMember[] members = {
                            new StructMember("IerrorMessage", _orb().get_primitive_tc(TCKind.tk_string), null)
                        };
                        _type = _orb().create_exception_tc(id(), "IGenericDriverException", members);
                    }
                }
            }
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:GalnoBex/IGenericDriverException:1.0";
    }
    public static IGenericDriverException read(InputStream in)
    {
        // A different leading id means the stream holds another type, so MARSHAL is thrown instead
        // of a wrong message being read.
        if (!in.read_string().equals(id())) {
            throw new MARSHAL("Mismatched repository id");
        }
        IGenericDriverException that = new IGenericDriverException();
        that.IerrorMessage = in.read_string();
        return that;
    }
    public static void write(OutputStream out, IGenericDriverException that)
    {
        out.write_string(id());
        out.write_string(that.IerrorMessage);
    }
}
