/*
 * Marshals a single IconfigAttr struct. read and write move its three strings and one boolean in a
 * fixed order: subsystemName, attrName, attrValue, then attrType. That order must match the peer
 * and the member list that type declares. insert and extract go through IconfigAttrHolder. type
 * builds the struct TypeCode once and caches it; the array helper and the holder reuse it.
 */
package PrideTia;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class IconfigAttrHelper
{
    
	private static boolean _inited = false;
    	private static boolean _initing = false;
    private static TypeCode _type = null;
    /**
     * True only while the struct TypeCode is being built inside the lock. The re-entry check in
     * type() reads it.
     */
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static PrideTia.IconfigAttr read( final org.omg.CORBA.portable.InputStream _in )
    {
        // Fields are filled in wire order. Reordering these reads breaks symmetry with write and
        // with peers.
        final PrideTia.IconfigAttr _s = new PrideTia.IconfigAttr();
        _s.subsystemName = _in.read_string();
        _s.attrName = _in.read_string();
        _s.attrValue = _in.read_string();
	// attrType travels as a CORBA boolean, a single octet in CDR encoding.
	_s.attrType = _in.read_boolean();
        return _s;
    }

    public static void write( final org.omg.CORBA.portable.OutputStream _out,
                              final PrideTia.IconfigAttr _s )
    {
        _out.write_string( _s.subsystemName );
        _out.write_string( _s.attrName );
        _out.write_string( _s.attrValue );
	_out.write_boolean( _s.attrType );
    }

    public static void insert( final org.omg.CORBA.Any any,
                               final PrideTia.IconfigAttr s )
    {
        any.insert_Streamable( new PrideTia.IconfigAttrHolder( s ) );
    }

    public static PrideTia.IconfigAttr extract( final org.omg.CORBA.Any any )
    {
        // The broker-specific Any yields its stored streamable directly; other Any implementations
        // are decoded by read.
        if( any instanceof com.inprise.vbroker.CORBA.Any ) {
            final PrideTia.IconfigAttrHolder s =
                new PrideTia.IconfigAttrHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable( s );
            return s.value;
        } else {
            return read( any.create_input_stream() );
        }
    }

    public static TypeCode type()
    {
        if( _type == null ) {
            synchronized( (typeCodeClass == null ?
                            (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) :
                            typeCodeClass) ) {
                if( _type == null ) {
                    // The monitor is reentrant. If the same thread calls type() again while the
                    // TypeCode is being built, it gets a recursive TypeCode that names id()
                    // instead of recursing endlessly.
                    if( _initializing ) // avoid infinite loops
                        return _orb().create_recursive_tc( id() );
                    _initializing = true;
                    // Four members, in the same order that read and write use. The null third
                    // argument leaves each member's IDLType unset.
                    StructMember[] _members0 = new StructMember[4];
                    TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc( TCKind.tk_string );
                    _members0[0] = new StructMember( "subsystemName", _tcOf_members0, null );
                    _tcOf_members0 = _orb().get_primitive_tc( TCKind.tk_string );
                    _members0[1] = new StructMember( "attrName", _tcOf_members0, null );
                    _tcOf_members0 = _orb().get_primitive_tc( TCKind.tk_string );
                    _members0[2] = new StructMember( "attrValue", _tcOf_members0, null );
                    _tcOf_members0 = _orb().get_primitive_tc( TCKind.tk_boolean );
                    _members0[3] = new StructMember( "attrType", _tcOf_members0, null );
                    // The TypeCode is cached before _initializing is cleared, so later callers
                    // return at the outer null check without taking the lock.
                    _type = _orb().create_struct_tc( PrideTia.IconfigAttrHelper.id(), "IconfigAttr", _members0 );
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IconfigAttr:1.0";
    }
    /**
     * Lock object for type(), loaded lazily on the first call.
     */
    static Class typeCodeClass;

    static Class loadClass( String name )
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException xcp) {
            throw new NoClassDefFoundError(xcp.getMessage());
        }
    }
}
