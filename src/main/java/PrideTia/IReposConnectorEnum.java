/*
 * Declares the IReposConnectorEnum reference type as a com.inprise.vbroker CORBA object that
 * carries the enumeration operations.
 */
package PrideTia;

public interface IReposConnectorEnum
	extends com.inprise.vbroker.CORBA.Object, IReposConnectorEnumOperations, org.omg.CORBA.portable.IDLEntity
{
}
