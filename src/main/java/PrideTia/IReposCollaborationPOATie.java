/*
 * Serves collaboration requests by forwarding each operation to a separate
 * IReposCollaborationOperations object instead of implementing them in a subclass. It inherits the
 * skeleton's table and _invoke, so each decoded request arrives here and is passed with its
 * arguments straight to the delegate. Results return unchanged, and exceptions rise unchanged so
 * the skeleton can encode ICxServerError as an exception reply. A POA given at construction
 * overrides the default POA used when the servant is activated. The delegate must be set before
 * any request arrives, since every forwarding method dereferences it.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposCollaborationPOATie
	extends IReposCollaborationPOA
{
	/**
	 * Target of every forwarding call; it can be replaced through the one-argument _delegate
	 * method, and each forwarding method reads the field at the moment it runs.
	 */
	private IReposCollaborationOperations _delegate;
	/**
	 * Stays null with the one-argument constructor, in which case _default_POA falls back to the
	 * Servant default.
	 */
	private POA _poa;

	/**
	 * Leaves the POA unset, so activation uses the Servant default POA.
	 */
	public IReposCollaborationPOATie(IReposCollaborationOperations delegate)
	{
		_delegate = delegate;
	}

	public IReposCollaborationPOATie(IReposCollaborationOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	/**
	 * Returns the current delegate, which may differ from the one passed to the constructor if it
	 * has since been replaced.
	 */
	public IReposCollaborationOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Swapping the delegate redirects later requests without reactivating the servant; a call
	 * already past its field read finishes on the old object.
	 */
	public void _delegate(IReposCollaborationOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Consulted when the servant is activated implicitly, for example through _this, so a POA
	 * given at construction takes precedence over the Servant default.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		return super._default_POA();
	}

	/**
	 * Forwarders add no checks or conversions: arguments go through unchanged and results come
	 * back unchanged.
	 */
	public int ItraceLevel()
	{
		return _delegate.ItraceLevel();
	}

	public void ItraceLevel(int value)
	{
		_delegate.ItraceLevel(value);
	}

	public String ImessageRecipient()
	{
		return _delegate.ImessageRecipient();
	}

	public void ImessageRecipient(String value)
	{
		_delegate.ImessageRecipient(value);
	}

	public int IcompareVersionTo(String compareTo)
	{
		return _delegate.IcompareVersionTo(compareTo);
	}

	/**
	 * An ICwServerException from the delegate passes straight through, to be handled by the
	 * inherited template dispatcher.
	 */
	public void IsaveAll()
		throws ICwServerException
	{
		_delegate.IsaveAll();
	}

	public void IsaveInsert(boolean forceInsert)
		throws ICwServerException
	{
		_delegate.IsaveInsert(forceInsert);
	}

	public IReposBusObjReference IcreateEmptyBusObjRef(String name)
		throws ICxServerError
	{
		return _delegate.IcreateEmptyBusObjRef(name);
	}

	public void IaddBusObjRef(IReposBusObjReference instance)
		throws ICxServerError
	{
		_delegate.IaddBusObjRef(instance);
	}

	public IReposBusObjReference IgetBusObjRef(String name)
		throws ICxServerError
	{
		return _delegate.IgetBusObjRef(name);
	}

	public void IdeleteBusObjRef(String name, String typeName)
		throws ICxServerError
	{
		_delegate.IdeleteBusObjRef(name, typeName);
	}

	public IReposBusObjRefEnum IgetAllBusObjRefs()
	{
		return _delegate.IgetAllBusObjRefs();
	}

	public IReposProperty IcreateEmptyProperty(String name)
		throws ICxServerError
	{
		return _delegate.IcreateEmptyProperty(name);
	}

	public void IaddProperty(IReposProperty instance)
		throws ICxServerError
	{
		_delegate.IaddProperty(instance);
	}

	public void IdeleteProperty(String name)
		throws ICxServerError
	{
		_delegate.IdeleteProperty(name);
	}

	public IReposProperty IgetProperty(String name)
		throws ICxServerError
	{
		return _delegate.IgetProperty(name);
	}

	public IReposPropEnum IgetAllProperties()
	{
		return _delegate.IgetAllProperties();
	}

	public IReposScenario IcreateEmptyScenario(String name)
		throws ICxServerError
	{
		return _delegate.IcreateEmptyScenario(name);
	}

	public void IaddScenario(IReposScenario instance)
		throws ICxServerError
	{
		_delegate.IaddScenario(instance);
	}

	public void IdeleteScenario(String name)
		throws ICxServerError
	{
		_delegate.IdeleteScenario(name);
	}

	public IReposScenario IgetScenario(String name)
		throws ICxServerError
	{
		return _delegate.IgetScenario(name);
	}

	public IReposScenarioEnum IgetAllScenarios()
	{
		return _delegate.IgetAllScenarios();
	}

	public IRange InegotiateTranRangeWithConn(String connectorName)
		throws ICxServerError
	{
		return _delegate.InegotiateTranRangeWithConn(connectorName);
	}

	public IRange InegotiateTranRangeWithCollab(String collabName)
		throws ICxServerError
	{
		return _delegate.InegotiateTranRangeWithCollab(collabName);
	}

	public IReposCollaborationTemplate Iclone(String newName)
		throws ICxServerError
	{
		return _delegate.Iclone(newName);
	}

	/**
	 * Only a getter is forwarded for the name, matching the single entry for it in the skeleton's
	 * table.
	 */
	public String Iname()
	{
		return _delegate.Iname();
	}

	public String Iversion()
	{
		return _delegate.Iversion();
	}

	public void Iversion(String value)
	{
		_delegate.Iversion(value);
	}

	public String Idescription()
	{
		return _delegate.Idescription();
	}

	public void Idescription(String value)
	{
		_delegate.Idescription(value);
	}

	public String IinstallDate()
	{
		return _delegate.IinstallDate();
	}

	public void IinstallDate(String value)
	{
		_delegate.IinstallDate(value);
	}

	public int ImaxTranLevel()
	{
		return _delegate.ImaxTranLevel();
	}

	public void ImaxTranLevel(int value)
	{
		_delegate.ImaxTranLevel(value);
	}

	public String IcreationTime()
	{
		return _delegate.IcreationTime();
	}

	public void IcreationTime(String value)
	{
		_delegate.IcreationTime(value);
	}

	public String IlastModified()
	{
		return _delegate.IlastModified();
	}

	public void IlastModified(String value)
	{
		_delegate.IlastModified(value);
	}

	public String IstartExecutionTime()
	{
		return _delegate.IstartExecutionTime();
	}

	public void IstartExecutionTime(String value)
	{
		_delegate.IstartExecutionTime(value);
	}

	public String IendExecutionTime()
	{
		return _delegate.IendExecutionTime();
	}

	public void IendExecutionTime(String value)
	{
		_delegate.IendExecutionTime(value);
	}

	public String IrecurrenceFactor()
	{
		return _delegate.IrecurrenceFactor();
	}

	public void IrecurrenceFactor(String value)
	{
		_delegate.IrecurrenceFactor(value);
	}

	public String IpackageName()
	{
		return _delegate.IpackageName();
	}

	public void IpackageName(String value)
	{
		_delegate.IpackageName(value);
	}

	public String Iparent()
	{
		return _delegate.Iparent();
	}

	public void Iparent(String value)
	{
		_delegate.Iparent(value);
	}

	public String IparentVersion()
	{
		return _delegate.IparentVersion();
	}

	public void IparentVersion(String value)
	{
		_delegate.IparentVersion(value);
	}

	public String IgetMessageFile()
	{
		return _delegate.IgetMessageFile();
	}

	public void Isave()
		throws ICwServerException
	{
		_delegate.Isave();
	}

	public void IsetXMLTemplate(String newCodeTemplate, boolean newIsOverride)
	{
		_delegate.IsetXMLTemplate(newCodeTemplate, newIsOverride);
	}

	public String IgetXMLTemplate(boolean getOriginalXMLTemplate)
		throws ICwServerException
	{
		return _delegate.IgetXMLTemplate(getOriginalXMLTemplate);
	}

	public void Ipopulate()
		throws ICwServerException
	{
		_delegate.Ipopulate();
	}

	public IStringEnumeration Icompile()
		throws ICwServerException
	{
		return _delegate.Icompile();
	}

	public void IdeleteCLMFile()
		throws ICwServerException
	{
		_delegate.IdeleteCLMFile();
	}

	public String IgenBusObjReference(String hostAppname, String boType)
	{
		return _delegate.IgenBusObjReference(hostAppname, boType);
	}

	public IStringEnumeration Icheck()
		throws ICxServerError
	{
		return _delegate.Icheck();
	}

	public String IgetStructureVersion()
	{
		return _delegate.IgetStructureVersion();
	}

	public void IsetStructureVersion(String version)
		throws ICwServerException
	{
		_delegate.IsetStructureVersion(version);
	}

	/**
	 * Returns the delegate's value as is; the skeleton's caller does all marshalling.
	 */
	public int IgetSyncValue()
	{
		return _delegate.IgetSyncValue();
	}

	public String IfromTemplate()
	{
		return _delegate.IfromTemplate();
	}

	public boolean IisConfigured()
	{
		return _delegate.IisConfigured();
	}

	public void IisConfigured(boolean value)
	{
		_delegate.IisConfigured(value);
	}

	public String IConfiguredStatus()
	{
		return _delegate.IConfiguredStatus();
	}

	public void IConfiguredStatus(String value)
	{
		_delegate.IConfiguredStatus(value);
	}

	public boolean IisDelegatedTransaction()
	{
		return _delegate.IisDelegatedTransaction();
	}

	public void IisDelegatedTransaction(boolean value)
	{
		_delegate.IisDelegatedTransaction(value);
	}

	public void IupdateConnectorNames(String busObjName, String connectorName)
		throws ICxServerError
	{
		// The parameter order is kept as declared, so the first argument the skeleton reads is
		// passed as busObjName.
		_delegate.IupdateConnectorNames(busObjName, connectorName);
	}

	/**
	 * The level reaches the delegate exactly as decoded from the request, so any rule on its range
	 * must be enforced by the delegate.
	 */
	public void IsetTranLevel(int tranLevel)
		throws ICxServerError
	{
		_delegate.IsetTranLevel(tranLevel);
	}

	public int IgetTranLevel()
		throws ICxServerError
	{
		return _delegate.IgetTranLevel();
	}

	public void IsetEffectiveTranLevel(int tranLevel)
		throws ICxServerError
	{
		_delegate.IsetEffectiveTranLevel(tranLevel);
	}

	public void IsetCollaborationTraceLevel(int newValue)
		throws ICxServerError
	{
		_delegate.IsetCollaborationTraceLevel(newValue);
	}

	public int IgetCollaborationTraceLevel()
		throws ICxServerError
	{
		return _delegate.IgetCollaborationTraceLevel();
	}

	public void IsetInTransitPersistence(boolean persistent)
		throws ICxServerError
	{
		_delegate.IsetInTransitPersistence(persistent);
	}

	/**
	 * An ICxServerError thrown here becomes an exception reply in the skeleton's case 14 instead
	 * of reaching the ORB.
	 */
	public boolean IgetInTransitPersistence()
		throws ICxServerError
	{
		return _delegate.IgetInTransitPersistence();
	}

}
