/*
 * Remote reference type that joins the object base type with the enumeration operations.
 */
package PrideTia;

public interface IReposCollabEnum extends com.inprise.vbroker.CORBA.Object,
	PrideTia.IReposCollabEnumOperations,
	org.omg.CORBA.portable.IDLEntity {	

}
