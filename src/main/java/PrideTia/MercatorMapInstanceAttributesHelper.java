/*
 * Marshals the MercatorMapInstanceAttributes struct to and from CORBA streams and Any values and
 * builds its struct TypeCode lazily. read and write walk all sixteen fields in one fixed order:
 * two strings, the int status, eleven more strings, then two booleans. The TypeCode member list
 * repeats that order, so a field added or moved has to change read, write and type() together.
 * insert and extract go through MercatorMapInstanceAttributesHolder, and the array helper calls
 * read, write and type() here for each element.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class MercatorMapInstanceAttributesHelper {
    // Internal TypeCode for value MercatorMapInstanceAttributes
    private static boolean _inited = false;
    private static boolean _initing = false;
    /**
     * Cached TypeCode shared by every caller; null until type() has finished building it once.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * ORB.init() with no arguments returns the process-wide singleton ORB, so these calls create
     * no new ORBs.
     */
    private static ORB _orb() { return ORB.init();}
    /**
     * True only while type() is filling the member list, letting a nested call on the same thread
     * be told apart from a first call.
     */
    private static boolean _initializing = false;

    // Read MercatorMapInstanceAttributes from a marshalled stream
    public static MercatorMapInstanceAttributes read(org.omg.CORBA.portable.InputStream istream) {
        // A new struct is filled field by field in stream order; the stream carries no names, so
        // position alone decides where each value lands.
        MercatorMapInstanceAttributes value = new MercatorMapInstanceAttributes();
        value.name = istream.read_string();
        value.pathToMercMap = istream.read_string();
        value.status = istream.read_long();
        value.auditOpt = istream.read_string();
        value.srcOverride = istream.read_string();
        value.destOverride = istream.read_string();
        value.outputOpt = istream.read_string();
        value.inputOpt = istream.read_string();
        value.traceOpt = istream.read_string();
        value.odbcDataSrc = istream.read_string();
        value.odbcUserName = istream.read_string();
        value.odbcPassword = istream.read_string();
        value.srcBusObj = istream.read_string();
        value.destBusObj = istream.read_string();
        // The two booleans come last, after all thirteen strings and the int; reading them earlier
        // would misalign every value after them.
        value.consumeFailSupported = istream.read_boolean();
        value.isConfigured = istream.read_boolean();
        return value;
    }

    // Write MercatorMapInstanceAttributes to a marshalled stream
    public static void write(org.omg.CORBA.portable.OutputStream ostream,MercatorMapInstanceAttributes value) {
        // Each field is written in exactly the order read expects; value must be non-null, since
        // its fields are dereferenced directly.
        ostream.write_string(value.name);
        ostream.write_string(value.pathToMercMap);
        ostream.write_long(value.status);
        ostream.write_string(value.auditOpt);
        ostream.write_string(value.srcOverride);
        ostream.write_string(value.destOverride);
        ostream.write_string(value.outputOpt);
        ostream.write_string(value.inputOpt);
        ostream.write_string(value.traceOpt);
        ostream.write_string(value.odbcDataSrc);
        ostream.write_string(value.odbcUserName);
        ostream.write_string(value.odbcPassword);
        ostream.write_string(value.srcBusObj);
        ostream.write_string(value.destBusObj);
        ostream.write_boolean(value.consumeFailSupported);
        ostream.write_boolean(value.isConfigured);
    }

    // Insert MercatorMapInstanceAttributes into an any
    public static void insert(org.omg.CORBA.Any any,MercatorMapInstanceAttributes value) {
        // No TypeCode is set on the Any here; the holder exposes one through _type, which calls
        // type() in this class.
        any.insert_Streamable(new MercatorMapInstanceAttributesHolder(value));
    }

    // Extract MercatorMapInstanceAttributes from an any
    public static MercatorMapInstanceAttributes extract(org.omg.CORBA.Any any)  {
        // For the vendor-specific Any, extract_Streamable fills a new holder and its value is
        // returned; any other Any is decoded with read, so its content must match the layout write
        // produces.
        if ( any instanceof com.inprise.vbroker.CORBA.Any) {
            MercatorMapInstanceAttributesHolder extractedHolder = new MercatorMapInstanceAttributesHolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(extractedHolder);
            return extractedHolder.value;
        } else {
            org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
            return read(istream);
        }
    }

    // Return the MercatorMapInstanceAttributes TypeCode
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Double-checked lock on the TypeCode class object: the outer check avoids locking
            // once the cache is set, and the inner one stops two threads that both saw null from
            // building it twice.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // Only a same-thread re-entry while members are being built can see this flag
                    // set, because the lock is re-entrant; returning a recursive TypeCode for id()
                    // ends the loop instead of recursing forever.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    // Sixteen slots, one per struct field, whose indices 0 to 15 follow the same
                    // order read and write use.
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[16];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    // The one temporary is reassigned before each member, so every StructMember
                    // takes the primitive TypeCode set just above it.
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[0] = new org.omg.CORBA.StructMember(
                            "name",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[1] = new org.omg.CORBA.StructMember(
                            "pathToMercMap",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members0[2] = new org.omg.CORBA.StructMember(
                            "status",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[3] = new org.omg.CORBA.StructMember(
                            "auditOpt",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[4] = new org.omg.CORBA.StructMember(
                            "srcOverride",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[5] = new org.omg.CORBA.StructMember(
                            "destOverride",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[6] = new org.omg.CORBA.StructMember(
                            "outputOpt",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[7] = new org.omg.CORBA.StructMember(
                            "inputOpt",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[8] = new org.omg.CORBA.StructMember(
                            "traceOpt",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[9] = new org.omg.CORBA.StructMember(
                            "odbcDataSrc",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[10] = new org.omg.CORBA.StructMember(
                            "odbcUserName",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[11] = new org.omg.CORBA.StructMember(
                            "odbcPassword",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[12] = new org.omg.CORBA.StructMember(
                            "srcBusObj",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                    _members0[13] = new org.omg.CORBA.StructMember(
                            "destBusObj",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
                    _members0[14] = new org.omg.CORBA.StructMember(
                            "consumeFailSupported",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
                    _members0[15] = new org.omg.CORBA.StructMember(
                            "isConfigured",
                            _tcOf_members0,
                            null);
                    // The finished TypeCode is stored only after all sixteen members exist, and
                    // the re-entry flag is then cleared so later calls take the cached path.
                    _type = _orb().create_struct_tc(MercatorMapInstanceAttributesHelper.id(),"MercatorMapInstanceAttributes",_members0);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    // Return the MercatorMapInstanceAttributes IDL ID
    public static String id() {
        // Repository ID used both as the identity of the struct TypeCode and in the recursive
        // fallback above.
        return "IDL:PrideTia/MercatorMapInstanceAttributes:1.0";
    }
}
