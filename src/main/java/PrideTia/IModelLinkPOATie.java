/*
 * Tie servant: it extends IModelLinkPOA but forwards every operation to a separate
 * IModelLinkOperations object, so the implementation need not inherit from the skeleton. The
 * delegate can be swapped at run time, and an optional POA overrides the default one.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IModelLinkPOATie extends IModelLinkPOA
{
  /**
   * Target of every forwarded call; while it is null, each operation throws NullPointerException.
   */
  private IModelLinkOperations _delegate;
  private POA _poa;

  public IModelLinkPOATie(IModelLinkOperations delegate)
  {
    this._delegate = delegate;
  }

  public IModelLinkPOATie(IModelLinkOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public IModelLinkOperations _delegate() {
    return this._delegate;
  }

  /**
   * Replaces the target, so calls made afterwards go to the new delegate.
   */
  public void _delegate(IModelLinkOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * Prefers the POA given to the two-argument constructor, and falls back to the inherited default
   * when none was supplied.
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

  public void IsetLabel(String label) {
    this._delegate.IsetLabel(label);
  }

  public String IgetLabel() {
    return this._delegate.IgetLabel();
  }

  public void IsetDescription(String description) {
    this._delegate.IsetDescription(description);
  }

  public String IgetDescription() {
    return this._delegate.IgetDescription();
  }

  public void IsetEvent(String event) {
    this._delegate.IsetEvent(event);
  }

  public String IgetEvent() {
    return this._delegate.IgetEvent();
  }

  public void IsetGuardCondition(String guardCondition) {
    this._delegate.IsetGuardCondition(guardCondition);
  }

  public String IgetGuardCondition() {
    return this._delegate.IgetGuardCondition();
  }

  public void IsetExceptionName(String exceptionName) {
    this._delegate.IsetExceptionName(exceptionName);
  }

  public String IgetExceptionName() {
    return this._delegate.IgetExceptionName();
  }
}
