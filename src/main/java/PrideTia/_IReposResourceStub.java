/*
 * Acts as the client-side proxy for the IReposResource interface: each method either calls a
 * servant in the same process or sends a CORBA request and unmarshals the reply. Every method runs
 * the same retry loop. When the object is local, the method borrows the servant through
 * _servant_preinvoke, casts it to the class held in _opsClass and gives it back in a finally
 * block. Otherwise it builds a request named after the operation, invokes it, reads any result and
 * releases the reply stream. Attribute reads and writes travel as operations prefixed _get_ and
 * _set_, and a RemarshalException sends control back to the top of the loop.
 */
package PrideTia;

public class _IReposResourceStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl
        implements PrideTia.IReposResource {
    /**
     * Holds the loaded operations class so that the _opsClass initializer can reuse it instead of
     * loading the class by name again.
     */
    static Class opsClassCache;
    /**
     * This holds the single repository id this stub answers for; _ids hands out this same array,
     * not a copy.
     */
    private static java.lang.String[] __ids = {"IDL:PrideTia/IReposResource:1.0"};

    /**
     * Static fields initialize in order, so opsClassCache is still null here and the class is
     * loaded by name; if it is missing, the NoClassDefFoundError makes initialization of this stub
     * class fail. _servant_preinvoke receives this type, and the local branches cast the servant
     * to it.
     */
    public static final java.lang.Class _opsClass = opsClassCache == null
        ? (opsClassCache = classForName("PrideTia.IReposResourceOperations"))
        : opsClassCache;

    /**
     * Callers get the shared array itself, so writing into it would change the id reported by
     * every instance of this stub.
     */
    public java.lang.String[] _ids() {
        return __ids;
    }

    public java.lang.String Iname() {
        // The loop ends only by return or by an exception; both the continue after a null servant
        // and the empty RemarshalException handler repeat the whole call, including the local
        // check.
        while (true) {
            if (_is_local()) {
                org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("_get_Iname", _opsClass);
                // A null ServantObject means the servant could not be borrowed this time; continue
                // re-runs _is_local, so the next pass may go through the remote path instead.
                if (sobj == null) {
                    continue;
                }
                PrideTia.IReposResourceOperations servant = (PrideTia.IReposResourceOperations) sobj.servant;
                try {
                    return servant.Iname();
                } finally {
                    // Releasing in finally gives the servant back even when the servant's own
                    // method throws.
                    _servant_postinvoke(sobj);
                }
            }

            // str starts as null so the finally block can release it even when _request or _invoke
            // fails before any reply exists.
            org.omg.CORBA.portable.InputStream str = null;

            try {
                org.omg.CORBA.portable.OutputStream ostr = _request("_get_Iname", true);
                str = _invoke(ostr);
                java.lang.String result = str.read_string();
                return result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                // Iname declares no user exceptions, so any application exception becomes UNKNOWN
                // carrying the id, e.g. id IDL:X:1.0 gives the message Unexpected User Exception:
                // IDL:X:1.0.
                java.lang.String id = ex.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
            } catch (org.omg.CORBA.portable.RemarshalException rm) {
                // retry the request
            } finally {
                _releaseReply(str);
            }
        }
    }

    /**
     * This getter follows the same local-or-remote pattern as Iname, using the operation name
     * _get_IownerName and reading a string reply.
     */
    public java.lang.String IownerName() {
        while (true) {
            if (_is_local()) {
                org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("_get_IownerName", _opsClass);
                if (sobj == null) {
                    continue;
                }
                PrideTia.IReposResourceOperations servant = (PrideTia.IReposResourceOperations) sobj.servant;
                try {
                    return servant.IownerName();
                } finally {
                    _servant_postinvoke(sobj);
                }
            }

            org.omg.CORBA.portable.InputStream str = null;

            try {
                org.omg.CORBA.portable.OutputStream ostr = _request("_get_IownerName", true);
                str = _invoke(ostr);
                java.lang.String result = str.read_string();
                return result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                java.lang.String id = ex.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
            } catch (org.omg.CORBA.portable.RemarshalException rm) {
                // retry the request
            } finally {
                _releaseReply(str);
            }
        }
    }

    /**
     * This getter is identical in shape to IownerName, but it sends _get_IownerType.
     */
    public java.lang.String IownerType() {
        while (true) {
            if (_is_local()) {
                org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("_get_IownerType", _opsClass);
                if (sobj == null) {
                    continue;
                }
                PrideTia.IReposResourceOperations servant = (PrideTia.IReposResourceOperations) sobj.servant;
                try {
                    return servant.IownerType();
                } finally {
                    _servant_postinvoke(sobj);
                }
            }

            org.omg.CORBA.portable.InputStream str = null;

            try {
                org.omg.CORBA.portable.OutputStream ostr = _request("_get_IownerType", true);
                str = _invoke(ostr);
                java.lang.String result = str.read_string();
                return result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                java.lang.String id = ex.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
            } catch (org.omg.CORBA.portable.RemarshalException rm) {
                // retry the request
            } finally {
                _releaseReply(str);
            }
        }
    }

    /**
     * This attribute getter reads an int attribute; a local call returns the servant's value
     * directly without marshalling.
     */
    public int Ivalue() {
        while (true) {
            if (_is_local()) {
                org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("_get_Ivalue", _opsClass);
                if (sobj == null) {
                    continue;
                }
                PrideTia.IReposResourceOperations servant = (PrideTia.IReposResourceOperations) sobj.servant;
                try {
                    return servant.Ivalue();
                } finally {
                    _servant_postinvoke(sobj);
                }
            }

            org.omg.CORBA.portable.InputStream str = null;

            try {
                org.omg.CORBA.portable.OutputStream ostr = _request("_get_Ivalue", true);
                str = _invoke(ostr);
                // read_long reads a 32-bit CORBA long, which maps one-to-one onto a Java int.
                int result = str.read_long();
                return result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                java.lang.String id = ex.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
            } catch (org.omg.CORBA.portable.RemarshalException rm) {
                // retry the request
            } finally {
                _releaseReply(str);
            }
        }
    }

    /**
     * This overload is the attribute setter: a remote call of Ivalue(5) sends _set_Ivalue with a
     * body holding the single long 5 and expects no data back.
     */
    public void Ivalue(int _Ivalue) {
        while (true) {
            if (_is_local()) {
                org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("_set_Ivalue", _opsClass);
                if (sobj == null) {
                    continue;
                }
                PrideTia.IReposResourceOperations servant = (PrideTia.IReposResourceOperations) sobj.servant;
                try {
                    servant.Ivalue(_Ivalue);
                } finally {
                    _servant_postinvoke(sobj);
                }
                // Returning after the finally is required here, because without it the loop would
                // run the local write again.
                return;
            }

            org.omg.CORBA.portable.InputStream str = null;

            try {
                org.omg.CORBA.portable.OutputStream ostr = _request("_set_Ivalue", true);
                // The argument must be written after _request and before _invoke, since the
                // request body is marshalled in call order.
                ostr.write_long(_Ivalue);
                str = _invoke(ostr);
                // The reply carries no data, but it is still kept in str so that the finally block
                // releases it.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                java.lang.String id = ex.getId();
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
            } catch (org.omg.CORBA.portable.RemarshalException rm) {
                // retry the request
            } finally {
                _releaseReply(str);
            }
        }
    }

    /**
     * This method fetches the allocation array; unlike the attribute methods, it can fail with the
     * declared ICwServerException.
     */
    public PrideTia.IResourcePoolAllocation[] IgetResourcePoolAllocation() throws PrideTia.ICwServerException {
        while (true) {
            if (_is_local()) {
                org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("IgetResourcePoolAllocation", _opsClass);
                if (sobj == null) {
                    continue;
                }
                PrideTia.IReposResourceOperations servant = (PrideTia.IReposResourceOperations) sobj.servant;
                try {
                    return servant.IgetResourcePoolAllocation();
                } finally {
                    _servant_postinvoke(sobj);
                }
            }

            org.omg.CORBA.portable.InputStream str = null;

            try {
                org.omg.CORBA.portable.OutputStream ostr = _request("IgetResourcePoolAllocation", true);
                str = _invoke(ostr);
                // The array helper unmarshals the whole sequence from the reply stream.
                PrideTia.IResourcePoolAllocation[] result =
                        PrideTia.IResourcePoolAllocationArrayHelper.read(str);
                return result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                java.lang.String id = ex.getId();
                // Only an exception whose id matches ICwServerExceptionHelper.id() is unmarshalled
                // from the exception's stream and rethrown as the checked type; any other id falls
                // through to UNKNOWN.
                if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
                    throw PrideTia.ICwServerExceptionHelper.read(ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException rm) {
                // retry the request
            } finally {
                _releaseReply(str);
            }
        }
    }

    /**
     * This method sends the given allocation array to the object; the local path passes the same
     * array reference straight to the servant.
     */
    public void IsetResourcePoolAllocation(PrideTia.IResourcePoolAllocation[] param) throws PrideTia.ICwServerException {
        while (true) {
            if (_is_local()) {
                org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("IsetResourcePoolAllocation", _opsClass);
                if (sobj == null) {
                    continue;
                }
                PrideTia.IReposResourceOperations servant = (PrideTia.IReposResourceOperations) sobj.servant;
                try {
                    servant.IsetResourcePoolAllocation(param);
                } finally {
                    _servant_postinvoke(sobj);
                }
                return;
            }

            org.omg.CORBA.portable.InputStream str = null;

            try {
                org.omg.CORBA.portable.OutputStream ostr = _request("IsetResourcePoolAllocation", true);
                // The array helper marshals the argument into the request body before it is sent.
                PrideTia.IResourcePoolAllocationArrayHelper.write(ostr, param);
                str = _invoke(ostr);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                java.lang.String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
                    throw PrideTia.ICwServerExceptionHelper.read(ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException rm) {
                // retry the request
            } finally {
                _releaseReply(str);
            }
        }
    }

    /**
     * Isave sends no arguments and reads no result; its only outcomes are normal return,
     * ICwServerException, UNKNOWN for other user exceptions, or a CORBA system exception.
     */
    public void Isave() throws PrideTia.ICwServerException {
        while (true) {
            if (_is_local()) {
                org.omg.CORBA.portable.ServantObject sobj = _servant_preinvoke("Isave", _opsClass);
                if (sobj == null) {
                    continue;
                }
                PrideTia.IReposResourceOperations servant = (PrideTia.IReposResourceOperations) sobj.servant;
                try {
                    servant.Isave();
                } finally {
                    _servant_postinvoke(sobj);
                }
                return;
            }

            org.omg.CORBA.portable.InputStream str = null;

            try {
                org.omg.CORBA.portable.OutputStream ostr = _request("Isave", true);
                str = _invoke(ostr);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                java.lang.String id = ex.getId();
                if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
                    throw PrideTia.ICwServerExceptionHelper.read(ex.getInputStream());
                } else {
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException rm) {
                // retry the request
            } finally {
                _releaseReply(str);
            }
        }
    }

    /**
     * This method wraps ClassNotFoundException in an Error so that it can be called from the
     * _opsClass static field initializer, which cannot throw a checked exception.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
