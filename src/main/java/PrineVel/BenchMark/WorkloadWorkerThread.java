/*
 * Generates a benchmark workload file on its own thread from a spec map. The constructor rejects
 * an empty map. init then copies the recognised keys into fields and into the parallel name, size
 * and verb vectors, and calls start() itself, so callers must not start the thread again. run
 * opens the output file, builds the object creator and checks each object's printed length against
 * its configured size. It then writes one text-formatted object per name and verb for every group,
 * one object per line, and closes the file.
 */
package PrineVel.BenchMark;

import PrineVel.BOFormatException;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.InvalidBenchBOException;
import PrineVel.Exceptions.InvalidComponentWorkloadSpecsException;
import PrineVel.NameFormatHandler;
import PrineVel.SystemManagement.SystemManagementUtil;

import Server.RepositoryServices.ReposBenchBusObj;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Worker thread that generates the workload file for a source component.
 * For every configured business object name and each of its verbs it
 * creates a business object and writes it to the output file.
 */
public class WorkloadWorkerThread extends Thread
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Parallel vectors filled together by parseBusObjVector, so index j in each refers to the same
     * business object spec.
     */
    private CxVector busObjNamesVector;
    private CxVector busObjSizesVector;
    /**
     * Each entry may hold several verbs separated by semicolons; see getAllVerbs.
     */
    private CxVector busObjVerbsVector;
    private File outputFileObj;
    private String outputFilename;
    private PrintWriter outputWriter;

    // number of objects written per poll and the poll frequency
    private int numObjectsPerPoll;
    /**
     * Both poll fields stay 0 unless their key is present in the spec map. The fallbacks 100 and 1
     * apply only when the key is present with a null value.
     */
    private int pollFreqInMilliSecs;

    // number of objects this workload thread must generate
    private int objectCount;

    private BenchSourceObjectCreator myObjectCreator;

    // used to convert business objects to text
    private NameFormatHandler myNameFormatHandler;

    // for logging messages
    private String mySubsystemName;
    private int mySubsystemType;

    public WorkloadWorkerThread(HashMap inSpecsMap)
      throws InvalidComponentWorkloadSpecsException
    {
        // An empty spec map logs message 45074 and throws, so no thread is created or started.
        if (inSpecsMap.size() == 0)
        {
            CxExceptionObject cxEx = 
              CxContext.msgs.generateMsg(45074, 6, "NullPointerException");
            CxContext.log.logMsg(cxEx);
            throw new InvalidComponentWorkloadSpecsException(cxEx.getMsg());
        }

        init(inSpecsMap);
    }

    private void init(HashMap inSpecsMap)
    {
        Set inKeySet = inSpecsMap.keySet();
        busObjNamesVector = new CxVector();
        busObjSizesVector = new CxVector();
        busObjVerbsVector = new CxVector();

        mySubsystemName = "BenchMark";
        mySubsystemType = SystemManagementUtil.getComponentType(mySubsystemName);

        // Keys are matched case-insensitively, and unrecognised keys are ignored. HashMap
        // iteration order is unspecified, so which keys have already been read when a failure
        // returns early cannot be predicted.
        for (Iterator keyEnum = inKeySet.iterator(); keyEnum.hasNext(); )
        {
            String currKey = (String)keyEnum.next();
            if (currKey.equalsIgnoreCase("WorkloadOutputFile"))
            {
                outputFilename = (String)inSpecsMap.get(currKey);
            }
            else if (currKey.equalsIgnoreCase("WorkloadBusObjVector"))
            {
                try
                {
                    // A spec error is logged rather than thrown. The early return also skips the
                    // format handler and start(), so the thread never runs.
                    Vector tmpVec = (Vector)inSpecsMap.get(currKey);
                    parseBusObjVector(tmpVec);
                }
                catch (InvalidComponentWorkloadSpecsException iwse)
                {
                    String temp = iwse.getMessage();
                    CxExceptionObject cxEx = 
                      CxContext.msgs.generateMsg(45074, 6, temp);

                    // log the fact an exception happend since it's not going to get thrown
                    CxContext.log.logMsg(cxEx);
                    // just return instead of throwing the exception
                    return;
                }
            }
            else if (currKey.equalsIgnoreCase("PollFrequency"))
            {
                Integer freq = (Integer)inSpecsMap.get(currKey);
                if(freq != null)
                {
                    pollFreqInMilliSecs = freq.intValue();
                }
                else
                {
                    pollFreqInMilliSecs = 100;
                }
            }
            else if (currKey.equalsIgnoreCase("NumObjectsPerPoll"))
            {
                Integer num = (Integer)inSpecsMap.get(currKey);
                if(num != null)
                {
                    numObjectsPerPoll = num.intValue();            
                }
                else
                {
                    numObjectsPerPoll = 1;
                }
            }
            else if (currKey.equalsIgnoreCase("WorkloadObjCount"))
            {
                // The value must be a non-null Integer; objectCount otherwise keeps its default of
                // 0, which produces no poll intervals in run.
                objectCount = ((Integer)inSpecsMap.get(currKey)).intValue();
            }
            //else do nothing, just ignore anything we don't understand
        }  
    
        // start() comes last so that run sees every field set above.
        myNameFormatHandler = new BenchBOFormatHandler();

        start();      
    }

    private void parseBusObjVector(Vector inBusObjVector)
      throws InvalidComponentWorkloadSpecsException
    {
        // An empty spec list is reported as InvalidComponentWorkloadSpecsException, which init
        // catches and logs.
        if (inBusObjVector.size() == 0)
        {
            String temp = "No Business Object size, verb and"
              + " number specifications for workload generation";
            InvalidComponentWorkloadSpecsException iwse = 
              new InvalidComponentWorkloadSpecsException(temp);
            throw iwse;
        }

        Enumeration tmpEnum = inBusObjVector.elements();
        while (tmpEnum.hasMoreElements())
        {
            ReposBenchBusObj busObjObj = 
              (ReposBenchBusObj)tmpEnum.nextElement();
            String currName = busObjObj.getBusObjName();
            busObjNamesVector.addElement(currName);

            String currVerb = busObjObj.getVerb();
            busObjVerbsVector.addElement(currVerb);

            int busObjSize = busObjObj.getSize();
            // Sizes are boxed so they can live in the vector; run unboxes them for the size check.
            busObjSizesVector.addElement(new Integer(busObjSize));
        }  
    }

    public void run()
    {
        try
        {
            try
            {
                // If the file cannot be opened, run logs the error and ends without writing
                // anything.
                outputWriter = 
                  new PrintWriter(new FileOutputStream(outputFilename));
            }
            catch (IOException ioe)
            {
                String temp = ioe.getMessage();
                CxExceptionObject cxEx = CxContext.msgs.generateMsg(45074, 6, temp);
                // log the fact an exception happend since it's not going to get thrown
                CxContext.log.logMsg(mySubsystemType, mySubsystemName, cxEx);
                return;
            }

            try
            {
                myObjectCreator = new BenchSourceObjectCreator(busObjNamesVector,
                                                               busObjSizesVector,
                                                               false,
                                                               null,
                                                               null,
                                                               null);
                // check that the created objects have the sizes specified in the repository
                for (int j = 0; j < busObjNamesVector.size(); j++)
                {
                    String tmpName = (String)busObjNamesVector.elementAt(j);
                    int tmpSize = 
                      ((Integer)busObjSizesVector.elementAt(j)).intValue();
                    BusinessObject tempBO = 
                      myObjectCreator.getBusinessObject(tmpName);
                    String tempBO_printing = 
                      tempBO.toStringMessage().toString();
                    int tempBO_length = tempBO_printing.length();
            
                    if (tempBO_length != tmpSize)
                    {
                        CxExceptionObject cxEx = 
                          CxContext.msgs.generateMsg(45155, 1, 
                                                     mySubsystemName, 
                                                     tmpName,
                                                     new Integer(tmpSize).toString(),
                                                     new Integer(tempBO_length).toString());
                        CxContext.log.logMsg(cxEx);
                    }
                }
            }
            catch (InvalidBenchBOException ibxe)
            {
                CxContext.log.logMsg(mySubsystemType, mySubsystemName, ibxe.getMessage());
                return;
            }

            BusinessObject tempObject; //clean it out at loop start

            // number of groups of objects we must put into the file
            // if each poll is to get the correct number of objects
            // then we only get the number of poll intervals in the file
            int pollIntervals = objectCount / numObjectsPerPoll;

            for (int i = 0; i < pollIntervals; i++)
            {
                // write out the numObjectsPerPoll objects of this poll
                for (int j = 0; j < numObjectsPerPoll; j++)
                {
                    // walk the names and verbs vectors in parallel
                    Enumeration busObjNamesEnum = busObjNamesVector.elements();
                    // The verbs enumeration advances in step with the names, relying on
                    // parseBusObjVector having filled both vectors to the same length.
                    Enumeration busObjVerbsEnum = busObjVerbsVector.elements();
            
                    while (busObjNamesEnum.hasMoreElements())
                    {
                        String tmpName = 
                          (String)busObjNamesEnum.nextElement();

                        // get all verbs for the verbs array
                        String allVerbs = 
                          (String)busObjVerbsEnum.nextElement();
                        Enumeration tokenEnum = getAllVerbs(allVerbs);
                        while(tokenEnum.hasMoreElements())
                        {
                            String currVerb = 
                              (String)tokenEnum.nextElement();
                            // A fresh object is requested for every verb, so setVerb never changes
                            // an object that was already written.
                            tempObject = null;
                            try
                            {
                                tempObject = 
                                  myObjectCreator.getBusinessObject(tmpName);
                                tempObject.setVerb(currVerb);
                                String tempString = 
                                  myNameFormatHandler.dumpBO(tempObject);
                                writeBOToFile(tempString);        
                            }  
                            catch (BusObjInvalidVerbException doex)
                            {
                                // An invalid verb skips only that verb; the loop moves on to the
                                // next one.
                                CxContext.log.logMsg(doex);
                            }
                            catch (InvalidBenchBOException ibe)
                            {
                                CxContext.log.logMsg(ibe);
                                // Creation and format errors end the verb loop for this name only,
                                // and the next name is still processed.
                                break;
                            }
                            catch (BOFormatException boex)
                            {
                                CxContext.log.logMsg(boex);
                                break;
                            }
                        }
                    }
                }
            }

            // we're done writing, close the file (flush the output buffers)
            outputWriter.close();
        }
        catch (OutOfMemoryError boe)
        {
            try
            {
                CxContext.log.logMsg(boe);
            } 
            catch (OutOfMemoryError ignore)
            {
                // can't log the exception because already ran out of mem
            }

            // don't let the JVM instance continue since it's got memory problems
            while (true)
            {
                System.exit(-1);
            }
        }
        catch (Throwable dontknow)
        {
            // Any other failure ends the thread after logging.
            CxContext.log.logMsg(dontknow);
            return;
        }
    }
  
    private void writeBOToFile(String printableBO)
    { 
        outputWriter.write(printableBO);
        // Each object ends with the platform line separator, so the file holds one object per
        // line.
        outputWriter.print(System.getProperty("line.separator"));
    }
  
    protected Enumeration getAllVerbs(String inAllVerbsStr)
    { 
        // split the semicolon separated verbs
        StringTokenizer tmpTokenizer = new StringTokenizer(inAllVerbsStr, ";");
        Vector tmpVec = new Vector();
        while (tmpTokenizer.hasMoreTokens())
        {
            String currToken = tmpTokenizer.nextToken();
            if (currToken != null)
            {
                tmpVec.addElement(currToken);
            }
        }

        return tmpVec.elements();
    }
}
