/*
 * Client-side reference type combining the ORB object base with the activity element operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IModelActivityElement extends com.inprise.vbroker.CORBA.Object, IModelActivityElementOperations, IDLEntity 
{
} // interface IModelActivityElement
