/*
 * Exposes a ReposVerb through the CORBA skeleton IReposBusObjSpecVerbPOA. Each IDL getter or
 * setter passes straight through to the matching get or set method on the held ReposVerb, so the
 * servant stores no verb data of its own. The verb can be given to the constructor or set later
 * with setReposVerb. It must be set before any IDL call, or the call fails with a
 * NullPointerException.
 */
package Server.RepositoryServices;

import PrideTia.IReposBusObjSpecVerbPOA;

import org.omg.CORBA.SystemException;

public class IdlReposBusObjSpecVerb extends IReposBusObjSpecVerbPOA

{
	// -- Class Variables ----------------------------------------------
	public static final String copyrights =  "Licensed Material - Property of IBM" +" IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10."
	+" (C) Copyright IBM Corp. 1997-2002 " + "- All Rights Reserved. US Government Users Restricted Rights "
	+ "- Use, duplication or" + "disclosure restricted by " +"GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * The delegate that receives every IDL read and write. It stays null after the no-argument
	 * constructor until setReposVerb is called.
	 */
	private Server.RepositoryServices.ReposVerb reposVerb;

// -- Constructors -------------------------------------------------
	public IdlReposBusObjSpecVerb() 	{	}
	/**
	 * Keeps the given verb itself rather than a copy, so IDL writes change the caller's ReposVerb
	 * directly.
	 */
	public IdlReposBusObjSpecVerb(Server.RepositoryServices.ReposVerb reposVerb) 	{
		this.reposVerb = reposVerb;
	}   // -- Instance Methods (IDL Interface) -----------------------------
	/**
	 * The name accessors do no checking or conversion, so whatever the verb's setEntityName
	 * accepts is what a client can set.
	 */
	public final void Iname(String entityName)	{		reposVerb.setEntityName(entityName);	}  	public final String Iname()	{		return reposVerb.getEntityName();	}
    /**
     * Changes made through the event-subscription flag land on the shared ReposVerb straight away.
     */
    public final boolean IsubscribesEvents()    {	    return reposVerb.getSubscribesEvents();    }    public final void IsubscribesEvents(boolean subscribesEvents)    {	    reposVerb.setSubscribesEvents(subscribesEvents);    }
    public final void IappSpecificInfo(String appSpecificInfo) throws SystemException
    {	    reposVerb.setAppSpecificInfo(appSpecificInfo);    }
    /**
     * Any exception raised by the verb reaches the client unchanged, because nothing here catches
     * it.
     */
    public final String IappSpecificInfo() throws SystemException
    {	    return reposVerb.getAppSpecificInfo();    }
    public final void IscenarioName(String name) throws SystemException
    {	    reposVerb.setScenarioName(name);    }
    public final String IscenarioName() throws SystemException
    {	    return reposVerb.getScenarioName();    }

    // -- Instance Methods (Accessors) --
    //----------------------------------
    public final ReposVerb getReposVerb()    {        return this.reposVerb;    }    public final void setReposVerb(ReposVerb reposVerb)    {        this.reposVerb = reposVerb;    }	}
