/*
 * Declares the IReposConnector reference type as a com.inprise.vbroker CORBA object that carries
 * the connector operations.
 */
package PrideTia;

public interface IReposConnector
	extends com.inprise.vbroker.CORBA.Object, IReposConnectorOperations, org.omg.CORBA.portable.IDLEntity
{
}
