/*
 * Typed IMonitorManager reference: an ORB object offering the monitor operations.
 */
package PrideTia;

public interface IMonitorManager extends com.inprise.vbroker.CORBA.Object,
	PrideTia.IMonitorManagerOperations, org.omg.CORBA.portable.IDLEntity
{
}
