package PrideTia;

import org.omg.CORBA.TypeCode;

/**
 * Static helper that marshals IDomainStateListenerEventDef to and from CORBA streams and Anys.
 */
public final class IDomainStateListenerEventDefHelper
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
    public static PrideTia.IDomainStateListenerEventDef read(org.omg.CORBA.portable.InputStream _in)
    {
// ...Read out all member elements in turn

        PrideTia.IDomainStateListenerEventDef _result = new PrideTia.IDomainStateListenerEventDef();

         // Field order is name, version, type, status, callback; it must match write and the
         // type() member list.
         _result.interestedName=  _in.read_string();
         _result.interestedVersion=  _in.read_string();
         // An IDL long is 32 bits, so it maps exactly onto a Java int.
         _result.interestedType=  _in.read_long();
         _result.interestedStatus=  _in.read_long();
         _result.callback=  PrideTia.IDomainStateCallbackHelper.read(_in);
        return _result;
    }

    // This is a helper for writing structs on streams.
    // It makes it possible to write a struct on an output stream.
    public static void write(org.omg.CORBA.portable.OutputStream _out, PrideTia.IDomainStateListenerEventDef _s)
    {
// ...Write out all member elements in turn

         _out.write_string(_s.interestedName);
         // Written in the same order read uses; reordering either side alone corrupts every later
         // field.
         _out.write_string(_s.interestedVersion);
         _out.write_long(_s.interestedType);
         _out.write_long(_s.interestedStatus);
         PrideTia.IDomainStateCallbackHelper.write(_out, _s.callback);
    }

    // This is a helper for putting structs in an any type.
    // It makes it possible to insert a struct into an Any.
    public static void insert(org.omg.CORBA.Any a, PrideTia.IDomainStateListenerEventDef _s)
    {
        a.insert_Streamable(new IDomainStateListenerEventDefHolder(_s));
    }

    // This is a helper for getting a struct out of an any type.
    // It analyzes the type in an Any and returns
    // the struct contained in the Any.
    public static PrideTia.IDomainStateListenerEventDef extract(org.omg.CORBA.Any a)
    {
        // The fast path applies only to VisiBroker Anys; other Anys are decoded from their input
        // stream.
        if(a instanceof com.inprise.vbroker.CORBA.Any)
        {
            IDomainStateListenerEventDefHolder _h = new IDomainStateListenerEventDefHolder();
            ((com.inprise.vbroker.CORBA.Any)a).extract_Streamable(_h);
            return _h.value;
        }
        else
        {
            return PrideTia.IDomainStateListenerEventDefHelper.read(a.create_input_stream());
        }

    }

    // This method returns the OMG type code of the struct.
    // It creates it dynamically.
    static Class typeCodeClass;
    public static TypeCode type()
    {
        // Lazily built once under the TypeCode Class lock, with a second null check inside the
        // lock.
        if(_type == null)
            synchronized(typeCodeClass == null ? typeCodeClass = PrideTia.IDomainStateListenerEventDefHelper.classForName("org.omg.CORBA.TypeCode") : typeCodeClass)
            {
                if(_type == null)
                {
                    // Re-entry while members are being built means a self-reference, answered with
                    // a recursive TypeCode.
                    if(_initializing) return _orb().create_recursive_tc(id());
                    _initializing = true;
                    // ...Create an array to keep track of all member types
                    org.omg.CORBA.StructMember _m[]  = new org.omg.CORBA.StructMember[5];

                    // ... Now initialize them with name and type.

                    _m[0] = new org.omg.CORBA.StructMember("interestedName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _m[1] = new org.omg.CORBA.StructMember("interestedVersion", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _m[2] = new org.omg.CORBA.StructMember("interestedType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    _m[3] = new org.omg.CORBA.StructMember("interestedStatus", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    // The callback's TypeCode comes from its own helper, which may run its own
                    // lazy init here.
                    _m[4] = new org.omg.CORBA.StructMember("callback", PrideTia.IDomainStateCallbackHelper.type(), null);

                    // ... and build the type code.

                    _type = _orb().create_struct_tc(PrideTia.IDomainStateListenerEventDefHelper.id(), "IDomainStateListenerEventDef", _m);
                    // Cleared only on success; if member construction throws, the flag stays set.
                    _initializing = false;
                }
            }
        return _type;
    }

    // This method returns the id string of the struct.
    // It is type specific.
    public static String id()
    {
        return "IDL:PrideTia/IDomainStateListenerEventDef:1.0";
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
