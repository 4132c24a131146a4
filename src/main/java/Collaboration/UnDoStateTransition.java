/*
 * Holds an undo action code and an optional parameter vector, both set only in the constructors.
 * The one-argument constructor passes null parameters, so getParams returns null for those
 * transitions.
 */
package Collaboration;

import PrineVel.CxVector;

public class UnDoStateTransition
{
    public static final String copyrights = "Licensed Material - Property of Example Vendor Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	private int action;
	private CxVector params;
	
	public UnDoStateTransition(int action)
	{
		this(action, (CxVector)null);
	}
	
	public UnDoStateTransition(int action, CxVector params)
	{
		this.action = action;
		this.params = params;
	}
	
	public final int getAction() {
		return action;
	}
	
	public CxVector getParams() {
		return params;
	}
	
}
