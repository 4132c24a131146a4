/*
 * Client-side CORBA proxy for the IDL interface PrideTia/IReposBusObjSpecVerb, exposing four
 * attributes (Iname, IsubscribesEvents, IappSpecificInfo, IscenarioName) as paired getter and
 * setter methods. Every accessor loops until it finishes: when the target object is remote it
 * marshals a "_get_"/"_set_" request, invokes it and unmarshals any result, and when it is
 * collocated it calls the servant directly through the operations interface cached in _opsClass. A
 * RemarshalException, or a null servant from preinvoke, sends control round the loop again. Each
 * remote reply and each local servant handle is released in a finally block.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IReposBusObjSpecVerbStub
        extends ObjectImpl
        implements PrideTia.IReposBusObjSpecVerb
{
    /**
     * Resolves the operations interface once, at class initialisation, through the lazily filled
     * cache field and class$; _servant_preinvoke uses this class to check that a collocated
     * servant can be called directly.
     */
    public static final Class _opsClass = ( _IReposBusObjSpecVerbStub.IReposBusObjSpecVerbOperationsClass == null
                                   ? ( _IReposBusObjSpecVerbStub.IReposBusObjSpecVerbOperationsClass = class$( "PrideTia.IReposBusObjSpecVerbOperations" ) )
                                   : _IReposBusObjSpecVerbStub.IReposBusObjSpecVerbOperationsClass );
    /**
     * Repository ids this stub claims to support; the ORB uses them for type checks such as _is_a,
     * and the single id must match the server's IDL declaration.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Reads the Iname attribute; the request name "_get_Iname" is the standard CORBA spelling for
     * an attribute getter and must match what the server skeleton dispatches on.
     */
    public java.lang.String Iname()
    {
        // The loop exists only to retry: a RemarshalException (for example after the ORB follows a
        // location forward) falls out of the remote branch, and a null servant falls out of the
        // local branch, so the whole call is re-decided and re-sent.
        while (true) {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // The true flag marks the request as needing a reply, so _invoke waits for the
                // server's answer rather than sending one-way.
                org.omg.CORBA.portable.OutputStream _req = _request( "_get_Iname", true );
                _is = _invoke( _req );
                // The reply is unmarshalled as a narrow IDL string; changing this to read_wstring
                // would misread the stream unless the IDL type changes too.
                java.lang.String _result = _is.read_string();
                return _result;
            } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                // The attribute declares no user exceptions, so any user exception in the reply is
                // unexpected and is surfaced as a CORBA UNKNOWN system exception carrying its
                // repository id.
                String _id = _ex.getId();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
            } catch( org.omg.CORBA.portable.RemarshalException _rm ) {
                // fall through
            } finally {
                // Runs on success, on exceptions and on the remarshal retry path, so the reply
                // stream is handed back before the loop goes round again.
                _releaseReply( _is );
            }
        }   // end of _is_local
        else {
            // Asks the ORB for the collocated servant, checked against _opsClass; a servant is
            // only usable here if it implements the operations interface.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_get_Iname", _opsClass );
            // A null result means the servant cannot be called in-process right now, so the loop
            // starts over and re-checks _is_local.
            if( _so == null ) continue;
            IReposBusObjSpecVerbOperations _self = (IReposBusObjSpecVerbOperations) _so.servant;
            try {
                java.lang.String _result;
                _result = _self.Iname();
                return _result;
            } catch( Throwable t ) {
                // Passes the servant's exception through unchanged, including checked ones, while
                // letting the compiler see this branch as always throwing.
                throw rethrow(t);
            } finally {
                // Must pair with the preinvoke above on every path, or the ORB's per-call servant
                // bookkeeping is left open.
                _servant_postinvoke( _so );
            }
        }   // end of else
        }
    }

    /**
     * Writes the Iname attribute by sending "_set_Iname" with the new value as its only argument.
     */
    public void Iname( java.lang.String arg )
    {
        while (true) {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _req = _request( "_set_Iname", true );
                // The argument must be written into the request before _invoke, which sends the
                // buffered request.
                _req.write_string( arg );
                _is = _invoke( _req );
                // A setter's reply carries no data, so nothing is read before returning; the reply
                // is still released by the finally block.
                return;
            } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                String _id = _ex.getId();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
            } catch( org.omg.CORBA.portable.RemarshalException _rm ) {
                // fall through
            } finally {
                _releaseReply( _is );
            }
        }   // end of _is_local
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_set_Iname", _opsClass );
            if( _so == null ) continue;
            IReposBusObjSpecVerbOperations _self = (IReposBusObjSpecVerbOperations) _so.servant;
            try {
                // Unlike the getters this branch has no catch, so an exception from the servant
                // propagates directly after postinvoke runs.
                _self.Iname( arg );
                return;
            } finally {
                _servant_postinvoke( _so );
            }
        }   // end of else
        }
    }

    /**
     * Reads the boolean IsubscribesEvents attribute with the same remote or local dispatch as the
     * other accessors.
     */
    public boolean IsubscribesEvents()
    {
        while (true) {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _req = _request( "_get_IsubscribesEvents", true );
                _is = _invoke( _req );
                // The IDL boolean arrives as a single octet that read_boolean converts to a Java
                // boolean.
                boolean _result = _is.read_boolean();
                return _result;
            } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                String _id = _ex.getId();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
            } catch( org.omg.CORBA.portable.RemarshalException _rm ) {
                // fall through
            } finally {
                _releaseReply( _is );
            }
        }   // end of _is_local
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_get_IsubscribesEvents", _opsClass );
            if( _so == null ) continue;
            IReposBusObjSpecVerbOperations _self = (IReposBusObjSpecVerbOperations) _so.servant;
            try {
                boolean _result;
                _result = _self.IsubscribesEvents();
                return _result;
            } catch( Throwable t ) {
                throw rethrow(t);
            } finally {
                _servant_postinvoke( _so );
            }
        }   // end of else
        }
    }

    /**
     * Sets IsubscribesEvents; the boolean is marshalled with write_boolean as the sole request
     * argument.
     */
    public void IsubscribesEvents( boolean arg )
    {
        while (true) {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _req = _request( "_set_IsubscribesEvents", true );
                _req.write_boolean( arg );
                _is = _invoke( _req );
                return;
            } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                String _id = _ex.getId();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
            } catch( org.omg.CORBA.portable.RemarshalException _rm ) {
                // fall through
            } finally {
                _releaseReply( _is );
            }
        }   // end of _is_local
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_set_IsubscribesEvents", _opsClass );
            if( _so == null ) continue;
            IReposBusObjSpecVerbOperations _self = (IReposBusObjSpecVerbOperations) _so.servant;
            try {
                _self.IsubscribesEvents( arg );
                return;
            } finally {
                _servant_postinvoke( _so );
            }
        }   // end of else
        }
    }

    /**
     * Reads IappSpecificInfo, which unlike the other text attributes is an IDL wide string.
     */
    public java.lang.String IappSpecificInfo()
    {
        while (true) {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _req = _request( "_get_IappSpecificInfo", true );
                _is = _invoke( _req );
                // Wide strings use read_wstring, which relies on the wide character code set
                // negotiated for the connection, not the narrow one used by read_string.
                java.lang.String _result = _is.read_wstring();
                return _result;
            } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                String _id = _ex.getId();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
            } catch( org.omg.CORBA.portable.RemarshalException _rm ) {
                // fall through
            } finally {
                _releaseReply( _is );
            }
        }   // end of _is_local
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_get_IappSpecificInfo", _opsClass );
            if( _so == null ) continue;
            IReposBusObjSpecVerbOperations _self = (IReposBusObjSpecVerbOperations) _so.servant;
            try {
                java.lang.String _result;
                _result = _self.IappSpecificInfo();
                return _result;
            } catch( Throwable t ) {
                throw rethrow(t);
            } finally {
                _servant_postinvoke( _so );
            }
        }   // end of else
        }
    }

    public void IappSpecificInfo( java.lang.String arg )
    {
        while (true) {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _req = _request( "_set_IappSpecificInfo", true );
                // Marshalled with write_wstring to match the wide-string getter; mixing the narrow
                // and wide calls for this attribute would corrupt the exchange.
                _req.write_wstring( arg );
                _is = _invoke( _req );
                return;
            } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                String _id = _ex.getId();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
            } catch( org.omg.CORBA.portable.RemarshalException _rm ) {
                // fall through
            } finally {
                _releaseReply( _is );
            }
        }   // end of _is_local
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_set_IappSpecificInfo", _opsClass );
            if( _so == null ) continue;
            IReposBusObjSpecVerbOperations _self = (IReposBusObjSpecVerbOperations) _so.servant;
            try {
                _self.IappSpecificInfo( arg );
                return;
            } finally {
                _servant_postinvoke( _so );
            }
        }   // end of else
        }
    }

    /**
     * Reads IscenarioName as a narrow string, following the same retry and release pattern as
     * Iname.
     */
    public java.lang.String IscenarioName()
    {
        while (true) {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _req = _request( "_get_IscenarioName", true );
                _is = _invoke( _req );
                java.lang.String _result = _is.read_string();
                return _result;
            } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                String _id = _ex.getId();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
            } catch( org.omg.CORBA.portable.RemarshalException _rm ) {
                // fall through
            } finally {
                _releaseReply( _is );
            }
        }   // end of _is_local
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_get_IscenarioName", _opsClass );
            if( _so == null ) continue;
            IReposBusObjSpecVerbOperations _self = (IReposBusObjSpecVerbOperations) _so.servant;
            try {
                java.lang.String _result;
                _result = _self.IscenarioName();
                return _result;
            } catch( Throwable t ) {
                throw rethrow(t);
            } finally {
                _servant_postinvoke( _so );
            }
        }   // end of else
        }
    }

    /**
     * Sets IscenarioName; the value is written with write_string as the sole request argument.
     */
    public void IscenarioName( java.lang.String arg )
    {
        while (true) {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _req = _request( "_set_IscenarioName", true );
                _req.write_string( arg );
                _is = _invoke( _req );
                return;
            } catch( org.omg.CORBA.portable.ApplicationException _ex ) {
                String _id = _ex.getId();
                throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _id );
            } catch( org.omg.CORBA.portable.RemarshalException _rm ) {
                // fall through
            } finally {
                _releaseReply( _is );
            }
        }   // end of _is_local
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_set_IscenarioName", _opsClass );
            if( _so == null ) continue;
            IReposBusObjSpecVerbOperations _self = (IReposBusObjSpecVerbOperations) _so.servant;
            try {
                _self.IscenarioName( arg );
                return;
            } finally {
                _servant_postinvoke( _so );
            }
        }   // end of else
        }
    }

    /**
     * Returned by _ids; the ":1.0" suffix is the IDL version part of the repository id and must
     * match the server's.
     */
    private static String[] __ids = {
        "IDL:PrideTia/IReposBusObjSpecVerb:1.0"
        };
/**
 * Holds the loaded operations interface; it is still null when _opsClass is initialised, since it
 * is declared later, so the first load always goes through class$.
 */
static Class IReposBusObjSpecVerbOperationsClass;

/**
 * Loads a class by its fully qualified name through Class.forName, using the defining loader of
 * this stub.
 */
static Class class$(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        // Turns the checked ClassNotFoundException into an error, so a missing operations
        // interface stops class initialisation instead of needing a throws clause.
        throw new NoClassDefFoundError(e.getMessage());
    }
}

// rethrows any throwable without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, and erasure makes the cast unchecked,
    // so any Throwable is thrown as is; the declared RuntimeException return type lets callers
    // write "throw rethrow(t)".
    throw (T) thrown;
}
}
