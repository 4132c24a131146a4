/*
 * Client-side proxy for a timer event object. Each setter and getter either calls the servant
 * directly when the target lives in this process, or marshals its arguments into a request, sends
 * it and unmarshals any reply. Every operation runs the same retry loop. It checks _is_local, then
 * either pins the local servant with _servant_preinvoke and lets it go with _servant_postinvoke,
 * or builds a request with _request, sends it with _invoke and frees the reply with _releaseReply.
 * A RemarshalException or an unavailable local servant restarts the loop, and a user exception
 * from the server reaches the caller as a CORBA UNKNOWN.
 */
package PrideTia;

public class _ITimerEventStub extends PrideTia._IScheduleEventStub implements PrideTia.ITimerEvent
{
	/**
	 * Operations interface handed to _servant_preinvoke as the expected servant type; on the local
	 * path the servant is cast to this interface before it is called directly.
	 */
	public static final Class _opsClass = PrideTia.ITimerEventOperations.class;
	/**
	 * Repository IDs this object supports, most derived first: the timer event, then the schedule
	 * event it extends. _ids reports them for type checks such as narrowing.
	 */
	private static String __ids[] = {
		"IDL:PrideTia/ITimerEvent:1.0",
		"IDL:PrideTia/IScheduleEvent:1.0",
	};

	public _ITimerEventStub()
	{
		// Creates the stub with no object reference attached; operations depend on a delegate
		// being supplied afterwards.
		super();
	}

	public String[] _ids()
	{
		// Returns the shared static array itself, not a copy, so callers must not modify it.
		return __ids;
	}

	/**
	 * Sends a new initial date to the timer event and returns once the call completes. The remote
	 * path encodes the value with DateDefHelper; the local path passes the object straight to the
	 * servant.
	 */
	public void IsetInitialDate(PrideTia.DateDef newInitialDate)
	{
		// Loops until one attempt finishes. Each pass re-checks locality, so a retry can switch
		// between the local and remote paths.
		while (true)
		{
			// begin local dispatch
			final boolean is_local = _is_local();

			// True only when the servant is in this process and the ORB allows direct calls to it.
			if (is_local)
			{
				// Asks the ORB for the in-process servant, typed as the operations interface; a
				// null result means it cannot be used directly right now.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetInitialDate", _opsClass);
				if (_so == null) {
					// Starts over and re-checks _is_local, rather than failing the call.
					continue;
				}

				// The cast relies on the ORB having matched the servant against _opsClass in the
				// preinvoke step.
				PrideTia.ITimerEventOperations _localServant = (PrideTia.ITimerEventOperations) _so.servant;
				try
				{
					_localServant.IsetInitialDate(newInitialDate);
				}
				finally
				{
					// Must run even when the servant throws, pairing with the preinvoke call so
					// the ORB can release its hold on the servant.
					_servant_postinvoke(_so);
				}
				return;
			}
			// end local dispatch

			org.omg.CORBA.portable.InputStream _is = null;
			// parameter evaluation
			try
			{
				// The true flag asks for a reply, so the call waits for the server to answer
				// before returning.
				org.omg.CORBA.portable.OutputStream _os1 = _request("IsetInitialDate", true);
				// DateDef parameter

				PrideTia.DateDefHelper.write(_os1, newInitialDate);

				// return value reception

				_is = _invoke(_os1);
				// Leaves the loop only after a completed send and reply; the finally block still
				// runs first to release the reply stream.
				break;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ae1)
			{
				// user exception reception
				final String _id1 = _ae1.getId();
				// No user exceptions are handled here, so any one the server raises becomes a
				// CORBA UNKNOWN system exception naming its repository ID.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id1);
			}
			catch (org.omg.CORBA.portable.RemarshalException _re)
			{
				// Signals that the request must be built and sent again, for example after the ORB
				// learns a new location for the target; the loop restarts from the locality check.
				continue;
			}
			finally
			{
				// Runs on every exit from the try, with _is still null when _invoke did not
				// return, so reply resources are freed before leaving or retrying.
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Same flow as IsetInitialDate, carrying the next occurrence date instead.
	 */
	public void IsetNextOccurrence(PrideTia.DateDef nextOccurrence)
	{
		while (true)
		{
			// begin local dispatch
			final boolean is_local = _is_local();

			if (is_local)
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetNextOccurrence", _opsClass);
				if (_so == null) {
					continue;
				}

				PrideTia.ITimerEventOperations _localServant = (PrideTia.ITimerEventOperations) _so.servant;
				try
				{
					_localServant.IsetNextOccurrence(nextOccurrence);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
			// end local dispatch

			org.omg.CORBA.portable.InputStream _is = null;
			// parameter evaluation
			try
			{
				org.omg.CORBA.portable.OutputStream _os1 = _request("IsetNextOccurrence", true);
				// DateDef parameter

				PrideTia.DateDefHelper.write(_os1, nextOccurrence);

				// return value reception

				_is = _invoke(_os1);
				break;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ae1)
			{
				// user exception reception
				final String _id1 = _ae1.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id1);
			}
			catch (org.omg.CORBA.portable.RemarshalException _re)
			{
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Sets all three recurrence values in one call; on the remote path each int travels as a
	 * 32-bit IDL long.
	 */
	public void IsetRecurrence(int recurType,
	                           int weeks,
	                           int period)
	{
		while (true)
		{
			// begin local dispatch
			final boolean is_local = _is_local();

			if (is_local)
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetRecurrence", _opsClass);
				if (_so == null) {
					continue;
				}

				PrideTia.ITimerEventOperations _localServant = (PrideTia.ITimerEventOperations) _so.servant;
				try
				{
					// The three values reach the servant unchanged and in parameter order.
					_localServant.IsetRecurrence(recurType,
					                             weeks,
					                             period);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
			// end local dispatch

			org.omg.CORBA.portable.InputStream _is = null;
			// parameter evaluation
			try
			{
				org.omg.CORBA.portable.OutputStream _os1 = _request("IsetRecurrence", true);
				// The values go out in parameter order and must be read back in that same order,
				// so IsetRecurrence(2, 3, 4) puts 2, then 3, then 4 into the request body.
				_os1.write_long(recurType);
				_os1.write_long(weeks);
				_os1.write_long(period);

				// return value reception

				_is = _invoke(_os1);
				break;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ae1)
			{
				// user exception reception
				final String _id1 = _ae1.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id1);
			}
			catch (org.omg.CORBA.portable.RemarshalException _re)
			{
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Updates only the period; the single int is written as an IDL long, and no reply data is
	 * read.
	 */
	public void IsetRecurrencePeriod(int newRecurrencePeriod)
	{
		while (true)
		{
			// begin local dispatch
			final boolean is_local = _is_local();

			if (is_local)
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetRecurrencePeriod", _opsClass);
				if (_so == null) {
					continue;
				}

				PrideTia.ITimerEventOperations _localServant = (PrideTia.ITimerEventOperations) _so.servant;
				try
				{
					_localServant.IsetRecurrencePeriod(newRecurrencePeriod);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
			// end local dispatch

			org.omg.CORBA.portable.InputStream _is = null;
			// parameter evaluation
			try
			{
				org.omg.CORBA.portable.OutputStream _os1 = _request("IsetRecurrencePeriod", true);
				_os1.write_long(newRecurrencePeriod);

				// return value reception

				_is = _invoke(_os1);
				break;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ae1)
			{
				// user exception reception
				final String _id1 = _ae1.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id1);
			}
			catch (org.omg.CORBA.portable.RemarshalException _re)
			{
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Updates only the recurrence type, with the same single-int request shape as
	 * IsetRecurrencePeriod.
	 */
	public void IsetRecurrenceType(int newRecurrenceType)
	{
		while (true)
		{
			// begin local dispatch
			final boolean is_local = _is_local();

			if (is_local)
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetRecurrenceType", _opsClass);
				if (_so == null) {
					continue;
				}

				PrideTia.ITimerEventOperations _localServant = (PrideTia.ITimerEventOperations) _so.servant;
				try
				{
					_localServant.IsetRecurrenceType(newRecurrenceType);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
			// end local dispatch

			org.omg.CORBA.portable.InputStream _is = null;
			// parameter evaluation
			try
			{
				org.omg.CORBA.portable.OutputStream _os1 = _request("IsetRecurrenceType", true);
				_os1.write_long(newRecurrenceType);

				// return value reception

				_is = _invoke(_os1);
				break;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ae1)
			{
				// user exception reception
				final String _id1 = _ae1.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id1);
			}
			catch (org.omg.CORBA.portable.RemarshalException _re)
			{
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Updates only the week count, with the same single-int request shape as IsetRecurrencePeriod.
	 */
	public void IsetRecurrenceWeeks(int newRecurrenceWeeks)
	{
		while (true)
		{
			// begin local dispatch
			final boolean is_local = _is_local();

			if (is_local)
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetRecurrenceWeeks", _opsClass);
				if (_so == null) {
					continue;
				}

				PrideTia.ITimerEventOperations _localServant = (PrideTia.ITimerEventOperations) _so.servant;
				try
				{
					_localServant.IsetRecurrenceWeeks(newRecurrenceWeeks);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
			// end local dispatch

			org.omg.CORBA.portable.InputStream _is = null;
			// parameter evaluation
			try
			{
				org.omg.CORBA.portable.OutputStream _os1 = _request("IsetRecurrenceWeeks", true);
				_os1.write_long(newRecurrenceWeeks);

				// return value reception

				_is = _invoke(_os1);
				break;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ae1)
			{
				// user exception reception
				final String _id1 = _ae1.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id1);
			}
			catch (org.omg.CORBA.portable.RemarshalException _re)
			{
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Fetches the initial date. The local path returns whatever object the servant returns, while
	 * the remote path decodes a new DateDef from the reply.
	 */
	public PrideTia.DateDef IgetInitialDate()
	{
		while (true)
		{
			// begin local dispatch
			final boolean is_local = _is_local();

			if (is_local)
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetInitialDate", _opsClass);
				if (_so == null) {
					continue;
				}

				PrideTia.ITimerEventOperations _localServant = (PrideTia.ITimerEventOperations) _so.servant;
				try
				{
					PrideTia.DateDef _arg_result = _localServant.IgetInitialDate();
					// The return still passes through the finally block, so _servant_postinvoke
					// runs after the servant has produced its result.
					return _arg_result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			// end local dispatch

			org.omg.CORBA.portable.InputStream _is = null;
			// parameter evaluation
			try
			{
				org.omg.CORBA.portable.OutputStream _os1 = _request("IgetInitialDate", true);

				// return value reception

				_is = _invoke(_os1);
				PrideTia.DateDef _result;
				// The result must be read from the reply before the finally block releases the
				// stream.
				_result = PrideTia.DateDefHelper.read(_is);
				return _result;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ae1)
			{
				// user exception reception
				final String _id1 = _ae1.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id1);
			}
			catch (org.omg.CORBA.portable.RemarshalException _re)
			{
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Same flow as IgetInitialDate, returning the next occurrence date.
	 */
	public PrideTia.DateDef IgetNextOccurrence()
	{
		while (true)
		{
			// begin local dispatch
			final boolean is_local = _is_local();

			if (is_local)
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetNextOccurrence", _opsClass);
				if (_so == null) {
					continue;
				}

				PrideTia.ITimerEventOperations _localServant = (PrideTia.ITimerEventOperations) _so.servant;
				try
				{
					PrideTia.DateDef _arg_result = _localServant.IgetNextOccurrence();
					return _arg_result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			// end local dispatch

			org.omg.CORBA.portable.InputStream _is = null;
			// parameter evaluation
			try
			{
				org.omg.CORBA.portable.OutputStream _os1 = _request("IgetNextOccurrence", true);

				// return value reception

				_is = _invoke(_os1);
				PrideTia.DateDef _result;
				_result = PrideTia.DateDefHelper.read(_is);
				return _result;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ae1)
			{
				// user exception reception
				final String _id1 = _ae1.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id1);
			}
			catch (org.omg.CORBA.portable.RemarshalException _re)
			{
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Returns the period; on the remote path it is read back as a 32-bit IDL long from the reply.
	 */
	public int IgetRecurrencePeriod()
	{
		while (true)
		{
			// begin local dispatch
			final boolean is_local = _is_local();

			if (is_local)
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRecurrencePeriod", _opsClass);
				if (_so == null) {
					continue;
				}

				PrideTia.ITimerEventOperations _localServant = (PrideTia.ITimerEventOperations) _so.servant;
				try
				{
					int _arg_result = _localServant.IgetRecurrencePeriod();
					return _arg_result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			// end local dispatch

			org.omg.CORBA.portable.InputStream _is = null;
			// parameter evaluation
			try
			{
				org.omg.CORBA.portable.OutputStream _os1 = _request("IgetRecurrencePeriod", true);

				// return value reception

				_is = _invoke(_os1);
				int _result;
				// A user exception never reaches this read, because _invoke throws
				// ApplicationException instead and the catch below converts it.
				_result = _is.read_long();
				return _result;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ae1)
			{
				// user exception reception
				final String _id1 = _ae1.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id1);
			}
			catch (org.omg.CORBA.portable.RemarshalException _re)
			{
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Same flow as IgetRecurrencePeriod, returning the recurrence type as an int.
	 */
	public int IgetRecurrenceType()
	{
		while (true)
		{
			// begin local dispatch
			final boolean is_local = _is_local();

			if (is_local)
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRecurrenceType", _opsClass);
				if (_so == null) {
					continue;
				}

				PrideTia.ITimerEventOperations _localServant = (PrideTia.ITimerEventOperations) _so.servant;
				try
				{
					int _arg_result = _localServant.IgetRecurrenceType();
					return _arg_result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			// end local dispatch

			org.omg.CORBA.portable.InputStream _is = null;
			// parameter evaluation
			try
			{
				org.omg.CORBA.portable.OutputStream _os1 = _request("IgetRecurrenceType", true);

				// return value reception

				_is = _invoke(_os1);
				int _result;
				_result = _is.read_long();
				return _result;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ae1)
			{
				// user exception reception
				final String _id1 = _ae1.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id1);
			}
			catch (org.omg.CORBA.portable.RemarshalException _re)
			{
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Same flow as IgetRecurrencePeriod, returning the week count as an int.
	 */
	public int IgetRecurrenceWeeks()
	{
		while (true)
		{
			// begin local dispatch
			final boolean is_local = _is_local();

			if (is_local)
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRecurrenceWeeks", _opsClass);
				if (_so == null) {
					continue;
				}

				PrideTia.ITimerEventOperations _localServant = (PrideTia.ITimerEventOperations) _so.servant;
				try
				{
					int _arg_result = _localServant.IgetRecurrenceWeeks();
					return _arg_result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			// end local dispatch

			org.omg.CORBA.portable.InputStream _is = null;
			// parameter evaluation
			try
			{
				org.omg.CORBA.portable.OutputStream _os1 = _request("IgetRecurrenceWeeks", true);

				// return value reception

				_is = _invoke(_os1);
				int _result;
				_result = _is.read_long();
				return _result;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ae1)
			{
				// user exception reception
				final String _id1 = _ae1.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id1);
			}
			catch (org.omg.CORBA.portable.RemarshalException _re)
			{
				continue;
			}
			finally
			{
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Resolves a class by its fully qualified name. A missing class is rethrown as
	 * NoClassDefFoundError with the same message, an unchecked error that callers need not
	 * declare.
	 */
	static Class class$(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
