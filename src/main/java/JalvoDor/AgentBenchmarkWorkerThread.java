package JalvoDor;

import PrineVel.BenchMark.BenchSourceObjectCreator;
import PrineVel.BenchMark.BenchmarkUtil;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.ReturnStatusDescriptor;

import Server.RepositoryServices.ReposBenchBusObj;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
The AgentBenchmarkWorkerThread class is used to continually generate test source agent objects.  These objects are posted to the middleend system at a specified frequency
*/
public class AgentBenchmarkWorkerThread extends java.lang.Thread 
{
    public static final String copyrights = "Licensed Material - Property of IBM "
                                     + "IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
                                     + "US Government Users Restricted Rights - Use, duplication or"
                                     + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private Agent theAgent;
    private BenchSourceObjectCreator myWorkloadGenerator;
    private HashMap busObjNameVerbPairs;
    private CxVector benchmarkBusObjs;
    /**
     * Set by stopThread and checked before every object, so a stop ends the current poll early.
     */
    private boolean stopRequested;
    private String requestTag;
    /**
     * Pause between polls in milliseconds; zero or below means no pause.
     */
    private int requestFrequency;
    /**
     * Number of post attempts per poll, including attempts whose object could not be built.
     */
    private int objectsPerPoll;


/**
The constructor for the AgentBenchmarkWorkerThread class
@param theAgentParam - The Agent that we are doing the testing through
@param myWorkloadGeneratorParam - The object creator that generates the test source objects
@param benchmarkBusObjs - The list of repository objects that we will be using
*/
    public AgentBenchmarkWorkerThread(Agent theAgentParam, BenchSourceObjectCreator myWorkloadGeneratorParam, CxVector benchmarkBusObjs)
    {
        this.theAgent = theAgentParam;
        this.myWorkloadGenerator = myWorkloadGeneratorParam;
        this.benchmarkBusObjs = benchmarkBusObjs;
        // initialize reads theAgent's config, so the fields must be assigned first.
        initialize();
    }

    
/**
Initializes the object
 */
    private void initialize()
    {
        String busObjName;
        java.util.ArrayList verbList;
        ReposBenchBusObj myBenchBo;

        
        busObjNameVerbPairs = new HashMap();
//create the hashmap that associates each business object name with its list of verbs
        for (int i = 0; i < benchmarkBusObjs.size(); i++)
        {
            myBenchBo = (ReposBenchBusObj) benchmarkBusObjs.elementAt(i);
            busObjName = myBenchBo.getBusObjName();
            Enumeration verbs = BenchmarkUtil.parseVerbs(myBenchBo.getVerb());
            verbList = new ArrayList(); 
            while (verbs.hasMoreElements())
            {
                verbList.add((String)verbs.nextElement());
            }
            // A name repeated in benchmarkBusObjs keeps only the last verb list.
            busObjNameVerbPairs.put(busObjName, verbList);
        }


//set the default request tag
        requestTag = "ETR";
        
        // The agent's config must be an AppEndConfig, or this cast throws ClassCastException.
        AppEndConfig config = (AppEndConfig) theAgent.getConfig();

        String tmpStr = config.getConfigProp("NumObjectsPerPoll");
        // A missing or non-numeric value makes parseInt throw NumberFormatException, so one object
        // per poll is used and a message is logged.
        try {
            objectsPerPoll = Integer.parseInt(tmpStr);
        } catch (NumberFormatException e)
        {
           objectsPerPoll = 1;
           CxContext.log.logMsg(CxContext.msgs.generateMsg(80000, 5));
        }

        tmpStr = config.getConfigProp("AgentThroughputRequestFrequency");
        try
        {
            requestFrequency = Integer.parseInt(tmpStr);
        }
        catch (NumberFormatException e)
        {
            // This fallback has no message of its own; the value in use is logged below.
            requestFrequency = 100;
        }

        CxContext.log.logMsg(CxContext.msgs.generateMsg(80001, 5, String.valueOf(requestFrequency)));
        CxContext.log.logMsg(CxContext.msgs.generateMsg(80002, 5, String.valueOf(objectsPerPoll)));
    }

/**
    Start the thread.  This runs the code to deliver a test agent object from the agent
    to the middleend system at a specified frequency
*/
    public void run() 
    {
        String busObjName;
        java.util.ArrayList verbList;
        BusinessObject testObject = null;
        int i, j;


        CxContext.log.logMsg(CxContext.msgs.generateMsg(80003, 5));
//loop continuously until a stop request has been encountered
        while (!stopRequested)
        {
//loop over the list of bus objects
            Iterator busObjIt = busObjNameVerbPairs.entrySet().iterator();
            // A fresh iterator per poll, so each poll starts again from the map's first entry.
            i = 0;
            Map.Entry busObj = null;
            while (!stopRequested && i < objectsPerPoll)
            {
                // Once every entry is used, busObj keeps the last one, which is posted again until
                // the poll is full, unless its verb list is empty, which ends the poll early.
                // With objectsPerPoll 5 and entries A{Create,Update}, B{Delete}
                // in map order: A/Create, A/Update, B/Delete, B/Delete, B/Delete.
                if (busObjIt.hasNext())
                {
                    busObj = (Map.Entry) busObjIt.next();
                }

                busObjName = (String)busObj.getKey();
                verbList = (java.util.ArrayList) busObj.getValue(); 
                testObject = null;
                if (verbList.isEmpty() && !busObjIt.hasNext())
                {
                    break;
                }

                for (j = 0; j < verbList.size() && i < objectsPerPoll && !stopRequested;)
                {
                    String verb = (String) verbList.get(j++);
                    testObject = null;
                    try
                    {
                        testObject = this.myWorkloadGenerator.getBusinessObject(busObjName);
                        testObject.setVerb(verb);
                    } catch (BusObjInvalidVerbException e)
                    {
                        CxContext.log.logMsg(e);
                    } catch (InvalidBenchBOException e)
                    {
                        CxContext.log.logMsg(e);
                    } catch (Throwable e)
                    {
                         // Any other failure is logged and the loop goes on with the next verb.
                         CxContext.log.logMsg(CxContext.msgs.generateMsg(80004, 6, e.toString()));
                    }

                    if (testObject != null)
                    {
                        StringBucket boStringBucket = new StringBucket(testObject.toStringMessage().toString());
                        ReturnStatusDescriptor retStat = new ReturnStatusDescriptor();
                        String busObjString = testObject.toString();
                        // The request tag is passed as the transaction ID.
                        theAgent.DoVerbFor(boStringBucket, busObjString,
                                           false, requestTag, retStat);
                    }
                    // Counted even when no object was built, so a failure still uses up a slot.
                    i++;
                }

            }
//wait a certain amount of time between requests
            try 
            {
                // An interrupt only cuts the pause short; the loop ends only through stopThread.
                if (requestFrequency > 0)
                {
                    Thread.sleep(requestFrequency);
                }                
            }
            catch(InterruptedException e)
            {
            }
                     
        }
    }  

    /**
     * Takes effect at the next check of stopRequested; an object already being posted finishes
     * first.
     */
    public void stopThread()
    {
        stopRequested = true;
    }
}
