/*
 * Client-side CORBA proxy for an enumeration of trace-info entries. IhasMoreElements and
 * InextElement each either call a servant in the same process directly or marshal a request to a
 * remote object and decode its reply. Each method loops until it returns or throws, and starts
 * over when no colocated servant is available or the ORB asks for a remarshal. The static
 * _opsClass tells the ORB which operations interface a colocated servant must implement.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public
class _ITracingEnumerationStub extends ObjectImpl
	implements PrideTia.ITracingEnumeration
{
	static java.lang.Class opsClassCache;
	/**
	 * Resolved once, when the class initializes; a missing interface class surfaces as the
	 * NoClassDefFoundError thrown by classForName.
	 */
	public static final java.lang.Class _opsClass =
	((opsClassCache == null) ? (opsClassCache = PrideTia._ITracingEnumerationStub.classForName("PrideTia.ITracingEnumerationOperations")) : opsClassCache);
	
	public boolean IhasMoreElements(){
		while (true) {
			if (_is_local())
			{ org.omg.CORBA.portable.ServantObject _so_ = null; 
				// Null means there is no usable colocated servant at this moment, so the loop goes
				// back to the locality check.
				_so_ = _servant_preinvoke("IhasMoreElements", _opsClass);
				if (_so_ == null) 
					continue;
				PrideTia.ITracingEnumerationOperations _localServant = (PrideTia.ITracingEnumerationOperations) _so_.servant;
				boolean __result = false;
				try {
					 __result = _localServant.IhasMoreElements();
				}
				finally {
					// Runs even if the servant throws, so every preinvoke that returned a servant
					// is paired with a postinvoke.
					_servant_postinvoke (_so_);
				}
			return __result; 
			} 
			org.omg.CORBA.portable.InputStream _is = null; 
			try {
				// The true flag marks a call that expects a reply; _invoke sends it and hands back
				// the reply stream.
				org.omg.CORBA.portable.OutputStream _os = _request("IhasMoreElements", true); 
				_is = _invoke(_os); 
				boolean __result = _is.read_boolean ();
				return __result; 
			} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) 
			{ 
				_ex.getInputStream();
				String _id = _ex.getId();
				// This operation declares no user exceptions, so any exception is reported as
				// UNKNOWN carrying its repository id.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id); 
			} 
			catch (org.omg.CORBA.portable.RemarshalException _rm) 
			{ 
				// The ORB wants the request marshalled again, for example toward another location,
				// so the whole attempt repeats.
				continue; 
			} 
			finally 
			{ 
				// _is is still null if _request or _invoke threw; the reply is released on every
				// path.
				this._releaseReply(_is); 
			} 
		} 
	} 

	public PrideTia.IInterchangeTraceInfo InextElement(){
		while (true) {
			if (_is_local())
			{ org.omg.CORBA.portable.ServantObject _so_ = null; 
				_so_ = _servant_preinvoke("InextElement", _opsClass);
				if (_so_ == null) 
					continue;
				PrideTia.ITracingEnumerationOperations _localServant = (PrideTia.ITracingEnumerationOperations) _so_.servant;
				PrideTia.IInterchangeTraceInfo __result = null;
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
				// The struct-like reply is decoded by its helper rather than by a primitive read.
				PrideTia.IInterchangeTraceInfo __result = PrideTia.IInterchangeTraceInfoHelper.read (_is);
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
		"IDL:PrideTia/ITracingEnumeration:1.0"};

	/**
	 * Returns the static array itself, so every caller shares the same instance.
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
