/*
 * Ties an object that implements IReposMercatorMapDefinitionOperations to the CORBA POA skeleton,
 * so that object does not have to extend the skeleton itself. The skeleton sends each remote
 * operation here, and it is forwarded unchanged to the held delegate. The delegate's result is
 * returned, and its ICxServerError or ICwServerException passes through to the caller. The
 * delegate can be replaced while the servant is live. A POA given at construction takes precedence
 * over the skeleton's default POA.
 */
package PrideTia;

public class IReposMercatorMapDefinitionPOATie extends IReposMercatorMapDefinitionPOA
{
  //
  // Construct delegate with default POA
  //
  public IReposMercatorMapDefinitionPOATie( IReposMercatorMapDefinitionOperations delegate )
  {
    _delegate = delegate;
    // A null POA makes _default_POA fall back to the inherited default.
    _poa      = null;
  }

  //
  // Construct delegate with specific POA
  //
  public IReposMercatorMapDefinitionPOATie( IReposMercatorMapDefinitionOperations delegate, org.omg.PortableServer.POA poa )
  {
    _delegate = delegate;
    _poa      = poa;
  }

  //
  // Get the delegate
  //
  public IReposMercatorMapDefinitionOperations _delegate()
  {
    return _delegate;
  }

  //
  // Set the delegate
  //
  public void _delegate( IReposMercatorMapDefinitionOperations delegate )
  {
    // Requests that arrive after this call go to the new delegate. Every forwarding method
    // dereferences _delegate without a check, so it must be non-null before a request comes in.
    _delegate = delegate;
  }

  //
  // Get the default POA
  //
  public org.omg.PortableServer.POA _default_POA()
  {
    // Returns the POA passed to the two-argument constructor when one was given, otherwise the
    // skeleton's default.
    if ( _poa != null )
      return _poa;
    else
      return super._default_POA();
  }

  /**
   * Each operation below forwards to the delegate with the same arguments and adds no checks or
   * conversion of its own.
   */
  public void IsetInstanceAttributes(MercatorMapInstanceAttributes value) throws ICxServerError{_delegate.IsetInstanceAttributes(value);}
  public MercatorMapInstanceAttributes IgetInstanceAttributes() throws ICxServerError{return _delegate.IgetInstanceAttributes();}
  public void IsetName(java.lang.String value) throws ICxServerError{_delegate.IsetName(value);}
  /**
   * The getters for name, path, status and the option strings declare no checked exception, unlike
   * their setters.
   */
  public java.lang.String IgetName(){return _delegate.IgetName();}
  public void IsetPathToMercMap(java.lang.String value) throws ICxServerError{_delegate.IsetPathToMercMap(value);}
  public java.lang.String IgetPathToMercMap(){return _delegate.IgetPathToMercMap();}
  public void IsetStatus(int value) throws ICxServerError{_delegate.IsetStatus(value);}
  public int IgetStatus(){return _delegate.IgetStatus();}
  public void IsetAuditOpt(java.lang.String value) throws ICxServerError{_delegate.IsetAuditOpt(value);}
  public java.lang.String IgetAuditOpt(){return _delegate.IgetAuditOpt();}
  public void IsetSrcOverride(java.lang.String value) throws ICxServerError{_delegate.IsetSrcOverride(value);}
  public java.lang.String IgetSrcOverride(){return _delegate.IgetSrcOverride();}
  public void IsetDestOverride(java.lang.String value) throws ICxServerError{_delegate.IsetDestOverride(value);}
  public java.lang.String IgetDestOverride(){return _delegate.IgetDestOverride();}
  public void IsetOutputOpt(java.lang.String value) throws ICxServerError{_delegate.IsetOutputOpt(value);}
  public java.lang.String IgetOutputOpt(){return _delegate.IgetOutputOpt();}
  public void IsetInputOpt(java.lang.String value) throws ICxServerError{_delegate.IsetInputOpt(value);}
  public java.lang.String IgetInputOpt(){return _delegate.IgetInputOpt();}
  public void IsetTraceOpt(java.lang.String value) throws ICxServerError{_delegate.IsetTraceOpt(value);}
  public java.lang.String IgetTraceOpt(){return _delegate.IgetTraceOpt();}
  public void IsetODBCDataSrc(java.lang.String value) throws ICxServerError{_delegate.IsetODBCDataSrc(value);}
  public java.lang.String IgetODBCDataSrc(){return _delegate.IgetODBCDataSrc();}
  public void IsetODBCUserName(java.lang.String value) throws ICxServerError{_delegate.IsetODBCUserName(value);}
  public java.lang.String IgetODBCUserName(){return _delegate.IgetODBCUserName();}
  public void IsetODBCPassword(java.lang.String value) throws ICxServerError{_delegate.IsetODBCPassword(value);}
  public java.lang.String IgetODBCPassword(){return _delegate.IgetODBCPassword();}
  public void IsetSrcBusObj(java.lang.String value) throws ICxServerError{_delegate.IsetSrcBusObj(value);}
  public java.lang.String IgetSrcBusObj(){return _delegate.IgetSrcBusObj();}
  public void IsetDestBusObj(java.lang.String value) throws ICxServerError{_delegate.IsetDestBusObj(value);}
  public java.lang.String IgetDestBusObj(){return _delegate.IgetDestBusObj();}
  public void IsetConsumeFailSupported(boolean value) throws ICxServerError{_delegate.IsetConsumeFailSupported(value);}
  public boolean IgetConsumeFailSupported(){return _delegate.IgetConsumeFailSupported();}
  /**
   * This setter is the only one here that declares no checked exception.
   */
  public void IsetIsConfigured(boolean value){_delegate.IsetIsConfigured(value);}
  public boolean IgetIsConfigured(){return _delegate.IgetIsConfigured();}
  public void Isave() throws ICxServerError{_delegate.Isave();}
  /**
   * This method declares ICwServerException rather than ICxServerError.
   */
  public void IsaveInsert(boolean value) throws ICwServerException{_delegate.IsaveInsert(value);}

  /**
   * Target of every forwarded call. It is set by the constructors or by _delegate(delegate).
   */
  private IReposMercatorMapDefinitionOperations _delegate;
  /**
   * It is null when the single-argument constructor was used.
   */
  private org.omg.PortableServer.POA _poa;
}
