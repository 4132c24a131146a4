/*
 * Declares the verb operations as four attributes, each with a getter and a setter overload of the
 * same name: name, whether events are subscribed, application-specific info and scenario name. The
 * verb skeleton and its tie both implement it, and the skeleton's dispatcher calls these methods
 * by number. On the wire the skeleton sends application info as a wide string but the two names as
 * plain strings, so implementations see ordinary Java strings either way.
 */
package PrideTia;

public interface IReposBusObjSpecVerbOperations
{
	//--------------------------------------------------------------------
	//	Iname
	//--------------------------------------------------------------------
	public abstract java.lang.String Iname();
	
	//--------------------------------------------------------------------
	//	Iname()
	//--------------------------------------------------------------------
	public abstract void Iname(java.lang.String _value);
	
	//--------------------------------------------------------------------
	//	IsubscribesEvents()
	//--------------------------------------------------------------------
	public abstract boolean IsubscribesEvents();
	
	//--------------------------------------------------------------------
	//	IsubscribesEvents()
	//--------------------------------------------------------------------
	public abstract void IsubscribesEvents(boolean _value);
	
	//--------------------------------------------------------------------
	//	IappSpecificInfo()
	//--------------------------------------------------------------------
	public abstract java.lang.String IappSpecificInfo();
	
	//--------------------------------------------------------------------
	//	IappSpecificInfo()
	//--------------------------------------------------------------------
	public abstract void IappSpecificInfo(java.lang.String _value);
	
	//--------------------------------------------------------------------
	//	IscenarioName()
	//--------------------------------------------------------------------
	public abstract java.lang.String IscenarioName();
	
	//--------------------------------------------------------------------
	//	IscenarioName()
	//--------------------------------------------------------------------
	public abstract void IscenarioName(java.lang.String _value);
}
