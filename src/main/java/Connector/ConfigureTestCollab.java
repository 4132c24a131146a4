package Connector;

import PrineVel.CxContext;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.ReturnStatusDescriptor;

import Server.RepositoryServices.ReposConnector;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 *  Test Collaboration class reflection logic
 */
public class ConfigureTestCollab
{
	public static final String copyrights = 
        "Licensed Material - Property of Acme " + 
        "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + 
        "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or" + 
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private BusObjManager bom;

	final static private String BOMCLASS = "Connector.BusObjManager";	
	
    protected final static String TESTCOLLABORATION = "TestCollaboration";
	final static private String TESTCOLLABCLASS = "Connector.TestCollab.TestCollab";    

    protected final static String TESTCOLLABORATIONNAME = "Cx_TestCollaboration";
	/**
	 * hold testCollab to make call to
	 */
	private static TestCollabInterface testCollab;

	/**
	 * Holds the manager passed to the test collaboration constructor and used for logging.
	 */
	public ConfigureTestCollab(BusObjManager bom)
	{
		this.bom = bom;
	}
	
	/**
	 * Getter to allow access testCollab
	 */
	protected static TestCollabInterface getTestCollab()
	{
		return testCollab;
	}

 	/**
 	 * Check if Test Collaboration is configured
 	 * @param reposConn reposConnector to load property list
 	 * @return true if collab is configured, false if not
 	 */
 	public static boolean checkForCollabConfiguredProperty(ReposConnector reposConn)
 	{
 		boolean isTstCollabConfigured = false;

		// get test collab configured attribute
		try
		{
			// Any missing property or attribute that surfaces as RepositoryException counts as not
			// configured; only a case-insensitive "YES" enables it.
			String tstCollFlag = reposConn.getProperty("AppEndConfInfo").findAttribute(TESTCOLLABORATION).getAttributeValue();

			if (tstCollFlag != null)
			{
				if (tstCollFlag.equalsIgnoreCase("YES"))
					isTstCollabConfigured = true;
			}
		}
		catch (RepositoryException re)
		{
			// treated as not configured
		}

 		return isTstCollabConfigured;
 	}

  	/**
	 * Test collaboration is configured, instantiate the test collab object through reflection
	 */
	public void startTestCollab()
	{
		try
		{
			Object[] initargs = {bom};
			// The constructor is looked up by the manager class name, so the test collaboration
			// must declare a constructor taking exactly one BusObjManager.
			Class [] constructorArgs = {Class.forName(BOMCLASS)};

			Class theClass = Class.forName(TESTCOLLABCLASS);
			Constructor ctor = theClass.getDeclaredConstructor(constructorArgs);

			// call the constructor taking the BusObjManager
			Object object    = ctor.newInstance(initargs);

			// The instance is stored statically, so the last manager to start a test collaboration
			// replaces it for every caller.
			testCollab = (TestCollabInterface)object;
		}
		catch (ClassNotFoundException cnf)
		{
			// Each reflection failure is only logged; testCollab stays as it was, possibly null.
			bom.logMsg(CxContext.msgs.generateMsg(17113, 6, cnf.toString(), null, null, null, null));
		}
		catch(InstantiationException ie)
		{
			bom.logMsg(CxContext.msgs.generateMsg(17113, 6, ie.toString(), null, null, null, null));
		} 
		catch(IllegalAccessException iae)
		{
			bom.logMsg(CxContext.msgs.generateMsg(17113, 6, iae.toString(), null, null, null, null));
		} 
		catch(IllegalArgumentException iae)
		{
			bom.logMsg(CxContext.msgs.generateMsg(17113, 6, iae.toString(), null, null, null, null));
		} 
		catch(ClassCastException cce)
		{
			bom.logMsg(CxContext.msgs.generateMsg(17113, 6, cce.toString(), null, null, null, null));
		} 
		catch(NoSuchMethodException nsme)
		{
			bom.logMsg(CxContext.msgs.generateMsg(17113, 6, nsme.toString(), null, null, null, null));
		} 
		catch(InvocationTargetException ite)
		{
			bom.logMsg(CxContext.msgs.generateMsg(17113, 6, ite.toString(), null, null, null, null));
		} 
	}

	/**
	 * Send consume item to test collaboration
	 * nothing gets passed to the agent
	 */
	public void sendConsumeToTestCollab(DeliveryItem item, ReturnStatusDescriptor returnObj)
	{
		// Requires startTestCollab to have succeeded; otherwise testCollab is null and this throws
		// NullPointerException.
		testCollab.consumeSync(item, returnObj);
	}
}
