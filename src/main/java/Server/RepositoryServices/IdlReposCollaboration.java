/*
 * Exposes a ReposCollaboration to CORBA clients, building on the collaboration-template servant it
 * extends. Each IDL method casts the base collaboration held by the superclass to
 * ReposCollaboration and delegates the read or write to it. RepositoryException becomes
 * ICxServerError with code 0. Isave writes the collaboration out and reports InterchangeExceptions
 * as ICwServerException.
 */
package Server.RepositoryServices;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposCollaborationOperations;

/**
 * The constructor passes a ReposCollaboration to the superclass, and the casts in every IDL method
 * depend on the base still being of that type.
 */
public class IdlReposCollaboration extends IdlReposCollaborationTemplate implements IReposCollaborationOperations

{
	// -- Class Variables ----------------------------------------------
	public static final String copyrights =  "Licensed Material - Property of IBM" +" IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10."
	+" (C) Copyright IBM Corp. 1997-2002 " + "- All Rights Reserved. US Government Users Restricted Rights "
	+ "- Use, duplication or" + "disclosure restricted by " +"GSA ADP Schedule Contract with IBM Corp.";
    // -- Constructors -------------------------------------------------
    public IdlReposCollaboration(ReposCollaboration baseColl)
    {
        // Call single-arg super class constructor
        super(baseColl);

    }	// -- Instance Methods (IDL Interface)------------------------
	/**
	 * IupdateConnectorNames hands the business object name and connector name to the
	 * collaboration, and a RepositoryException comes back as ICxServerError carrying only its
	 * message.
	 */
	public final String IfromTemplate()	{		ReposCollaboration base = (ReposCollaboration)getBaseCollaboration();		return base.getFromTemplate();	}  	public final boolean IisConfigured()	{		ReposCollaboration base = (ReposCollaboration)getBaseCollaboration();		return base.getIsConfigured();	}	public final void IisConfigured(boolean isConfigured)	{		ReposCollaboration base = (ReposCollaboration)getBaseCollaboration();		base.setIsConfigured(isConfigured);	}	  	public final void IupdateConnectorNames(String busObjName, String connectorName) throws ICxServerError 	{		ReposCollaboration base = (ReposCollaboration)getBaseCollaboration();		try		{			base.updateConnectorNames(busObjName, connectorName);		}		catch (RepositoryException e)		{			throw new ICxServerError(e.getMessage(), 0);		}	}	 
	/**
	 * The delegated-transaction flag goes straight to the collaboration and cannot fail here.
	 */
	public void IisDelegatedTransaction(boolean isDelegated)    {        ReposCollaboration collaboration = (ReposCollaboration)getBaseCollaboration();        collaboration.setIsDelegatedTransaction(isDelegated);    }
    /**
     * IsetTranLevel stores the requested level. The getter pair is not symmetric, because
     * IgetTranLevel reads the effective level instead.
     */
    public final boolean IisDelegatedTransaction()    {        ReposCollaboration collaboration = (ReposCollaboration)getBaseCollaboration();        return collaboration.getIsDelegatedTransaction();    }	public void IsetTranLevel(int tranLevel) throws ICxServerError    {	    ReposCollaboration base = (ReposCollaboration)getBaseCollaboration();	    try	    {		    base.setTranLevel(tranLevel);	    }	    catch(RepositoryException e)	    {		    throw new ICxServerError(e.getMessage(), 0);	    }    }
	/**
	 * Sets the effective transaction level directly. This is the value that IgetTranLevel returns.
	 */
	public void IsetEffectiveTranLevel(int tranLevel) throws ICxServerError    {	    ReposCollaboration base = (ReposCollaboration)getBaseCollaboration();	    try	    {		    base.setEffectiveTranLevel(tranLevel);	    }	    catch(RepositoryException e)	    {		    throw new ICxServerError(e.getMessage(), 0);	    }    }
	/**
	 * IgetTranLevel calls getEffectiveTranLevel, not a plain getter. After IsetTranLevel, a client
	 * therefore sees the value set through IsetEffectiveTranLevel or computed by the
	 * collaboration. Trace-level access and Isave report their errors the same way.
	 */
	public void IConfiguredStatus(String configStatus)	{	    ReposCollaboration collaboration = (ReposCollaboration)getBaseCollaboration();	    collaboration.setConfiguredStatus(configStatus);	}	public String IConfiguredStatus()	{	    ReposCollaboration collaboration = (ReposCollaboration)getBaseCollaboration();	    return collaboration.getConfiguredStatus();	}	public int IgetTranLevel() throws ICxServerError	{	    ReposCollaboration base = (ReposCollaboration)getBaseCollaboration();	    try	    {		    return base.getEffectiveTranLevel();	    }	    catch(RepositoryException e)	    {		    throw new ICxServerError(e.getMessage(), 0);	    }	}	public int IgetCollaborationTraceLevel() throws ICxServerError	{	    ReposCollaboration base = (ReposCollaboration)getBaseCollaboration();	    try	    {		    return base.getCollaborationTraceLevel();	    }	    catch(RepositoryException e)	    {		    throw new ICxServerError(e.getMessage(), 0);	    }	}	  	public void IsetCollaborationTraceLevel(int traceLevel) throws ICxServerError	{	    ReposCollaboration base = (ReposCollaboration)getBaseCollaboration();	    try	    {		    base.setCollaborationTraceLevel(traceLevel);	    }	    catch(RepositoryException e)	    {		    throw new ICxServerError(e.getMessage(), 0);	    }	}		public void Isave() throws ICwServerException	{
	    //directly write out the base collaboration
	    try	    {		    baseCollaboration.write();		    if(baseCollaboration instanceof ReposCollaboration)		    {
			    // Isave first writes baseCollaboration, then for a ReposCollaboration calls
			    // write(true) as a second pass. An InterchangeExceptions failure from either step
			    // becomes ICwServerException with the fixed codes 0, 4 and 0.
			    // IsetInTransitPersistence calls setInTransitPersistenceAcrossGroup, not a
			    // single-collaboration setter, so the change reaches beyond this collaboration.
			    ReposCollaboration coll = (ReposCollaboration)baseCollaboration;			    coll.write(true);		    }	    }	    catch(InterchangeExceptions e)	    {		    throw new ICwServerException(e.getMessage(), 0, 4, 0);	    }	}	public boolean IgetInTransitPersistence() throws ICxServerError	{		ReposCollaboration base = (ReposCollaboration)getBaseCollaboration();		try		{			return base.getInTransitPersistence();		}		catch (RepositoryException e)		{			throw new ICxServerError(e.getMessage(), 0);		}	}	public void IsetInTransitPersistence(boolean isInTransitPersist) throws ICxServerError	{		ReposCollaboration base = (ReposCollaboration)getBaseCollaboration();		try		{			base.setInTransitPersistenceAcrossGroup(isInTransitPersist);		}		catch(RepositoryException e)		{			throw new ICxServerError(e.getMessage(), 0);		}	}	}
