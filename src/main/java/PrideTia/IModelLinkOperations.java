package PrideTia;

/**
 * Link operations on top of the activity element operations: event, guard condition and exception
 * name accessors.
 */
public abstract interface IModelLinkOperations extends IModelActivityElementOperations
{
  public abstract void IsetEvent(String paramString);

  public abstract String IgetEvent();

  public abstract void IsetGuardCondition(String paramString);

  public abstract String IgetGuardCondition();

  public abstract void IsetExceptionName(String paramString);

  public abstract String IgetExceptionName();
}
