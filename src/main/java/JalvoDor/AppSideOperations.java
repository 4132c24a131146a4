/*
 * Declares the operations an application-side component must provide: setting up, updating and
 * cancelling subscriptions, running a verb on a business object held in a string bucket, the init
 * and terminate lifecycle with suspend and resume in between, polling, and reporting performance
 * monitors. Most calls return an int status.
 */
package JalvoDor;

import PrineVel.CxVersion;
import PrineVel.ReturnStatusDescriptor;

public interface AppSideOperations {

	public static final String copyrights = "Licensed Material - Property of Examplesoft "
			+ "Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright Examplesoft 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	public int SubscribeTo(String lastSubscr, String subscrStartPoint, int batchSize);
	public int updateSubscription(String busObjName, String subscrName, int jdbcStorageType, int generationMode);
	public int CancelSub(String subscrName, String busObjName, String boName);
	public int DoVerbFor(StringBucket objString, String encoding,boolean dotrace, ReturnStatusDescriptor retStatus);
	public int init(CxVersion cxVer_Imp);
	public int terminate();
	public int poll();
	public ConnectorInterface getAppConnector();
	public void suspend();
	public void resume();
	public String getPerfMonitors();

}
