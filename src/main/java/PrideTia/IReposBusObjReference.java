/*
 * Client-side reference type combining the repository operations with CORBA object behaviour.
 */
package PrideTia;

public interface IReposBusObjReference
	extends IReposBusObjReferenceOperations,
		com.inprise.vbroker.CORBA.Object,
		org.omg.CORBA.portable.IDLEntity
{
}
