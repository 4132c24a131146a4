/*
 * Client-side reference type combining the ORB object base with the DLM method operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IModelDLMMethod extends com.inprise.vbroker.CORBA.Object, IModelDLMMethodOperations, IDLEntity 
{
} // interface IModelDLMMethod
