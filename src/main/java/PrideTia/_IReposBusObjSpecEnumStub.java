/*
 * Client proxy for a remote enumeration of IReposBusObjSpec values. Each call chooses per
 * iteration between a remote invocation and direct dispatch to a colocated servant. A remarshal
 * request or a missing local servant sends it round the loop again. Reply streams and servants are
 * released in finally blocks on every path.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IReposBusObjSpecEnumStub extends ObjectImpl implements IReposBusObjSpecEnum {
	
	/**
	 * Cached in specEnumOperationsClass, which is null when this initializer runs, so the class
	 * lookup happens exactly once.
	 */
	public static final Class _opsClass = (_IReposBusObjSpecEnumStub.specEnumOperationsClass == null) ? (_IReposBusObjSpecEnumStub.specEnumOperationsClass = classForName("PrideTia.IReposBusObjSpecEnumOperations")) : _IReposBusObjSpecEnumStub.specEnumOperationsClass;

	public String[] _ids() {
		return __ids;
	}
	
	private static String[] __ids = {"IDL:PrideTia/IReposBusObjSpecEnum:1.0"};

	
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
					// The boolean is boxed into read and unboxed by the cast. The decoded value is
					// returned unchanged.
					read = in.read_boolean();
					return (boolean) read;
				} catch (ApplicationException applicationException) {
					applicationException.getInputStream();
					String id = applicationException.getId();
					// Any application exception is unexpected here and is rethrown as UNKNOWN with
					// its repository ID in the message.
					throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
				} catch (RemarshalException e) {
					// retry the request
				} finally {
					// Always executed, even when in is still null because _invoke threw.
					_releaseReply(in);
				}
			}
			else {
				ServantObject servant = _servant_preinvoke("IhasMoreElements", _opsClass);
				// A null result means the servant is not available locally for this call, so the
				// loop repeats rather than failing.
				if(servant != null) {
					IReposBusObjSpecEnumOperations ops = (IReposBusObjSpecEnumOperations) servant.servant;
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

	public IReposBusObjSpec InextElement() throws ICxServerError {
		
		do {
			if(!_is_local()) {
				Object read;
				read = null;
				InputStream in = null;
				
				try {
					OutputStream _request = _request("InextElement", true);
					in = _invoke(_request);
					read = IReposBusObjSpecHelper.read(in);
					return (IReposBusObjSpec) read;
				} catch (ApplicationException applicationException) {
					applicationException.getInputStream();
					String id = applicationException.getId();
					// ICxServerError is the declared exception, so it is unmarshalled and thrown
					// typed. Any other ID is reported as UNKNOWN.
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
					IReposBusObjSpecEnumOperations ops = (IReposBusObjSpecEnumOperations) servant.servant;
					try {
						IReposBusObjSpec var = ops.InextElement();
						return var;
					} finally {
						// Balances the preinvoke on both normal return and exception from
						// ops.InextElement.
						_servant_postinvoke(servant);
					}
				}
				
			}
		} while(true);
		
		
	}
	
	static Class specEnumOperationsClass;
	
	/**
	 * Looks up the operations interface by name and turns ClassNotFoundException into
	 * NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}catch(ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
