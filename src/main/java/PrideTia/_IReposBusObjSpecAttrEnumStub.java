/*
 * Client proxy for a remote enumeration of IReposBusObjSpecAttr values. IhasMoreElements and
 * InextElement share one retry loop. Remote calls marshal a request, invoke it and decode the
 * reply, and a RemarshalException restarts the loop. Colocated calls go straight to the servant
 * bracketed by _servant_preinvoke and _servant_postinvoke, with _opsClass passed as the expected
 * operations type.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IReposBusObjSpecAttrEnumStub extends ObjectImpl implements IReposBusObjSpecAttrEnum {
	
	/**
	 * Loaded during class initialisation. A missing class surfaces from classForName as
	 * NoClassDefFoundError, so the stub type cannot be initialised at all.
	 */
	public static final Class _opsClass = (_IReposBusObjSpecAttrEnumStub.specAttrEnumOperationsClass == null) ? (_IReposBusObjSpecAttrEnumStub.specAttrEnumOperationsClass = classForName("PrideTia.IReposBusObjSpecAttrEnumOperations")) : _IReposBusObjSpecAttrEnumStub.specAttrEnumOperationsClass;

	public String[] _ids() {
		return __ids;
	}
	
	/**
	 * Single repository ID this stub answers to, returned by _ids.
	 */
	private static String[] __ids = {"IDL:PrideTia/IReposBusObjSpecAttrEnum:1.0"};

	
	@Override
	public boolean IhasMoreElements() {
		
		do {
			if(!_is_local()) {
				Object read = null;
				InputStream in;
				in = null;
				
				// The loop exits only by returning or throwing. A RemarshalException is swallowed,
				// so the request is rebuilt and sent again.
				try {
					OutputStream _request = _request("IhasMoreElements", true);
					in = _invoke(_request);
					read = in.read_boolean();
					return (boolean) read;
				} catch (ApplicationException applicationException) {
					applicationException.getInputStream();
					String id = applicationException.getId();
					// No user exceptions are declared for this operation, so every application
					// exception maps to UNKNOWN naming the received ID.
					throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
				} catch (RemarshalException e) {
					// retry the request
				} finally {
					// Releases the reply stream on success, on failure and before a retry.
					_releaseReply(in);
				}
			}
			else {
				ServantObject servant = _servant_preinvoke("IhasMoreElements", _opsClass);
				// When preinvoke yields no servant the body is skipped and the loop tries again.
				if(servant != null) {
					IReposBusObjSpecAttrEnumOperations ops = (IReposBusObjSpecAttrEnumOperations) servant.servant;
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

	public IReposBusObjSpecAttr InextElement() throws ICxServerError {
		
		do {
			if(!_is_local()) {
				Object read;
				read = null;
				InputStream in = null;
				
				try {
					OutputStream _request = _request("InextElement", true);
					in = _invoke(_request);
					read = IReposBusObjSpecAttrHelper.read(in);
					return (IReposBusObjSpecAttr) read;
				} catch (ApplicationException applicationException) {
					applicationException.getInputStream();
					String id = applicationException.getId();
					// The ID comparison selects the one user exception this operation declares.
					// Its body is read from the exception's own stream.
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
					IReposBusObjSpecAttrEnumOperations ops = (IReposBusObjSpecAttrEnumOperations) servant.servant;
					try {
						IReposBusObjSpecAttr var = ops.InextElement();
						return var;
					} finally {
						// Required after every non-null preinvoke, whether ops returned or threw.
						_servant_postinvoke(servant);
					}
				}
				
			}
		} while(true);
		
		
	}
	
	static Class specAttrEnumOperationsClass;
	
	/**
	 * Converts the checked lookup failure into an Error so it can escape the static field
	 * initializer.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}catch(ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
