/*
 * CORBA object reference type that carries the gateway operations.
 */
package PrideTia;

public interface IGateway 
    extends com.inprise.vbroker.CORBA.Object, PrideTia.IGatewayOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface IGateway
