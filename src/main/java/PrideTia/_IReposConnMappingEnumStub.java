/*
 * Client-side access to a connector mapping enumeration, offering IhasMoreElements to test for
 * another item and InextElement to fetch it. Each call picks the remote path, a marshalled request
 * with a reply, or the local path, a direct call on a colocated servant. A remarshal request or a
 * null servant makes the call start over.
 */
package PrideTia;

/**
 * Client stub for the connector mapping enumeration.
 */

public class _IReposConnMappingEnumStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements PrideTia.IReposConnMappingEnum {
 /**
  * Loaded once by name during class initialization; the local path passes this class to
  * _servant_preinvoke, which checks the servant against it.
  */
 static final public java.lang.Class _opsClass = _IReposConnMappingEnumStub.operationsClass == null ? (_IReposConnMappingEnumStub.operationsClass = _IReposConnMappingEnumStub.loadClass("PrideTia.IReposConnMappingEnumOperations")) : _IReposConnMappingEnumStub.operationsClass;
 private static java.lang.String[] __ids = {
  "IDL:PrideTia/IReposConnMappingEnum:1.0",
 };
 /**
  * Reports the single repository id held in __ids; callers receive the shared array itself.
  */
 public java.lang.String[] _ids () {
  return __ids;
 }
 static java.lang.Class operationsClass;
 /** 
 * Does this enumeration have a next element?
 * @return <code>true</code> if this enumeration has a next element,
 *         <code>false</code> if this enumeration does not contain a next element.  
 */
 public boolean IhasMoreElements () {
  while (true) {
   if (!_is_local()) {
    org.omg.CORBA.portable.InputStream __is = null;
    try {
     org.omg.CORBA.portable.OutputStream __os =
     _request("IhasMoreElements",true);
     __is = _invoke(__os);
     // A remote reply for this call carries exactly one boolean.
     boolean __result = __is.read_boolean();
     return __result;
    } catch (org.omg.CORBA.portable.ApplicationException __ex) {
     __ex.getInputStream();
     java.lang.String __id = __ex.getId();
     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + __id);
    } catch (org.omg.CORBA.portable.RemarshalException __rm) {
     // send the request again
     continue;
    } finally {
     // Always runs, so a reply stream is given back even when reading it throws.
     _releaseReply(__is);
    }
   } else {
    org.omg.CORBA.portable.ServantObject __o =
    _servant_preinvoke("IhasMoreElements", _opsClass);
    if (__o == null) {
     // No usable local servant this time; looping retries and may switch to a remote request.
     continue;
    }
    final PrideTia.IReposConnMappingEnumOperations __localServant=((PrideTia.IReposConnMappingEnumOperations)__o.servant);
    try {
     return __localServant.IhasMoreElements();
    } finally {
     // Postinvoke closes the window opened by preinvoke and runs whether the servant returns or
     // throws.
     _servant_postinvoke(__o);
    }
   }
  }
 }
 /** 
 * Return the next element in this enumeration.
 * @return The next <code>IReposConnMapping</code> in this enumeration.
 * @exception ICxServerError If the server reports an error. 
 */
 public PrideTia.IReposConnMapping InextElement () throws PrideTia.ICxServerError {
  while (true) {
   if (!_is_local()) {
    org.omg.CORBA.portable.InputStream __is = null;
    try {
     org.omg.CORBA.portable.OutputStream __os =
     _request("InextElement",true);
     __is = _invoke(__os);
     // The reply is decoded by the IReposConnMapping helper into the object that is returned.
     PrideTia.IReposConnMapping __result = PrideTia.IReposConnMappingHelper.read(__is);
     return __result;
    } catch (org.omg.CORBA.portable.ApplicationException __ex) {
     __ex.getInputStream();
     java.lang.String __id = __ex.getId();
     // Other user exception ids are not declared here, so they become UNKNOWN with the id in the
     // message.
     if (__id.equals(PrideTia.ICxServerErrorHelper.id()))
      throw PrideTia.ICxServerErrorHelper.read(__ex.getInputStream());
     else
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + __id);
    } catch (org.omg.CORBA.portable.RemarshalException __rm) {
     // send the request again
     continue;
    } finally {
     _releaseReply(__is);
    }
   } else {
    org.omg.CORBA.portable.ServantObject __o =
    _servant_preinvoke("InextElement", _opsClass);
    if (__o == null) {
     continue;
    }
    final PrideTia.IReposConnMappingEnumOperations __localServant=((PrideTia.IReposConnMappingEnumOperations)__o.servant);
    try {
     return __localServant.InextElement();
    } finally {
     _servant_postinvoke(__o);
    }
   }
  }
 }
	static java.lang.Class loadClass(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class therefore becomes NoClassDefFoundError, an unchecked error.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
