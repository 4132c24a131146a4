/*
 * Declares the operations that a native map DLM info servant provides and that clients call. They
 * are paired get and set accessors for name, version, flags, dates, trace level and class path,
 * plus property management and management of parameters per procedure. Parameters are addressed by
 * procedure name and parameter name, and input and output parameters are kept as separate sets
 * with their own get, add and delete calls.
 */
package PrideTia;

public interface IReposNativeMapDLMInfoOperations
{
  // Attributes and operations
  void IsetInstanceAttributes( NativeMapDLMInfo info ) throws ICxServerError;
  /**
   * The setter takes a whole NativeMapDLMInfo, while this getter takes a name argument and
   * declares no checked exception.
   */
  NativeMapDLMInfo IgetInstanceAttributes( String name );
  void IsetName( String value ) throws ICxServerError;
  String IgetName();
  void IsetVersion( String value ) throws ICxServerError;
  String IgetVersion();
  void IsetIsFrozen( boolean value ) throws ICxServerError;
  boolean IgetIsFrozen();
  void IsetDescription( String value ) throws ICxServerError;
  String IgetDescription();
  void IsetOwnerType( int value ) throws ICxServerError;
  int IgetOwnerType();
  void IsetCreationDate( String value ) throws ICxServerError;
  String IgetCreationDate();
  void IsetLastModified( String value ) throws ICxServerError;
  String IgetLastModified();
  void IsetTraceLevel( int value ) throws ICxServerError;
  int IgetTraceLevel();
  void IsetIsCompiled( boolean value ) throws ICxServerError;
  boolean IgetIsCompiled();
  void IsetClassPath( String value ) throws ICxServerError;
  String IgetClassPath();
  /**
   * Properties are looked up and deleted by name, while IaddProperty takes the property object
   * itself.
   */
  IReposProperty IcreateEmptyProperty( String name ) throws ICxServerError;
  void IaddProperty( IReposProperty property ) throws ICxServerError;
  void IdeleteProperty( String name ) throws ICxServerError;
  IReposProperty IgetProperty( String name ) throws ICxServerError;
  IReposPropEnum IgetAllProperties();
  NativeMapDLMParmInfo IgetInputParmInfo(String procName, String parmName) throws ICxServerError;
  NativeMapDLMParmInfo IgetOutputParmInfo(String procName, String parmName) throws ICxServerError;
  /**
   * A new parameter gets its method, name, position and input-or-output direction here. Unlike the
   * parameter lookups, this call declares no checked exception.
   */
  IReposNativeMapDLMParm IcreateEmptyParm( String methodName, String parmName, int position, boolean isInput );
  IReposNativeMapDLMParm IgetInputParm(String procName, String parmName) throws ICxServerError;
  IReposNativeMapDLMParm IgetOutputParm(String procName, String parmName) throws ICxServerError;
  void IaddInputParm( String procName,IReposNativeMapDLMParm parm ) throws ICxServerError;
  void IaddOutputParm( String procName,IReposNativeMapDLMParm parm ) throws ICxServerError;
  void IdeleteInputParm( String procName,String parmName ) throws ICxServerError;
  void IdeleteOutputParm( String procName,String parmName ) throws ICxServerError;
  /**
   * Applies to one procedure's parameters, identified by procName.
   */
  void IdeleteAllParms(String procName) throws ICxServerError;
}
