/*
 * Client-side proxy for an IReposNativeMapDLMParm object: it sets and reads a NativeMapDLMParmInfo
 * record and reads a name and a business object definition ID. All four operations follow one
 * pattern. For a remote target, arguments are written into a request, the ORB invokes it, and the
 * reply is decoded with the matching Helper. For a collocated target, the call goes straight to
 * the servant through IReposNativeMapDLMParmOperations, bracketed by preinvoke and postinvoke. A
 * RemarshalException or a null local servant sends control back to the top of the loop. The
 * operations class for the local path is resolved once, during class initialization.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IReposNativeMapDLMParmStub extends ObjectImpl implements IReposNativeMapDLMParm {
   /**
    * Repository ID the ORB uses to identify this interface type; returned by _ids().
    */
   private static String[] __ids = new String[]{"IDL:PrideTia/IReposNativeMapDLMParm:1.0"};
   /**
    * Expected operations type handed to _servant_preinvoke so a collocated servant is used through
    * IReposNativeMapDLMParmOperations.
    */
   public static final Class _opsClass;
   static Class operationsClassCache;

   public _IReposNativeMapDLMParmStub() {
   }

   public String[] _ids() {
      return __ids;
   }

   public void IsetInstanceAttributes(NativeMapDLMParmInfo info) throws ICxServerError {
      // The loop ends only by returning or throwing; remarshal requests and an unavailable local
      // servant cause a fresh attempt.
      while(true) {
         if (!this._is_local()) {
            InputStream stream = null;
            try {
               // The argument must be written into the request stream before _invoke sends it;
               // true marks the call as expecting a reply.
               OutputStream output = this._request("IsetInstanceAttributes", true);
               NativeMapDLMParmInfoHelper.write(output, info);
               // There is no result to read; the stream is kept only so the finally block can
               // release it.
               stream = this._invoke(output);
               return;
            } catch (ApplicationException e) {
               String id = e.getId();
               // Only ICxServerError is mapped to a typed exception; any other user exception ID
               // becomes CORBA UNKNOWN.
               if (id.equals(ICxServerErrorHelper.id())) {
                  throw ICxServerErrorHelper.read(e.getInputStream());
               }

               throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
               // the request is sent again
            } finally {
               this._releaseReply(stream);
            }
         } else {
            ServantObject object = this._servant_preinvoke("IsetInstanceAttributes", _opsClass);
            // With no servant object, the local path is abandoned for this pass and the loop
            // re-checks whether the target is local.
            if (object == null) {
               continue;
            }
            IReposNativeMapDLMParmOperations servant = (IReposNativeMapDLMParmOperations)object.servant;
            try {
               // The collocated path passes the caller's info object itself rather than a
               // marshalled copy.
               servant.IsetInstanceAttributes(info);
            } finally {
               this._servant_postinvoke(object);
            }

            // Reached after postinvoke has run in the finally block.
            return;
         }
      }
   }

   public NativeMapDLMParmInfo IgetInstanceAttributes() {
      while(true) {
         if (!this._is_local()) {
            InputStream stream = null;
            try {
               stream = this._invoke(this._request("IgetInstanceAttributes", true));
               // The reply is decoded by the struct's Helper in the same field order the server
               // wrote it.
               NativeMapDLMParmInfo info = NativeMapDLMParmInfoHelper.read(stream);
               return info;
            } catch (ApplicationException e) {
               String id = e.getId();
               // Getters declare no user exceptions, so any application exception ID is surfaced
               // as UNKNOWN.
               throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
               // the request is sent again
            } finally {
               this._releaseReply(stream);
            }
         } else {
            ServantObject object = this._servant_preinvoke("IgetInstanceAttributes", _opsClass);
            if (object == null) {
               // As in the other operations, a null preinvoke result restarts the loop instead of
               // failing.
               continue;
            }
            IReposNativeMapDLMParmOperations servant = (IReposNativeMapDLMParmOperations)object.servant;
            try {
               return servant.IgetInstanceAttributes();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }
   }

   public String IgetName() {
      while(true) {
         if (!this._is_local()) {
            InputStream stream = null;
            try {
               stream = this._invoke(this._request("IgetName", true));
               // The name comes back as a single CORBA string read from the reply.
               String name = stream.read_string();
               return name;
            } catch (ApplicationException e) {
               String id = e.getId();
               throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
               // the request is sent again
            } finally {
               this._releaseReply(stream);
            }
         } else {
            ServantObject object = this._servant_preinvoke("IgetName", _opsClass);
            if (object == null) {
               continue;
            }
            IReposNativeMapDLMParmOperations servant = (IReposNativeMapDLMParmOperations)object.servant;
            try {
               return servant.IgetName();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }
   }

   public BusinessObjectDefinitionId IgetBOId() {
      while(true) {
         if (!this._is_local()) {
            InputStream stream = null;
            try {
               stream = this._invoke(this._request("IgetBOId", true));
               // The ID struct is unmarshalled by its Helper from the reply stream.
               BusinessObjectDefinitionId boId = BusinessObjectDefinitionIdHelper.read(stream);
               return boId;
            } catch (ApplicationException e) {
               String id = e.getId();
               throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
               // the request is sent again
            } finally {
               this._releaseReply(stream);
            }
         } else {
            ServantObject object = this._servant_preinvoke("IgetBOId", _opsClass);
            if (object == null) {
               continue;
            }
            IReposNativeMapDLMParmOperations servant = (IReposNativeMapDLMParmOperations)object.servant;
            try {
               return servant.IgetBOId();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }
   }

   /**
    * Turns a ClassNotFoundException into an Error, so a missing class fails class initialization.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // The cache is filled by name through reflection, and _opsClass takes its value afterwards.
      if (operationsClassCache == null) {
         operationsClassCache = loadClass("PrideTia.IReposNativeMapDLMParmOperations");
      }

      _opsClass = operationsClassCache;
   }
}
