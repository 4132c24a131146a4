package PrideTia;

/**
 *	Generated from IDL interface "IReposCollaborationTemplate".
 */
public class IReposCollaborationTemplatePOATie
	extends IReposCollaborationTemplatePOA
{

	// Constructors

	public IReposCollaborationTemplatePOATie(IReposCollaborationTemplateOperations delegate)
	{
		// The delegate is stored as given; a null delegate is accepted here and only fails on the
		// first forwarded call.
		this._delegate = delegate;
	}

	/**
	 * Passing a POA here fixes where this servant is activated, overriding the inherited default.
	 */
	public IReposCollaborationTemplatePOATie(IReposCollaborationTemplateOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	// Methods

	public IReposCollaborationTemplateOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replacing the delegate redirects every later call, including calls already dispatched to
	 * this servant but not yet forwarded.
	 */
	public void _delegate(IReposCollaborationTemplateOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Falls back to the inherited POA only when no POA was given, so a null POA in the constructor
	 * behaves like the one-argument form.
	 */
	public org.omg.PortableServer.POA _default_POA()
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
	 *	Implementation of the "name" attribute.
	 */	 
	public String Iname()
	{
		// Every operation forwards to the delegate unchanged; the tie adds no checks, copying or
		// exception translation.
		return _delegate.Iname();
	}

	/**
	 *	Implementation of the "version" attribute.
	 */	 
	public String Iversion()
	{
		return _delegate.Iversion();
	}

	/**
	 * Setters pass the value straight through, so null or empty strings reach the delegate as
	 * given.
	 */
	public void Iversion(String value)
	{
		_delegate.Iversion(value);
	}

	/**
	 *	Implementation of the "description" attribute.
	 */	 
	public String Idescription()
	{
		return _delegate.Idescription();
	}

	public void Idescription(String value)
	{
		_delegate.Idescription(value);
	}

	/**
	 *	Implementation of the "installDate" attribute.
	 */	 
	public String IinstallDate()
	{
		return _delegate.IinstallDate();
	}

	public void IinstallDate(String value)
	{
		_delegate.IinstallDate(value);
	}

	/**
	 *	Implementation of the "maxTranLevel" attribute.
	 */	 
	public int ImaxTranLevel()
	{
		return _delegate.ImaxTranLevel();
	}

	public void ImaxTranLevel(int value)
	{
		_delegate.ImaxTranLevel(value);
	}

	/**
	 *	Implementation of the "creationTime" attribute.
	 */	 
	public String IcreationTime()
	{
		return _delegate.IcreationTime();
	}

	public void IcreationTime(String value)
	{
		_delegate.IcreationTime(value);
	}

	/**
	 *	Implementation of the "lastModified" attribute.
	 */	 
	public String IlastModified()
	{
		return _delegate.IlastModified();
	}

	public void IlastModified(String value)
	{
		_delegate.IlastModified(value);
	}

	/**
	 *	Implementation of the "startExecutionTime" attribute.
	 */	 
	public String IstartExecutionTime()
	{
		return _delegate.IstartExecutionTime();
	}

	public void IstartExecutionTime(String value)
	{
		_delegate.IstartExecutionTime(value);
	}

	/**
	 *	Implementation of the "endExecutionTime" attribute.
	 */	 
	public String IendExecutionTime()
	{
		return _delegate.IendExecutionTime();
	}

	public void IendExecutionTime(String value)
	{
		_delegate.IendExecutionTime(value);
	}

	/**
	 *	Implementation of the "recurrenceFactor" attribute.
	 */	 
	public String IrecurrenceFactor()
	{
		return _delegate.IrecurrenceFactor();
	}

	public void IrecurrenceFactor(String value)
	{
		_delegate.IrecurrenceFactor(value);
	}

	/**
	 *	Implementation of the "packageName" attribute.
	 */	 
	public String IpackageName()
	{
		return _delegate.IpackageName();
	}

	public void IpackageName(String value)
	{
		_delegate.IpackageName(value);
	}

	/**
	 *	Implementation of the "parent" attribute.
	 */	 
	public String Iparent()
	{
		return _delegate.Iparent();
	}

	public void Iparent(String value)
	{
		_delegate.Iparent(value);
	}

	/**
	 *	Implementation of the "parentVersion" attribute.
	 */	 
	public String IparentVersion()
	{
		return _delegate.IparentVersion();
	}

	public void IparentVersion(String value)
	{
		_delegate.IparentVersion(value);
	}

	/**
	 *	Implementation of the "traceLevel" attribute.
	 */	 
	public int ItraceLevel()
	{
		return _delegate.ItraceLevel();
	}

	public void ItraceLevel(int value)
	{
		_delegate.ItraceLevel(value);
	}

	/**
	 *	Implementation of the "messageRecipient" attribute.
	 */	 
	public String ImessageRecipient()
	{
		return _delegate.ImessageRecipient();
	}

	public void ImessageRecipient(String value)
	{
		_delegate.ImessageRecipient(value);
	}

	/**
	 *	Implementation of the "compareVersionTo" method.
	 */	 
	public int IcompareVersionTo(String version1)

	{
		// The meaning and sign of the returned comparison come entirely from the delegate.
		return _delegate.IcompareVersionTo(version1);
	}

	/**
	 *	Implementation of the "saveAll" method.
	 */	 
	public void IsaveAll()
		throws
			PrideTia.ICwServerException

	{
		// Server exceptions thrown by the delegate propagate unchanged, so the skeleton can
		// marshal them as declared.
		_delegate.IsaveAll();
	}

	/**
	 *	Implementation of the "saveInsert" method.
	 */	 
	public void IsaveInsert(boolean forCopy)
		throws
			PrideTia.ICwServerException

	{
		_delegate.IsaveInsert(forCopy);
	}

	/**
	 *	Implementation of the "createEmptyBusObjRef" method.
	 */	 
	public IReposBusObjReference IcreateEmptyBusObjRef(String busObjRefName)
		throws
			ICxServerError

	{
		// The name is forwarded without validation; duplicate or missing names are the delegate's
		// concern.
		return _delegate.IcreateEmptyBusObjRef(busObjRefName);
	}

	/**
	 *	Implementation of the "addBusObjRef" method.
	 */	 
	public void IaddBusObjRef(IReposBusObjReference busObjRef)
		throws
			ICxServerError

	{
		_delegate.IaddBusObjRef(busObjRef);
	}

	/**
	 *	Implementation of the "getBusObjRef" method.
	 */	 
	public IReposBusObjReference IgetBusObjRef(String busObjRefName)
		throws
			ICxServerError

	{
		return _delegate.IgetBusObjRef(busObjRefName);
	}

	/**
	 *	Implementation of the "deleteBusObjRef" method.
	 */	 
	public void IdeleteBusObjRef(String busObjRefName, String prefix)
		throws
			ICxServerError

	{
		_delegate.IdeleteBusObjRef(busObjRefName, prefix);
	}

	/**
	 *	Implementation of the "getAllBusObjRefs" method.
	 */	 
	public IReposBusObjRefEnum IgetAllBusObjRefs()

	{
		// This enumeration call declares no exception, so the delegate may only throw unchecked
		// ones here.
		return _delegate.IgetAllBusObjRefs();
	}

	/**
	 *	Implementation of the "createEmptyProperty" method.
	 */	 
	public IReposProperty IcreateEmptyProperty(String propertyName)
		throws
			ICxServerError

	{
		return _delegate.IcreateEmptyProperty(propertyName);
	}

	/**
	 *	Implementation of the "addProperty" method.
	 */	 
	public void IaddProperty(IReposProperty property)
		throws
			ICxServerError

	{
		_delegate.IaddProperty(property);
	}

	/**
	 *	Implementation of the "deleteProperty" method.
	 */	 
	public void IdeleteProperty(String propertyName)
		throws
			ICxServerError

	{
		_delegate.IdeleteProperty(propertyName);
	}

	/**
	 *	Implementation of the "getProperty" method.
	 */	 
	public IReposProperty IgetProperty(String propertyName)
		throws
			ICxServerError

	{
		return _delegate.IgetProperty(propertyName);
	}

	/**
	 *	Implementation of the "getAllProperties" method.
	 */	 
	public IReposPropEnum IgetAllProperties()

	{
		return _delegate.IgetAllProperties();
	}

	/**
	 *	Implementation of the "createEmptyScenario" method.
	 */	 
	public IReposScenario IcreateEmptyScenario(String scenarioName)
		throws
			ICxServerError

	{
		return _delegate.IcreateEmptyScenario(scenarioName);
	}

	/**
	 *	Implementation of the "addScenario" method.
	 */	 
	public void IaddScenario(IReposScenario scenario)
		throws
			ICxServerError

	{
		_delegate.IaddScenario(scenario);
	}

	/**
	 *	Implementation of the "deleteScenario" method.
	 */	 
	public void IdeleteScenario(String scenarioName)
		throws
			ICxServerError

	{
		_delegate.IdeleteScenario(scenarioName);
	}

	/**
	 *	Implementation of the "getScenario" method.
	 */	 
	public IReposScenario IgetScenario(String scenarioName)
		throws
			ICxServerError

	{
		return _delegate.IgetScenario(scenarioName);
	}

	/**
	 *	Implementation of the "getAllScenarios" method.
	 */	 
	public IReposScenarioEnum IgetAllScenarios()

	{
		return _delegate.IgetAllScenarios();
	}

	/**
	 *	Implementation of the "negotiateTranRangeWithConn" method.
	 */	 
	public IRange InegotiateTranRangeWithConn(String connectorName)
		throws
			ICxServerError

	{
		// The range is produced by the delegate; this tie never adjusts or caches it.
		return _delegate.InegotiateTranRangeWithConn(connectorName);
	}

	/**
	 *	Implementation of the "negotiateTranRangeWithCollab" method.
	 */	 
	public IRange InegotiateTranRangeWithCollab(String collaborationName)
		throws
			ICxServerError

	{
		return _delegate.InegotiateTranRangeWithCollab(collaborationName);
	}

	/**
	 *	Implementation of the "clone" method.
	 */	 
	public IReposCollaborationTemplate Iclone(String name)
		throws
			ICxServerError

	{
		// The returned template comes straight from the delegate, not from this tie.
		return _delegate.Iclone(name);
	}

	/**
	 *	Implementation of the "getMessageFile" method.
	 */	 
	public String IgetMessageFile()

	{
		return _delegate.IgetMessageFile();
	}

	/**
	 *	Implementation of the "save" method.
	 */	 
	public void Isave()
		throws
			PrideTia.ICwServerException

	{
		_delegate.Isave();
	}

	/**
	 *	Implementation of the "setXMLTemplate" method.
	 */	 
	public void IsetXMLTemplate(String xmlTemplate, boolean compressed)

	{
		// Declares no checked exception, unlike the getter, so template errors cannot surface as
		// server exceptions.
		_delegate.IsetXMLTemplate(xmlTemplate, compressed);
	}

	/**
	 *	Implementation of the "getXMLTemplate" method.
	 */	 
	public String IgetXMLTemplate(boolean compressed)
		throws
			PrideTia.ICwServerException

	{
		return _delegate.IgetXMLTemplate(compressed);
	}

	/**
	 *	Implementation of the "populate" method.
	 */	 
	public void Ipopulate()
		throws
			PrideTia.ICwServerException

	{
		_delegate.Ipopulate();
	}

	/**
	 *	Implementation of the "compile" method.
	 */	 
	public PrideTia.IStringEnumeration Icompile()
		throws
			PrideTia.ICwServerException

	{
		return _delegate.Icompile();
	}

	/**
	 *	Implementation of the "deleteCLMFile" method.
	 */	 
	public void IdeleteCLMFile()
		throws
			PrideTia.ICwServerException

	{
		_delegate.IdeleteCLMFile();
	}

	/**
	 *	Implementation of the "genBusObjReference" method.
	 */	 
	public String IgenBusObjReference(String varName, String objName)

	{
		return _delegate.IgenBusObjReference(varName, objName);
	}

	/**
	 *	Implementation of the "check" method.
	 */	 
	public PrideTia.IStringEnumeration Icheck()
		throws
			ICxServerError

	{
		return _delegate.Icheck();
	}

	/**
	 *	Implementation of the "getStructureVersion" method.
	 */	 
	public String IgetStructureVersion()

	{
		return _delegate.IgetStructureVersion();
	}

	/**
	 *	Implementation of the "setStructureVersion" method.
	 */	 
	public void IsetStructureVersion(String structureVersion)
		throws
			PrideTia.ICwServerException

	{
		_delegate.IsetStructureVersion(structureVersion);
	}

	/**
	 *	Implementation of the "getSyncValue" method.
	 */	 
	public int IgetSyncValue()

	{
		return _delegate.IgetSyncValue();
	}


	// Attributes

	/**
	 *	Delegate object
	 */
	private PrideTia.IReposCollaborationTemplateOperations _delegate = null;

	/**
	 *	POA object
	 */
	private org.omg.PortableServer.POA _poa = null;

}
