/*
 * Typed CORBA reference that joins the vendor Object interface with the ISnmpAgent operations.
 */
package PrideTia;

public interface ISnmpAgent extends com.inprise.vbroker.CORBA.Object, ISnmpAgentOperations
    ,org.omg.CORBA.portable.IDLEntity
{
}
