/*
 * Monitor manager operations: poll selected monitor values for a member, and fetch the full tree
 * of monitor names.
 */
package PrideTia;

public interface IMonitorManagerOperations
{
	PrideTia.MonitorValue[] IpollMonitors(java.lang.String memberName, java.lang.String memberType,
		PrideTia.RequiredMonitorNames[] requestedMonitorNames) throws PrideTia.ICwServerException;
	PrideTia.MonitorNamesTree IgetAllMonitorNames();
}
