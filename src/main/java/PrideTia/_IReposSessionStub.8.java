package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Client stub for IReposSession: calls are sent through the ORB, or passed straight to the servant when it is local.
 */
public class _IReposSessionStub extends ObjectImpl implements IReposSession {
    /**
     * The servant passed to _servant_preinvoke is cast to this interface, so it must name the
     * operations interface; the class is looked up once and cached in the synthetic field.
     */
    public static final Class _opsClass = class$PrideTia$IReposSessionOperations == null ? (class$PrideTia$IReposSessionOperations = class$("PrideTia.IReposSessionOperations")) : class$PrideTia$IReposSessionOperations;

    public IReposRelationshipDefinition IgetRelationshipDefinition(RelationshipDefinitionId pRelationshipDefId) throws ICxServerError{
        // The loop exists only for retries: a remarshal request on the remote path, or a null
        // servant on the local path, sends control back here to choose the path again.
        while (true) {
            // Locality is tested on every pass because the answer can change between retries, so
            // one call may start local and finish remote or the reverse.
            if (!_is_local()) {
                IReposRelationshipDefinition _result = null;
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    // The true flag asks for a reply, so _invoke waits for the server's answer or
                    // exception rather than returning at once.
                    _output = this._request("IgetRelationshipDefinition", true);
                    // Arguments must be written in the order the interface declares them, since
                    // the server reads them back by position with no names.
                    RelationshipDefinitionIdHelper.write(_output, pRelationshipDefId);
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _input = _invoke(_output);
                        _result = IReposRelationshipDefinitionHelper.read(_input);
                    } finally {
                        // The reply stream is released even when reading the result throws; _input
                        // may still be null here if _invoke itself failed.
                        _releaseReply(_input);
                    }
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    // ICxServerError is the only user exception this operation declares, so any
                    // other repository id is turned into a CORBA UNKNOWN system exception carrying
                    // that id.
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    // The ORB asks for a remarshal when the request must be sent again, for
                    // example after a forward, so the whole request is rebuilt from scratch.
                    continue;
                }
            } else {
                // Null means the servant cannot be used in process for this call, so the loop
                // retries and the remote path may be taken instead.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRelationshipDefinition", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                IReposRelationshipDefinition _result;
                try {
                    // On the local path the argument goes to the servant as the same reference,
                    // without marshalling, so the servant sees the caller's object itself.
                    _result = _self.IgetRelationshipDefinition(pRelationshipDefId);
                } finally {
                    // Postinvoke must pair with every successful preinvoke, including when the
                    // servant throws, or the ORB's per-call state is not released.
                    _servant_postinvoke(_so);
                }
                return _result;
            }
        }
    }

    public RelationshipDefinitionInstanceAttributes IgetRelationshipDefinitionDescription(RelationshipDefinitionId pRelationshipDefId) throws ICxServerError{
        while (true) {
            if (!_is_local()) {
                RelationshipDefinitionInstanceAttributes _result = null;
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    _output = this._request("IgetRelationshipDefinitionDescription", true);
                    RelationshipDefinitionIdHelper.write(_output, pRelationshipDefId);
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _input = _invoke(_output);
                        _result = RelationshipDefinitionInstanceAttributesHelper.read(_input);
                    } finally {
                        _releaseReply(_input);
                    }
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRelationshipDefinitionDescription", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                RelationshipDefinitionInstanceAttributes _result;
                try {
                    _result = _self.IgetRelationshipDefinitionDescription(pRelationshipDefId);
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            }
        }
    }

    public int IgetRelationshipDefinitionState(RelationshipDefinitionId pRelationshipDefId) throws ICxServerError{
        while (true) {
            if (!_is_local()) {
                // A primitive result needs an initial value for the compiler; the zero is never
                // returned because every path either returns the value read or throws.
                int _result = (int) 0;
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    _output = this._request("IgetRelationshipDefinitionState", true);
                    RelationshipDefinitionIdHelper.write(_output, pRelationshipDefId);
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _input = _invoke(_output);
                        // The state travels as an IDL long, which is 32 bits and maps exactly to a
                        // Java int.
                        _result = _input.read_long();
                    } finally {
                        _releaseReply(_input);
                    }
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRelationshipDefinitionState", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                int _result;
                try {
                    _result = _self.IgetRelationshipDefinitionState(pRelationshipDefId);
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            }
        }
    }

    /**
     * No arguments are written, so the request body holds nothing beyond the operation name.
     */
    public RelationshipDefinitionInstanceAttributes[] IgetRelationshipDefinitionDescriptions() throws ICxServerError{
        while (true) {
            if (!_is_local()) {
                RelationshipDefinitionInstanceAttributes[] _result = null;
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    _output = this._request("IgetRelationshipDefinitionDescriptions", true);
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _input = _invoke(_output);
                        // The array helper reads a length followed by that many elements, so an
                        // empty sequence comes back as an empty array.
                        _result = RelationshipDefinitionInstanceAttributeArrayHelper.read(_input);
                    } finally {
                        _releaseReply(_input);
                    }
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRelationshipDefinitionDescriptions", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                RelationshipDefinitionInstanceAttributes[] _result;
                try {
                    _result = _self.IgetRelationshipDefinitionDescriptions();
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            }
        }
    }

    /**
     * A void operation still waits for the reply, so errors raised by the server arrive here as
     * exceptions.
     */
    public void IdeleteRelationshipDefinition(RelationshipDefinitionId pRelationshipDefId) throws ICxServerError{
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    _output = this._request("IdeleteRelationshipDefinition", true);
                    RelationshipDefinitionIdHelper.write(_output, pRelationshipDefId);
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        // The reply carries no body to read; the stream is taken only so it can be
                        // released.
                        _input = _invoke(_output);
                    } finally {
                        _releaseReply(_input);
                    }
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    continue;
                }
                // Reached only after the remote call finished without an exception; a remarshal
                // skips it and goes round the loop again.
                return;
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeleteRelationshipDefinition", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                try {
                    _self.IdeleteRelationshipDefinition(pRelationshipDefId);
                } finally {
                    _servant_postinvoke(_so);
                }
                // The local delete returns only after the servant's call and postinvoke have both
                // completed.
                return;
            }
        }
    }

    public IReposRelationshipDefinitionGlobalDefaults IgetRelationshipDefinitionGlobalDefaults() throws ICxServerError{
        while (true) {
            if (!_is_local()) {
                IReposRelationshipDefinitionGlobalDefaults _result = null;
                org.omg.CORBA.portable.ApplicationException _exception = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output;
                    _output = this._request("IgetRelationshipDefinitionGlobalDefaults", true);
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        _input = _invoke(_output);
                        _result = IReposRelationshipDefinitionGlobalDefaultsHelper.read(_input);
                    } finally {
                        _releaseReply(_input);
                    }
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    _exception = e;
                    org.omg.CORBA.portable.InputStream _exInput = _exception.getInputStream();
                    String _exName = _exception.getId();
                    if (_exName.equals(ICxServerErrorHelper.id()))
                        throw ICxServerErrorHelper.read(_exInput);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exName);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    continue;
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetRelationshipDefinitionGlobalDefaults", _opsClass);
                if (_so == null)
                    continue;
                IReposSessionOperations _self = (IReposSessionOperations) _so.servant;
                IReposRelationshipDefinitionGlobalDefaults _result;
                try {
                    _result = _self.IgetRelationshipDefinitionGlobalDefaults();
                } finally {
                    _servant_postinvoke(_so);
                }
                return _result;
            }
        }
    }

}
