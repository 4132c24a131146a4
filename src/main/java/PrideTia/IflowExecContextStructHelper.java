/*
 * Marshals a single IflowExecContextStruct. read and write handle the event id string and then the
 * nested status table, which is a count followed by status structs via IflowExecStatusSeqHelper.
 * This order must match the member list built in type. insert and extract go through
 * IflowExecContextStructHolder. type builds the struct TypeCode once, caches it, and serves it to
 * the sequence helper and the holder.
 */
package PrideTia;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class IflowExecContextStructHelper
{
	
	private static boolean _inited = false;
    private static boolean _initing = false;
    private static TypeCode _type = null;
    /**
     * Set while the struct TypeCode is under construction inside the lock; the re-entry check in
     * type() reads it.
     */
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static IflowExecContextStruct read( final org.omg.CORBA.portable.InputStream _in )
    {
        final IflowExecContextStruct _s = new IflowExecContextStruct();
        // The id is read before the table, matching write and the member order in type().
        _s.objectEventId = _in.read_string();
        // Decodes the whole nested sequence: a 32-bit count, then that many status structs.
        _s.flowStatusTable = PrideTia.IflowExecStatusSeqHelper.read( _in );
        return _s;
    }

    public static void write( final org.omg.CORBA.portable.OutputStream _out,
                              final IflowExecContextStruct _s )
    {
        _out.write_string( _s.objectEventId );
        // A null table makes the sequence helper throw NullPointerException when it reads the
        // array length.
        PrideTia.IflowExecStatusSeqHelper.write( _out, _s.flowStatusTable );
    }

    public static void insert( final org.omg.CORBA.Any any,
                               final IflowExecContextStruct s )
    {
        any.insert_Streamable( new IflowExecContextStructHolder( s ) );
    }

    public static IflowExecContextStruct extract( final org.omg.CORBA.Any any )
    {
        // The broker-specific Any supplies its stored streamable directly; other Any
        // implementations are decoded by read.
        if( any instanceof com.inprise.vbroker.CORBA.Any ) {
            final PrideTia.IflowExecContextStructHolder s =
                new PrideTia.IflowExecContextStructHolder();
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
                    // If the same thread re-enters during the build, for example through a member
                    // type that refers back here, it receives a recursive TypeCode for id()
                    // instead of looping.
                    if( _initializing ) // avoid infinite loops
                        return _orb().create_recursive_tc( id() );
                    _initializing = true;
                    StructMember[] _members0 = new StructMember[2];
                    TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc( TCKind.tk_string );
                    _members0[0] = new StructMember( "objectEventId", _tcOf_members0, null );
                    // The member TypeCode comes from the sequence helper, which builds the status
                    // struct TypeCode on its own first call.
                    _tcOf_members0 = PrideTia.IflowExecStatusSeqHelper.type();
                    _members0[1] = new StructMember( "flowStatusTable", _tcOf_members0, null );
                    // Cached before _initializing is cleared, so later callers return without
                    // locking.
                    _type = _orb().create_struct_tc( PrideTia.IflowExecContextStructHelper.id(), "IflowExecContextStruct", _members0 );
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:PrideTia/IflowExecContextStruct:1.0";
    }
    /**
     * Monitor for type(), loaded on the first call.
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
