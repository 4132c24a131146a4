package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// Client stub for IReposCollaborationTemplate: each accessor and mutator of the time and
// recurrence properties either goes over the wire or calls a colocated servant directly,
// retrying when the request has to be remarshaled.
public class _IReposCollaborationTemplateStub extends ObjectImpl implements IReposCollaborationTemplate {
   public String IcreationTime() {
      // Every path either returns or throws; a null servant from preinvoke and a
      // RemarshalException both restart the loop, so a colocated object that is never available
      // keeps this call spinning without any limit.
      do {
         if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("_get_IcreationTime", _opsClass);
            // A null servant means colocated dispatch is not possible on this attempt, so the loop
            // starts over and checks _is_local() again.
            if (servantObject == null) {
               continue;
            }

            IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)servantObject.servant;

            String _result;
            try {
               _result = servant.IcreationTime();
            } finally {
               // Postinvoke sits in finally so that every successful preinvoke is paired with it,
               // even when the servant throws; the servant's exception still reaches the caller
               // unchanged.
               this._servant_postinvoke(servantObject);
            }

            return _result;
         } else {
            String _result = null;
            InputStream _in = null;

            try {
               // The operation name has to match the attribute's IDL name with the _get_ prefix,
               // because the server dispatches on this string; "true" asks for a reply.
               OutputStream _out = this._request("_get_IcreationTime", true);
               _in = this._invoke(_out);
               // The reply body is a single string, and it has to be read before the finally block
               // releases the reply stream.
               _result = _in.read_string();
               return _result;
            } catch (ApplicationException e) {
               // The attribute declares no user exceptions, so any application exception is
               // reported as UNKNOWN carrying its repository id.
               e.getInputStream();
               String _id = e.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException e) {
               // A remarshal request from the ORB means the request is built and sent again from
               // the start, possibly along the local path if the target is now colocated.
               continue;
            } finally {
               // _in is still null when _request or _invoke throws before a reply arrives, so the
               // release runs on both the null and the received cases.
               this._releaseReply(_in);
            }
         }
      } while(true);
   }

   public void IcreationTime(String _val) {
      // The setter follows the same loop as the getter: local servant calls and remote requests
      // each retry on a null servant or on a remarshal.
      do {
         if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("_set_IcreationTime", _opsClass);
            if (servantObject == null) {
               continue;
            }

            IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)servantObject.servant;

            try {
               servant.IcreationTime(_val);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }

         InputStream _in = null;

         try {
            // The operation name has to match the attribute's IDL name with the _set_ prefix.
            OutputStream _out = this._request("_set_IcreationTime", true);
            // The value is written as the only argument; passing null here goes to the ORB's
            // string marshaling and is not handled by this stub.
            _out.write_string(_val);
            // The reply has no body, so returning straight after _invoke is enough; the reply is
            // still released in finally.
            _in = this._invoke(_out);
            return;
         } catch (ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
         } catch (RemarshalException e) {
            continue;
         } finally {
            this._releaseReply(_in);
         }
      } while(true);
   }

   /**
    * The same getter pattern as IcreationTime, for the lastModified attribute.
    */
   public String IlastModified() {
      do {
         if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("_get_IlastModified", _opsClass);
            if (servantObject == null) {
               continue;
            }

            IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)servantObject.servant;

            String _result;
            try {
               _result = servant.IlastModified();
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return _result;
         } else {
            String _result = null;
            InputStream _in = null;

            try {
               OutputStream _out = this._request("_get_IlastModified", true);
               _in = this._invoke(_out);
               _result = _in.read_string();
               return _result;
            } catch (ApplicationException e) {
               e.getInputStream();
               String _id = e.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException e) {
               continue;
            } finally {
               this._releaseReply(_in);
            }
         }
      } while(true);
   }

   /**
    * The same setter pattern as IcreationTime(String), for the lastModified attribute.
    */
   public void IlastModified(String _val) {
      do {
         if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("_set_IlastModified", _opsClass);
            if (servantObject == null) {
               continue;
            }

            IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)servantObject.servant;

            try {
               servant.IlastModified(_val);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }

         InputStream _in = null;

         try {
            OutputStream _out = this._request("_set_IlastModified", true);
            _out.write_string(_val);
            _in = this._invoke(_out);
            return;
         } catch (ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
         } catch (RemarshalException e) {
            continue;
         } finally {
            this._releaseReply(_in);
         }
      } while(true);
   }

   /**
    * The same getter pattern, for the startExecutionTime attribute.
    */
   public String IstartExecutionTime() {
      do {
         if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("_get_IstartExecutionTime", _opsClass);
            if (servantObject == null) {
               continue;
            }

            IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)servantObject.servant;

            String _result;
            try {
               _result = servant.IstartExecutionTime();
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return _result;
         } else {
            String _result = null;
            InputStream _in = null;

            try {
               OutputStream _out = this._request("_get_IstartExecutionTime", true);
               _in = this._invoke(_out);
               _result = _in.read_string();
               return _result;
            } catch (ApplicationException e) {
               e.getInputStream();
               String _id = e.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException e) {
               continue;
            } finally {
               this._releaseReply(_in);
            }
         }
      } while(true);
   }

   /**
    * The same setter pattern, for the startExecutionTime attribute.
    */
   public void IstartExecutionTime(String _val) {
      do {
         if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("_set_IstartExecutionTime", _opsClass);
            if (servantObject == null) {
               continue;
            }

            IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)servantObject.servant;

            try {
               servant.IstartExecutionTime(_val);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }

         InputStream _in = null;

         try {
            OutputStream _out = this._request("_set_IstartExecutionTime", true);
            _out.write_string(_val);
            _in = this._invoke(_out);
            return;
         } catch (ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
         } catch (RemarshalException e) {
            continue;
         } finally {
            this._releaseReply(_in);
         }
      } while(true);
   }

   /**
    * The same getter pattern, for the endExecutionTime attribute.
    */
   public String IendExecutionTime() {
      do {
         if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("_get_IendExecutionTime", _opsClass);
            if (servantObject == null) {
               continue;
            }

            IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)servantObject.servant;

            String _result;
            try {
               _result = servant.IendExecutionTime();
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return _result;
         } else {
            String _result = null;
            InputStream _in = null;

            try {
               OutputStream _out = this._request("_get_IendExecutionTime", true);
               _in = this._invoke(_out);
               _result = _in.read_string();
               return _result;
            } catch (ApplicationException e) {
               e.getInputStream();
               String _id = e.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException e) {
               continue;
            } finally {
               this._releaseReply(_in);
            }
         }
      } while(true);
   }

   /**
    * The same setter pattern, for the endExecutionTime attribute.
    */
   public void IendExecutionTime(String _val) {
      do {
         if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("_set_IendExecutionTime", _opsClass);
            if (servantObject == null) {
               continue;
            }

            IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)servantObject.servant;

            try {
               servant.IendExecutionTime(_val);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }

         InputStream _in = null;

         try {
            OutputStream _out = this._request("_set_IendExecutionTime", true);
            _out.write_string(_val);
            _in = this._invoke(_out);
            return;
         } catch (ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
         } catch (RemarshalException e) {
            continue;
         } finally {
            this._releaseReply(_in);
         }
      } while(true);
   }

   /**
    * The same getter pattern, for the recurrenceFactor attribute, which is carried as a string
    * rather than a number.
    */
   public String IrecurrenceFactor() {
      do {
         if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("_get_IrecurrenceFactor", _opsClass);
            if (servantObject == null) {
               continue;
            }

            IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)servantObject.servant;

            String _result;
            try {
               _result = servant.IrecurrenceFactor();
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return _result;
         } else {
            String _result = null;
            InputStream _in = null;

            try {
               OutputStream _out = this._request("_get_IrecurrenceFactor", true);
               _in = this._invoke(_out);
               _result = _in.read_string();
               return _result;
            } catch (ApplicationException e) {
               e.getInputStream();
               String _id = e.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException e) {
               continue;
            } finally {
               this._releaseReply(_in);
            }
         }
      } while(true);
   }

   /**
    * The same setter pattern, for the recurrenceFactor attribute; no format checks are made before
    * the value is sent.
    */
   public void IrecurrenceFactor(String _val) {
      do {
         if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("_set_IrecurrenceFactor", _opsClass);
            if (servantObject == null) {
               continue;
            }

            IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)servantObject.servant;

            try {
               servant.IrecurrenceFactor(_val);
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return;
         }

         InputStream _in = null;

         try {
            OutputStream _out = this._request("_set_IrecurrenceFactor", true);
            _out.write_string(_val);
            _in = this._invoke(_out);
            return;
         } catch (ApplicationException e) {
            e.getInputStream();
            String _id = e.getId();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
         } catch (RemarshalException e) {
            continue;
         } finally {
            this._releaseReply(_in);
         }
      } while(true);
   }
}
