/*
 * Presents one TransactionState to CORBA clients and acts on its compensation steps. It holds only
 * the collaboration name, so each step operation looks the CollaborationManager up through the
 * engine at call time and passes it the transaction name together with the step. A failed lookup
 * becomes ICxServerError with number 0.
 */
package Collaboration;

import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICxServerError;
import PrideTia.ITransactionStatePOA;
import PrideTia.ITransactionStepEnumeration;
import PrideTia.ITransactionStepEnumerationHelper;

import Server.OrbObjActivator;
import Server.TransactionServices.TransactionState;

public class IdlTransactionState extends ITransactionStatePOA
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Product(R) Version 4.1, 0000-A00. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private TransactionState state;
	
	public IdlTransactionState(TransactionState s)
	{
		this.state = s;
	}

	
	public String IgetTransactionName()
	{
		return this.state.name;
	}
	
	public int IgetTotalSteps()
	{
		// The cast narrows totalSteps to int.
		return (int) this.state.totalSteps;
	}


	/**
	 * Each call registers a new step enumeration servant, built from the manager's steps for this
	 * transaction name.
	 */
	public ITransactionStepEnumeration IgetTransactionSteps()
	throws ICxServerError
	{
		try{
			CollaborationManager cm = (CollaborationManager)
				EngineGlobals.getEngine().getInterchangeObject(this.state.collabName);
			return ITransactionStepEnumerationHelper.narrow(
					OrbObjActivator.registerObject(new IdlTransactionStepEnumeration(cm.getTransactionSteps(this.state.name))));
				}
		catch(CorbaActiveObjException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}
		catch(InterchangeExceptions exj)
		{
			throw new ICxServerError(exj.getMessage(), 0);
		}
	}

	/**
	 * Passes the step to popCompenStep, while IexecuteStep passes it to executeCompenStep instead;
	 * both first find the manager by collabName.
	 */
	public void IremoveStep(String stepName)
	throws ICxServerError	
	{
		try{
			CollaborationManager cm = (CollaborationManager)
			EngineGlobals.getEngine().getInterchangeObject(this.state.collabName);
			cm.popCompenStep(this.state.name, stepName);
			}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public void IexecuteStep(String stepName)	
	throws ICxServerError
	{
		try {
			CollaborationManager cm = (CollaborationManager)
				EngineGlobals.getEngine().getInterchangeObject(this.state.collabName);
			cm.executeCompenStep(this.state.name, stepName);
			}
		catch(InterchangeExceptions e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}

	}

}
