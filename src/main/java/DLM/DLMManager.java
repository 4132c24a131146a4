package DLM;

import PrineVel.BaseRunTimes.BaseRunTimeManager;
import PrineVel.BaseRunTimes.RTEInitFailedException;
import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.MemberStatus;

import Server.RepositoryServices.ReposDLM;

/**
 * The DLM manager manages the DLM instances of an entity and maintains
 * a pool of DLM instances that can be acquired on demand. It also
 * registers the DLM as a member of the domain and reports its state.
 *
 * @see BaseDLM
 */

public class DLMManager extends BaseRunTimeManager
{
	/** important copyright notice */
	public final static String copyrights =
		"Licensed Material - Property of Acme "+
		"Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. "+
		"(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or"+
		"disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	/** container for DLM's domain related informaiton **/

	private DomainMember dlmDomainMember = null;

	/** repository version **/
	private String dlmReposVersion = "*.*.*";

	/**
	 * Construct and Config the DLM manager
	 */
	public DLMManager(ReposDLM repDD)
		throws RTEInitFailedException
	{
		// The superclass sets up the entity pool under the "DLM" kind before version and domain
		// state are read.
		super(repDD, "DLM");

		dlmReposVersion = repDD.getEntityVersion().toString();
        // Registration happens during construction, so the manager is a domain member once built.
        initDomainState();
	}

	public void setupEntitySpecificProps() {
	}

	/**
	 * Get a DLM instance from the pool
	 *
	 * @return The DLM instance
	 * @exception RunTimeEntityException is thrown if getInstance throws it
	 */
	final public BaseDLM getDLMObject() throws RunTimeEntityException
	{
		// The instance must go back through releaseDLMObject so the pool can reuse it.
		return (BaseDLM)entityPool.getInstance();

	}

	/**
	 * Return an instance of the DLM to the pool
	 *
	 * @param dlmObj DLM instance to return
	 * @exception RunTimeEntityException is thrown if releaseInstance throws it
	 */
	final public void releaseDLMObject(BaseDLM dlmObj) throws RunTimeEntityException
	{
		entityPool.releaseInstance(dlmObj);
	}

    /**
     * create the domain member and register it, if not done yet
     */
    public void initDomainState( )
    {
   	    // The null guard makes repeated calls register only once.
   	    if( dlmDomainMember == null )
		{
    		dlmDomainMember = new DomainMember( this.getName(), this.dlmReposVersion,
											6 );

				CxContext.domainStateManager.addMember( dlmDomainMember );
			}
    }

    /**
     * update state of domain member
     *
     * @param state the new state; unknown states are reported as error state 11
     */
    public void updateDomainState( int state )
    {
        // Before registration or after removeDomainState, state updates are ignored.
        if( dlmDomainMember == null )
        {
			return;
    	}

		CxExceptionObject statStrObj;
    	switch( state )
    	{
			case 4 :
				statStrObj =
					CxContext.msgs.generateMsg( 16027,
   							5, this.getName() );
				break;
			case 6 :
				statStrObj =
					CxContext.msgs.generateMsg( 16028,
						5, this.getName() );
				break;
			default:
				// Unknown states are coerced to 11 before the status object is built, so members
				// only ever see 4, 6 or 11.
				state = 11;
				statStrObj =
					CxContext.msgs.generateMsg( 16029,
						5, this.getName() );
				break;
    	}
        MemberStatus status = new MemberStatus( state, statStrObj );
        // update status of the member
        dlmDomainMember.update( status );
        // Each state change is also written to the log with the same message.
        CxContext.log.logMsg( statStrObj );

    }

    /**
     * remove the domain member
     */
    public void removeDomainState( )
    {
    	if( dlmDomainMember != null )
		{
			// deregister from domain
    		CxContext.domainStateManager.removeMember( dlmDomainMember );
    		// Clearing the field lets initDomainState register again later.
    		dlmDomainMember = null;
    	}
    }

    /**
     * return current runtime state of the member
     *
     * @return the member status, or 11 if there is no member
     */
    public int getCurrentState( )
    {
    	// Without a member, 11 is reported, the same value updateDomainState uses for unknown
    	// states.
    	if( dlmDomainMember == null )
    		return 11;
    	else
    		return dlmDomainMember.getStatus();
    }

}
