/*
 * Client-side proxy for the CORBA interface IInterchangeAccessSession, which forwards each call
 * either over the ORB or straight to a servant in the same process. Every operation runs the same
 * retry loop. When _is_local() is false, it writes the arguments into a request stream named after
 * the operation, invokes it and reads the reply. When the call is local, it obtains the servant
 * from _servant_preinvoke and calls it through IInterchangeAccessSessionOperations. A
 * RemarshalException or a null ServantObject sends the loop round again. User exceptions whose
 * repository id matches the declared error are rethrown typed, and any other id becomes a CORBA
 * UNKNOWN. The only state is the static _opsClass and the repository id array.
 */
package SydeFen;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, whose delegate carries out _request, _invoke, _is_local, _releaseReply and
 * the servant pre/post calls used below; this class holds no per-instance fields of its own.
 */
public class _IInterchangeAccessSessionStub
        extends ObjectImpl
        implements IInterchangeAccessSession
{

    /**
     * Returns the static __ids array itself rather than a copy, so every instance of this stub
     * reports the same repository ids.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Sends localeName as a narrow IDL string and expects an empty reply. The operation declares
     * no user exception, so any ApplicationException is turned into UNKNOWN.
     */
    public void setLocale(String localeName)
    {
        // The loop ends only by break, return or a thrown exception. Each continue re-runs the
        // whole choice between remote and local dispatch, because locality can change between
        // attempts.
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    // The true argument asks for a response, so _invoke waits for the reply or an
                    // exception instead of returning at once.
                    OutputStream _output = _request("setLocale", true);
                    _output.write_string(localeName);
                    // Nothing is read from the reply. _input is kept only so the finally block can
                    // hand the stream back.
                    _input = _invoke(_output);
                    break;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String _id = _exception.getId();
                    // The message carries the received repository id. For example, an id of
                    // IDL:X/E:1.0 yields "Unexpected User Exception: IDL:X/E:1.0".
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    // The reply stream is released on every path, including success, user
                    // exception and remarshal; on the remarshal path _input is still null,
                    // since _invoke did not return.
                    _releaseReply(_input);
                }
                // Reached only after a RemarshalException, since success breaks and an
                // ApplicationException throws. The loop has no retry counter, so it keeps retrying
                // for as long as remarshal is requested.
                continue;
            }
            // Passing _opsClass lets the ORB check that the local servant implements the
            // operations interface. A null result means the direct call cannot be made, and the
            // loop goes back to re-test _is_local().
            ServantObject _so = _servant_preinvoke("setLocale", _opsClass);
            if(_so == null)
                continue;
            // The cast relies on the servant matching the class given to _servant_preinvoke just
            // above.
            IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations)_so.servant;
            try
            {
                _localServant.setLocale(localeName);
            }
            finally
            {
                // Each successful _servant_preinvoke must be paired with _servant_postinvoke.
                // Putting it in finally keeps the pairing even when the servant throws.
                _servant_postinvoke(_so);
            }
            // Breaks only after the local call and the postinvoke have both completed; a servant
            // exception propagates out of the loop instead.
            break;
        } while(true);
    }

    /**
     * Marshals collaborationName, strVerb and then hBO, in that order, and reads the returned
     * business object back through IBusinessObjectHelper. The write order must match the order in
     * which the server reads the arguments.
     */
    public IBusinessObject IexecuteCollaboration(String collaborationName, String strVerb, IBusinessObject hBO)
        throws IExecuteCollaborationError
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("IexecuteCollaboration", true);
                    _output.write_string(collaborationName);
                    _output.write_string(strVerb);
                    IBusinessObjectHelper.write(_output, hBO);
                    _input = _invoke(_output);
                    IBusinessObject _result = IBusinessObjectHelper.read(_input);
                    // Returning from inside try still runs the finally block, so the reply stream
                    // is released after the result has been read from it.
                    return _result;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String _id = _exception.getId();
                    // Only a repository id equal to IExecuteCollaborationErrorHelper.id() is
                    // decoded into the declared IExecuteCollaborationError, reading from the
                    // exception's input stream. Every other id falls through to UNKNOWN.
                    if(_id.equals(IExecuteCollaborationErrorHelper.id()))
                        throw IExecuteCollaborationErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(_input);
                }
                // Retry path after a remarshal request; the next pass starts with the locality
                // check again.
                continue;
            }
            // Local path: the servant receives the same three arguments directly, with no
            // marshalling.
            ServantObject _so = _servant_preinvoke("IexecuteCollaboration", _opsClass);
            if(_so == null)
                continue;
            IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations)_so.servant;
            IBusinessObject _result;
            try
            {
                _result = _localServant.IexecuteCollaboration(collaborationName, strVerb, hBO);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            // The result is returned only after _servant_postinvoke has run in the finally block.
            return _result;
        } while(true);
    }

    /**
     * szSrc goes out as a wide string (write_wstring) and the result comes back as one, while the
     * name, verb and both format arguments are narrow strings. Swapping either kind would break
     * the wire encoding the server expects.
     */
    public String IexecuteCollaborationExtFmt(String collaborationName, String strVerb, String szSrc, String szInFormat, String szOutFormat)
        throws IExecuteCollaborationError
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("IexecuteCollaborationExtFmt", true);
                    _output.write_string(collaborationName);
                    _output.write_string(strVerb);
                    _output.write_wstring(szSrc);
                    _output.write_string(szInFormat);
                    _output.write_string(szOutFormat);
                    _input = _invoke(_output);
                    // The reply is decoded with read_wstring, to match the wide type of the
                    // returned text.
                    String _result = _input.read_wstring();
                    return _result;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String _id = _exception.getId();
                    // Same id check as in IexecuteCollaboration: a match becomes a typed
                    // IExecuteCollaborationError, anything else becomes UNKNOWN.
                    if(_id.equals(IExecuteCollaborationErrorHelper.id()))
                        throw IExecuteCollaborationErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(_input);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("IexecuteCollaborationExtFmt", _opsClass);
            if(_so == null)
                continue;
            IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations)_so.servant;
            String _result;
            try
            {
                _result = _localServant.IexecuteCollaborationExtFmt(collaborationName, strVerb, szSrc, szInFormat, szOutFormat);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return _result;
        } while(true);
    }

    /**
     * Sends the business object name and verb as two narrow strings and decodes the returned
     * object with IBusinessObjectHelper. ICxAccessError is the one user exception it maps.
     */
    public IBusinessObject IcreateBusinessObjectWithVerb(String szBOName, String szVerb)
        throws ICxAccessError
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("IcreateBusinessObjectWithVerb", true);
                    _output.write_string(szBOName);
                    _output.write_string(szVerb);
                    _input = _invoke(_output);
                    IBusinessObject _result = IBusinessObjectHelper.read(_input);
                    return _result;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String _id = _exception.getId();
                    // A repository id equal to ICxAccessErrorHelper.id() is rebuilt as
                    // ICxAccessError from the exception stream; any other id becomes UNKNOWN.
                    if(_id.equals(ICxAccessErrorHelper.id()))
                        throw ICxAccessErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(_input);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("IcreateBusinessObjectWithVerb", _opsClass);
            if(_so == null)
                continue;
            IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations)_so.servant;
            IBusinessObject _result;
            try
            {
                _result = _localServant.IcreateBusinessObjectWithVerb(szBOName, szVerb);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return _result;
        } while(true);
    }

    /**
     * Takes a single narrow-string name and decodes the reply with IBusinessObjectArrayHelper
     * rather than the single-object helper.
     */
    public IBusinessObjectArray IcreateBusinessObjectArray(String szBOName)
        throws ICxAccessError
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("IcreateBusinessObjectArray", true);
                    _output.write_string(szBOName);
                    _input = _invoke(_output);
                    IBusinessObjectArray _result = IBusinessObjectArrayHelper.read(_input);
                    return _result;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String _id = _exception.getId();
                    // Maps only the ICxAccessError id; any other user exception id ends in
                    // UNKNOWN.
                    if(_id.equals(ICxAccessErrorHelper.id()))
                        throw ICxAccessErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(_input);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("IcreateBusinessObjectArray", _opsClass);
            if(_so == null)
                continue;
            IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations)_so.servant;
            IBusinessObjectArray _result;
            try
            {
                _result = _localServant.IcreateBusinessObjectArray(szBOName);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return _result;
        } while(true);
    }

    /**
     * Single-argument form of object creation: one narrow string is sent and the reply is read
     * with IBusinessObjectHelper.
     */
    public IBusinessObject IcreateBusinessObject(String szBOName)
        throws ICxAccessError
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("IcreateBusinessObject", true);
                    _output.write_string(szBOName);
                    _input = _invoke(_output);
                    IBusinessObject _result = IBusinessObjectHelper.read(_input);
                    return _result;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String _id = _exception.getId();
                    // Same ICxAccessError mapping as in the other creation operations.
                    if(_id.equals(ICxAccessErrorHelper.id()))
                        throw ICxAccessErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(_input);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("IcreateBusinessObject", _opsClass);
            if(_so == null)
                continue;
            IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations)_so.servant;
            IBusinessObject _result;
            try
            {
                _result = _localServant.IcreateBusinessObject(szBOName);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return _result;
        } while(true);
    }

    /**
     * szInput is marshalled as a wide string and szFormat as a narrow one, in that order, and the
     * reply is decoded as a business object.
     */
    public IBusinessObject IcreateBusinessObjectFrom(String szInput, String szFormat)
        throws ICxAccessError
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("IcreateBusinessObjectFrom", true);
                    _output.write_wstring(szInput);
                    _output.write_string(szFormat);
                    _input = _invoke(_output);
                    IBusinessObject _result = IBusinessObjectHelper.read(_input);
                    return _result;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String _id = _exception.getId();
                    // A matching ICxAccessError id is rethrown typed; everything else becomes
                    // UNKNOWN.
                    if(_id.equals(ICxAccessErrorHelper.id()))
                        throw ICxAccessErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(_input);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("IcreateBusinessObjectFrom", _opsClass);
            if(_so == null)
                continue;
            IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations)_so.servant;
            IBusinessObject _result;
            try
            {
                _result = _localServant.IcreateBusinessObjectFrom(szInput, szFormat);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return _result;
        } while(true);
    }

    /**
     * Sends the handle through IBusinessObjectHelper and expects an empty reply. No user exception
     * is declared, so every ApplicationException surfaces as UNKNOWN.
     */
    public void IreleaseBusinessObject(IBusinessObject h)
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("IreleaseBusinessObject", true);
                    IBusinessObjectHelper.write(_output, h);
                    _input = _invoke(_output);
                    // The break skips the continue below, and the finally block still releases the
                    // reply stream.
                    break;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String _id = _exception.getId();
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(_input);
                }
                continue;
            }
            // In-process variant: the servant's IreleaseBusinessObject receives the same handle
            // object that the caller passed in.
            ServantObject _so = _servant_preinvoke("IreleaseBusinessObject", _opsClass);
            if(_so == null)
                continue;
            IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations)_so.servant;
            try
            {
                _localServant.IreleaseBusinessObject(h);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            break;
        } while(true);
    }

    /**
     * Array counterpart of IreleaseBusinessObject: it marshals through IBusinessObjectArrayHelper
     * and converts any user exception into UNKNOWN.
     */
    public void IreleaseBusinessObjectArray(IBusinessObjectArray h)
    {
        do
        {
            if(!_is_local())
            {
                InputStream _input = null;
                try
                {
                    OutputStream _output = _request("IreleaseBusinessObjectArray", true);
                    IBusinessObjectArrayHelper.write(_output, h);
                    _input = _invoke(_output);
                    break;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String _id = _exception.getId();
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_id).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(_input);
                }
                // Retry path after a remarshal request, as in the other operations.
                continue;
            }
            // In-process variant that hands the array handle straight to the servant between
            // preinvoke and postinvoke.
            ServantObject _so = _servant_preinvoke("IreleaseBusinessObjectArray", _opsClass);
            if(_so == null)
                continue;
            IInterchangeAccessSessionOperations _localServant = (IInterchangeAccessSessionOperations)_so.servant;
            try
            {
                _localServant.IreleaseBusinessObjectArray(h);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            break;
        } while(true);
    }

    /**
     * Operations interface passed to every _servant_preinvoke call in this class; the local
     * servant is cast to this type.
     */
    public static final Class _opsClass = IInterchangeAccessSessionOperations.class;
    /**
     * A single repository id in IDL:module/interface:version form, returned by _ids() for every
     * instance.
     */
    private static String __ids[] = {
        "IDL:SydeFen/IInterchangeAccessSession:1.0"
    };

}
