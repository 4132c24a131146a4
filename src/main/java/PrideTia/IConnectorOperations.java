/*
 * Declares what a connector exposes remotely: activation, its agent and application session,
 * status and statistics, named properties, an instance queue enumeration, and a resource list.
 * Most operations declare ICxServerError. The last five declare ICwServerException instead, and
 * Ideactivate and IgetApplicationSession declare no exception.
 */
package PrideTia;

public interface IConnectorOperations
{
  void Iactivate () throws PrideTia.ICxServerError;
  void Ideactivate ();
  PrideTia.IConnectorAgent IgetConnectorAgent () throws PrideTia.ICxServerError;
  PrideTia.IConnStatus IgetStatus () throws PrideTia.ICxServerError;
  PrideTia.IConnStatistics IgetStatistics () throws PrideTia.ICxServerError;
  PrideTia.IConnBOStatistics IgetBOStatistics (String boName, String verb) throws PrideTia.ICxServerError;
  PrideTia.IConnControllerApplicationSession IgetApplicationSession ();
  /**
   * The two property setters are the only operations that can also raise
   * INoRuntimeUpdateException.
   */
  void IsetProperty (String name, String value) throws PrideTia.INoRuntimeUpdateException, PrideTia.ICxServerError;
  void IsetPropertyValueAndType (String name, String value, int type) throws PrideTia.INoRuntimeUpdateException, PrideTia.ICxServerError;
  String IgetProperty (String name) throws PrideTia.ICxServerError;
  void IdeleteProperty (String name) throws PrideTia.ICxServerError;
  IInstanceQueueEnumeration IgetInstanceQueueEnum () throws PrideTia.ICxServerError;
  ConnectorPropsDef[] IgetAllProperties (boolean requestedNonEmptyOnly) throws PrideTia.ICxServerError;
  /**
   * IStart through IupdateResources declare ICwServerException rather than ICxServerError.
   */
  void IStart () throws PrideTia.ICwServerException;
  void IStop () throws PrideTia.ICwServerException;
  void IPause () throws PrideTia.ICwServerException;
  IResource[] IgetAllResources () throws PrideTia.ICwServerException;
  void IupdateResources (IResource[] updates) throws PrideTia.ICwServerException;
} // interface IConnectorOperations
