/*
 * Client-side object type for the session, combining its two operations with the CORBA object and
 * IDL entity markers.
 */
package TalvoDex;

public interface IInterchangePerfMonitorSession
	extends com.inprise.vbroker.CORBA.Object,
			IInterchangePerfMonitorSessionOperations,
			org.omg.CORBA.portable.IDLEntity
{
}
