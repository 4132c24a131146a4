/*
 * Client proxy for a remote enumeration of strings, with the same shape as the other enum proxies
 * here: a remote call sends a named request and reads the reply from the ORB stream, while an
 * in-process target is called through IReposStringEnumOperations. Both methods loop until one path
 * produces a result, restarting on a RemarshalException or when no local servant is available.
 */
package PrideTia;

public class _IReposStringEnumStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements IReposStringEnum
{
  /**
   * Evaluated once at class load, when cachedOpsClass is still null; the loaded interface is what
   * the local servant must implement for _servant_preinvoke to return it.
   */
  public static final java.lang.Class _opsClass = (_IReposStringEnumStub.cachedOpsClass == null ? _IReposStringEnumStub.cachedOpsClass = loadClass("PrideTia.IReposStringEnumOperations") : _IReposStringEnumStub.cachedOpsClass);
  private static java.lang.String[] __ids = { "IDL:PrideTia/IReposStringEnum:1.0" };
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
          // The second argument marks the request as expecting a response, so _invoke hands back
          // the reply stream holding the boolean.
          inputStream = this._invoke(this._request("IhasMoreElements", true));
          boolean result = inputStream.read_boolean();
          return result;
        }
        catch (org.omg.CORBA.portable.ApplicationException applicationException)
        {
          applicationException.getInputStream();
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
          // Releasing in finally covers the normal return, the UNKNOWN throw and the continue
          // after remarshalling.
          this._releaseReply(inputStream);
        }
      }
      org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke("IhasMoreElements", _opsClass);
      // No servant was obtained, so the loop retries; the next pass may take the remote branch
      // instead.
      if (servantObject == null)
        continue;
      IReposStringEnumOperations operations = (IReposStringEnumOperations)servantObject.servant;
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
  
  public java.lang.String InextElement()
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
          // The next element is a plain string read directly from the reply, with no helper
          // needed.
          java.lang.String result = inputStream.read_string();
          return result;
        }
        catch (org.omg.CORBA.portable.ApplicationException applicationException)
        {
          applicationException.getInputStream();
          java.lang.String id = applicationException.getId();
          // The exception id is matched against the repository id of ICxServerError; a match is
          // read back and thrown, anything else becomes UNKNOWN.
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
      IReposStringEnumOperations operations = (IReposStringEnumOperations)servantObject.servant;
      try
      {
        java.lang.String result = operations.InextElement();
        return result;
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
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
