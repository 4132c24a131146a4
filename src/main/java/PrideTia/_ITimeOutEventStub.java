/*
 * Client-side CORBA proxy for a timeout event that adds date, duration and recurrence setters and
 * getters to the schedule-event stub it extends. Every operation runs the same loop: a remote
 * reference marshals the arguments, invokes the request and decodes any reply, while a colocated
 * reference calls the servant obtained through _servant_preinvoke directly. A RemarshalException
 * or a null ServantObject sends control back to the top of the loop, which checks locality again.
 * User exceptions arriving in a reply are turned into CORBA UNKNOWN carrying their repository id,
 * since none of these operations declares one.
 */
package PrideTia;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;

/**
 * Only the operations specific to timeout events live here; the schedule-event operations come
 * from the parent stub, and the id list names both interfaces.
 */
public class _ITimeOutEventStub extends PrideTia._IScheduleEventStub implements PrideTia.ITimeOutEvent
{

	  public String[] _ids ()
	  {
	    // Returns the static array itself rather than a copy, so a caller that writes into it
	    // changes what every instance of this stub reports.
	    return __ids;
	  }

	  // shortcut method to the correct operation
	  
	   public void IsetInitialDate (DateDef a_InitialDate)
		  {
		   // The loop ends only through a return or a thrown exception; the empty
		   // RemarshalException handler and the continue on the local path are what make it retry.
		   while (true) {
		    if (!_is_local()) {
		      InputStream _is = null;
		      try {
				// Passing true requests a two-way call, so _invoke waits for the reply even though
				// this operation returns nothing.
				org.omg.CORBA.portable.OutputStream _os = _request ("IsetInitialDate", true);
				// The DateDef argument is marshalled through its helper, so the field layout on
				// the wire is whatever that helper writes.
				DateDefHelper.write(_os, a_InitialDate);
			    
				// The reply stream is kept in _is only so that the finally block can release it; a
				// void operation reads nothing from it.
				_is = _invoke(_os);
				return;
				
		      } catch(ApplicationException _ax) {
					  // The exception body is not decoded here; only the repository id is taken
					  // from it for the UNKNOWN message.
					  _ax.getInputStream();
					  String _id = _ax.getId();
					  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		      } catch(org.omg.CORBA.portable.RemarshalException _rx) {
		      } finally {
				// Runs on every exit, including the normal return and the retry after a remarshal;
				// _is is still null if the failure came before _invoke returned.
				_releaseReply(_is);
		      }
		    } else {
		      // _opsClass tells the ORB which operations type the servant must implement; a null
		      // result means the local servant cannot be used now, and the loop falls back to
		      // checking locality again.
		      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetInitialDate", _opsClass);
		      if (_so == null)
					continue;
		      // The cast holds only because the preinvoke above was given ITimeOutEventOperations
		      // as the expected class.
		      ITimeOutEventOperations _self = (ITimeOutEventOperations) _so.servant;
		      try {
				_self.IsetInitialDate(a_InitialDate);
		      } finally {
				// Every successful preinvoke must be paired with this postinvoke, even when the
				// servant call throws, or the ORB's bookkeeping for the local call is left open.
				_servant_postinvoke (_so);
		      }
		      return;
		    }
		   }
		  }
	    
	  // shortcut method to the correct operation
	  public void IsetTimeOutDuration (long Duration)
	  {
	   while (true) {
	    if (!_is_local()) {
	      InputStream _is = null;
	      try {
			org.omg.CORBA.portable.OutputStream _os = _request("IsetTimeOutDuration", true);
			// The Java long is sent as an IDL long long, a 64-bit value, so the full range passes
			// without truncation.
			_os.write_longlong(Duration);
			_is = _invoke(_os);
			return;
	      } catch(ApplicationException _ax) {
				  _ax.getInputStream();
				  String _id = _ax.getId();
				  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	      } catch(org.omg.CORBA.portable.RemarshalException _rx) {
	      } finally {
			_releaseReply(_is);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetTimeOutDuration", _opsClass);
	      if (_so == null)
				continue;
	      ITimeOutEventOperations _self = (ITimeOutEventOperations) _so.servant;
	      try {
			_self.IsetTimeOutDuration(Duration);
	      } finally {
			_servant_postinvoke (_so);
	      }
	      return;
	    }
	   }
	  }

	  // shortcut method to the correct operation
	  public void IsetRecurrence (int ByDay, int ByMonth, int Active)
	  {
	   while (true) {
	    if (!_is_local()) {
	      InputStream _is = null;
	      try {
			org.omg.CORBA.portable.OutputStream _os = _request("IsetRecurrence", true);
			// The three ints go on the wire as 32-bit IDL longs in parameter order; swapping these
			// writes would make the receiver read ByMonth as ByDay.
			_os.write_long(ByDay);
			_os.write_long(ByMonth);
			_os.write_long(Active);
			_is = _invoke(_os);
			return;
	      } catch(ApplicationException _ax) {
			  _ax.getInputStream();
			  String _id = _ax.getId();
			  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	      } catch(org.omg.CORBA.portable.RemarshalException _rx) {
	      } finally {
			_releaseReply(_is);
	      }
	    } else {
	      // Same local path as the setters above; only the operation name and the forwarded
	      // arguments differ.
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetRecurrence", _opsClass);
	      if (_so == null)
				continue;
	      ITimeOutEventOperations _self = (ITimeOutEventOperations) _so.servant;
	      try {
			_self.IsetRecurrence(ByDay, ByMonth, Active);
	      } finally {
			_servant_postinvoke (_so);
	      }
	      return;
	    }
	   }
	  }

	  // shortcut method to the correct operation
	  public void IsetRecurrencePeriod (int Period)
	  {
	   while (true) {
	    if (!_is_local()) {
	      InputStream _is = null;
	      try {
			org.omg.CORBA.portable.OutputStream _os = _request("IsetRecurrencePeriod", true);
			// The period is written as a single 32-bit IDL long; no range check is done before
			// sending.
			_os.write_long(Period);
			_is = _invoke(_os);
			return;
	      } catch(ApplicationException _ax) {
			  _ax.getInputStream();
			  String _id = _ax.getId();
			  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	      } catch(org.omg.CORBA.portable.RemarshalException _rx) {
	      } finally {
			_releaseReply(_is);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetRecurrencePeriod", _opsClass);
	      if (_so == null)
				continue;
	      ITimeOutEventOperations _self = (ITimeOutEventOperations) _so.servant;
	      try {
			_self.IsetRecurrencePeriod(Period);
	      } finally {
			_servant_postinvoke (_so);
	      }
	      return;
	    }
	   }
	  }
	  
	  // shortcut method to the correct operation
	  public void IsetRecurrenceType (int a_Type)
	  {
	   while (true) {
	    if (!_is_local()) {
	      InputStream _is = null;
	      try {
			org.omg.CORBA.portable.OutputStream _os = _request("IsetRecurrenceType", true);
			// The type code is sent unchanged; what each number means is left to the servant.
			_os.write_long(a_Type);
			_is = _invoke(_os);
			return;
	      } catch(ApplicationException _ax) {
			  _ax.getInputStream();
			  String _id = _ax.getId();
			  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	      } catch(org.omg.CORBA.portable.RemarshalException _rx) {
	      } finally {
			_releaseReply(_is);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetRecurrenceType", _opsClass);
	      if (_so == null)
				continue;
	      ITimeOutEventOperations _self = (ITimeOutEventOperations) _so.servant;
	      try {
			_self.IsetRecurrenceType(a_Type);
	      } finally {
			_servant_postinvoke (_so);
	      }
	      return;
	    }
	   }
	  }
	  
	  // shortcut method to the correct operation
	  public void IsetRecurrenceWeeks (int a_Weeks)
	  {
	   while (true) {
	    if (!_is_local()) {
	      InputStream _is = null;
	      try {
			org.omg.CORBA.portable.OutputStream _os = _request("IsetRecurrenceWeeks", true);
			// Sent as a 32-bit IDL long like the other recurrence values.
			_os.write_long(a_Weeks);
			_is = _invoke(_os);
			return;
	      } catch(ApplicationException _ax) {
			  _ax.getInputStream();
			  String _id = _ax.getId();
			  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	      } catch(org.omg.CORBA.portable.RemarshalException _rx) {
	      } finally {
			_releaseReply(_is);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetRecurrenceWeeks", _opsClass);
	      if (_so == null)
				continue;
	      ITimeOutEventOperations _self = (ITimeOutEventOperations) _so.servant;
	      try {
			_self.IsetRecurrenceWeeks(a_Weeks);
	      } finally {
			_servant_postinvoke (_so);
	      }
	      return;
	    }
	   }
	  }
	  
	  // shortcut method to the correct operation
	  public DateDef IgetInitialDate ()
	  {
	   while (true) {
	    if (!_is_local()) {
		  InputStream _is = null;
		  try {
		    // No arguments are written, so the request carries only the operation name.
		    org.omg.CORBA.portable.OutputStream _os = _request ("IgetInitialDate", true);
		    _is = _invoke(_os);
		    // The DateDef is fully decoded from the reply before the finally block releases the
		    // stream, so the returned value does not depend on the stream.
		    return DateDefHelper.read (_is);
		  } catch(ApplicationException _ax) {
		      _ax.getInputStream();
		      String _id = _ax.getId();
		      throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
		  } catch(org.omg.CORBA.portable.RemarshalException _rx) {
		  } finally {
		    _releaseReply(_is);
		  }
		} else {
		    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetInitialDate", _opsClass);
		    if (_so == null)
			continue;
		    ITimeOutEventOperations _self = (ITimeOutEventOperations) _so.servant;
		    try {
			// The local path returns the servant's own result directly, with no marshalling in
			// between.
			return _self.IgetInitialDate();
		    } finally {
			_servant_postinvoke (_so);
		    }
		}
	   }
	 }
	  
	  // shortcut method to the correct operation
	  public long IgetTimeOutDuration()
	  {
	   while (true) {
	    if (!_is_local()) {
	      InputStream _is = null;
	      try {
			org.omg.CORBA.portable.OutputStream _os = _request("IgetTimeOutDuration", true);
			_is = _invoke(_os);
			// Reads a 64-bit value, matching the long long that IsetTimeOutDuration sends; reading
			// it as a 32-bit long would misalign the reply.
			return _is.read_longlong();
	      } catch(ApplicationException _ax) {
			  _ax.getInputStream();
			  String _id = _ax.getId();
			  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	      } catch(org.omg.CORBA.portable.RemarshalException _rx) {
	      } finally {
			_releaseReply(_is);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTimeOutDuration", _opsClass);
	      if (_so == null)
				continue;
	      ITimeOutEventOperations _self = (ITimeOutEventOperations) _so.servant;
	      try {
				return _self.IgetTimeOutDuration();
	      } finally {
				_servant_postinvoke (_so);
	      }
	    }
	   }
	  }

	  // shortcut method to the correct operation
	  public int IgetRecurrencePeriod ()
	  {
	   while (true) {
	    if (!_is_local()) {
	      InputStream _is = null;
	      try {
			org.omg.CORBA.portable.OutputStream _os = _request("IgetRecurrencePeriod", true);
			_is = _invoke(_os);
			// The reply holds one 32-bit IDL long, decoded straight into the int result.
			return _is.read_long();
	      } catch(ApplicationException _ax) {
			  _ax.getInputStream();
			  String _id = _ax.getId();
			  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	      } catch(org.omg.CORBA.portable.RemarshalException _rx) {
	      } finally {
			_releaseReply(_is);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRecurrencePeriod", _opsClass);
	      if (_so == null)
				continue;
	      ITimeOutEventOperations _self = (ITimeOutEventOperations) _so.servant;
	      try {
				return _self.IgetRecurrencePeriod();
	      } finally {
				_servant_postinvoke (_so);
	      }
	    }
	   }
	  }
	  
	  // shortcut method to the correct operation
	  public int IgetRecurrenceType ()
	  {
	   while (true) {
	    if (!_is_local()) {
	      InputStream _is = null;
	      try {
			org.omg.CORBA.portable.OutputStream _os = _request("IgetRecurrenceType", true);
			_is = _invoke(_os);
			// Same decoding as the period getter; the int is returned as received.
			return _is.read_long();
	      } catch(ApplicationException _ax) {
			  _ax.getInputStream();
			  String _id = _ax.getId();
			  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	      } catch(org.omg.CORBA.portable.RemarshalException _rx) {
	      } finally {
			_releaseReply(_is);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRecurrenceType", _opsClass);
	      if (_so == null)
				continue;
	      ITimeOutEventOperations _self = (ITimeOutEventOperations) _so.servant;
	      try {
				return _self.IgetRecurrenceType();
	      } finally {
				_servant_postinvoke (_so);
	      }
	    }
	   }
	  }
	  
	  // shortcut method to the correct operation
	  public int IgetRecurrenceWeeks ()
	  {
	   while (true) {
	    if (!_is_local()) {
	      InputStream _is = null;
	      try {
			org.omg.CORBA.portable.OutputStream _os = _request("IgetRecurrenceWeeks", true);
			_is = _invoke(_os);
			// Decoded as a 32-bit long, the same width IsetRecurrenceWeeks writes.
			return _is.read_long();
	      } catch(ApplicationException _ax) {
			  _ax.getInputStream();
			  String _id = _ax.getId();
			  throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
	      } catch(org.omg.CORBA.portable.RemarshalException _rx) {
	      } finally {
			_releaseReply(_is);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRecurrenceWeeks", _opsClass);
	      if (_so == null)
				continue;
	      ITimeOutEventOperations _self = (ITimeOutEventOperations) _so.servant;
	      try {
				return _self.IgetRecurrenceWeeks();
	      } finally {
				_servant_postinvoke (_so);
	      }
	    }
	   }
	  }

	  // Type-specific CORBA::Object operations
	  private static String[] __ids = {
	    "IDL:PrideTia/ITimeOutEvent:1.0", "IDL:PrideTia/IScheduleEvent:1.0"};

	  /**
	   * Passed to every _servant_preinvoke call in this class, so a colocated servant must
	   * implement ITimeOutEventOperations to be called directly.
	   */
	  public static final Class _opsClass = PrideTia.ITimeOutEventOperations.class;
	} // class _ITimeOutEventStub
