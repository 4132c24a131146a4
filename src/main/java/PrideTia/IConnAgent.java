/*
 * Combines a CORBA object reference with IConnAgentOperations and the IDLEntity marker.
 */
package PrideTia;

public interface IConnAgent
    extends com.inprise.vbroker.CORBA.Object,
            PrideTia.IConnAgentOperations,
            org.omg.CORBA.portable.IDLEntity
{
} // interface IConnAgent
