/*
 * Watches messaging queues for business objects by browsing them, so no message is removed.
 * Construction binds a CORBA engine object and sets the queue connection settings; getAllQueues
 * needs the repository session that connectToInterchange sets, and run loops only while runFlag is
 * true, so setRunFlag(true) must come before the thread from getRunner is started. The worker
 * wakes every five seconds, browses each listed queue with getAllMessages, which opens and closes
 * its own queue manager connection per call, and removes queues that report no business objects or
 * an error. The loop ends once the list is empty, on interruption, or when runFlag turns false.
 */
import PrineVel.CxContext;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.MQSeries.CxMQMapping;

import PrideTia.ICxServerError;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IEngineOperations;
import PrideTia.IReposConnectorEnumOperations;
import PrideTia.IReposConnectorOperations;
import PrideTia.IReposSession;
import PrideTia.IReposSessionOperations;

import com.ibm.mq.MQC;
import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import org.omg.CORBA.ORB;

/**
*
* Browses the queues of every connector and reports how many
* business objects each of them still holds.
*/

public class ICServer implements Runnable {
    
    public final static String copyrights = "Licensed Material - Property of Acme Acme(R) Brightgate(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    
    private String serverName;
    private String userName;
    private String passWord;
    private String qManager;
    private String qHost;
    private int qPort = 0;            // set to 0 to get the default port
    private Thread runner;
    /**
     * Loop condition for run; it must be true before the thread starts, and run clears it itself
     * when the list empties or on interruption.
     */
    private boolean runFlag;
    private static MQEnvironment evt;
    /**
     * Queue manager of the current getAllMessages call, replaced on every call.
     */
    private MQQueueManager qMgr;
    /**
     * Queue names filled by getAllQueues; the worker removes entries as queues drain or fail.
     */
    private Vector allQueues;
    private IReposSession aSession;
    private IEngine anEngine;
    private ORB myOrbHandle;
    private Properties myProps;
    
    /**
     * Return codes of getAllMessages that the switch in run acts on.
     */
    private static final int NO_MORE_BUSINESS_OBJECTS = 1;
    private static final int MQ_SERIES_ERROR = 2;
    private static final int MORE_BUSINESS_OBJECTS = 3;
    
    /**
     * Stores the settings, fixes the user name to admin, and creates but does not start the worker
     * thread; initialize runs here, so the ORB bind and MQEnvironment settings happen during
     * construction. A qPort of 0 keeps the field at 0, leaving the MQ default port.
     */
    ICServer(String serverName, String passWord, String qManager, String qHost, int qPort) {
        this.serverName = serverName;
        this.passWord = passWord;
        this.userName = "admin";
        this.qManager = qManager;
        this.qHost = qHost;
        if ( qPort != 0 )
            this.qPort = qPort;
        allQueues = new Vector(10);
        runner = new Thread (this);
        runner.setName("Server Worker");
        runFlag = false;
        initialize();
    }

    ICServer(String serverName, String passWord, String qManager, String qHost) {
        this(serverName, passWord, qManager, qHost, 0);
    }

    public Thread getRunner() {
        return runner;
    }
    
    public void setRunFlag(boolean aBool) {
        runFlag = aBool;
    }
    
    /**
     * Gets a repository session from the bound engine as user admin; on ICxServerError it prints
     * the error and returns false, leaving aSession as it was.
     */
    public boolean connectToInterchange() {
        try {
            aSession = ((IEngineOperations) anEngine).IgetRepositorySession(userName, passWord);
            return true;
        } catch (ICxServerError e) {
            System.out.println("ICxServer Error " + e.toString() );
            return false;
        }
    }
        
    public void run() {
        while(runFlag)
            try {
                // Waits five seconds before each pass, including the first; Thread.sleep is
                // static, so it pauses the current thread, which is the worker when runner
                // executes run.
                runner.sleep(5000);
                int i = 0;
                if(0 != allQueues.size())
                {
                    Enumeration e = allQueues.elements();
                    while(e.hasMoreElements())
                    {
                        String aName = (String) e.nextElement();
                        int retCode;
                        retCode = getAllMessages(aName);
                        // A drained queue or one with MQ errors has the entry at index i removed;
                        // a queue that still holds business objects stays and is browsed again on
                        // the next pass.
                        switch(retCode)
                        {
                            case NO_MORE_BUSINESS_OBJECTS :
                                System.out.println("Queue : " + aName + "\t" + "has been drained" );
                                allQueues.removeElementAt(i);
                                break;
                            case MQ_SERIES_ERROR:
                                allQueues.removeElementAt(i);
                                System.out.println(" Queue : " + aName + " Encountered MQ Errors " );
                                break;
                           case MORE_BUSINESS_OBJECTS:
                               break;
                        }
                        i++;
                    }
                }
                else
                {
                    // An empty list ends the loop, including when getAllQueues added nothing, and
                    // the final message is then printed.
                    runFlag = false;
                }
             }
            catch(InterruptedException e)
            {
                runFlag = false;
                continue;
            }

            catch ( OutOfMemoryError e ) {
                // Logging sits in its own catch because it may itself run out of memory; the
                // process exits with -1 either way.
                try {
                    CxContext.log.logMsg(e);
                } catch ( OutOfMemoryError ee ) {}
                System.exit(-1);
            } catch (Throwable thr) {
                // Any other error is logged and the loop goes on to the next pass.
                CxContext.log.logMsg(thr);
            }
        System.out.println(" All Queues Have been drained ");
    }
    
    /**
     * Lists every connector through the repository session, so connectToInterchange must have
     * succeeded first, and adds two queue names per connector to allQueues.
     */
    public void getAllQueues() {
        IReposConnectorEnumOperations connectorEnum = null;
        IReposConnectorOperations connector = null;
        try {
            connectorEnum = ((IReposSessionOperations) aSession).IgetAllConnectors();
        } catch (ICxServerError e) {
            System.out.println("ICxServer Error " + e.toString() );
            // suspend on the worker thread does not stop this method, so it returns here
            // when the lookup fails.
            runner.suspend();            
            return;
        }
        while(connectorEnum.IhasMoreElements() == true) {
            try {
                connector = connectorEnum.InextElement();
            }  catch (ICxServerError e) {
                System.out.println("ICxServer Error " + e.toString() );
                runner.suspend();
            }
            String connName = connector.Iname();
            // Each connector gives two queue names, one in each direction, upper-cased as the
            // messaging session opens them, e.g. "IC/SRV/ABC" and "AP/ABC/SRV".
            String queueName1 = ("IC/"+serverName+"/"+connName).toUpperCase();
            String queueName2 = ("AP/"+connName+"/"+serverName).toUpperCase();
            allQueues.addElement(queueName1);
            allQueues.addElement(queueName2);
        }
    }
    
    /**
     * Creates an ORB with null arguments and the properties below, binds the IEngine object
     * registered under the server name, and sets the host, channel CHANNEL1 and, if nonzero, the
     * port. These MQEnvironment fields are static, so they apply to every queue manager connection
     * this JVM opens afterwards.
     */
    public void initialize() {
        String[] args = null;
        myProps = new Properties();
        myProps.put("vbroker.orb.enableNullString", "true");
        myProps.put("ORBsendBind", "true");
        myOrbHandle = ORB.init(args, myProps);
        anEngine = IEngineHelper.bind(myOrbHandle, getServerName());
        MQEnvironment.hostname = qHost ;
        MQEnvironment.channel = "CHANNEL1" ;
        if ( qPort !=0 )
            MQEnvironment.port = qPort;
    }
    
    public String getServerName() {
        return serverName;
    }

    /**
     * Counts a queue's business objects by browsing: it opens the queue for browse and inquire,
     * reads the current depth, then reads exactly that many messages, the first with BROWSE_FIRST
     * and the rest with BROWSE_NEXT. Depth 3 with header types 2, 1, 2 gives 2 business objects
     * and MORE_BUSINESS_OBJECTS; depth 0 skips the loop and returns NO_MORE_BUSINESS_OBJECTS. Each
     * return path disconnects the manager when one was opened.
     */
    public int getAllMessages(String aQueueName) {
        MQQueue queue;
        int buffLength;
        MQMessage theMessage;
        CxMQMapping mqMapping;
        int counter = 0;
        int status = NO_MORE_BUSINESS_OBJECTS ;
        int numberOfBOs = 0;
        try {
            // Cleared first so that if the MQQueueManager constructor throws, the null check in
            // the catch does not disconnect the manager left from a previous call.
            qMgr = null;
            qMgr = new MQQueueManager(qManager);
            queue = qMgr.accessQueue(aQueueName,
            MQC.MQOO_BROWSE + MQC.MQOO_INQUIRE,
            qManager,
            null,
            null);
        } catch (MQException b) {
            System.out.println("An MQ error occurred : Completion code " + b.completionCode + " Reason code " + b.reasonCode);
            if (qMgr != null)
                disConnect(qMgr);
            return MQ_SERIES_ERROR;
        }
        MQGetMessageOptions getOptions = new MQGetMessageOptions();
        try {
            // The depth is read once, so messages that arrive during the browse are not counted in
            // this pass.
            buffLength = queue.getCurrentDepth();
        } catch(MQException b) {
            System.out.println(" MQ Failure code is : " + b.completionCode);
            disConnect(qMgr);
            return MQ_SERIES_ERROR;
        }
        mqMapping = new CxMQMapping();
        getOptions.options = MQC.MQGMO_BROWSE_FIRST;
        getOptions.matchOptions = MQC.MQMO_NONE;
        while (counter < buffLength) {
            try {
                theMessage = new MQMessage();
                queue.get(theMessage,getOptions);
                // header type 2 marks a business object
                switch(mqMapping.getHeader(theMessage).type) {
                    case 2:
                        numberOfBOs++;
                        break;
                }
                getOptions.options = MQC.MQGMO_BROWSE_NEXT;
                counter++;
            } catch(MQException b) {
                // A queue that shrinks while being browsed runs out before the counted depth; that
                // case returns MQ_SERIES_ERROR like any other MQ error, so run removes the queue.
                if(b.reasonCode == MQC.MQRC_NO_MSG_AVAILABLE) {
                    System.out.println(" No more messages in this Queue ");
                    disConnect(qMgr);
                    return MQ_SERIES_ERROR;
                } else {
                    System.out.println("An MQ error occurred : Completion code " + b.completionCode + " Reason code " + b.reasonCode);
                    disConnect(qMgr);
                    return MQ_SERIES_ERROR;
                }
            } catch(MsgDrvException c) {
                // A MsgDrvException ends the whole process with -1 after disconnecting, not just
                // this queue's browse.
                System.out.println(" Message Driver Exception ");
                disConnect(qMgr);
                System.exit(-1);
            }
        }
        System.out.println("Queue : " + aQueueName + "\t" + " Contains " + numberOfBOs + " business objects ");
        if (numberOfBOs == 0)
            status = NO_MORE_BUSINESS_OBJECTS;
        else
            status = MORE_BUSINESS_OBJECTS;
        disConnect(qMgr);
        return status;
    }

    /**
     * Disconnects the given manager and prints, rather than throws, any MQException, so callers
     * can still return their status.
     */
    public void disConnect(MQQueueManager qMgrName) {
        try {
            qMgrName.disconnect();
        } catch(MQException b) {
            System.out.println("An MQSeries error occurred : Completion code " + b.completionCode + " Reason code " + b.reasonCode);
        }
    }                            
}
