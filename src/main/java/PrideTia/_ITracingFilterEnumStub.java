/*
 * Client-side CORBA proxy for an enumeration of filter names returned as strings. Each call first
 * checks whether the target servant lives in this process and invokes it directly; otherwise it
 * sends a request through the ORB and reads the reply. A null preinvoke result or a
 * RemarshalException makes a method retry from the top of its loop.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public
class _ITracingFilterEnumStub extends ObjectImpl
	implements PrideTia.ITracingFilterEnum
{
	static java.lang.Class opsClassCache;
	/**
	 * Evaluated during class initialization, when the cache is still null, so Class.forName runs
	 * for the operations interface at that point.
	 */
	public static final java.lang.Class _opsClass =
	((opsClassCache == null) ? (opsClassCache = PrideTia._ITracingFilterEnumStub.classForName("PrideTia.ITracingFilterEnumOperations")) : opsClassCache);
	
	public boolean IhasMoreElements(){
		while (true) {
			if (_is_local())
			{ org.omg.CORBA.portable.ServantObject _so_ = null; 
				// The operations class lets the ORB confirm the colocated servant implements this
				// interface before handing it back.
				_so_ = _servant_preinvoke("IhasMoreElements", _opsClass);
				if (_so_ == null) 
					continue;
				PrideTia.ITracingFilterEnumOperations _localServant = (PrideTia.ITracingFilterEnumOperations) _so_.servant;
				boolean __result = false;
				try {
					 __result = _localServant.IhasMoreElements();
				}
				finally {
					// Must follow every preinvoke that returned a servant, even when the servant
					// call fails.
					_servant_postinvoke (_so_);
				}
			return __result; 
			} 
			org.omg.CORBA.portable.InputStream _is = null; 
			try {
				// Passing true requests a response, which the remote path needs in order to read
				// the string result.
				org.omg.CORBA.portable.OutputStream _os = _request("IhasMoreElements", true); 
				_is = _invoke(_os); 
				boolean __result = _is.read_boolean ();
				return __result; 
			} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) 
			{ 
				_ex.getInputStream();
				String _id = _ex.getId();
				// No user exceptions are declared here, so the id is only used in the UNKNOWN
				// message.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id); 
			} 
			catch (org.omg.CORBA.portable.RemarshalException _rm) 
			{ 
				// Restarts the attempt from the locality check.
				continue; 
			} 
			finally 
			{ 
				// Also runs on return and when an exception is thrown; _is may still be null here.
				this._releaseReply(_is); 
			} 
		} 
	} 

	public String InextElement(){
		while (true) {
			if (_is_local())
			{ org.omg.CORBA.portable.ServantObject _so_ = null; 
				_so_ = _servant_preinvoke("InextElement", _opsClass);
				if (_so_ == null) 
					continue;
				PrideTia.ITracingFilterEnumOperations _localServant = (PrideTia.ITracingFilterEnumOperations) _so_.servant;
				String __result = null;
				try {
					 __result = _localServant.InextElement();
				}
				finally {
					_servant_postinvoke (_so_);
				}
			return __result; 
			} 
			org.omg.CORBA.portable.InputStream _is = null; 
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("InextElement", true); 
				_is = _invoke(_os); 
				// The element comes back as a marshalled string.
				String __result = _is.read_string ();
				return __result; 
			} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) 
			{ 
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id); 
			} 
			catch (org.omg.CORBA.portable.RemarshalException _rm) 
			{ 
				continue; 
			} 
			finally 
			{ 
				this._releaseReply(_is); 
			} 
		} 
	} 

	private static String[] __ids = {
		"IDL:PrideTia/ITracingFilterEnum:1.0"};

	/**
	 * Reports the single repository id this proxy stands for.
	 */
	public String[] _ids() { return __ids;}

	static java.lang.Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		}
		catch(java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
