/*
 * Joins the vbroker CORBA object base with IConnectorOperations and IDLEntity.
 */
package PrideTia;

public interface IConnector extends com.inprise.vbroker.CORBA.Object, PrideTia.IConnectorOperations, org.omg.CORBA.portable.IDLEntity 
{
} // interface IConnector
