/*
 * Client-side proxy for IUtilityService, whose single operation takes no arguments and returns an
 * ITranslator object reference. It follows the translator stub's pattern: remote calls marshal a
 * request and unmarshal the reply, same-process calls go straight to the servant, and the loop
 * retries after a remarshal or a null preinvoke.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;

public class _IUtilityServiceStub extends ObjectImpl implements PrideTia.IUtilityService
{

  public String[] _ids() { return __ids; }

  public PrideTia.ITranslator IgetTranslator() throws PrideTia.ICxServerError
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
          // No arguments are written, so the request carries only the operation name.
          org.omg.CORBA.portable.OutputStream _os = _request("IgetTranslator", true);
          _is = _invoke(_os);
          // The reply holds an object reference, rebuilt through ITranslatorHelper so the caller
          // gets a typed ITranslator rather than a plain CORBA object.
          PrideTia.ITranslator _result = PrideTia.ITranslatorHelper.read(_is);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTranslator", _opsClass);
        if (_so == null)
          continue;
        PrideTia.IUtilityServiceOperations _self = (PrideTia.IUtilityServiceOperations) _so.servant;
        try
        {
          return _self.IgetTranslator();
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
    "IDL:PrideTia/IUtilityService:1.0"};

  /**
   * Loaded once at class initialization and cached in iUtilityServiceOpsClass; local calls pass it
   * to _servant_preinvoke so the servant's type can be checked.
   */
  public static final Class _opsClass = _IUtilityServiceStub.iUtilityServiceOpsClass == null ?(_IUtilityServiceStub.iUtilityServiceOpsClass = loadClass("PrideTia.IUtilityServiceOperations")):_IUtilityServiceStub.iUtilityServiceOpsClass;
  static Class iUtilityServiceOpsClass;

  static Class loadClass(String clsName) {
    try {
      return Class.forName(clsName);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
