/*
 * Client proxy for a remote enumeration of IReposScenario values: each call either marshals a
 * named request through the ORB and reads the reply, or, when the target lives in this process,
 * calls the servant directly through IReposScenarioEnumOperations. IhasMoreElements and
 * InextElement share one retry loop that starts over when the ORB asks for remarshalling or yields
 * no local servant.
 */
package PrideTia;

public class _IReposScenarioEnumStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements IReposScenarioEnum
{
  /**
   * cachedOpsClass is still null during static initialization, so the operations class is loaded
   * by name once; _servant_preinvoke uses it as the expected servant type.
   */
  public static final java.lang.Class _opsClass = (_IReposScenarioEnumStub.cachedOpsClass == null ? _IReposScenarioEnumStub.cachedOpsClass = loadClass("PrideTia.IReposScenarioEnumOperations") : _IReposScenarioEnumStub.cachedOpsClass);
  private static java.lang.String[] __ids = { "IDL:PrideTia/IReposScenarioEnum:1.0" };
  static java.lang.Class cachedOpsClass;
  
  public java.lang.String[] _ids()
  {
    return __ids;
  }
  
  public boolean IhasMoreElements()
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream inputStream = null;
        try
        {
          inputStream = this._invoke(this._request("IhasMoreElements", true));
          boolean result = inputStream.read_boolean();
          return result;
        }
        catch (org.omg.CORBA.portable.ApplicationException applicationException)
        {
          applicationException.getInputStream();
          // IhasMoreElements declares no user exception, so any application exception id is
          // reported as CORBA UNKNOWN.
          java.lang.String id = applicationException.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshalException)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          // Runs on every exit, the retry path included, so each reply stream goes back to the
          // ORB.
          this._releaseReply(inputStream);
        }
      }
      // A null ServantObject means the call cannot be served in-process, so the loop repeats and
      // re-checks _is_local.
      org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke("IhasMoreElements", _opsClass);
      if (servantObject == null)
        continue;
      IReposScenarioEnumOperations operations = (IReposScenarioEnumOperations)servantObject.servant;
      try
      {
        boolean result = operations.IhasMoreElements();
        return result;
      }
      finally
      {
        this._servant_postinvoke(servantObject);
      }
    }
  }
  
  public IReposScenario InextElement()
    throws ICxServerError
  {
    while (true)
    {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream inputStream = null;
        try
        {
          inputStream = this._invoke(this._request("InextElement", true));
          IReposScenario scenario = IReposScenarioHelper.read(inputStream);
          return scenario;
        }
        catch (org.omg.CORBA.portable.ApplicationException applicationException)
        {
          applicationException.getInputStream();
          java.lang.String id = applicationException.getId();
          // Only ICxServerError is unmarshalled from the exception stream and rethrown as a typed
          // exception; any other id becomes UNKNOWN.
          if (id.equals(ICxServerErrorHelper.id())) {
            throw ICxServerErrorHelper.read(applicationException.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshalException)
        {
          // the request has to be sent again
          continue;
        }
        finally
        {
          this._releaseReply(inputStream);
        }
      }
      org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke("InextElement", _opsClass);
      if (servantObject == null)
        continue;
      IReposScenarioEnumOperations operations = (IReposScenarioEnumOperations)servantObject.servant;
      try
      {
        IReposScenario scenario = operations.InextElement();
        return scenario;
      }
      finally
      {
        this._servant_postinvoke(servantObject);
      }
    }
  }
  
  static java.lang.Class loadClass(java.lang.String className)
  {
    try
    {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      // Turns the checked ClassNotFoundException into an Error, which a static field initializer
      // may throw.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
