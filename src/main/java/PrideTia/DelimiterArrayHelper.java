/*
 * Encodes an AttrDelimiter array as an unbounded CORBA sequence: an element count as an IDL long,
 * followed by each element written through AttrDelimiterHelper. type() describes this as an alias
 * named DelimiterArray over that sequence. insert sets that alias TypeCode on the Any before
 * storing a DelimiterArrayHolder.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DelimiterArrayHelper {

    private static ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    private static TypeCode _type;

    public static AttrDelimiter[] read(InputStream istream) {
        AttrDelimiter[] value;
        // The count comes straight from the stream. Zero gives an empty array with no element
        // reads, and a negative count makes the array allocation throw NegativeArraySizeException.
        value = new AttrDelimiter[istream.read_long()];
        for (int i37 = 0; i37 < value.length; ++i37) {
            value[i37] = AttrDelimiterHelper.read(istream);
        }
        return value;
    }

    /**
     * value must be non-null. The length goes out first so that read can size its array before
     * reading any element.
     */
    public static void write(OutputStream ostream, AttrDelimiter[] value) {
        ostream.write_long(value.length);
        for (int i37 = 0; i37 < value.length; ++i37) {
            AttrDelimiterHelper.write(ostream, value[i37]);
        }
    }

    public static void insert(Any any, AttrDelimiter[] val) {
        any.type(type());
        any.insert_Streamable(new DelimiterArrayHolder(val));
    }

    public static AttrDelimiter[] extract(Any any) {
        if( !(any instanceof com.inprise.vbroker.CORBA.Any) ) {
            return read(any.create_input_stream());
        }
        else {
            DelimiterArrayHolder extractedHolder = new DelimiterArrayHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
            return extractedHolder.value;
        }
    }

    public static TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    TypeCode _tc = null;
                    // A bound of 0 makes the sequence unbounded. Asking AttrDelimiterHelper for
                    // the element TypeCode runs that helper's own lazy build first.
                    _tc = _orb().create_sequence_tc(0,AttrDelimiterHelper.type());
                    // Wrapping the sequence in an alias ties it to the DelimiterArray repository
                    // id, so the Any reports the named type and not a bare sequence.
                    _type = _orb().create_alias_tc(id(), "DelimiterArray",_tc);
                }
            }



        }
        return _type;
    }

    public static String id() {
        return "IDL:PrideTia/DelimiterArray:1.0";
    }

}
