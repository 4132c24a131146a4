/*
 * CORBA object reference type offering the two callback operations.
 */
package PrideTia;

public interface IDomainStateCallback extends com.inprise.vbroker.CORBA.Object, IDomainStateCallbackOperations,
    org.omg.CORBA.portable.IDLEntity {
} // interface IDomainStateCallback
