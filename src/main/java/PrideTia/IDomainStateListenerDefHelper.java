package PrideTia;

import org.omg.CORBA.TypeCode;

/**
 * Static helper that marshals IDomainStateListenerDef to and from CORBA streams and Anys, and
 * builds its TypeCode once.
 */
public final class IDomainStateListenerDefHelper
{

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    // This is a helper for reading structs from streams.
    // It makes it possible to read a struct from an input stream.
    public static PrideTia.IDomainStateListenerDef read(org.omg.CORBA.portable.InputStream _in)
    {
// ...Read out all member elements in turn

        PrideTia.IDomainStateListenerDef _result = new PrideTia.IDomainStateListenerDef();

         // The event member is read before callbackName, so the order must match write and the
         // type() member list.
         _result.event=  PrideTia.IDomainStateListenerEventDefHelper.read(_in);
         _result.callbackName=  _in.read_string();
        return _result;
    }

    // This is a helper for writing structs on streams.
    // It makes it possible to write a struct on an output stream.
    public static void write(org.omg.CORBA.portable.OutputStream _out, PrideTia.IDomainStateListenerDef _s)
    {
// ...Write out all member elements in turn

         PrideTia.IDomainStateListenerEventDefHelper.write(_out, _s.event);
         // Written in the same order read expects; changing either side alone desynchronizes the
         // stream.
         _out.write_string(_s.callbackName);
    }

    // This is a helper for putting structs in an any type.
    // It makes it possible to insert a struct into an Any.
    public static void insert(org.omg.CORBA.Any a, PrideTia.IDomainStateListenerDef _s)
    {
        // The holder wraps the same struct instance, so later changes to it are seen through the
        // Any.
        a.insert_Streamable(new IDomainStateListenerDefHolder(_s));
    }

    // This is a helper for getting a struct out of an any type.
    // It analyzes the type in an Any and returns
    // the struct contained in the Any.
    public static PrideTia.IDomainStateListenerDef extract(org.omg.CORBA.Any a)
    {
        // VisiBroker Anys can hand back the streamable directly; any other Any is decoded by
        // reading its input stream.
        if(a instanceof com.inprise.vbroker.CORBA.Any)
        {
            IDomainStateListenerDefHolder _h = new IDomainStateListenerDefHolder();
            ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable(_h);
            return _h.value;
        }
        else
        {
            return PrideTia.IDomainStateListenerDefHelper.read(a.create_input_stream());
        }

    }

    // This method returns the OMG type code of the struct.
    // It creates it dynamically.
    static Class typeCodeClass;
    public static TypeCode type()
    {
        // Double-checked lazy init; the lock is the TypeCode Class object, shared by every helper
        // that locks on it.
        if(_type == null)
            synchronized(typeCodeClass == null ? typeCodeClass = PrideTia.IDomainStateListenerDefHelper.classForName("org.omg.CORBA.TypeCode") : typeCodeClass)
            {
                if(_type == null)
                {
                    // Re-entry during construction means a recursive reference, so a recursive
                    // TypeCode for this id is returned instead of recursing forever.
                    if(_initializing) return _orb().create_recursive_tc(id());
                    _initializing = true;
                    // ...Create an array to keep track of all member types
                    org.omg.CORBA.StructMember _m[]  = new org.omg.CORBA.StructMember[2];

                    // ... Now initialize them with name and type.

                    _m[0] = new org.omg.CORBA.StructMember("event", PrideTia.IDomainStateListenerEventDefHelper.type(), null);
                    // Member names and order must match the read and write order for the TypeCode
                    // to describe the wire layout.
                    _m[1] = new org.omg.CORBA.StructMember("callbackName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);

                    // ... and build the type code.

                    _type = _orb().create_struct_tc(PrideTia.IDomainStateListenerDefHelper.id(), "IDomainStateListenerDef", _m);
                    // The flag is cleared only on normal completion; an exception above leaves it
                    // set, and later calls then get recursive TypeCodes.
                    _initializing = false;
                }
            }
        return _type;
    }

    // This method returns the id string of the struct.
    // It is type specific.
    public static String id()
    {
        // Repository id used for the TypeCode; both ends must agree on it.
        return "IDL:PrideTia/IDomainStateListenerDef:1.0";
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // A missing class is rethrown as an Error, so callers need not catch a checked
            // exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
