/*
 * Client-side proxy for the IModelActivityElement interface, built on the VisiBroker CORBA stub
 * base class. Each of its six operations either marshals the call into a request sent through the
 * ORB and unmarshals the reply, or, when the target object is in the same process, hands the call
 * straight to the local servant. All six share one retry loop and convert any user exception into
 * UNKNOWN. The local path depends on _opsClass, which is resolved once at class initialization.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IModelActivityElementStub extends ObjectImpl implements PrideTia.IModelActivityElement
{
	public String[] _ids() { return __ids; }
	/**
	 * ObjectImpl returns this repository id from _ids() when checking the object's type, so it
	 * must match the id declared for the interface.
	 */
	private static String[] __ids = {"IDL:PrideTia/IModelActivityElement:1.0"};
	
	public int IgetType()
	{
	    // The loop restarts in two cases: a RemarshalException on the remote path, which the empty
	    // catch swallows, and a null servant on the local path. Every normal exit is a return or a
	    // thrown exception.
	    while(true) {
	        // _is_local() is checked again on every pass, so a retry can switch between the remote
	        // path and the in-process path.
	        if(!this._is_local()) {
	            org.omg.CORBA.portable.InputStream in = null;
	            try {
	                // The true flag asks for a reply, which _invoke waits for before the result is
	                // read.
	                org.omg.CORBA.portable.OutputStream out = _request("IgetType",true);
	                in = _invoke(out);
	                // IDL long is a 32-bit value, so read_long maps it directly onto a Java int.
	                int __result = in.read_long();
	                return __result; 
	            }
	            catch(org.omg.CORBA.portable.ApplicationException ex) {
	                // The operation declares no user exceptions, so any ApplicationException is
	                // reported as UNKNOWN. Only its repository id is kept in the message, for
	                // example "Unexpected User Exception: IDL:Foo:1.0".
	                ex.getInputStream();
	                String _id = ex.getId();
	                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	            }
	            catch(org.omg.CORBA.portable.RemarshalException rm) {
	            }
	            finally {
	                // This runs even when _invoke fails, while in is still null. The reply stream
	                // is handed back to the ORB whether the call returns, throws, or loops for a
	                // retry.
	                _releaseReply(in);
	            }
	        }
	        else {
	            // Passing _opsClass lets the ORB check that the co-located servant implements the
	            // operations interface. A null result means it cannot serve the call locally, and
	            // the loop retries.
	            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetType",_opsClass);
	            if(so == null) {
	                continue;
	            }
	            // The cast is valid only because _servant_preinvoke already checked the servant
	            // against _opsClass.
	            PrideTia.IModelActivityElementOperations _localServant = (PrideTia.IModelActivityElementOperations)so.servant;
	            try {
	                return _localServant.IgetType();
	            }
	            finally {
	                // Every successful preinvoke must be paired with this postinvoke, even when
	                // the servant throws. Without it, the ORB's per-call state for the local
	                // dispatch is never released.
	                _servant_postinvoke(so);
	            }
	        }
	    }
	}
	public int IgetId()
	{
	    while(true) {
	        if(!this._is_local()) {
	            org.omg.CORBA.portable.InputStream in = null;
	            try {
	                org.omg.CORBA.portable.OutputStream out = _request("IgetId",true);
	                in = _invoke(out);
	                int __result = in.read_long();
	                return __result; 
	            }
	            catch(org.omg.CORBA.portable.ApplicationException ex) {
	                ex.getInputStream();
	                String _id = ex.getId();
	                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	            }
	            catch(org.omg.CORBA.portable.RemarshalException rm) {
	            }
	            finally {
	                _releaseReply(in);
	            }
	        }
	        else {
	            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetId",_opsClass);
	            if(so == null) {
	                continue;
	            }
	            PrideTia.IModelActivityElementOperations _localServant = (PrideTia.IModelActivityElementOperations)so.servant;
	            try {
	                return _localServant.IgetId();
	            }
	            finally {
	                _servant_postinvoke(so);
	            }
	        }
	    }
	}
	public void IsetLabel(String newLabel)
	{
	    while(true) {
	        if(!this._is_local()) {
	            org.omg.CORBA.portable.InputStream in = null;
	            try {
	                org.omg.CORBA.portable.OutputStream out = _request("IsetLabel",true);
	                // The label goes out as a narrow IDL string. This must match IgetLabel's
	                // read_string and the server's marshalling, or the bytes will be misread.
	                out.write_string(newLabel);
	                in = _invoke(out);
	                // The reply carries no body, so receiving it at all confirms the call
	                // completed.
	                return ; 
	            }
	            catch(org.omg.CORBA.portable.ApplicationException ex) {
	                ex.getInputStream();
	                String _id = ex.getId();
	                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	            }
	            catch(org.omg.CORBA.portable.RemarshalException rm) {
	            }
	            finally {
	                _releaseReply(in);
	            }
	        }
	        else {
	            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetLabel",_opsClass);
	            if(so == null) {
	                continue;
	            }
	            PrideTia.IModelActivityElementOperations _localServant = (PrideTia.IModelActivityElementOperations)so.servant;
	            try {
	                _localServant.IsetLabel(newLabel);
	                return ; 
	            }
	            finally {
	                _servant_postinvoke(so);
	            }
	        }
	    }
	}
	public String IgetLabel()
	{
	    while(true) {
	        if(!this._is_local()) {
	            org.omg.CORBA.portable.InputStream in = null;
	            try {
	                org.omg.CORBA.portable.OutputStream out = _request("IgetLabel",true);
	                in = _invoke(out);
	                String __result = in.read_string();
	                return __result; 
	            }
	            catch(org.omg.CORBA.portable.ApplicationException ex) {
	                ex.getInputStream();
	                String _id = ex.getId();
	                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	            }
	            catch(org.omg.CORBA.portable.RemarshalException rm) {
	            }
	            finally {
	                _releaseReply(in);
	            }
	        }
	        else {
	            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetLabel",_opsClass);
	            if(so == null) {
	                continue;
	            }
	            PrideTia.IModelActivityElementOperations _localServant = (PrideTia.IModelActivityElementOperations)so.servant;
	            try {
	                return _localServant.IgetLabel();
	            }
	            finally {
	                _servant_postinvoke(so);
	            }
	        }
	    }
	}
	public void IsetDescription(String newDescription)
	{
	    while(true) {
	        if(!this._is_local()) {
	            org.omg.CORBA.portable.InputStream in = null;
	            try {
	                org.omg.CORBA.portable.OutputStream out = _request("IsetDescription",true);
	                // The description uses wide-string encoding, unlike the label. Writer and
	                // reader on both sides must agree on write_wstring and read_wstring.
	                out.write_wstring(newDescription);
	                in = _invoke(out);
	                return ; 
	            }
	            catch(org.omg.CORBA.portable.ApplicationException ex) {
	                ex.getInputStream();
	                String _id = ex.getId();
	                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	            }
	            catch(org.omg.CORBA.portable.RemarshalException rm) {
	            }
	            finally {
	                _releaseReply(in);
	            }
	        }
	        else {
	            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetDescription",_opsClass);
	            if(so == null) {
	                continue;
	            }
	            PrideTia.IModelActivityElementOperations _localServant = (PrideTia.IModelActivityElementOperations)so.servant;
	            try {
	                _localServant.IsetDescription(newDescription);
	                return ; 
	            }
	            finally {
	                _servant_postinvoke(so);
	            }
	        }
	    }
	}
	public String IgetDescription()
	{
	    while(true) {
	        if(!this._is_local()) {
	            org.omg.CORBA.portable.InputStream in = null;
	            try {
	                org.omg.CORBA.portable.OutputStream out = _request("IgetDescription",true);
	                in = _invoke(out);
	                // This reads with read_wstring to mirror the write_wstring encoding used by
	                // IsetDescription.
	                String __result = in.read_wstring();
	                return __result; 
	            }
	            catch(org.omg.CORBA.portable.ApplicationException ex) {
	                ex.getInputStream();
	                String _id = ex.getId();
	                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	            }
	            catch(org.omg.CORBA.portable.RemarshalException rm) {
	            }
	            finally {
	                _releaseReply(in);
	            }
	        }
	        else {
	            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetDescription",_opsClass);
	            if(so == null) {
	                continue;
	            }
	            PrideTia.IModelActivityElementOperations _localServant = (PrideTia.IModelActivityElementOperations)so.servant;
	            try {
	                return _localServant.IgetDescription();
	            }
	            finally {
	                _servant_postinvoke(so);
	            }
	        }
	    }
	}
	/**
	 * This holds the resolved operations class so _opsClass's initializer looks it up only once.
	 * It is null until the class initializer runs.
	 */
	static java.lang.Class opsClassCache;
	static java.lang.Class loadClass(String cname) {
		try {
			// Class.forName resolves the name with the caller's class loader and runs the class's
			// static initialization.
			return java.lang.Class.forName(cname);
		} 
		catch(java.lang.ClassNotFoundException cnfe) { 
			// The checked ClassNotFoundException becomes an Error, so a missing operations class
			// fails class initialization instead of requiring every caller to handle it.
			throw new java.lang.NoClassDefFoundError(cnfe.getMessage()); 
		} 
	}

	/**
	 * This relies on declaration order. opsClassCache is still null when the initializer runs, so
	 * the first branch loads the class and stores it in the cache.
	 */
	public static final java.lang.Class _opsClass = 
		(opsClassCache == null ? (opsClassCache = loadClass("PrideTia.IModelActivityElementOperations"))
		: opsClassCache);
}
