/*
 * Benchmark connector that either only receives objects or, when isWorkloadGenerator is true, also
 * generates a workload. For received objects, getBOHandlerForBO hands each business object to a
 * new BenchBOHandler. For generation, init reads the per-poll count, the total cap, the poll
 * frequency and the WorkloadBusObjVector. That vector is split into parallel name, size and verb
 * vectors, and a BenchSourceObjectCreator is built either from them or from an input file. Each
 * pollForEvents first sends the objects queued by the previous poll through gotApplEvent, up to
 * benchMaxBusObjects, then builds a fresh queue. So objects leave one poll after they are built,
 * and init must run before the first poll.
 */
package PrineVel.BenchConnector;

import JalvoDor.BOHandlerBase;
import JalvoDor.BusObjJavaInterface;
import JalvoDor.ConnectorBase;
import JalvoDor.ConnectorInterface;
import JalvoDor.JavaConnectorUtil;

import PrineVel.BenchMark.BenchSourceObjectCreator;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.BenchInputFileException;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.SystemManagement.SystemManagementUtil;

import Server.RepositoryServices.ReposBenchBusObj;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class BenchMarkConnector extends ConnectorBase implements ConnectorInterface
{
    public static final String copyrights =
        "Licensed Material - Property of IBM " +
            "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
            "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or" +
            "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Source Object Creation fields

    private BenchSourceObjectCreator myObjectCreator;
    /**
     * Number of names taken per poll, from NumObjectsPerPoll; defaults to 1 when missing or
     * non-numeric.
     */
    private int numObjectsPerPoll;
    /**
     * Set from PollFrequency; defaults to 100 when missing or non-numeric.
     */
    private int pollFrequencyInMilliSecs; // in ms
    private boolean isWorkloadGenerator;
    /**
     * Holds names, configured sizes and verb lists in three vectors that share the same index for
     * the same workload entry.
     */
    private CxVector benchBusObjNames;
    private CxVector benchBusObjSizes;
    private CxVector benchBusObjVerbs;
    private String benchInputFilename;
    private String mySubsysName;
    private int mySubsysType;
    /**
     * Queue built during one poll and sent at the start of the next; stays null until
     * setupBusObjGenerator runs.
     */
    private ArrayList objectsToSend = null;
    private int currIndex = 0;
    private String CxVersion = "3.1.0";
    /**
     * Running total of objects sent; never reset, so once it reaches benchMaxBusObjects no more
     * objects are sent.
     */
    private long objectsSent;
    /**
     * Cap on total objects sent; Long.MAX_VALUE when BenchMaxBusObjs is missing or non-numeric.
     */
    private long benchMaxBusObjects;

    /**
     * Returns 0 on success; on a setup failure it logs a generated message with the exception text
     * and returns -1.
     */
    public int init()
    {
        try {
            initialize();
        } catch (BenchMarkConnectorInitFailedException bmx) {
            CxExceptionObject cxe;
            cxe = CxContext.msgs.generateMsg(45126, 7, bmx.getMessage());
            CxContext.log.logMsg(mySubsysType, mySubsysName, cxe);
            return -1;
        }
        return 0;
    }

    private void initialize()
        throws BenchMarkConnectorInitFailedException
    {
        benchBusObjNames = new CxVector();
        benchBusObjSizes = new CxVector();
        benchBusObjVerbs = new CxVector();
        mySubsysName = "BenchMark";
        mySubsysType = SystemManagementUtil.getComponentType(mySubsysName);
        // Boolean(String) is true only for "true" in any letter case, so a missing or other value
        // leaves the connector receive-only.
        isWorkloadGenerator = new Boolean(JavaConnectorUtil.getConfigProp("isWorkloadGenerator")).booleanValue();

        if (isWorkloadGenerator) {
            setupBusObjGenerator();
        }
    }

    public int terminate()
    {
        // Drops only the object creator; the queue, counters and vectors keep their values.
        myObjectCreator = null;
        return 0;
    }

    public BOHandlerBase getBOHandlerForBO(String boName)
    {
        // Every call builds a new handler, and each constructor reads the configuration again.
        return new BenchBOHandler();
    }

    public int pollForEvents()
    {
        if (!isWorkloadGenerator) {
            // do nothing. source object element not initialized, bus obj list empty
            return 0;
        }

        //if the queue has elements in it then from previous poll then start sending them.
        for (int i = 0; i < objectsToSend.size() && objectsSent < benchMaxBusObjects; i++) {
            if (objectsToSend.get(i) != null) {
                this.gotApplEvent((BusinessObject) objectsToSend.get(i));
                objectsSent++;
            }
        }

        objectsToSend = new ArrayList();

        // Both enumerations start from the first entry on every poll, so every poll generates the
        // same names in the same order.
        Enumeration names = benchBusObjNames.elements();
        Enumeration verbs = benchBusObjVerbs.elements();
        currIndex = 0;
        String boName = null, boVerbList = null;

        // Each pass takes one name and its verb list, stopping early when names or verb lists run
        // out.
        for (int ctr = 0; ctr < numObjectsPerPoll; ctr++ ) {
            boName = null;
            boVerbList = null;
            if (names.hasMoreElements()) {
                boName = (String) names.nextElement();
            }

            if (boName != null) {
                if (verbs.hasMoreElements()) {
                    boVerbList = (String) verbs.nextElement();
                }

                if (boVerbList != null) {
                    String verbList = boVerbList;

                    BusinessObject bo = null;
                    BusinessObject boClone = null;

                    StringTokenizer st = new StringTokenizer(verbList, ";");

                    // The size check happens before each add, so the queue can hold one more than
                    // numObjectsPerPoll. With 2 per poll and the verbs Create;Update;Delete, sizes
                    // 0, 1 and 2 all pass, and three objects are queued.
                    while (objectsToSend.size() <= numObjectsPerPoll && st.hasMoreElements()) {
                        // one business object per verb in the list
                        String verb = st.nextToken();
                        boClone = null;

                        try {
                            // Gets an object from the creator for each verb, sets the verb, and
                            // queues a clone.
                            bo = myObjectCreator.getBusinessObject(boName);
                            bo.setVerb(verb);
                            boClone = (BusinessObject) bo.clone();
                            objectsToSend.add(boClone);
                        } catch (InvalidBenchBOException ibbe) {
                            // An invalid object or verb ends the poll with -1; objects already
                            // added to the new queue are still sent by the next poll.
                            return -1;
                        } catch (BusObjInvalidVerbException bove) {
                            return -1;
                        } catch (java.lang.NullPointerException npe) {
                            // A null object from the creator makes setVerb throw; that verb is
                            // logged and skipped, and generation continues with the next verb.
                            JavaConnectorUtil.logMsg("BenchMarkConnector : SourceObjectGenerator returned null BO for : " + boName);
                        }
                    }
                } else {
                    // A name without a matching verb list ends generation for this poll.
                    break;
                }
            } else {
                break;
            }
        }

        return 0;
    }

    public String getVersion()
    {
        return this.CxVersion;
    }

    private void setupBusObjGenerator()
        throws BenchMarkConnectorInitFailedException
    {
        int defaultBoNum = 0;
        // Missing properties stay null after trimming, so the parse calls throw
        // NumberFormatException and the defaults apply.
        String numObjectsStr = JavaConnectorUtil.getConfigProp("NumObjectsPerPoll");
        String boNumStr = JavaConnectorUtil.getConfigProp("BenchMaxBusObjs");
        boNumStr = (boNumStr != null) ? boNumStr.trim() : boNumStr;
        numObjectsStr = (numObjectsStr != null) ? numObjectsStr.trim() : numObjectsStr;

        try {
            numObjectsPerPoll = Integer.parseInt(numObjectsStr);
        } catch (NumberFormatException nfe) {
            numObjectsPerPoll = 1;
        }

        try {
            benchMaxBusObjects = Long.parseLong(boNumStr);
        } catch (NumberFormatException nfe) {
            benchMaxBusObjects = Long.MAX_VALUE;
            // Flags that the default was used, which only changes the wording of the log line.
            defaultBoNum = 1;
        }

        JavaConnectorUtil.logMsg("Using number of objects per Poll as : " + numObjectsPerPoll + "objects");

        CxStringBuffer ocsb = new CxStringBuffer();
        ocsb.append(mySubsysName);

        if (defaultBoNum == 0) {
            ocsb.append("Property value : BenchMaxBusObjs set to : " + benchMaxBusObjects);
        } else {
            ocsb.append("Property value : BenchMaxBusObjs set to Default value  : " + benchMaxBusObjects);
        }

        JavaConnectorUtil.logMsg(ocsb.toString());

        String pollFrequencyStr = JavaConnectorUtil.getConfigProp("PollFrequency");
        pollFrequencyStr = (pollFrequencyStr != null) ? pollFrequencyStr.trim() : pollFrequencyStr;

        try {
            pollFrequencyInMilliSecs = Integer.parseInt(pollFrequencyStr);
        } catch (NumberFormatException nfe) {
            pollFrequencyInMilliSecs = 100;
        }

        JavaConnectorUtil.logMsg("Using Poll Frequency of : " + pollFrequencyInMilliSecs + " ms");
        // May throw BenchMarkConnectorInitFailedException, which passes up to init and makes it
        // return -1.
        parseBenchBusObjString();
        // Starts with an empty queue, so the first poll sends nothing and only builds objects.
        objectsToSend = new ArrayList();
        currIndex = 0;
    }

    private void parseBenchBusObjString()
        throws BenchMarkConnectorInitFailedException
    {
        String workLoadVector = JavaConnectorUtil.getConfigProp("WorkloadBusObjVector"); //vector of ReposBenchBusObj

        ReposBenchBusObj[] benchBusObjs;
        ReposBenchBusObj benchBusObj;
        // parse busobjvector
        CxVector mbov = new CxVector();

        try {
            StringTokenizer st1;
            String boStr = null;

            // The characters of END_OF_OBJ act as delimiters; a missing property becomes an empty
            // string, which yields no entries.
            st1 = new StringTokenizer((workLoadVector != null) ? workLoadVector : "", ReposBenchBusObj.END_OF_OBJ);

            while (st1.hasMoreTokens()) {
                boStr = st1.nextToken();
                // Each token is parsed into a ReposBenchBusObj; a RepositoryException from parsing
                // aborts setup with its formatted message.
                mbov.addElement(new ReposBenchBusObj(boStr));
            }

            benchBusObjs = (ReposBenchBusObj[]) mbov.toArray(new ReposBenchBusObj[0]);
        } catch (RepositoryException re) {
            throw new BenchMarkConnectorInitFailedException(re.getFormattedMessage());
        }

        // checks for Bench input file
        String benchInputFilename = JavaConnectorUtil.getConfigProp("BenchInputFile");

        // An empty workload is rejected here, so pollForEvents never runs with an empty name
        // vector on a generator.
        if (benchBusObjs.length == 0) {
            throw new BenchMarkConnectorInitFailedException("No Business Objects Specified for workload generation");
        }

        for (int i = 0; i < benchBusObjs.length; i++) {
            benchBusObj = benchBusObjs[i];

            benchBusObjNames.addElement(benchBusObj.getBusObjName());
            benchBusObjSizes.addElement(new Integer(benchBusObj.getSize()));
            benchBusObjVerbs.addElement(benchBusObj.getVerb());
        }

        // instantiate BenchSourceObjectCreator with the name,size of the bo
        // also check whether you can generate the BO
        if (benchInputFilename == null) {
            // Without an input file, objects are built from the configured names and sizes. Each
            // is then generated once to compare its serialized length with the configured size. A
            // mismatch is only logged and does not stop setup.
            try {
                myObjectCreator = new BenchSourceObjectCreator(benchBusObjNames, benchBusObjSizes, false, null, null, null);

                String busObjName = null;
                int busObjSize = 0;
                int actualSize = 0;
                BusinessObject bo = null;
                for (int i = 0; i < benchBusObjNames.size(); i++) {
                    busObjName = (String) benchBusObjNames.elementAt(i);
                    busObjSize = ((Integer) benchBusObjSizes.elementAt(i)).intValue();
                    bo = myObjectCreator.getBusinessObject(busObjName);
                    actualSize = bo.toStringMessage().toString().length();

                    if (actualSize != busObjSize) {
                        CxExceptionObject exob;
                        exob = CxContext.msgs.generateMsg(45155, 1, mySubsysName, busObjName, (new Integer(busObjSize)).toString(), (new Integer(actualSize)).toString());
                        JavaConnectorUtil.logMsg(exob.getFormattedMsg());
                    }
                }
            } catch (InvalidBenchBOException ibbe) {
                throw new BenchMarkConnectorInitFailedException(ibbe.getMessage());
            }
        } else {
            try {
                // With an input file, objects come from the file and the size check is skipped.
                myObjectCreator = new BenchSourceObjectCreator(benchInputFilename);
            } catch (BenchInputFileException bife) {
                throw new BenchMarkConnectorInitFailedException(bife.getMessage());
            }
        }
    }

    /**
     * Ignores both arguments and runs the same setup as init().
     */
    public int init(BusObjJavaInterface boj, CxVersion version)
    {
        return init();
    }

    /**
     * Commands are not supported; this returns null without reading its arguments.
     */
    public String executeCommand(Object commandor, String command) throws Exception
    {
        return null;
    }

    public void sendCommand(Object commandor, String command)
    {
 
    }

    /**
     * Also returns null regardless of block, so no command result is ever produced.
     */
    public String recvCommandResult(Object commandor, boolean block) throws Exception
    {
        return null;
    }
}
