/*
 * Combines the transaction state operations with CORBA object and IDL entity typing, so references
 * can be narrowed and marshalled.
 */
package PrideTia;

public interface ITransactionState
 extends com.inprise.vbroker.CORBA.Object, PrideTia.ITransactionStateOperations,
                    org.omg.CORBA.portable.IDLEntity
{
}
