/*
 * Remote collaboration type that combines the collaboration operations with the template
 * interface.
 */
package PrideTia;

public interface IReposCollaboration extends	PrideTia.IReposCollaborationOperations,
	PrideTia.IReposCollaborationTemplate,
	org.omg.CORBA.portable.IDLEntity {	

}
