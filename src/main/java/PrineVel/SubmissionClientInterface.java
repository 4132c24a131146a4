/*
 * Declares what an event submission client does with a WIPObject: drop it, or resubmit it with a
 * new int status.
 */
package PrineVel;

import PrineVel.Exceptions.SubmissionClientException;
import PrineVel.WIPServices.WIPObject;

/**
 * Every event submission client implements this Interface.
 **/

public interface SubmissionClientInterface{
	public final static String copyrights = "Licensed Material "+
		"- Property of IBM IBM(R) ValreDor(R) Servers(R)"+
		" Version 4.1, 5724-C10."+
		" (C) Copyright IBM Corp. 1997-2002 - All Rights "+
		"Reserved."+
		" US Government Users Restricted Rights - Use, "+
		"duplication or"+
		"disclosure restricted by GSA ADP Schedule Contract "+
		"with "+
		"IBM Corp.";
	/**
	 * Both methods report failure through the checked SubmissionClientException, so callers must
	 * catch or declare it.
	 */
	public void dropEvent(WIPObject theWIPObject) 
		throws SubmissionClientException ;
	public void resubmitEvent(WIPObject theWIPObject, 
		int newStatus)
		throws SubmissionClientException;
}
