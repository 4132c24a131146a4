/*
 * Declares the collaboration state as a CORBA object type with its operations.
 */
package PrideTia;

public interface ICollaborationState extends com.inprise.vbroker.CORBA.Object, ICollaborationStateOperations, org.omg.CORBA.portable.IDLEntity {
}
