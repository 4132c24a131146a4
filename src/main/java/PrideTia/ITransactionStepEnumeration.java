package PrideTia;

/**
 * Generated from IDL interface "ITransactionStepEnumeration"
 *
 */

public interface ITransactionStepEnumeration
        extends com.inprise.vbroker.CORBA.Object, ITransactionStepEnumerationOperations, org.omg.CORBA.portable.IDLEntity {
}
