/*
 * Client-side proxy for a CORBA object with a name, an integer type, a value and a description,
 * each exposed as an attribute accessor. Each accessor first checks _is_local(). If the target is
 * elsewhere, it marshals a request named _get_X or _set_X, invokes it and unmarshals the reply.
 * Otherwise it borrows the colocated servant through _servant_preinvoke, calls the same method on
 * it directly, and releases it with _servant_postinvoke. Remarshal signals and a missing local
 * servant are both handled by calling the same accessor again. The static _opsClass is resolved
 * once when the class initialises and tells the ORB which operations interface a local servant
 * must implement.
 */
package PrideTia;

public class _IReposAttributeStub
   extends com.inprise.vbroker.CORBA.portable.ObjectImpl
   implements IReposAttribute
{

    /**
     * Returns the shared static repository-id array itself rather than a copy, so callers see the
     * same instance each time.
     */
    public String[] _ids()
    {
        return __ids;
    }

    public String Iname()
    {
        // Remote path: the call travels as a marshalled request, while the else branch below calls
        // a colocated servant without marshalling.
        if(!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // '_get_Iname' is the wire name of the read accessor for attribute Iname, and true
                // asks for a reply, so _invoke waits for it.
                org.omg.CORBA.portable.OutputStream _os = _request("_get_Iname",true	);
                _is = _invoke(_os);
                // Iname is read as a narrow string, while Ivalue and Idescription use wide
                // strings, and the reader must match how the server wrote the value.
                String _result = _is.read_string();
                return _result;
            }
            catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                // An ApplicationException carries a user exception, but this accessor declares
                // none, so any such reply reaches the caller as a CORBA UNKNOWN system exception
                // naming its repository id.
                _ex.getInputStream();
                String _id = _ex.getId();
                throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
            }
            catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                // RemarshalException asks the stub to resend, for example after the ORB has been
                // forwarded to a new location, and the recursive call rebuilds the request from
                // scratch.
                return Iname( );
            }
            finally
            {
                // Runs on every exit, including the retry, so the reply stream goes back to the
                // ORB; _is is still null if _invoke never returned.
                _releaseReply(_is);
            }
        } else
        {
            // Local path: asks the ORB for the colocated servant, checked against _opsClass, and a
            // null result means no servant can take this call now.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iname", _opsClass);
             if(_so == null)
             { return Iname( );} // no local servant available, try again...
            // The cast holds because _servant_preinvoke was given _opsClass as the required type.
            IReposAttributeOperations _servant = (IReposAttributeOperations)_so.servant;
            try
            {
                return _servant.Iname();
            }
            finally
            {
                // Must run even when the servant throws, since each preinvoke that returned a
                // servant needs a matching postinvoke.
                _servant_postinvoke(_so);
            }

        }
    }

    public int IattrType()
    {
        if(!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("_get_IattrType",true	);
                _is = _invoke(_os);
                // read_long reads a 32-bit CORBA long, which maps to Java int, so the server must
                // send the same 32-bit size.
                int _result = _is.read_long();
                return _result;
            }
            catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                _ex.getInputStream();
                String _id = _ex.getId();
                throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
            }
            catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                return IattrType( );
            }
            finally
            {
                _releaseReply(_is);
            }
        } else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IattrType", _opsClass);
             if(_so == null)
             { return IattrType( );} // no local servant available, try again...
            IReposAttributeOperations _servant = (IReposAttributeOperations)_so.servant;
            try
            {
                return _servant.IattrType();
            }
            finally
            {
                _servant_postinvoke(_so);
            }

        }
    }

    /**
     * The one-argument overload is the attribute's write accessor, and the no-argument form above
     * is its read accessor.
     */
    public void IattrType(int _value)
    {
        if(!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("_set_IattrType",true	);
                // The new value is the only argument. The setter's reply carries no data, so _is
                // is kept only so that it can be released.
                _os.write_long(_value);
                _is = _invoke(_os);
            }
            catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                _ex.getInputStream();
                String _id = _ex.getId();
                throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
            }
            catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Retries the whole set. No return is needed here because control reaches the end
                // of the method after the finally block.
                IattrType( _value);
            }
            finally
            {
                _releaseReply(_is);
            }
        } else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IattrType", _opsClass);
             if(_so == null)
             { IattrType( _value); return;} // no local servant available, try again...
            IReposAttributeOperations _servant = (IReposAttributeOperations)_so.servant;
            try
            {
                _servant.IattrType(_value);
            }
            finally
            {
                _servant_postinvoke(_so);
            }

        }
    }

    public String Ivalue()
    {
        if(!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("_get_Ivalue",true	);
                _is = _invoke(_os);
                // Wide-string read, matching the write_wstring in the Ivalue setter.
                String _result = _is.read_wstring();
                return _result;
            }
            catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                _ex.getInputStream();
                String _id = _ex.getId();
                throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
            }
            catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                return Ivalue( );
            }
            finally
            {
                _releaseReply(_is);
            }
        } else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Ivalue", _opsClass);
             if(_so == null)
             { return Ivalue( );} // no local servant available, try again...
            IReposAttributeOperations _servant = (IReposAttributeOperations)_so.servant;
            try
            {
                return _servant.Ivalue();
            }
            finally
            {
                _servant_postinvoke(_so);
            }

        }
    }

    public void Ivalue(String _value)
    {
        if(!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("_set_Ivalue",true	);
                // The value is written as a wide string, the same encoding the getter reads back.
                _os.write_wstring(_value);
                _is = _invoke(_os);
            }
            catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                _ex.getInputStream();
                String _id = _ex.getId();
                throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
            }
            catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                Ivalue( _value);
            }
            finally
            {
                _releaseReply(_is);
            }
        } else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Ivalue", _opsClass);
             if(_so == null)
             { Ivalue( _value); return;} // no local servant available, try again...
            IReposAttributeOperations _servant = (IReposAttributeOperations)_so.servant;
            try
            {
                _servant.Ivalue(_value);
            }
            finally
            {
                _servant_postinvoke(_so);
            }

        }
    }

    public String Idescription()
    {
        if(!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("_get_Idescription",true	);
                _is = _invoke(_os);
                // Idescription shares Ivalue's wide-string encoding in both directions.
                String _result = _is.read_wstring();
                return _result;
            }
            catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                _ex.getInputStream();
                String _id = _ex.getId();
                throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
            }
            catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                return Idescription( );
            }
            finally
            {
                _releaseReply(_is);
            }
        } else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Idescription", _opsClass);
             if(_so == null)
             { return Idescription( );} // no local servant available, try again...
            IReposAttributeOperations _servant = (IReposAttributeOperations)_so.servant;
            try
            {
                return _servant.Idescription();
            }
            finally
            {
                _servant_postinvoke(_so);
            }

        }
    }

    public void Idescription(String _value)
    {
        if(!_is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("_set_Idescription",true	);
                // The description is the only argument sent, as a wide string, and the reply is
                // read for release only.
                _os.write_wstring(_value);
                _is = _invoke(_os);
            }
            catch(org.omg.CORBA.portable.ApplicationException _ex)
            {
                _ex.getInputStream();
                String _id = _ex.getId();
                throw (new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id));
            }
            catch(org.omg.CORBA.portable.RemarshalException _rm)
            {
                Idescription( _value);
            }
            finally
            {
                _releaseReply(_is);
            }
        } else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Idescription", _opsClass);
             if(_so == null)
             { Idescription( _value); return;} // no local servant available, try again...
            IReposAttributeOperations _servant = (IReposAttributeOperations)_so.servant;
            try
            {
                _servant.Idescription(_value);
            }
            finally
            {
                _servant_postinvoke(_so);
            }

        }
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * method can be called from a static field initialiser.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException _ex)
        {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

    /**
     * Static initialisers run top to bottom and opsClassCache is declared below, so it is still
     * null here. The operations interface is then loaded by name once and stored in both fields.
     */
    public static final java.lang.Class _opsClass = _IReposAttributeStub.opsClassCache != null ? _IReposAttributeStub.opsClassCache : (_IReposAttributeStub.opsClassCache = classForName("PrideTia.IReposAttributeOperations"));
    /**
     * Single repository id for module PrideTia, interface IReposAttribute, version 1.0, and the
     * array returned by _ids.
     */
    private static String __ids[] = {
        "IDL:PrideTia/IReposAttribute:1.0"
    };
    /**
     * Filled by the _opsClass initialiser above and afterwards holds the same class object.
     */
    static Class opsClassCache;

}
