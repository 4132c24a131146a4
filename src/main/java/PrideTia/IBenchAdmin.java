/*
 * Names the client-side CORBA object type for the bench administration service, joining
 * VisiBroker's object interface with the IBenchAdminOperations methods.
 */
package PrideTia;

public interface IBenchAdmin
        extends com.inprise.vbroker.CORBA.Object, IBenchAdminOperations, org.omg.CORBA.portable.IDLEntity {
} // interface IBenchAdmin
