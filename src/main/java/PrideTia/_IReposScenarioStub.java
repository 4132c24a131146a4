/*
 * Implements the IReposScenario interface for callers by forwarding every attribute read,
 * attribute write and operation either to a remote object over the ORB or, when the object lives
 * in the same process, straight to its servant. Every method uses the same loop: when the target
 * is remote it marshals the arguments into a named request, invokes it, unmarshals the reply and
 * releases the reply stream, and when the target is local it borrows the servant between a
 * preinvoke and a postinvoke call. A RemarshalException on the remote path, or a null servant on
 * the local path, restarts the loop so the call is tried again from the top. Declared
 * ICxServerError replies are decoded into that exception, and any other user exception becomes
 * CORBA UNKNOWN. The only shared state is static: the repository ID list and the cached Class of
 * the operations interface that the local path needs.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Client-side proxy; the ORB-specific ObjectImpl base supplies _request, _invoke, _releaseReply,
 * _is_local and the servant pre/post hooks that every method below calls.
 */
public class _IReposScenarioStub
        extends ObjectImpl
        implements PrideTia.IReposScenario
{

    /**
     * Single repository ID this proxy claims; it is static, so all instances share one array.
     */
    static private String[] __ids = {
            "IDL:PrideTia/IReposScenario:1.0"};

    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes the IDs reported by every instance of this class.
     */
    public String[] _ids()
    {
        return __ids;
    }


    /**
     * Reads the Iname attribute through the operation name "_get_Iname", the prefix form used for
     * attribute getters, and decodes the reply as a narrow string.
     */
    public java.lang.String Iname()
    {
        // The loop is left only by return or throw; a remarshal request or an unavailable local
        // servant falls through to the next pass.
        while(true)
        {
            // Chooses per call between the remote path and the direct call on a co-located
            // servant, so the same stub can serve both cases.
            if (!_is_local())
            {
                // Starts as null so the finally block can still release it when _request or
                // _invoke throws before a reply exists.
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The second argument true marks a two-way request: the caller blocks for a
                    // reply instead of sending one-way.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_Iname", true);
                    // Sends the request and waits; a user exception arrives as
                    // ApplicationException, while a RemarshalException is caught by the empty
                    // handler and the loop sends the request again.
                    _is = _invoke(_os);
                    String _result;
                    {
                        // The narrow-string read must match how the servant side writes this
                        // attribute; the description and content attributes use wide strings
                        // instead.
                        _result = _is.read_string();
                    }

                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            // Only the repository ID is needed to build the message.
                            String _ex_id4 = _ex.getId();

                            // No user exception is declared for this getter, so whatever ID the
                            // reply carries is reported to the caller as a CORBA system exception.
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    // Runs on return, on throw and before a remarshal retry, so each reply stream
                    // is released before the next request is built.
                    _releaseReply(_is);
                }
            }
            else
            {
                // Passing the operation name and the operations interface lets the ORB hand back
                // the servant; a null result means the local shortcut cannot be used for this
                // call.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iname", _opsClass);
                // Going round the loop again re-checks _is_local, so the call may switch to the
                // remote path.
                if (_so == null)
                    continue;
                // The servant is reached through the operations interface loaded into _opsClass,
                // not through the stub type.
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    // The servant runs in the caller's thread; anything it throws reaches the
                    // caller unchanged, with no CORBA wrapping.
                    return _self.Iname();
                }
                finally
                {
                    // Must pair with the successful preinvoke above, including when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Getter for the Iversion attribute; same remote/local pattern as Iname, with the reply
     * decoded as a narrow string.
     */
    public java.lang.String Iversion()
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The "_get_" prefix separates this read from the "_set_Iversion" write that
                    // shares the Java method name.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_Iversion", true);
                    _is = _invoke(_os);
                    String _result;
                    {
                        _result = _is.read_string();
                    }

                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            // Read only to build the message below, since this attribute declares
                            // no user exception.
                            String _ex_id4 = _ex.getId();

                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    // Releases the reply whether the call returned, threw or is about to be
                    // retried.
                    _releaseReply(_is);
                }
            }
            else
            {
                // Local reads use the getter operation name, so the ORB can tell them apart from
                // the setter below.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iversion", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    return _self.Iversion();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Setter overload for Iversion: marshals the new value as a narrow string and waits for an
     * empty reply.
     */
    public void Iversion(java.lang.String newValue)
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_Iversion", true);
                    // The argument must be written before _invoke sends the buffer; anything
                    // written afterwards would not be part of the request.
                    _os.write_string(newValue);
                    _is = _invoke(_os);
                    // Leaving the loop with break still runs the finally block, and the method
                    // then ends since nothing follows the loop.
                    break;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            // A setter with no declared exceptions maps any user exception ID to
                            // UNKNOWN.
                            String _ex_id4 = _ex.getId();

                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    // The reply of a void setter holds no data, but it must still be released.
                    _releaseReply(_is);
                }
            }
            else
            {
                // Local writes go through the "_set_" name, matching the remote operation.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Iversion", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    // The servant's setter receives the caller's String reference directly, with
                    // no marshalling step in between.
                    _self.Iversion(newValue);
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
     * Getter for Idescription; unlike Iname and Iversion it decodes the reply as a wide string.
     */
    public java.lang.String Idescription()
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_Idescription", true);
                    _is = _invoke(_os);
                    String _result;
                    {
                        // The wide-string read must agree with the wide-string write in the setter
                        // and on the servant side, or the reply stream is misread.
                        _result = _is.read_wstring();
                    }

                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            String _ex_id4 = _ex.getId();

                            // Any user exception here is reported as UNKNOWN with its repository
                            // ID in the message.
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                // Local shortcut for the description read; a null ServantObject sends control back
                // to the top of the loop.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Idescription", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    return _self.Idescription();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Setter for Idescription; marshals the value as a wide string and expects no reply data.
     */
    public void Idescription(java.lang.String newValue)
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_Idescription", true);
                    // Wide-string encoding keeps this attribute symmetric with its getter.
                    _os.write_wstring(newValue);
                    _is = _invoke(_os);
                    // Ends the retry loop after a reply with no exception; the finally block
                    // releases it first.
                    break;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            String _ex_id4 = _ex.getId();

                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                // The operation name here must match the remote one so both paths reach the same
                // servant method.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Idescription", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    _self.Idescription(newValue);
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
     * Getter for Icontent; decodes a wide string, like Idescription.
     */
    public java.lang.String Icontent()
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_Icontent", true);
                    _is = _invoke(_os);
                    String _result;
                    {
                        // Decoding as a narrow string here would not match how the value was
                        // written.
                        _result = _is.read_wstring();
                    }

                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            String _ex_id4 = _ex.getId();

                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    // Releases the reply on every exit from this pass of the loop.
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Icontent", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    return _self.Icontent();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Setter for Icontent; writes the new value as a wide string before invoking.
     */
    public void Icontent(java.lang.String newValue)
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_Icontent", true);
                    // The value must be in the stream before _invoke, which sends whatever has
                    // been written so far.
                    _os.write_wstring(newValue);
                    _is = _invoke(_os);
                    break;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            String _ex_id4 = _ex.getId();

                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Icontent", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    // Direct call to the servant's setter; the return exits both the try and the
                    // loop after postinvoke runs.
                    _self.Icontent(newValue);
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
     * Operation call, so the request name carries no prefix; sends the property name and decodes
     * an object reference to the created property.
     */
    public PrideTia.IReposProperty IcreateEmptyProperty(java.lang.String newPropName)
            throws PrideTia.ICxServerError
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IcreateEmptyProperty", true);
                    // The single in-argument is marshalled as a narrow string, in the order the
                    // operation signature gives it.
                    _os.write_string(newPropName);
                    _is = _invoke(_os);
                    IReposProperty _result;
                    {
                        // The helper turns the reference in the reply into an IReposProperty; the
                        // caller gets a proxy rather than a local copy of the property.
                        _result = PrideTia.IReposPropertyHelper.read(_is);
                    }

                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            String _ex_id4 = _ex.getId();
                            // The repository ID in the reply decides the outcome: a match with
                            // ICxServerError's ID means a declared failure, so its body is decoded
                            // from the exception's own stream and thrown as a typed exception; any
                            // other ID becomes UNKNOWN.
                            if (_ex_id4.equals(PrideTia.ICxServerErrorHelper.id()))
                            {
                                throw PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());
                            }
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyProperty", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    // On the local path ICxServerError thrown by the servant reaches the caller
                    // directly, as on the remote path.
                    return _self.IcreateEmptyProperty(newPropName);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Sends a property reference to the target; the reply carries nothing besides a possible
     * ICxServerError.
     */
    public void IaddProperty(PrideTia.IReposProperty newProp)
            throws PrideTia.ICxServerError
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IaddProperty", true);
                    // The helper writes the reference of newProp; the property object is passed by
                    // reference, not by value.
                    IReposPropertyHelper.write(_os, newProp);
                    _is = _invoke(_os);

                    // Returning inside the try still runs the finally block, so the release
                    // happens just as it does in the setters that use break.
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            String _ex_id4 = _ex.getId();
                            // Same ID dispatch as in IcreateEmptyProperty: a declared server error
                            // comes back typed, and anything else becomes UNKNOWN.
                            if (_ex_id4.equals(PrideTia.ICxServerErrorHelper.id()))
                            {
                                throw PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());
                            }
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                // Local path for adding a property; the servant gets the same reference the caller
                // passed in.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddProperty", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    _self.IaddProperty(newProp);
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
     * Asks the target to remove the property named by the argument, sent as a narrow string.
     */
    public void IdeleteProperty(java.lang.String existingPropName)
            throws PrideTia.ICxServerError
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IdeleteProperty", true);
                    // Only the name travels; the target resolves which property it means.
                    _os.write_string(existingPropName);
                    _is = _invoke(_os);

                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            String _ex_id4 = _ex.getId();
                            // A failure reported by the target as ICxServerError, for example for
                            // a name it rejects, is rethrown with its decoded fields.
                            if (_ex_id4.equals(PrideTia.ICxServerErrorHelper.id()))
                            {
                                throw PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());
                            }
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteProperty", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    // Void operation, so the local path returns right after the servant call and
                    // postinvoke.
                    _self.IdeleteProperty(existingPropName);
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
     * Looks a property up by name and returns an object reference to it, decoded by the property
     * helper.
     */
    public PrideTia.IReposProperty IgetProperty(java.lang.String propertyName)
            throws PrideTia.ICxServerError
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IgetProperty", true);
                    _os.write_string(propertyName);
                    _is = _invoke(_os);
                    PrideTia.IReposProperty _result;
                    {
                        // The reply holds just the reference; later calls on the returned property
                        // are separate requests.
                        _result = PrideTia.IReposPropertyHelper.read(_is);
                    }

                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            String _ex_id4 = _ex.getId();
                            // Only ICxServerError is declared for this lookup, so only that ID is
                            // decoded into a typed exception.
                            if (_ex_id4.equals(PrideTia.ICxServerErrorHelper.id()))
                            {
                                throw PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());
                            }
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetProperty", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    return _self.IgetProperty(propertyName);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Returns an IReposPropEnum reference for walking the properties; it declares no user
     * exception.
     */
    public PrideTia.IReposPropEnum IgetAllProperties()
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IgetAllProperties", true);
                    _is = _invoke(_os);
                    PrideTia.IReposPropEnum _result;
                    {
                        // Decodes an enumerator object, not a list, so the properties are fetched
                        // through further calls on what is returned.
                        _result = PrideTia.IReposPropEnumHelper.read(_is);
                    }

                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            String _ex_id4 = _ex.getId();
                            // With nothing declared, every user exception ID, whatever it is,
                            // becomes UNKNOWN.
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAllProperties", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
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
    }


    /**
     * Creates a model scenario on the target and returns its reference; it takes no arguments and
     * declares no user exception.
     */
    public PrideTia.IModelScenario IcreateEmptyModelScenario()
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IcreateEmptyModelScenario", true);
                    _is = _invoke(_os);
                    IModelScenario _result;
                    {
                        // The new model scenario is returned as a reference decoded by its helper.
                        _result = PrideTia.IModelScenarioHelper.read(_is);
                    }

                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            String _ex_id4 = _ex.getId();
                            // A server-side failure here can only reach the caller as UNKNOWN or
                            // as another system exception.
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcreateEmptyModelScenario", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    return _self.IcreateEmptyModelScenario();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Fetches the model scenario held by this scenario; unlike IcreateEmptyModelScenario it can
     * fail with ICxServerError.
     */
    public PrideTia.IModelScenario IgetModelScenario()
            throws PrideTia.ICxServerError
    {
        while(true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("IgetModelScenario", true);
                    _is = _invoke(_os);
                    PrideTia.IModelScenario _result;
                    {
                        _result = PrideTia.IModelScenarioHelper.read(_is);
                    }

                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    {
                        {
                            String _ex_id4 = _ex.getId();
                            // The typed rethrow keeps the server's error fields intact for the
                            // caller instead of folding them into UNKNOWN.
                            if (_ex_id4.equals(PrideTia.ICxServerErrorHelper.id()))
                            {
                                throw PrideTia.ICxServerErrorHelper.read(_ex.getInputStream());
                            }
                            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id4);
                        }
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {}
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetModelScenario", _opsClass);
                if (_so == null)
                    continue;
                PrideTia.IReposScenarioOperations _self = (PrideTia.IReposScenarioOperations)_so.servant;
                try
                {
                    // Servant exceptions, ICxServerError included, pass straight through on the
                    // local path.
                    return _self.IgetModelScenario();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Set once when the class is initialised. Because opsClassCache is declared later and has no
     * initializer, it is still null at this point, so classForName runs and the result is stored
     * in both fields.
     */
    public static final java.lang.Class _opsClass = (_IReposScenarioStub.opsClassCache == null) ?
            (_IReposScenarioStub.opsClassCache = classForName("PrideTia.IReposScenarioOperations")) :
            _IReposScenarioStub.opsClassCache;
    /**
     * Package-private static copy of the operations Class, written by the initializer above and
     * never reset afterwards.
     */
    static Class opsClassCache;
    /**
     * Loads a class by name, turning the checked ClassNotFoundException into an Error so that it
     * can be thrown from a static field initializer.
     */
    static Class classForName(String cn)
    {
        try
        {
            // Uses the defining class loader of this stub, so the operations interface must be
            // visible to that loader.
            return Class.forName(cn);
        }
        catch (ClassNotFoundException ex)
        {
            // Since NoClassDefFoundError is itself an Error, it escapes class initialization
            // without being wrapped, and any later attempt to use the class fails as well.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}   // class _IReposScenarioStub
