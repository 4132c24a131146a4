/*
 * Converts the IResourcePoolAllocation struct to and from CORBA streams and Any values, and builds
 * its struct TypeCode. read and write move the four fields in one fixed order. insert wraps the
 * value in IResourcePoolAllocationHolder, whose _read and _write call back into read and write.
 * extract chooses between that holder path and a plain stream read based on the Any's class. type
 * builds the TypeCode once under a lock and caches it in _type.
 */
package PrideTia;

public final class IResourcePoolAllocationHelper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	private static org.omg.CORBA.TypeCode _type;

	private static boolean _initializing;
	static Class typeCodeClass;

	private static org.omg.CORBA.ORB _orb () {
		return org.omg.CORBA.ORB.init ();
	}

	/**
	 * Fields are read in the same order write sends them: two strings, then two IDL longs, which
	 * arrive as 32-bit Java ints. Reordering either side breaks every peer that uses this
	 * encoding.
	 */
	public static PrideTia.IResourcePoolAllocation read (org.omg.CORBA.portable.InputStream in) {
		PrideTia.IResourcePoolAllocation __result = new PrideTia.IResourcePoolAllocation ();
		__result.resourceClassName = in.read_string();
		__result.resourceTag = in.read_string();
		__result.minAllocValue = in.read_long();
		__result.maxAllocValue = in.read_long();
		return __result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, PrideTia.IResourcePoolAllocation s) {
		out.write_string (s.resourceClassName);
		out.write_string (s.resourceTag);
		out.write_long (s.minAllocValue);
		out.write_long (s.maxAllocValue);
	}

	public static void insert (org.omg.CORBA.Any a, PrideTia.IResourcePoolAllocation s) {
		a.insert_Streamable (new PrideTia.IResourcePoolAllocationHolder (s));
	}

	/**
	 * A com.inprise.vbroker Any hands its value to a fresh holder through extract_Streamable. Any
	 * other Any is decoded from its own input stream by read.
	 */
	public static PrideTia.IResourcePoolAllocation extract (org.omg.CORBA.Any a) {
		if (a instanceof com.inprise.vbroker.CORBA.Any) {
			PrideTia.IResourcePoolAllocationHolder h = new PrideTia.IResourcePoolAllocationHolder ();
			((com.inprise.vbroker.CORBA.Any) a).extract_Streamable (h);
			return h.value;
		} else {
			return read (a.create_input_stream ());
		}
	}

	public static org.omg.CORBA.TypeCode type () {
		if (_type == null) {
			// Locks on the TypeCode Class object, loading it on first use, and re-checks _type
			// inside the lock so only one thread builds the TypeCode.
			synchronized ((typeCodeClass == null) ? typeCodeClass = loadClass ("org.omg.CORBA.TypeCode") : typeCodeClass) {
				if (_type == null) {
					// _initializing is true only while a build is in progress. A reentrant call
					// from the same thread then gets a recursive TypeCode by repository id instead
					// of recursing without end.
					if (_initializing) {
						return _orb ().create_recursive_tc ( id ());
					}
					_initializing = true;

					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];

					_members[0] = new org.omg.CORBA.StructMember ("resourceClassName", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string), null);
					_members[1] = new org.omg.CORBA.StructMember ("resourceTag", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string), null);
					_members[2] = new org.omg.CORBA.StructMember ("minAllocValue", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
					_members[3] = new org.omg.CORBA.StructMember ("maxAllocValue", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
					_type = _orb ().create_struct_tc (id (), "IResourcePoolAllocation", _members);
					_initializing = false;
				}
			}
		}
				
		return _type;
	}

	public static String id () {
		return "IDL:PrideTia/IResourcePoolAllocation:1.0";
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, which is unchecked, so callers need no
	 * checked-exception handling.
	 */
	static Class loadClass (String className) {
		try {
			return Class.forName (className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError (ex.getMessage ());
		}
	}

}
