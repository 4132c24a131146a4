/*
 * Remote reference type IReposBusObjSpec, joining the broker object base with
 * IReposBusObjSpecOperations.
 */
package PrideTia;

public interface IReposBusObjSpec
  extends com.inprise.vbroker.CORBA.Object, IReposBusObjSpecOperations, org.omg.CORBA.portable.IDLEntity {}
