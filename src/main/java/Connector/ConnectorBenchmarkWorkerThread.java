/*
 * Generates benchmark load for a connector on its own thread. The constructor copies the parent's
 * workload generator and builds a map from each configured business object name to its verbs,
 * along with two polling settings. Once started, run repeatedly walks that map and sends each
 * generated object synchronously through the parent's ConsumeSync, pausing after every pass.
 * stopThread sets the flag that each loop tests.
 */
package Connector;

import PrineVel.BenchMark.BenchSourceObjectCreator;
import PrineVel.BenchMark.BenchmarkUtil;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InvalidBenchBOException;

import Server.RepositoryServices.ReposBenchBusObj;
import Server.RepositoryServices.ReposBenchMark;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ConnectorBenchmarkWorkerThread extends Thread
{
   public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
   
   private BusObjManager          myParent;
   private ReposBenchMark         myConfig;
   /**
    * Set only by stopThread and tested in every loop condition of run, so no new object is built
    * once it is true.
    */
   private boolean                stopRequested;
   private BenchSourceObjectCreator myWorkloadGenerator;
   /**
    * Maps a business object name to an ArrayList of verb strings; it is filled once in init and
    * only read by run.
    */
   private HashMap                verbsListByBo;
   private long                   pollFrequency;
   private int                    objectsPerPoll;

   public ConnectorBenchmarkWorkerThread(BusObjManager parent, ReposBenchMark config)
   {
      myParent = parent;
      myConfig = config;
      init();
   }

   protected void init()
   {
      myWorkloadGenerator = myParent.workloadGenerator;
      verbsListByBo       = new HashMap();

      Enumeration boConfigs = myParent.benchComponentConfig.getAllBOs().elements();
      while(boConfigs.hasMoreElements())
      {
         ReposBenchBusObj cBO = (ReposBenchBusObj)boConfigs.nextElement();
         String boName = cBO.getBusObjName();
         Enumeration verbs;
         // parseVerbs splits the configured verb setting into separate verbs; if two entries share
         // a name, the later put replaces the earlier list.
         verbs = BenchmarkUtil.parseVerbs(cBO.getVerb());
         ArrayList verbList = new ArrayList();
         while (verbs.hasMoreElements())
         {
            verbList.add((String)verbs.nextElement());
         }
         verbsListByBo.put(boName, verbList);
      }

      String value = myParent.benchComponentConfig.getProperty("NumObjectsPerPoll");
      try
      {
         // A missing or non-numeric value makes parseInt throw, and the fallback is 1. A value of
         // 0 or below is kept, and run then sends nothing for each verb.
         objectsPerPoll = Integer.parseInt(value);
      }
      catch(Exception e)
      {
         objectsPerPoll = 1;
      }

      value = myParent.benchComponentConfig.getProperty("PollFrequency");
      try
      {
         // Milliseconds: "250" gives a 250 ms pause, while a missing or bad value gives 1000.
         pollFrequency  = Integer.parseInt(value);
      }
      catch(Exception e)
      {
         pollFrequency  = 1000L;
      }
   }


   public void run() 
   {
      try
      {
         while (!stopRequested)
         {
            // Each pass covers every business object and every verb, objectsPerPoll times each; 2
            // objects with 3 verbs each and objectsPerPoll 5 give 30 deliveries. The HashMap keeps
            // no fixed order.
            Set verbsList      = verbsListByBo.entrySet();
            ArrayList vList    = null;
            Map.Entry boenum   = null;
            BusinessObject bo  = null;

            Iterator boIt      = verbsList.iterator();
            while (boIt.hasNext() && !stopRequested)
            {
               boenum   = (Map.Entry)boIt.next();

               String boName = (String)boenum.getKey();
               vList    = (ArrayList)boenum.getValue();
               for (int i=0;i<vList.size() && !stopRequested;i++)
               {
                  String verb = (String)vList.get(i);
                  for(int j=0; j<objectsPerPoll && !stopRequested; j++)
                  {
                     try
                     {
                        bo = myWorkloadGenerator.getBusinessObject(boName);
                        bo.setVerb(verb);
                     }
                     catch (InvalidBenchBOException  ibe)
                     {
                        CxContext.log.logMsg(ibe);
                     }
                     catch(BusObjInvalidVerbException e)
                     {
                        CxContext.log.logMsg(e);
                     }

                     DeliveryItem di = new DeliveryItem();
                     di.setContent(bo);
                     try
                     {
                        // Synchronous, so the next object is built only after the parent handles
                        // this one; a delivery error is logged and the loop goes on.
                        myParent.ConsumeSync(di);
                     }
                     catch(InterchangeExceptions e)
                     {
                        CxContext.log.logMsg(e);
                     }
                  }
               }
            }

            // A zero or negative frequency runs the passes back to back.
            if (pollFrequency > 0)
            {
               try
               {
                  // An interrupt only ends this pause early; the loop continues until
                  // stopRequested is set.
                  Thread.sleep(pollFrequency);
               }
               catch(InterruptedException ie)
               {
               }
            }
         }    // while (!stopRequested)

      } // try
      catch (OutOfMemoryError oom)
      {
      try{
         // Logging may itself run out of memory, so that error is swallowed before the process
         // exits with status -1.
         CxContext.log.logMsg(oom);
      } catch (OutOfMemoryError oom1){}
        System.exit(-1);
      }
      catch (Throwable t)
      {
         CxContext.log.logMsg(t);
      }
   }

    /**
     * Asks the worker loop to finish after its current step.
     */
    public void stopThread() 
    {
        stopRequested = true;
    }

}
