/*
 * Client-side CORBA proxy for an enumeration of transaction states. IhasMoreElements and
 * InextElement each call a colocated servant directly when one is available; otherwise they send a
 * request through the ORB and decode the reply. InextElement can throw ICxServerError: a matching
 * remote user exception is rebuilt from the reply data, while any other user exception becomes
 * UNKNOWN. Each method loops until it returns or throws, retrying on a null preinvoke or a
 * RemarshalException.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public
class _ITransactionStateEnumerationStub extends ObjectImpl
	implements PrideTia.ITransactionStateEnumeration
{
	static java.lang.Class opsClassCache;
	/**
	 * Loaded once when the class initializes; if the operations interface cannot be found,
	 * initialization fails with NoClassDefFoundError.
	 */
	public static final java.lang.Class _opsClass =
	((opsClassCache == null) ? (opsClassCache = PrideTia._ITransactionStateEnumerationStub.classForName("PrideTia.ITransactionStateEnumerationOperations")) : opsClassCache);
	
	public boolean IhasMoreElements(){
		while (true) {
			if (_is_local())
			{ org.omg.CORBA.portable.ServantObject _so_ = null; 
				_so_ = _servant_preinvoke("IhasMoreElements", _opsClass);
				// With no servant ready, the loop retries rather than falling back to the remote
				// path in this pass.
				if (_so_ == null) 
					continue;
				PrideTia.ITransactionStateEnumerationOperations _localServant = (PrideTia.ITransactionStateEnumerationOperations) _so_.servant;
				boolean __result = false;
				try {
					 __result = _localServant.IhasMoreElements();
				}
				finally {
					// Pairs with the preinvoke whether or not the servant call throws.
					_servant_postinvoke (_so_);
				}
			return __result; 
			} 
			org.omg.CORBA.portable.InputStream _is = null; 
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IhasMoreElements", true); 
				// _invoke transmits the request and returns the stream holding the reply.
				_is = _invoke(_os); 
				boolean __result = _is.read_boolean ();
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

	/**
	 * A colocated servant's ICxServerError passes straight through the try/finally; a remote one
	 * is rebuilt below.
	 */
	public PrideTia.ITransactionState InextElement() throws PrideTia.ICxServerError{
		while (true) {
			if (_is_local())
			{ org.omg.CORBA.portable.ServantObject _so_ = null; 
				_so_ = _servant_preinvoke("InextElement", _opsClass);
				if (_so_ == null) 
					continue;
				PrideTia.ITransactionStateEnumerationOperations _localServant = (PrideTia.ITransactionStateEnumerationOperations) _so_.servant;
				PrideTia.ITransactionState __result = null;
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
				// The helper unmarshals the transaction-state value from the reply stream.
				PrideTia.ITransactionState __result = PrideTia.ITransactionStateHelper.read (_is);
				return __result; 
			} 
			catch (org.omg.CORBA.portable.ApplicationException _ex) 
			{ 
				_ex.getInputStream();
				String _id = _ex.getId();
				// The repository id picks the exception type: only ICxServerError's id is decoded
				// here.
				if (_id.equals(PrideTia.ICxServerErrorHelper.id()))
				{ 
					// The helper reads the exception's fields from the exception's own stream, and
					// the exception is thrown to the caller.
					throw PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());
				} 
				else 
				{ 
					// Any other user exception id is wrapped as UNKNOWN with that id in its
					// message.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id); 
				} 
			} 
			catch (org.omg.CORBA.portable.RemarshalException _rm) 
			{ 
				// Requested by the ORB; the full call, including the locality check, is attempted
				// again.
				continue; 
			} 
			finally 
			{ 
				// Releases the reply stream; it is null if no reply was obtained.
				this._releaseReply(_is); 
			} 
		} 
	} 

	private static String[] __ids = {
		"IDL:PrideTia/ITransactionStateEnumeration:1.0"};

	/**
	 * The returned array is the shared static one, holding a single repository id.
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
