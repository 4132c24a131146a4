/*
 * Client-side proxy for the ITranslator CORBA interface. Each operation either marshals its
 * arguments into a request and unmarshals the reply, or calls the servant directly through
 * ITranslatorOperations when the target is in the same process. Every call runs in a retry loop
 * that goes round again after a remarshal signal or a failed local preinvoke. ICxServerError
 * replies are rebuilt and thrown, and any other user exception becomes CORBA UNKNOWN.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;

public class _ITranslatorStub extends ObjectImpl implements PrideTia.ITranslator
{

  /**
   * Returns the repository id the ORB uses for type checks such as narrowing; it hands out the
   * shared static array itself, so callers must not modify it.
   */
  public String[] _ids() { return __ids; }

  public int IconversionLevel(String genericType, String specificType) throws PrideTia.ICxServerError
  {
    // Loops until the call returns or throws; only a RemarshalException on the remote path or a
    // null servant on the local path causes another pass, and each pass re-checks locality.
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          // Passing true asks for a reply, so _invoke waits for the server's answer; arguments
          // must be written in IDL signature order because the server reads them by position.
          org.omg.CORBA.portable.OutputStream _os = _request("IconversionLevel", true);
          _os.write_string(genericType);
          _os.write_string(specificType);
          _is = _invoke(_os);
          // The IDL long result is a 32-bit value and maps directly to a Java int.
          int _result = _is.read_long();
          return _result;
        }
        catch(org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          // ICxServerError is the only exception this operation declares, so a matching id is
          // unmarshalled from the reply stream and thrown as that typed exception.
          if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
            throw PrideTia.ICxServerErrorHelper.read(_exception.getInputStream());
          else throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _exception)
        { }
        finally
        {
          // Runs on return, throw and remarshal alike, handing the reply stream back to the ORB;
          // _is is still null if the failure came before _invoke.
          this._releaseReply(_is);
        }
      }
      else
      {
        // Asks the ORB for the in-process servant; _opsClass lets it check that the servant
        // implements ITranslatorOperations before the cast below.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IconversionLevel", _opsClass);
        // Null means the servant cannot be used locally right now, so the loop restarts and may
        // take the remote path instead.
        if (_so == null)
          continue;
        PrideTia.ITranslatorOperations _self = (PrideTia.ITranslatorOperations) _so.servant;
        try
        {
          return _self.IconversionLevel(genericType, specificType);
        }
        finally
        {
          // Pairs with each successful preinvoke, even when the servant throws, so the ORB can
          // release what it set up for the local call.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  // methods corresponding to defined operations here

  public String Icopy(PrideTia.BusObjAttr[] source, PrideTia.BusObjAttr[] destination) throws PrideTia.ICxServerError
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("Icopy", true);
          // Source then destination are written with the array helper; Ijoin and Isplit use the
          // same layout and differ only in the operation name sent.
          PrideTia.BOAttrArrayHelper.write(_os, source);
          PrideTia.BOAttrArrayHelper.write(_os, destination);
          _is = _invoke(_os);
          String _result = _is.read_string();
          return _result;
        }
        catch(org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
            throw PrideTia.ICxServerErrorHelper.read(_exception.getInputStream());
          else throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _exception)
        { }
        finally
        {
          this._releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Icopy", _opsClass);
        if (_so == null)
          continue;
        PrideTia.ITranslatorOperations _self = (PrideTia.ITranslatorOperations) _so.servant;
        try
        {
          return _self.Icopy(source, destination);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String Ijoin(PrideTia.BusObjAttr[] source, PrideTia.BusObjAttr[] destination) throws PrideTia.ICxServerError
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("Ijoin", true);
          PrideTia.BOAttrArrayHelper.write(_os, source);
          PrideTia.BOAttrArrayHelper.write(_os, destination);
          _is = _invoke(_os);
          String _result = _is.read_string();
          return _result;
        }
        catch(org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
            throw PrideTia.ICxServerErrorHelper.read(_exception.getInputStream());
          else throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _exception)
        { }
        finally
        {
          this._releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Ijoin", _opsClass);
        if (_so == null)
          continue;
        PrideTia.ITranslatorOperations _self = (PrideTia.ITranslatorOperations) _so.servant;
        try
        {
          return _self.Ijoin(source, destination);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String Isplit(PrideTia.BusObjAttr[] source, PrideTia.BusObjAttr[] destination) throws PrideTia.ICxServerError
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _os = _request("Isplit", true);
          PrideTia.BOAttrArrayHelper.write(_os, source);
          PrideTia.BOAttrArrayHelper.write(_os, destination);
          _is = _invoke(_os);
          String _result = _is.read_string();
          return _result;
        }
        catch(org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
            throw PrideTia.ICxServerErrorHelper.read(_exception.getInputStream());
          else throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _exception)
        { }
        finally
        {
          this._releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isplit", _opsClass);
        if (_so == null)
          continue;
        PrideTia.ITranslatorOperations _self = (PrideTia.ITranslatorOperations) _so.servant;
        try
        {
          return _self.Isplit(source, destination);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public String IcallSubMap(PrideTia.BusObjAttr[] source, PrideTia.BusObjAttr[] target, String mapName, String mapNamespace, String condition) throws PrideTia.ICxServerError
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          // Two attribute arrays are followed by three strings, map name, namespace and condition,
          // in that order; swapping any write changes which value the server receives.
          org.omg.CORBA.portable.OutputStream _os = _request("IcallSubMap", true);
          PrideTia.BOAttrArrayHelper.write(_os, source);
          PrideTia.BOAttrArrayHelper.write(_os, target);
          _os.write_string(mapName);
          _os.write_string(mapNamespace);
          _os.write_string(condition);
          _is = _invoke(_os);
          String _result = _is.read_string();
          return _result;
        }
        catch(org.omg.CORBA.portable.ApplicationException _exception)
        {
          String _exception_id = _exception.getId();
          if (_exception_id.equals(PrideTia.ICxServerErrorHelper.id()))
            throw PrideTia.ICxServerErrorHelper.read(_exception.getInputStream());
          else throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException _exception)
        { }
        finally
        {
          this._releaseReply(_is);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IcallSubMap", _opsClass);
        if (_so == null)
          continue;
        PrideTia.ITranslatorOperations _self = (PrideTia.ITranslatorOperations) _so.servant;
        try
        {
          return _self.IcallSubMap(source, target, mapName, mapNamespace, condition);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/ITranslator:1.0"};

  /**
   * Resolved once at class initialization: the qualified forward reference sees
   * iTranslatorOpsClass as null, so loadClass runs and its result is cached in both fields; the
   * later declaration has no initializer and does not reset it.
   */
  public static final Class _opsClass = _ITranslatorStub.iTranslatorOpsClass == null ?(_ITranslatorStub.iTranslatorOpsClass = loadClass("PrideTia.ITranslatorOperations")):_ITranslatorStub.iTranslatorOpsClass;
  static Class iTranslatorOpsClass;

  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError so it can be called from a
   * static initializer; a missing class then fails initialization of the stub.
   */
  static Class loadClass(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
