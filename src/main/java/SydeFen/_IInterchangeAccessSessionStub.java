package SydeFen;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the IInterchangeAccessSession IDL interface. Every operation uses the same loop:
 * a remote request through the ORB when the object is not in this process, otherwise a direct call
 * on the servant, retrying after remarshal or when no servant is available.
 */
public class _IInterchangeAccessSessionStub
        extends ObjectImpl
        implements IInterchangeAccessSession
{

    /**
     * Returns the repository ids this stub claims, used by the ORB for type checks and narrowing.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * setLocale declares no user exceptions, so any application exception reply becomes an UNKNOWN
     * system exception carrying the reply's repository id.
     */
    public void setLocale(String s)
    {
        do
        {
            // Each pass of the loop re-checks locality, because a retry may change whether the
            // object is colocated; the loop ends only by break, return or a thrown exception.
            if(!_is_local())
            {
                InputStream inputstream = null;
                try
                {
                    // The true argument asks for a response, so _invoke blocks until the reply
                    // arrives even though this operation returns nothing.
                    OutputStream outputstream = _request("setLocale", true);
                    outputstream.write_string(s);
                    inputstream = _invoke(outputstream);
                    break;
                }
                catch(ApplicationException _exception)
                {
                    // The stream is fetched here but not read; the id on the next line is the only
                    // information used.
                    _exception.getInputStream();
                    String s1 = _exception.getId();
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(s1).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    // The reply stream is released on every path, including success, user
                    // exception and remarshal; on the remarshal path inputstream is still null,
                    // since _invoke did not return.
                    _releaseReply(inputstream);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("setLocale", _opsClass);
            // A null servant means the object cannot be called locally right now, so the loop
            // retries and may then take the remote path.
            if(servantobject == null)
                continue;
            IInterchangeAccessSessionOperations interchangeaccesssessionoperations = (IInterchangeAccessSessionOperations)servantobject.servant;
            try
            {
                interchangeaccesssessionoperations.setLocale(s);
            }
            finally
            {
                // Postinvoke must pair with every successful preinvoke, even when the servant
                // throws, or the ORB's per-call local state is left open.
                _servant_postinvoke(servantobject);
            }
            break;
        } while(true);
    }

    /**
     * The two strings and the business object are marshalled in declaration order; the server must
     * read them in the same order.
     */
    public IBusinessObject IexecuteCollaboration(String s, String s1, IBusinessObject ibusinessobject)
        throws IExecuteCollaborationError
    {
        do
        {
            if(!_is_local())
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("IexecuteCollaboration", true);
                    outputstream.write_string(s);
                    outputstream.write_string(s1);
                    IBusinessObjectHelper.write(outputstream, ibusinessobject);
                    inputstream = _invoke(outputstream);
                    IBusinessObject ibusinessobject1 = IBusinessObjectHelper.read(inputstream);
                    return ibusinessobject1;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String s2 = _exception.getId();
                    // Only IExecuteCollaborationError is mapped to a typed exception; any other
                    // user exception id is reported as UNKNOWN.
                    if(s2.equals(IExecuteCollaborationErrorHelper.id()))
                        throw IExecuteCollaborationErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(s2).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("IexecuteCollaboration", _opsClass);
            if(servantobject == null)
                continue;
            IInterchangeAccessSessionOperations interchangeaccesssessionoperations = (IInterchangeAccessSessionOperations)servantobject.servant;
            IBusinessObject ibusinessobject2;
            try
            {
                ibusinessobject2 = interchangeaccesssessionoperations.IexecuteCollaboration(s, s1, ibusinessobject);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return ibusinessobject2;
        } while(true);
    }

    /**
     * Only the third argument and the return value travel as wide strings (write_wstring /
     * read_wstring); the rest use narrow strings. Changing either side of the IDL without the
     * other breaks the wire format.
     */
    public String IexecuteCollaborationExtFmt(String s, String s1, String s2, String s3, String s4)
        throws IExecuteCollaborationError
    {
        do
        {
            if(!_is_local())
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("IexecuteCollaborationExtFmt", true);
                    outputstream.write_string(s);
                    outputstream.write_string(s1);
                    // The third parameter is a wstring in the IDL, unlike the other four.
                    outputstream.write_wstring(s2);
                    outputstream.write_string(s3);
                    outputstream.write_string(s4);
                    inputstream = _invoke(outputstream);
                    // The result is a wstring, read with read_wstring to match.
                    String s5 = inputstream.read_wstring();
                    return s5;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String s6 = _exception.getId();
                    if(s6.equals(IExecuteCollaborationErrorHelper.id()))
                        throw IExecuteCollaborationErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(s6).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("IexecuteCollaborationExtFmt", _opsClass);
            if(servantobject == null)
                continue;
            IInterchangeAccessSessionOperations interchangeaccesssessionoperations = (IInterchangeAccessSessionOperations)servantobject.servant;
            String s7;
            try
            {
                s7 = interchangeaccesssessionoperations.IexecuteCollaborationExtFmt(s, s1, s2, s3, s4);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return s7;
        } while(true);
    }

    /**
     * Sends the two strings in order and reads one business object back; ICxAccessError is the
     * only user exception surfaced as itself.
     */
    public IBusinessObject IcreateBusinessObjectWithVerb(String s, String s1)
        throws ICxAccessError
    {
        do
        {
            if(!_is_local())
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("IcreateBusinessObjectWithVerb", true);
                    outputstream.write_string(s);
                    outputstream.write_string(s1);
                    inputstream = _invoke(outputstream);
                    IBusinessObject ibusinessobject = IBusinessObjectHelper.read(inputstream);
                    return ibusinessobject;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String s2 = _exception.getId();
                    // Repository id comparison decides the exception type; the body is then
                    // unmarshalled from a fresh stream obtained from the exception.
                    if(s2.equals(ICxAccessErrorHelper.id()))
                        throw ICxAccessErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(s2).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("IcreateBusinessObjectWithVerb", _opsClass);
            if(servantobject == null)
                continue;
            IInterchangeAccessSessionOperations interchangeaccesssessionoperations = (IInterchangeAccessSessionOperations)servantobject.servant;
            IBusinessObject ibusinessobject1;
            try
            {
                ibusinessobject1 = interchangeaccesssessionoperations.IcreateBusinessObjectWithVerb(s, s1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return ibusinessobject1;
        } while(true);
    }

    /**
     * Same pattern as the single-object create, but the reply is unmarshalled as a business object
     * array.
     */
    public IBusinessObjectArray IcreateBusinessObjectArray(String s)
        throws ICxAccessError
    {
        do
        {
            if(!_is_local())
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("IcreateBusinessObjectArray", true);
                    outputstream.write_string(s);
                    inputstream = _invoke(outputstream);
                    IBusinessObjectArray ibusinessobjectarray = IBusinessObjectArrayHelper.read(inputstream);
                    return ibusinessobjectarray;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String s1 = _exception.getId();
                    if(s1.equals(ICxAccessErrorHelper.id()))
                        throw ICxAccessErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(s1).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("IcreateBusinessObjectArray", _opsClass);
            if(servantobject == null)
                continue;
            IInterchangeAccessSessionOperations interchangeaccesssessionoperations = (IInterchangeAccessSessionOperations)servantobject.servant;
            IBusinessObjectArray ibusinessobjectarray1;
            try
            {
                ibusinessobjectarray1 = interchangeaccesssessionoperations.IcreateBusinessObjectArray(s);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return ibusinessobjectarray1;
        } while(true);
    }

    /**
     * Single-argument create; the argument goes on the wire as a narrow string.
     */
    public IBusinessObject IcreateBusinessObject(String s)
        throws ICxAccessError
    {
        do
        {
            if(!_is_local())
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("IcreateBusinessObject", true);
                    outputstream.write_string(s);
                    inputstream = _invoke(outputstream);
                    IBusinessObject ibusinessobject = IBusinessObjectHelper.read(inputstream);
                    return ibusinessobject;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String s1 = _exception.getId();
                    if(s1.equals(ICxAccessErrorHelper.id()))
                        throw ICxAccessErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(s1).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("IcreateBusinessObject", _opsClass);
            if(servantobject == null)
                continue;
            IInterchangeAccessSessionOperations interchangeaccesssessionoperations = (IInterchangeAccessSessionOperations)servantobject.servant;
            IBusinessObject ibusinessobject1;
            try
            {
                ibusinessobject1 = interchangeaccesssessionoperations.IcreateBusinessObject(s);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return ibusinessobject1;
        } while(true);
    }

    /**
     * Here the first argument is a wstring and the second a narrow string, the reverse of most
     * other operations.
     */
    public IBusinessObject IcreateBusinessObjectFrom(String s, String s1)
        throws ICxAccessError
    {
        do
        {
            if(!_is_local())
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("IcreateBusinessObjectFrom", true);
                    outputstream.write_wstring(s);
                    outputstream.write_string(s1);
                    inputstream = _invoke(outputstream);
                    IBusinessObject ibusinessobject = IBusinessObjectHelper.read(inputstream);
                    return ibusinessobject;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String s2 = _exception.getId();
                    if(s2.equals(ICxAccessErrorHelper.id()))
                        throw ICxAccessErrorHelper.read(_exception.getInputStream());
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(s2).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("IcreateBusinessObjectFrom", _opsClass);
            if(servantobject == null)
                continue;
            IInterchangeAccessSessionOperations interchangeaccesssessionoperations = (IInterchangeAccessSessionOperations)servantobject.servant;
            IBusinessObject ibusinessobject1;
            try
            {
                ibusinessobject1 = interchangeaccesssessionoperations.IcreateBusinessObjectFrom(s, s1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return ibusinessobject1;
        } while(true);
    }

    /**
     * The release operations declare no user exceptions, so any application exception reply
     * becomes UNKNOWN, as in setLocale.
     */
    public void IreleaseBusinessObject(IBusinessObject ibusinessobject)
    {
        do
        {
            if(!_is_local())
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("IreleaseBusinessObject", true);
                    IBusinessObjectHelper.write(outputstream, ibusinessobject);
                    inputstream = _invoke(outputstream);
                    break;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String s = _exception.getId();
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(s).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("IreleaseBusinessObject", _opsClass);
            if(servantobject == null)
                continue;
            IInterchangeAccessSessionOperations interchangeaccesssessionoperations = (IInterchangeAccessSessionOperations)servantobject.servant;
            try
            {
                interchangeaccesssessionoperations.IreleaseBusinessObject(ibusinessobject);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            break;
        } while(true);
    }

    /**
     * Marshals the whole array through its helper; the local path passes the same reference
     * straight to the servant.
     */
    public void IreleaseBusinessObjectArray(IBusinessObjectArray ibusinessobjectarray)
    {
        do
        {
            if(!_is_local())
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("IreleaseBusinessObjectArray", true);
                    IBusinessObjectArrayHelper.write(outputstream, ibusinessobjectarray);
                    inputstream = _invoke(outputstream);
                    break;
                }
                catch(ApplicationException _exception)
                {
                    _exception.getInputStream();
                    String s = _exception.getId();
                    throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(s).toString());
                }
                catch(RemarshalException _exception) { }
                finally
                {
                    _releaseReply(inputstream);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("IreleaseBusinessObjectArray", _opsClass);
            if(servantobject == null)
                continue;
            IInterchangeAccessSessionOperations interchangeaccesssessionoperations = (IInterchangeAccessSessionOperations)servantobject.servant;
            try
            {
                interchangeaccesssessionoperations.IreleaseBusinessObjectArray(ibusinessobjectarray);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            break;
        } while(true);
    }

    /**
     * Passed to _servant_preinvoke so the ORB hands back only a servant implementing the
     * operations interface; the cast after preinvoke depends on this.
     */
    public static final Class _opsClass = IInterchangeAccessSessionOperations.class;
    /**
     * Single repository id; it must match the id the server registers, or narrowing and is_a
     * checks fail.
     */
    private static String __ids[] = {
        "IDL:SydeFen/IInterchangeAccessSession:1.0"
    };

}
