/*
 * Operations of IModelLink: setter and getter pairs for its event, guard condition and exception
 * name strings, added to the activity-element operations.
 */
package PrideTia;

public abstract interface IModelLinkOperations extends IModelActivityElementOperations
{
  public abstract void IsetEvent(String event);

  public abstract String IgetEvent();

  public abstract void IsetGuardCondition(String guardCondition);

  public abstract String IgetGuardCondition();

  public abstract void IsetExceptionName(String exceptionName);

  public abstract String IgetExceptionName();
}
