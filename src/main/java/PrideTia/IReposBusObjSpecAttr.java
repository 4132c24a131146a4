/*
 * Remote reference type IReposBusObjSpecAttr, joining the broker object base with
 * IReposBusObjSpecAttrOperations.
 */
package PrideTia;

public interface IReposBusObjSpecAttr
  extends com.inprise.vbroker.CORBA.Object, IReposBusObjSpecAttrOperations, org.omg.CORBA.portable.IDLEntity {}
