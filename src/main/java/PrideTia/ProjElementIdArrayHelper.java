/*
 * Marshals an array of ProjElementId as a CORBA sequence. read and write send a 32-bit element
 * count, then each element through ProjElementIdHelper. insert and extract carry the array inside
 * an Any via ProjElementIdArrayHolder. type builds an alias TypeCode named ProjElementIdArray over
 * an unbounded sequence of the struct type.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class ProjElementIdArrayHelper
{
    private static ORB _orb() 
    { 
        return ORB.init();
    }

    public static ProjElementId[] read(InputStream in)
    {
        // The count is taken from the stream as given. An empty sequence yields a zero-length
        // array, and a negative count makes the array allocation throw NegativeArraySizeException.
        int _len0 = in.read_long();
        ProjElementId[] value = new ProjElementId[_len0];
        for(int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = ProjElementIdHelper.read(in);
        return value;
    }

    public static void write(OutputStream out, ProjElementId[] value)
    {
        // The array must be non-null, because its length is read first. Each element is then
        // written by the struct helper, in index order.
        out.write_long(value.length);
        for(int _i0=0;_i0 < value.length;++_i0)
            ProjElementIdHelper.write(out, value[_i0]);
    }


    public static void insert(Any any, ProjElementId[] value)
    {
        // The Any's type is set to the alias TypeCode before the holder is stored.
        any.type(type());
        any.insert_Streamable(new ProjElementIdArrayHolder(value));
    }

    public static ProjElementId[] extract(Any any)
    {
        ProjElementId[] value;
        if(any instanceof com.inprise.vbroker.CORBA.Any)
        {
            ProjElementIdArrayHolder h = new ProjElementIdArrayHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
            value = h.value;
        }
        else
            value = read(any.create_input_stream());
        return value;
    }

    private static TypeCode _type;

    public static TypeCode type() 
    {
        if (_type == null)
            synchronized(org.omg.CORBA.TypeCode.class) 
            {
                if (_type == null) 
                {
                    TypeCode _type0 = ProjElementIdHelper.type();
                    // Bound 0 makes the sequence unbounded; the alias then gives that sequence its
                    // own repository id.
                    _type0 = _orb().create_sequence_tc(0, _type0);
                    _type = _orb().create_alias_tc(id(), "ProjElementIdArray", _type0);
                }
            }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/ProjElementIdArray:1.0";
    }
}
