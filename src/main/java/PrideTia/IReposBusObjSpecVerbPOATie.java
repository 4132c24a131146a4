/*
 * Tie servant for the verb interface. It inherits request dispatch from the verb skeleton and
 * hands each of the eight attribute accessors to a separate IReposBusObjSpecVerbOperations object.
 * The delegate can be replaced after construction, and an optional POA given at construction
 * overrides the default adapter the servant reports.
 */
package PrideTia;

public class IReposBusObjSpecVerbPOATie
	extends IReposBusObjSpecVerbPOA
{
	//--------------------------------------------------------------------
	//	Constructor
	//--------------------------------------------------------------------
	/** The constructor for a delegation-based POA implementation **/
	public IReposBusObjSpecVerbPOATie(IReposBusObjSpecVerbOperations delegate) 
	{ 
		// Leaves _poa null, so _default_POA uses the inherited choice.
		_delegate = delegate;
	} 
	
	//--------------------------------------------------------------------
	//	Constructor
	//--------------------------------------------------------------------
	/** The constructor for a delegation-based POA implementation **/
	public IReposBusObjSpecVerbPOATie(IReposBusObjSpecVerbOperations delegate, 
		org.omg.PortableServer.POA poa) 
	{ 
		// Storing the POA makes _default_POA return it instead of the superclass's default
		// adapter.
		_delegate = delegate; _poa = poa;
	}
	
	//--------------------------------------------------------------------
	//	_delegate()
	//	Gets the delegate for this tie 
	//--------------------------------------------------------------------
	public IReposBusObjSpecVerbOperations _delegate() 
	{
		// May differ from the constructor's argument once the setter has run.
		return _delegate;
	}
	
	//--------------------------------------------------------------------
	//	_delegate()
	//	Sets the delegate for this tie
	//--------------------------------------------------------------------
	public void _delegate(IReposBusObjSpecVerbOperations delegate) 
	{
		// Later forwarded calls go to the new object; each accessor reads the field once per call.
		_delegate = delegate;
	}
	
	//--------------------------------------------------------------------
	//	_default_POA()
	//--------------------------------------------------------------------
	public org.omg.PortableServer.POA _default_POA() 
	{
		// Null means the one-argument constructor was used.
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}
	
	//--------------------------------------------------------------------
	//	Iname()
	//--------------------------------------------------------------------
	public java.lang.String Iname() 
	{ 
		// Unlike the business-object-spec tie, the verb name here has both a getter and a setter.
		return _delegate.Iname();
	}
	
	//--------------------------------------------------------------------
	//	Iname()
	//--------------------------------------------------------------------
	public void Iname(java.lang.String _value) 
	{
		// The value goes to the delegate unchanged, null included.
		_delegate.Iname(_value);
	}
	
	//--------------------------------------------------------------------
	//	IsubscribesEvents()
	//--------------------------------------------------------------------
	public boolean IsubscribesEvents() 
	{
		// Boolean attribute; the value is whatever the delegate holds, with no default applied
		// here.
		return _delegate.IsubscribesEvents();
	}
	
	//--------------------------------------------------------------------
	//	IsubscribesEvents()
	//--------------------------------------------------------------------
	public void IsubscribesEvents(boolean _value) 
	{
		_delegate.IsubscribesEvents(_value);
	}
	
	//--------------------------------------------------------------------
	//	IappSpecificInfo()
	//--------------------------------------------------------------------
	public java.lang.String IappSpecificInfo() 
	{
		return _delegate.IappSpecificInfo();
	}
	
	//--------------------------------------------------------------------
	//	IappSpecificInfo()
	//--------------------------------------------------------------------
	public void IappSpecificInfo(java.lang.String _value) 
	{
		// Application info arrives here as an ordinary string after the skeleton has read it as a
		// wide string.
		_delegate.IappSpecificInfo(_value);
	}
	
	//--------------------------------------------------------------------
	//	IscenarioName()
	//--------------------------------------------------------------------
	public java.lang.String IscenarioName() 
	{
		return _delegate.IscenarioName();
	}
	
	//--------------------------------------------------------------------
	//	IscenarioName()
	//--------------------------------------------------------------------
	public void IscenarioName(java.lang.String _value) 
	{
		// The last of the eight forwards; none of them declares a checked exception.
		_delegate.IscenarioName(_value);
	}
	
	//--------------------------------------------------------------------
	//	Member Variables
	//--------------------------------------------------------------------
	private IReposBusObjSpecVerbOperations _delegate;
	/**
	 * Only _default_POA reads this; it is null unless given at construction.
	 */
	private org.omg.PortableServer.POA _poa;
}
