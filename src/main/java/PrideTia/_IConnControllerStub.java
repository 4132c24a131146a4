/*
 * Forwards each IConnController operation either to a remote object over the ORB or straight to a
 * servant in the same process. Every method follows one loop. A remote pass opens a request,
 * marshals the arguments, invokes it and unmarshals any result. A local pass asks the ORB for the
 * co-located servant and calls it directly. Three operations are sent one-way: IlogMsg,
 * IlogMsgWithSeverity and ItraceInMaster. The rest wait for a reply. Declared user exceptions are
 * rebuilt from the reply, and any other user exception is turned into a CORBA UNKNOWN.
 */
package PrideTia;

/**
 * This class provides the client stub class for the ConnController object
 *
 */
    public class _IConnControllerStub
   extends com.inprise.vbroker.CORBA.portable.ObjectImpl
   implements IConnController {

  /**
   * The single repository id returned by _ids(), which the ORB base class uses to answer type
   * checks for this stub. _ids() hands out this static array itself, so every stub instance shares
   * the same array object.
   */
  private static java.lang.String[] __ids = { "IDL:PrideTia/IConnController:1.0"};

/*-----------------------------------------------------------------------*/
/*  CLASS  CONSTANTS                                                     */
/*-----------------------------------------------------------------------*/

    public final static java.lang.Class _opsClass =  IConnControllerOperations.class;


/*-----------------------------------------------------------------------*/
/**
 * Get the CORBA delegate ids.
 *
 * @return interface ids
 */
    public java.lang.String[] _ids() { return __ids; }

/*-----------------------------------------------------------------------*/
/**
 * IDL operation: IlogMsg
 * This method sends an information message (one-way).
 *
 * @param       msg The message text.
 *
 * @see         PrideTia.IConnController#IlogMsg(java.lang.String)
 */
    public void IlogMsg(java.lang.String msg) {
        // Sends msg without waiting for any outcome when the target is remote, or calls the
        // co-located servant when it is local. _in is declared outside the loop so the finally
        // block of each remote pass can release whatever reply stream that pass produced.
        org.omg.CORBA.portable.InputStream _in = null;
        // The loop only repeats in two cases: the ORB raises RemarshalException, which is caught
        // and ignored below, or no local servant is handed over. The code sets no limit on the
        // number of passes.
        while(true) {
            // _is_local() is re-evaluated on every pass, so a retried call can move between the
            // remote and the co-located path.
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                // The request is opened with responseExpected false, which makes it one-way. The
                // caller therefore gets no confirmation that the target received or handled the
                // message.
                try {
                   // take the stream from the base stub
                   _out = _request( "IlogMsg", false);

                   // msg is marshaled as an IDL wide string. The receiver reads arguments by type
                   // and position, so switching to write_string would change the wire format.
                   _out.write_wstring(msg);

                    // Only ApplicationException and RemarshalException are caught, so a system
                    // exception raised while invoking reaches the caller unchanged.
                    _in = _invoke(_out);
                    return;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    // IlogMsg declares no user exception, so any repository id carried back is
                    // reported as a CORBA UNKNOWN, with the id appended to its message text.
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    // This runs after every remote pass, including the successful return and the
                    // swallowed remarshal case, so the reply is handed back before the method
                    // exits or loops. _in is still null unless _invoke returned.
                    _releaseReply(_in);
                }
            } else {
                // _opsClass tells the ORB which operations type the local servant must implement,
                // which is what lets the cast two lines down succeed.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IlogMsg", _opsClass);
                // A null ServantObject means no local servant is available for this call. The loop
                // starts over and re-checks _is_local(), which may now route the call remotely.
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    // The local call is a plain Java call with the caller's own arguments and no
                    // marshaling. The one-way flag plays no part here: the call completes on the
                    // calling thread, and anything the servant throws reaches the caller.
                    _self.IlogMsg( msg);
                    return;

                } finally {
                    // Each successful _servant_preinvoke must be matched by _servant_postinvoke.
                    // Putting it in finally keeps that pairing even when the servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }

    }

/*------------------------------------------
 *
 * ABSTRACT
 *
 * This method sends an information message (one-way) with the
 * specified message type
 * 
 *
 * PARAMETERS
 *
 *      java.lang.String msg   The message string
 *      int messageType The message type
 *
 *------------------------------------------*/
    public void IlogMsgWithSeverity(java.lang.String msg, int messageType) {
        // Same one-way pattern as IlogMsg, with an integer argument added after the text. The
        // remote caller learns nothing about how the receiver handled the message or its type.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                // This request is also opened with responseExpected false, so _invoke returns
                // without a reply to read.
                try {
                   // take the stream from the base stub
                   _out = _request( "IlogMsgWithSeverity", false);

                   _out.write_wstring(msg);
                   // messageType follows msg as an IDL long, a 32-bit signed value that carries
                   // any Java int unchanged. The order msg, then messageType, must match what the
                   // receiver reads.
                   _out.write_long(messageType);

                    _in = _invoke(_out);
                    return;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IlogMsgWithSeverity", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    // Locally the servant receives both values directly. Unlike the remote path,
                    // the caller here waits for the servant to finish.
                    _self.IlogMsgWithSeverity( msg, messageType);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

/**
 * IDL operation: IdeliverBusObj
 *
 * Sends a deliver command to an adapter.
 *
 * @param bobjRaw - the delivered object
 * @param verb - the verb applied to the subscription
 * @returns the status value returned by the adapter
 */
    public int IdeliverBusObj(byte[] bobjRaw, java.lang.String verb) {
        // A two-way call that sends the raw bytes and the verb, then returns the int the target
        // produces. Unlike the log calls, its outcome is visible to the caller.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                // With responseExpected true, _invoke waits for the reply, so the return value can
                // be read from _in right after it.
                try {
                   // take the stream from the base stub
                   _out = _request( "IdeliverBusObj", true);

                      // bobjRaw is written through byteArrayHelper first, then verb follows as a
                      // narrow string (write_string), unlike the wide strings used by the log
                      // operations.
                      byteArrayHelper.write( _out, bobjRaw);

                   _out.write_string(verb);

                    _in = _invoke(_out);
                    // The int is taken from the reply inside try, so it is extracted before the
                    // finally block releases the stream.
                    int __ret_value = _in.read_long();

                    return __ret_value;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IdeliverBusObj", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    // Locally the servant gets the caller's array reference itself, so any change
                    // it makes to bobjRaw is visible to the caller. On the remote path only
                    // marshaled bytes leave the process.
                    return _self.IdeliverBusObj( bobjRaw, verb);

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

/*------------------------------------------
 *
 * ABSTRACT
 *
 *      gets the current state of the connector
 *
 * PARAMETERS
 *		r	      Empty holder for the returned state
 *
 *------------------------------------------*/
    public void IgetStatus(org.omg.CORBA.IntHolder r) {
        // r is an out parameter. Nothing is marshaled for it, and on success its value field is
        // overwritten with the status from the reply. The remote path assigns r.value, so r must
        // not be null.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IgetStatus", true);

                    // The request carries only the operation name and no arguments.
                    _in = _invoke(_out);
                    // The IDL long from the reply goes into the holder instead of being returned,
                    // which fits the void signature of this method.
                    r.value = _in.read_long();
                    return;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IgetStatus", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    // The servant receives the caller's holder object itself, so whatever it
                    // stores in r.value is exactly what the caller sees.
                    _self.IgetStatus( r);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

/*------------------------------------------
 *
 * ABSTRACT
 *
 *      This method called by the controller to synchronously get data from a business
 *		object or flow from the adapter connector
 *
 * PARAMETERS
 *      java.lang.String collaborationName   The name of the collaboration that the adapter need to use
 *						so that connector know which adapter to call
 *      byteArrayHolder   boData  Holder from which the adapter can take the BO
 *      StringHolder      returnStatus  Status message from adapter
 *
 *------------------------------------------*/
    public void IconsumeSync(java.lang.String collaborationName, PrideTia.byteArrayHolder boData, org.omg.CORBA.StringHolder returnStatus) {
        // boData and returnStatus are inout parameters. Their current values travel with the
        // request, and both are replaced from the reply, so the caller reads the results from the
        // same holders it passed in.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IconsumeSync", true);

                   // Marshal order is collaborationName (narrow string), boData.value
                   // (byteArrayHelper), then returnStatus.value (wide string). The reply is read
                   // back as boData, then returnStatus.
                   _out.write_string(collaborationName);
                      // Whatever the holders contain at call time is part of the request, so even
                      // a caller that only wants results sends their current contents.
                      byteArrayHelper.write( _out, boData.value);
                   _out.write_wstring(returnStatus.value);

                    _in = _invoke(_out);
                    // The holders change only after _invoke returns a reply. If _invoke throws,
                    // both keep the values the caller put in.
                    boData.value = byteArrayHelper.read(_in);
                    returnStatus.value = _in.read_wstring();
                    return;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IconsumeSync", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    // Locally the holders are passed through untouched, and the servant updates
                    // them in place instead of values being copied back from a reply.
                    _self.IconsumeSync( collaborationName, boData, returnStatus);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

/*------------------------------------------
 *
 * ABSTRACT
 *
 *     Returns a list of all the collaboration names in the agent
 *
 * RETURNS
 *		String []
 *
 *------------------------------------------*/
    public java.lang.String[] IgetCollabNames() {
        // Asks the target for the collaboration names. No arguments are sent, and the array comes
        // back from the reply.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IgetCollabNames", true);

                    _in = _invoke(_out);
                    // stringSeqHelper decodes the returned sequence. IgetAllSerializedSpecs below
                    // uses a different helper, WStringArrayHelper, for its string array.
                    java.lang.String[] __ret_value = stringSeqHelper.read(_in);
                    return __ret_value;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IgetCollabNames", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    // Locally the servant's own array is returned to the caller, not a copy built
                    // by unmarshaling.
                    return _self.IgetCollabNames();

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

/*------------------------------------------
 *
 * ABSTRACT
 *
 *      This method is for the admin to disable/enable the adapter on this
 *		domain - dynamic state changes .
 *
 * PARAMETERS
 *
 *      int newState 
 *
 *------------------------------------------*/
    public void IsetAgentDomainState(int newState) {
        // Two-way even though nothing is returned. Because responseExpected is true, the caller
        // waits until the target has handled the new state, and failures reach the caller, unlike
        // with the one-way log calls.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IsetAgentDomainState", true);

                   // newState goes out as an IDL long. This stub does no range check, so any int
                   // is sent as is.
                   _out.write_long(newState);

                    _in = _invoke(_out);
                    return;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IsetAgentDomainState", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    _self.IsetAgentDomainState( newState);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

/*------------------------------------------
 *
 * ABSTRACT
 *
 *      This method is for the admin to disable/enable the adapter on this
 *		application - dynamic state changes .
 *
 * PARAMETERS
 *
 *      int newState 
 *
 *------------------------------------------*/
    public void IsetAppDomainState(int newState) {
        // Identical on the wire to IsetAgentDomainState except for the operation name. That name
        // alone tells the target which state to change, so swapping the two names would swap their
        // effects.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IsetAppDomainState", true);

                   // The single int argument is marshaled the same way as in IsetAgentDomainState.
                   _out.write_long(newState);

                    _in = _invoke(_out);
                    return;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IsetAppDomainState", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    _self.IsetAppDomainState( newState);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }
/*------------------------------------------
 *
 * ABSTRACT
 *
 *     Returns a list of all the subscriptions to the adapter agent.
 *
 * RETURNS
 *		ConnectorSubInfo [] - the subscriptions
 *
 *------------------------------------------*/
    public PrideTia.ConnectorSubInfo[] IgetAllSubscriptions() {
        // Fetches the subscription records. The request carries no arguments, and the whole array
        // is rebuilt from the reply.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IgetAllSubscriptions", true);

                    _in = _invoke(_out);
                    // ConnectorSubInfoArrayHelper rebuilds the array of records from the reply
                    // stream before finally releases it.
                    PrideTia.ConnectorSubInfo[] __ret_value = PrideTia.ConnectorSubInfoArrayHelper.read(_in);
                    return __ret_value;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IgetAllSubscriptions", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    return _self.IgetAllSubscriptions();

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }
/*------------------------------------------
 *
 * ABSTRACT
 *
 *      This method starts and stops the agent's connection to the controller.
 *  No business objects are delivered during this time.
 *
 * PARAMETERS
 *
 *      int newState 
 *
 *------------------------------------------*/
    public void ImaintainControllerConnection(int dlvryTrannType)
  throws PrideTia.ICxServerError {
        // The only operation in this stub whose declared user exception is ICxServerError. Every
        // other method that declares one uses ICwServerException.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "ImaintainControllerConnection", true);

                   // dlvryTrannType is the only argument and is marshaled as an IDL long.
                   _out.write_long(dlvryTrannType);

                    _in = _invoke(_out);
                    return;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     // The reply's repository id is compared with ICxServerErrorHelper.id(). On a
                     // match the exception is unmarshaled from the reply stream and thrown as the
                     // checked ICxServerError; any other id falls through to UNKNOWN.
                     if( _id.equals(PrideTia.ICxServerErrorHelper.id())) throw PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "ImaintainControllerConnection", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    // Locally an ICxServerError thrown by the servant passes through the finally
                    // block straight to the caller.
                    _self.ImaintainControllerConnection( dlvryTrannType);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }
/*------------------------------------------
 *
 * ABSTRACT
 *
 *      This method is called periodically to make sure the connection 
 * to the controller is living.
 *
 *------------------------------------------*/
    public void IkeepAliveConnection() {
        // Sends an empty two-way request. A normal return means a reply arrived, while a broken
        // connection surfaces as a system exception from _invoke.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IkeepAliveConnection", true);

                    // Nothing is read from the reply, but _in is still assigned so the finally
                    // block can release it.
                    _in = _invoke(_out);
                    return;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IkeepAliveConnection", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    _self.IkeepAliveConnection();
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }
/*------------------------------------------
 *
 * ABSTRACT
 *
 *      This method delivers the passphrase to the adapter.
 *
 *------------------------------------------*/
    public void IpostPassPhrase(java.lang.String passPhrase)
  throws PrideTia.ICwServerException {
        // Delivers passPhrase as the only argument. Because the request is two-way, an
        // ICwServerException raised by the target comes back to the caller.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IpostPassPhrase", true);

                   // passPhrase is marshaled as a narrow string.
                   _out.write_string(passPhrase);

                    _in = _invoke(_out);
                    return;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     // ICwServerException is recognised by its repository id and rethrown with its
                     // unmarshaled contents. Any other user exception id becomes UNKNOWN.
                     if( _id.equals(PrideTia.ICwServerExceptionHelper.id())) throw PrideTia.ICwServerExceptionHelper.read(_ex.getInputStream());

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IpostPassPhrase", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    _self.IpostPassPhrase( passPhrase);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

/*-----------------------------------------------------------------------*/
/**
 * IDL operation: IgetAllSerializedSpecs
 *
 * This method gets called by the controller to retrieve a list of specs corresponding to
 * all the business objects supported by the collaborations in this agent
 *
 * @return Returns a sequence of specs
 */
    public java.lang.String[] IgetAllSerializedSpecs()
  throws PrideTia.ICwServerException {
        // Returns the string array read from the reply, or throws ICwServerException when the
        // reply carries that user exception.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IgetAllSerializedSpecs", true);

                    _in = _invoke(_out);
                    // WStringArrayHelper decodes the result. Reader and writer must agree on this
                    // helper's format, which differs from the stringSeqHelper used by
                    // IgetCollabNames.
                    java.lang.String[] __ret_value = PrideTia.WStringArrayHelper.read(_in);
                    return __ret_value;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     if( _id.equals(PrideTia.ICwServerExceptionHelper.id())) throw PrideTia.ICwServerExceptionHelper.read(_ex.getInputStream());

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IgetAllSerializedSpecs", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    return _self.IgetAllSerializedSpecs();

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

/*-----------------------------------------------------------------------*/
/**
 * IDL operation: IgetAllAttributes
 *
 * This method gets called by the controller to retrieve a list of connector attributes for the agent.
 *
 * @param collabName - collaboration for which the connector attributes are needed.
 * @returns Returns a sequence of ConnectorPropsDef
 */
    public PrideTia.ConnectorPropsDef[] IgetAllAttributes(java.lang.String collabName)
  throws PrideTia.ICwServerException {
        // Sends one collaboration name and returns the ConnectorPropsDef array for it.
        // ICwServerException is the only user exception passed through as itself.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IgetAllAttributes", true);

                   // collabName is the only argument and goes out as a narrow string.
                   _out.write_string(collabName);

                    _in = _invoke(_out);
                    // ConnectorPropsDefArrayHelper reads the same array type as
                    // IgetDeltaSupportForAgentBOs below.
                    PrideTia.ConnectorPropsDef[] __ret_value = PrideTia.ConnectorPropsDefArrayHelper.read(_in);
                    return __ret_value;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     if( _id.equals(PrideTia.ICwServerExceptionHelper.id())) throw PrideTia.ICwServerExceptionHelper.read(_ex.getInputStream());

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IgetAllAttributes", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    return _self.IgetAllAttributes( collabName);

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

/*-----------------------------------------------------------------------*/
/**
 * IDL operation: IgetDeltaSupportForAgentBOs
 * returns a list of attribute defs for the agent.
 *
 * @return Returns a sequence of ConnectorPropsDef
 */
    public PrideTia.ConnectorPropsDef[] IgetDeltaSupportForAgentBOs() {
        // Reads the same ConnectorPropsDef array as IgetAllAttributes but sends no collaboration
        // name and declares no user exception, so any user exception in the reply becomes UNKNOWN.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IgetDeltaSupportForAgentBOs", true);

                    _in = _invoke(_out);
                    PrideTia.ConnectorPropsDef[] __ret_value = PrideTia.ConnectorPropsDefArrayHelper.read(_in);
                    return __ret_value;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IgetDeltaSupportForAgentBOs", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    return _self.IgetDeltaSupportForAgentBOs();

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }
/*-----------------------------------------------------------------------*/
/**
 * IDL operation: IgetAllResourceInfo
 *
 * This method gets called by the controller to retrieve a list of resources for this connector
 * A resource is a specific aspect of connector capabilities.
 *
 * @return Returns a sequence of IResource
 */

    public PrideTia.IResource[] IgetAllResourceInfo()
    throws PrideTia.ICwServerException {
    
        // Takes no arguments and returns the IResource array from the reply, with
        // ICwServerException mapped as in the neighbouring getters.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IgetAllResourceInfo", true);

                    _in = _invoke(_out);
                    // IResourceArrayHelper unmarshals the array inside try, ahead of the reply
                    // release in finally.
                    PrideTia.IResource[] __ret_value = PrideTia.IResourceArrayHelper.read(_in);
                    return __ret_value;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     if( _id.equals(PrideTia.ICwServerExceptionHelper.id()))
                             throw PrideTia.ICwServerExceptionHelper.read(_ex.getInputStream());

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IgetAllResourceInfo", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {
                    return _self.IgetAllResourceInfo();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    /*-----------------------------------------------------------------------*/
    /**
     * IDL operation: IgetBenchAdmin
     *
     * This method gets called by the controller to retrieve the bench admin object of this connector.
     *
     * @return Returns the IBenchAdmin reference
     */

        public PrideTia.IBenchAdmin IgetBenchAdmin()
        throws PrideTia.ICwServerException {
        
        // Returns an object reference rather than plain data. Calls made on the returned
        // IBenchAdmin go to the object it refers to, not through this stub.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IgetBenchAdmin", true);

                    _in = _invoke(_out);
                    // IBenchAdminHelper.read unmarshals the reference from the reply stream.
                    PrideTia.IBenchAdmin __ret_value = PrideTia.IBenchAdminHelper.read(_in);
                    return __ret_value;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    
                    java.lang.String _id = _ex.getId();
                    
                     if( _id.equals(PrideTia.ICwServerExceptionHelper.id()))
                             throw PrideTia.ICwServerExceptionHelper.read(_ex.getInputStream());

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IgetBenchAdmin", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {
                    return _self.IgetBenchAdmin();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Gets the bench properties
     * @return the bench properties
     * @throws ICwServerException if there was any problem while performing this operation.
     */
    
    public BenchProperty[] IgetBenchProperties() throws ICwServerException {
        // Same shape as IgetBenchAdmin, but the reply holds a sequence of BenchProperty values
        // instead of a reference.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                
                try {
                   // take the stream from the base stub
                   
                    _out = _request( "IgetBenchProperties", true);
                    _in = _invoke(_out);
                    // BenchPropertySeqHelper decodes the returned sequence before the stream is
                    // released.
                    PrideTia.BenchProperty[] __ret_value = PrideTia.BenchPropertySeqHelper.read(_in);
                    return __ret_value;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     if( _id.equals(PrideTia.ICwServerExceptionHelper.id()))
                             throw PrideTia.ICwServerExceptionHelper.read(_ex.getInputStream());

                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IgetBenchProperties", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {
                    return _self.IgetBenchProperties();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

/*-----------------------------------------------------------------------*/
/**
 * IDL operation: ItraceInMaster
 *
 * Trace method invoked by the master to trace into agent
 *
 * @param indent indent placed before the trace text.
 * @param operation the traced operation, written after a colon.
 * @param traceData the trace text.
 *
 * @see         PrideTia.IConnController#ItraceInMaster(java.lang.String, java.lang.String, java.lang.String)
 */
    public void ItraceInMaster(java.lang.String indent, java.lang.String operation, java.lang.String traceData) {
        // One-way like the log operations, so the caller gets no confirmation that the trace
        // reached the target, while the local path still runs the servant synchronously.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "ItraceInMaster", false);

                   // The three arguments mix encodings: indent and traceData are narrow strings,
                   // and operation, written between them, is a wide string. The receiver must read
                   // them in this order and with these types.
                   _out.write_string(indent);
                   _out.write_wstring(operation);
                   _out.write_string(traceData);

                    _in = _invoke(_out);
                    return;
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "ItraceInMaster", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    _self.ItraceInMaster( indent, operation, traceData);
                    return;

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }


/*-----------------------------------------------------------------------*/
/**
 * IDL operation: IgetMasterConnStatus
 *
 * Called by the master to find out the connection status with the agent.
 *
 *
 * @return Returns the connection status value.
 */

    public int IgetMasterConnStatus() {
        // Two-way call with no arguments. The int in the reply is returned directly.
        org.omg.CORBA.portable.InputStream _in = null;
        while(true) {
            if(!_is_local()){
                org.omg.CORBA.portable.OutputStream _out = null;
                try {
                   // take the stream from the base stub
                   _out = _request( "IgetMasterConnStatus", true);

                    _in = _invoke(_out);
                    
                    // The status is read and returned in one expression, which Java evaluates
                    // before the finally block releases the reply stream.
                    return _in.read_long();
                    
                } catch( org.omg.CORBA.portable.ApplicationException _ex) {
                    _ex.getInputStream();
                    
                    java.lang.String _id = _ex.getId();
                     throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch( org.omg.CORBA.portable.RemarshalException _rm) {
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "IgetMasterConnStatus", _opsClass);
                if( _so == null) continue;

                IConnControllerOperations _self = ( IConnControllerOperations) _so.servant;
                try {

                    // Locally the servant's int is returned as is, with no marshaling.
                    return _self.IgetMasterConnStatus();

                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

}
