/*
 * Marshals CollabAndDescription arrays as a length-prefixed sequence: write puts a 32-bit count
 * first and then passes each element in order to CollabAndDescriptionHelper, and read reverses
 * this. insert and extract carry such arrays in a CORBA Any through
 * CollabAndDescriptionArrayHolder. type builds the alias TypeCode for the sequence once and caches
 * it in _type.
 */
package PrideTia;

public final class CollabAndDescriptionArrayHelper
{
    /**
     * ORB.init() with no arguments returns the singleton ORB, used here only as a TypeCode
     * factory.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
    
    public static PrideTia.CollabAndDescription[] read(org.omg.CORBA.portable.InputStream istream)
    {
        int i0 = istream.read_long();
        // A negative count makes this allocation throw NegativeArraySizeException; a count of zero
        // yields an empty array.
        PrideTia.CollabAndDescription[] value = new PrideTia.CollabAndDescription[i0];
        for (int i = 0; i < i0; i++)
            value[i] = PrideTia.CollabAndDescriptionHelper.read(istream);
        
        return value;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.CollabAndDescription[] value)
    {
        ostream.write_long(value.length);
        for (int i = 0; i < value.length; i++)
            PrideTia.CollabAndDescriptionHelper.write(ostream, value[i]);
        
    }
    
    public static void insert(org.omg.CORBA.Any any, PrideTia.CollabAndDescription[] value)
    {
        // The Any is typed with this alias TypeCode, which is the same one the holder's _type
        // reports.
        any.type(type());
        any.insert_Streamable(new PrideTia.CollabAndDescriptionArrayHolder(value));
    }
    
    public static PrideTia.CollabAndDescription[] extract(org.omg.CORBA.Any any)
    {
        // If it is a Visigenic Any, extract the value directly.
        if (any instanceof com.inprise.vbroker.CORBA.Any)
        {
            PrideTia.CollabAndDescriptionArrayHolder holder = new PrideTia.CollabAndDescriptionArrayHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
            return holder.value;
        } else
        {
            // Other Any implementations are decoded by rereading their input stream with read.
            return read(any.create_input_stream());
        }   
    }
    
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {           
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                // The check is repeated under the lock, so only the first thread to reach this
                // point builds the TypeCode.
                if (_type == null)
                {
                    // A bound of 0 makes this an unbounded sequence of CollabAndDescription
                    // structs.
                    org.omg.CORBA.TypeCode _sequence_ = 
                                    _orb().create_sequence_tc(0, PrideTia.CollabAndDescriptionHelper.type());
                    _type = _orb().create_alias_tc(id(), "CollabAndDescriptionArray", _sequence_);
                }
            }
        }
        return _type;
    }
    
    public static String id()
    {
        return "IDL:PrideTia/CollabAndDescriptionArray:1.0";
    }
}
