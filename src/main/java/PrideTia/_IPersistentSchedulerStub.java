/*
 * Client-side proxy for the remote IPersistentScheduler interface. Each method takes one of two
 * paths: it marshals its arguments into a request and decodes the reply, or, when the reference is
 * local, calls the servant's operations object directly. While the reference is not local, a loop
 * keeps sending the request and retries on RemarshalException. The local path brackets the direct
 * call with _servant_preinvoke and _servant_postinvoke. In the methods that declare it,
 * ICwServerException is rebuilt from the reply when its repository id matches, and any other user
 * exception becomes a CORBA UNKNOWN. The only shared state is the static id array and the
 * operations class used to type the local servant.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Extends the ORB's ObjectImpl, whose delegate supplies _request, _invoke, _releaseReply,
 * _is_local and the servant pre/post hooks that every method below relies on.
 */
public class _IPersistentSchedulerStub
        extends ObjectImpl
        implements IPersistentScheduler {

    /**
     * Repository id of the interface this stub claims to implement. _ids hands out this same array
     * instance each time, so callers must not modify it.
     */
    private static String[] __ids = {
            "IDL:PrideTia/IPersistentScheduler:1.0"};

    // Cached operations interface, resolved on first use
    static Class opsClassCache;
    /**
     * opsClassCache has no initializer, so it is still null when this static initializer runs, and
     * the ternary loads the operations class once during class initialization and stores it in
     * both fields. If the class is missing, classForName throws NoClassDefFoundError, and loading
     * this stub fails.
     */
    public static final java.lang.Class _opsClass =
            (opsClassCache != null) ? opsClassCache :
                    (opsClassCache = classForName("PrideTia.IPersistentSchedulerOperations"));

    /**
     * Reports the repository ids of the remote type; the array is shared, not copied.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

    /**
     * Takes no arguments and declares no user exception. Any exception the server raises reaches
     * the caller as UNKNOWN.
     */
    public ScheduleEntryDef IgetScheduleEntryDef() {
        // The check is repeated after every RemarshalException, so a reference that becomes local
        // between attempts switches to the direct-call branch below.
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // The true flag asks for a reply, which makes this a two-way call that blocks in
                // _invoke until the server answers.
                org.omg.CORBA.portable.OutputStream _out = _request("IgetScheduleEntryDef", true);
                // _invoke sends the request and returns the reply stream. It reports a server user
                // exception as ApplicationException and a request that must be resent as
                // RemarshalException.
                _in = _invoke(_out);
                // The helper decodes the reply. The value is read before the finally block
                // releases the stream, because the return expression is evaluated first.
                ScheduleEntryDef _result = ScheduleEntryDefHelper.read(_in);
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // The stream is fetched but not read here; only the exception's repository id
                // decides what is thrown.
                _ex.getInputStream();
                String _id = _ex.getId();
                // This operation declares no user exceptions, so every id, whatever it is, becomes
                // a system exception that carries the id text.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                // Swallowing the exception ends this attempt. The while loop then re-checks
                // locality and builds a brand-new request, so arguments are marshaled again on
                // each retry.
                ;
            } finally {
                // Runs on success, on exception and on retry. _in is still null when _request or
                // _invoke failed before assigning it.
                _releaseReply(_in);
            }
        }
        // Asks the ORB for the local servant, checked against the operations class. A non-null
        // result must later be handed to _servant_postinvoke.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetScheduleEntryDef", _opsClass);
        if (_so == null) {
            // With no usable local servant, the method calls itself. The fresh _is_local check
            // then decides whether the call goes over the wire instead.
            return IgetScheduleEntryDef();
        }
        // The servant is cast to the operations interface that _opsClass named in the preinvoke
        // call.
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            return _self.IgetScheduleEntryDef();
        } finally {
            // In a finally block so that the ORB's per-call bookkeeping is released even when the
            // servant throws.
            _servant_postinvoke(_so);
        }

    }

    /**
     * Same two-path pattern with no arguments. The reply is decoded by ITimerEventHelper, and any
     * user exception maps to UNKNOWN.
     */
    public ITimerEvent IgetTimerEvent() {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IgetTimerEvent", true);
                _in = _invoke(_out);
                ITimerEvent _result = ITimerEventHelper.read(_in);
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTimerEvent", _opsClass);
        if (_so == null) {
            return IgetTimerEvent();
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            return _self.IgetTimerEvent();
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Same shape as the timer getter, but the reply is decoded by ITimeOutEventHelper; there is no
     * user-exception mapping here either.
     */
    public ITimeOutEvent IgetTimeOutEvent() {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IgetTimeOutEvent", true);
                _in = _invoke(_out);
                ITimeOutEvent _result = ITimeOutEventHelper.read(_in);
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTimeOutEvent", _opsClass);
        if (_so == null) {
            return IgetTimeOutEvent();
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            return _self.IgetTimeOutEvent();
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Sends a name and a numeric type and decodes an IScheduleEvent. Unlike the three getters
     * above, it maps a server ICwServerException back to the typed exception.
     */
    public IScheduleEvent IgetScheduleEvent(java.lang.String scheduleName, int scheduleType) throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IgetScheduleEvent", true);
                // The wire order is name first, then type, which is the reverse of IgetSchedule.
                // For example, IgetScheduleEvent("nightly", 2) sends the string "nightly" followed
                // by the 32-bit long 2, and the receiver must read them in that order.
                _out.write_string(scheduleName);
                _out.write_long(scheduleType);
                _in = _invoke(_out);
                IScheduleEvent _result = IScheduleEventHelper.read(_in);
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                // The id is compared with the helper's repository id. A match rebuilds the typed
                // exception from a fresh stream; any other id becomes UNKNOWN.
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    // Throwing from inside the try still runs the finally block, so the reply is
                    // released before the caller sees the exception.
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        // The local path passes the same two arguments straight to the servant, so nothing is
        // copied or marshaled.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetScheduleEvent", _opsClass);
        if (_so == null) {
            return IgetScheduleEvent(scheduleName, scheduleType);
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            return _self.IgetScheduleEvent(scheduleName, scheduleType);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Sends one schedule entry and returns an int produced by the server.
     */
    public int IaddScheduleEntry(ScheduleEntryDef scheduleEntryDef) throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IaddScheduleEntry", true);
                // The whole entry is written through its helper, so the entry's field layout must
                // match what the server's helper reads.
                ScheduleEntryDefHelper.write(_out, scheduleEntryDef);
                _in = _invoke(_out);
                // A CORBA long is 32 bits and maps directly to Java int; the server's value is
                // returned unchanged.
                int _result = _in.read_long();
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddScheduleEntry", _opsClass);
        if (_so == null) {
            // Falls back to a re-call with the same entry when no local servant is available.
            return IaddScheduleEntry(scheduleEntryDef);
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            return _self.IaddScheduleEntry(scheduleEntryDef);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * A void operation: the reply carries no body and is only checked for a user exception.
     */
    public void IremoveScheduleEntry(ScheduleEntryDef entry) throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IremoveScheduleEntry", true);
                ScheduleEntryDefHelper.write(_out, entry);
                _in = _invoke(_out);
                // Returning right after _invoke means a normal reply completes the call with
                // nothing decoded.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IremoveScheduleEntry", _opsClass);
        if (_so == null) {
            // The void fallback makes the re-call and then returns, because there is no value to
            // pass back.
            IremoveScheduleEntry(entry);
            return;
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            _self.IremoveScheduleEntry(entry);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Same flow as removal, with a different operation name. The entry is marshaled with the same
     * helper, and success returns nothing.
     */
    public void IupdateScheduleEntry(ScheduleEntryDef entry) throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IupdateScheduleEntry", true);
                ScheduleEntryDefHelper.write(_out, entry);
                _in = _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IupdateScheduleEntry", _opsClass);
        if (_so == null) {
            IupdateScheduleEntry(entry);
            return;
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            _self.IupdateScheduleEntry(entry);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Sends a filter made of a type, a name and an event, and decodes the returned entries into an
     * array.
     */
    public ScheduleEntryDef[] IgetSchedule(int scheduleType, java.lang.String scheduleName, java.lang.String event) throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IgetSchedule", true);
                // The order here is type, name, event. Reordering these writes would make the
                // server read the int bytes as a string.
                _out.write_long(scheduleType);
                _out.write_string(scheduleName);
                _out.write_string(event);
                _in = _invoke(_out);
                // The array helper decodes the reply's sequence of entries, so the caller gets a
                // fresh array from each remote call.
                ScheduleEntryDef[] _result = ScheduleEntryDefArrayHelper.read(_in);
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetSchedule", _opsClass);
        if (_so == null) {
            return IgetSchedule(scheduleType, scheduleName, event);
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            return _self.IgetSchedule(scheduleType, scheduleName, event);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Narrower query than IgetSchedule: only the numeric type is sent, and the same array helper
     * decodes the reply.
     */
    public ScheduleEntryDef[] IgetScheduleForType(int scheduleType) throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IgetScheduleForType", true);
                // Writes the type as a 32-bit long, the request's only argument.
                _out.write_long(scheduleType);
                _in = _invoke(_out);
                ScheduleEntryDef[] _result = ScheduleEntryDefArrayHelper.read(_in);
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetScheduleForType", _opsClass);
        if (_so == null) {
            return IgetScheduleForType(scheduleType);
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            return _self.IgetScheduleForType(scheduleType);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * No arguments are marshaled; the request holds only the operation name, and the reply is
     * decoded as an entry array.
     */
    public ScheduleEntryDef[] IgetAllSchedules() throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IgetAllSchedules", true);
                _in = _invoke(_out);
                ScheduleEntryDef[] _result = ScheduleEntryDefArrayHelper.read(_in);
                return _result;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllSchedules", _opsClass);
        if (_so == null) {
            return IgetAllSchedules();
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            return _self.IgetAllSchedules();
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Marshals one entry and expects an empty reply. A failure reported by the server arrives as
     * ICwServerException.
     */
    public void IenableScheduleEntry(ScheduleEntryDef entry) throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IenableScheduleEntry", true);
                ScheduleEntryDefHelper.write(_out, entry);
                _in = _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IenableScheduleEntry", _opsClass);
        if (_so == null) {
            IenableScheduleEntry(entry);
            return;
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            _self.IenableScheduleEntry(entry);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Takes the same three arguments, in the same order, as the IgetSchedule filter: type, name,
     * event.
     */
    public void IenableSchedule(int scheduleType, java.lang.String scheduleName, java.lang.String scheduleEvent) throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IenableSchedule", true);
                // Keep this order aligned with the receiving side: a long, then two strings.
                _out.write_long(scheduleType);
                _out.write_string(scheduleName);
                _out.write_string(scheduleEvent);
                _in = _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IenableSchedule", _opsClass);
        if (_so == null) {
            IenableSchedule(scheduleType, scheduleName, scheduleEvent);
            return;
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            _self.IenableSchedule(scheduleType, scheduleName, scheduleEvent);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * A void call with neither arguments nor result, so only the exception mapping and the retry
     * loop do any work.
     */
    public void IenableAllSchedules() throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IenableAllSchedules", true);
                _in = _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IenableAllSchedules", _opsClass);
        if (_so == null) {
            IenableAllSchedules();
            return;
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            _self.IenableAllSchedules();
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Mirror of IenableScheduleEntry under a different operation name, with identical marshaling.
     */
    public void IdisableScheduleEntry(ScheduleEntryDef entry) throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IdisableScheduleEntry", true);
                ScheduleEntryDefHelper.write(_out, entry);
                _in = _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdisableScheduleEntry", _opsClass);
        if (_so == null) {
            IdisableScheduleEntry(entry);
            return;
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            _self.IdisableScheduleEntry(entry);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Mirror of IenableSchedule. It writes type, name and event in that order and expects no
     * result.
     */
    public void IdisableSchedule(int scheduleType, java.lang.String scheduleName, java.lang.String scheduleEvent) throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IdisableSchedule", true);
                _out.write_long(scheduleType);
                _out.write_string(scheduleName);
                _out.write_string(scheduleEvent);
                _in = _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdisableSchedule", _opsClass);
        if (_so == null) {
            IdisableSchedule(scheduleType, scheduleName, scheduleEvent);
            return;
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            _self.IdisableSchedule(scheduleType, scheduleName, scheduleEvent);
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Mirror of IenableAllSchedules with no arguments; only the operation name differs.
     */
    public void IdisableAllSchedules() throws ICwServerException {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("IdisableAllSchedules", true);
                _in = _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _ex.getInputStream();
                String _id = _ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())) {
                    throw ICwServerExceptionHelper.read(_ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                ;
            } finally {
                _releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdisableAllSchedules", _opsClass);
        if (_so == null) {
            IdisableAllSchedules();
            return;
        }
        IPersistentSchedulerOperations _self = (IPersistentSchedulerOperations) _so.servant;
        try {
            _self.IdisableAllSchedules();
        } finally {
            _servant_postinvoke(_so);
        }

    }

    /**
     * Converts the checked ClassNotFoundException into an Error so the method can be used in a
     * static field initializer, where checked exceptions are not allowed.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Only the original message is kept; the caught exception is not attached as a cause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
