/*
 * Marshals IobjectUpdateDef values and builds their struct TypeCode. read and write move the
 * fields in one fixed order, senderID, icsName, action, objectType and objectName, as three
 * strings and two 32-bit longs. type() lists its members in that same order, so any change to a
 * field must touch all three. insert hands the value to an Any inside a holder whose _write calls
 * write. extract recovers it through a holder from a com.inprise.vbroker Any, and otherwise reads
 * the Any's input stream.
 */
package PrideTia;

public final class IobjectUpdateDefHelper extends Object {
     private static org.omg.CORBA.ORB _orb () { return org.omg.CORBA.ORB.init (); } 
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    public static void insert (org.omg.CORBA.Any a, IobjectUpdateDef that)
    {
        a.insert_Streamable (new IobjectUpdateDefHolder (that));
    }

    public static IobjectUpdateDef extract (org.omg.CORBA.Any a)
    {
        if ((Object)a instanceof com.inprise.vbroker.CORBA.Any) {
            IobjectUpdateDefHolder temp = new IobjectUpdateDefHolder();
            com.inprise.vbroker.CORBA.Any vb = (com.inprise.vbroker.CORBA.Any)(Object)a;
            vb.extract_Streamable(temp);
            return temp.value;
        }
        return IobjectUpdateDefHelper.read (a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
        {
            // The lock object is the TypeCode Class, loaded once and cached in typeCodeClass; the
            // second null check stops a thread that waited on the lock from building again.
            synchronized (typeCodeClass == null ? typeCodeClass = loadClass("org.omg.CORBA.TypeCode") : typeCodeClass) {
              if (_type == null) {
                // A call that re-enters type() while the build runs sees this flag set and
                // receives a recursive TypeCode naming this repository id.
                if (_initializing)
                    return _orb().create_recursive_tc(id());
            _initializing = true;
                org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
                org.omg.CORBA.TypeCode _tcOf_members0 = null;
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
                _members0[0] = new org.omg.CORBA.StructMember (
                "senderID",
                _tcOf_members0,
                null);
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
                _members0[1] = new org.omg.CORBA.StructMember (
                "icsName",
                _tcOf_members0,
                null);
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                _members0[2] = new org.omg.CORBA.StructMember (
                "action",
                _tcOf_members0,
                null);
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                _members0[3] = new org.omg.CORBA.StructMember (
                "objectType",
                _tcOf_members0,
                null);
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
                _members0[4] = new org.omg.CORBA.StructMember (
                "objectName",
                _tcOf_members0,
                null);
                _type = _orb().create_struct_tc(IobjectUpdateDefHelper.id(), "IobjectUpdateDef", _members0);
                _initializing = false;
              }
           }
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:PrideTia/IobjectUpdateDef:1.0";
    }

    /**
     * A stream holding "s", "i", 2, 5, "o" yields senderID s, icsName i, action 2, objectType 5
     * and objectName o; reading these out of write's order would assign values to the wrong
     * fields.
     */
    public static IobjectUpdateDef read (org.omg.CORBA.portable.InputStream istream)
    {
        IobjectUpdateDef value = new IobjectUpdateDef ();
        value.senderID = istream.read_string ();
        value.icsName = istream.read_string ();
        value.action = istream.read_long ();
        value.objectType = istream.read_long ();
        value.objectName = istream.read_string ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IobjectUpdateDef value)
    {
        ostream.write_string (value.senderID);
        ostream.write_string (value.icsName);
        ostream.write_long (value.action);
        ostream.write_long (value.objectType);
        ostream.write_string (value.objectName);
    }
    /**
     * Wraps Class.forName so that a missing class surfaces as an unchecked NoClassDefFoundError
     * that keeps the original message.
     */
    static Class loadClass(String name) {
        try {           
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {           
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }   

    static Class typeCodeClass;
}
