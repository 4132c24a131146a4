/*
 * Names the client-side CORBA object type for the formatter service, which joins VisiBroker's
 * object interface with the Iload and Isave operations.
 */
package PrideTia;

public interface IBOFormatter
        extends com.inprise.vbroker.CORBA.Object, IBOFormatterOperations, org.omg.CORBA.portable.IDLEntity {
} // interface IBOFormatter
