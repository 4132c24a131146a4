/*
 * Client-side proxy for an enumeration of IReposConnector objects. Each call goes one of two ways:
 * it marshals a request through the ORB and reads the reply, or, when the target servant is
 * collocated, it calls the servant directly through IReposConnectorEnumOperations. Iteration is
 * driven by IhasMoreElements and InextElement, and the stub holds no position of its own, so the
 * target object keeps the cursor.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IReposConnectorEnumStub extends ObjectImpl implements IReposConnectorEnum {
   /**
    * Repository ID returned by _ids(); the ORB matches it against the IDL type when narrowing or
    * answering is_a.
    */
   private static String[] __ids = new String[]{"IDL:PrideTia/IReposConnectorEnum:1.0"};
   /**
    * Passed to _servant_preinvoke as the expected operations type for the collocated path; set
    * once in the static initializer.
    */
   public static final Class _opsClass;
   static Class operationsClassCache;

   public _IReposConnectorEnumStub() {
   }

   public String[] _ids() {
      return __ids;
   }

   public boolean IhasMoreElements() {
      // The loop repeats the whole call after a RemarshalException or when no local servant is
      // obtained; every other path returns or throws.
      while(true) {
         if (!this._is_local()) {
            InputStream stream = null;
            try {
               stream = this._invoke(this._request("IhasMoreElements", true));
               boolean result = stream.read_boolean();
               return result;
            } catch (ApplicationException e) {
               String id = e.getId();
               // This operation declares no user exceptions, so any application exception ID is
               // reported as a CORBA UNKNOWN system exception.
               throw new UNKNOWN("Unexpected User Exception: " + id);
            } catch (RemarshalException e) {
               // the request is sent again
            } finally {
               this._releaseReply(stream);
            }
         } else {
            ServantObject object = this._servant_preinvoke("IhasMoreElements", _opsClass);
            // A null ServantObject means the local call cannot proceed, so the loop restarts and
            // checks _is_local again.
            if (object == null) {
               continue;
            }
            IReposConnectorEnumOperations servant = (IReposConnectorEnumOperations)object.servant;
            try {
               return servant.IhasMoreElements();
            } finally {
               // Every successful preinvoke is paired with postinvoke, even when the servant
               // throws.
               this._servant_postinvoke(object);
            }
         }
      }
   }

   public IReposConnector InextElement() throws ICxServerError {
      while(true) {
         if (!this._is_local()) {
            InputStream stream = null;
            try {
               stream = this._invoke(this._request("InextElement", true));
               IReposConnector connector = IReposConnectorHelper.read(stream);
               return connector;
            } catch (ApplicationException e) {
               String id = e.getId();
               // ICxServerError is the one declared user exception: its ID is matched, and the
               // typed exception is unmarshalled from the reply and rethrown.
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
            ServantObject object = this._servant_preinvoke("InextElement", _opsClass);
            if (object == null) {
               continue;
            }
            IReposConnectorEnumOperations servant = (IReposConnectorEnumOperations)object.servant;
            try {
               return servant.InextElement();
            } finally {
               this._servant_postinvoke(object);
            }
         }
      }
   }

   static Class loadClass(String className) {
      try {
         // A missing class becomes a NoClassDefFoundError, which fails this class's static
         // initialization.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      if (operationsClassCache == null) {
         operationsClassCache = loadClass("PrideTia.IReposConnectorEnumOperations");
      }

      _opsClass = operationsClassCache;
   }
}
