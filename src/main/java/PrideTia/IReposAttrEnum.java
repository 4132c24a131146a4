/*
 * Remote reference type that combines the enumerator operations with the ORB object interface.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposAttrEnum extends com.inprise.vbroker.CORBA.Object, IReposAttrEnumOperations, IDLEntity
{
} // interface IReposAttrEnum
