/*
 * Converts CollaborationDetailedDescription values to and from CORBA streams, moves them in and
 * out of an Any, and describes their layout with a struct type code. read() and write() handle the
 * nineteen fields in one fixed order, and type() lists the members in that same order with
 * matching kinds, so all three must change together. The type code is built once under a lock and
 * cached in a static field shared by all callers.
 */
package PrideTia;

/**
 *	Generated from IDL definition of struct "CollaborationDetailedDescription"
 */

public final class CollaborationDetailedDescriptionHelper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	private static org.omg.CORBA.TypeCode _type = null;
	public CollaborationDetailedDescriptionHelper() { }

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Fields are read in the exact sequence write() emits them, since the stream has no field
	 * names; reading them in another order would shift every later value.
	 */
	public static PrideTia.CollaborationDetailedDescription read( org.omg.CORBA.portable.InputStream _in )
	{
		PrideTia.CollaborationDetailedDescription _result = new PrideTia.CollaborationDetailedDescription();
		_result.name = _in.read_string();
		_result.version = _in.read_string();
		// description and statusMessage use wide strings (read_wstring), unlike the other text
		// fields, matching tk_wstring in type().
		_result.description = _in.read_wstring();
		_result.status = _in.read_long();
		_result.statusMessage = _in.read_wstring();
		_result.installDate = _in.read_string();
		_result.creationTime = _in.read_string();
		_result.lastModified = _in.read_string();
		_result.startExecutiionTime = _in.read_string();
		_result.endExecutionTime = _in.read_string();
		_result.recurrenceFactor = _in.read_string();
		_result.maxTranLevel = _in.read_long();
		_result.isDelTransaction = _in.read_boolean();
		_result.packageName = _in.read_string();
		_result.parent = _in.read_string();
		_result.parentVersion = _in.read_string();
		_result.fromTemplate = _in.read_string();
		_result.traceLevel = _in.read_long();
		_result.messageRecipient = _in.read_string();
		return _result;
	}

	/**
	 * Writes fields in the same sequence that read() consumes and that type() declares.
	 */
	public static void write( org.omg.CORBA.portable.OutputStream _out , PrideTia.CollaborationDetailedDescription _s )
	{
		_out.write_string( _s.name );
		_out.write_string( _s.version );
		_out.write_wstring( _s.description );
		_out.write_long( _s.status );
		_out.write_wstring( _s.statusMessage );
		_out.write_string( _s.installDate );
		_out.write_string( _s.creationTime );
		_out.write_string( _s.lastModified );
		_out.write_string( _s.startExecutiionTime );
		_out.write_string( _s.endExecutionTime );
		_out.write_string( _s.recurrenceFactor );
		_out.write_long( _s.maxTranLevel );
		_out.write_boolean( _s.isDelTransaction );
		_out.write_string( _s.packageName );
		_out.write_string( _s.parent );
		_out.write_string( _s.parentVersion );
		_out.write_string( _s.fromTemplate );
		_out.write_long( _s.traceLevel );
		_out.write_string( _s.messageRecipient );
	}

	/**
	 * Wraps the value in a holder and inserts it as a Streamable; the holder's _type() supplies
	 * the struct type code.
	 */
	public static void insert( org.omg.CORBA.Any any , PrideTia.CollaborationDetailedDescription s )
	{
		any.insert_Streamable( new CollaborationDetailedDescriptionHolder( s ) );
	}

	public static PrideTia.CollaborationDetailedDescription extract( org.omg.CORBA.Any any )
	{
			PrideTia.CollaborationDetailedDescription _result;
			// The ORB-specific Any subclass gives the value back through a holder; any other Any
			// is decoded by read() from a new input stream.
			if( any instanceof com.inprise.vbroker.CORBA.Any) {
				PrideTia.CollaborationDetailedDescriptionHolder holder = new PrideTia.CollaborationDetailedDescriptionHolder();
				((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
				_result = holder.value;
			} else
				_result = PrideTia.CollaborationDetailedDescriptionHelper.read( any.create_input_stream() );
			return _result;
	}

	private static boolean _initializing = false;
	/**
	 * Lazily creates the struct type code and caches it in _type, so later calls return the same
	 * object without taking the lock.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if( _type == null ) {
			// The lock is the TypeCode class object, which the other helpers here also lock on, so
			// type-code construction is serialized across them.
			synchronized( org.omg.CORBA.TypeCode.class )
			{
				// The second null check inside the lock stops a thread that waited for the lock
				// from building the type code again.
				if( _type == null ) {
					// a reference back to this struct while its type code is still being built
					if( _initializing )
						return _orb().create_recursive_tc( id() );
					// Set before any member type codes are requested so that a re-entrant call on
					// the same thread gets the recursive placeholder; it is cleared only after
					// _type is assigned.
					_initializing = true;
					org.omg.CORBA.StructMember[] _members = null;
					// The array size must equal the number of fields, here 19, indexed 0 to 18 in
					// wire order.
					_members = new org.omg.CORBA.StructMember[19];
					_members[0] = new org.omg.CORBA.StructMember(
						"name",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[1] = new org.omg.CORBA.StructMember(
						"version",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[2] = new org.omg.CORBA.StructMember(
						"description",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ),
						null
					);
					_members[3] = new org.omg.CORBA.StructMember(
						"status",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ),
						null
					);
					_members[4] = new org.omg.CORBA.StructMember(
						"statusMessage",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ),
						null
					);
					_members[5] = new org.omg.CORBA.StructMember(
						"installDate",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[6] = new org.omg.CORBA.StructMember(
						"creationTime",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[7] = new org.omg.CORBA.StructMember(
						"lastModified",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[8] = new org.omg.CORBA.StructMember(
						"startExecutiionTime",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[9] = new org.omg.CORBA.StructMember(
						"endExecutionTime",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[10] = new org.omg.CORBA.StructMember(
						"recurrenceFactor",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[11] = new org.omg.CORBA.StructMember(
						"maxTranLevel",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ),
						null
					);
					_members[12] = new org.omg.CORBA.StructMember(
						"isDelTransaction",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ),
						null
					);
					_members[13] = new org.omg.CORBA.StructMember(
						"packageName",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[14] = new org.omg.CORBA.StructMember(
						"parent",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[15] = new org.omg.CORBA.StructMember(
						"parentVersion",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[16] = new org.omg.CORBA.StructMember(
						"fromTemplate",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);
					_members[17] = new org.omg.CORBA.StructMember(
						"traceLevel",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ),
						null
					);
					_members[18] = new org.omg.CORBA.StructMember(
						"messageRecipient",
						_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string ),
						null
					);

					// The repository id from id() and the name are what the ORB uses to identify
					// this struct type.
					_type = _orb().create_struct_tc( id() , "CollaborationDetailedDescription" , _members );
					_initializing = false;
				}
			}
		}
		return _type;
	}

	public static String id() { return "IDL:PrideTia/CollaborationDetailedDescription:1.0"; }

}
