/*
 * Client-side proxy for the IDL interface PrideTia/IReposNativeMapDLMInfo, which forwards each
 * operation either to a remote object or to a servant in the same process. Every method runs the
 * same loop. When the reference is not local, it marshals the arguments in their declared order,
 * invokes the operation by name and unmarshals the reply. When it is local, it borrows the servant
 * with _servant_preinvoke, calls it through the operations interface and hands it back with
 * _servant_postinvoke. A RemarshalException or a null servant sends the loop round again, and a
 * server-side user exception becomes ICxServerError only where the method declares it, otherwise
 * UNKNOWN. The only shared state is static: the repository id array and the operations Class,
 * loaded once when the class is initialized.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Inherits the request, invoke, locality and servant-borrowing primitives from the ORB's
 * ObjectImpl. It adds no instance fields, so each call depends only on the object reference held
 * by the base class.
 */
public class _IReposNativeMapDLMInfoStub
         extends ObjectImpl
         implements IReposNativeMapDLMInfo
{
	 /**
	  * Holds the single repository id this proxy claims. The base class uses it for type checks
	  * such as _is_a, so it must match the id the server registers for the interface.
	  */
	 private static String[] __ids = {"IDL:PrideTia/IReposNativeMapDLMInfo:1.0"};
	
	 /**
	  * Returns the shared static array itself, not a copy, so every stub instance reports the same
	  * id.
	  */
	 public String[] _ids () {
		  return __ids;
	 }
	 
	 /**
	  * This static field is initialized before cachedOpsClass appears in the source. The
	  * class-qualified forward reference is legal Java, and cachedOpsClass is still null at that
	  * point, so the ternary loads the operations class once and stores it in both fields. The
	  * Class is passed to every _servant_preinvoke call so the ORB can check that a local servant
	  * implements the operations interface.
	  */
	 public static final Class _opsClass = (_IReposNativeMapDLMInfoStub.cachedOpsClass == null ? _IReposNativeMapDLMInfoStub.cachedOpsClass = classForName("PrideTia.IReposNativeMapDLMInfoOperations"):_IReposNativeMapDLMInfoStub.cachedOpsClass);

/**
 * Sends the whole attributes value in one call by marshaling it with NativeMapDLMInfoHelper. The
 * server may reject it with ICxServerError, which reaches the caller typed.
 */
public void IsetInstanceAttributes (NativeMapDLMInfo attributes)
    throws ICxServerError {
       // The loop ends only by return or throw. Each pass re-decides local or remote, because
       // locality can change between retries.
       while(true){									
			// A remote reference must marshal everything through streams. The local branch below
			// skips marshaling and passes Java references straight to the servant.
			if (! this._is_local()) {				   		
				// Starts as null so the finally block can tell whether a reply stream was
				// obtained. If _request or _invoke throws, $in is still null when _releaseReply
				// runs.
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					// The second argument, true, asks for a reply. Even this void operation waits
					// for the server, so server-side failures come back as exceptions instead of
					// being lost.
					OutputStream $out = this._request("IsetInstanceAttributes", true);
					// The helper writes the struct fields in the layout the server expects. The
					// request carries nothing else for this operation.
					NativeMapDLMInfoHelper.write($out,attributes);
					// Blocks until the reply arrives. A user exception from the server comes out
					// of this call as ApplicationException, and a request that must be resent
					// comes out as RemarshalException.
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					// The exception's repository id is the only thing used to choose which Java
					// exception to rebuild.
					String _id = $ex.getId();
					// For a matching id, the helper unmarshals the error's fields from the reply
					// body, so the caller receives an ICxServerError with the server's data.
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					// Any user exception this operation does not declare is turned into the CORBA
					// system exception UNKNOWN, with the id kept in the message for diagnosis.
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					// Runs on every exit from the try: a normal return, a rethrown exception, or
					// the empty RemarshalException catch. Without it the ORB could keep holding
					// reply resources between retries.
					this._releaseReply($in);
				}				
			} else {
				// Passing _opsClass lets the ORB confirm the servant type before the cast below.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetInstanceAttributes", _opsClass);
				// A null result means no servant can be used locally right now. The continue goes
				// back to the loop top, where _is_local is asked again and the remote path may be
				// taken instead.
				if ( _so == null )
					continue;
										
				// The cast relies on the ORB having checked the servant against _opsClass.
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					// The local call has no catch, so whatever the servant throws, ICxServerError
					// included, reaches the caller unchanged and is never wrapped in UNKNOWN.
					_localServant.IsetInstanceAttributes(attributes);					
				} finally {
					// Must pair with every successful _servant_preinvoke, even when the servant
					// throws, or the borrowed servant would stay checked out.
					_servant_postinvoke(_so);
				}
				// The return sits after the try/finally, so postinvoke has already run when the
				// method returns.
				return;							
			}
		}
}

/**
 * Takes a name and returns a NativeMapDLMInfo value. No user exception is declared, so a
 * server-side ICxServerError reaches the caller as UNKNOWN on the remote path.
 */
public NativeMapDLMInfo IgetInstanceAttributes (String name) {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IgetInstanceAttributes", true);
					$out.write_string(name);					
					$in = this._invoke($out);					
					// The reply is read with the same helper that writes the struct in
					// IsetInstanceAttributes, so both directions share one layout.
					NativeMapDLMInfo $result = NativeMapDLMInfoHelper.read($in);
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					// With no declared exceptions, this line handles every ApplicationException,
					// whatever its id.
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetInstanceAttributes", _opsClass);
				if ( _so == null )
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					// The local result comes straight from the servant, with no marshaled copy, so
					// on this path caller and servant may hold the same object.
					NativeMapDLMInfo _result = _localServant.IgetInstanceAttributes(name);
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}
		}
}

/**
 * Sends one narrow string. An empty string is marshaled like any other, and the stub does not
 * check the value.
 */
public void IsetName (String newName)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IsetName", true);
					// write_string is the IDL narrow string type, unlike the wide string used for
					// the description.
					$out.write_string(newName);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetName", _opsClass);
				if ( _so == null )
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IsetName(newName);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Takes no arguments, so the request carries only the operation name, and the reply body is a
 * single string.
 */
public String IgetName () {
       while(true){									
			if (! this._is_local()) {				    		
				org.omg.CORBA.portable.InputStream $in = null;
				try {			       		
					OutputStream $out = this._request("IgetName", true);					
					$in = this._invoke($out);					
					// Reads exactly one narrow string, matching what IsetName writes. If the
					// server replied with a wide string this read would not match.
					String $result = $in.read_string();
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetName", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					String _result = _localServant.IgetName();
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * Follows the same remote and local flow as IsetName. Only the operation name and the string sent
 * differ.
 */
public void IsetVersion (String newVersion)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IsetVersion", true);
					$out.write_string(newVersion);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetVersion", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IsetVersion(newVersion);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Returns the version string that the server reports, read as a narrow string.
 */
public String IgetVersion () {
       while(true){									
			if (! this._is_local()) {				    		
				org.omg.CORBA.portable.InputStream $in = null;
				try {			       		
					OutputStream $out = this._request("IgetVersion", true);					
					$in = this._invoke($out);					
					String $result = $in.read_string();
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetVersion", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					String _result = _localServant.IgetVersion();
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * The flag travels as one IDL boolean. The stub only forwards it.
 */
public void IsetIsFrozen (boolean newIsFrozen)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IsetIsFrozen", true);
					// An IDL boolean takes one octet on the wire, and both true and false are
					// valid arguments.
					$out.write_boolean(newIsFrozen);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetIsFrozen", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IsetIsFrozen(newIsFrozen);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * The reply holds only the boolean. Any other reply shape would make read_boolean misread the
 * stream.
 */
public boolean IgetIsFrozen () {
       while(true){									
			if (! this._is_local()) {				    		
				org.omg.CORBA.portable.InputStream $in = null;
				try {			       		
					OutputStream $out = this._request("IgetIsFrozen", true);					
					$in = this._invoke($out);					
					// The value read here is returned as is. No default is used, because a failed
					// read throws rather than yielding false.
					boolean $result = $in.read_boolean();
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetIsFrozen", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					boolean _result = _localServant.IgetIsFrozen();
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * The description is the only text that goes through the IDL wide string type, so it can carry
 * characters beyond the narrow code set the ORB negotiates.
 */
public void IsetDescription (String newDescription)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IsetDescription", true);
					// write_wstring must match the wide read in IgetDescription, and the server
					// must expect wstring for this argument.
					$out.write_wstring(newDescription);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetDescription", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IsetDescription(newDescription);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Returns the description as a wide string. This pairs with IsetDescription, not with the
 * narrow-string getters around it.
 */
public String IgetDescription () {
       while(true){									
			if (! this._is_local()) {				    		
				org.omg.CORBA.portable.InputStream $in = null;
				try {			       		
					OutputStream $out = this._request("IgetDescription", true);					
					$in = this._invoke($out);					
					// read_wstring is used here because the description is sent as a wide string.
					// Using read_string instead would misread the reply.
					String $result = $in.read_wstring();
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetDescription", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					String _result = _localServant.IgetDescription();
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * The owner type is sent as a plain int. The stub accepts any value, negative ones included.
 */
public void IsetOwnerType (int newOwnerType)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IsetOwnerType", true);
					// An IDL long is 32 bits, the same width as a Java int, so every int value,
					// for example -1 or Integer.MAX_VALUE, arrives unchanged.
					$out.write_long(newOwnerType);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetOwnerType", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IsetOwnerType(newOwnerType);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Returns the owner type as the server reports it. No range check is made on the client side.
 */
public int IgetOwnerType () {
       while(true){									
			if (! this._is_local()) {				    		
				org.omg.CORBA.portable.InputStream $in = null;
				try {			       		
					OutputStream $out = this._request("IgetOwnerType", true);					
					$in = this._invoke($out);					
					// read_long yields a Java int directly, so no narrowing or sign handling is
					// needed.
					int $result = $in.read_long();
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetOwnerType", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					int _result = _localServant.IgetOwnerType();
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * The creation date travels as an ordinary narrow string. The stub neither parses it nor checks
 * its format.
 */
public void IsetCreationDate (String newCreationDate)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IsetCreationDate", true);
					// Whatever text the caller supplies is sent verbatim, so any date format rules
					// are up to the server.
					$out.write_string(newCreationDate);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetCreationDate", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IsetCreationDate(newCreationDate);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Returns the creation date string exactly as the server sends it, with no parsing.
 */
public String IgetCreationDate () {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IgetCreationDate", true);					
					$in = this._invoke($out);					
					String $result = $in.read_string();
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+_id);					
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetCreationDate", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					String _result = _localServant.IgetCreationDate();
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}
		}
}

/**
 * Same flow as IsetCreationDate, under its own operation name. The stub does not enforce any
 * relation between the two dates.
 */
public void IsetLastModified (String newLastModified)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IsetLastModified", true);
					$out.write_string(newLastModified);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetLastModified", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IsetLastModified(newLastModified);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Reads back the last-modified text as one narrow string.
 */
public String IgetLastModified () {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IgetLastModified", true);					
					$in = this._invoke($out);					
					String $result = $in.read_string();
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetLastModified", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					String _result = _localServant.IgetLastModified();
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * The trace level is a 32-bit IDL long, so any int value is accepted and forwarded without
 * clamping.
 */
public void IsetTraceLevel (int newTraceLevel)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IsetTraceLevel", true);
					// Writes the level exactly as given. A value of 0 or below is sent like any
					// other.
					$out.write_long(newTraceLevel);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetTraceLevel", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IsetTraceLevel(newTraceLevel);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Returns the trace level read as one IDL long from the reply.
 */
public int IgetTraceLevel () {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IgetTraceLevel", true);					
					$in = this._invoke($out);					
					int $result = $in.read_long();
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTraceLevel", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					int _result = _localServant.IgetTraceLevel();
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * Same boolean marshaling as IsetIsFrozen. The flag is sent as one octet and may be rejected with
 * ICxServerError.
 */
public void IsetIsCompiled (boolean newIsCompiled)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IsetIsCompiled", true);
					$out.write_boolean(newIsCompiled);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetIsCompiled", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IsetIsCompiled(newIsCompiled);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Reads a single boolean reply. Server-side user exceptions become UNKNOWN because none is
 * declared here.
 */
public boolean IgetIsCompiled () {
       while(true){									
			if (! this._is_local()) {				    		
				org.omg.CORBA.portable.InputStream $in = null;
				try {			       		
					OutputStream $out = this._request("IgetIsCompiled", true);					
					$in = this._invoke($out);					
					boolean $result = $in.read_boolean();
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetIsCompiled", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					boolean _result = _localServant.IgetIsCompiled();
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * The class path goes as one narrow string. Separators or an empty value are passed through
 * untouched.
 */
public void IsetClassPath (String newClasspath)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IsetClassPath", true);
					$out.write_string(newClasspath);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetClassPath", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IsetClassPath(newClasspath);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Returns the stored class path string as the server reports it.
 */
public String IgetClassPath () {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IgetClassPath", true);					
					$in = this._invoke($out);					
					String $result = $in.read_string();
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetClassPath", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					String _result = _localServant.IgetClassPath();
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * Sends a property name and gets back a reference to a newly created property object. Unlike the
 * plain getters, this call declares ICxServerError, so that error is rebuilt typed.
 */
public IReposProperty IcreateEmptyProperty (String name)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IcreateEmptyProperty", true);
					$out.write_string(name);					
					$in = this._invoke($out);					
					// IReposPropertyHelper reads an object reference, not a copy of the data, so
					// later calls on the result go to wherever that object lives.
					IReposProperty $result = IReposPropertyHelper.read($in);
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					// Only this exact repository id is rebuilt as ICxServerError. Any other id
					// falls through to UNKNOWN on the next statement.
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyProperty", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					IReposProperty _result = _localServant.IcreateEmptyProperty(name);
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * Sends a property object reference to the server. It is most likely made with
 * IcreateEmptyProperty, though the stub does not check where it came from.
 */
public void IaddProperty (IReposProperty property)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IaddProperty", true);
					// The helper marshals the property as an object reference, so the server
					// receives a handle to the same object and not a snapshot of it.
					IReposPropertyHelper.write($out,property);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddProperty", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IaddProperty(property);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Deletes a property by name only. An unknown name is the server's to handle, and any failure it
 * reports comes back as ICxServerError.
 */
public void IdeleteProperty (String name)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IdeleteProperty", true);
					$out.write_string(name);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteProperty", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IdeleteProperty(name);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Looks up one property by name and returns its object reference. A lookup failure on the server
 * side can come back as ICxServerError.
 */
public IReposProperty IgetProperty (String name)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IgetProperty", true);
					$out.write_string(name);					
					$in = this._invoke($out);					
					IReposProperty $result = IReposPropertyHelper.read($in);
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetProperty", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					IReposProperty _result = _localServant.IgetProperty(name);
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * Returns an enumeration object covering all properties. No user exception is declared, so any
 * server-side user exception becomes UNKNOWN.
 */
public IReposPropEnum IgetAllProperties () {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IgetAllProperties", true);					
					$in = this._invoke($out);					
					// The enumeration is read as an object reference, so iterating it may make
					// further remote calls through its own proxy.
					IReposPropEnum $result = IReposPropEnumHelper.read($in);
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllProperties", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					IReposPropEnum _result = _localServant.IgetAllProperties();
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * Looks up parameter information by an operation name and a parameter name, sent in that order.
 * Both strings are needed to identify one input parameter.
 */
public NativeMapDLMParmInfo IgetInputParmInfo (String operationname, String parmname)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IgetInputParmInfo", true);
					// The operation name must be written before the parameter name, because the
					// server reads arguments positionally. Swapping these two lines would silently
					// look up the wrong entry.
					$out.write_string(operationname);					
					$out.write_string(parmname);					
					$in = this._invoke($out);					
					NativeMapDLMParmInfo $result = NativeMapDLMParmInfoHelper.read($in);
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetInputParmInfo", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					NativeMapDLMParmInfo _result = _localServant.IgetInputParmInfo(operationname,parmname);
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * Mirrors IgetInputParmInfo for output parameters, with the same two-string argument order and the
 * same error mapping.
 */
public NativeMapDLMParmInfo IgetOutputParmInfo (String operationname, String parmname)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IgetOutputParmInfo", true);
					$out.write_string(operationname);					
					$out.write_string(parmname);					
					$in = this._invoke($out);					
					NativeMapDLMParmInfo $result = NativeMapDLMParmInfoHelper.read($in);
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetOutputParmInfo", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					NativeMapDLMParmInfo _result = _localServant.IgetOutputParmInfo(operationname,parmname);
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * Writes four fields in a fixed order: methodName, parmName, position as a 32-bit IDL long, then
 * isInput as a boolean. No user exception is declared, so any user exception, ICxServerError
 * included, becomes UNKNOWN.
 */
public IReposNativeMapDLMParm IcreateEmptyParm (String methodName, String parmName, int position, boolean isInput) {
       // Same retry loop as the other methods, with four arguments marshaled in sequence on the
       // remote path.
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IcreateEmptyParm", true);
					$out.write_string(methodName);					
					$out.write_string(parmName);					
					// position passes any int value unchanged. This stub does not check it.
					$out.write_long(position);					
					$out.write_boolean(isInput);					
					$in = this._invoke($out);					
					// The result is an object reference to the new parameter, read with
					// IReposNativeMapDLMParmHelper, the same helper the add methods use to write
					// one.
					IReposNativeMapDLMParm $result = IReposNativeMapDLMParmHelper.read($in);
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					// Because no user exception is declared here, a server-side ICxServerError
					// also surfaces as UNKNOWN, while the get and add parameter methods return it
					// typed.
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyParm", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					// On the local path the four values go straight to the servant. For example,
					// ("run", "count", 2, true) reaches it unchanged, with no marshaling.
					IReposNativeMapDLMParm _result = _localServant.IcreateEmptyParm(methodName,parmName,position,isInput);
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * Fetches one input parameter as an object reference, keyed by operation name then parameter name.
 * This pairs with IaddInputParm and IdeleteInputParm.
 */
public IReposNativeMapDLMParm IgetInputParm (String operationname, String parmName)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IgetInputParm", true);
					$out.write_string(operationname);					
					$out.write_string(parmName);					
					$in = this._invoke($out);					
					// The returned reference refers to the server's parameter object, so changes
					// made through it are not local edits.
					IReposNativeMapDLMParm $result = IReposNativeMapDLMParmHelper.read($in);
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetInputParm", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					IReposNativeMapDLMParm _result = _localServant.IgetInputParm(operationname,parmName);
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * Output-side counterpart of IgetInputParm, with the same argument order and the same
 * ICxServerError mapping.
 */
public IReposNativeMapDLMParm IgetOutputParm (String operationname, String parmName)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IgetOutputParm", true);
					$out.write_string(operationname);					
					$out.write_string(parmName);					
					$in = this._invoke($out);					
					IReposNativeMapDLMParm $result = IReposNativeMapDLMParmHelper.read($in);
					return $result;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetOutputParm", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					IReposNativeMapDLMParm _result = _localServant.IgetOutputParm(operationname,parmName);
					return _result;			
				} finally {
					_servant_postinvoke(_so);
				}								
			}	
		}
}

/**
 * Attaches a parameter object to the named operation's inputs. The operation name is written
 * first, then the parameter reference.
 */
public void IaddInputParm (String operationname, IReposNativeMapDLMParm parm)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IaddInputParm", true);
					$out.write_string(operationname);					
					// The parameter goes over as an object reference, so the server keeps a handle
					// to that object rather than a copy of its fields.
					IReposNativeMapDLMParmHelper.write($out,parm);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddInputParm", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IaddInputParm(operationname,parm);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Output-side counterpart of IaddInputParm. Input and output lists are kept apart only by the
 * operation name sent.
 */
public void IaddOutputParm (String operationname, IReposNativeMapDLMParm parm)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IaddOutputParm", true);
					$out.write_string(operationname);					
					IReposNativeMapDLMParmHelper.write($out,parm);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddOutputParm", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IaddOutputParm(operationname,parm);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Removes one input parameter, identified by the same two strings used to fetch it.
 */
public void IdeleteInputParm (String operationname, String parmName)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IdeleteInputParm", true);
					$out.write_string(operationname);					
					$out.write_string(parmName);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteInputParm", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IdeleteInputParm(operationname,parmName);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Removes one output parameter. The argument order matches IgetOutputParm.
 */
public void IdeleteOutputParm (String operationname, String parmName)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IdeleteOutputParm", true);
					$out.write_string(operationname);					
					$out.write_string(parmName);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteOutputParm", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IdeleteOutputParm(operationname,parmName);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}

/**
 * Sends only the operation name. Whatever the server removes for that operation, input and output
 * alike, the stub forwards no finer selection.
 */
public void IdeleteAllParms (String operationname)
    throws ICxServerError {
       while(true){									
			if (! this._is_local()) {				   		
				org.omg.CORBA.portable.InputStream $in = null;				
				try {			       		
					OutputStream $out = this._request("IdeleteAllParms", true);
					$out.write_string(operationname);					
					$in = this._invoke($out);
					return;
				} catch (ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					if( _id.equals(ICxServerErrorHelper.id()) ) {
						throw ICxServerErrorHelper.read($ex.getInputStream());						
					}
					throw new UNKNOWN("Unexpected User Exception: "+_id);					
				} catch( RemarshalException $rm ) {
				} finally {
					this._releaseReply($in);
				}				
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteAllParms", _opsClass);
				if ( _so == null )					
					continue;
										
				IReposNativeMapDLMInfoOperations _localServant = (IReposNativeMapDLMInfoOperations)_so.servant;				
				try {
					_localServant.IdeleteAllParms(operationname);					
				} finally {
					_servant_postinvoke(_so);
				}
				return;							
			}
		}
}


	 /**
	  * Has no initializer on purpose: a static initializer here would run after _opsClass is set
	  * and reset this field to null.
	  */
	 private static Class cachedOpsClass;
	
	 /**
	  * Turns the checked ClassNotFoundException into an Error. Since it runs while _opsClass is
	  * initialized, a missing operations class makes the stub class itself fail to initialize.
	  */
	 static Class classForName(String name) {
		  try {
				return Class.forName(name);            
		  } catch (ClassNotFoundException e) {
			   // NoClassDefFoundError is an Error, so it propagates from static initialization as
			   // is, and the original message names the class that was not found.
			   throw new NoClassDefFoundError(e.getMessage());
		  }
	 }
}
