/*
 * Lets a client walk a collaboration enumeration through IhasMoreElements and InextElement,
 * whether the target object is remote or served in the same process. Remote calls marshal a
 * request, read the reply and release it. Local calls borrow the servant between a preinvoke and a
 * postinvoke. Both paths sit inside a retry loop.
 */
package PrideTia;

/**
 * Client stub for the collaboration enumeration.
 */

public class _IReposCollabEnumStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements PrideTia.IReposCollabEnum {
 /**
  * operationsClass is still null during class initialization, so the interface is loaded here by
  * name and cached in both fields.
  */
 static final public java.lang.Class _opsClass = _IReposCollabEnumStub.operationsClass == null ? (_IReposCollabEnumStub.operationsClass = _IReposCollabEnumStub.loadClass("PrideTia.IReposCollabEnumOperations")) : _IReposCollabEnumStub.operationsClass;
 /**
  * The only repository id this stub claims; _ids returns this same static array, not a copy.
  */
 private static java.lang.String[] __ids = {
  "IDL:PrideTia/IReposCollabEnum:1.0",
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
     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + __id);
    } catch (org.omg.CORBA.portable.RemarshalException __rm) {
     // send the request again
     continue;
    } finally {
     // Releasing the reply in finally covers normal returns, thrown exceptions and a null stream
     // left by a failed _invoke.
     _releaseReply(__is);
    }
   } else {
    org.omg.CORBA.portable.ServantObject __o =
    _servant_preinvoke("IhasMoreElements", _opsClass);
    if (__o == null) {
     continue;
    }
    final PrideTia.IReposCollabEnumOperations __localServant=((PrideTia.IReposCollabEnumOperations)__o.servant);
    try {
     return __localServant.IhasMoreElements();
    } finally {
     // Each successful preinvoke is matched here, even if the servant's method throws.
     _servant_postinvoke(__o);
    }
   }
  }
 }
 /** 
 * Return the next element in this enumeration.
 * @return The next <code>IReposCollaboration</code> in this enumeration.
 * @exception ICxServerError If the server reports an error. 
 */
 public PrideTia.IReposCollaboration InextElement () throws PrideTia.ICxServerError {
  while (true) {
   if (!_is_local()) {
    org.omg.CORBA.portable.InputStream __is = null;
    try {
     org.omg.CORBA.portable.OutputStream __os =
     _request("InextElement",true);
     __is = _invoke(__os);
     PrideTia.IReposCollaboration __result = PrideTia.IReposCollaborationHelper.read(__is);
     return __result;
    } catch (org.omg.CORBA.portable.ApplicationException __ex) {
     __ex.getInputStream();
     java.lang.String __id = __ex.getId();
     // The id is compared with ICxServerError's id; a match is read from the exception's stream
     // and thrown as the declared exception.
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
     // The ORB refused local dispatch, so the whole call is attempted again from the top of the
     // loop.
     continue;
    }
    final PrideTia.IReposCollabEnumOperations __localServant=((PrideTia.IReposCollabEnumOperations)__o.servant);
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
			// Wraps the checked ClassNotFoundException in an error so that the static initializer
			// can call this without a throws clause.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
