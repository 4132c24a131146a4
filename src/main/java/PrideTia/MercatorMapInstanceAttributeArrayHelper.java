/*
 * Marshals arrays of MercatorMapInstanceAttributes as a length-prefixed sequence, handing each
 * element to MercatorMapInstanceAttributesHelper. The wire form is an int count followed by that
 * many encoded structs, and read rebuilds the array from exactly that layout. The TypeCode is an
 * alias named by id() over an unbounded sequence of the element TypeCode, built once and cached.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public final class MercatorMapInstanceAttributeArrayHelper {
    // Internal TypeCode for value MercatorMapInstanceAttributes[]
    private static org.omg.CORBA.TypeCode _type= null;
    private static ORB _orb() { return ORB.init();}
    private static boolean _initializing = false;

    // Read MercatorMapInstanceAttributes[] from a marshalled stream
    public static MercatorMapInstanceAttributes[] read(org.omg.CORBA.portable.InputStream istream) {
        // The count comes straight from the stream: zero yields an empty array and no element
        // reads, while a negative count makes the allocation throw NegativeArraySizeException.
        int _len0 = istream.read_long();
        MercatorMapInstanceAttributes[] value = new MercatorMapInstanceAttributes[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = MercatorMapInstanceAttributesHelper.read(istream);
        return value;
    }

    // Write MercatorMapInstanceAttributes[] to a marshalled stream
    public static void write(org.omg.CORBA.portable.OutputStream ostream,MercatorMapInstanceAttributes[] value) {
        // The array must be non-null; its length is written first so the reader knows how many
        // elements follow.
        ostream.write_long(value.length);
        for (int _i0=0;_i0 < value.length; ++_i0)
            MercatorMapInstanceAttributesHelper.write(ostream,value[_i0]);
    }

    // Insert MercatorMapInstanceAttributes[] into an any
    public static void insert(org.omg.CORBA.Any any,MercatorMapInstanceAttributes[] value) {
        // The Any's type is set to the alias before the holder is stored.
        any.type(type());
        any.insert_Streamable(new MercatorMapInstanceAttributeArrayHolder(value));
    }

    // Extract MercatorMapInstanceAttributes[] from an any
    public static MercatorMapInstanceAttributes[] extract(org.omg.CORBA.Any any)  {
        if ( any instanceof com.inprise.vbroker.CORBA.Any) {
            MercatorMapInstanceAttributeArrayHolder extractedHolder = new MercatorMapInstanceAttributeArrayHolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(extractedHolder);
            return extractedHolder.value;
        } else {
            org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
            return read(istream);
        }
    }

    // Return the MercatorMapInstanceAttributes[] TypeCode
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // A bound of 0 makes the sequence unbounded; the alias then attaches the name
                    // and the repository ID from id().
                    org.omg.CORBA.TypeCode _seq0 = _orb().create_sequence_tc(0, MercatorMapInstanceAttributesHelper.type());
                    _type = _orb().create_alias_tc(MercatorMapInstanceAttributeArrayHelper.id(),"MercatorMapInstanceAttributeArray",_seq0);

                }
            }
        }
        return _type;
    }

    // Return the MercatorMapInstanceAttributes[] IDL ID
    public static String id() {
        return "IDL:PrideTia/MercatorMapInstanceAttributeArray:1.0";
    }
}
