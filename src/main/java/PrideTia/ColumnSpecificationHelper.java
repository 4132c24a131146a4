/*
 * Marshals ColumnSpecification values on CORBA streams, moves them in and out of an Any, and
 * supplies a cached struct type code. read() and write() process name, dataType and length in the
 * same order that type() declares them, so the three must stay aligned. The type code is built
 * once under a lock on the TypeCode class and then reused.
 */
package PrideTia;

/**
 *	Generated from IDL definition of struct "ColumnSpecification"
 */

public final class ColumnSpecificationHelper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	private static org.omg.CORBA.TypeCode _type = null;
	public ColumnSpecificationHelper() { }

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Stream order is name, dataType, length; name and dataType are narrow strings and length is a
	 * 32-bit long.
	 */
	public static PrideTia.ColumnSpecification read( org.omg.CORBA.portable.InputStream _in )
	{
		PrideTia.ColumnSpecification _result = new PrideTia.ColumnSpecification();
		_result.name = _in.read_string();
		_result.dataType = _in.read_string();
		_result.length = _in.read_long();
		return _result;
	}

	public static void write( org.omg.CORBA.portable.OutputStream _out , PrideTia.ColumnSpecification _s )
	{
		_out.write_string( _s.name );
		_out.write_string( _s.dataType );
		_out.write_long( _s.length );
	}

	/**
	 * Inserts through a holder, whose _type() gives the Any the type code from type().
	 */
	public static void insert( org.omg.CORBA.Any any , PrideTia.ColumnSpecification s )
	{
		any.insert_Streamable( new ColumnSpecificationHolder( s ) );
	}

	public static PrideTia.ColumnSpecification extract( org.omg.CORBA.Any any )
	{
			PrideTia.ColumnSpecification _result;
			// The ORB-specific Any subclass returns the value through a holder; otherwise the
			// value is decoded by read() from the Any's input stream.
			if( any instanceof com.inprise.vbroker.CORBA.Any) {
				PrideTia.ColumnSpecificationHolder holder = new PrideTia.ColumnSpecificationHolder();
				((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
				_result = holder.value;
			} else
				_result = PrideTia.ColumnSpecificationHelper.read( any.create_input_stream() );
			return _result;
	}

	private static boolean _initializing = false;
	public static org.omg.CORBA.TypeCode type()
	{
		// Fast path without locking once the type code exists; the second check inside the lock
		// keeps construction to a single pass.
		if( _type == null ) {
			synchronized( org.omg.CORBA.TypeCode.class )
			{
				if( _type == null ) {
					// a reference back to this struct while its type code is still being built
					if( _initializing )
						return _orb().create_recursive_tc( id() );
					// Flags that construction is under way, so a re-entrant call on the same
					// thread gets a recursive type code instead of starting over.
					_initializing = true;
					org.omg.CORBA.StructMember[] _members = null;
					// Three members, matching the three fields, in wire order.
					_members = new org.omg.CORBA.StructMember[3];
					_members[0] = new org.omg.CORBA.StructMember(
						"name",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[1] = new org.omg.CORBA.StructMember(
						"dataType",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[2] = new org.omg.CORBA.StructMember(
						"length",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ),
						null
					);

					// The cached type code is assigned before the flag is cleared, so later
					// callers take the fast path.
					_type = _orb().create_struct_tc( id() , "ColumnSpecification" , _members );
					_initializing = false;
				}
			}
		}
		return _type;
	}

	public static String id() { return "IDL:PrideTia/ColumnSpecification:1.0"; }

}
