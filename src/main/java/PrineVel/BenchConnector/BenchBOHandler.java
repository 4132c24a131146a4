/*
 * Simulates the application side of a benchmark run. doVerbFor first fails a random share of
 * requests according to the configured success rate. It then logs a running count and dispatches
 * on the verb. Create, Retrieve and Update overwrite key attributes with random numbers, and those
 * three plus Delete sleep for the configured latency and return 1. Any other verb returns 0, and a
 * randomly failed request returns -1. The constructor reads the configuration once through
 * initialize, and those fields drive every later call, while objectCount is static and shared by
 * all handler instances.
 */
package PrineVel.BenchConnector;

import JalvoDor.BOHandlerBase;
import JalvoDor.JavaConnectorUtil;

import PrineVel.BusinessObject;
import PrineVel.BusinessObjectInterface;
import PrineVel.CxContext;
import PrineVel.CxObjectAttr;
import PrineVel.CxObjectContainer;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.SystemManagement.SystemManagementUtil;

import java.util.Random;

public class BenchBOHandler  extends BOHandlerBase
{
	public static final String copyrights =
		"Licensed Material - Property of IBM " +
		"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
		"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Percentage of requests allowed to succeed. A value of 100 or more turns off random failure.
	 * A value of 0 or less fails every request, because nextRandomValue*100 is never below it.
	 */
	protected  int consumeSuccessRate;
	/**
	 * Simulated application latency in milliseconds; 0 or a negative value means no sleep.
	 */
	int appResponseTimeInMilliSecs;
	/**
	 * Overwritten on every doVerbFor call with a Math.random value in [0,1).
	 */
	double nextRandomValue;
	/**
	 * Seeded with the current time, so generated key values differ between runs; used only by
	 * updateKeyValues.
	 */
	Random randomValueGenerator;
	int subsystemType=SystemManagementUtil.getComponentType("BenchMark");
	String subsystemName="BenchMark";
	/**
	 * Trace thresholds: above 1 traces the verb, above 2 traces Create, above 4 dumps each object
	 * after its keys are rewritten.
	 */
	int benchTraceLevel=0;
	/**
	 * Static, so the count runs across all handler instances, and both failed and dispatched
	 * requests increment it.
	 */
	private static volatile long objectCount=0;


	public BenchBOHandler() {
		super();
		initialize();
	}

	private void initialize()
	{
		// A missing or non-numeric ConsumeSuccessRate falls back to 100, so no requests fail.
		String rateStr=JavaConnectorUtil.getConfigProp("ConsumeSuccessRate");
		if (rateStr==null) {
			consumeSuccessRate=100;
			JavaConnectorUtil.logMsg(subsystemType+" "+subsystemName+" No value set for Consume Success Rate - 100 % of the consume requests will succeed");
		} else {
			try {
				// The parsed value is not range-checked; see consumeSuccessRate for what values
				// outside 0 to 100 do.
				consumeSuccessRate=Integer.parseInt(rateStr);
				JavaConnectorUtil.logMsg("Using Consume Success Rate of : "+consumeSuccessRate+" %");
			} catch (java.lang.NumberFormatException nfe) {
				consumeSuccessRate=100;
				JavaConnectorUtil.logMsg(subsystemType+" "+subsystemName+"No value set for Consume Success Rate - 100 % of the consume requests will succeed");
			}
		}
		JavaConnectorUtil.logMsg("Using Consume Success rate of : "+consumeSuccessRate);
		randomValueGenerator=new Random(System.currentTimeMillis());
		try {
			// If the property is missing, Integer.parseInt(null) throws NumberFormatException, so
			// a missing value also ends up as 0.
			benchTraceLevel=Integer.parseInt(JavaConnectorUtil.getConfigProp("BenchTraceLevel"));
		} catch (java.lang.NumberFormatException nfe) {
			benchTraceLevel=0;
		}
		String respTime=JavaConnectorUtil.getConfigProp("AppResponseTimeInMSecs");
		try {
			// A missing or non-numeric AppResponseTimeInMSecs gives 0 ms, which skips the sleep in
			// every handler.
			appResponseTimeInMilliSecs=Integer.parseInt(respTime);
			JavaConnectorUtil.logMsg("BenchMark : Using Application response time latency of "+appResponseTimeInMilliSecs+" ms");
		} catch (java.lang.NumberFormatException nfe) {
			appResponseTimeInMilliSecs=0;
			JavaConnectorUtil.logMsg("BenchMark : Using default application ResponseTime latency  of : "+appResponseTimeInMilliSecs+" ms");
		}
		JavaConnectorUtil.logMsg("Using appResponstime of : "+appResponseTimeInMilliSecs+" ms");

	}
    public int doVerbFor(BusinessObjectInterface boi, ReturnStatusDescriptor rsd)
	{
        nextRandomValue=Math.random();
		String verb = boi.getVerb();
		// randomly fail some requests when the success rate is below 100
		if ((consumeSuccessRate < 100) && ((nextRandomValue*100) >= consumeSuccessRate)) {
			JavaConnectorUtil.logMsg("********* BenchMark : Failing event ********** "+(++objectCount)+" "+verb);
			// Returns before dispatch, so the object's keys are not rewritten and no latency is
			// simulated.
			return -1;
        }

		if (benchTraceLevel > 1) {
			JavaConnectorUtil.traceWrite(1,subsystemType+" "+subsystemName+" in doVerbFor : verb = "+verb);
		}
		JavaConnectorUtil.logMsg("doVerbFor() : count = "+(++objectCount)+" verb = "+verb);

		// Verbs are matched case-insensitively; an unmatched verb falls through to doGeneric.
		if (verb.equalsIgnoreCase("Create")) {
			return doCreate(boi,rsd);
		} else if (verb.equalsIgnoreCase("Update")) {
			return doUpdate(boi,rsd);

        }else if (verb.equalsIgnoreCase("Delete")) {
			return doDelete(boi,rsd);

		}else if (verb.equalsIgnoreCase("Retrieve")) {
			return doRetrieve(boi,rsd);

		} else {
			return doGeneric(boi,rsd);

		}
	}


	private int doCreate(BusinessObjectInterface boi, ReturnStatusDescriptor rsd)
	{
        // Keys are randomized before the sleep, so the caller gets new key values whenever the
        // call returns 1.
        updateKeyValues(boi);
		if (appResponseTimeInMilliSecs > 0) {
			try {
				// An InterruptedException is swallowed, so an interrupted sleep ends early and the
				// call still returns success.
				Thread.sleep(appResponseTimeInMilliSecs);
			} catch (InterruptedException ie) { }
		}
		if (benchTraceLevel > 2) {
			CxContext.trace.write(subsystemType, subsystemName, " Creating BO : " + boi.getName());
		}
		return(1);
	}

	private int doRetrieve(BusinessObjectInterface boi, ReturnStatusDescriptor rsd)
	{
        updateKeyValues(boi);
		if (appResponseTimeInMilliSecs > 0) {
			try {
				Thread.sleep(appResponseTimeInMilliSecs);
			} catch (InterruptedException ie) { }
		}
		return(1);

	}
	/**
	 * Unlike the other verb handlers, Delete leaves attribute values untouched and only simulates
	 * latency.
	 */
	private int doDelete(BusinessObjectInterface boi, ReturnStatusDescriptor rsd)
	{
		if (appResponseTimeInMilliSecs > 0) {
			try {
				Thread.sleep(appResponseTimeInMilliSecs);
			} catch (InterruptedException ie) { }
		}
		return(1);

	}
	private int doUpdate(BusinessObjectInterface boi, ReturnStatusDescriptor rsd)
	{
        updateKeyValues(boi);
		if (appResponseTimeInMilliSecs > 0) {
			try {
				Thread.sleep(appResponseTimeInMilliSecs);
			} catch (InterruptedException ie) { }
		}
		return(1);

	}
    // assigns random values to key attributes, recursing into child objects
    private void updateKeyValues(BusinessObjectInterface boi) {
        // Walks every attribute by index and recurses into child objects, so keys at all nesting
        // depths are replaced.
        int numAttrs = boi.getAttrCount();

        for (int i = 0; i < numAttrs; ++i) {
            CxObjectAttr tmpattr = null;
            Object obj = null;

            try {
                tmpattr = boi.getAttrDesc(i);
                obj = boi.getAttribute(boi.getAttrName(i));
            } catch (CxObjectNoSuchAttributeException nsae) {
                // When getAttribute throws, obj stays null and the child-object branches below
                // skip this attribute.
                obj = null;
            }

            if (tmpattr.isObjectType()) {
                if (tmpattr.isMultipleCard()) {
                    // An attribute with multiple cardinality holds a container, and each business
                    // object in it is processed recursively.
                    CxObjectContainer container = (CxObjectContainer) obj;

                    if (container != null) {
                        int containerCount = container.getObjectCount();

                        for (int j = 0; j < containerCount; ++j) {
                            BusinessObject bo = (BusinessObject) container.getBusinessObject(j);
                            updateKeyValues(bo);
                        }
                    }
                } else {
                    if (obj != null) {
                        BusinessObject bo = (BusinessObject) obj;
                        updateKeyValues(bo);
                    }
                }
            } else {
                if (tmpattr.isKeyAttr()) {
                    // nextInt(999999999) yields 0 to 999999998, stored as its decimal string; if
                    // setAttrValue throws, the old value remains.
                    long keyvalue=randomValueGenerator.nextInt(999999999);
                    try {
                    boi.setAttrValue(i,new Long(keyvalue).toString());
                } catch (CxObjectNoSuchAttributeException nsae) {

                } catch (CxObjectInvalidAttrException iae) {

                }
                }
            }
        }
		// Runs at the end of every recursive call, so at high trace levels each child object is
		// dumped as well as its parent.
		if (benchTraceLevel > 4) {
			CxContext.trace.write(subsystemType, subsystemName, "  Returning the following bo :");
			CxContext.trace.write(subsystemType, subsystemName, boi.dump());
		}
        return;
    }
	/**
	 * Returns 0 without reading or changing the object.
	 */
	private int doGeneric(BusinessObjectInterface boi, ReturnStatusDescriptor rsd)
	{
        return 0;
	}
}
