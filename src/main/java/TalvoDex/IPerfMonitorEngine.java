/*
 * Client-side object type for the engine, combining its two operations with the CORBA object and
 * IDL entity markers.
 */
package TalvoDex;

public interface IPerfMonitorEngine
	extends com.inprise.vbroker.CORBA.Object,
			IPerfMonitorEngineOperations,
			org.omg.CORBA.portable.IDLEntity
{
}
