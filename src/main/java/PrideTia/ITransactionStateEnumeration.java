/*
 * Combines the enumeration operations with CORBA object and IDL entity typing, so references can
 * be narrowed and marshalled.
 */
package PrideTia;

public interface ITransactionStateEnumeration
 extends com.inprise.vbroker.CORBA.Object, PrideTia.ITransactionStateEnumerationOperations,
                    org.omg.CORBA.portable.IDLEntity
{
}
