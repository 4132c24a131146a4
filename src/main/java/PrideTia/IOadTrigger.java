/*
 * Remote object type that takes its single operation, start, from IOadTriggerOperations.
 */
package PrideTia;

public 
interface IOadTrigger extends com.inprise.vbroker.CORBA.Object , IOadTriggerOperations , org.omg.CORBA.portable.IDLEntity
{
} // IOadTrigger
