/*
 * Remote reference type joining ORB object base and verb operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposBusObjSpecVerb 
	extends com.inprise.vbroker.CORBA.Object,
                IReposBusObjSpecVerbOperations,
                IDLEntity
{
}
