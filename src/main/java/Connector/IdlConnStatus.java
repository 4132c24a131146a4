/*
 * CORBA servant that gives a client the status of a ConnStatus object. Status calls getStatus on
 * each request, so it reports the current state of the wrapped object, which the setter can
 * replace.
 */
package Connector;

import PrineVel.Connectors.ConnStatus;

import PrideTia.IConnStatusPOA;

public class  IdlConnStatus extends IConnStatusPOA
{
   public static final String copyrights =
      "Licensed Material - Property of Acme " + 
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " + 
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " + 
      "US Government Users Restricted Rights - Use, duplication or" + 
      "disclosure restricted by GSA ADP Schedule Contract with Acme " + 
      "Ltd.";


	private ConnStatus theConnStatus;
	
	/**
	 * Constructor
	 */
	public IdlConnStatus(ConnStatus connStatus)
	{
		this.theConnStatus = connStatus;
	}
	
	/**
	 * Delegates on every call, so a ConnStatus that changes after creation is seen by clients.
	 */
	public int Status() {	return theConnStatus.getStatus(); }

	/**
	 * @return the theConnStatus
	 */
	public ConnStatus getTheConnStatus() {
		return theConnStatus;
	}

	/**
	 * @param theConnStatus the theConnStatus to set
	 */
	public void setTheConnStatus(ConnStatus theConnStatus) {
		this.theConnStatus = theConnStatus;
	}
}
