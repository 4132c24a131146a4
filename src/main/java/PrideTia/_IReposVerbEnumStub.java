/*
 * Client proxy for a remote enumeration of IReposBusObjSpecVerb values. A remote target is reached
 * by sending a named request through the ORB and decoding the reply, element values through
 * IReposBusObjSpecVerbHelper; a target in this process is called through IReposVerbEnumOperations
 * between _servant_preinvoke and _servant_postinvoke. Each method repeats its loop until one of
 * the two paths returns or throws.
 */
package PrideTia;

public class _IReposVerbEnumStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements IReposVerbEnum
{
  public static final java.lang.Class _opsClass = (_IReposVerbEnumStub.cachedOpsClass == null ? _IReposVerbEnumStub.cachedOpsClass = loadClass("PrideTia.IReposVerbEnumOperations") : _IReposVerbEnumStub.cachedOpsClass);
  /**
   * The single repository id this proxy reports through _ids(); it names the remote interface the
   * proxy stands for.
   */
  private static java.lang.String[] __ids = { "IDL:PrideTia/IReposVerbEnum:1.0" };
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
          java.lang.String id = applicationException.getId();
          // No user exceptions are declared for IhasMoreElements, so whatever id arrives is
          // wrapped in CORBA UNKNOWN with the id in the message.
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
      org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke("IhasMoreElements", _opsClass);
      if (servantObject == null)
        continue;
      IReposVerbEnumOperations operations = (IReposVerbEnumOperations)servantObject.servant;
      try
      {
        boolean result = operations.IhasMoreElements();
        return result;
      }
      finally
      {
        // Always paired with the successful _servant_preinvoke above, so the ORB can end the local
        // call even if the servant throws.
        this._servant_postinvoke(servantObject);
      }
    }
  }
  
  public IReposBusObjSpecVerb InextElement()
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
          // Decoding goes through the helper because the result is a PrideTia type, not a
          // primitive or string the stream can read by itself.
          IReposBusObjSpecVerb verb = IReposBusObjSpecVerbHelper.read(inputStream);
          return verb;
        }
        catch (org.omg.CORBA.portable.ApplicationException applicationException)
        {
          applicationException.getInputStream();
          java.lang.String id = applicationException.getId();
          // ICxServerError is the only user exception decoded; its payload is re-read from the
          // exception's stream before being thrown.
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
      IReposVerbEnumOperations operations = (IReposVerbEnumOperations)servantObject.servant;
      try
      {
        IReposBusObjSpecVerb verb = operations.InextElement();
        return verb;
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
      // A missing operations class fails class initialization with NoClassDefFoundError carrying
      // the lookup message.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
