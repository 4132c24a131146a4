/*
 * Remote object type that joins a CORBA reference with the IPersistentSchedulerOperations calls.
 */
package PrideTia;

public 
interface IPersistentScheduler extends com.inprise.vbroker.CORBA.Object , IPersistentSchedulerOperations , org.omg.CORBA.portable.IDLEntity
{
} // IPersistentScheduler
