package PrideTia;

import org.omg.PortableServer.POA;

/**
 * Tie servant that passes every call to a separate IModelLinkOperations object instead of being
 * subclassed.
 */
public class IModelLinkPOATie extends IModelLinkPOA
{
  /**
   * Must be set before any call arrives, or each method throws NullPointerException; it can be
   * swapped at runtime.
   */
  private IModelLinkOperations _delegate;
  private POA _poa;

  public IModelLinkPOATie(IModelLinkOperations paramIModelLinkOperations)
  {
    this._delegate = paramIModelLinkOperations;
  }

  public IModelLinkPOATie(IModelLinkOperations paramIModelLinkOperations, POA paramPOA)
  {
    this._delegate = paramIModelLinkOperations;
    this._poa = paramPOA;
  }

  public IModelLinkOperations _delegate() {
    return this._delegate;
  }

  public void _delegate(IModelLinkOperations paramIModelLinkOperations) {
    this._delegate = paramIModelLinkOperations;
  }

  /**
   * The POA given at construction wins; otherwise the servant's default POA is used.
   */
  public POA _default_POA() {
    if (this._poa != null) {
      return this._poa;
    }

    return super._default_POA();
  }

  public int IgetType() {
    return this._delegate.IgetType();
  }

  public int IgetId() {
    return this._delegate.IgetId();
  }

  public void IsetLabel(String paramString) {
    this._delegate.IsetLabel(paramString);
  }

  public String IgetLabel() {
    return this._delegate.IgetLabel();
  }

  public void IsetDescription(String paramString) {
    this._delegate.IsetDescription(paramString);
  }

  public String IgetDescription() {
    return this._delegate.IgetDescription();
  }

  public void IsetEvent(String paramString) {
    this._delegate.IsetEvent(paramString);
  }

  public String IgetEvent() {
    return this._delegate.IgetEvent();
  }

  public void IsetGuardCondition(String paramString) {
    this._delegate.IsetGuardCondition(paramString);
  }

  public String IgetGuardCondition() {
    return this._delegate.IgetGuardCondition();
  }

  public void IsetExceptionName(String paramString) {
    this._delegate.IsetExceptionName(paramString);
  }

  public String IgetExceptionName() {
    return this._delegate.IgetExceptionName();
  }
}
