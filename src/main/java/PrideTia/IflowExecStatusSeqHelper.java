/*
 * Marshals arrays of IflowExecStatusStruct as an unbounded CORBA sequence, aliased under its own
 * repository id. The encoding is a 32-bit count followed by each element in index order, through
 * IflowExecStatusStructHelper. IflowExecContextStructHelper uses read, write and type for its
 * flowStatusTable member. insert and extract go through IflowExecStatusSeqHolder.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class IflowExecStatusSeqHelper
{
    private static TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static PrideTia.IflowExecStatusStruct[] read(
                                                        final org.omg.CORBA.portable.InputStream _in )
    {
        // The count is a signed CORBA long. A negative value throws NegativeArraySizeException,
        // and zero returns an empty array without reading further.
        int _len0 = _in.read_long();
        PrideTia.IflowExecStatusStruct[] _array =
            new PrideTia.IflowExecStatusStruct[_len0];
        for( int _o1 = 0; _o1 < _array.length; ++_o1 )
            _array[_o1] = PrideTia.IflowExecStatusStructHelper.read( _in );
	return _array;
    }

    public static void write( final org.omg.CORBA.portable.OutputStream _out,
                              final PrideTia.IflowExecStatusStruct[] _s )
    {
        // The length must precede the elements, because read sizes its array from it; a null array
        // throws NullPointerException here.
        _out.write_long( _s.length );
        for( int _i0 = 0; _i0 < _s.length; ++_i0 )
            PrideTia.IflowExecStatusStructHelper.write( _out, _s[_i0] );
    }

    public static void insert( final org.omg.CORBA.Any any,
                               final PrideTia.IflowExecStatusStruct[] s )
    {
        any.type( type() );
        any.insert_Streamable( new PrideTia.IflowExecStatusSeqHolder( s ) );
    }

    public static PrideTia.IflowExecStatusStruct[] extract( final org.omg.CORBA.Any any )
    {
        // The broker-specific Any returns its stored streamable through the holder; other Any
        // implementations are decoded from their input stream.
        if( any instanceof com.inprise.vbroker.CORBA.Any ) {
            final PrideTia.IflowExecStatusSeqHolder s =
                new PrideTia.IflowExecStatusSeqHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable( s );
            return s.value;
        } else {
            return read( any.create_input_stream() );
        }
    }

    public static TypeCode type()
    {
        // Double-checked lazy build under the TypeCode Class monitor, so only one TypeCode is
        // cached even with concurrent first calls.
        if( _type == null ) {
            synchronized( (typeCodeClass == null ?
                            (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) :
                            typeCodeClass) ) {
                if( _type == null ) {
                    // Type is an unbounded array.
                    TypeCode _seq0 =
                        _orb().create_sequence_tc(
                                                  0,
                                                  PrideTia.IflowExecStatusStructHelper.type() );
                    // The alias attaches the IflowExecStatusSeq repository id to the bare sequence
                    // of status structs.
                    _type =
                        _orb().create_alias_tc(
                                               PrideTia.IflowExecStatusSeqHelper.id(),
                                               "IflowExecStatusSeq",
                                               _seq0 );
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IflowExecStatusSeq:1.0";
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
            // Converts the checked exception into an unchecked error so the lookup fits inside the
            // synchronized expression.
            throw new NoClassDefFoundError(xcp.getMessage());
        }
    }
}
