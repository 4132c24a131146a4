/*
 * Converts generic CORBA object references into typed IRunTimeEntity references and moves them
 * through streams and Any values. narrow, unchecked_narrow, bind, read and extract all end in the
 * private narrow. That method returns the object as is when it already implements the interface;
 * otherwise it wraps the object's delegate in a new _IRunTimeEntityStub. type lazily builds an
 * interface TypeCode and caches it, locking on the TypeCode Class object.
 */
package PrideTia;

public final class IRunTimeEntityHelper
{
	private static org.omg.CORBA.TypeCode _type;

	private static boolean _initializing;
	static Class runTimeEntityStubClass;
	static Class typeCodeClass;

	public static PrideTia.IRunTimeEntity narrow (org.omg.CORBA.Object obj) {
		return narrow (obj, false);
	}

	public static PrideTia.IRunTimeEntity unchecked_narrow (org.omg.CORBA.Object obj) {
		return narrow (obj, true);
	}

	/**
	 * is_a true skips the remote _is_a check; false asks the object and throws BAD_PARAM on a
	 * mismatch. A null argument gives null. The new stub shares the original reference's delegate,
	 * so both reach the same remote object.
	 */
	private static PrideTia.IRunTimeEntity narrow (org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null)
			return null;
		if (obj instanceof PrideTia.IRunTimeEntity)
			return (PrideTia.IRunTimeEntity) obj;
		if (!is_a && !obj._is_a (id ())) {
			throw new org.omg.CORBA.BAD_PARAM ();
		}
		org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl) obj;
		_IRunTimeEntityStub delegate = new _IRunTimeEntityStub ();
		delegate._set_delegate (o._get_delegate ());
		return delegate;
	}

	public static PrideTia.IRunTimeEntity bind (org.omg.CORBA.ORB orb) {
		return bind (orb, null, null, null);
	}

	public static PrideTia.IRunTimeEntity bind (org.omg.CORBA.ORB orb, String objectName) {
		return bind (orb, objectName, null, null);
	}

	/**
	 * Only a com.inprise.vbroker ORB can bind; any other ORB gets BAD_PARAM. The lookup uses this
	 * interface's repository id, and the result is narrowed without the _is_a check.
	 */
	public static PrideTia.IRunTimeEntity bind (org.omg.CORBA.ORB orb, String objectName, String host, com.inprise.vbroker.CORBA.BindOptions options) {
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM ();
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind (id(), objectName, host, options);
		return narrow (obj, true);
	}

	public static PrideTia.IRunTimeEntity bind (org.omg.CORBA.ORB orb, String repostoryId, byte[] address) {
		return bind (orb, repostoryId, address, null, null);
	}

	/**
	 * Binds by the caller's repository id and address instead of id(); the result is narrowed with
	 * the _is_a check skipped.
	 */
	public static PrideTia.IRunTimeEntity bind (org.omg.CORBA.ORB orb, String repostoryId, byte[] address, String host, com.inprise.vbroker.CORBA.BindOptions options) {
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM ();
		org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind (repostoryId, address, host, options);
		return narrow (obj, true);
	}

	/**
	 * Instance forms of read and write for callers that hold a helper object. write_Object rejects
	 * anything that is not an IRunTimeEntity with BAD_PARAM.
	 */
	public java.lang.Object read_Object (org.omg.CORBA.portable.InputStream in) {
		return read (in);
	}

	public void write_Object (org.omg.CORBA.portable.OutputStream out, java.lang.Object obj) {
		if (!(obj instanceof PrideTia.IRunTimeEntity))
			throw new org.omg.CORBA.BAD_PARAM ();
		write (out, (PrideTia.IRunTimeEntity) obj);
	}

	public String get_id () {
		return id();
	}

	public org.omg.CORBA.TypeCode get_type () {
		return type ();
	}

	private static org.omg.CORBA.ORB _orb () {
		return org.omg.CORBA.ORB.init ();
	}

	/**
	 * Caches the stub Class on first use and passes it to read_Object so the ORB can build a stub
	 * of that class; the unchecked narrow then types the result.
	 */
	public static PrideTia.IRunTimeEntity read (org.omg.CORBA.portable.InputStream in) {
		if (runTimeEntityStubClass == null) runTimeEntityStubClass = loadClass ("PrideTia._IRunTimeEntityStub");
		return narrow (in.read_Object (runTimeEntityStubClass), true); 
	}

	/**
	 * Only a CORBA 2.3 OutputStream is accepted. A null reference passes both checks, while a
	 * non-null one must be an ObjectImpl, or BAD_PARAM is thrown.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream out, PrideTia.IRunTimeEntity obj) {
		if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM ();
		if (obj != null && !(obj instanceof org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM ();
		out.write_Object (obj);
	}

	public static void insert (org.omg.CORBA.Any a, PrideTia.IRunTimeEntity obj) {
		a.insert_Object (obj, type ());
	}

	public static PrideTia.IRunTimeEntity extract (org.omg.CORBA.Any a) {
		return narrow (a.extract_Object ());
	}

	/**
	 * Same double-checked lazy build as the struct helper, but for an interface TypeCode, which
	 * has no members and so needs no recursion guard.
	 */
	public static org.omg.CORBA.TypeCode type () {
		if (_type == null) {
			synchronized ((typeCodeClass == null) ? typeCodeClass = loadClass ("org.omg.CORBA.TypeCode") : typeCodeClass) {
				if (_type == null) 
					_type = _orb ().create_interface_tc (id (), "IRunTimeEntity");
			}
		}
				
		return _type;
	}

	public static String id () {
		return "IDL:PrideTia/IRunTimeEntity:1.0";
	}

	static Class loadClass (String className) {
		try {
			return Class.forName (className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError (ex.getMessage ());
		}
	}

}
