/*
 * Marshals InstanceIdRange values. read and write move startId and then endId as two 32-bit CORBA
 * longs, in the same member order that type() declares for the struct TypeCode. insert stores the
 * value in an Any through a holder whose _write calls write. extract pulls the holder back out of
 * a com.inprise.vbroker Any, or otherwise decodes the Any's stream with read. type() builds the
 * TypeCode once under a lock and caches it in a static field.
 */
package PrideTia;

public final class InstanceIdRangeHelper extends Object {
     /**
      * ORB.init() with no arguments yields the singleton ORB, which is enough for creating
      * TypeCodes.
      */
     private static org.omg.CORBA.ORB _orb () { return org.omg.CORBA.ORB.init (); } 
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    public static void insert (org.omg.CORBA.Any a, InstanceIdRange that)
    {
        a.insert_Streamable (new InstanceIdRangeHolder (that));
    }

    public static InstanceIdRange extract (org.omg.CORBA.Any a)
    {
        if ((Object)a instanceof com.inprise.vbroker.CORBA.Any) {
            InstanceIdRangeHolder temp = new InstanceIdRangeHolder();
            com.inprise.vbroker.CORBA.Any vb = (com.inprise.vbroker.CORBA.Any)(Object)a;
            vb.extract_Streamable(temp);
            return temp.value;
        }
        return InstanceIdRangeHelper.read (a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class) {
              if (_type == null) {
                // Reached when type() is re-entered during its own build; it returns a recursive
                // TypeCode bound to the repository id instead of building again.
                if (_initializing) return _orb().create_recursive_tc(id());
            _initializing = true;
                org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
                org.omg.CORBA.TypeCode _tcOf_members0 = null;
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                _members0[0] = new org.omg.CORBA.StructMember (
                "startId",
                _tcOf_members0,
                null);
                _tcOf_members0 = _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                _members0[1] = new org.omg.CORBA.StructMember (
                "endId",
                _tcOf_members0,
                null);
                _type = _orb().create_struct_tc(InstanceIdRangeHelper.id(), "InstanceIdRange", _members0);
                _initializing = false;
              }
            }
        }
        return _type;
    }

    /**
     * This repository id tags the struct TypeCode and the recursive placeholder, and it must match
     * the id the remote side uses for the same struct.
     */
    public static String id ()
    {
        return "IDL:PrideTia/InstanceIdRange:1.0";
    }

    public static InstanceIdRange read (org.omg.CORBA.portable.InputStream istream)
    {
        InstanceIdRange value = new InstanceIdRange ();
        value.startId = istream.read_long ();
        value.endId = istream.read_long ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, InstanceIdRange value)
    {
        ostream.write_long (value.startId);
        ostream.write_long (value.endId);
    }

}
