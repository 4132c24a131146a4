/*
 * Operations of IModelNode: paired setters and getters for string properties and one int iterator
 * type, extending the same activity-element operations that IModelLink extends.
 */
package PrideTia;

public abstract interface IModelNodeOperations extends IModelActivityElementOperations
{
  public abstract void IsetCodeFragment(String codeFragment);

  public abstract String IgetCodeFragment();

  public abstract void IsetIteratorVariable(String iteratorVariable);

  public abstract String IgetIteratorVariable();

  public abstract void IsetIteratorBusinessObj(String iteratorBusinessObj);

  public abstract String IgetIteratorBusinessObj();

  /**
   * The iterator type is the only int property here, and no range is enforced at this interface
   * level.
   */
  public abstract void IsetIteratorType(int iteratorType);

  public abstract int IgetIteratorType();

  /**
   * The RegBusObj and CompBusObj groups each have a name, a verb and a reference name, each set
   * and read separately.
   */
  public abstract void IsetRegBusObjName(String regBusObjName);

  public abstract String IgetRegBusObjName();

  public abstract void IsetRegBusObjVerb(String regBusObjVerb);

  public abstract String IgetRegBusObjVerb();

  public abstract void IsetCompBusObjName(String compBusObjName);

  public abstract String IgetCompBusObjName();

  public abstract void IsetCompBusObjVerb(String compBusObjVerb);

  public abstract String IgetCompBusObjVerb();

  public abstract void IsetRegBusObjRefName(String regBusObjRefName);

  public abstract String IgetRegBusObjRefName();

  public abstract void IsetCompBusObjRefName(String compBusObjRefName);

  public abstract String IgetCompBusObjRefName();
}
