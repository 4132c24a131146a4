/*
 * Acts as the client-side proxy for the object with the repository id below, forwarding eight
 * operations: IsetTraceFor, IsetFilter, IremoveFilter, IisEnabled, IgetName, IgetType, IgetLevel
 * and IgetAllFilters. Each call either marshals its arguments into an ORB request and decodes the
 * reply, or, when the target lives in the same process, calls the servant directly through the
 * operations interface. Every method runs the same retry loop, choosing its path from _is_local()
 * on each pass and starting over on a remarshal signal or when no local servant is handed out. The
 * operations interface class is loaded once, by name, during class initialization and shared by
 * all local dispatches.
 */
package PrideTia;

/**
 * The ORB's portable object base class supplies the delegate behind _request, _invoke,
 * _releaseReply, _is_local and the servant pre- and post-invoke calls used below.
 */
public class _IInterchangeTraceInfoStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl
    implements PrideTia.IInterchangeTraceInfo
{

    /**
     * Reads operationsClass before anything has set it, so the one evaluation during class
     * initialization loads the class by name and caches it there. operationsClass has no
     * initializer of its own, so its later declaration does not reset the value stored here. A
     * missing class surfaces as an error while this class is being initialized.
     */
    public final static java.lang.Class _opsClass = _IInterchangeTraceInfoStub.operationsClass == null 
		? (_IInterchangeTraceInfoStub.operationsClass = _IInterchangeTraceInfoStub.loadClass("PrideTia.IInterchangeTraceInfoOperations")) 
		: _IInterchangeTraceInfoStub.operationsClass;

    /**
     * The single repository id this proxy answers for; the ORB consults the list returned by
     * _ids() when checking the object's type.
     */
    private static java.lang.String[] __ids = { 
        "IDL:PrideTia/IInterchangeTraceInfo:1.0"
    };

    public java.lang.String[] _ids()
    {
        // Returns the shared static array itself, not a copy, so callers must not modify it.
        return __ids;
    }

    //////////////////////////////////////////// generated operations
    //
    public void IsetTraceFor(int level) {       	
							
		// The loop ends only by return or throw; a remarshal request or an unavailable local
		// servant sends control back here.
		while(true) {
            // Re-evaluated on every pass, so a retry may switch between the remote and the
            // collocated path.
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    // The true flag asks for a reply, so _invoke waits for the server's answer
                    // even though this operation returns nothing.
                    org.omg.CORBA.portable.OutputStream out$ = _request("IsetTraceFor", true);
                    // An IDL long is 32 bits, the same as a Java int, so level is written with no
                    // conversion or range loss.
                    out$.write_long(level);
                    in$ = _invoke(out$);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex$) {
                    ex$.getInputStream();
                    java.lang.String _id = ex$.getId();
                    // No user exceptions appear in this signature, so any that the server raises
                    // is reported as a CORBA UNKNOWN system exception carrying its repository id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex$) {
					// retry the request
                }
                finally {
                    // Runs on return, throw and retry alike, handing the reply stream back to the
                    // ORB; in$ is still null if _request or _invoke failed before a reply arrived.
                    _releaseReply(in$);
                }
            }
            else {
                // Asks the ORB for the collocated servant, passing the operations class as the
                // type the servant is expected to implement.
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IsetTraceFor", PrideTia._IInterchangeTraceInfoStub._opsClass);
                if(so$ == null) {
                    // A null result means the servant cannot be called directly right now, so the
                    // loop starts over and checks locality again.
                    continue;
                }
                PrideTia.IInterchangeTraceInfoOperations servantOps$ = (PrideTia.IInterchangeTraceInfoOperations)so$.servant;
                try {
                    // Direct Java call on the servant; the argument is passed without any
                    // marshaling.
                    servantOps$.IsetTraceFor(level);
                }
                finally {
                    // Pairs with the successful preinvoke above and runs even if the servant
                    // throws, so the ORB can undo what preinvoke set up.
                    _servant_postinvoke(so$);
                }
                return;
            }
        }
		
    }

    /**
     * Same request, error and retry pattern as IsetTraceFor, with strFilter written as an IDL
     * string.
     */
    public void IsetFilter(java.lang.String strFilter) {
		while(true) {
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IsetFilter", true);
                    out$.write_string(strFilter);
                    in$ = _invoke(out$);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex$) {
                    ex$.getInputStream();
                    java.lang.String _id = ex$.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex$) {
					// retry the request
					}
                finally {
                    _releaseReply(in$);
                }
            }
            else {
                // The local path hands strFilter to the servant as the same Java object the caller
                // passed in.
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IsetFilter", PrideTia._IInterchangeTraceInfoStub._opsClass);
                if(so$ == null) {
                    continue;
                }
                PrideTia.IInterchangeTraceInfoOperations servantOps$ = (PrideTia.IInterchangeTraceInfoOperations)so$.servant;
                try {
                    servantOps$.IsetFilter(strFilter);
                }
                finally {
                    _servant_postinvoke(so$);
                }
                return;
            }
        }
		
    }

    /**
     * Follows IsetFilter exactly except for the operation name sent to the server and called on
     * the servant.
     */
    public void IremoveFilter(java.lang.String strFilter) {
		while(true) {
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IremoveFilter", true);
                    out$.write_string(strFilter);
                    in$ = _invoke(out$);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex$) {
                    ex$.getInputStream();
                    java.lang.String _id = ex$.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex$) {
					// retry the request
					}
                finally {
                    _releaseReply(in$);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IremoveFilter", PrideTia._IInterchangeTraceInfoStub._opsClass);
                if(so$ == null) {
                    continue;
                }
                PrideTia.IInterchangeTraceInfoOperations servantOps$ = (PrideTia.IInterchangeTraceInfoOperations)so$.servant;
                try {
                    servantOps$.IremoveFilter(strFilter);
                }
                finally {
                    _servant_postinvoke(so$);
                }
                return;
            }
        }
		
    }

    /**
     * Sends no arguments; the boolean answer travels in the reply body.
     */
    public boolean IisEnabled() {
						
		while(true) {
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IisEnabled", true);
                    in$ = _invoke(out$);
                    // Decoded while the reply stream is still held; the finally block releases it
                    // only after this read.
                    boolean $result = in$.read_boolean();
                    return $result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex$) {
                    ex$.getInputStream();
                    java.lang.String _id = ex$.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex$) {
					// retry the request
					}
                finally {
                    _releaseReply(in$);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IisEnabled", PrideTia._IInterchangeTraceInfoStub._opsClass);
                if(so$ == null) {
                    continue;
                }
                PrideTia.IInterchangeTraceInfoOperations servantOps$ = (PrideTia.IInterchangeTraceInfoOperations)so$.servant;
                try {
                    // The servant's value is returned directly, and _servant_postinvoke still runs
                    // before the method exits.
                    boolean $result = servantOps$.IisEnabled();
                    return $result;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        }


    }

    /**
     * The reply carries one IDL string, decoded with read_string; there are no arguments to write.
     */
    public java.lang.String IgetName() {
		while(true) {
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IgetName", true);
                    in$ = _invoke(out$);
                    java.lang.String $result = in$.read_string();
                    return $result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex$) {
                    ex$.getInputStream();
                    java.lang.String _id = ex$.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex$) {
					// retry the request
					}
                finally {
                    _releaseReply(in$);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IgetName", PrideTia._IInterchangeTraceInfoStub._opsClass);
                if(so$ == null) {
                    continue;
                }
                PrideTia.IInterchangeTraceInfoOperations servantOps$ = (PrideTia.IInterchangeTraceInfoOperations)so$.servant;
                try {
                    java.lang.String $result = servantOps$.IgetName();
                    return $result;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        }

		
    }

    /**
     * Identical to IgetName apart from the operation name sent and called.
     */
    public java.lang.String IgetType() {

		while(true) {
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IgetType", true);
                    in$ = _invoke(out$);
                    java.lang.String $result = in$.read_string();
                    return $result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex$) {
                    ex$.getInputStream();
                    java.lang.String _id = ex$.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex$) {
					// retry the request
					}
                finally {
                    _releaseReply(in$);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IgetType", PrideTia._IInterchangeTraceInfoStub._opsClass);
                if(so$ == null) {
                    continue;
                }
                PrideTia.IInterchangeTraceInfoOperations servantOps$ = (PrideTia.IInterchangeTraceInfoOperations)so$.servant;
                try {
                    java.lang.String $result = servantOps$.IgetType();
                    return $result;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        }

		
    }

    public int IgetLevel() {
		while(true) {
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IgetLevel", true);
                    in$ = _invoke(out$);
                    // read_long yields the 32-bit signed value as a Java int, mirroring how
                    // IsetTraceFor writes its level.
                    int $result = in$.read_long();
                    return $result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex$) {
                    ex$.getInputStream();
                    java.lang.String _id = ex$.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex$) {
					// retry the request
					}
                finally {
                    _releaseReply(in$);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IgetLevel", PrideTia._IInterchangeTraceInfoStub._opsClass);
                if(so$ == null) {
                    continue;
                }
                PrideTia.IInterchangeTraceInfoOperations servantOps$ = (PrideTia.IInterchangeTraceInfoOperations)so$.servant;
                try {
                    int $result = servantOps$.IgetLevel();
                    return $result;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        }

		
    }

    /**
     * The only operation whose reply is a structured type rather than a primitive or string.
     */
    public PrideTia.ITracingFilterEnum IgetAllFilters() {
		
		while(true) {
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IgetAllFilters", true);
                    in$ = _invoke(out$);
                    // Decoding is delegated to ITracingFilterEnumHelper.read, so the wire layout
                    // of the result is whatever that helper reads.
                    PrideTia.ITracingFilterEnum $result = PrideTia.ITracingFilterEnumHelper.read(in$);
                    return $result;
                }
                catch (org.omg.CORBA.portable.ApplicationException ex$) {
                    ex$.getInputStream();
                    java.lang.String _id = ex$.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException ex$) {
					// retry the request
					}
                finally {
                    _releaseReply(in$);
                }
            }
            else {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IgetAllFilters", PrideTia._IInterchangeTraceInfoStub._opsClass);
                if(so$ == null) {
                    continue;
                }
                PrideTia.IInterchangeTraceInfoOperations servantOps$ = (PrideTia.IInterchangeTraceInfoOperations)so$.servant;
                try {
                    // The local path returns the object the servant produced, with no marshaling
                    // step in between.
                    PrideTia.ITracingFilterEnum $result = servantOps$.IgetAllFilters();
                    return $result;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        }

    }

    /**
     * Cache for the loaded operations interface; set as a side effect of initializing _opsClass
     * and null until then.
     */
    static java.lang.Class operationsClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, because the static field
     * initializer that calls it cannot throw checked exceptions.
     */
    static java.lang.Class
	loadClass(java.lang.String name)
	{
		try
		{
	 	   // Class.forName with one argument resolves through the class loader that defined this
	 	   // stub, so the operations interface must be visible to that loader.
	 	   return java.lang.Class.forName(name);
		}

		catch(java.lang.ClassNotFoundException ex)
		{
	  	  	// Keeps only the message of the ClassNotFoundException; the new error carries no
	  	  	// cause.
	  	  	throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}

	}

}
