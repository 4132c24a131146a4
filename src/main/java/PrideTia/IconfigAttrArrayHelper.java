/*
 * Marshals arrays of IconfigAttr as a CORBA unbounded sequence that is registered under its own
 * repository id. read and write put a 32-bit element count first and then each element in order
 * through IconfigAttrHelper, so the two must stay mirror images of each other. insert and extract
 * move an array into and out of an Any by way of IconfigAttrArrayHolder. type builds the alias
 * TypeCode lazily and caches it for every later caller.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

public final class IconfigAttrArrayHelper
{
    private static TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static PrideTia.IconfigAttr[] read(
                                              final org.omg.CORBA.portable.InputStream _in )
    {
        // The count is a signed 32-bit CORBA long. A negative value makes the array allocation
        // throw NegativeArraySizeException, and zero yields an empty array without reading any
        // further.
        int _len0 = _in.read_long();
        PrideTia.IconfigAttr[] _array = new PrideTia.IconfigAttr[_len0];
        for( int _o1 = 0; _o1 < _array.length; ++_o1 )
            _array[_o1] = PrideTia.IconfigAttrHelper.read( _in );
	return _array;
    }

    public static void write( final org.omg.CORBA.portable.OutputStream _out,
                              final PrideTia.IconfigAttr[] _s )
    {
        // A null array throws NullPointerException here, before anything is written to the stream.
        _out.write_long( _s.length );
        for( int _i0 = 0; _i0 < _s.length; ++_i0 )
            PrideTia.IconfigAttrHelper.write( _out, _s[_i0] );
    }

    public static void insert( final org.omg.CORBA.Any any,
                               final PrideTia.IconfigAttr[] s )
    {
        any.type( type() );
        any.insert_Streamable( new PrideTia.IconfigAttrArrayHolder( s ) );
    }

    public static PrideTia.IconfigAttr[] extract( final org.omg.CORBA.Any any )
    {
        // The broker-specific Any subclass can hand its stored streamable straight to a holder.
        // Any other Any is decoded from a fresh input stream with read.
        if( any instanceof com.inprise.vbroker.CORBA.Any ) {
            final PrideTia.IconfigAttrArrayHolder s =
                new PrideTia.IconfigAttrArrayHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable( s );
            return s.value;
        } else {
            return read( any.create_input_stream() );
        }
    }

    public static TypeCode type()
    {
        // Double-checked lazy initialisation. The lock is the TypeCode Class object, which is
        // loaded on the first call, so the first builder and any concurrent callers serialise on
        // one monitor.
        if( _type == null ) {
            synchronized( (typeCodeClass == null ?
                            (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) :
                            typeCodeClass) ) {
                if( _type == null ) {
                    // Type is an unbounded array.
                    TypeCode _seq0 = _orb().create_sequence_tc( 0, PrideTia.IconfigAttrHelper.type() );
                    // Wrapping the sequence in an alias gives it the repository id from id(),
                    // while its content stays a sequence of IconfigAttr.
                    _type = _orb().create_alias_tc( PrideTia.IconfigAttrArrayHelper.id(), "IconfigAttrArray", _seq0 );
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IconfigAttrArray:1.0";
    }
    /**
     * Lock object for type(); it stays null until the first call to type() loads it.
     */
    static Class typeCodeClass;

    static Class loadClass( String name )
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException xcp) {
            // Rethrows as an unchecked error so that the lookup can sit inside the synchronized
            // expression without a throws clause.
            throw new NoClassDefFoundError(xcp.getMessage());
        }
    }

}
