/*
 * Client-side proxy for the IReposConnMapping CORBA interface, forwarding every call either over
 * the ORB to a remote object or straight to a servant living in the same process. Each method
 * loops: when _is_local() is false it builds a request named after the IDL operation, marshals the
 * arguments, invokes it, unmarshals the reply and always releases the reply stream. When the call
 * is local it borrows the servant through _servant_preinvoke, calls it and hands it back with
 * _servant_postinvoke. A RemarshalException, or a refused local call, restarts the loop. The four
 * string attributes travel as _get_/_set_ operations. The five property operations may also raise
 * ICxServerError.
 */
package PrideTia;

/**
 * ObjectImpl supplies _request, _invoke, _releaseReply, _is_local and the servant pre/post-invoke
 * calls used below, all routed through the delegate the ORB attaches to this reference.
 */
public class _IReposConnMappingStub
        extends com.inprise.vbroker.CORBA.portable.ObjectImpl
        implements IReposConnMapping {

    /**
     * Gives the ORB the repository IDs this reference claims to support, used for type checks such
     * as narrowing; it returns the shared static array itself.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Format is IDL:module/interface:version, and it has to match the type ID the server registers
     * for the object.
     */
    private static String[] __ids = {
            "IDL:PrideTia/IReposConnMapping:1.0"};

    /**
     * Reads the Iname attribute; a remote read sends _get_Iname with no arguments and decodes a
     * single string from the reply.
     */
    public String Iname() {
        // Declared outside the loop and the try so the finally block can release whatever reply
        // stream the last attempt obtained.
        org.omg.CORBA.portable.InputStream _is = null;
        // The loop is left only by return or by a thrown exception; continue and an empty
        // RemarshalException handler both start a fresh attempt.
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            // Rechecked on every pass, so a retry may switch between the colocated and the remote
            // path.
            if (!_is_local()) {
                try {
                    // The second argument true means a reply is expected, so _invoke blocks until
                    // the server answers.
                    _os = _request("_get_Iname",
                            true);
                    _is = _invoke(_os);
                    return _is.read_string();

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    // The attribute declares no user exceptions, so any user exception from the
                    // server is turned into a CORBA UNKNOWN system exception that carries its
                    // repository ID.
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    // Runs on every exit, whether by return, by throw or by falling out of the
                    // RemarshalException handler, so the reply buffer is handed back before the
                    // method leaves or the loop repeats.
                    _releaseReply(_is);
                }
            } else {
                // Asks the ORB for the colocated servant, checked against the operations class;
                // null means a direct call is not possible right now.
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("_get_Iname", _opsClass);
                // Retries from the top instead of failing, so the next pass may go out as a remote
                // request.
                if (_so == null)
                    continue;
                // The cast holds because preinvoke was given _opsClass, the operations interface
                // every servant for this type implements.
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    return _localServant.Iname();
                } finally {
                    // Every non-null preinvoke is paired with this call in a finally, so the
                    // servant is released even when the servant method throws.
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Sets Iname; the string is marshaled as the only argument of _set_Iname, and the empty reply
     * is never read.
     */
    public void Iname(java.lang.String newIname) {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("_set_Iname",
                            true);
                    _os.write_string(newIname);
                    // The reply stream is kept only so the finally block can release it; a setter
                    // returns nothing.
                    _is = _invoke(_os);
                    return;

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("_set_Iname", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    _localServant.Iname(newIname);
                    return;
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Same read pattern as Iname, using the _get_IjavaClassName operation.
     */
    public java.lang.String IjavaClassName() {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("_get_IjavaClassName",
                            true);
                    _is = _invoke(_os);
                    return _is.read_string();

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("_get_IjavaClassName", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    return _localServant.IjavaClassName();
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Writes IjavaClassName through _set_IjavaClassName with the new value as its single string
     * argument.
     */
    public void IjavaClassName(java.lang.String newIjavaClassName) {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("_set_IjavaClassName",
                            true);
                    _os.write_string(newIjavaClassName);
                    _is = _invoke(_os);
                    return;

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("_set_IjavaClassName", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    _localServant.IjavaClassName(newIjavaClassName);
                    return;
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Reads IjavaClassFileName remotely via _get_IjavaClassFileName or directly from a colocated
     * servant.
     */
    public java.lang.String IjavaClassFileName() {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("_get_IjavaClassFileName",
                            true);
                    _is = _invoke(_os);
                    return _is.read_string();

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("_get_IjavaClassFileName", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    return _localServant.IjavaClassFileName();
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Writes IjavaClassFileName; as with the other setters, no value comes back.
     */
    public void IjavaClassFileName(java.lang.String newIjavaClassFileName) {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("_set_IjavaClassFileName",
                            true);
                    _os.write_string(newIjavaClassFileName);
                    _is = _invoke(_os);
                    return;

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("_set_IjavaClassFileName", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    _localServant.IjavaClassFileName(newIjavaClassFileName);
                    return;
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Reads the Iversion attribute as a string.
     */
    public java.lang.String Iversion() {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("_get_Iversion",
                            true);
                    _is = _invoke(_os);
                    return _is.read_string();

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("_get_Iversion", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    return _localServant.Iversion();
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Writes Iversion through _set_Iversion.
     */
    public void Iversion(java.lang.String newIversion) {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("_set_Iversion",
                            true);
                    _os.write_string(newIversion);
                    _is = _invoke(_os);
                    return;

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("_set_Iversion", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    _localServant.Iversion(newIversion);
                    return;
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Asks the server for a property object for the given name; unlike the attribute calls, this
     * operation declares ICxServerError.
     */
    public IReposProperty IcreateEmptyProperty(java.lang.String name)
            throws ICxServerError {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("IcreateEmptyProperty",
                            true);
                    _os.write_string(name);
                    _is = _invoke(_os);
                    // The reply holds an object reference, which IReposPropertyHelper turns into a
                    // typed IReposProperty proxy.
                    return IReposPropertyHelper.read(_is);

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    // Compares the reply's repository ID with ICxServerError's; a match is
                    // unmarshaled from the exception's stream and rethrown as the typed Java
                    // exception, and any other ID becomes UNKNOWN.
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(_ax.getInputStream());
                    } else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("IcreateEmptyProperty", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    // On the local path the servant's own ICxServerError reaches the caller
                    // unchanged, with no marshaling or UNKNOWN wrapping.
                    return _localServant.IcreateEmptyProperty(name);
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Looks up a property by name and returns it as an IReposProperty reference, decoded the same
     * way as in IcreateEmptyProperty.
     */
    public IReposProperty IgetProperty(java.lang.String name)
            throws ICxServerError {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("IgetProperty",
                            true);
                    _os.write_string(name);
                    _is = _invoke(_os);
                    return IReposPropertyHelper.read(_is);

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(_ax.getInputStream());
                    } else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("IgetProperty", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    return _localServant.IgetProperty(name);
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Passes a property object to the server; the argument is sent as an object reference, not as
     * a copy of its contents.
     */
    public void IaddProperty(IReposProperty item)
            throws ICxServerError {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("IaddProperty",
                            true);
                    // IReposPropertyHelper writes the reference of item into the request; on the
                    // local path the same Java object is passed straight to the servant instead.
                    IReposPropertyHelper.write(_os, item);
                    _is = _invoke(_os);
                    return;

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(_ax.getInputStream());
                    } else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("IaddProperty", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    _localServant.IaddProperty(item);
                    return;
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Removes a property by name; the only outputs are normal completion or an ICxServerError.
     */
    public void IdeleteProperty(java.lang.String name)
            throws ICxServerError {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("IdeleteProperty",
                            true);
                    _os.write_string(name);
                    _is = _invoke(_os);
                    return;

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(_ax.getInputStream());
                    } else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("IdeleteProperty", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    _localServant.IdeleteProperty(name);
                    return;
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Fetches every property at once as an IReposPropEnum reference; the request carries no
     * arguments.
     */
    public IReposPropEnum IgetAllProperties()
            throws ICxServerError {
        org.omg.CORBA.portable.InputStream _is = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _os = null;
            if (!_is_local()) {
                try {
                    _os = _request("IgetAllProperties",
                            true);
                    _is = _invoke(_os);
                    // The enumeration comes back as an object reference decoded by its helper.
                    return IReposPropEnumHelper.read(_is);

                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    _ax.getInputStream();
                    String _id = _ax.getId();
                    if (_id.equals(ICxServerErrorHelper.id())) {
                        throw ICxServerErrorHelper.read(_ax.getInputStream());
                    } else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);

                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so =
                        _servant_preinvoke("IgetAllProperties", _opsClass);
                if (_so == null)
                    continue;
                IReposConnMappingOperations _localServant =
                        (IReposConnMappingOperations) _so.servant;

                try {
                    return _localServant.IgetAllProperties();
                } finally {
                    _servant_postinvoke(_so);

                }

            }
        }
    }

    /**
     * Starts as null and is assigned at most once, by the initializer of _opsClass.
     */
    static java.lang.Class opsClassCache;
    /**
     * Static fields initialize in textual order, so the cache is still null here and the
     * operations interface is loaded once at class initialization; every local-path call passes it
     * to _servant_preinvoke.
     */
    public static final java.lang.Class _opsClass = (opsClassCache == null ?
            opsClassCache = loadClass("PrideTia.IReposConnMappingOperations") : opsClassCache);

    /**
     * Wraps Class.forName so a field initializer can use it: the checked ClassNotFoundException
     * becomes a NoClassDefFoundError with the same message, thrown while this class is being
     * initialized.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
