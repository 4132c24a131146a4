/*
 * Marshals the MapsAssociated struct to and from CORBA streams and Any values, and builds its
 * struct TypeCode on first use. read and write walk the six fields in one fixed order, a string
 * then an int, three times over. type() lists its members in that same order, and since the stream
 * carries no field names, position alone decides which value lands in which field. insert and
 * extract go through MapsAssociatedHolder, and the TypeCode is cached in one static field shared
 * by all callers.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class MapsAssociatedHelper {
    // Internal TypeCode for value MapsAssociated
    private static boolean _inited = false;
    private static boolean _initing = false;
    /**
     * Cached struct TypeCode; null until the first completed call to type(), then returned as is.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * ORB.init() with no arguments returns the process-wide singleton ORB, so repeated calls here
     * create no new ORBs.
     */
    private static ORB _orb() { return ORB.init();}
    /**
     * True only while type() is building the member list, so a nested call on the same thread can
     * be told apart from a first call.
     */
    private static boolean _initializing = false;

    // Read MapsAssociated from a marshalled stream
    public static MapsAssociated read(org.omg.CORBA.portable.InputStream istream) {
        // Fields are read in exactly the order write emits them; swapping any two would misalign
        // every later value.
        MapsAssociated value = new MapsAssociated();
        value.OwnerName = istream.read_string();
        value.OwnerType = istream.read_long();
        value.AssociatedOwnerName = istream.read_string();
        value.DirectionOfMap = istream.read_long();
        value.MapName = istream.read_string();
        value.MapType = istream.read_long();
        return value;
    }

    // Write MapsAssociated to a marshalled stream
    public static void write(org.omg.CORBA.portable.OutputStream ostream,MapsAssociated value) {
        ostream.write_string(value.OwnerName);
        ostream.write_long(value.OwnerType);
        ostream.write_string(value.AssociatedOwnerName);
        ostream.write_long(value.DirectionOfMap);
        ostream.write_string(value.MapName);
        ostream.write_long(value.MapType);
    }

    // Insert MapsAssociated into an any
    public static void insert(org.omg.CORBA.Any any,MapsAssociated value) {
        any.insert_Streamable(new MapsAssociatedHolder(value));
    }

    // Extract MapsAssociated from an any
    public static MapsAssociated extract(org.omg.CORBA.Any any)  {
        // With the vendor-specific Any, extract_Streamable fills a new holder and its value is
        // returned; any other Any is decoded by read from its input stream, so its content must
        // follow the field order write uses.
        if ( any instanceof com.inprise.vbroker.CORBA.Any) {
            MapsAssociatedHolder extractedHolder = new MapsAssociatedHolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(extractedHolder);
            return extractedHolder.value;
        } else {
            org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
            return read(istream);
        }
    }

    // Return the MapsAssociated TypeCode
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Double-checked lock on the TypeCode class object: the outer check skips locking once
            // the cache is set, and the inner one stops two threads that both saw null from
            // building it twice.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // Only a same-thread re-entry can see this flag set, because the lock is
                    // re-entrant; returning a recursive TypeCode for id() ends the loop instead of
                    // recursing forever.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[6];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[0] = new org.omg.CORBA.StructMember(
                            "OwnerName",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members0[1] = new org.omg.CORBA.StructMember(
                            "OwnerType",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[2] = new org.omg.CORBA.StructMember(
                            "AssociatedOwnerName",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members0[3] = new org.omg.CORBA.StructMember(
                            "DirectionOfMap",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[4] = new org.omg.CORBA.StructMember(
                            "MapName",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members0[5] = new org.omg.CORBA.StructMember(
                            "MapType",
                            _tcOf_members0,
                            null);
                    _type = _orb().create_struct_tc(MapsAssociatedHelper.id(),"MapsAssociated",_members0);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    // Return the MapsAssociated IDL ID
    public static String id() {
        return "IDL:PrideTia/MapsAssociated:1.0";
    }
}
