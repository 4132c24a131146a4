/*
 * Combines link operations and IModelActivityElement into one IDL object reference type.
 */
package PrideTia;

public interface IModelLink extends IModelLinkOperations, IModelActivityElement, org.omg.CORBA.portable.IDLEntity
{
} // interface IModelLink
