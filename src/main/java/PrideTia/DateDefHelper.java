/*
 * Converts DateDef values to and from the CORBA wire format and supplies their struct TypeCode.
 * read and write process seven IDL longs and then the timezone string, in the same order as the
 * members declared in type(). insert stores a DateDefHolder in the Any so it can stream the value
 * later through these methods. extract decodes directly or goes through a holder, depending on the
 * Any's class. The TypeCode is built lazily under a lock on TypeCode.class and cached for every
 * later call.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DateDefHelper {

    /**
     * Returns the singleton ORB from a no-argument ORB.init(), used here only as a TypeCode
     * factory.
     */
    private static ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _inited = false;

    private static boolean _initing = false;

    /**
     * Null until type() finishes, then the shared cached struct TypeCode.
     */
    private static TypeCode _type;

    /**
     * Marks that type() is in the middle of building, so a reentrant call on the same thread can
     * be answered without looping.
     */
    private static boolean _initializing;

    /**
     * The field order is the wire contract: year, month, day, hour, minute, second, miliseconds,
     * then timezone. Each int is read as a 4-byte IDL long, so the full int range round-trips
     * unchanged.
     */
    public static DateDef read(InputStream istream) {
        DateDef value = new DateDef();
        value.year = istream.read_long();
        value.month = istream.read_long();
        value.day = istream.read_long();
        value.hour = istream.read_long();
        value.minute = istream.read_long();
        value.second = istream.read_long();
        value.miliseconds = istream.read_long();
        value.timezone = istream.read_string();
        return value;
    }

    /**
     * value must be non-null. The field order mirrors read exactly, and changing one side without
     * the other shifts every following field.
     */
    public static void write(OutputStream ostream, DateDef value) {
        ostream.write_long(value.year);
        ostream.write_long(value.month);
        ostream.write_long(value.day);
        ostream.write_long(value.hour);
        ostream.write_long(value.minute);
        ostream.write_long(value.second);
        ostream.write_long(value.miliseconds);
        ostream.write_string(value.timezone);
    }

    /**
     * The Any keeps the holder and asks it for its TypeCode and encoding through DateDefHolder,
     * which forwards to this helper.
     */
    public static void insert(Any any, DateDef val) {
        any.insert_Streamable(new DateDefHolder(val));
    }

    /**
     * The broker-specific Any fills a holder directly, while any other Any is decoded from a new
     * input stream over its content.
     */
    public static DateDef extract(Any any) {
        if( !(any instanceof com.inprise.vbroker.CORBA.Any) ) {
            return read(any.create_input_stream());
        }
        else {
            DateDefHolder extractedHolder = new DateDefHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
            return extractedHolder.value;
        }
    }

    public static TypeCode type() {
        // The unlocked null test keeps the common path lock-free, and the locked test stops two
        // threads from both building the TypeCode.
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // a nested request while the type is being built refers back to it
                    if (_initializing) 
                        return _orb().create_recursive_tc(id());
                    // Set before any member TypeCode is requested and cleared only after _type is
                    // assigned. A nested call in between receives a recursive TypeCode for id()
                    // instead of starting a second build.
                    _initializing = true;
                    // Eight slots, one per field, in read and write order. Adding a field means
                    // growing this array and updating read and write together.
                    StructMember[] _members = new StructMember[8];
                    TypeCode _tc = null;
                    _members[0] = new StructMember(
                        "year",
                        _orb().get_primitive_tc(TCKind.tk_long),
                        null);
                    _members[1] = new StructMember(
                        "month",
                        _orb().get_primitive_tc(TCKind.tk_long),
                        null);
                    _members[2] = new StructMember(
                        "day",
                        _orb().get_primitive_tc(TCKind.tk_long),
                        null);
                    _members[3] = new StructMember(
                        "hour",
                        _orb().get_primitive_tc(TCKind.tk_long),
                        null);
                    _members[4] = new StructMember(
                        "minute",
                        _orb().get_primitive_tc(TCKind.tk_long),
                        null);
                    _members[5] = new StructMember(
                        "second",
                        _orb().get_primitive_tc(TCKind.tk_long),
                        null);
                    _members[6] = new StructMember(
                        "miliseconds",
                        _orb().get_primitive_tc(TCKind.tk_long),
                        null);
                    _members[7] = new StructMember(
                        "timezone",
                        _orb().get_primitive_tc(TCKind.tk_string),
                        null);
                    // Combines the repository id, the simple name and the members into the struct
                    // TypeCode that is then cached.
                    _tc = _orb().create_struct_tc(id(), "DateDef", _members);
                    _type = _tc;
                    _initializing = false;
                }
            }



        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/DateDef:1.0";
    }

}
