/*
 * Marshals the two-string ProjElementId struct. read and write stream name and then type. insert
 * and extract carry the struct inside an Any through ProjElementIdHolder. type lazily builds a
 * struct TypeCode with the same two members in the same order. ProjElementIdArrayHelper builds on
 * both the streaming and the TypeCode, so any change here also changes the array's encoding.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class ProjElementIdHelper
{
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static boolean _initializing;

    private static ORB _orb() 
    { 
        return ORB.init();
    }

    /**
     * Reads name first and then type, each as a narrow string, into a new instance.
     */
    public static ProjElementId read(InputStream in)
    {
        ProjElementId value = new ProjElementId();
        value.name = in.read_string();
        value.type = in.read_string();
        return value;
    }

    /**
     * Writes in the same order that read uses. value must be non-null, because its fields are
     * dereferenced directly.
     */
    public static void write(OutputStream out, ProjElementId value)
    {
        out.write_string(value.name);
        out.write_string(value.type);
    }


    public static void insert(Any any, ProjElementId value)
    {
        any.insert_Streamable(new ProjElementIdHolder(value));
    }

    /**
     * The broker's own Any subclass fills a holder directly. Any other Any is decoded from its
     * input stream with read.
     */
    public static ProjElementId extract(Any any)
    {
        ProjElementId value;
        if(any instanceof com.inprise.vbroker.CORBA.Any)
        {
            ProjElementIdHolder h = new ProjElementIdHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
            value = h.value;
        }
        else
            value = read(any.create_input_stream());
        return value;
    }

    private static TypeCode _type;

    /**
     * Built once under the lock shared with the other helpers; after that, the cached TypeCode is
     * returned without locking.
     */
    public static TypeCode type() 
    {
        if (_type == null)
            synchronized(org.omg.CORBA.TypeCode.class) 
            {
                if (_type == null) 
                {
                    // a nested call while the struct type is being built gets a recursive reference
                    if (_initializing)
                    {
                        return _orb().create_recursive_tc(id());
                    }
                    // Set before the members are built, so a reentrant call on the same thread
                    // returns a recursive reference. The flag is cleared after _type is assigned.
                    _initializing = true;
                    // Two members, name at index 0 and type at index 1, matching the stream order.
                    StructMember[] members0 = new StructMember[2];
                    TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_string);
                    members0[0] = new StructMember("name", _tcOf_members0, null);
                    _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_string);
                    members0[1] = new StructMember("type", _tcOf_members0, null);
                    _type = _orb().create_struct_tc(id(), "ProjElementId", members0);
                    _initializing = false;
                }
            }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/ProjElementId:1.0";
    }
}
