/*
 * Converts IConnCacheException values to and from CORBA streams and Any values, and supplies its
 * repository id and TypeCode. write emits the id followed by IerrorMessage, and read expects that
 * same order, so the holder and Any insertion both depend on it. extract reads the vendor Any
 * through a holder and any other Any through read.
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
 * Generated from IDL definition of exception "IConnCacheException"
 */
public final class IConnCacheExceptionHelper
{
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static void insert(Any a, IConnCacheException that)
    {
        a.insert_Streamable(new IConnCacheExceptionHolder(that));
    }
    public static IConnCacheException extract(Any a)
    {
        IConnCacheException that;
        // Only a com.inprise.vbroker.CORBA.Any offers extract_Streamable, so other Any
        // implementations fall back to decoding their input stream with read.
        if ((Object)a instanceof com.inprise.vbroker.CORBA.Any) {
            IConnCacheExceptionHolder holder = new IConnCacheExceptionHolder();
            ((com.inprise.vbroker.CORBA.Any)(Object)a).extract_Streamable(holder);
            that = holder.value;
        } else {
            that = IConnCacheExceptionHelper.read(a.create_input_stream());
        }
        return that;
    }
    private static TypeCode _type;
    private static boolean _initializing;
    public static TypeCode type()
    {
        // The check is repeated inside a lock on TypeCode.class, so the exception TypeCode is
        // built at most once and then reused. It has one string member named IerrorMessage.
        if (_type == null) {
            synchronized (TypeCode.class) {
                if (_type == null) {
                    {
                        StructMember[] members = {
                            new StructMember("IerrorMessage", _orb().get_primitive_tc(TCKind.tk_string), null)
                        };
                        _type = _orb().create_exception_tc(id(), "IConnCacheException", members);
                    }
                }
            }
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:GalnoBex/IConnCacheException:1.0";
    }
    public static IConnCacheException read(InputStream in)
    {
        // The stream must start with this exception's repository id; any other id raises MARSHAL
        // before the message is read.
        if (!in.read_string().equals(id())) {
            throw new MARSHAL("Mismatched repository id");
        }
        IConnCacheException that = new IConnCacheException();
        that.IerrorMessage = in.read_string();
        return that;
    }
    public static void write(OutputStream out, IConnCacheException that)
    {
        out.write_string(id());
        out.write_string(that.IerrorMessage);
    }
}
