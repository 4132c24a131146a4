/*
 * Remote reference type for IModelNode, joining its operations with IModelActivityElement as an
 * IDL entity.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface IModelNode extends IModelNodeOperations, IModelActivityElement, IDLEntity
{
}
