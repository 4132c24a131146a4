/*
 * Marshals ICxServerError to and from CORBA streams and Any values, and builds its exception
 * TypeCode lazily. On the wire the repository id comes first as a string, then the message as a
 * wide string, then the number as a 32-bit long. read and write must keep this order.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class ICxServerErrorHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    static java.lang.Class typeCodeClass;

    // Private routine to obtain a reference to the ORB.
    private static ORB
    _orb()
    {
        // ORB.init() with no arguments returns the singleton ORB, so every call here yields the
        // same shared instance.
        return ORB.init();
    } // _orb

    public static ICxServerError
    read(org.omg.CORBA.portable.InputStream in)
    {
        // read expects the id to be first on the stream, matching what write puts there; any other
        // id raises MARSHAL before the fields are read.
        if (!in.read_string().equals(ICxServerErrorHelper.id())) throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        PrideTia.ICxServerError result = new PrideTia.ICxServerError(); 
        result.IerrorMessage = in.read_wstring();
        result.IerrorNumber = in.read_long();
        return result;
    } // read

    public static void 
    write(org.omg.CORBA.portable.OutputStream out,ICxServerError _s_)
    {
        out.write_string(ICxServerErrorHelper.id());
        out.write_wstring(_s_.IerrorMessage);
        out.write_long(_s_.IerrorNumber);
    } // write

    public static void
    insert(org.omg.CORBA.Any _a_,ICxServerError _s_)
    {
        _a_.insert_Streamable(new ICxServerErrorHolder(_s_));
    } // insert

    public static PrideTia.ICxServerError
    extract(org.omg.CORBA.Any _a_)
    {
        // For a com.inprise.vbroker Any, the stored Streamable is pulled out directly through a
        // holder; any other Any is decoded from its input stream by read.
        if (_a_ instanceof com.inprise.vbroker.CORBA.Any) {
           ICxServerErrorHolder holder = new ICxServerErrorHolder();
           ((com.inprise.vbroker.CORBA.Any)_a_).extract_Streamable(holder);
           return holder.value;
        }

        return read(_a_.create_input_stream());
    } // extract

    public static org.omg.CORBA.TypeCode
    type()
    {
        if (_type == null)
        {
            // Double-checked locking: the outer test avoids taking the lock once _type exists, and
            // the inner test stops two threads from both building it. The lock is the TypeCode
            // class object, which is loaded once and cached in typeCodeClass.
            synchronized(typeCodeClass == null?(typeCodeClass = classForName("org.omg.CORBA.TypeCode")):typeCodeClass)
            {
                if (_type == null)
                {
                    org.omg.CORBA.StructMember[] _m_ = new org.omg.CORBA.StructMember[2];
                    // The members follow the same order and kinds as read and write: a wstring,
                    // then a long.
                    _m_[0] = new org.omg.CORBA.StructMember("IerrorMessage",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
                    _m_[1] = new org.omg.CORBA.StructMember("IerrorNumber",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
                    _type = _orb().create_exception_tc(id(),"ICxServerError",_m_);
                }
            }
        }
        return _type;
    } //type


    public static java.lang.String
    id()
    {
        return "IDL:PrideTia/ICxServerError:1.0";
    } // id

    static java.lang.Class
    classForName(String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    } // classForName

} // class ICxServerErrorHelper
