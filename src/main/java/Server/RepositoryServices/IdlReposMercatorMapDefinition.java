package Server.RepositoryServices;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposMercatorMapDefinitionPOA;
import PrideTia.MercatorMapInstanceAttributes;

/**
 * This delegator class wraps the ReposMercMap class to implement
 * the abstract class IReposMercatorMapDefinitionPOA (IDL).
 * The application uses the IDL interface to access the Repository
 * for various services related to the mercator map.
 * The ReposMercMap class itself provides the related services.
 */
public class IdlReposMercatorMapDefinition extends IReposMercatorMapDefinitionPOA
{
	public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) ExampleWorks(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /** Reference to the ReposMercMap object */
	private ReposMercMap reposMercMap;

    /**
	 * Creates an instance of IdlReposMercatorMapDefinition using the ReposMercMap
	 * object passed as parameter.  
     * @param reposMercMap The ReposMercMap object
     */
	public IdlReposMercatorMapDefinition(ReposMercMap reposMercMap)
	{
		this.reposMercMap = reposMercMap;

	}
    /**
	 * Creates an instance of IdlReposMercatorMapDefinition with a new
	 * ReposMercMap initialized from the given attributes.  
     * @param mercatorMapAttributes The mercator map attributes
     */
	public IdlReposMercatorMapDefinition(
		MercatorMapInstanceAttributes mercatorMapAttributes)
		throws ICxServerError
	{		
		try
		{
			// The repository rejects a new map here before any attributes are applied, so nothing
			// partial is left behind on failure.
			reposMercMap = new ReposMercMap(mercatorMapAttributes.name, true, false);
			// Sets every field from the IDL struct, including null strings, except the name, which
			// IsetName ignores when null.
			IsetInstanceAttributes(mercatorMapAttributes);
		} // end try
		catch(RepositoryException 
				exc)
		{
			ICxServerError cxServerErr = 
				new ICxServerError(exc.getMessage(), exc.getExceptionObject().getMsgNumber());

			throw cxServerErr;
		} // end catch
	} // end constructor  	
    /**
	 * Creates an instance of IdlReposMercatorMapDefinition with a new
	 * ReposMercMap of the given name.  
     * @param name The mercator map name
     */
	public IdlReposMercatorMapDefinition(
		String name)
		throws ICxServerError
	{		
		try
		{
			reposMercMap = new ReposMercMap(name, true, false);
		} // end try
		catch(InterchangeExceptions 
				exc)
		{
			ICxServerError cxServerErr = 
				new ICxServerError(exc.getMessage(), exc.getExceptionObject().getMsgNumber());

			throw cxServerErr;
		} // end catch
	} // end constructor  
    /**
	 * Creates an instance of IdlReposMercatorMapDefinition by retrieving
	 * the ReposMercMap of the given name from the repository.  
     * @param name The mercator map name
     */
	public IdlReposMercatorMapDefinition(
		String name,
		boolean b)
		throws ICxServerError
	{		
		try
		{
			// Loads the existing map by name; the boolean argument is not used and only selects
			// this constructor over the one that creates a new map.
			reposMercMap = (new ReposMercMap()).retrieve(name);
			// Emulation is switched off only after a successful retrieve; a failed retrieve throws
			// before this point.
			reposMercMap.setOldInterfaceEmulation(false);
		} // end try
		catch(InterchangeExceptions 
				exc)
		{
			ICxServerError cxServerErr = 
				new ICxServerError(exc.getMessage(), exc.getExceptionObject().getMsgNumber());

			throw cxServerErr;
		} // end catch
	} // end constructor  

    public void IsetInstanceAttributes(MercatorMapInstanceAttributes mercatorMapAttributes) throws ICxServerError
	{
		// Field order here does not matter to this class, because each setter touches one property
		// independently.
		IsetName(mercatorMapAttributes.name);
		IsetPathToMercMap(mercatorMapAttributes.pathToMercMap);
	    IsetStatus(mercatorMapAttributes.status);
	    IsetAuditOpt(mercatorMapAttributes.auditOpt);
		IsetSrcOverride(mercatorMapAttributes.srcOverride);
	    IsetDestOverride(mercatorMapAttributes.destOverride);
	    IsetOutputOpt(mercatorMapAttributes.outputOpt);
	    IsetInputOpt(mercatorMapAttributes.inputOpt);
	    IsetTraceOpt(mercatorMapAttributes.traceOpt);
	    IsetODBCDataSrc(mercatorMapAttributes.odbcDataSrc);
	    IsetODBCUserName(mercatorMapAttributes.odbcUserName);
	    IsetODBCPassword(mercatorMapAttributes.odbcPassword);
	    IsetSrcBusObj(mercatorMapAttributes.srcBusObj);
	    IsetDestBusObj(mercatorMapAttributes.destBusObj);
	    IsetConsumeFailSupported(mercatorMapAttributes.consumeFailSupported);
	    IsetIsConfigured(mercatorMapAttributes.isConfigured);
	}
	

    public MercatorMapInstanceAttributes IgetInstanceAttributes() throws ICxServerError
    {
		MercatorMapInstanceAttributes rc = null;
		// A missing wrapped map gives a null result instead of a NullPointerException; the other
		// accessors do not check for this.
		if (reposMercMap == null) {
			rc = null;
		}
		else {
					
		// Argument order must match the MercatorMapInstanceAttributes constructor exactly, since
		// many adjacent parameters are Strings and a swap would still compile.
		MercatorMapInstanceAttributes value =  new MercatorMapInstanceAttributes(
			IgetName(),
			IgetPathToMercMap(),
			IgetStatus(),
			IgetAuditOpt(),
			IgetSrcOverride(),
			IgetDestOverride(),
			IgetOutputOpt(),
			IgetInputOpt(),
			IgetTraceOpt(),
			IgetODBCDataSrc(),
			IgetODBCUserName(),
			IgetODBCPassword(),
			IgetSrcBusObj(),
			IgetDestBusObj(),
			IgetConsumeFailSupported(),
			IgetIsConfigured());
			return value;


		} // end else

		return rc;
	}

	public void IsetName(String name) 
		throws ICxServerError
	{	
		// A null name is ignored, so the entity name can never be cleared to null through this
		// call.
		if (name != null) {
			reposMercMap.setEntityName(name);
		} // end if
	}

	public String IgetName() 
	{
		return reposMercMap.getEntityName();
	}

	final public void IsetPathToMercMap(String pathToMercMap)
	{		
		reposMercMap.setPathToMercMap(pathToMercMap);
	}

	final public String IgetPathToMercMap()
	{
		return reposMercMap.getPathToMercMap();
	}

	final public void IsetStatus(int status)
	{		
		reposMercMap.setStatus(status);
	}

	final public int IgetStatus()
	{
		return reposMercMap.getStatus();
	}

	/**
	  * Sets the flow audit option to True or False.
	  *
	  * @param option Input parameter specifying audit (True or False)
	  */
	final public void IsetAuditOpt(String option)
	{
		reposMercMap.setAuditOpt(option);
	}

	/**
	 * Returns the flow audit option.
	 *
	 * @return The audit option (True or False)
	 */
	final public String IgetAuditOpt()
	{
		return reposMercMap.getAuditOpt();
	}

	/**
	 * Sets the Mercator database input options for a flow.
	 *
	 * @param inputOpt Input parameter specifying the input options
	 */
	final public void IsetInputOpt(String inputOpt)
	{
		reposMercMap.setInputOpt(inputOpt);
	}

	final public String IgetInputOpt()
	{
		return reposMercMap.getInputOpt();
	}

	/**
	 * Sets the Mercator database output options for a flow.
	 *
	 * @param outputOpt Input parameter specifying the output options
	 */
	final public void IsetOutputOpt(String outputOpt)
	{
		reposMercMap.setOutputOpt(outputOpt);
	}

	final public String IgetOutputOpt()
	{
		return reposMercMap.getOutputOpt();
	}

	/**
	 * sets the Mercator trace options for a flow.
	 *
	 * @param traceOpt Input paramter specifying the trace otions
	*/
	final public void IsetTraceOpt(String traceOpt)
	{
		reposMercMap.setTraceOpt(traceOpt);
	}

	final public String IgetTraceOpt()
	{
		return reposMercMap.getTraceOpt();
	}

	/**
	 * sets the ODBC data source for a flow
	 *
	 * @param odbcDS Input paramter specifying the ODBC data source
	*/
	final public void IsetODBCDataSrc(String odbcDS)
	{
		reposMercMap.setODBCDataSrc(odbcDS);
	}

	final public String IgetODBCDataSrc()
	{
		return reposMercMap.getODBCDataSrc();
	}

	/**
	 * sets the ODBC User Name for a flow
	 *
	 * @param odbcUser Input paramter specifying the ODBC user name
	*/
	final public void IsetODBCUserName(String odbcUser)
	{
		reposMercMap.setODBCUserName(odbcUser);
	}

	final public String IgetODBCUserName()
	{
		return reposMercMap.getODBCUserName();
	}

	/**
	 * sets the ODBC Password for a flow
	 *
	 * @param odbcPass Input paramter specifying the ODBC password
	*/
	final public void IsetODBCPassword(String odbcPass)
	{
		// The password is stored through the wrapped map exactly as it is passed in.
		reposMercMap.setODBCPasswd(odbcPass);
	}

	final public String IgetODBCPassword()
	{
		// The stored password is returned as is and is also copied into IgetInstanceAttributes.
		return reposMercMap.getODBCPasswd();
	}

    /**
	 * Sets the source override used in this mercator map.
     * @param srcOverride Input paramter specifying the source override
	 */
	final public void IsetSrcOverride(String srcOverride)
	{
		reposMercMap.setSrcOverride(srcOverride);
	}
	/**
	 * Returns the specified source override
     * @return The source override for this mercator map
	 */
	final public String IgetSrcOverride()
	{
		return reposMercMap.getSrcOverride();
	}

    /**
	 * Sets the destination override used in this mercator map.
     * @param destOverride Input paramter specifying the destination override.
	 */
	final public void IsetDestOverride(String destOverride)
	{
		reposMercMap.setDestOverride(destOverride);
	}
	/**
	 * Returns the specified destination override
     * @return The destination override.
	 */
	final public String IgetDestOverride()
	{
		return reposMercMap.getDestOverride();
	}

	/**
	 * Sets the source business object for this mercator map
	 * @param srcBusObj The source business object name.
	 */
	final public void IsetSrcBusObj(String srcBusObj)
	{
		reposMercMap.setSourceBusObj(srcBusObj);
	}

	final public String IgetSrcBusObj()
	{
		return reposMercMap.getSourceBusObj();
	}

	/**
	 * Sets the destination business object for this mercator map
	 * @param destBusObj The destination business object name.
	 */
	final public void IsetDestBusObj(String destBusObj)
	{
		reposMercMap.setDestBusObj(destBusObj);
	}

	final public String IgetDestBusObj()
	{
		return reposMercMap.getDestBusObj();
	}

	/**
	 * Sets the consume fail supported parameter.
	 * @param consumeFailSupported True - if consumeFail is supported in the map, false - otherwise.
	 */
	final public void IsetConsumeFailSupported(boolean consumeFailSupported)
	{
		reposMercMap.setConsumeFailSupported(consumeFailSupported);
	}

	final public boolean IgetConsumeFailSupported()
	{
		return reposMercMap.getConsumeFailSupported();
	}

	/**
	 * Sets the configuration flag parameter.
	 * @param isCollaborationConfigured True - if configured, false - otherwise.
	 */
	final public void IsetIsConfigured(boolean isCollaborationConfigured)
	{
		reposMercMap.setIsConfigured(isCollaborationConfigured);
	}

	final public boolean IgetIsConfigured()
	{
		return reposMercMap.getIsConfigured();
	}



    /**
	 * Returns the ReposMercMap object that is being wrapped
	 * and delegated to.
     * @return The ReposMercMap object
	 */
	public ReposMercMap getReposMercMap()
	{
		return reposMercMap;
	}

    /**
	 * Saves the mercator map instance to the repository.
	 */
	public void Isave()
		throws ICxServerError
	{
		try {
			reposMercMap.write();
		} // end try
		catch (InterchangeExceptions
				exc) {

			// Keeps the original message and message number so callers of Isave can tell
			// repository failures apart.
			ICxServerError cxServerErr = 
				new ICxServerError(exc.getMessage(), exc.getExceptionObject().getMsgNumber());
			throw cxServerErr;
		} // end catch
	}

    /**
	 * Saves the mercator map instance to the repository. If "isNew" is
	 * specified true, then the mercator map instance object is
	 * marked as a new object before writing.
	 */
	public final void IsaveInsert(boolean isNew)
		throws ICwServerException
	{
		// The new-object flag is only ever set here, never cleared; passing false keeps whatever
		// flag the map already has.
		if (isNew) {
			reposMercMap.setIsNewObject(true);		
		} // endif
		try {
			Isave();
		} // end try
		catch (ICxServerError
				exc) {
			// The ICxServerError message number is dropped; callers of this method see fixed codes
			// 0, 4, 0 whatever the cause.
			throw new ICwServerException(exc.getMessage(),0,4,0);
		} // end catch
	}

} // end IdlReposMercatorMapDefinition class
