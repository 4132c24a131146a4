/*
 * Provides the client-side stub for the repository collaboration template interface. It turns each
 * call either into a request sent through the ORB or into a direct call on a servant in the same
 * process. Every operation method runs one loop. When _is_local() is false, it marshals the
 * arguments into a request, invokes it, reads the reply and releases it in a finally block.
 * Otherwise it gets the servant from _servant_preinvoke and pairs that call with
 * _servant_postinvoke. A RemarshalException or a null servant object sends control back to the top
 * of the loop, where locality is tested again. Declared user exceptions are decoded by their
 * helpers, and any other application exception surfaces as the unchecked UNKNOWN.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the ORB's portable ObjectImpl, whose delegate supplies _request, _invoke, _releaseReply,
 * _is_local and the servant pre/post hooks that every method below depends on. The class keeps no
 * per-instance fields of its own, so all call state lives in local variables of each method.
 */
public class _IReposCollaborationTemplateStub extends ObjectImpl implements IReposCollaborationTemplate {
	/**
	 * Passed to every _servant_preinvoke call. Each local branch casts the returned servant to
	 * this same operations interface, so the class named here and the cast type must stay in
	 * agreement or the cast fails at run time.
	 */
	public static final Class _opsClass = IReposCollaborationTemplateOperations.class;
	/**
	 * Repository id reported by _ids(). It must equal the id that the server side uses for this
	 * interface, including the version suffix, or type checks on the reference will not match.
	 */
	private static String[] __ids = {"IDL:PrideTia/IReposCollaborationTemplate:1.0"};

	/**
	 * Returns the shared static array itself rather than a copy. A caller that changed one of its
	 * elements would change the ids seen by every instance of this stub.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Reads Iname through the operation _get_Iname, the name the IDL attribute mapping gives to an
	 * attribute getter. The request carries no arguments, and the reply body is a single narrow
	 * string.
	 */
	public String Iname() {
		// The loop ends only by returning or throwing. Each pass decides afresh between the remote
		// branch and the local branch.
		while (true) {
			if (!_is_local()) {
				// Declared outside the try and set to null, so the finally block still has a
				// variable to hand to _releaseReply when _request or _invoke throws before any
				// reply exists.
				InputStream _in = null;
				try {
					// The second argument, true, marks the request as expecting a response, which
					// this getter needs because the attribute value arrives in that response.
					OutputStream _out = _request("_get_Iname", true);
					_in = _invoke(_out);
					return _in.read_string();
				} catch (ApplicationException _ex) {
					// No user exceptions are declared for these attributes, so any application exception
					// is reported as UNKNOWN carrying the repository id.
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					// Runs on every exit from the remote branch, including the continue after a
					// RemarshalException. Each attempt's reply is therefore released before the
					// next request is built.
					_releaseReply(_in);
				}
			}

			// Reached only when _is_local() is true, because the remote branch above always
			// returns, throws or continues. The operation name given here matches the remote one.
			ServantObject _so = _servant_preinvoke("_get_Iname", _opsClass);
			// A null servant object means the in-process servant cannot serve this call. Looping
			// back tests _is_local() again, so the call takes the remote branch if the reference
			// is no longer reported as local.
			if (_so == null) {
				continue;
			}

			// The servant is cast to the operations interface named by _opsClass. A servant of any
			// other type would fail here with a ClassCastException before any operation runs.
			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				return _localServant.Iname();
			} finally {
				// Pairs with the successful _servant_preinvoke and runs even when the servant
				// throws. A servant exception therefore reaches the caller unchanged, without the
				// UNKNOWN wrapping used on the remote path.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same getter shape as Iname, using the operation _get_Iversion. The reply is read as a narrow
	 * string, so the server side must marshal the attribute that way for the bytes to decode.
	 */
	public String Iversion() {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_Iversion", true);
					_in = _invoke(_out);
					return _in.read_string();
				} catch (ApplicationException _ex) {
					// An application exception here means the reply carried a user exception that
					// this attribute does not declare. Only its repository id survives, inside the
					// UNKNOWN message.
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			// Local fallback. As in Iname, a null servant object restarts the loop instead of
			// failing the call.
			ServantObject _so = _servant_preinvoke("_get_Iversion", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				return _localServant.Iversion();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Writes Iversion through _set_Iversion. The new value is the only thing marshalled, and the
	 * reply carries no data, so it is invoked only to complete the call and to surface exceptions.
	 */
	public void Iversion(String Iversion) {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_set_Iversion", true);
					// The parameter shares the method's name, and inside the body the name refers
					// to the argument. For example, a caller passing "2.0" sends exactly that one
					// narrow string as the request body.
					_out.write_string(Iversion);
					// The returned stream is kept only so the finally block can release it;
					// nothing is read from it.
					_in = _invoke(_out);
					return;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_set_Iversion", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				// The local path passes the caller's String straight to the servant without
				// marshalling it.
				_localServant.Iversion(Iversion);
			} finally {
				_servant_postinvoke(_so);
			}
			// Needed because the try/finally above does not return. Without this line the
			// while(true) loop would run the setter a second time.
			return;
		}
	}

	/**
	 * Unlike the other string attributes, Idescription travels as a wide string. The getter uses
	 * read_wstring and the setter uses write_wstring, so both must change together if the wire
	 * type changes.
	 */
	public String Idescription() {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_Idescription", true);
					_in = _invoke(_out);
					// read_wstring must match the wide string type the server writes. Reading the
					// reply with read_string instead would misread its bytes.
					return _in.read_wstring();
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_get_Idescription", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				return _localServant.Idescription();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Setter counterpart of Idescription. It marshals the value with write_wstring so the encoding
	 * matches what the getter reads back.
	 */
	public void Idescription(String Idescription) {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_set_Idescription", true);
					_out.write_wstring(Idescription);
					_in = _invoke(_out);
					return;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_set_Idescription", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				_localServant.Idescription(Idescription);
			} finally {
				_servant_postinvoke(_so);
			}
			// Ends the call after the local servant has been updated; _servant_postinvoke has
			// already run in the finally block.
			return;
		}
	}

	/**
	 * Returns IinstallDate as the raw narrow string from the reply or from the servant. Nothing in
	 * this stub parses or validates it.
	 */
	public String IinstallDate() {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_IinstallDate", true);
					_in = _invoke(_out);
					return _in.read_string();
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_get_IinstallDate", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				return _localServant.IinstallDate();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * No format check happens in this stub. The string goes out exactly as given through
	 * _set_IinstallDate.
	 */
	public void IinstallDate(String IinstallDate) {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_set_IinstallDate", true);
					_out.write_string(IinstallDate);
					_in = _invoke(_out);
					return;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_set_IinstallDate", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				_localServant.IinstallDate(IinstallDate);
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
	}

	/**
	 * An IDL long maps to a 32-bit Java int, so read_long returns the whole value. For example, a
	 * server value of 3 arrives as the four-byte long 3 and is returned as int 3.
	 */
	public int ImaxTranLevel() {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_ImaxTranLevel", true);
					_in = _invoke(_out);
					return _in.read_long();
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_get_ImaxTranLevel", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				return _localServant.ImaxTranLevel();
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * write_long marshals all 32 bits of the int, so a negative value such as -1 is sent
	 * unchanged. No range check is applied here.
	 */
	public void ImaxTranLevel(int ImaxTranLevel) {
		while (true) {
			if (!_is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_set_ImaxTranLevel", true);
					_out.write_long(ImaxTranLevel);
					_in = _invoke(_out);
					return;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (RemarshalException _rx) {
					// retry the request
					continue;
				} finally {
					_releaseReply(_in);
				}
			}

			ServantObject _so = _servant_preinvoke("_set_ImaxTranLevel", _opsClass);
			if (_so == null) {
				continue;
			}

			IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations) _so.servant;
			try {
				_localServant.ImaxTranLevel(ImaxTranLevel);
			} finally {
				_servant_postinvoke(_so);
			}
			// Returns after the local setter; the remote branch has already returned from inside
			// its own try.
			return;
		}
	}

   /**
    * Same protocol as the earlier getters with the branches swapped: the local test comes first
    * and the remote code sits in the else. The behaviour is the same as in the while(true)
    * versions.
    */
   public String IcreationTime() {
      do {
         if (this._is_local()) {
            ServantObject servantObject = this._servant_preinvoke("_get_IcreationTime", _opsClass);
            if (servantObject == null) {
               // Inside a do-while(true), continue jumps to the always-true condition. The call is
               // therefore retried exactly as a continue in a while(true) loop would retry it.
               continue;
            }

            IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)servantObject.servant;

            // Assigned inside the try and returned after it, so _servant_postinvoke has finished
            // by the time the caller receives the value.
            String _result;
            try {
               _result = servant.IcreationTime();
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return _result;
         } else {
            // Starts as null but is overwritten before the only return on this path. A failed read
            // throws instead of returning the null.
            String _result = null;
            InputStream _in = null;

            try {
               OutputStream _out = this._request("_get_IcreationTime", true);
               _in = this._invoke(_out);
               _result = _in.read_string();
               return _result;
            } catch (ApplicationException e) {
               String _id = e.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } catch (RemarshalException e) {
               // Before the retry, the finally block passes _releaseReply whatever _in holds,
               // which is still null when _invoke itself threw the RemarshalException.
               continue;
            } finally {
               this._releaseReply(_in);
            }
         }
      } while(true);
   }

   /**
    * Setter written local-first. The servant receives _val directly; otherwise _val is marshalled
    * as a narrow string for _set_IcreationTime.
    */
   public void IcreationTime(String _val) {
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

            // Without this return the do-while would loop and apply the setter a second time.
            return;
         }

         // Reached only when _is_local() was false, because the local block above always returns
         // or continues.
         InputStream _in = null;

         try {
            OutputStream _out = this._request("_set_IcreationTime", true);
            _out.write_string(_val);
            _in = this._invoke(_out);
            return;
         } catch (ApplicationException e) {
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
    * Getter for IlastModified. Its flow is the same as IcreationTime; only the operation name and
    * the servant method differ.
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
               // If the servant throws, the exception leaves through the finally block and _result
               // is never returned.
               _result = servant.IlastModified();
            } finally {
               this._servant_postinvoke(servantObject);
            }

            return _result;
         } else {
            String _result = null;
            InputStream _in = null;

            try {
               // The server dispatches on this operation string, so it must read
               // _get_IlastModified exactly; a typo would reach the server as an operation it does
               // not know.
               OutputStream _out = this._request("_get_IlastModified", true);
               _in = this._invoke(_out);
               _result = _in.read_string();
               return _result;
            } catch (ApplicationException e) {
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
    * Sends a new IlastModified string. The value is neither checked nor changed before it is
    * marshalled.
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
            // There is one string argument, so the request body holds only this value.
            _out.write_string(_val);
            _in = this._invoke(_out);
            return;
         } catch (ApplicationException e) {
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
    * Reads IstartExecutionTime as a narrow string through the local-first loop used by the
    * neighbouring attributes.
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
               // The local branch returns the servant's String as is, which may differ from what
               // the remote branch would decode only if the servant returns something the wire
               // form cannot carry.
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
    * Stores IstartExecutionTime. The local branch hands _val to the servant, and the remote branch
    * writes it as a narrow string for _set_IstartExecutionTime.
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
            String _id = e.getId();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
         } catch (RemarshalException e) {
            // Retries by restarting the do-while, which re-tests _is_local() and rebuilds the
            // request, writing _val again.
            continue;
         } finally {
            this._releaseReply(_in);
         }
      } while(true);
   }

   /**
    * Reads IendExecutionTime with the same local-first flow and narrow string encoding as
    * IstartExecutionTime.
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
    * Setter for IendExecutionTime. If an ApplicationException arrives, the setter throws UNKNOWN,
    * which does not say whether the new value was applied on the server.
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
    * IrecurrenceFactor is carried as a narrow string, not as a number, in both directions. The
    * getter returns the reply text unchanged.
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
    * Sends IrecurrenceFactor as text via write_string. Converting to or from any numeric form is
    * left to the caller.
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
     * First operation here with a declared user exception. A reply carrying ICwServerException is
     * decoded and thrown as that checked type, while any other user exception becomes UNKNOWN.
     */
    public void IsaveAll() throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    // The request has no arguments and the reply body is empty. Reaching the
                    // return means the server completed the call without raising an exception.
                    org.omg.CORBA.portable.OutputStream _out = _request("IsaveAll", true);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    // The id is read before the reply body is decoded.
                    String _id = _ax.getId();
                    // Comparing against the helper's repository id decides between decoding the
                    // typed exception and falling back to UNKNOWN. A reply whose id differs from
                    // ICwServerExceptionHelper.id() ends up as UNKNOWN.
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ax.getInputStream());
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    // The RemarshalException catch above has no continue. After this finally,
                    // control runs off the end of the if/else, and the while(true) starts another
                    // attempt with the same effect.
                    _releaseReply(_in);
                }
            } else {
                // Local branch: an ICwServerException thrown by the servant passes straight
                // through to the caller without any repository id check.
                ServantObject _so = _servant_preinvoke("IsaveAll", _opsClass);
                if (_so == null)
                    continue;
                IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                try {
                    _localServant.IsaveAll();
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Sends one boolean under the operation IsaveInsert. CDR marshals a boolean as a single octet.
     * Error handling matches IsaveAll.
     */
    public void IsaveInsert(boolean value) throws ICwServerException {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("IsaveInsert", true);
                    // value is the only argument, so the request body is just this one encoded
                    // boolean.
                    _out.write_boolean(value);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    if (_id.equals(ICwServerExceptionHelper.id()))
                        throw ICwServerExceptionHelper.read(_ax.getInputStream());
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IsaveInsert", _opsClass);
                if (_so == null)
                    continue;
                IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                try {
                    _localServant.IsaveInsert(value);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Sends entryVersion and returns the int computed by the server or by the local servant; the
     * stub itself compares nothing. A reply of -1, for example, is read by read_long and returned
     * as int -1.
     */
    public int IcompareVersionTo(String entryVersion) {
        // The outer try catches any Throwable from either branch and rethrows it unchanged through
        // rethrow$, so callers see the same exception types as without it. RemarshalException
        // never gets this far because the inner catch consumes it.
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("IcompareVersionTo", true);
                        _out.write_string(entryVersion);
                        _in = _invoke(_out);
                        int _result = _in.read_long();
                        return _result;
                    } catch (ApplicationException _ax) {
                        String _id = _ax.getId();
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // retry the request
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("IcompareVersionTo", _opsClass);
                    if (_so == null)
                        continue;
                    IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                    // Declared outside the try so the value can be returned after
                    // _servant_postinvoke has run.
                    int _result;
                    try {
                        _result = _localServant.IcompareVersionTo(entryVersion);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return _result;
                }
            }
        } catch (Throwable _t) {
            // rethrow$ never returns normally. The throw in front of it only satisfies the
            // compiler's rule that this method cannot fall off its end.
            throw rethrow$(_t);
        }
    }

    /**
     * Asks for a new IReposBusObjReference for busName. The reply is decoded with
     * IReposBusObjReferenceHelper, and a reply carrying ICxServerError becomes that checked
     * exception.
     */
    public IReposBusObjReference IcreateEmptyBusObjRef(String busName) throws ICxServerError {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("IcreateEmptyBusObjRef", true);
                        _out.write_string(busName);
                        _in = _invoke(_out);
                        // Decoding is left to the helper, so the wire layout of
                        // IReposBusObjReference is defined there rather than in this stub.
                        IReposBusObjReference _result = IReposBusObjReferenceHelper.read(_in);
                        return _result;
                    } catch (ApplicationException _ax) {
                        String _id = _ax.getId();
                        if (_id.equals(ICxServerErrorHelper.id()))
                            throw ICxServerErrorHelper.read(_ax.getInputStream());
                        else
                            throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // retry the request
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("IcreateEmptyBusObjRef", _opsClass);
                    if (_so == null)
                        continue;
                    IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                    IReposBusObjReference _result;
                    try {
                        _result = _localServant.IcreateEmptyBusObjRef(busName);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    // Returned only after the finally has released the servant, so postinvoke
                    // always runs before the caller sees the reference.
                    return _result;
                }
            }
        } catch (Throwable _t) {
            throw rethrow$(_t);
        }
    }

    /**
     * Marshals the whole obj argument with IReposBusObjReferenceHelper.write for the remote call.
     * The local servant instead receives the same Java object the caller passed.
     */
    public void IaddBusObjRef(IReposBusObjReference obj) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("IaddBusObjRef", true);
                    // The helper writes obj into the request body; whatever it cannot marshal
                    // fails here, before _invoke sends anything.
                    IReposBusObjReferenceHelper.write(_out, obj);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_ax.getInputStream());
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IaddBusObjRef", _opsClass);
                if (_so == null)
                    continue;
                IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                try {
                    // The local servant gets the caller's reference object itself, so changes the
                    // servant makes to it are visible to the caller, unlike on the remote path.
                    _localServant.IaddBusObjRef(obj);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Same shape as IcreateEmptyBusObjRef, using the operation IgetBusObjRef: one string goes out,
     * and one helper-decoded IReposBusObjReference comes back.
     */
    public IReposBusObjReference IgetBusObjRef(String busName) throws ICxServerError {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("IgetBusObjRef", true);
                        _out.write_string(busName);
                        _in = _invoke(_out);
                        IReposBusObjReference _result = IReposBusObjReferenceHelper.read(_in);
                        return _result;
                    } catch (ApplicationException _ax) {
                        String _id = _ax.getId();
                        // Only ICxServerError is recognised by id. Any other user exception from
                        // the server is reported as UNKNOWN, with its id in the message.
                        if (_id.equals(ICxServerErrorHelper.id()))
                            throw ICxServerErrorHelper.read(_ax.getInputStream());
                        else
                            throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // retry the request
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("IgetBusObjRef", _opsClass);
                    if (_so == null)
                        continue;
                    IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                    IReposBusObjReference _result;
                    try {
                        _result = _localServant.IgetBusObjRef(busName);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return _result;
                }
            }
        } catch (Throwable _t) {
            throw rethrow$(_t);
        }
    }

    /**
     * Takes two strings, written in parameter order: busName, then version. The server reads them
     * by position, so swapping the two writes would swap their meaning without raising any error.
     */
    public void IdeleteBusObjRef(String busName, String version) throws ICxServerError {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("IdeleteBusObjRef", true);
                    _out.write_string(busName);
                    // Must stay second to match the order in which the operation's parameters are
                    // read on the receiving side.
                    _out.write_string(version);
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    if (_id.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_ax.getInputStream());
                    else
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rx) {
                    // retry the request
                } finally {
                    _releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("IdeleteBusObjRef", _opsClass);
                if (_so == null)
                    continue;
                IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                try {
                    _localServant.IdeleteBusObjRef(busName, version);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns an IReposBusObjRefEnum decoded by its helper. No user exception is declared, so
     * every application exception becomes UNKNOWN.
     */
    public IReposBusObjRefEnum IgetAllBusObjRefs() {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("IgetAllBusObjRefs", true);
                        _in = _invoke(_out);
                        // The helper reads the enumeration from the reply before the finally
                        // releases the reply stream.
                        IReposBusObjRefEnum _result = IReposBusObjRefEnumHelper.read(_in);
                        return _result;
                    } catch (ApplicationException _ax) {
                        String _id = _ax.getId();
                        throw new UNKNOWN("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rx) {
                        // retry the request
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("IgetAllBusObjRefs", _opsClass);
                    if (_so == null)
                        continue;
                    IReposCollaborationTemplateOperations _localServant = (IReposCollaborationTemplateOperations)_so.servant;
                    IReposBusObjRefEnum _result;
                    try {
                        _result = _localServant.IgetAllBusObjRefs();
                    } finally {
                        _servant_postinvoke(_so);
                    }
                    return _result;
                }
            }
        } catch (Throwable _t) {
            throw rethrow$(_t);
        }
    }

/**
 * this method asks the collaboration template for an empty property with the given name.
 * The call is retried when the request must be remarshalled or no local servant is available.
 *
 * @param name the name of the property to create
 * @return the property object created for that name
 * @exception ICxServerError if the server reports an error
 */
public IReposProperty IcreateEmptyProperty(final String name) throws ICxServerError
{
// Wraps the loop in the same Throwable pass-through used by the other value-returning operations;
// exception types reaching the caller are not changed.
try {
while (true) {
if (!this._is_local()) {
InputStream _input = null;
// _output is declared beside _input only for scope. Unlike _input, it is not passed to
// _releaseReply in the finally.
OutputStream _output = null;
try
{
_output = _request("IcreateEmptyProperty",true);
_output.write_string(name);
_input = _invoke(_output);
// Returning from inside the try still runs the finally, so the reply is released only after
// IReposPropertyHelper has finished reading from it.
return IReposPropertyHelper.read(_input);
}
catch(ApplicationException _err)
{
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
// Reached when the id did not match ICxServerError. The if needs no else because its branch always
// throws.
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IcreateEmptyProperty", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
// The servant's return value is passed back as is, and _servant_postinvoke runs in the finally
// before the caller receives it.
return _self.IcreateEmptyProperty(name);
}
finally
{
_servant_postinvoke(_so);
}
}
}
} catch (Throwable e) {
throw rethrow$(e);
}
}

/**
 * this method adds a property to the collaboration template.
 *
 * @param prop the property to add to the collaboration template object
 * @exception ICxServerError if the server reports an error
 */
public void IaddProperty(final IReposProperty prop) throws ICxServerError
{
// This method has no Throwable wrapper, unlike the value-returning methods. Exceptions leave the
// loop directly, which gives the caller the same result.
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IaddProperty",true);
// The property is marshalled through IReposPropertyHelper.write. The local branch hands the
// servant the caller's object instead.
IReposPropertyHelper.write(_output,prop);
_input = _invoke(_output);
return;
}
catch(ApplicationException _err)
{
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IaddProperty", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
_self.IaddProperty(prop);
// Returning inside the try is allowed because the finally still calls _servant_postinvoke before
// the method exits.
return;
}
finally
{
_servant_postinvoke(_so);
}
}
}
}

/**
 * this method deletes a property from the collaboration template.
 *
 * @param name the name of the property that is to be deleted
 * @exception ICxServerError if the server reports an error
 */
public void IdeleteProperty(final String name) throws ICxServerError
{
// Removes an entry by name only; the request body consists of the name string alone.
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IdeleteProperty",true);
_output.write_string(name);
_input = _invoke(_output);
return;
}
catch(ApplicationException _err)
{
String _id = _err.getId();
// A reply carrying ICxServerError is rebuilt from the exception's stream and thrown as the
// declared checked type.
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IdeleteProperty", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
// The local servant receives the same name String; the branch returns only if the servant
// completes without throwing.
_self.IdeleteProperty(name);
return;
}
finally
{
_servant_postinvoke(_so);
}
}
}
}

/**
 * this method returns the property of the collaboration template with the given name.
 *
 * @param name the name of the property to return
 * @return returns the desired property
 * @exception ICxServerError if the server reports an error
 */
public IReposProperty IgetProperty(final String name) throws ICxServerError
{
// Looks up a property by name and decodes the reply with IReposPropertyHelper. Its structure
// matches IcreateEmptyProperty, with a different operation name.
try {
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IgetProperty",true);
_output.write_string(name);
_input = _invoke(_output);
// Reading happens inside the try, so a decoding failure still triggers the finally and the reply
// is released.
return IReposPropertyHelper.read(_input);
}
catch(ApplicationException _err)
{
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IgetProperty", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
return _self.IgetProperty(name);
}
finally
{
_servant_postinvoke(_so);
}
}
}
} catch (Throwable e) {
throw rethrow$(e);
}
}

/**
 * this method returns all properties of the collaboration template.
 *
 * @return returns the properties of the collaboration template object
 */
public IReposPropEnum IgetAllProperties()
{
// Takes no arguments and declares no user exception. The reply is decoded as an IReposPropEnum,
// and any application exception is reported as UNKNOWN.
try {
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IgetAllProperties",true);
_input = _invoke(_output);
// The enumeration is fully decoded by its helper before the reply is released in the finally.
return IReposPropEnumHelper.read(_input);
}
catch(ApplicationException _err)
{
String _id = _err.getId();
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IgetAllProperties", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
return _self.IgetAllProperties();
}
finally
{
_servant_postinvoke(_so);
}
}
}
} catch (Throwable e) {
throw rethrow$(e);
}
}

/**
 * this method asks the collaboration template for an empty scenario with the given name.
 *
 * @param name the name of the scenario to create
 * @return the scenario object created for that name
 * @exception ICxServerError if the server reports an error
 */
public IReposScenario IcreateEmptyScenario(final String name) throws ICxServerError
{
// Asks for a new IReposScenario by name and decodes the reply with IReposScenarioHelper.
// ICxServerError replies become the checked exception.
try {
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IcreateEmptyScenario",true);
_output.write_string(name);
_input = _invoke(_output);
// The helper reads exactly one IReposScenario from the reply; its encoding is defined by
// IReposScenarioHelper.
return IReposScenarioHelper.read(_input);
}
catch(ApplicationException _err)
{
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IcreateEmptyScenario", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
return _self.IcreateEmptyScenario(name);
}
finally
{
_servant_postinvoke(_so);
}
}
}
} catch (Throwable e) {
throw rethrow$(e);
}
}

/**
 * this method adds a scenario to the collaboration template.
 *
 * @param scenario the scenario object to add to the collaboration template
 * @exception ICxServerError if the server reports an error
 */
public void IaddScenario(final IReposScenario scenario) throws ICxServerError
{
// Marshals the scenario with IReposScenarioHelper.write. The local branch passes the caller's
// object to the servant unchanged.
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IaddScenario",true);
// The scenario is the only argument, so the request body holds just its helper-encoded form.
IReposScenarioHelper.write(_output,scenario);
_input = _invoke(_output);
return;
}
catch(ApplicationException _err)
{
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IaddScenario", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
_self.IaddScenario(scenario);
return;
}
finally
{
_servant_postinvoke(_so);
}
}
}
}

/**
 * this method deletes a scenario from the collaboration template.
 *
 * @param name the name of the scenario that is to be deleted
 * @exception ICxServerError if the server reports an error
 */
public void IdeleteScenario(final String name) throws ICxServerError
{
// Deletes a scenario identified by name alone; only the name string is marshalled.
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IdeleteScenario",true);
_output.write_string(name);
_input = _invoke(_output);
return;
}
catch(ApplicationException _err)
{
String _id = _err.getId();
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IdeleteScenario", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
// If the servant throws, the return below is skipped and the exception leaves the method after
// _servant_postinvoke in the finally.
_self.IdeleteScenario(name);
return;
}
finally
{
_servant_postinvoke(_so);
}
}
}
}

/**
 * this method returns the scenario of the collaboration template with the given name.
 *
 * @param name the name of the desired scenario to return
 * @return returns the desired scenario
 * @exception ICxServerError if the server reports an error
 */
public IReposScenario IgetScenario(final String name) throws ICxServerError
{
// Looks up one scenario by name. Remotely, the result is decoded by IReposScenarioHelper; locally,
// the servant's object is returned directly.
try {
while (true) {
if (!this._is_local()) {
InputStream _input = null;
OutputStream _output = null;
try
{
_output = _request("IgetScenario",true);
_output.write_string(name);
_input = _invoke(_output);
return IReposScenarioHelper.read(_input);
}
catch(ApplicationException _err)
{
String _id = _err.getId();
// Only ICxServerError is decoded by type; any other id results in UNKNOWN carrying that id.
if (_id.equals(ICxServerErrorHelper.id()))
throw ICxServerErrorHelper.read(_err.getInputStream());
throw new UNKNOWN("Unexpected User Exception: " + _id);
}
catch(RemarshalException _rx)
{
continue;
}
finally
{
this._releaseReply(_input);
}
}
else
{
ServantObject _so = _servant_preinvoke("IgetScenario", _opsClass);
if (_so == null)
continue;
IReposCollaborationTemplateOperations _self = (IReposCollaborationTemplateOperations) _so.servant;
try
{
return _self.IgetScenario(name);
}
finally
{
_servant_postinvoke(_so);
}
}
}
} catch (Throwable e) {
throw rethrow$(e);
}
}

    /**
     * Takes no arguments and returns nothing. The call succeeds when the reply arrives without an
     * exception, and ICwServerException is the one user exception it decodes.
     */
    public void Ipopulate()
            throws ICwServerException
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    // The fully qualified portable stream types here are the same classes as the
                    // imported names used elsewhere in the file.
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "Ipopulate",true );
                        in = _invoke( out );
                        // An empty reply body means the operation finished; the finally still
                        // releases the stream before the return completes.
                        return;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        String _id = e.getId();
                        if (_id.equals(ICwServerExceptionHelper.id()))
                            throw ICwServerExceptionHelper.read(e.getInputStream());
                        else
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("Ipopulate",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        servant.Ipopulate();
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                    return;
                }
            }
    }

    /**
     * Returns an IStringEnumeration decoded by its helper. The stub does not look at the strings
     * the enumeration holds.
     */
    public IStringEnumeration Icompile()
            throws ICwServerException
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "Icompile",true );
                        in = _invoke( out );
                        // Decoding happens inside the try, so the finally releases the reply after
                        // the helper has finished reading it.
                        IStringEnumeration __result = 
IStringEnumerationHelper.read(in);
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        String _id = e.getId();
                        if (_id.equals(ICwServerExceptionHelper.id()))
                            throw ICwServerExceptionHelper.read(e.getInputStream());
                        else
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("Icompile",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        return servant.Icompile();
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
    }

    /**
     * An argument-less command like Ipopulate, under the operation name IdeleteCLMFile.
     * ICwServerException replies are decoded, and every other user exception becomes UNKNOWN.
     */
    public void IdeleteCLMFile()
            throws ICwServerException
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "IdeleteCLMFile",true );
                        in = _invoke( out );
                        return;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        String _id = e.getId();
                        if (_id.equals(ICwServerExceptionHelper.id()))
                            throw ICwServerExceptionHelper.read(e.getInputStream());
                        else
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("IdeleteCLMFile",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        servant.IdeleteCLMFile();
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                    return;
                }
            }
    }

    /**
     * Sends varName, then objName, in that order, and returns the single narrow string the server
     * produces. No user exception is declared, so any application exception becomes UNKNOWN.
     */
    public String IgenBusObjReference(String varName, String objName)
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "IgenBusObjReference",true );
                        // The two writes follow the parameter order. The receiver reads them by
                        // position, so reordering these lines would swap the values.
                        out.write_string(varName);
                        out.write_string(objName);

                        in = _invoke( out );
                        String __result = in.read_string();
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        String _id = e.getId();
                         throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("IgenBusObjReference",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        return servant.IgenBusObjReference(varName, objName);
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
    }

    /**
     * Unlike Icompile, which decodes ICwServerException, this operation decodes ICxServerError.
     * The helper checked in the catch must match the declared exception type for the typed
     * exception to reach the caller.
     */
    public IStringEnumeration Icheck()
            throws ICxServerError
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "Icheck",true );
                        in = _invoke( out );
                        // The returned enumeration is decoded exactly as in Icompile, with the
                        // same helper.
                        IStringEnumeration __result = IStringEnumerationHelper.read(in);
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        String _id = e.getId();
                        if (_id.equals(ICxServerErrorHelper.id()))
                            throw ICxServerErrorHelper.read(e.getInputStream());
                        else
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("Icheck",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        return servant.Icheck();
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
    }

    /**
     * Reads IgetStructureVersion's narrow string result with no arguments. No user exception is
     * declared, so application exceptions surface as UNKNOWN.
     */
    public String IgetStructureVersion()
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "IgetStructureVersion",true );
                        in = _invoke( out );
                        String __result = in.read_string();
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        String _id = e.getId();
                         throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("IgetStructureVersion",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        return servant.IgetStructureVersion();
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
    }

    /**
     * Sends the version string under the operation IsetStructureVersion and decodes
     * ICwServerException if the server raises it.
     */
    public void IsetStructureVersion(String version)
            throws ICwServerException
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "IsetStructureVersion",true );
                        // The version string is the only argument; it is written before _invoke
                        // sends the request.
                        out.write_string(version);

                        in = _invoke( out );
                        return;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        String _id = e.getId();
                        if (_id.equals(ICwServerExceptionHelper.id()))
                            throw ICwServerExceptionHelper.read(e.getInputStream());
                        else
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("IsetStructureVersion",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        servant.IsetStructureVersion(version);
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                    return;
                }
            }
    }

    /**
     * Returns a 32-bit value read by read_long; for example, a reply holding 7 comes back as int
     * 7. It declares no user exception.
     */
    public int IgetSyncValue()
    {
                    while (true)
            {
                if( ! _is_local( ) )
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream out = _request( "IgetSyncValue",true );
                        in = _invoke( out );
                        int __result = in.read_long();
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException e)
                    {
                        String _id = e.getId();
                         throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException re)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply( in );
                    }
                }
                else
                {
                    ServantObject so = _servant_preinvoke("IgetSyncValue",_opsClass);
                    if(so == null)
                        continue;
                    IReposCollaborationTemplateOperations servant = (IReposCollaborationTemplateOperations)so.servant;

                    try
                    {
                        return servant.IgetSyncValue();
                    }
                                        finally
                    {
                        _servant_postinvoke(so);
                    }
                }
            }
    }

	/**
	 * Local-first variant again, but without an else. The local block always returns or continues,
	 * so the remote code below it runs only when _is_local() is false.
	 */
	public String IpackageName() {
		while (true) {
			if (_is_local()) {
				// A null servant object restarts the loop, and the next pass may choose the remote
				// path instead.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IpackageName", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					return _self.IpackageName();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			// Remote path for the getter _get_IpackageName; the reply body is one narrow string.
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IpackageName", true);
				_is = _invoke(_os);
				return _is.read_string();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for IpackageName. The local branch returns from inside its try after the servant
	 * call, and the remote branch returns once the reply arrives.
	 */
	public void IpackageName(String input) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IpackageName", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					_self.IpackageName(input);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IpackageName", true);
				// The only argument, written as a narrow string.
				_os.write_string(input);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for Iparent with the same local-first layout as IpackageName; the remote reply is one
	 * narrow string.
	 */
	public String Iparent() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iparent", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					return _self.Iparent();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_Iparent", true);
				_is = _invoke(_os);
				return _is.read_string();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for Iparent. The value goes to the servant directly, or is written as a narrow string
	 * for _set_Iparent.
	 */
	public void Iparent(String input) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Iparent", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					_self.Iparent(input);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_Iparent", true);
				_os.write_string(input);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for IparentVersion, carried as a narrow string in both the local and the remote
	 * cases.
	 */
	public String IparentVersion() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IparentVersion", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					return _self.IparentVersion();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IparentVersion", true);
				_is = _invoke(_os);
				return _is.read_string();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for IparentVersion. Any application exception on the remote path becomes UNKNOWN,
	 * because none is declared.
	 */
	public void IparentVersion(String input) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IparentVersion", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					_self.IparentVersion(input);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IparentVersion", true);
				_os.write_string(input);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Integer attribute. read_long yields the full 32-bit value; for example, a server trace level
	 * of 2 is returned as int 2.
	 */
	public int ItraceLevel() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_ItraceLevel", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					return _self.ItraceLevel();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_ItraceLevel", true);
				_is = _invoke(_os);
				return _is.read_long();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * write_long sends the int unchanged. No range is enforced here, so a value such as 100 or -5
	 * reaches the server as given.
	 */
	public void ItraceLevel(int input) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_ItraceLevel", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					_self.ItraceLevel(input);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_ItraceLevel", true);
				_os.write_long(input);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for ImessageRecipient, read from the reply as a narrow string.
	 */
	public String ImessageRecipient() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_ImessageRecipient", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					return _self.ImessageRecipient();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_ImessageRecipient", true);
				_is = _invoke(_os);
				return _is.read_string();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for ImessageRecipient. The string is forwarded unchanged to the servant or the
	 * request.
	 */
	public void ImessageRecipient(String input) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_ImessageRecipient", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					_self.ImessageRecipient(input);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_ImessageRecipient", true);
				_os.write_string(input);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Returns an IReposScenarioEnum decoded by IReposScenarioEnumHelper. Unlike the other getters
	 * in this group, it uses the plain operation name, not a _get_ prefix.
	 */
	public IReposScenarioEnum IgetAllScenarios() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllScenarios", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					return _self.IgetAllScenarios();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetAllScenarios", true);
				_is = _invoke(_os);
				return IReposScenarioEnumHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Sends connRepos and returns an IRange decoded by IRangeHelper. A reply carrying
	 * ICxServerError becomes that checked exception.
	 */
	public IRange InegotiateTranRangeWithConn(String connRepos) throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InegotiateTranRangeWithConn", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					return _self.InegotiateTranRangeWithConn(connRepos);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("InegotiateTranRangeWithConn", true);
				_os.write_string(connRepos);
				_is = _invoke(_os);
				// The IRange is read inside the try, so the reply is released after decoding, and
				// also when decoding fails.
				return IRangeHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Same exchange as InegotiateTranRangeWithConn under the operation
	 * InegotiateTranRangeWithCollab, with collabRepos as the single string argument.
	 */
	public IRange InegotiateTranRangeWithCollab(String collabRepos) throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("InegotiateTranRangeWithCollab", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					return _self.InegotiateTranRangeWithCollab(collabRepos);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("InegotiateTranRangeWithCollab", true);
				_os.write_string(collabRepos);
				_is = _invoke(_os);
				return IRangeHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Sends iname and returns an IReposCollaborationTemplate. Remotely, it is read from the reply
	 * by IReposCollaborationTemplateHelper; locally, the servant's return value is passed back as
	 * is.
	 */
	public IReposCollaborationTemplate Iclone(String iname) throws ICxServerError {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iclone", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					return _self.Iclone(iname);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("Iclone", true);
				_os.write_string(iname);
				_is = _invoke(_os);
				// The reference is decoded by the helper inside the try, so the finally releases
				// the reply after the read.
				return IReposCollaborationTemplateHelper.read(_is);
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICxServerErrorHelper.id()))
					throw ICxServerErrorHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Returns IgetMessageFile's narrow string result with no arguments; application exceptions
	 * surface as UNKNOWN.
	 */
	public String IgetMessageFile() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetMessageFile", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					return _self.IgetMessageFile();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetMessageFile", true);
				_is = _invoke(_os);
				return _is.read_string();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Takes no arguments and returns nothing, like Ipopulate. A reply carrying ICwServerException
	 * is rethrown as that checked type.
	 */
	public void Isave() throws ICwServerException {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isave", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					_self.Isave();
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("Isave", true);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICwServerExceptionHelper.id()))
					throw ICwServerExceptionHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Sends xmlTemplate as a wide string followed by the compressed flag, and declares no user
	 * exception. The stub itself does not compress or check the template.
	 */
	public void IsetXMLTemplate(String xmlTemplate, boolean compressed) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetXMLTemplate", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					_self.IsetXMLTemplate(xmlTemplate, compressed);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IsetXMLTemplate", true);
				// The wide string is written first and the boolean second. The receiver reads them
				// by position, so this order must match the parameter order.
				_os.write_wstring(xmlTemplate);
				_os.write_boolean(compressed);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Sends only the compressed flag and reads the template back with read_wstring. The stub
	 * passes the flag through and neither compresses nor decompresses anything itself.
	 */
	public String IgetXMLTemplate(boolean compressed) throws ICwServerException {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetXMLTemplate", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposCollaborationTemplateOperations _self = (PrideTia.IReposCollaborationTemplateOperations) _so.servant;
				try {
					return _self.IgetXMLTemplate(compressed);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("IgetXMLTemplate", true);
				_os.write_boolean(compressed);
				_is = _invoke(_os);
				// read_wstring matches the wide string written by IsetXMLTemplate, so the template
				// text uses one encoding in both directions.
				return _is.read_wstring();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				if (_id.equals(ICwServerExceptionHelper.id()))
					throw ICwServerExceptionHelper.read(_ex.getInputStream());
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so it never fails. Because T is
		// inferred as RuntimeException at each call site, the compiler treats the throw as
		// unchecked, and the original exception object, checked or not, reaches the caller
		// unchanged.
		throw (T) thrown;
	}
}
