package PrideTia;

/**
 * Generated from IDL interface "ITransactionStep"
 *
 */

public interface ITransactionStep
        extends com.inprise.vbroker.CORBA.Object, ITransactionStepOperations, org.omg.CORBA.portable.IDLEntity {
}
