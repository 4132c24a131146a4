/*
 * Client-side proxy for the IReposBenchmark interface, routing each operation either over the ORB
 * or straight to a servant in the same process. Every remote operation first asks _is_local(). If
 * false, it opens a request by operation name, writes the arguments in IDL order, invokes it,
 * reads any result and releases the reply. If true, it gets the servant through
 * _servant_preinvoke, casts it to IReposBenchmarkOperations, calls the same method, and then calls
 * _servant_postinvoke in a finally block. A RemarshalException, or a null servant on the local
 * path, makes the method call itself again with the same arguments, while user exceptions are
 * either rebuilt as ICwServerException or turned into UNKNOWN.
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
 * Extends the ORB's portable ObjectImpl, so the delegate the ORB installs on each instance
 * supplies _request, _invoke, _releaseReply, _is_local and the servant pre/post hooks used by
 * every method below; a stub used before the ORB has set that delegate cannot make any call.
 */
public class _IReposBenchmarkStub extends ObjectImpl implements PrideTia.IReposBenchmark {
    /**
     * Single repository id of the IDL interface this proxy stands for; it is returned by _ids(),
     * so it must match the id the server side declares for the same interface character for
     * character.
     */
    private static String[] __ids = {"IDL:PrideTia/IReposBenchmark:1.0"};

    /**
     * Returns the static array itself rather than a copy, so all stub instances hand out the same
     * array object.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Fetches every bench configuration. The request has no arguments, so the stream from _request
     * goes straight into _invoke. No user exception is declared, so any user exception from the
     * server reaches the caller as UNKNOWN carrying its repository id.
     */
    public PrideTia.BenchConfig[] IgetAllBenchMarks() {
    ServantObject _so = null;
    PrideTia.BenchConfig[] result;
            // beginning of non-local invocation code
            if (!_is_local()) {
		// _in stays null until _invoke returns, so the finally block also runs for failures that
		// happen before any reply stream exists.
		InputStream _in = null;
		try {
                    // The second argument of _request is true, meaning a reply is expected;
                    // _invoke then blocks until that reply or an exception arrives.
                    _in = _invoke(_request("IgetAllBenchMarks",true));
                    // The sequence helper reads a length-prefixed sequence of BenchConfig values
                    // from the reply body; this read must finish here, before the finally block
                    // releases the reply stream.
                    result = PrideTia.BenchConfigSeqHelper.read(_in);
                }
		catch (org.omg.CORBA.portable.ApplicationException _except){
                    String _id = _except.getId();
                    // UNKNOWN is an unchecked CORBA system exception, so wrapping an unexpected
                    // user exception in it keeps this method free of a throws clause while still
                    // reporting the offending id in the message.
                    throw new UNKNOWN("Unexpected User Exception: "+_id);
                }
		catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The ORB asks for the request to be built again. The recursive call starts
                    // from the top, including the _is_local check, so a retry may end up on the
                    // local path even though this attempt was remote.
                    return IgetAllBenchMarks();
                }
		finally {
                    // Runs on success, on both catch paths and after the recursive retry has
                    // produced its value, so the first attempt's reply stream is released in every
                    // case.
                    _releaseReply(_in);
                }
                return result;
                // end of non-local invocation code
            } else {
            	
            	// Local path: asks the ORB for an in-process servant that implements _opsClass for
            	// this operation; a null return means no usable local servant, and the method
            	// restarts instead of dereferencing it.
            	_so = _servant_preinvoke("IgetAllBenchMarks", PrideTia._IReposBenchmarkStub._opsClass);
            	if (_so == null)
            		return IgetAllBenchMarks();
            	// Casting to the operations interface rather than a servant class lets any servant
            	// implementing IReposBenchmarkOperations handle the call directly, with no
            	// marshalling of arguments or result.
            	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant;
			try {
				// Exceptions thrown by the servant pass through unchanged; the only cleanup is the
				// finally that hands the ServantObject back.
				result = _self.IgetAllBenchMarks();
			} 
			finally {
				// Each successful _servant_preinvoke must be matched by exactly one
				// _servant_postinvoke, even when the servant throws, which is why this sits in a
				// finally block.
				_servant_postinvoke(_so);
			}
			return result;
        }
    } // IgetAllBenchMarks

    /**
     * Sends a single string and expects no result, but the request is still two-way, so an
     * ICwServerException raised by the server reaches the caller.
     */
    public void Icreate(String name) throws PrideTia.ICwServerException {
	OutputStream _out = null;
	ServantObject _so = null;
        // beginning of non-local invocation code
        if (! _is_local())
	{
            InputStream _in = null;
            try {
            	// _request returns the output stream for the named operation; the string written
            	// next is the only argument, and the server side must read it in the same
            	// position.
            	_out = _request("Icreate",true);
            	_out.write_string(name);
            	_in = _invoke(_out);
            }
            catch (ApplicationException _except) {
            	// The declared user exception is recognised by its repository id. For example, an
            	// id equal to ICwServerExceptionHelper.id() is read back from the exception's own
            	// input stream into a checked ICwServerException with its fields, while any other
            	// id becomes UNKNOWN.
            	String _id = _except.getId();
            	if(_id.equals(PrideTia.ICwServerExceptionHelper.id()))
                    throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
                else
                    throw new UNKNOWN("Unexpected User Exception: "+_id);
            }
            catch (RemarshalException _rm) {
                // Void retry: the recursive call repeats the whole send, and any exception it
                // throws leaves through this catch block; the finally still releases the first
                // attempt's reply.
                Icreate(name);
            }
            finally {
                _releaseReply(_in);
            }
            // end of non-local invocation code
        } else {
        	// Same local dispatch as IgetAllBenchMarks; the operation name must match the one used
        	// on the remote path.
        	_so = _servant_preinvoke("Icreate", _opsClass);
        	if (_so == null)
        	{
        		// A void method needs the explicit return after the retry, or it would continue
        		// and read .servant from the null ServantObject.
        		Icreate(name);
        		return;
        	}
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant;
        	try
        	{
        		_self.Icreate(name);
        	}
        	finally
        	{
        		_servant_postinvoke(_so);
        	}//finally
        }//else
    } // Icreate

    /**
     * Mirrors Icreate except for the operation name, which is all that tells the server to delete
     * rather than create.
     */
    public void Idelete(String name) throws PrideTia.ICwServerException {
	OutputStream _out = null;
        ServantObject _so = null;
        // beginning of non-local invocation code
        if (! _is_local())
        {
            InputStream _in = null;
            try
            {
            	_out = _request("Idelete",true);
            	// The name is written as a CORBA string, the sole argument of this operation.
            	_out.write_string(name);
            	_in = _invoke(_out);
            }
            catch (ApplicationException _except)
            {
            	String _id = _except.getId();
            	if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
            		throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
            	else
            		throw new UNKNOWN("Unexpected User Exception: "+_id);
            }
            catch (RemarshalException _rm) 
            {
            	Idelete(name);
            } //catch
            finally 
            {
                _releaseReply(_in);
            } //finally
            // end of non-local invocation code
        }
        else 
        {
        	// The local servant receives the same name object the caller passed, without it being
        	// copied through a stream as on the remote path.
        	_so = _servant_preinvoke("Idelete",_opsClass);
        	if (_so == null)
        	{
        		Idelete(name);
        		return;
        	}
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		_self.Idelete(name);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        } //else
    } // Idelete
    
    /**
     * Returns an int status for the named entry. The reply body is one 32-bit CORBA long read into
     * a Java int. With no declared user exception, any user exception from the server becomes
     * UNKNOWN.
     */
    public int IgetStatus(String name) {
    	InputStream _in = null;
    	OutputStream _out = null;
    	ServantObject _so = null;
    	int result;
    	// beginning of non-local invocation code
    	if (! _is_local())
        {
            try 
            {
            	// Unlike the void methods, _in is declared before the if, but it is still null
            	// until _invoke succeeds.
            	_out = _request("IgetStatus",true);
            	_out.write_string(name);
            	_in = _invoke(_out);
            	// The read must follow _invoke and finish before the finally releases the reply,
            	// because the value lives in that stream.
            	result = _in.read_long();
            	// end of non-local invocation code
            } //try
            catch (ApplicationException _except) 
            {
            	String _id = _except.getId();
            	throw new UNKNOWN("Unexpected User Exception: "+_id);
            } //catch
            catch (RemarshalException _rm) 
            {
            	// Returning the recursive result means the status comes entirely from the retried
            	// request; nothing read in this attempt is used.
            	return IgetStatus(name);
            } //catch
            finally 
            {
            	_releaseReply(_in);
            } //finally
            return result;
        } //if
        else 
        {
        	_so = _servant_preinvoke("IgetStatus",_opsClass);
        	if (_so == null)
        		return IgetStatus(name);
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		result = _self.IgetStatus(name);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        	return result;
       	} //else
    } // IgetStatus
    
    /**
     * Writes the name and then the value as a 32-bit long. The server reads the arguments in that
     * order, so the write order is part of the wire contract.
     */
    public void IsetStatus(String name, int val) throws PrideTia.ICwServerException {
    	OutputStream _out = null;
    	ServantObject _so = null;
    	// beginning of non-local invocation code
    	if (! _is_local())
        {
            InputStream _in = null; 
            try 
            {
            	_out = _request("IsetStatus",true);
            	_out.write_string(name);
            	// A Java int maps directly onto a CORBA long, so any int value, including
            	// negatives, is sent without conversion.
            	_out.write_long(val);
            	_in = _invoke(_out);
            } //try
            catch (ApplicationException _except) 
            {
            	String _id = _except.getId();
            	if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
            		throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
            	else
            		throw new UNKNOWN("Unexpected User Exception: "+_id);
            } //catch
            catch (RemarshalException _rm) 
            {
            	// Retries with both original arguments so the rebuilt request is identical to the
            	// one that needed remarshalling.
            	IsetStatus(name,val);
            } //catch
            finally 
            {
            	_releaseReply(_in);
            } //finally
            // end of non-local invocation code
        } //if
        else 
        {
        	// The local servant sees the same name and val as the caller, with no marshalling
        	// between them.
        	_so = _servant_preinvoke("IsetStatus",_opsClass);
        	if (_so == null)
        	{
        		IsetStatus(name,val);
        		return;
        	}
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		_self.IsetStatus(name,val);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        } //else
    } // IsetStatus
    
    /**
     * Same shape as IgetStatus: a name goes in, one 32-bit long comes out, and no user exception
     * is declared, so the catch can only produce UNKNOWN.
     */
    public int IgetType(String name)
    {
    	InputStream _in = null;
    	OutputStream _out = null;
    	ServantObject _so = null;
    	int result;
    	// beginning of non-local invocation code
    	if (! _is_local())
        {
            try 
            {
            	_out = _request("IgetType",true);
            	_out.write_string(name);
            	_in = _invoke(_out);
            	// The type code is taken as is from the reply; this stub does not check its range.
            	result = _in.read_long();
            	// end of non-local invocation code
            } //try
            catch (ApplicationException _except) 
            {
            	String _id = _except.getId();
            	throw new UNKNOWN("Unexpected User Exception: "+_id);
            } //catch
            catch (RemarshalException _rm) 
            {
            	return IgetType(name);
            } //catch
            finally 
            {
            	_releaseReply(_in);
            } //finally
            return result;
        } //if
        else 
        {
        	_so = _servant_preinvoke("IgetType",_opsClass);
        	if (_so == null)
        		return IgetType(name);
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		result = _self.IgetType(name);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        	return result;
       	} //else
    } // IgetType
    
    /**
     * Same layout as IsetStatus: a string followed by a 32-bit long, with ICwServerException
     * mapped from its repository id.
     */
    public void IsetType(String name, int val) throws PrideTia.ICwServerException {
    	OutputStream _out = null;
    	ServantObject _so = null;
    	// beginning of non-local invocation code
    	if (! _is_local())
        {
            InputStream _in = null; 
            try 
            {
            	_out = _request("IsetType",true);
            	_out.write_string(name);
            	// The int follows the string on the wire; the server reads it second.
            	_out.write_long(val);
            	_in = _invoke(_out);
            } //try
            catch (ApplicationException _except) 
            {
            	String _id = _except.getId();
            	if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
            		throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
            	else
            		throw new UNKNOWN("Unexpected User Exception: "+_id);
            } //catch
            catch (RemarshalException _rm) 
            {
            	IsetType(name,val);
            } //catch
            finally 
            {
            	_releaseReply(_in);
            } //finally
            // end of non-local invocation code
        } //if
        else 
        {
        	// Local dispatch for IsetType; the name passed to _servant_preinvoke has to match the
        	// one used in _request.
        	_so = _servant_preinvoke("IsetType",_opsClass);
        	if (_so == null)
        	{
        		IsetType(name,val);
        		return;
        	}
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		_self.IsetType(name,val);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        } //else
    } // IsetType
    
    /**
     * A getter that, unlike the others returning data for a name, declares ICwServerException, so
     * its catch maps that id instead of always producing UNKNOWN.
     */
    public PrideTia.BMComponent[] IgetAllComponents(String name) throws PrideTia.ICwServerException {
	OutputStream _out = null;
        ServantObject _so = null;
        PrideTia.BMComponent[] result;
        // beginning of non-local invocation code
        if (! _is_local()) 
        {
            InputStream _in = null; 
            try 
            {
            	_out = _request("IgetAllComponents",true);
            	_out.write_string(name);
            	_in = _invoke(_out);
            	// The BMComponent sequence helper reads an element count and then each struct; the
            	// array it returns becomes this method's result.
            	result = PrideTia.BMComponentSeqHelper.read(_in);
            } //try
            catch (ApplicationException _except) 
            {
            	String _id = _except.getId();
		if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
            		throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
		else
                	throw new UNKNOWN("Unexpected User Exception: "+_id);
            } //catch
            catch (RemarshalException _rm) 
            {
            	// On remarshal the recursive call's array is returned directly and the partially
            	// used reply of this attempt is released by the finally.
            	return IgetAllComponents(name);
            } //catch
            finally 
            {
            	_releaseReply(_in);
            } //finally
            return result;
            // end of non-local invocation code
        } //if
        else 
        {
        	_so = _servant_preinvoke("IgetAllComponents",_opsClass);
        	if (_so == null)
        		return IgetAllComponents(name);
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		result = _self.IgetAllComponents(name);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        	return result;
        } //else
    } // IgetAllComponents
    
    /**
     * Sends the name followed by the whole component array as one IDL sequence; nothing is
     * returned, but server failures come back as ICwServerException.
     */
    public void IaddComponent(String name,PrideTia.BMComponent[] component) throws PrideTia.ICwServerException {
	OutputStream _out = null;
        ServantObject _so = null;
        // beginning of non-local invocation code
        if (! _is_local()) 
        {
        	InputStream _in = null;

        	try 
        	{
        		_out= _request("IaddComponent",true);
        		_out.write_string(name);
        		// The sequence helper writes the element count followed by each element, so an
        		// array of length zero still goes out as a valid empty sequence.
        		PrideTia.BMComponentSeqHelper.write(_out,component);
        		_in = _invoke(_out);
        	} //try
        	catch (ApplicationException _except) 
        	{
        		String _id = _except.getId();
        		if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
        			throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
        		else
        			throw new UNKNOWN("Unexpected User Exception: "+_id);
        	} //catch       
        	catch (RemarshalException _rm) 
        	{
        		// The retry resends the same array reference, so changes the caller makes to it in
        		// the meantime would be sent too.
        		IaddComponent(name,component);
        	} //catch       
        	finally 
        	{
        		_releaseReply(_in);
        	} //finally
        //end of non-local invocation code
        } //if
        else 
        {
        	_so = _servant_preinvoke("IaddComponent",_opsClass);
        	if (_so == null)
        	{
        		IaddComponent(name,component);
        		return;
        	}
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		_self.IaddComponent(name,component);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        } //else
    } // IaddComponent
    
    /**
     * Marshalling matches IaddComponent exactly; only the operation name tells the server to
     * remove rather than add.
     */
    public void IremoveComponent(String name,PrideTia.BMComponent[] component_spec) throws PrideTia.ICwServerException {
	OutputStream _out = null;
        ServantObject _so = null;
        // beginning of non-local invocation code
        if (! _is_local()) 
        {
        	InputStream _in = null;

        	try 
        	{
        		_out= _request("IremoveComponent",true);
        		_out.write_string(name);
        		// Elements are sent in array order after the name, just as IaddComponent sends
        		// them.
        		PrideTia.BMComponentSeqHelper.write(_out,component_spec);
        		_in = _invoke(_out);
        	} //try
        	catch (ApplicationException _except) 
        	{
        		String _id = _except.getId();
        		if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
        			throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
        		else
        			throw new UNKNOWN("Unexpected User Exception: "+_id);
        	} //catch       
        	catch (RemarshalException _rm) 
        	{
        		IremoveComponent(name,component_spec);
        	} //catch       
        	finally 
        	{
        		_releaseReply(_in);
        	} //finally
        //end of non-local invocation code
        } //if
        else 
        {
        	_so = _servant_preinvoke("IremoveComponent",_opsClass);
        	if (_so == null)
        	{
        		IremoveComponent(name,component_spec);
        		return;
        	}
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		_self.IremoveComponent(name,component_spec);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        } //else
    } // IremoveComponent
    
    /**
     * Sends a name and a sequence of BenchProperty values. The property sequence uses the same
     * helper that IgetGlobalProperty and the component-property methods use to read and write.
     */
    public void IsetGlobalProperty(String name,PrideTia.BenchProperty[] bProperty) throws PrideTia.ICwServerException {
	OutputStream _out = null;
        ServantObject _so = null;
        // beginning of non-local invocation code
        if (! _is_local()) 
        {
        	InputStream _in = null;

        	try 
        	{
        		_out= _request("IsetGlobalProperty",true);
        		_out.write_string(name);
        		// BenchPropertySeqHelper writes the count followed by each property, right after
        		// the name string.
        		PrideTia.BenchPropertySeqHelper.write(_out,bProperty);
        		_in = _invoke(_out);
        	} //try
        	catch (ApplicationException _except) 
        	{
        		String _id = _except.getId();
        		if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
        			throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
        		else
        			throw new UNKNOWN("Unexpected User Exception: "+_id);
        	} //catch       
        	catch (RemarshalException _rm) 
        	{
        		IsetGlobalProperty(name,bProperty);
        	} //catch       
        	finally 
        	{
        		_releaseReply(_in);
        	} //finally
        //end of non-local invocation code
        } //if
        else 
        {
        	_so = _servant_preinvoke("IsetGlobalProperty",_opsClass);
        	if (_so == null)
        	{
        		IsetGlobalProperty(name,bProperty);
        		return;
        	}
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		_self.IsetGlobalProperty(name,bProperty);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        } //else
    } // IsetGlobalProperty
    
    /**
     * Reads back the global property sequence for a name; with no user exception declared, any
     * server-side user exception surfaces as UNKNOWN.
     */
    public PrideTia.BenchProperty[] IgetGlobalProperty(String name) {
	InputStream _in = null;
    	OutputStream _out = null;
    	ServantObject _so = null;
    	PrideTia.BenchProperty[] result;
    	// beginning of non-local invocation code
    	if (! _is_local())
        {
            try 
            {
            	_out = _request("IgetGlobalProperty",true);
            	_out.write_string(name);
            	_in = _invoke(_out);
            	// The returned array comes fully from the reply stream and is decoded before the
            	// finally releases it.
            	result = PrideTia.BenchPropertySeqHelper.read(_in);
            	// end of non-local invocation code
            } //try
            catch (ApplicationException _except) 
            {
            	String _id = _except.getId();
            	throw new UNKNOWN("Unexpected User Exception: "+_id);
            } //catch
            catch (RemarshalException _rm) 
            {
            	return IgetGlobalProperty(name);
            } //catch
            finally 
            {
            	_releaseReply(_in);
            } //finally
            return result;
        } //if
        else 
        {
        	_so = _servant_preinvoke("IgetGlobalProperty",_opsClass);
        	if (_so == null)
        		return IgetGlobalProperty(name);
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		result = _self.IgetGlobalProperty(name);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        	return result;
       	} //else
    } // IgetGlobalProperty
    
    /**
     * Marshalling matches IsetGlobalProperty; the operation name alone selects removal on the
     * server.
     */
    public void IremoveGlobalProperty(String name,PrideTia.BenchProperty[] bProperty) throws PrideTia.ICwServerException {
	OutputStream _out = null;
        ServantObject _so = null;
        // beginning of non-local invocation code
        if (! _is_local()) 
        {
        	InputStream _in = null;

        	try 
        	{
        		_out= _request("IremoveGlobalProperty",true);
        		_out.write_string(name);
        		// The sequence follows the name, so the server reads the name first and then the
        		// properties to remove.
        		PrideTia.BenchPropertySeqHelper.write(_out,bProperty);
        		_in = _invoke(_out);
        	} //try
        	catch (ApplicationException _except) 
        	{
        		String _id = _except.getId();
        		if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
        			throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
        		else
        			throw new UNKNOWN("Unexpected User Exception: "+_id);
        	} //catch       
        	catch (RemarshalException _rm) 
        	{
        		IremoveGlobalProperty(name,bProperty);
        	} //catch       
        	finally 
        	{
        		_releaseReply(_in);
        	} //finally
        //end of non-local invocation code
        } //if
        else 
        {
        	_so = _servant_preinvoke("IremoveGlobalProperty",_opsClass);
        	if (_so == null)
        	{
        		IremoveGlobalProperty(name,bProperty);
        		return;
        	}
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		_self.IremoveGlobalProperty(name,bProperty);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        } //else
    } // IremoveGlobalProperty
    
    /**
     * Identifies a component by bench name, component name and integer type, then sends its
     * properties; three scalar values precede the sequence on the wire.
     */
    public void IsetComponentProperty(String benchName, String componentName,int componentType,PrideTia.BenchProperty[] property) throws PrideTia.ICwServerException {
	OutputStream _out = null;
        ServantObject _so = null;
        // beginning of non-local invocation code
        if (! _is_local()) 
        {
        	InputStream _in = null;

        	try 
        	{
        		_out= _request("IsetComponentProperty",true);
        		_out.write_string(benchName);
        		_out.write_string(componentName);
        		// componentType travels as a 32-bit CORBA long, placed between componentName and
        		// the property sequence, matching the IDL parameter order.
        		_out.write_long(componentType);
        		PrideTia.BenchPropertySeqHelper.write(_out,property);
        		_in = _invoke(_out);
        	} //try
        	catch (ApplicationException _except) 
        	{
        		String _id = _except.getId();
        		if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
        			throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
        		else
        			throw new UNKNOWN("Unexpected User Exception: "+_id);
        	} //catch       
        	catch (RemarshalException _rm) 
        	{
        		// The retry passes all four original arguments in the same order, so the rebuilt
        		// request carries the same bytes as the first.
        		IsetComponentProperty(benchName,componentName,componentType,property);
        	} //catch       
        	finally 
        	{
        		_releaseReply(_in);
        	} //finally
        //end of non-local invocation code
        } //if
        else 
        {
        	// Local path: the servant gets the four arguments directly in the same order as the
        	// remote encoding.
        	_so = _servant_preinvoke("IsetComponentProperty",_opsClass);
        	if (_so == null)
        	{
        		IsetComponentProperty(benchName,componentName,componentType,property);
        		return;
        	}
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		_self.IsetComponentProperty(benchName,componentName,componentType,property);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        } //else
    } // IsetComponentProperty
    
    /**
     * Uses the same argument layout as IsetComponentProperty, so any change to the parameter list
     * has to be made in both methods and in whatever reads the request on the server.
     */
    public void IremoveComponentProperty(String benchName, String componentName,int componentType,PrideTia.BenchProperty[] property) throws PrideTia.ICwServerException {
	OutputStream _out = null;
        ServantObject _so = null;
        // beginning of non-local invocation code
        if (! _is_local()) 
        {
        	InputStream _in = null;

        	try 
        	{
        		_out= _request("IremoveComponentProperty",true);
        		_out.write_string(benchName);
        		_out.write_string(componentName);
        		// The component type goes as a 32-bit long after the two strings, matching
        		// IsetComponentProperty.
        		_out.write_long(componentType);
        		PrideTia.BenchPropertySeqHelper.write(_out,property);
        		_in = _invoke(_out);
        	} //try
        	catch (ApplicationException _except) 
        	{
        		String _id = _except.getId();
        		if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
        			throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
        		else
        			throw new UNKNOWN("Unexpected User Exception: "+_id);
        	} //catch       
        	catch (RemarshalException _rm) 
        	{
        		IremoveComponentProperty(benchName,componentName,componentType,property);
        	} //catch       
        	finally 
        	{
        		_releaseReply(_in);
        	} //finally
        //end of non-local invocation code
        } //if
        else 
        {
        	_so = _servant_preinvoke("IremoveComponentProperty",_opsClass);
        	if (_so == null)
        	{
        		IremoveComponentProperty(benchName,componentName,componentType,property);
        		return;
        	}
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		_self.IremoveComponentProperty(benchName,componentName,componentType,property);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        } //else
    } // IremoveComponentProperty
    
    /**
     * Looks up a component's properties by the same three keys the set and remove methods use. No
     * user exception is declared, so the catch always produces UNKNOWN.
     */
    public PrideTia.BenchProperty[] IgetComponentProperty(String benchName, String componentName,int componentType) {
	InputStream _in = null;
    	OutputStream _out = null;
    	ServantObject _so = null;
    	PrideTia.BenchProperty[] result;
    	// beginning of non-local invocation code
    	if (! _is_local())
        {
            try 
            {
            	_out = _request("IgetComponentProperty",true);
            	_out.write_string(benchName);
            	_out.write_string(componentName);
            	_out.write_long(componentType);
            	_in = _invoke(_out);
            	// The property sequence is the whole reply body and is read in one call before the
            	// reply is released.
            	result = PrideTia.BenchPropertySeqHelper.read(_in);
            	// end of non-local invocation code
            } //try
            catch (ApplicationException _except) 
            {
            	String _id = _except.getId();
            	throw new UNKNOWN("Unexpected User Exception: "+_id);
            } //catch
            catch (RemarshalException _rm) 
            {
            	return IgetComponentProperty(benchName,componentName,componentType);
            } //catch
            finally 
            {
            	_releaseReply(_in);
            } //finally
            return result;
        } //if
        else 
        {
        	_so = _servant_preinvoke("IgetComponentProperty",_opsClass);
        	if (_so == null)
        		return IgetComponentProperty(benchName,componentName,componentType);
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		result = _self.IgetComponentProperty(benchName,componentName,componentType);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        	return result;
       	} //else
    } // IgetComponentProperty
    
     /**
      * Returns the BMBOProperty sequence stored under a name; as with the other undeclared
      * getters, any user exception comes back as UNKNOWN.
      */
     public PrideTia.BMBOProperty[] IgetAllBO(String name) {
	InputStream _in = null;
    	OutputStream _out = null;
    	ServantObject _so = null;
    	PrideTia.BMBOProperty[] result;
    	// beginning of non-local invocation code
    	if (! _is_local())
        {
            try 
            {
            	_out = _request("IgetAllBO",true);
            	_out.write_string(name);
            	_in = _invoke(_out);
            	// The BMBOProperty sequence helper reads the count and the elements; the result
            	// belongs to this call only.
            	result = PrideTia.BMBOPropertySeqHelper.read(_in);
            	// end of non-local invocation code
            } //try
            catch (ApplicationException _except) 
            {
            	String _id = _except.getId();
            	throw new UNKNOWN("Unexpected User Exception: "+_id);
            } //catch
            catch (RemarshalException _rm) 
            {
            	return IgetAllBO(name);
            } //catch
            finally 
            {
            	_releaseReply(_in);
            } //finally
            return result;
        } //if
        else 
        {
        	_so = _servant_preinvoke("IgetAllBO",_opsClass);
        	if (_so == null)
        		return IgetAllBO(name);
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		result = _self.IgetAllBO(name);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        	return result;
       	} //else
    } // IgetAllBO
     
     /**
      * Sends a name and a BMBOProperty sequence with the same layout IgetAllBO reads back, and
      * maps ICwServerException by id.
      */
     public void IsetAllBO(String name, PrideTia.BMBOProperty[] bProperty) throws PrideTia.ICwServerException {
 	OutputStream _out = null;
         ServantObject _so = null;
         // beginning of non-local invocation code
         if (! _is_local()) 
         {
         	InputStream _in = null;

         	try 
         	{
         		_out= _request("IsetAllBO",true);
         		_out.write_string(name);
         		// The array is written element by element through its sequence helper right after
         		// the name.
         		PrideTia.BMBOPropertySeqHelper.write(_out,bProperty);
         		_in = _invoke(_out);
         	} //try
         	catch (ApplicationException _except) 
         	{
         		String _id = _except.getId();
         		if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
         			throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
         		else
         			throw new UNKNOWN("Unexpected User Exception: "+_id);
         	} //catch       
         	catch (RemarshalException _rm) 
         	{
         		IsetAllBO(name, bProperty);
         	} //catch       
         	finally 
         	{
         		_releaseReply(_in);
         	} //finally
         //end of non-local invocation code
         } //if
         else 
         {
        	 _so = _servant_preinvoke("IsetAllBO",_opsClass);
        	 if (_so == null)
        	 {
        		 IsetAllBO(name, bProperty);
        		 return;
        	 }
        	 PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
         	try 
         	{
         		_self.IsetAllBO(name,bProperty);
         	} //try
         	finally 
         	{
         		_servant_postinvoke(_so);
         	} //finally
         } //else
     } // IsetAllBO
     
     /**
      * Shares IsetAllBO's argument layout; only the operation name tells the server to delete the
      * listed entries.
      */
     public void IdeleteBO(String name, PrideTia.BMBOProperty[] bProperty) throws PrideTia.ICwServerException {
 	OutputStream _out = null;
         ServantObject _so = null;
         // beginning of non-local invocation code
         if (! _is_local()) 
         {
         	InputStream _in = null;

         	try 
         	{
         		_out= _request("IdeleteBO",true);
         		_out.write_string(name);
         		PrideTia.BMBOPropertySeqHelper.write(_out,bProperty);
         		_in = _invoke(_out);
         	} //try
         	catch (ApplicationException _except) 
         	{
         		String _id = _except.getId();
         		if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
         			throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
         		else
         			throw new UNKNOWN("Unexpected User Exception: "+_id);
         	} //catch       
         	catch (RemarshalException _rm) 
         	{
         		// Void retry of the whole delete; exceptions from the repeated call leave through
         		// this catch block.
         		IdeleteBO(name, bProperty);
         	} //catch       
         	finally 
         	{
         		_releaseReply(_in);
         	} //finally
         //end of non-local invocation code
         } //if
         else 
         {
        	 _so = _servant_preinvoke("IdeleteBO",_opsClass);
        	 if (_so == null)
        	 {
        		 IdeleteBO(name, bProperty);
        		 return;
        	 }
        	 PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
         	try 
         	{
         		_self.IdeleteBO(name,bProperty);
         	} //try
         	finally 
         	{
         		_servant_postinvoke(_so);
         	} //finally
         } //else
     } // IdeleteBO
        
     /**
      * Sends a name and a sequence of BenchWorkloadGen values and waits for the reply. Completion
      * or an ICwServerException is all the caller learns, since nothing is returned.
      */
     public void IgenerateWorkload(String name, PrideTia.BenchWorkloadGen[] bWorkloadGens) throws PrideTia.ICwServerException {
	OutputStream _out = null;
        ServantObject _so = null;
        // beginning of non-local invocation code
        if (! _is_local()) 
        {
        	InputStream _in = null;

        	try 
        	{
        		_out= _request("IgenerateWorkload",true);
        		_out.write_string(name);
        		// The workload generator sequence is written after the name through its own
        		// helper.
        		PrideTia.BenchWorkloadGenSeqHelper.write(_out,bWorkloadGens);
        		_in = _invoke(_out);
        	} //try
        	catch (ApplicationException _except) 
        	{
        		String _id = _except.getId();
        		if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
        			throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
        		else
        			throw new UNKNOWN("Unexpected User Exception: "+_id);
        	} //catch       
        	catch (RemarshalException _rm) 
        	{
        		IgenerateWorkload(name,bWorkloadGens);
        	} //catch       
        	finally 
        	{
        		_releaseReply(_in);
        	} //finally
        //end of non-local invocation code
        } //if
        else 
        {
        	_so = _servant_preinvoke("IgenerateWorkload",_opsClass);
        	if (_so == null)
        	{
        		IgenerateWorkload(name,bWorkloadGens);
        		return;
        	}
        	PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	try 
        	{
        		_self.IgenerateWorkload(name,bWorkloadGens);
        	} //try
        	finally 
        	{
        		_servant_postinvoke(_so);
        	} //finally
        } //else
    } // IgenerateWorkload
    
     /**
      * Returns a single BenchmarkResultProperty struct rather than a sequence, and declares
      * ICwServerException, so that id is mapped while any other id becomes UNKNOWN.
      */
     public PrideTia.BenchmarkResultProperty IgetBenchOutputFile(String name) throws PrideTia.ICwServerException
     {
    	OutputStream _out = null;
 	    ServantObject _so = null;
 	    PrideTia.BenchmarkResultProperty result;
         // beginning of non-local invocation code
         if (! _is_local()) 
         {
        	 InputStream _in = null; 
        	 try 
        	 {
        		 _out = _request("IgetBenchOutputFile",true);
        		 _out.write_string(name);
        		 _in = _invoke(_out);
        		 // The struct helper reads the fields in declaration order from the reply; the
        		 // read must finish before the finally releases the stream.
        		 result = PrideTia.BenchmarkResultPropertyHelper.read(_in);
        	 } //try
        	 catch (ApplicationException _except) 
        	 {
        		 String _id = _except.getId();
        		 if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
        			throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
        		 else
        			 throw new UNKNOWN("Unexpected User Exception: "+_id);
        	 } //catch
        	 catch (RemarshalException _rm) 
        	 {
        		 // The retried call's struct is returned directly; this attempt produces no value.
        		 return IgetBenchOutputFile(name);
        	 } //catch
        	 finally 
        	 {
        		 _releaseReply(_in);
        	 } //finally
        	 return result;
         } //if
         else 
         {
        	 _so = _servant_preinvoke("IgetBenchOutputFile",_opsClass);
        	 if (_so == null)
        		 return IgetBenchOutputFile(name);
        	 PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
        	 try 
        	 {
        		 result = _self.IgetBenchOutputFile(name);
        	 } //try
        	 finally 
        	 {
        		 _servant_postinvoke(_so);
        	 } //finally
        	 return result;
        } //else
      } // IgetBenchOutputFile
     
     /**
      * Takes no arguments: the stream from _request is passed to _invoke unwritten, and the reply
      * has no body to read, only a possible ICwServerException.
      */
     public void Isave() throws PrideTia.ICwServerException {
 	OutputStream _out = null;
         ServantObject _so = null;
         // beginning of non-local invocation code
         if (! _is_local()) 
         {
         	InputStream _in = null;

         	try 
         	{
         		_out= _request("Isave",true);
         		// Although nothing is read back, _invoke still waits for the reply because the
         		// request was opened as two-way.
         		_in = _invoke(_out);
         	} //try
         	catch (ApplicationException _except) 
         	{
         		String _id = _except.getId();
         		if (_id.equals(PrideTia.ICwServerExceptionHelper.id()))
         			throw PrideTia.ICwServerExceptionHelper.read(_except.getInputStream());
         		else
         			throw new UNKNOWN("Unexpected User Exception: "+_id);
         	} //catch       
         	catch (RemarshalException _rm) 
         	{
         		Isave();
         	} //catch       
         	finally 
         	{
         		_releaseReply(_in);
         	} //finally
         //end of non-local invocation code
         } //if
         else 
         {
        	 // Local path for the argument-free operation; the servant's Isave runs on the
        	 // caller's thread.
        	 _so = _servant_preinvoke("Isave",_opsClass);
        	 if (_so == null)
        	 {
        		 Isave();
        		 return;
        	 }
        	 PrideTia.IReposBenchmarkOperations _self = (PrideTia.IReposBenchmarkOperations) _so.servant; 
         	try 
         	{
         		_self.Isave();
         	} //try
         	finally 
         	{
         		_servant_postinvoke(_so);
         	} //finally
         } //else
     } // Isave
     
     /**
      * Static initialisers run in text order, so when this runs operationsClass still holds its
      * default null and the interface is loaded by name. The assignment inside the conditional
      * also stores the Class in operationsClass, which has no initialiser of its own and therefore
      * keeps that value.
      */
     public static final Class _opsClass = _IReposBenchmarkStub.operationsClass == null
	 ? (_IReposBenchmarkStub.operationsClass = classForName("PrideTia.IReposBenchmarkOperations"))
	 : _IReposBenchmarkStub.operationsClass;
     /**
      * Package-private cache that ends up holding the same Class object as _opsClass once this
      * stub class is initialised.
      */
     static Class operationsClass;
     
     /**
      * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so it can
      * be called from a field initialiser; if the operations interface cannot be found,
      * initialising the stub class fails with that error.
      */
     static Class classForName(String className) 
     {
    	 try 
    	 {
    		 // Class.forName resolves the name through the class loader that defined this stub, so
    		 // the operations interface must be visible to that loader.
    		 return Class.forName(className);
    	 } //try
    	 catch (ClassNotFoundException ex) 
    	 {
    		 throw new NoClassDefFoundError (ex.getMessage());
    	 } //catch
     } //classForName
 } // class _IReposBenchmarkStub
