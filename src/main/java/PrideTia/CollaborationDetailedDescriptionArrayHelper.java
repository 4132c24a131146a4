/*
 * Marshals arrays of CollaborationDetailedDescription as a length-prefixed sequence, delegating
 * each element to CollaborationDetailedDescriptionHelper. The same helper puts such arrays into
 * and takes them out of a CORBA Any, and it builds once and caches an alias type code that wraps
 * an unbounded sequence of the struct's type code.
 */
package PrideTia;

/**
 *	Generated from IDL definition of alias "CollaborationDetailedDescriptionArray"
 */

public final class CollaborationDetailedDescriptionArrayHelper
{
	/**
	 * Cached alias type code, filled on the first call to type() and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public CollaborationDetailedDescriptionArrayHelper() { }

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static PrideTia.CollaborationDetailedDescription[] read( org.omg.CORBA.portable.InputStream _in )
	{
		// The element count comes first on the wire as a 32-bit long; a negative count makes the
		// array allocation below throw NegativeArraySizeException.
		int _l_len = _in.read_long();
		PrideTia.CollaborationDetailedDescription[] _result = new PrideTia.CollaborationDetailedDescription[_l_len];
		for( int _j = 0; _j < _l_len; _j++ )
		{
			_result[_j] = PrideTia.CollaborationDetailedDescriptionHelper.read( _in );
		}
		return _result;
	}

	public static void write( org.omg.CORBA.portable.OutputStream _out, PrideTia.CollaborationDetailedDescription[] _s )
	{
		// Writes the count before the elements so that read() can size its array; a null array
		// throws NullPointerException here.
		_out.write_long( _s.length );
		for( int _i = 0; _i < _s.length; _i++ )
		{
			PrideTia.CollaborationDetailedDescriptionHelper.write( _out, _s[_i] );
		}
	}

	public static void insert( org.omg.CORBA.Any any , PrideTia.CollaborationDetailedDescription[] s )
	{
		// Sets the Any's type code before inserting the holder, so the Any carries the alias type
		// of this array.
		any.type( type() );
		any.insert_Streamable( new CollaborationDetailedDescriptionArrayHolder( s ) );
	}

	public static PrideTia.CollaborationDetailedDescription[] extract( org.omg.CORBA.Any any )
	{
			PrideTia.CollaborationDetailedDescription[] _result;
			// When the Any is the ORB-specific subclass tested here, the value comes back through
			// a holder; any other Any is decoded by reading a fresh input stream with read().
			if( any instanceof com.inprise.vbroker.CORBA.Any) {
				PrideTia.CollaborationDetailedDescriptionArrayHolder holder = new PrideTia.CollaborationDetailedDescriptionArrayHolder();
				((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
				_result = holder.value;
			} else
				_result = PrideTia.CollaborationDetailedDescriptionArrayHelper.read( any.create_input_stream() );
			return _result;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if( _type == null ) {
			synchronized( org.omg.CORBA.TypeCode.class )
			{
				if( _type == null ) {
					// A bound of 0 makes the sequence unbounded, and the element type code comes
					// from the struct helper, so this call may build that one first.
					org.omg.CORBA.TypeCode _seq_tc = _orb().create_sequence_tc(
						0 ,
						PrideTia.CollaborationDetailedDescriptionHelper.type()
					);
					_type = _orb().create_alias_tc( id() , "CollaborationDetailedDescriptionArray" , _seq_tc );
				}
			}
		}
		return _type;
	}

	public static String id() { return "IDL:PrideTia/CollaborationDetailedDescriptionArray:1.0"; }

}
