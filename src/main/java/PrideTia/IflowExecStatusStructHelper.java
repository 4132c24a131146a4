/*
 * Marshals IflowExecStatusStruct values to and from CORBA streams and Any containers, and builds
 * the struct's TypeCode. read and write move the fields in one fixed order, a 32-bit long and then
 * four strings, which matches the member order that type() declares, so all three must change
 * together. insert stores the value in an Any through a holder whose _write calls write. extract
 * gets the value back through a holder or by reading the Any's stream. type() builds the TypeCode
 * once and keeps it in a static field that every caller shares.
 */
package PrideTia;

public final class IflowExecStatusStructHelper extends Object {
     /**
      * ORB.init() with no arguments returns the singleton ORB, which serves here only as a
      * TypeCode factory.
      */
     private static org.omg.CORBA.ORB _orb () { return org.omg.CORBA.ORB.init (); } 
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Set while the TypeCode is being built; a call that re-enters type() during the build gets a
     * recursive placeholder instead of starting a second build.
     */
    private static boolean _initializing = false;

    public static void insert (org.omg.CORBA.Any a, IflowExecStatusStruct that)
    {
        a.insert_Streamable (new IflowExecStatusStructHolder (that));
    }

    public static IflowExecStatusStruct extract (org.omg.CORBA.Any a)
    {
        // A com.inprise.vbroker Any can hand its stored value back through a holder; any other Any
        // is decoded field by field with read.
        if ((Object)a instanceof com.inprise.vbroker.CORBA.Any) {
            IflowExecStatusStructHolder temp = new IflowExecStatusStructHolder();
            com.inprise.vbroker.CORBA.Any vb = (com.inprise.vbroker.CORBA.Any)(Object)a;
            vb.extract_Streamable(temp);
            return temp.value;
        }
        return IflowExecStatusStructHelper.read (a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
        {
            // The second null check under the lock stops a thread that waited here from building
            // the TypeCode again.
            synchronized (org.omg.CORBA.TypeCode.class) {
              if (_type == null) {
                if (_initializing) return _orb().create_recursive_tc(id());
            _initializing = true;
                org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
                org.omg.CORBA.TypeCode _tcOf_members0 = null;
                // tk_long is the 32-bit CORBA type that corresponds to the Java int field
                // componentStartExecDateTime.
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                _members0[0] = new org.omg.CORBA.StructMember (
                "componentStartExecDateTime",
                _tcOf_members0,
                null);
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
                _members0[1] = new org.omg.CORBA.StructMember (
                "componentType",
                _tcOf_members0,
                null);
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
                _members0[2] = new org.omg.CORBA.StructMember (
                "componentName",
                _tcOf_members0,
                null);
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
                _members0[3] = new org.omg.CORBA.StructMember (
                "initiator",
                _tcOf_members0,
                null);
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
                _members0[4] = new org.omg.CORBA.StructMember (
                "relParticipantName",
                _tcOf_members0,
                null);
                _type = _orb().create_struct_tc(IflowExecStatusStructHelper.id(), "IflowExecStatusStruct", _members0);
                _initializing = false;
              }
            }
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:PrideTia/IflowExecStatusStruct:1.0";
    }

    public static IflowExecStatusStruct read (org.omg.CORBA.portable.InputStream istream)
    {
        IflowExecStatusStruct value = new IflowExecStatusStruct ();
        value.componentStartExecDateTime = istream.read_long ();
        value.componentType = istream.read_string ();
        value.componentName = istream.read_string ();
        value.initiator = istream.read_string ();
        value.relParticipantName = istream.read_string ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, IflowExecStatusStruct value)
    {
        ostream.write_long (value.componentStartExecDateTime);
        ostream.write_string (value.componentType);
        ostream.write_string (value.componentName);
        ostream.write_string (value.initiator);
        ostream.write_string (value.relParticipantName);
    }

}
