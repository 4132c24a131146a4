/*
 * Marshals arrays of IflowExecContextStruct as an unbounded CORBA sequence, aliased under its own
 * repository id. The wire form is a 32-bit count followed by each struct, written and read in
 * index order by IflowExecContextStructHelper. insert and extract use IflowExecContextSeqHolder,
 * and type builds and caches the alias TypeCode on its first call.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class IflowExecContextSeqHelper
{
    private static TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static PrideTia.IflowExecContextStruct[] read(
                                                         final org.omg.CORBA.portable.InputStream _in )
    {
        // The count is a signed CORBA long. A negative value throws NegativeArraySizeException at
        // allocation, and zero yields an empty array.
        int _len0 = _in.read_long();
        PrideTia.IflowExecContextStruct[] _array =
            new PrideTia.IflowExecContextStruct[_len0];
        for( int _o1 = 0; _o1 < _array.length; ++_o1 )
            _array[_o1] = PrideTia.IflowExecContextStructHelper.read( _in );
	return _array;
    }

    public static void write( final org.omg.CORBA.portable.OutputStream _out,
                              final PrideTia.IflowExecContextStruct[] _s )
    {
        // The array length goes out first so that read can size its array before decoding
        // elements; a null array throws NullPointerException here.
        _out.write_long( _s.length );
        for( int _i0 = 0; _i0 < _s.length; ++_i0 )
            PrideTia.IflowExecContextStructHelper.write( _out, _s[_i0] );
    }

    public static void insert( final org.omg.CORBA.Any any,
                               final PrideTia.IflowExecContextStruct[] s )
    {
        any.type( type() );
        any.insert_Streamable( new PrideTia.IflowExecContextSeqHolder( s ) );
    }

    public static PrideTia.IflowExecContextStruct[] extract( final org.omg.CORBA.Any any )
    {
        // The broker-specific Any returns its stored streamable through the holder; any other Any
        // is decoded from its input stream.
        if( any instanceof com.inprise.vbroker.CORBA.Any ) {
            final PrideTia.IflowExecContextSeqHolder s =
                new PrideTia.IflowExecContextSeqHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable( s );
            return s.value;
        } else {
            return read( any.create_input_stream() );
        }
    }

    public static TypeCode type()
    {
        // Double-checked lazy build under the TypeCode Class monitor, so concurrent first calls
        // produce one cached TypeCode.
        if( _type == null ) {
            synchronized( (typeCodeClass == null ?
                            (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) :
                            typeCodeClass) ) {
                if( _type == null ) {
                    // Type is an unbounded array.
                    TypeCode _seq0 =
                        _orb().create_sequence_tc(
                                                  0,
                                                  PrideTia.IflowExecContextStructHelper.type() );
                    // The alias carries the IflowExecContextSeq repository id around the bare
                    // sequence TypeCode.
                    _type =
                        _orb().create_alias_tc(
                                               PrideTia.IflowExecContextSeqHelper.id(),
                                               "IflowExecContextSeq",
                                               _seq0 );
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IflowExecContextSeq:1.0";
    }
    /**
     * Monitor for type(), set on the first call.
     */
    static Class typeCodeClass;

    static Class loadClass( String name )
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException xcp) {
            // Turns the checked exception into an unchecked error so the lookup can be used inside
            // the synchronized expression.
            throw new NoClassDefFoundError(xcp.getMessage());
        }
    }
}
