package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The Rep-Object of a RefTable
 */

public interface IReposBusObjRefEnum
     extends com.inprise.vbroker.CORBA.Object, IReposBusObjRefEnumOperations, IDLEntity
{
} // interface IReposBusObjRefEnum
