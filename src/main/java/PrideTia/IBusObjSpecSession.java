/*
 * Remote session type, joining its operations with CORBA object behaviour.
 */
package PrideTia;

public interface IBusObjSpecSession extends com.inprise.vbroker.CORBA.Object, IBusObjSpecSessionOperations, org.omg.CORBA.portable.IDLEntity
{
}
