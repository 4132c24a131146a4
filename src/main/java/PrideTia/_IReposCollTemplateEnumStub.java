/*
 * Gives a client the two calls of a collaboration template enumeration, IhasMoreElements and
 * InextElement. Each call goes either to a remote object as a marshalled request or straight to a
 * servant in the same process. Each method loops until it gets a result, retrying when the ORB
 * asks for remarshalling or refuses local dispatch. Local calls use the operations class that is
 * loaded once when the class is initialized.
 */
package PrideTia;

/**
 * Client stub for the collaboration template enumeration.
 */

public class _IReposCollTemplateEnumStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements PrideTia.IReposCollTemplateEnum {
 /**
  * This initializer runs before operationsClass has been assigned, so operationsClass is null here
  * and loadClass runs once. operationsClass must keep having no initializer, or that later
  * assignment would reset the cached class to null.
  */
 static final public java.lang.Class _opsClass = _IReposCollTemplateEnumStub.operationsClass == null ? (_IReposCollTemplateEnumStub.operationsClass = _IReposCollTemplateEnumStub.loadClass("PrideTia.IReposCollTemplateEnumOperations")) : _IReposCollTemplateEnumStub.operationsClass;
 private static java.lang.String[] __ids = {
  "IDL:PrideTia/IReposCollTemplateEnum:1.0",
 };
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
  // The loop restarts after a remarshal request or a refused local dispatch, so the method leaves
  // only by returning a value or throwing.
  while (true) {
   if (!_is_local()) {
    org.omg.CORBA.portable.InputStream __is = null;
    try {
     org.omg.CORBA.portable.OutputStream __os =
     _request("IhasMoreElements",true);
     __is = _invoke(__os);
     boolean __result = __is.read_boolean();
     return __result;
    } catch (org.omg.CORBA.portable.ApplicationException __ex) {
     __ex.getInputStream();
     java.lang.String __id = __ex.getId();
     // The operation declares no user exceptions, so any exception that arrives is reported as
     // CORBA UNKNOWN carrying its repository id.
     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + __id);
    } catch (org.omg.CORBA.portable.RemarshalException __rm) {
     // send the request again
     continue;
    } finally {
     _releaseReply(__is);
    }
   } else {
    org.omg.CORBA.portable.ServantObject __o =
    _servant_preinvoke("IhasMoreElements", _opsClass);
    // A null means the servant cannot be used locally right now; the next pass checks _is_local
    // again and may take the remote path.
    if (__o == null) {
     continue;
    }
    final PrideTia.IReposCollTemplateEnumOperations __localServant=((PrideTia.IReposCollTemplateEnumOperations)__o.servant);
    try {
     return __localServant.IhasMoreElements();
    } finally {
     _servant_postinvoke(__o);
    }
   }
  }
 }
 /** 
 * Return the next element in this enumeration.
 * @return The next <code>IReposCollaborationTemplate</code> in this enumeration.
 * @exception ICxServerError If the server reports an error. 
 */
 public PrideTia.IReposCollaborationTemplate InextElement () throws PrideTia.ICxServerError {
  while (true) {
   if (!_is_local()) {
    org.omg.CORBA.portable.InputStream __is = null;
    try {
     org.omg.CORBA.portable.OutputStream __os =
     _request("InextElement",true);
     __is = _invoke(__os);
     PrideTia.IReposCollaborationTemplate __result = PrideTia.IReposCollaborationTemplateHelper.read(__is);
     return __result;
    } catch (org.omg.CORBA.portable.ApplicationException __ex) {
     __ex.getInputStream();
     java.lang.String __id = __ex.getId();
     // Only ICxServerError is unmarshalled and rethrown as the declared exception; every other id
     // becomes UNKNOWN.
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
    final PrideTia.IReposCollTemplateEnumOperations __localServant=((PrideTia.IReposCollTemplateEnumOperations)__o.servant);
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
			// Turns the checked exception into an error, so a missing operations interface makes
			// the stub's class initialization fail.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
