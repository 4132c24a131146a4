/*
 * Client proxy for a remote enumeration of IReposBusObjReference values. Each method loops until
 * it returns or throws. A non-local target gets a marshalled request, an invoke and a decoded
 * reply. A colocated target has its servant fetched through _servant_preinvoke and called
 * directly.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IReposBusObjRefEnumStub extends ObjectImpl implements IReposBusObjRefEnum {
	
	/**
	 * Evaluated once at class initialisation. refEnumOperationsClass has no initializer, so it is
	 * still null here and the ternary loads the class and caches it there.
	 */
	public static final Class _opsClass = (_IReposBusObjRefEnumStub.refEnumOperationsClass == null) ? (_IReposBusObjRefEnumStub.refEnumOperationsClass = classForName("PrideTia.IReposBusObjRefEnumOperations")) : _IReposBusObjRefEnumStub.refEnumOperationsClass;

	/**
	 * Returns the shared static array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids() {
		return __ids;
	}
	
	private static String[] __ids = {"IDL:PrideTia/IReposBusObjRefEnum:1.0"};

	
	@Override
	public boolean IhasMoreElements() {
		
		do {
			if(!_is_local()) {
				Object read = null;
				InputStream in;
				in = null;
				
				try {
					OutputStream _request = _request("IhasMoreElements", true);
					in = _invoke(_request);
					// The reply body is a single boolean.
					read = in.read_boolean();
					return (boolean) read;
				} catch (ApplicationException applicationException) {
					applicationException.getInputStream();
					String id = applicationException.getId();
					// IhasMoreElements declares no user exceptions, so any application exception
					// becomes a system UNKNOWN that carries the repository ID.
					throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
				} catch (RemarshalException e) {
					// retry the request
				} finally {
					// Runs on every exit, including retries. in is still null when _invoke failed
					// before a reply arrived.
					_releaseReply(in);
				}
			}
			else {
				ServantObject servant = _servant_preinvoke("IhasMoreElements", _opsClass);
				// A null servant skips the call, and the loop goes round again and re-checks
				// _is_local.
				if(servant != null) {
					IReposBusObjRefEnumOperations ops = (IReposBusObjRefEnumOperations) servant.servant;
					try {
						boolean var = ops.IhasMoreElements();
						return var;
					} finally {
						_servant_postinvoke(servant);
					}
				}
				
			}
		}while(true);
	}

	public IReposBusObjReference InextElement() throws ICxServerError {
		
		do {
			if(!_is_local()) {
				Object read;
				read = null;
				InputStream in = null;
				
				try {
					OutputStream _request = _request("InextElement", true);
					in = _invoke(_request);
					read = IReposBusObjReferenceHelper.read(in);
					return (IReposBusObjReference) read;
				} catch (ApplicationException applicationException) {
					applicationException.getInputStream();
					String id = applicationException.getId();
					// Only the declared ICxServerError is unmarshalled from the reply and rethrown
					// as itself. Any other ID becomes UNKNOWN.
					if(id.equals(ICxServerErrorHelper.id())) {
						throw ICxServerErrorHelper.read(applicationException.getInputStream());
					}else {
						throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
					}
				} catch (RemarshalException e) {
					// retry the request
					
				} finally {
					_releaseReply(in);
				}
			}
			else {
				ServantObject servant = _servant_preinvoke("InextElement", _opsClass);
				if(servant != null) {
					IReposBusObjRefEnumOperations ops = (IReposBusObjRefEnumOperations) servant.servant;
					try {
						IReposBusObjReference var = ops.InextElement();
						return var;
					} finally {
						// Pairs with the successful preinvoke so the servant is released even when
						// InextElement throws.
						_servant_postinvoke(servant);
					}
				}
				
			}
		} while(true);
		
		
	}
	
	static Class refEnumOperationsClass;
	
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}catch(ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
