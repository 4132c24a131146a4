/*
 * Marshals CollabAndPortForSpec arrays under the alias CollabAndPortArray, as a 32-bit element
 * count followed by each element written through CollabAndPortForSpecHelper. insert and extract
 * carry these arrays in a CORBA Any through CollabAndPortArrayHolder. type builds the alias
 * TypeCode once and caches it in _type.
 */
package PrideTia;

public final class CollabAndPortArrayHelper
{
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
    
    public static PrideTia.CollabAndPortForSpec[] read(org.omg.CORBA.portable.InputStream istream)
    {
        // A negative count throws NegativeArraySizeException at the allocation below; a count of
        // zero gives an empty array.
        int i0 = istream.read_long();
        PrideTia.CollabAndPortForSpec[] value = new PrideTia.CollabAndPortForSpec[i0];
        for (int i = 0; i < i0; i++)
            value[i] = PrideTia.CollabAndPortForSpecHelper.read(istream);
        
        return value;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.CollabAndPortForSpec[] value)
    {
        // A null array fails here with NullPointerException before anything is written.
        ostream.write_long(value.length);
        for (int i = 0; i < value.length; i++)
            PrideTia.CollabAndPortForSpecHelper.write(ostream, value[i]);
        
    }
    
    public static void insert(org.omg.CORBA.Any any, PrideTia.CollabAndPortForSpec[] value)
    {
        any.type(type());
        any.insert_Streamable(new PrideTia.CollabAndPortArrayHolder(value));
    }
    
    public static PrideTia.CollabAndPortForSpec[] extract(org.omg.CORBA.Any any)
    {
        // If it is a Visigenic Any, extract the value directly.
        if (any instanceof com.inprise.vbroker.CORBA.Any)
        {
            PrideTia.CollabAndPortArrayHolder holder = new PrideTia.CollabAndPortArrayHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
            return holder.value;
        } else
        {
            // Other Any implementations are decoded by rereading their input stream.
            return read(any.create_input_stream());
        }   
    }
    
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {           
            // Locks on TypeCode.class, the same monitor every helper here uses, and rechecks _type
            // inside the lock so the TypeCode is built only once.
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    // A bound of 0 makes the sequence unbounded.
                    org.omg.CORBA.TypeCode _sequence_ = 
                                    _orb().create_sequence_tc(0, PrideTia.CollabAndPortForSpecHelper.type());
                    _type = _orb().create_alias_tc(id(), "CollabAndPortArray", _sequence_);
                }
            }
        }
        return _type;
    }
    
    public static String id()
    {
        return "IDL:PrideTia/CollabAndPortArray:1.0";
    }
}
