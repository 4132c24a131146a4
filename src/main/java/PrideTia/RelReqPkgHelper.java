/*
 * Converts RelReqPkg structs to and from CORBA streams and Any values, and builds the struct's
 * TypeCode once. read and write handle the fields in one fixed order: the 32-bit bitMask, then
 * idRangeReq and partValueReq through their own helpers. The members listed in type() must follow
 * that same order. insert and extract wrap the value in a RelReqPkgHolder, which calls back into
 * read, write and type. TypeCode construction locks the TypeCode Class object, the same monitor
 * the other helpers here use.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class RelReqPkgHelper
{
    private static boolean _inited = false, _initing = false;
    private static TypeCode _type;
    /**
     * Fills a new struct in wire order; reordering these reads without changing write and type()
     * makes every later field decode from the wrong bytes.
     */
    public static RelReqPkg read(InputStream _in)
    {
        RelReqPkg _out = new RelReqPkg();
        _out.bitMask = _in.read_long();
        _out.idRangeReq = InstanceIdRangeHelper.read(_in);
        _out.partValueReq = participantValueHelper.read(_in);
        return _out;
    }

    public static void write(OutputStream _out, RelReqPkg _s)
    {
        _out.write_long(_s.bitMask);
        InstanceIdRangeHelper.write(_out, _s.idRangeReq);

        participantValueHelper.write(_out, _s.partValueReq);

    }

    /**
     * The holder's _write and _type defer to this helper, so the struct is marshalled through
     * write() and described by type().
     */
    public static void insert(Any _a, RelReqPkg _s)
    {
        RelReqPkgHolder _h = new RelReqPkgHolder(_s);
        _a.insert_Streamable(_h);
    }

    /**
     * An Any of the ORB-specific subclass tested here fills a new holder directly; any other Any
     * is decoded by reading the struct from its own input stream.
     */
    public static RelReqPkg extract(Any _a)
    {
        if (_a instanceof com.inprise.vbroker.CORBA.Any)
        {
            RelReqPkgHolder h = new RelReqPkgHolder();
            ((com.inprise.vbroker.CORBA.Any) _a).extract_Streamable(h);
            return h.value;
        } else
        {
            return read(_a.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:PrideTia/RelReqPkg:1.0";
    }

    /**
     * ORB.init() with no arguments returns the singleton ORB, which is used here only as a
     * TypeCode factory.
     */
    private static ORB _orb()
{
    return org.omg.CORBA.ORB.init();
}


private static boolean _initializing = false;
public  static TypeCode type()
{
    if (_type == null)
    {
        synchronized (typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
        {
            if (_type == null)
            {
                // a nested request for this type while it is being built gets a recursive reference
                if (_initializing)
                {
                    return _orb().create_recursive_tc(id());
                }

                _initializing = true;
                org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[3];
                org.omg.CORBA.TypeCode _tcOf_members = null;
                _tcOf_members = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                _members[0] = new org.omg.CORBA.StructMember("bitMask", _tcOf_members, null);
                _tcOf_members = InstanceIdRangeHelper.type();
                _members[1] = new org.omg.CORBA.StructMember("idRangeReq", _tcOf_members, null);
                _tcOf_members = participantValueHelper.type();
                _members[2] = new org.omg.CORBA.StructMember("partValueReq", _tcOf_members, null);
                _type = _orb().create_struct_tc(id(), "RelReqPkg", _members);
                _initializing = false;
            }
        }
    }
    return _type;
}
static Class typeCodeClass;
static Class classForName(String className)
{
    try
    {
        return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
        throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
}

}
