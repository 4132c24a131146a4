/*
 * Remote reference type IReposBusObjSpecAttrEnum, joining the broker object base with its
 * Operations.
 */
package PrideTia;

public interface IReposBusObjSpecAttrEnum
  extends com.inprise.vbroker.CORBA.Object, IReposBusObjSpecAttrEnumOperations, org.omg.CORBA.portable.IDLEntity {}
