/*
 * Joins the vbroker CORBA object base with IConnectorAgentOperations and IDLEntity.
 */
package PrideTia;

public interface IConnectorAgent extends com.inprise.vbroker.CORBA.Object, PrideTia.IConnectorAgentOperations, org.omg.CORBA.portable.IDLEntity 
{
} // interface IConnectorAgent
