package PrideTia;

import org.omg.PortableServer.POA;

/**
 * Tie servant for IConnector; forwards every operation to a delegate.
 * @generated
 */
public class IConnectorPOATie extends IConnectorPOA
{
	// private operations delegate
	private IConnectorOperations _delegate;

	private POA _poa;

	public IConnectorPOATie(IConnectorOperations delegate)
	{
		_delegate = delegate;
	}

	public IConnectorPOATie(IConnectorOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public IConnectorOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(IConnectorOperations deleg)
	{
		_delegate = deleg;
	}

	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	/**
	 * Activate the connector implementation.
	 * @generated
	 */
	public void Iactivate()
		throws ICxServerError
	{
		_delegate.Iactivate();
	}

	/**
	 * Deactivate the connector implementation.
	 * @generated
	 */
	public void Ideactivate()
	{
		_delegate.Ideactivate();
	}

	/**
	 * Get the IConnectorAgent interface to the Connector.
	 * @return the IConnectorAgent interface
	 * @generated
	 */
	public IConnectorAgent IgetConnectorAgent()
		throws ICxServerError
	{
		return _delegate.IgetConnectorAgent();
	}

	/**
	 * Return the current status of the Connector.
	 * @return the IConnStatus interface where the status information can be retrieved.
	 * @generated
	 */
	public IConnStatus IgetStatus()
		throws ICxServerError
	{
		return _delegate.IgetStatus();
	}

	/**
	 * Return the operational statistics of the Connector.
	 * @return the IConnStatistics interface through which the statistical data can be retrieved.
	 * @generated
	 */
	public IConnStatistics IgetStatistics()
		throws ICxServerError
	{
		return _delegate.IgetStatistics();
	}

	/**
	 * Return the operational statistics of the specified BusinessObject.
	 * @param boName Name of the BusinessObject.
	 * @param verb Verb of the BusinessObject, stored as the statistics version.
	 * @return the statistical data.
	 * @generated
	 */
	public IConnBOStatistics IgetBOStatistics(String boName, String verb)
		throws ICxServerError
	{
		return _delegate.IgetBOStatistics(boName, verb);
	}

	/**
	 * Return the ApplicationSession object.
	 * @return the application session.
	 * @generated
	 */
	public IConnControllerApplicationSession IgetApplicationSession()
	{
		return _delegate.IgetApplicationSession();
	}

	/**
	 * Set the value of a given property.
	 * @param PropertyName Name of the property
	 * @param Value Value to be set.
	 * @generated
	 */
	public void IsetProperty(String PropertyName, String Value)
		throws INoRuntimeUpdateException, ICxServerError
	{
		_delegate.IsetProperty(PropertyName, Value);
	}

	/**
	 * Set the value and type of a given property.
	 * @param PropertyName Name of the property
	 * @param Value The value to be set.
	 * @param PropertyType Type of the property.
	 * @generated
	 */
	public void IsetPropertyValueAndType(String PropertyName, String Value, int PropertyType)
		throws INoRuntimeUpdateException, ICxServerError
	{
		_delegate.IsetPropertyValueAndType(PropertyName, Value, PropertyType);
	}

	/**
	 * Return the value of a given property.
	 * @param PropertyName Name of the given property
	 * @return Value of the selected property
	 * @generated
	 */
	public String IgetProperty(String PropertyName)
		throws ICxServerError
	{
		return _delegate.IgetProperty(PropertyName);
	}

	/**
	 * Delete a property.
	 * @param PropertyName Name of the given property.
	 * @generated
	 */
	public void IdeleteProperty(String PropertyName)
		throws ICxServerError
	{
		_delegate.IdeleteProperty(PropertyName);
	}

	/**
	 * Return the enumeration interface of the Connector instance queue.
	 * @return the IInstanceQueueEnumeration interface.
	 * @generated
	 */
	public IInstanceQueueEnumeration IgetInstanceQueueEnum()
		throws ICxServerError
	{
		return _delegate.IgetInstanceQueueEnum();
	}

	/**
	 * Get a list of all known properties
	 * @param OnlyNames Indicates if only the property names have to be returned (TRUE) or a complete list including values as well (FALSE)
	 * @return the list of available properties
	 * @generated
	 */
	public ConnectorPropsDef[] IgetAllProperties(boolean OnlyNames)
		throws ICxServerError
	{
		return _delegate.IgetAllProperties(OnlyNames);
	}

	/**
	 * Function: IStart
	 * @generated
	 */
	public void IStart()
		throws ICwServerException
	{
		_delegate.IStart();
	}

	/**
	 * Stops the selected connwrap implementation.
	 * @generated
	 */
	public void IStop()
		throws ICwServerException
	{
		_delegate.IStop();
	}

	/**
	 * Function: IPause
	 * @generated
	 */
	public void IPause()
		throws ICwServerException
	{
		_delegate.IPause();
	}

	/**
	 * Function: IgetAllResources
	 * @return all resources
	 * @generated
	 */
	public IResource[] IgetAllResources()
		throws ICwServerException
	{
		return _delegate.IgetAllResources();
	}

	/**
	 * Function: IupdateResources
	 * @param ResourceList the resources to update
	 * @generated
	 */
	public void IupdateResources(IResource[] ResourceList)
		throws ICwServerException
	{
		_delegate.IupdateResources(ResourceList);
	}
}
