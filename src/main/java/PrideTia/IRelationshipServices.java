/*
 * Remote IRelationshipServices reference type: the CORBA object base plus its operations
 * interface.
 */
package PrideTia;

public interface IRelationshipServices extends com.inprise.vbroker.CORBA.Object,PrideTia.IRelationshipServicesOperations, org.omg.CORBA.portable.IDLEntity {}
