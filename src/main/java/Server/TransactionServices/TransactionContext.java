/*
 * Keeps the compensation record of one collaboration transaction, so the forward steps already
 * done can be undone in reverse order. As each forward step runs, saveAllObjects persists that
 * step's compensating business object and, at higher isolation levels, the expected states of the
 * action and compensation objects. Each is written both to its persistent table and to an
 * in-memory vector indexed by step number, and a hash table keyed by business-object keys, name
 * and connector points into those vectors for later lookups and state updates. Rollback undoes
 * steps from the highest index down, each compensation followed by pop to drop that step's rows
 * and vector entries, and then removes the transaction's persisted state. A context built for
 * recovery reads its rows back lazily through load, then runs the same rollback on its own thread
 * through run and resumes the collaboration.
 */
package Server.TransactionServices;

import Collaboration.CollaborationManager;

import PrineVel.BusinessObject;
import PrineVel.Configurable;
import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxObjectContainer;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EncryptInterface;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxUpgradeFailureException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransactionClientException;
import PrineVel.Exceptions.TransactionServicesException;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.Tracing.Trace;
import PrineVel.Tracing.TraceObject;
import PrineVel.TransactionBusinessObject;

import Server.RepositoryServices.ReposCollaboration;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * This class deals with saving and reloading the transaction contexts.
 *
 */
public class TransactionContext implements Runnable, Configurable, EncryptInterface
{

      public static final String copyrights = "Licensed Material - Property of Sample Vendor Sample Vendor(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Sample Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

      /**
       * Set by both full constructors; in recovery it comes from the repository collaboration's
       * entity name. It scopes every persistent load and delete and prefixes every trace line
       * written by printTrace.
       */
      private String collaborationName; // Name of the collaboration
      /**
       * When this is null, load reads the rows of every transaction of the collaboration instead
       * of one transaction's rows.
       */
      private String transactionName = null; // Generated unique transaction
                                             // name
      private TransactionClient transactionClient = null;
      /**
       * One of the four ISOLATION_LEVEL constants; it decides which state vectors the constructors
       * allocate, which branch of saveAllObjects runs and whether undoStep pairs a compensation
       * with a saved state.
       */
      private int isolationLevel;
      /**
       * Counter behind getNextSequenceNumber; it starts at 0 and wraps back to 0 before reaching
       * Integer.MAX_VALUE - 1.
       */
      private int nextSequenceNumber = 0;
      /**
       * True only for a context built by the recovery constructor. It makes load read from the
       * store, sends compensations through CollaborationManager.recoveryCompensate and keeps the
       * step snapshot out of getNumOfTranSteps.
       */
      private boolean warmStart = false;
      /**
       * Set at the end of a fully successful load, so later load calls return at once instead of
       * appending the same rows to the vectors again.
       */
      private boolean loadedFromStore = false;
      /**
       * Assigned only by the recovery path; rollback and removePersistStatesOfIndoubtTran use it
       * in place of transactionClient when that is null.
       */
      ReposCollaboration reposCollab = null;
      /**
       * Recovery only: run decrements its recovery thread count and resumes it after the rollback
       * attempt.
       */
      CollaborationManager newCollaboration;

      // The following 2 variables deal with persistence level in a compensating
      // transaction.
      private boolean intranStep;
      /**
       * Number of compensation entries that existed when startStep was last called; while a step
       * is open outside recovery, getNumOfTranSteps reports this number, and rollback deletes
       * every step at or above it.
       */
      private int numOfGoodTranSteps;

      // Vectors of business objects for recovering a collaboration.
      private Vector busObjsCurrentState;
      /**
       * Filled only at stringent level. During recovery, load puts both the action-state rows and
       * the compensation-state rows into this one vector, and getBusObj then tells them apart by
       * their stored type.
       */
      private Vector compensationObjsCurrentState; // State of compensation
                                                   // objects
      private Vector compensationBusObjs;

      private PersistentSession persistentSession;

      // Trace variables
      private Trace trace;
      /**
       * Stays null when the trace handle lookup fails, and isTraceEnabled then answers false for
       * every level.
       */
      private TraceObject traceObject; // Subsystem trace object for
                                       // transactions.

      private static final int DEFAULT_HASHTABLE_SIZE = 50;

      // Isolation levels
      public static final int ISOLATION_LEVEL_NO_EFFORT = 0; // Normal case,
                                                              // isolation level
                                                              // 0
      public static final int ISOLATION_LEVEL_MINIMAL_EFFORT = 1; // Store
                                                                   // compensation
                                                                   // bus objs
                                                                   // only
      public static final int ISOLATION_LEVEL_BEST_EFFORT = 2; // Store
                                                                // compensation
                                                                // objs and
                                                                // corresponding
                                                                // action state objs
      public static final int ISOLATION_LEVEL_STRINGENT = 3; // Also store
                                                              // compensation
                                                              // state objs

      // Types of business objects held in the vectors
      public static final int BUSOBJ_TYPE_ACTION_OBJECT_STATE = 1; // Expected
                                                                    // mem state
                                                                    // of the
                                                                    // forward
                                                                    // objects
      public static final int BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE = 2; // Expected
                                                                          // mem
                                                                          // state
                                                                          // of
                                                                          // compensation
                                                                          // objects
      public static final int BUSOBJ_TYPE_COMPENSATION_OBJECT = 3; // Compensation
                                                                    // object
                                                                    // itself
      public static final int BUSOBJ_TYPE_COMPENSATION_MEM_STATE_UPDATE = 4; // Update
                                                                              // in
                                                                              // memory
                                                                              // state

      // Transaction States
      public static final int TRAN_STATE_NOT_IN_TRANSACTION = 0;
      /**
       * Written through the transaction client or repository while the transaction is active;
       * rollback moves it to TRAN_STATE_IN_RECOVERY before compensating.
       */
      public static final int TRAN_STATE_IN_TRANSACTION = 1;
      /**
       * Set by rollback just before executeAllCompenSteps, and only when at least one step is on
       * the compensation stack.
       */
      public static final int TRAN_STATE_IN_RECOVERY = 2;

    /**
     * Message formatter used to build the log entries and the texts of the exceptions thrown by
     * this class.
     */
    private CxMsgFormat msgs = CxContext.msgs;

      // Tracing stuff
      public static final String TRAN_SUBSYSTEM_NAME = "TRANSACTIONS"; // subsystem
                                                                        // for
                                                                        // Tracing
      public static final String TRAN_TRACE_NAME = "TRANSACTIONS"; // subsystem
                                                                    // for
                                                                    // Tracing
      public static final String TRAN_CONN_POOL_SIZE = "NUM_CONNECTIONS"; // Number
                                                                           // of
                                                                           // connections
                                                                           // for
                                                                           // connection
                                                                           // pool
      public static final String TRAN_DBMS_CONN_NAME = "DATA_SOURCE_NAME"; // JDBC
                                                                            // data
                                                                            // connection
      public static final String TRAN_DBMS = "DBMS_NAME"; // DBMS name
      public static final int TRAN_DEFAULT_CONN_POOL_SIZE = 5;
    
      /**
       * Name of the configuration attribute that encryptAttribute reads under the TRANSACTIONS
       * subsystem and writes back in encrypted form.
       */
      public static final String DBMS_PASSWORD = "PASSWORD";

      /**
       * Maps getHashKey strings to TransactionHashObj entries, each naming a state vector and an
       * index in it. The main constructor creates it; a recovery context keeps it null until
       * executeTopCompenStep rebuilds it from the loaded state rows.
       */
      private Hashtable busObjectsHash = null;

      /**
       * zero-arg constructor
       */
      public TransactionContext() {}

      /**
       * Constructor for TransactionContext
       * 
       * @param transactionName
       *                   The unique transaction name
       * @param collaborationName
       *                   Collaboration instance name
       * @param transactionClient
       *                   Client used to update the transaction state and to compensate
       * @param isolationLevel
       *                   Isolation level of the transaction
       */
      public TransactionContext(String transactionName, String collaborationName,
                                TransactionClient transactionClient, int isolationLevel)
            throws TransactionServicesException, Exception
      {
            // Every field is set before the trace lookup below, because the log message on failure
            // and the trace calls further down read collaborationName and isolationLevel.
            super();
            this.collaborationName = collaborationName;
            this.transactionName = transactionName;
            this.transactionClient = transactionClient;
            this.isolationLevel = isolationLevel;

            this.intranStep = false;

            // Initialize the trace variables.
            try
            {
                  // A failed lookup is only logged, leaving trace and traceObject null; the
                  // context still works with tracing off.
                  this.trace = (Trace)(EngineGlobals.getEngine().getInterchangeObject("TraceHandle"));
                  this.traceObject = trace.getMyTraceObject(TRAN_TRACE_NAME);
            }
            catch (InterchangeExceptions e)
            {
                  CxContext.log
                        .logMsg(msgs.generateMsg(
                              7028, 1, collaborationName, e.getMessage()));
            }

            // Action-state objects are kept from best effort upward; for example level 2 gets this
            // vector but not the compensation-state one, and level 1 gets neither.
            if (isolationLevel > ISOLATION_LEVEL_MINIMAL_EFFORT)
            {
                  this.busObjsCurrentState = new Vector();
            }

            // Only stringent level (3) keeps a vector for compensation-state objects.
            if (isolationLevel > ISOLATION_LEVEL_BEST_EFFORT)
            {
                  this.compensationObjsCurrentState = new Vector();
            }

            // The compensation vector exists at every level, since each save path stores the
            // compensating object at its step index.
            this.compensationBusObjs = new Vector();
            if (isTraceEnabled(1))
            {
                  printTrace("Begin isolation level \"" + isolationLevel + "\" transaction");
            }
            /* Cache instantiation & initialization */
            this.busObjectsHash = new Hashtable(DEFAULT_HASHTABLE_SIZE);
      }

      /**
       * Constructor for TransactionContext created for recovering a collaboration
       * 
       * @param transactionName
       *                   Name of the transaction object to be recovered.
       * @param reposCollab
       *                   Repository collaboration whose transaction is being recovered.
       * @param newCollaboration
       *                  The collaboration manager resumed after recovery
       */
      public TransactionContext(String transactionName, ReposCollaboration reposCollab,
                                CollaborationManager newCollaboration)
      {

            // The recovery context gets its collaboration name, isolation level and vectors from
            // the repository collaboration in initForRecovery, not from arguments.
            super();

            this.transactionName = transactionName;
            // busObjectsHash is not created on this path; executeTopCompenStep builds it from
            // loaded rows when the isolation level is stringent.
            initForRecovery(reposCollab, newCollaboration);
      }

      /**
       * Logic used by all constructors to setup the object for recovery.
       * 
       * @param reposCollab
       *                  Collaboration for which transactions are being recovered
       * @param newCollaboration
       *                  The collaboration manager resumed after recovery
       */
      private void initForRecovery(ReposCollaboration reposCollab,
                                   CollaborationManager newCollaboration)
      {
            // Assigned first because the log messages for the two failures below include the
            // collaboration name.
            this.collaborationName = reposCollab.getEntityName();
            try
            {
                  // If the repository read fails, the error is logged and isolationLevel keeps its
                  // default 0, so no state vectors are allocated below.
                  this.isolationLevel = reposCollab.getEffectiveTranLevel();
            }
            catch (RepositoryException e)
            {
                  CxContext.log
                        .logMsg(msgs.generateMsg(
                              11114, 1, collaborationName,
                              e.getMessage()));
            }
            // Marks this as a recovery context: load will read from the store, and
            // getNumOfTranSteps ignores step bookkeeping.
            this.warmStart = true;
            this.reposCollab = reposCollab;
            this.newCollaboration = newCollaboration;

            // Initialize the trace variables.
            try
            {
                  // Same trace lookup as in the main constructor; a failure leaves tracing
                  // disabled.
                  this.trace = (Trace)(EngineGlobals.getEngine().getInterchangeObject(
                        "TraceHandle"));
                  this.traceObject = trace.getMyTraceObject(TRAN_TRACE_NAME);
            }
            catch (InterchangeExceptions e)
            {
                  CxContext.log
                        .logMsg(msgs.generateMsg(
                              7028, 1, collaborationName, e.getMessage()));
            }

            // Unlike the main constructor, both state vectors are allocated only above best
            // effort, because load fills the state vectors only at stringent level.
            if (isolationLevel > ISOLATION_LEVEL_BEST_EFFORT)
            {
                  this.compensationObjsCurrentState = new Vector();
                  this.busObjsCurrentState = new Vector();
            }

            // Always allocated, since load fills it for every isolation level.
            this.compensationBusObjs = new Vector();
      }

      /**
       * Load a transaction context.<br>
       * Condition: state of collaboration is in transaction
       * 
       * @exception TransactionServicesException:
       *                    If an error occurs while reading in the bus objs
       */
      public void load() throws TransactionServicesException
      {

            // A normal context already holds its objects in memory, and a recovery context loads
            // only once; otherwise each call would append the same rows again.
            if (warmStart == false || loadedFromStore == true)
            {
                  return;
            }

            // Loading Persistent Bus Objects required for generating
            // compensation list
            // Notes: If a transaction name exists, make sure to load only the
            // objects
            // for that transaction

            PersistentBusinessObject compensationLoader = new PersistentBusinessObject(
                  "CxCompBusObjs");

            // Three loader objects, one per persistent table: compensation objects, action states
            // and compensation states.
            PersistentBusinessObject actionStateLoader = new PersistentBusinessObject(
                  "CxAStateBusObjs");

            PersistentBusinessObject compStateLoader = new PersistentBusinessObject(
                  "CxCStateBusObjs");

            try
            {
                  // With a transaction name only that transaction's compensation rows of the
                  // collaboration are read; otherwise every transaction's rows are read into the
                  // same vector.
                  if (transactionName != null)
                  {
                        if (isTraceEnabled(5))
                        {
                              printTrace("Loading compensation objects for transaction = "
                                         + transactionName);
                        }

                        // Retrieve objects for a single transaction of a
                        // collaboration
                        compensationLoader.loadObjectsForScenario(compensationBusObjs,
                                                                  collaborationName,
                                                                  transactionName,
                                                                  BUSOBJ_TYPE_COMPENSATION_OBJECT);
                  }
                  else
                  {
                        if (isTraceEnabled(5))
                        {
                              printTrace("Loading all compensation objects for collab = "
                                         + collaborationName);
                        }

                        // Retrieve objects for all transactions of a
                        // collaboration
                        compensationLoader.load(compensationBusObjs,
                                                collaborationName,
                                                BUSOBJ_TYPE_COMPENSATION_OBJECT);
                  }

                  // Reports how many compensation steps were read; this size is what
                  // getNumOfTranSteps returns for a recovery context.
                  if (isTraceEnabled(5))
                  {
                        printTrace("Number of compensation objects loaded = "
                                   + compensationBusObjs.size());
                  }
            }
            catch (InterchangeExceptions e)
            {
                  // Emptied on failure so a later load call does not append to a partly filled
                  // vector; loadedFromStore stays false, allowing a retry.
                  compensationBusObjs.removeAllElements();
                  compensationObjsCurrentState.removeAllElements();
                  throw new TransactionServicesException(e.getExceptionObject());
            }
            // end of retrieving objects from database

            try
            {
                  // State rows matter only at stringent level, where undoStep pairs each
                  // compensation with its saved state.
                  if (isolationLevel > ISOLATION_LEVEL_BEST_EFFORT)
                  {
                        if (isTraceEnabled(5))
                        {
                              printTrace(collaborationName + ": Loading state objects");
                        }

                        // Both action-state and compensation-state rows go into
                        // compensationObjsCurrentState; getBusObjInQueue later filters them by
                        // stored object type.
                        if (transactionName != null)
                        {
                              actionStateLoader.loadStateObjectsForScenario(compensationObjsCurrentState,
                                                                            collaborationName,
                                                                            transactionName,
                                                                            BUSOBJ_TYPE_ACTION_OBJECT_STATE);

                              compStateLoader.loadStateObjectsForScenario(compensationObjsCurrentState,
                                                                          collaborationName,
                                                                          transactionName,
                                                                          BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE);
                        }
                        else
                        {
                              actionStateLoader.loadStateObjects(compensationObjsCurrentState,
                                                                 collaborationName,
                                                                 BUSOBJ_TYPE_ACTION_OBJECT_STATE);

                              compStateLoader.loadStateObjects(compensationObjsCurrentState,
                                                               collaborationName,
                                                               BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE);
                        }

                        if (isTraceEnabled(5))
                        {
                              printTrace("Number of state objects loaded = "
                                         + compensationObjsCurrentState.size());
                        }
                  }
            }
            catch (InterchangeExceptions e)
            {
                  // Clears the partial state rows; the compensation rows already read stay in
                  // memory, but loadedFromStore remains false.
                  compensationObjsCurrentState.removeAllElements();
                  throw new TransactionServicesException(e.getExceptionObject());
            }
            // end of retrieving state objects from database.
            loadedFromStore = true;
      }

      /**
       * The recovery thread's work. Roll back the transaction, then let the collaboration resume.
       */
      public void run()
      {

            // Body of the recovery thread: compensate everything, then hand control back to the
            // collaboration manager.
            try
            {
                  // Exceptions are caught below with no action because rollback has already logged
                  // its failure and put this context back on the collaboration's in-doubt list.
                  rollback();

                  if (isTraceEnabled(4))
                  {
                        printTrace(CxContext.msgs
                              .generateMsg(7035, 5, this.getName())
                              .getMsg());
                  }
                  // Reached only when rollback returned normally, so the message is logged only
                  // after a completed rollback.
                  CxContext.log.logMsg(msgs.generateMsg(
                        7035, 5, this.getName()));
            }
            catch (Exception ex)
            {
            }

            // Runs whether or not rollback succeeded, so the collaboration is resumed after every
            // recovery attempt.
            try
            {
                  // Decremented before resuming; any failure in either call is caught with no
                  // further action.
                  newCollaboration.decRecoverThreadCount();
                  newCollaboration.resumeAfterRecovery();
            }
            catch (Exception ex)
            {
            }
      }
      
      /**
       * Returns the persistent state object recorded in the hash for this business object and
       * connector, or the tbo argument unchanged when no entry exists; callers pass null, so null
       * means "not yet saved".
       */
      private PersistentBusinessObject findIfObjectExists(PersistentBusinessObject tbo, String connectorName, BusinessObject businessObj) 
            throws TransactionServicesException    {

            String keyStr = getHashKey(businessObj, connectorName);

            // The key combines the object's key attribute values, its name and the connector name,
            // so the same object coming through two connectors gets two entries.
            TransactionHashObj hashObj = (TransactionHashObj) busObjectsHash.get(keyStr);
            if(hashObj != null) {
                  tbo = (PersistentBusinessObject)hashObj.whichVec.elementAt(hashObj.indexOf);
                  // A null element means the recorded index points at a slot that setSize padded
                  // with null, not at a saved state object.
                  if(tbo == null) {
                        CxVector tokens = new CxVector(3);
                        tokens.addElement(collaborationName);
                        tokens.addElement("state");
                        tokens.addElement((new Integer(hashObj.indexOf)).toString());
                        throw new TransactionServicesException(msgs.generateMsg(7002, 7, tokens));    
                  }   
            }
            return tbo;        
      }
        
      /**
       * Records where a newly saved state object sits, as a TransactionHashObj of index and
       * vector, so later lookups by key can find it.
       */
      private void saveInHashTable(int idx, Vector qvector, BusinessObject businessObj, String connectorName) 
            throws TransactionServicesException    {

            String keyStr = getHashKey(businessObj, connectorName);
            TransactionHashObj hashObj = (TransactionHashObj)busObjectsHash.get(keyStr);
            // Each key may be recorded once; callers only reach here after findIfObjectExists
            // found no entry, and a second registration for an existing key throws.
            if(hashObj == null) {
                  busObjectsHash.put(keyStr, new TransactionHashObj(idx, qvector));
            }    else {
                  CxVector tokens = new CxVector(2);
                  tokens.addElement(collaborationName);
                  tokens.addElement(keyStr);
                  throw new TransactionServicesException(msgs.generateMsg(7037, 7, tokens));
            }        
      }     

      /**
       * Undoes the open unit of work and releases the session, then always throws; every path
       * through this method ends in a throw, so save branches never continue past a failed write.
       */
      private void errorHandling(PersistentSession ps, InterchangeExceptions e) 
            throws TransactionServicesException    {
            
            try {
                  // If rollback itself fails, the PersistentSessionException handler below still
                  // releases the session before throwing a different message.
                  ps.rollback();
                  ps.release();
                  CxVector tokens = new CxVector(2);
                  tokens.addElement(e.getMessage());
                  throw new TransactionServicesException(CxContext.msgs.generateMsg(7022, 6, tokens));        
            }      catch (PersistentSessionException ex) {
                  // The message carries the original write error, not the rollback error.
                  CxVector tokens = new CxVector(2);
                  ps.release();
                  tokens.addElement(e.getMessage());
                  throw new TransactionServicesException(CxContext.msgs.generateMsg(2003, 7, tokens));        
            }
      }     

      /**
       * Save all the business objects.
       * 
       * @param compBusObj
       *                   The reverse object for current action
       * @param actionBusObj
       *                   The forward action object
       * @param compStateBusObj
       *                   The state of the reverse object that is valid after it has been compensated
       * @param actionConnector
       *                   The name of the forward action connector
       * @param compConnector
       *                   The name of the compensating connector
       * @param compIndex
       *                   The index of the compensating business object within the queue
       * 
       * @exception TransactionServicesException:
       *                    If an error occurs while storing the bus objs
       */

      public final void saveAllObjects(BusinessObject compBusObj, BusinessObject actionBusObj,
                                       BusinessObject compStateBusObj, String actionConnector,
                                       String compConnector, int compIndex)
            throws TransactionServicesException
      {

            // Local session; each save path obtains its own session and releases it before
            // returning.
            PersistentSession persistentSession = null;
            PersistentBusinessObject compensationBusObj = null;
            PersistentBusinessObject actionStateBusObj = null;
            PersistentBusinessObject compStateObj = null;
            // Every isolation level needs a compensating object, so a missing one is an error
            // before anything is written.
            if (compBusObj == null)
            {
                  throw new TransactionServicesException(CxContext.msgs.generateMsg(
                        7044, 6, collaborationName));
            }

            // Minimal effort keeps only the compensating object, with no state objects and no hash
            // entry.
            if (isolationLevel == ISOLATION_LEVEL_MINIMAL_EFFORT)
            { // minimal effort
                  if (isTraceEnabled(2))
                  {
                        printTrace("saving objects (minimal effort)");
                  }
                  try
                  {
                        // This constructor is given no session, so the row is not part of a unit
                        // of work started here.
                        compensationBusObj = new PersistentBusinessObject(
                              "CxCompBusObjs", compBusObj,
                              BUSOBJ_TYPE_COMPENSATION_OBJECT, compConnector, collaborationName,
                              transactionName, compIndex);
                  }
                  catch (InterchangeExceptions e)
                  {
                        throw new TransactionServicesException(e.getExceptionObject());
                  }

                  // setSize trims the vector to compIndex elements, or pads it with nulls, before
                  // the insert; for example with 3 elements and compIndex 1 the entries at 1 and 2
                  // are dropped and the new object becomes element 1, while with 1 element and
                  // compIndex 3, slots 1 and 2 become null and the object lands at 3.
                  compensationBusObjs.setSize(compIndex);
                  compensationBusObjs.insertElementAt(compensationBusObj, compIndex);

                  // Returning here keeps the minimal-effort case out of the state-saving code
                  // below.
                  return;
            }
            else
                  if (isolationLevel == ISOLATION_LEVEL_BEST_EFFORT ||
                      (isolationLevel == ISOLATION_LEVEL_STRINGENT && compStateBusObj == null)) 
                  {
                  if (isTraceEnabled(2))
                  {
                        printTrace("saving objects (best effort)");
                  }

                  // Best effort saves no compensation state, and an action object is needed to
                  // record the forward state.
                  if (compStateBusObj != null || actionBusObj == null)
                  { // error, should not happen
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(
                              7044, 6, collaborationName));
                  }

                  // Search for the Forward (action bus object) bus objs hash
                  // table to find a match
                  actionStateBusObj = findIfObjectExists(actionStateBusObj, actionConnector, actionBusObj);
                
                  try
                  {
                        // Session is obtained only after the hash lookup, so a lookup error leaves
                        // no session to release.
                        persistentSession = EngineGlobals
                              .getPersistentSession(1);
                  }
                  catch (InterchangeExceptions ex)
                  {
                        CxVector tokens = new CxVector(2);
                        tokens.addElement(ex.getMessage());
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(
                              2000, 6, tokens));
                  }
                  
                  // No existing hash entry: both the compensation row and a new action-state row
                  // are inserted in one unit of work.
                  if(actionStateBusObj == null) {
                        // create and save new forward action obj        
                        try {              
                              // Starting the unit of work first makes both inserts commit or roll
                              // back together.
                              persistentSession.beginWork();

                              if (isTraceEnabled(2))
                              {   
                                    printTrace("Saving compensation bus obj :" + compBusObj.getName() + 
                                                " from connector " + compConnector + 
                                                " at index " + compIndex);
                                    if (isTraceEnabled(5))
                                          printTrace(compBusObj.dump());
                              }

                              // The session argument places this insert inside the unit of work
                              // started above.
                              compensationBusObj = new PersistentBusinessObject(
                                    "CxCompBusObjs", compBusObj,
                                    BUSOBJ_TYPE_COMPENSATION_OBJECT, compConnector,
                                    collaborationName, transactionName, compIndex, persistentSession);
                                    
                              if (isTraceEnabled(2))
                              {
                                    printTrace("Saving action bus obj :" + actionBusObj.getName() +
                                                " from connector " + actionConnector + 
                                                " at index " + compIndex);
                                    if (isTraceEnabled(5))
                                          printTrace(actionBusObj.dump());
                              }

                              // The action-state row is stored under the same step index as its
                              // compensation.
                              actionStateBusObj = new PersistentBusinessObject(
                                    "CxAStateBusObjs", actionBusObj,
                                    BUSOBJ_TYPE_ACTION_OBJECT_STATE, actionConnector,
                                    collaborationName, transactionName, compIndex, persistentSession);

                              // The vectors and hash are changed only after the commit, so a
                              // failed write leaves the in-memory view unchanged.
                              persistentSession.commit();
                              
                              // save objects to the vectors and hash table following the commit
                              compensationBusObjs.setSize(compIndex);
                              // Same trim-then-insert as the minimal path, so the compensation for
                              // step compIndex ends up at index compIndex.
                              compensationBusObjs.insertElementAt(compensationBusObj, compIndex);
                              
                              // busObjsCurrentState exists here because the constructor allocates
                              // it for every level above minimal effort.
                              busObjsCurrentState.setSize(compIndex);
                              busObjsCurrentState.insertElementAt(actionStateBusObj, compIndex);

                              // The new action-state object is registered so later saves of the
                              // same object update its row rather than insert one.
                              this.saveInHashTable(compIndex, busObjsCurrentState, actionBusObj, actionConnector);
                              
                              // Session released on the success path; errorHandling releases it on
                              // failure.
                              persistentSession.release();
                              return;
                        }
                        catch (InterchangeExceptions ex) {    
                              errorHandling(persistentSession, ex);                    
                        }
                  }   else {

                        // replace forward bus obj
                        try {
                              // Existing entry: the action object was saved in an earlier step, so
                              // its row is updated and only a new compensation row is inserted.
                              persistentSession.beginWork();
                              compensationBusObj = new PersistentBusinessObject(
                                    "CxCompBusObjs", compBusObj,
                                    BUSOBJ_TYPE_COMPENSATION_OBJECT, compConnector,
                                    collaborationName, transactionName, compIndex, persistentSession);

                              if (isTraceEnabled(2))
                              {    
                                    printTrace("Updating action bus obj :" + actionBusObj.getName() +
                                                " from connector " + actionConnector + 
                                                " at index " + compIndex);
                                    if (isTraceEnabled(5))
                                          printTrace(actionBusObj.dump());
                              }

                              // Updates the stored action state to the object's current content
                              // within the same unit of work.
                              actionStateBusObj.update(actionBusObj, persistentSession);
                              persistentSession.commit();

                              // save objects to the vectors following the commit
                              busObjsCurrentState.setSize(compIndex);
                              busObjsCurrentState.insertElementAt(actionStateBusObj, compIndex);

                              // The hash entry is left as it was, since the state object is the
                              // same one already recorded.
                              compensationBusObjs.setSize(compIndex);
                              compensationBusObjs.insertElementAt(compensationBusObj, compIndex);

                              persistentSession.release();
                              return;
                        }
                        catch (InterchangeExceptions ex)
                        {
                              errorHandling(persistentSession, ex);
                        }
                  }   
            }
            
            // Reached when neither branch above applied, as at stringent level with a compensation
            // state object.
            if (isTraceEnabled(2))
            {
                  printTrace("saving objects (stringent)");
            }
            // search for action bus obj (within the forward action object)
            actionStateBusObj = findIfObjectExists(actionStateBusObj, actionConnector, actionBusObj);
            // search for compensation bus obj (with the compensating action object)
            compStateObj = findIfObjectExists(compStateObj, compConnector, compStateBusObj);
            
            try
            {
                  // Obtained after both hash lookups, for the same reason as in the best-effort
                  // path.
                  persistentSession = EngineGlobals
                        .getPersistentSession(1);
            }
            catch (InterchangeExceptions ex)
            {
                  CxVector tokens = new CxVector(2);
                  tokens.addElement(ex.getMessage());
                  throw new TransactionServicesException(
                        CxContext.msgs.generateMsg(2000, 6, tokens));
            }

            try
            {
                  // These two flags, set below when a new row is inserted, decide after the commit
                  // which vectors and hash entries to add.
                  boolean actionFailed = false;
                  boolean actionStateChanged = false;
                  persistentSession.beginWork();
                  
                  // The compensation row is always inserted, whatever happens to the state rows.
                  compensationBusObj = new PersistentBusinessObject(
                        "CxCompBusObjs", compBusObj,
                        BUSOBJ_TYPE_COMPENSATION_OBJECT, compConnector,
                        collaborationName, transactionName, compIndex, persistentSession);

                  // save the action state obj
                  if(actionStateBusObj != null) {
                        if (isTraceEnabled(2))
                              printTrace("Updating action bus obj : " + actionBusObj.getName() +
                                          " from connector " + actionConnector + 
                                          " at index " + compIndex);                        
                        // A known action object only has its state row updated; its vector slot
                        // and hash entry stay as they are.
                        actionStateBusObj.update(actionBusObj, persistentSession);                        
                        actionFailed = false;
                  }    else {
                        if (isTraceEnabled(2))
                              printTrace("Saving action bus obj : " + actionBusObj.getName() + 
                                          " from connector " + actionConnector + 
                                          " at index " + compIndex);                        
                        // No row yet for this action object, so a new action-state row is inserted
                        // and flagged.
                        actionFailed = true;
                        actionStateBusObj = new PersistentBusinessObject(
                              "CxAStateBusObjs", actionBusObj,
                              BUSOBJ_TYPE_ACTION_OBJECT_STATE, actionConnector,
                              collaborationName, transactionName, compIndex, persistentSession);
                  }
                  // save the compensation state obj
                  
                  if(compStateObj != null) { 
                        if (isTraceEnabled(2))
                              printTrace("Updating compen state obj :" + compStateBusObj.getName() + 
                                          " from connector " + compConnector + 
                                          " at index " + compIndex);
                        // A compensation state seen before only has its stored row updated.
                        compStateObj.update(compStateBusObj, persistentSession);
                        actionStateChanged = false;
                  }     else {
                        if (isTraceEnabled(2))
                              printTrace("Saving compen state obj :" + compStateBusObj.getName() + 
                                          " from connector " + compConnector);
                        actionStateChanged = true;
                        compStateObj = new PersistentBusinessObject(
                              "CxCStateBusObjs",
                              compStateBusObj, BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE,
                              compConnector, collaborationName, 
                              transactionName, compIndex, persistentSession);
                  }
                  
                  // All two or three writes commit together; on failure nothing below runs and
                  // errorHandling rolls back.
                  persistentSession.commit();
                  
                  // save objects to the vectors and hash table following the commit
                  compensationBusObjs.setSize(compIndex);
                  // The compensating object is stored at its step index on every stringent save.
                  compensationBusObjs.insertElementAt(compensationBusObj, compIndex);
                  
                  // Each flag is set only when a new row was created, so only new objects are
                  // added to the vectors and the hash table here.
                  if(actionFailed) {
                        busObjsCurrentState.setSize(compIndex);
                        busObjsCurrentState.insertElementAt(actionStateBusObj, compIndex);
                        
                        this.saveInHashTable(compIndex, busObjsCurrentState, actionBusObj, actionConnector);
                  }
                  
                  if(actionStateChanged) {
                        compensationObjsCurrentState.setSize(compIndex);
                        compensationObjsCurrentState.insertElementAt(compStateObj, compIndex);
                        
                        this.saveInHashTable(compIndex, compensationObjsCurrentState, compStateBusObj, compConnector);                    
                  }
                              
                  persistentSession.release();
                  return;
            }
            catch (InterchangeExceptions ex)
            {
                  errorHandling(persistentSession, ex);                    
            }                        
      }

      /**
       * Update the in-memory state of a business object when the type is
       * BUSOBJ_TYPE_COMPENSATION_MEM_STATE_UPDATE; other types are ignored.
       * 
       * @param businessObj
       *                   Business object whose state is updated
       * @param connectorName
       *                   The name of the connector of this bus obj
       * @param busObjType
       *                   The type of business Object this bus obj is
       * @param queueIndex
       *                   The index of the business object within the queue
       * @exception TransactionServicesException:
       *                    If an error occurs while updating the bus obj
       */
      public final void saveObject(BusinessObject businessObj, String connectorName, int busObjType,
                                   int queueIndex)
            throws TransactionServicesException
      {

            // Other type values are accepted and ignored, so only in-memory state updates have an
            // effect here.
            if (busObjType == BUSOBJ_TYPE_COMPENSATION_MEM_STATE_UPDATE)
            { // Just update the business object in-memory for an action
                  if (isTraceEnabled(2))
                  {
                        printTrace("Updating in memory state of " + businessObj.getName() +
                                   " from connector " + connectorName);
                        if (isTraceEnabled(5))
                              printTrace(businessObj.dump());
                  }
                  // Only objects already recorded in the hash are affected; an unknown object
                  // leaves nothing changed.
                  updateMemoryState(businessObj, connectorName);
            }
      }

      /**
       * Roll back the transaction by executing all its compensation steps.
       * 
       * @exception TransactionServicesException:
       *                    If an error occurs during the rollback
       */
      public void rollback() throws TransactionServicesException
      {

            // Every failure inside this try is logged, the context is put back on the
            // collaboration's in-doubt list and the error is rethrown.
            try
            {

                  // Inside an open step this is the snapshot from startStep, not the current
                  // vector size.
                  int standardEndStep = this.getNumOfTranSteps(); // Determine
                                                                   // the
                                                                   // number of
                                                                   // frames
                                                                   // on the stack.

                  if (warmStart == false && intranStep == true)
                  {

                        // Remove the steps saved after the last good step.

                        int start = numOfGoodTranSteps;
                        // Compensation entries above the last good step belong to a step that did
                        // not finish; they are deleted before any compensation runs.
                        int stepsInQueue = compensationBusObjs.size();

                        if (isTraceEnabled(5))
                        {
                              printTrace("Good tx steps = " + numOfGoodTranSteps +
                                         ", current tx steps = " + stepsInQueue);
                        }

                        // Steps are deleted from the top down, so each exact-index lookup in
                        // deletePersistentBusObjs is not disturbed by earlier removals; for
                        // example with 2 good steps and 4 entries, steps 3 and then 2 are deleted,
                        // leaving 2.
                        for (int i = stepsInQueue - 1; i >= start; --i)
                        {
                              if (isTraceEnabled(5))
                              {
                                    printTrace("Remove compensation from transaction " +
                                               transactionName + ", step = " + i);
                              }

                              // Delete all the persistent business objects
                              // associated with the compensation logic.
                              deletePersistentBusObjs(i);
                        }
                        // The step is closed before recounting, so getNumOfTranSteps reports the
                        // real vector size from here on.
                        intranStep = false;
                        standardEndStep = getNumOfTranSteps(); // Determine
                                                                // the number of
                                                                // frames
                                                                // on the stack.
                  }

                  if (isTraceEnabled(4))
                  {
                        printTrace("Isolation level \"" + isolationLevel + "\": " +
                                   "Collaboration " + "\"" + collaborationName + "\": " +
                                   "Begin transaction rollback starting at sequence # " +
                                   (standardEndStep != 0 ? standardEndStep - 1 : standardEndStep));
                  }

                  // With zero steps nothing is compensated, and the transaction state is not moved
                  // to recovery.
                  if (standardEndStep != 0)
                  {
                        // A normal context updates its state through its client; a recovery
                        // context has no client and uses the repository collaboration.
                        if (transactionClient != null)
                        {
                              transactionClient
                                    .updateInTransactionState(TRAN_STATE_IN_RECOVERY);
                        }
                        else
                        { // Path taken if 'warmStart == true'
                              reposCollab.modifyTransactionState(transactionName,
                                                                 TRAN_STATE_IN_RECOVERY);
                        }

                        // Runs the compensations one at a time from the top of the stack until the
                        // stack is empty or one fails.
                        executeAllCompenSteps();
                  }
                  else
                  {
                        if (isTraceEnabled(5))
                        {
                              printTrace(collaborationName +
                                         ": No compensating objects, activating " + "collaboration");
                        }
                  }
            }
            catch (Exception Ex)
            {
                  // Interchange exceptions supply their message; other exceptions are described by
                  // toString.
                  if (Ex instanceof InterchangeExceptions)
                  {
                        CxContext.log.logMsg(CxContext.msgs
                              .generateMsg(
                                    7036, 6, collaborationName, Ex
                                          .getMessage()));
                  }
                  else
                  {
                        CxContext.log.logMsg(CxContext.msgs
                              .generateMsg(
                                    7036, 6, collaborationName, Ex
                                          .toString()));
                  }
                  // Add it back to collaboration's indoubt vector
                  try
                  {
                        // The collaboration manager is looked up by this context's collaboration
                        // name; if it cannot be found, a different exception is thrown and the
                        // original cause is only logged.
                        CollaborationManager cm = (CollaborationManager)EngineGlobals
                              .getEngine()
                              .getInterchangeObject(collaborationName);
                        // Re-registering the context as in doubt lets it be rolled back again
                        // later.
                        cm.addIndoubtTran(this);
                  }
                  catch (CxEngineObjectNotFound ex)
                  {
                        throw new TransactionServicesException(msgs.generateMsg(
                              7043, 7, getName(), collaborationName, ex
                                    .getMessage()));
                  }
                  // Reached after the in-doubt registration, so the caller always gets an
                  // exception after a failed rollback.
                  if (Ex instanceof InterchangeExceptions)
                  {
                        throw new TransactionServicesException(msgs
                              .generateMsg(
                                    7036, 6, collaborationName, Ex
                                          .getMessage()));
                  }
                  else
                  {
                        throw new TransactionServicesException(msgs
                              .generateMsg(
                                    7036, 6, collaborationName, Ex
                                          .toString()));
                  }
            }
            // Reached only after a completed rollback, since every failure above ends in a throw;
            // cleanup errors here are ignored.
            try
            {
                  this.removePersistStatesOfIndoubtTran();
            }
            catch (Exception Ex)
            {
            }
      }

      /**
       * Update the in-memory state of a business object.
       * 
       * @param busobj
       *                   The bus obj that needs to be updated in-mem
       * @param connectorName
       *                   Name of the connector
       * @exception TransactionServicesException:
       *                    If an error occurs during the updation
       */
      private final void updateMemoryState(BusinessObject busobj, String connectorName)
            throws TransactionServicesException
      {

            // Lookup uses the same key as saveAllObjects, so only objects recorded there can be
            // found.
            TransactionHashObj hashObj = (TransactionHashObj)busObjectsHash.get(getHashKey(busobj, connectorName));

            // No entry means the object was never saved as a state object, and the call returns
            // without effect.
            if (hashObj != null)
            {
                  PersistentBusinessObject tbo;
                  try
                  {
                        tbo = (PersistentBusinessObject)hashObj.whichVec
                              .elementAt(hashObj.indexOf);
                  }
                  catch (ArrayIndexOutOfBoundsException e)
                  {
                        CxVector tokens = new CxVector(3);
                        tokens.addElement(collaborationName);
                        tokens.addElement("state");
                        tokens.addElement((new Integer(hashObj.indexOf)).toString());
                        throw new TransactionServicesException(msgs.generateMsg(7002, 7, tokens));
                  }

                  try
                  {
                        // Only the in-memory copy of the stored state is changed here; this method
                        // opens no session.
                        tbo.updateMemoryState(busobj);
                  }
                  catch (PersistentBusinessObjectException e)
                  {
                        throw new TransactionServicesException(e.getExceptionObject());
                  }
            }

            return;
      }

      /**
       * Invoke the compensation for a step.
       * 
       * @param queueIndex 
       *                   The index of the compensation business object within the queue.
       * @throws TransactionServicesException
       *                    Thrown if error occurs undoing step
       */
      private final void undoStep(int queueIndex) throws TransactionServicesException
      {

            // Gets the compensating object for the step, pairs it with its saved state at
            // stringent level, runs the compensation, then at stringent level records the
            // compensation's result as that step's state.
            PersistentBusinessObject compensationBusObj = null;
            PersistentBusinessObject compStateBusObj = null;
            PersistentBusinessObject persistentBusObj = null;

            String connectorName = null;
            BusinessObject transactionBO = null;
            // At trace level 666 outside recovery, a null dereference forces a failure here
            if (traceObject != null && traceObject.getLevel() == 666 &&
                warmStart == false)
            {
                  persistentBusObj.getBusinessObject();
            }

            try
            {
                  // elementAt throws for an index past the end, and the catch below turns that
                  // into a service exception naming the step.
                  compensationBusObj = (PersistentBusinessObject)compensationBusObjs
                        .elementAt(queueIndex);
                  connectorName = compensationBusObj.getConnectorName();
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                  CxVector tokens = new CxVector(3);
                  tokens.addElement(collaborationName);
                  tokens.addElement("compensation");
                  tokens.addElement((new Integer(queueIndex)).toString());
                  throw new TransactionServicesException(msgs.generateMsg(7002, 7, tokens));
            }
            // Only stringent level keeps compensation-state objects to combine with the
            // compensation.
            if (isolationLevel > ISOLATION_LEVEL_BEST_EFFORT)
            {
                  if (isTraceEnabled(5))
                        printTrace("undoStep(): isolation stringent for transaction " +
                                   this.getName());
                  if (warmStart == true)
                  { // Recovery case

                      // In recovery the state is found through the hash rebuilt from loaded state
                      // rows, keyed by the compensating object and its connector.
                      TransactionHashObj hashObj = (TransactionHashObj) busObjectsHash.get(getHashKey(compensationBusObj.getBusinessObject(), connectorName));
                      if( hashObj == null) {
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(7037, 7, collaborationName, this.getHashKey(compensationBusObj.getBusinessObject(), connectorName)));
                      }
                      try {                        
                          // The recorded index can be out of range if the vector shrank, which is
                          // reported as a missing compensation object.
                          compStateBusObj = (PersistentBusinessObject)hashObj.whichVec.elementAt(hashObj.indexOf);
                      }catch (ArrayIndexOutOfBoundsException e) {
                        CxVector tokens = new CxVector(3);
                        tokens.addElement(collaborationName);
                        tokens.addElement("compensation");
                        tokens.addElement( (new Integer(hashObj.indexOf)).toString() );
                        throw new TransactionServicesException(msgs.generateMsg(7002, 7, tokens));
                     }                     

                  }
                  else
                  { // Normal rollback case
                     // Outside recovery, getBusObj looks for the state at this step and, since
                     // expected is true, falls back to key matching and the action-state vector.
                     compStateBusObj = (PersistentBusinessObject)getBusObj(queueIndex,
                                                                           BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE,
                                                                           true);
                  }

                  // Stringent compensation cannot run without a saved state, so a missing one is
                  // an error.
                  if (compStateBusObj != null)
                  {
                        try
                        {
                              // The transaction business object combines the compensating object
                              // with its saved state before it is sent to the connector.
                              transactionBO = new TransactionBusinessObject(
                                    compensationBusObj.getBusinessObject(), compStateBusObj
                                          .getBusinessObject());
                              if (isTraceEnabled(5))
                              {
                                    printTrace("UndoStep(): created transaction bus obj " +
                                               transactionBO.getName() +
                                               " sequence number = " + queueIndex);
                                    printTrace("UndoStep(): compen state obj:" +
                                               compStateBusObj.getBusinessObject().dump());
                              }
                        }
                        catch (InterchangeExceptions ex)
                        {
                              throw new TransactionServicesException(ex.getExceptionObject());
                        }
                  }
                  else
                  {
                        CxVector tokens = new CxVector(2);
                        tokens.addElement(collaborationName);
                        tokens.addElement("compensation state");
                        tokens.addElement((new Integer(queueIndex)).toString());
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(
                              7002, 6, tokens));
                  }
            }
            else
            {
                  // Below stringent level the compensating object is sent as saved.
                  transactionBO = compensationBusObj.getBusinessObject();
            }
            
            try
            {
                  // Note: Best Effort or Minimal Effort --> transactionBO=bus
                  // obj
                  // Stringent --> transactionBO = transactionCompensation
                  if (warmStart)
                  {
                        if (isTraceEnabled(5))
                        {
                              printTrace("Executing compensation " + transactionBO.getName() +
                                         "\r\n" + transactionBO.dump() +
                                         " sequence number = " + queueIndex);
                        }
                        // A recovery context has no transaction client, so compensation goes
                        // through the collaboration manager's static recovery entry point.
                        CollaborationManager.recoveryCompensate(transactionBO, connectorName);
                  }
                  else
                  {
                        if (isTraceEnabled(4))
                        {
                              printTrace("Executing compensation " + transactionBO.getName() +
                                         "\r\n" + transactionBO.dump() +
                                         " sequence number = " + queueIndex);
                        }
                        // A normal context sends the compensation through its own transaction
                        // client.
                        transactionClient.compensate(transactionBO, connectorName);
                  }

                  if (isTraceEnabled(5))
                  {
                        printTrace("Finish Executing compensation " + transactionBO.getName() +
                                   " sequence number = " + queueIndex);
                  }

                  // At stringent level, after compensation, the compensating object's content is
                  // written as the step's compensation state; step 0 is skipped.
                  if (isolationLevel > ISOLATION_LEVEL_BEST_EFFORT && queueIndex > 0)
                  {
                        // Persist the state of the compensation object
                        // after invoking compensation.
                        this.setBusObj(queueIndex, BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE, compensationBusObj.getBusinessObject());
                  }
            }

            catch (InterchangeExceptions ex)
            {
                  throw new TransactionServicesException(ex.getExceptionObject());
            }
            catch (Exception e)
            {
                  throw new TransactionServicesException(msgs.generateMsg(
                        7036, 6, collaborationName, e.toString()));
            }
      }

      /**
       * Retrieve business object checking the state objects if possible
       * 
       * @param busObject
       *                   A business object <br>
       * @param connectorName
       *                   Name of the connector associated with the business object
       * @return busObject
       *                   The business object passed in <br>
       *                   or the transaction business object if it is saved <br>
       *                    <br>
       * @exception TransactionServicesException:
       *                   If any error occurred while retrieving business object
       */
      public final BusinessObject getTransactionObject(BusinessObject busObject,
                                                       String connectorName)
            throws TransactionServicesException
      {

            // Returns the object unchanged unless a saved state is recorded for it, in which case
            // it is combined with that state.
            PersistentBusinessObject tbo = null;
            TransactionHashObj hashObj;
            // Levels 0 and 1 keep no state objects, so there is nothing to combine.
            if (isolationLevel < ISOLATION_LEVEL_BEST_EFFORT)
            {
                  return (busObject);
            }

            // An object not yet saved as a state object is returned unchanged.
            hashObj = (TransactionHashObj)busObjectsHash.get(getHashKey(busObject, connectorName));
            if (hashObj == null)
            {
                  return (busObject);
            }
            

            // The hash gives the vector and index of the saved state; a null slot there is
            // reported as an error below.
            tbo = (PersistentBusinessObject)hashObj.whichVec.elementAt(hashObj.indexOf);
            if (tbo == null)
            {
                  CxVector tokens = new CxVector(3);
                  tokens.addElement(collaborationName);
                  tokens.addElement("state");
                  tokens.addElement((new Integer(hashObj.indexOf)).toString());
                  throw new TransactionServicesException(msgs.generateMsg(
                        7002, 6, tokens));
            }

            try
            {
                  // Wrapping gives the caller the business object together with the state saved
                  // for it.
                  return (new TransactionBusinessObject(busObject, tbo.getBusinessObject()));
            }
            catch (InterchangeExceptions e)
            {
                  throw new TransactionServicesException(e.getExceptionObject());
            }

      }

      /**
       * Get the next transaction step sequence number
       * 
       * @return unused next sequence number<br>
       */
      public final int getNextSequenceNumber()
      {
            // The counter resets to 0 just before reaching Integer.MAX_VALUE - 1, and a message is
            // logged; for example when it holds 2147483646 this call returns 0 and leaves 1, so
            // the largest value ever returned is 2147483645.
            if (nextSequenceNumber == Integer.MAX_VALUE - 1)
            {
                  CxContext.log.logMsg(CxContext.msgs
                        .generateMsg(
                              7008, 1, collaborationName));
                  nextSequenceNumber = 0;
            }
            // Post-increment returns the current value and leaves the next one for the following
            // call.
            return (nextSequenceNumber++);
      }

      /**
       * Whether the compensation state object needs to be fetched
       */
      public final boolean compStateFetchNeeded(BusinessObject businessObject, String connectorName,
                                                BusinessObject actionBusinessObject,
                                                String actionConnectorName)
            throws TransactionServicesException
      {

            // Answers true only at stringent level, for a compensation object whose state is
            // neither the action object itself nor already recorded.
            if (isTraceEnabled(5))
            {
                  printTrace("compStateFetchNeeded(): connector = " + connectorName +
                             " actionConnector = " + actionConnectorName);
            }
            PersistentBusinessObject tbo = null;

            // Levels below stringent never keep a compensation state, so no fetch is needed.
            if (isolationLevel > ISOLATION_LEVEL_BEST_EFFORT)
            {
                  // Same connector and equal keys mean the compensation acts on the action object
                  // itself, whose state is already being saved as the action state.
                  if ((connectorName.equals(actionConnectorName)) &&
                        businessObject.equalKeys(actionBusinessObject))
                  {
                        return false;
                  }

                  // An existing hash entry means a state for this object is already saved.
                  tbo = findIfObjectExists(tbo, connectorName, businessObject);
                  if (tbo != null)
                  {
                        return (false);
                  }
                  return true;
            }
            // Reached below stringent level.
            return (false);
      }

      /**
       * Commit a completed asynchronous transaction
       * 
       * @exception TransactionClientException
       *                    Thrown if a transaction client error occurs
       */
      public final void commitAsyncTran()
            throws TransactionClientException, Exception
      {
            // Requires transactionClient, which only the four-argument constructor sets.
            if (isTraceEnabled(2))
            {
                  printTrace("Committing asynchronous transaction");
            }

            // Reset the state of the transaction.
            transactionClient.updateInTransactionState(TRAN_STATE_NOT_IN_TRANSACTION);

            // Delete all the persistent business objects associated with the
            // compensation logic.
            try
            {
                  // Deletion failures are only logged, so the call completes even if persistent
                  // rows remain.
                  deletePersistentBusObjs();
                  transactionClient.deleteTransactionState(transactionName);
            }
            catch (InterchangeExceptions e)
            {
                  CxContext.log.logMsg(e.getMessage());
            }
      }

      /**
       * Delete all persistent bus objects belonging to the transaction.
       * 
       * @exception TransactionServicesException
       *                    Thrown if a transaction persistent manager error occurs
       */
      private final void deletePersistentBusObjs()
            throws TransactionServicesException
      {

            // Deletes every persistent row held in the three in-memory vectors in one unit of
            // work; the vectors themselves are not cleared.
            PersistentSession persistentSession = null; // The transaction
                                                        // persistent manager
                                                        // connection

            try
            {
                  persistentSession = EngineGlobals
                        .getPersistentSession(1);
            }
            catch (InterchangeExceptions ex)
            {
                  CxVector tokens = new CxVector(2);
                  tokens.addElement(ex.getMessage());
                  throw new TransactionServicesException(CxContext.msgs.generateMsg(
                        2000, 6, tokens));
            }

            if (isTraceEnabled(1))
            {
                  printTrace("Deleting all business objects for transaction = " + this.getName());
            }

            try
            {
                  // All deletes share one unit of work, so a failure rolls them all back.
                  persistentSession.beginWork();

                  // Delete all the objects in the compensation queue.
                  {
                        // Padding nulls and any other non-persistent entries are skipped by the
                        // type test below.
                        Enumeration e = compensationBusObjs.elements();
                        while (e.hasMoreElements())
                        {
                              Object o = e.nextElement();
                              if (o instanceof PersistentBusinessObject)
                              {
                                    PersistentBusinessObject tbo = (PersistentBusinessObject)o;

                                    if (isTraceEnabled(1))
                                    {
                                          printTrace("Deleting " +
                                                     tbo.getBusinessObject().getName() +
                                                     " from compensation queue.");
                                    }

                                    tbo.delete(persistentSession);
                              }
                        }
                  }

                  // Delete objects in the action state queue.
                  {
                        // The state vectors exist only at some isolation levels, hence the null
                        // checks.
                        if (busObjsCurrentState != null)
                        {
                              Enumeration e = busObjsCurrentState.elements();
                              while (e.hasMoreElements())
                              {
                                    Object o = e.nextElement();
                                    if (o instanceof PersistentBusinessObject)
                                    {
                                          PersistentBusinessObject tbo = (PersistentBusinessObject)o;

                                          if (isTraceEnabled(1))
                                          {
                                                printTrace("Deleting " +
                                                           tbo.getBusinessObject().getName() +
                                                           " from current state queue.");
                                          }
                                          tbo.delete(persistentSession);
                                    }
                              }
                        }
                  }

                  // Delete objects in the compensation state queue.
                  {
                        if (compensationObjsCurrentState != null)
                        {
                              Enumeration e = compensationObjsCurrentState.elements();
                              while (e.hasMoreElements())
                              {
                                    Object o = e.nextElement();
                                    if (o instanceof PersistentBusinessObject)
                                    {
                                          PersistentBusinessObject tbo = (PersistentBusinessObject)o;

                                          if (isTraceEnabled(1))
                                          {
                                                printTrace("Deleting " +
                                                           tbo.getBusinessObject().getName() +
                                                           " from compensation current state queue.");
                                          }
                                          tbo.delete(persistentSession);
                                    }
                              }
                        }
                  }

                  // Commit then release; any failure goes to the handler below.
                  persistentSession.commit();
                  persistentSession.release();
            }
            catch (Exception e)
            {
                  // Rolls back and releases, then throws; if rollback fails the session is still
                  // released and a different message is thrown.
                  try
                  {
                        persistentSession.rollback();
                        persistentSession.release();
                        CxVector tokens = new CxVector(2);
                        if (e instanceof InterchangeExceptions)
                        {
                              tokens.addElement(e.getMessage());
                        }
                        else
                        {
                              tokens.addElement(e.toString());
                        }
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(
                              7021, 6, tokens));
                  }
                  catch(PersistentSessionException ex) {
                        CxVector tokens = new CxVector(2);
                        persistentSession.release();
                        tokens.addElement(e.getMessage());
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(
                              2003, 7, tokens));
                  }

            }
      }

      /**
       * Deletes persistent business objects of a transaction of a collaboration
       *  
       */
      public static final void flush(String transactionName, String collaborationName)
            throws TransactionServicesException
      {

            // Works only from the names, so it can clear a transaction's rows without a context or
            // anything loaded in memory.
            PersistentSession persistentSession = null; // The persistent
                                                        // manager connection
                                                        // handle
            PersistentBusinessObject compensationLoader = new PersistentBusinessObject(
                  "CxCompBusObjs");

            PersistentBusinessObject actionStateLoader = new PersistentBusinessObject(
                  "CxAStateBusObjs");

            PersistentBusinessObject compStateLoader = new PersistentBusinessObject(
                  "CxCStateBusObjs");

            try
            {
                  persistentSession = EngineGlobals
                        .getPersistentSession(1);
            }
            catch (InterchangeExceptions ex)
            {
                  CxVector tokens = new CxVector(2);
                  tokens.addElement(ex.getMessage());
                  throw new TransactionServicesException(CxContext.msgs.generateMsg(
                        2000, 6, tokens));
            }

            try
            {
                  // The three tables are cleared in one unit of work, so either all of the
                  // transaction's rows go or none do.
                  persistentSession.beginWork();
                  compensationLoader.deleteAllCollabsBusObjs(persistentSession, transactionName,
                                                             collaborationName);
                  actionStateLoader.deleteAllCollabsBusObjs(persistentSession, transactionName,
                                                            collaborationName);
                  compStateLoader.deleteAllCollabsBusObjs(persistentSession, transactionName,
                                                          collaborationName);

                  persistentSession.commit();
                  persistentSession.release();
            }
            catch (Exception e)
            {
                  try {
                        // The check allows for a failure before beginWork started a unit of work,
                        // when there is nothing to roll back.
                        if (persistentSession.inTransaction())
                              persistentSession.rollback();
                        persistentSession.release();
                        
                        CxVector tokens = new CxVector(2);
                        if (e instanceof InterchangeExceptions)
                        {
                              tokens.addElement(e.getMessage());
                        }
                        else
                        {
                              tokens.addElement(e.toString());
                        }
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(
                              7021, 6, tokens));
                  }
                  catch(PersistentSessionException ex) {
                        CxVector tokens = new CxVector(2);
                        persistentSession.release();
                        tokens.addElement(e.getMessage());
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(
                              2003, 7, tokens));
                  }
            }
      }

      /**
       * Deletes persistent business objects for the entire collaboration
       *  
       */
      public static final void flush(String collaborationName)
            throws TransactionServicesException
      {

            // Same as the two-name flush, but removes the rows of every transaction of the
            // collaboration.
            PersistentSession persistentSession = null; // The persistent
                                                        // manager connection
                                                        // handle
            PersistentBusinessObject compensationLoader = new PersistentBusinessObject(
                  "CxCompBusObjs");

            PersistentBusinessObject actionStateLoader = new PersistentBusinessObject(
                  "CxAStateBusObjs");

            PersistentBusinessObject compStateLoader = new PersistentBusinessObject(
                  "CxCStateBusObjs");

            try
            {
                  persistentSession = EngineGlobals
                        .getPersistentSession(1);
            }
            catch (InterchangeExceptions ex)
            {
                  CxVector tokens = new CxVector(2);
                  tokens.addElement(ex.getMessage());
                  throw new TransactionServicesException(CxContext.msgs.generateMsg(
                        2000, 6, tokens));
            }

            try
            {
                  persistentSession.beginWork();
                  // Each loader clears its own table for the collaboration.
                  compensationLoader.deleteAllCollabsBusObjs(persistentSession, collaborationName);
                  actionStateLoader.deleteAllCollabsBusObjs(persistentSession, collaborationName);
                  compStateLoader.deleteAllCollabsBusObjs(persistentSession, collaborationName);

                  persistentSession.commit();
                  persistentSession.release();
            }
            catch (Exception e)
            {
                  try {
                  if (persistentSession.inTransaction())
                    persistentSession.rollback();
                  persistentSession.release();

                  CxVector tokens = new CxVector(2);
                  if (e instanceof InterchangeExceptions)
                  {
                        tokens.addElement(e.getMessage());
                  }
                  else
                  {
                        tokens.addElement(e.toString());
                  }
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(
                              7021, 6, tokens));
                  }
                  catch(PersistentSessionException ex) {
                        CxVector tokens = new CxVector(2);
                        persistentSession.release();
                        tokens.addElement(e.getMessage());
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(
                              2003, 7, tokens));
                  }
            }
      }
      
        
        /** Rebuild the hash table from a vector of persistent objects
        * @param objects The persistent business objects
        * @exception TransactionServicesException If an internal engine error occurs 
        */                
        private final void rebuildHashTable(Vector objects) throws TransactionServicesException {
            // Registers each object of the vector in busObjectsHash; when two objects share a key,
            // the earlier one is removed from its vector and the later one is kept.
            PersistentBusinessObject persistentObj = null;
            TransactionHashObj hashObj;         
            String keyStr;

            // The loop bound is re-read each pass because removals below shrink the vector.
            for (int i = 0; i < objects.size(); i++) {
                  persistentObj = (PersistentBusinessObject) objects.elementAt(i);
                  
                  keyStr = getHashKey(persistentObj.getBusinessObject(), persistentObj.getConnectorName());
                  hashObj = (TransactionHashObj)busObjectsHash.get(keyStr);
                  // An existing entry means an earlier object had the same key, so that earlier
                  // object is removed from its vector.
                  if(hashObj != null) {
                        try {
                              // A recorded index past the end of its vector is reported as a
                              // missing state object.
                              hashObj.whichVec.removeElementAt(hashObj.indexOf);
                        }  catch (ArrayIndexOutOfBoundsException ex) {
                              CxVector tokens = new CxVector(3);
                              tokens.addElement(collaborationName);
                              tokens.addElement("state");
                              tokens.addElement((new Integer(hashObj.indexOf)).toString());
                              throw new TransactionServicesException(msgs.generateMsg(7002, 7, tokens));
                        }  
                        // The hashed elements after the removed one, and this one, moved down by one
                        Enumeration e = busObjectsHash.elements();
                        while (e.hasMoreElements()) {
                              TransactionHashObj other = (TransactionHashObj) e.nextElement();
                              if (other.whichVec == hashObj.whichVec && other.indexOf > hashObj.indexOf)
                                    other.indexOf--;
                        }
                        // When the removal was in this same vector the current object moved down
                        // one slot, so the loop index is stepped back; for example with objects
                        // A0, B1, A2 where A0 and A2 share a key, removing A0 gives B0, A1, B's
                        // entry becomes 0, and A is recorded at 1.
                        if (hashObj.whichVec == objects)
                              i--;
                        // The index is taken from the vector's current contents, so it is correct
                        // after the shift.
                        busObjectsHash.put(keyStr, new TransactionHashObj(objects.indexOf(persistentObj), objects));              
                  } else {
                        busObjectsHash.put(keyStr, new TransactionHashObj(objects.indexOf(persistentObj), objects));
                  }                  
            }     
      }

      /**
       * Builds the key by joining the key attribute values, then the object's name, then the
       * connector name; keys "42" and "EU" for an object named "Order" from connector "Conn1" give
       * "42EUOrderConn1".
       */
      private final String getHashKey(BusinessObject businessObject, String connName) {
        String strKey = null;
        
        // Build the key from BO's key attributes
        boolean firstItem = true;
        // Key attributes are taken in the order getKeyAttrs returns them, so that order fixes the
        // key string.
        Enumeration keyEnum = businessObject.getKeyAttrs().elements();
            while ( keyEnum.hasMoreElements() ) {
                Object obj = keyEnum.nextElement();
                // The first item starts the string; later items are appended to it.
                if( firstItem == true ) {
                    if( obj instanceof BusinessObject ) {
                      strKey = ((BusinessObject)obj).getChildKey();
                    } else if( obj instanceof CxObjectContainer ) {
                      // For a container, only its first object's child key is used.
                      strKey = ((BusinessObject)((CxObjectContainer)obj).getObject(0)).getChildKey();
                    } else {
                      strKey = (String)obj;
                    }
                    firstItem = false;
                } else {
                  if( obj instanceof BusinessObject ) {
                    BusinessObject childBO = (BusinessObject)obj;
                    strKey += childBO.getChildKey();               
                  } else if( obj instanceof CxObjectContainer ) {
                    BusinessObject childBO = (BusinessObject)((CxObjectContainer)obj).getObject(0);
                    strKey += childBO.getChildKey();               
                  } else {
                    // Append the next field to rest of the key
                    strKey += (String)obj;
                  }
                }
            }

            // Append BO name
            strKey += businessObject.getName();
            // Append Connector name
            strKey += connName;
        // With no key attributes strKey stays null and Java string concatenation gives a key
        // starting with "null".
        return strKey;
    }

      /**    
      * Is this business object enrolled in current scope          
      */
      public final boolean objectInTransaction( BusinessObject boObj, String connName) {
            // True only for an object saved as a state object under the same key, name and
            // connector.
            return(busObjectsHash.containsKey(getHashKey(boObj, connName)));
      }

    /** Determines if tracing of the TRAN_TRACE_NAME subsystem is enabled at the given level.
       * @param level
       *                   The level you wish to trace at
       * @return boolean
       *                   <ul>
       * <li> true if the specified level is enabled </li>
       * <li> false otherwise</li> </ul>
       */
      private boolean isTraceEnabled(int level)
      {

            // A null trace object, left by a failed trace lookup, disables every level.
            if (traceObject != null && traceObject.isEnabled(level))
            {
                  return true;
            }
            return false;
      }

      /**
       * Writes a trace message prefixed with the collaboration and transaction names.
       * 
       * @param message:
       *                   The trace message
       */
      private final void printTrace(String message)
      {

            // Called only behind isTraceEnabled checks, so it runs only when the trace lookup
            // succeeded.
            trace.write(TRAN_TRACE_NAME, "", "Collaboration " + collaborationName + ": " +
                                             "Transaction " + transactionName + ": " + message);
      }

      /**
       * Check the type of a business object against the types defined in this class
       * 
       * @param type
       *                   The type of bus objs defined in this class
       * @return boolean
       *                   false if the type is one of the defined types<br>
       *                   true if not
       */
      public static final boolean isValidBusObjType(int type)
      {
            // Returns false for each of the four BUSOBJ_TYPE constants and true for any other
            // value.
            return (type == BUSOBJ_TYPE_ACTION_OBJECT_STATE ||
                  type == BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE ||
                  type == BUSOBJ_TYPE_COMPENSATION_OBJECT ||
                  type == BUSOBJ_TYPE_COMPENSATION_MEM_STATE_UPDATE ) ? false : true;
      }
      
      /**
       * Uses no instance fields, so it works on an instance made by the zero-argument constructor.
       */
      public final void encryptAttribute() throws CxUpgradeFailureException {
        try {
            // Reads the password attribute as stored and writes the same value back through the
            // encrypted setter; a configuration error is logged, not thrown.
            CxContext.config.setEncryptedAttrValue(TransactionContext.TRAN_SUBSYSTEM_NAME, TransactionContext.DBMS_PASSWORD, CxContext.config.getAttrValue(TransactionContext.TRAN_SUBSYSTEM_NAME, TransactionContext.DBMS_PASSWORD));
        } catch (CxConfigException e) {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(13204, 6, e.getMessage()));            
        }
      }

      /**
       * Upgrades the configuration file.
       * 
       * @param fromVersion
       *                   The original version
       * @param toVersion
       *                   The version to which to convert the existing configuration
       * @exception CxUpgradeFailureException
       *                    Thrown if an error occurs while upgrading the configuration file
       */
      public final void upgradeConfig(CxVersion fromVersion, CxVersion toVersion)
            throws CxUpgradeFailureException
      {

            // upgrade from 1.0.0 to 1.1.0

            if ((fromVersion.toString()).equals("1.0.0") &&
                (toVersion.toString()).equals("1.1.0"))
            {
                  // Both attributes are removed for this version pair, and a failure stops the
                  // upgrade with an exception.
                  try
                  {
                        CxContext.config.removeAttrValue(TransactionContext.TRAN_SUBSYSTEM_NAME,
                                                         TransactionContext.TRAN_DBMS);
                        CxContext.config.removeAttrValue(TransactionContext.TRAN_SUBSYSTEM_NAME,
                                                         TransactionContext.TRAN_CONN_POOL_SIZE);
                  }
                  catch (InterchangeExceptions ie)
                  {
                        throw new CxUpgradeFailureException(CxContext.msgs.generateMsg(
                              91, 6, CxContext.config.getFileName(), fromVersion.toString(),
                              toVersion.toString(), ie.getMessage()));
                  }
            }

            else
                  // versions before 4.0.1: convert old WebLogic driver URLs
                  if (fromVersion.toString().compareTo("4.0.1") < 0)
                  {
                        // This branch compares version strings character by character, so for
                        // example "3.2.0" is before "4.0.1".
                        String dburl = null;
                        try
                        {
                              dburl = CxContext.config.getAttrValue(
                                    TransactionContext.TRAN_SUBSYSTEM_NAME,
                                    TransactionContext.TRAN_DBMS_CONN_NAME);
                              // Data source URLs with either of the two prefixes below are
                              // rewritten through the CxConfig converter; other URLs are left as
                              // they are.
                              if (dburl.startsWith("jdbc:weblogic:mssqlserver4"))
                              {
                                    CxContext.config.setAttrValue(
                                          TransactionContext.TRAN_SUBSYSTEM_NAME,
                                          TransactionContext.TRAN_DBMS_CONN_NAME,
                                          CxConfig.convertWeblogicToMerantSQLServerURL(dburl));
                              }
                              else
                                    if (dburl.startsWith("jdbc:weblogic:oracle"))
                                    {
                                          CxContext.config.setAttrValue(
                                                TransactionContext.TRAN_SUBSYSTEM_NAME,
                                                TransactionContext.TRAN_DBMS_CONN_NAME,
                                                CxConfig.convertWeblogicToOracleThinURL(dburl));
                                    }
                        }
                        catch (CxConfigException ce)
                        {
                              throw new CxUpgradeFailureException(CxContext.msgs.generateMsg(
                                    91, 6, fromVersion.toString(), toVersion.toString(), ce
                                          .toString()));
                        }
                  }
      }

      /**
       * Returns the transaction name, which may be null when the transaction name was never set.
       */
      public final String getName()
      {
            return transactionName;
      }

    /**
       * Start a persistence step
       */
      public void startStep()
      {
            // Errors while counting the steps are ignored.
            try
            {
                  // Snapshots the current number of compensation entries; rollback later deletes
                  // anything saved above this count. If called again before endStep, the count
                  // comes from the earlier snapshot, because intranStep is still true.
                  numOfGoodTranSteps = getNumOfTranSteps();
            }
            catch (Exception e)
            {
            }

            // While this flag is set outside recovery, getNumOfTranSteps reports the snapshot
            // instead of the vector size.
            intranStep = true;
      }

      /**
       * End a persistence step
       */
      public void endStep()
      {
            // Closing the step makes the steps saved during it count as completed.
            intranStep = false;
      }

      /**
       * Return information about this transaction context
       * 
       * @return TransactionState
       *                The object containing information about the state of the this object
       * @exception TransactionServicesException
       *                    If there is an internal error
       */
      public TransactionState getTransactionState()
            throws TransactionServicesException
      {
            try
            {
                  // load returns at once for a normal context or an already loaded recovery
                  // context, so this is cheap after the first call.
                  load();
            }
            catch (InterchangeExceptions ie)
            {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(
                        7025, 6, collaborationName, this.getName(), ie
                              .getMessage()));
                  throw new TransactionServicesException(ie.getExceptionObject());
            }
            // totalSteps uses getNumOfTranSteps, so inside an open step it shows the snapshot, not
            // the vector size.
            TransactionState tss = new TransactionState();
            tss.collabName = collaborationName;
            tss.name = getName();
            tss.totalSteps = getNumOfTranSteps();
            return tss;
      }

      /**
       * Return an Enumeration over the steps currently on the compensation stack
       * 
       * @return Enumeration
       *                   Contains objects of type TransactionStep
       * @exception TransactionServicesException:
       *                    If there is an internal error
       */
      public Enumeration getTransactionSteps()
            throws TransactionServicesException
      {
            try
            {
                  load();
            }
            catch (InterchangeExceptions ex)
            {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(
                        7025, 6, collaborationName, this.getName(), ex
                              .getMessage()));
                  throw new TransactionServicesException(ex.getExceptionObject());
            }

            this.getNumOfTranSteps();
            // One TransactionStep is built per compensation entry, in the vector's order from step
            // 0 upward.
            Enumeration compEnum = compensationBusObjs.elements();
            CxVector tranSteps = new CxVector(compensationBusObjs.size());
            while (compEnum.hasMoreElements())
            {
                  PersistentBusinessObject pbo = (PersistentBusinessObject)compEnum
                        .nextElement();

                  TransactionStep ts = new TransactionStep();
                  ts.connectorName = pbo.getConnectorName();
                  // The sequence number comes from the step index stored with the persistent
                  // object.
                  ts.sequenceNumber = pbo.getQueueIndex();
                  ts.collabName = collaborationName;
                  ts.name = this.getName();

                  tranSteps.addElement(ts);
            }

            return tranSteps.elements();
      }

      /**
       * Return a string representation of a bus obj type.
       * 
       * @param type
       *                    The type of a business object
       * @return string
       *                    The string representation of the type
       */
      public static String busObjTypeToString(int type)
      {
            // BUSOBJ_TYPE_COMPENSATION_MEM_STATE_UPDATE has no name here and maps to the unknown
            // string.
            if (type == BUSOBJ_TYPE_ACTION_OBJECT_STATE)
            {
                  return (new String("ACTION STATE OBJECT"));
            }
            else
                  if (type == BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE)
                  {
                        return (new String("COMPENSATION STATE OBJECT"));
                  }
                  else
                        if (type == BUSOBJ_TYPE_COMPENSATION_OBJECT)
                        {
                              return (new String("COMPENSATION TO-BE-APPLIED OBJECT"));
                        }
            return (new String("UNKNOWN OBJECT TYPE"));
      }

      /**
       * Retrieve business object from the queues
       * 
       * @param queueIndex
       *                   The index of the business object within the queue
       * @param typeOfBusObj
       *                   The type of business object being retrieved
       * @param expected
       *                   Whether to search for a best match when the object is not at the index
       * @return Object
       *                   The Persistent Business Object
       * @exception TransactionServicesException
       *                    If an error occurs while retrieving business objects
       */
      public Object getBusObj(int queueIndex, int typeOfBusObj, boolean expected)
            throws TransactionServicesException
      {

            // Looks up the persistent object of the given type at a step; expected asks for a
            // fuller search when the object is not at that index.
            PersistentBusinessObject persistentObj = null;
            // Compensation objects are searched in the compensation vector at any isolation level.
            if (typeOfBusObj == BUSOBJ_TYPE_COMPENSATION_OBJECT && compensationBusObjs != null)
            {
                  return (getBusObjInQueue(compensationBusObjs, typeOfBusObj, queueIndex, null,
                                           expected));
            }
            else
                  if (typeOfBusObj == BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE &&
                      this.isolationLevel == ISOLATION_LEVEL_STRINGENT)
                  {
                        try
                        {
                              // The first try looks only at the given index, without scanning.
                              return (getBusObjInQueue(compensationObjsCurrentState, typeOfBusObj,
                                                       queueIndex, null, false));
                        }
                        catch (Exception e)
                        {
                              // The compensation state object is not at the index.
                              if (expected == true)
                              {
                                    // Make a best effort to recover the
                                    // compensation state: use the compensation
                                    // object and try to match a compensation
                                    // state object through the hash table and
                                    // then by scanning the state vectors.

                                    PersistentBusinessObject bestMatch = null;
                                    try
                                    {
                                          // The compensation object of the same step supplies the
                                          // keys used to find its state.
                                          bestMatch = (PersistentBusinessObject)this.getBusObj(
                                                queueIndex, BUSOBJ_TYPE_COMPENSATION_OBJECT, true);
                                    }
                                    catch (Exception e1)
                                    {
                                          if (isTraceEnabled(1))
                                          {
                                                printTrace("getBusObj(): Attempt to find best match "
                                                           +
                                                           "for compensation state object. Fail to "
                                                           +
                                                           "the compensation object at step = " +
                                                           queueIndex);
                                          }
                                    }
                                    if (bestMatch != null)
                                    {
                                          // The hash is looked up by the compensation object's key
                                          // and connector, the same key saveAllObjects used for
                                          // its state.
                                          String keyStr = this.getHashKey(bestMatch.getBusinessObject(),
                                                         bestMatch.getConnectorName());

                                          TransactionHashObj hashObj = (TransactionHashObj)busObjectsHash
                                                .get(keyStr);
                                          if (hashObj != null)
                                          {
                                                try
                                                {
                                                      if (isTraceEnabled(1))
                                                      {
                                                            if (hashObj.whichVec == compensationObjsCurrentState)
                                                            {
                                                                  printTrace("getBusObj(): find compensation " +
                                                                             "state object in hash table from compensation state "
                                                                             + "queue at index = " +
                                                                             hashObj.indexOf);
                                                            }
                                                            else
                                                                  if (hashObj.whichVec == busObjsCurrentState)
                                                                  {
                                                                        printTrace("getBusObj(): find compensation "
                                                                                   +
                                                                                   "state object in hash table from action state queue at index = "
                                                                                   + hashObj.indexOf);
                                                                  }
                                                                  else
                                                                  {
                                                                        printTrace("getBusObj(): find compensation "
                                                                                   +
                                                                                   "state object in hash table from unknown queue at index = "
                                                                                   + hashObj.indexOf);
                                                                  }
                                                      }
                                                      // An out-of-range index here is caught below, and
                                                      // the vector scans further down are tried next.
                                                      return hashObj.whichVec
                                                            .elementAt(hashObj.indexOf);

                                                }
                                                catch (Exception e2)
                                                {
                                                }
                                                if (isTraceEnabled(1))
                                                {
                                                      printTrace("getBusObj(): Attempt to find the best "
                                                                 +
                                                                 "match for compensation state object. Fail to "
                                                                 +
                                                                 "find the object in hash table. step = "
                                                                 + queueIndex);
                                                }
                                          }
                                    }

                                    // Not found in the hash table, scan the
                                    // compensation state queue, then the
                                    // action state queue.
                                    try
                                    {
                                          // Scans the compensation-state vector for a matching
                                          // step index or matching keys, then falls back to the
                                          // action-state vector.
                                          return this.getBusObjInQueue(compensationObjsCurrentState,
                                                                       typeOfBusObj, queueIndex, bestMatch,
                                                                       true);
                                    }
                                    catch (Exception e2)
                                    {
                                          // The action-state vector is tried last; if it has no
                                          // match, the not-found exception from getBusObjInQueue
                                          // reaches the caller.
                                          return this.getBusObjInQueue(busObjsCurrentState,
                                                                       typeOfBusObj, queueIndex,
                                                                       bestMatch, true);
                                    }
                              }
                        }
                  }
            else
                  if (typeOfBusObj == BUSOBJ_TYPE_ACTION_OBJECT_STATE &&
                      isolationLevel >= ISOLATION_LEVEL_BEST_EFFORT)
                  {
                        // In recovery, load puts action-state rows into
                        // compensationObjsCurrentState, so that vector is searched instead of
                        // busObjsCurrentState.
                        if (warmStart)
                        {
                              persistentObj = (PersistentBusinessObject)this.getBusObjInQueue(
                                    compensationObjsCurrentState, typeOfBusObj, queueIndex, null,
                                    expected);
                        }
                        else
                        {
                              persistentObj = (PersistentBusinessObject)this.getBusObjInQueue(
                                    busObjsCurrentState, typeOfBusObj, queueIndex, null, expected);
                        }
                        return (persistentObj);
                  }

            // Reached for unhandled type and level pairs and, when expected is false, for a
            // compensation state missing at its index.
            String objTypeStr;
            switch (typeOfBusObj)
            {

                  case TransactionContext.BUSOBJ_TYPE_ACTION_OBJECT_STATE :
                        objTypeStr = "expected state of forward progress object";
                        break;
                  case TransactionContext.BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE :
                        objTypeStr = "expected state of compensation object";
                        break;
                  case TransactionContext.BUSOBJ_TYPE_COMPENSATION_OBJECT :
                        objTypeStr = "compensation object";
                        break;
                  default :
                        objTypeStr = (new Integer(typeOfBusObj)).toString();
                        break;
            }

            // The four tokens name the type twice, the transaction and the step for the not-found
            // message.
            CxVector tokens = new CxVector(4);
            tokens.addElement(busObjTypeToString(typeOfBusObj));
            tokens.addElement(objTypeStr);
            tokens.addElement(this.getName());
            tokens.addElement((new Integer(queueIndex)).toString());
            throw new TransactionServicesException(msgs.generateMsg(7039, 1, tokens));

      }

      /**
       * The method hides the different types of objects returned in the vectors from tran ops
       */
      private Object getBusObjInQueue(Vector vector, int typeOfBusObj, int queueIndex,
                                      PersistentBusinessObject matchObj, boolean expected)
            throws TransactionServicesException
      {

            // Looks at the element at the step index first, then, if expected, scans the whole
            // vector; the object must have the requested type, and when matchObj is given its keys
            // must equal matchObj's keys.
            if (isTraceEnabled(5))
            {
                  printTrace("getBusObjInQueue(): type = " +
                             busObjTypeToString(typeOfBusObj) + " step = " + queueIndex);
                  if (matchObj != null)
                  {
                        printTrace("getBusObjInQueue(): matching object : " +
                                   matchObj.getBusinessObject().toStringMessage().toString());
                  }
            }

            // A null vector, as at isolation levels that do not keep it, goes straight to the
            // not-found exception.
            if (vector != null)
            {
                  PersistentBusinessObject persistentObj = null;
                  BusinessObject matchBusObject = null;

                  // First look at the element at queueIndex.
                  Object o = null;

                  try
                  {
                        // An index past the end is normal when steps were removed, and only means
                        // the scan below is needed.
                        o = vector.elementAt(queueIndex);
                  }
                  catch (ArrayIndexOutOfBoundsException e)
                  {
                  } // expected situation

                  if (o != null)
                  {
                        // An entry can point to a state stored in another vector through its
                        // recorded index, or be the persistent object itself.
                        if (o instanceof TransactionHashObj)
                        {
                              persistentObj = (PersistentBusinessObject)(((TransactionHashObj)o).whichVec
                                    .elementAt( ((TransactionHashObj)o).indexOf));
                        }
                        else
                              if (o instanceof PersistentBusinessObject)
                              {
                                    persistentObj = (PersistentBusinessObject)o;
                              }

                        // The stored type must match, since during recovery one vector holds both
                        // action-state and compensation-state objects.
                        if (persistentObj != null &&
                            persistentObj.getBusObjType() == typeOfBusObj)
                        {
                              if (matchObj == null)
                                    return (persistentObj);

                              BusinessObject boObj = persistentObj.getBusinessObject();

                              if (matchBusObject == null)
                              {
                                    // Only get once
                                    matchBusObject = matchObj.getBusinessObject();
                              }

                              if (boObj.equalKeys(matchBusObject))
                              {
                                    return (persistentObj);
                              }
                        }
                  } // end of finding the busobj at index queueIndex

                  // The scan accepts an object whose stored step index equals queueIndex, or whose
                  // keys match matchObj.
                  if (expected == true)
                  {
                        // Scan the whole vector for an object with the
                        // same queue index or matching keys.
                        Enumeration e = vector.elements();
                        while (e.hasMoreElements())
                        {
                              o = e.nextElement();
                              if (o != null)
                              {
                                    persistentObj = null;
                                    if (o instanceof TransactionHashObj)
                                    {
                                          persistentObj = (PersistentBusinessObject)(((TransactionHashObj)o).whichVec
                                                .elementAt( ((TransactionHashObj)o).indexOf));

                                    }
                                    else
                                          if (o instanceof PersistentBusinessObject)
                                          {
                                                persistentObj = (PersistentBusinessObject)o;
                                          }

                                    if (persistentObj != null &&
                                        persistentObj.getBusObjType() == typeOfBusObj)
                                    {
                                          // A stored step index equal to the requested one is a
                                          // match even when the object is at another position.
                                          if (persistentObj.getQueueIndex() == queueIndex)
                                          {
                                                return (persistentObj);
                                          }

                                          // Key matching applies only when the caller gave an
                                          // object to match.
                                          if (matchObj != null)
                                          {
                                                BusinessObject boObj = persistentObj
                                                      .getBusinessObject();

                                                if (matchBusObject == null)
                                                      matchBusObject = matchObj.getBusinessObject();

                                                if (boObj.equalKeys(matchBusObject))
                                                      return (persistentObj);
                                          }
                                    }
                              }
                        }
                  }
            }
            else
            {
                  if (isTraceEnabled(5))
                  {
                        printTrace("getBusObjInQueue(): vector is null.");
                  }
            }

            if (isTraceEnabled(5))
            {
                  printTrace("getBusObjInQueue(): bus obj not found. Step = " + queueIndex +
                             " type(" + typeOfBusObj + ") = " +
                             busObjTypeToString(typeOfBusObj));
            }

            String objTypeStr;
            switch (typeOfBusObj)
            {

                  case BUSOBJ_TYPE_ACTION_OBJECT_STATE :
                        objTypeStr = "expected state of forward progress object";
                        break;
                  case BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE :
                        objTypeStr = "expected state of compensation object";
                        break;
                  case BUSOBJ_TYPE_COMPENSATION_OBJECT :
                        objTypeStr = "compensation object";
                        break;
                  default :
                        objTypeStr = (new Integer(typeOfBusObj)).toString();
                        break;
            }

            // Same not-found message and tokens as in getBusObj.
            CxVector tokens = new CxVector(3);
            tokens.addElement(busObjTypeToString(typeOfBusObj));
            tokens.addElement(objTypeStr);
            tokens.addElement(this.getName());
            tokens.addElement((new Integer(queueIndex)).toString());
            throw new TransactionServicesException(msgs.generateMsg(7039, 1, tokens));
      }

      /**
       * Set the business object in the persistent store
       * 
       * @param queueIndex
       *                   The index of the business object within the queue
       * @param typeOfBusObj
       *                   The type of business Object this bus obj is
       * @param busObj
       *                   The business object being set
       * @exception InterchangeExceptions
       *                    If an internal engine error occurs while storing the bus
       */
      public void setBusObj(int queueIndex, int typeOfBusObj, BusinessObject busObj)
            throws InterchangeExceptions
      {
            // With expected true, the object is found at its index or by scanning; a missing
            // object throws before any update.
            PersistentBusinessObject tbo = (PersistentBusinessObject)this.getBusObj(queueIndex, typeOfBusObj, true);


            // Updates the stored row without a caller session.
            tbo.update(busObj);
            if (isTraceEnabled(5))
            {

                  printTrace("setBusObj(): bus obj (after being saved) is: " +
                             tbo.getBusinessObject().toStringMessage().toString());
            }

      }

      /**
       * Delete all persistent bus objects belonging to the transaction at a certain step
       *   
       */
      private final void deletePersistentBusObjs(int step)
            throws TransactionServicesException
      {

            // Deletes a step's rows from all three tables in one unit of work, then removes that
            // step's objects from the in-memory vectors.
            PersistentSession persistentSession = null; // The transaction
                                                        // persistent manager
                                                        // connection
            PersistentBusinessObject compensationLoader = null;
            PersistentBusinessObject actionStateLoader = null;
            PersistentBusinessObject compStateLoader = null;
            PersistentBusinessObject tbo = null;

            if (isTraceEnabled(5))
            {
                  printTrace("Start deleting business objects for step " + step + " of transaction." +
                             this.getName());
            }

            try
            {
                  persistentSession = EngineGlobals
                        .getPersistentSession(1);
            }
            catch (InterchangeExceptions ex)
            {
                  CxVector tokens = new CxVector(2);
                  tokens.addElement(ex.getMessage());
                  throw new TransactionServicesException(CxContext.msgs.generateMsg(
                        2000, 6, tokens));
            }

            try
            {
                  compensationLoader = new PersistentBusinessObject(
                        "CxCompBusObjs");

                  actionStateLoader = new PersistentBusinessObject(
                        "CxAStateBusObjs");

                  compStateLoader = new PersistentBusinessObject(
                        "CxCStateBusObjs");

                  // All three deletes share one unit of work, so a failure leaves every table
                  // unchanged.
                  persistentSession.beginWork();
                  compensationLoader.deleteObjectsForCompensation(persistentSession,
                                                                  collaborationName,
                                                                  transactionName, step);
                  actionStateLoader.deleteObjectsForCompensation(persistentSession,
                                                                 collaborationName,
                                                                 transactionName, step);
                  compStateLoader.deleteObjectsForCompensation(persistentSession,
                                                               collaborationName, transactionName,
                                                               step);

                  persistentSession.commit();
                  persistentSession.release();
            }
            catch (InterchangeExceptions e)
            {
                  try
                  {
                        persistentSession.rollback();
                        persistentSession.release();
                        CxVector tokens = new CxVector(2);
                        tokens.addElement(e.getMessage());
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(
                              7021, 6, tokens));        
                  }
                   catch (PersistentSessionException ex) {
                        CxVector tokens = new CxVector(2);
                        persistentSession.release();
                        tokens.addElement(e.getMessage());
                        throw new TransactionServicesException(CxContext.msgs.generateMsg(
                              2003, 7, tokens));        
                  }
                  
            }

            try
            {
                  // Also delete the persistent object in the vector

                  tbo = (PersistentBusinessObject)getBusObj(step, BUSOBJ_TYPE_COMPENSATION_OBJECT,
                                                            false);
                  // The compensation object must be at exactly this index, since expected is
                  // false; if not, the step is reported as missing.
                  compensationBusObjs.removeElement(tbo);
            }
            catch (TransactionServicesException ignore)
            {
                  throw new TransactionServicesException(CxContext.msgs.generateMsg(
                        7042, 7, this.getName(), collaborationName));
            }

            try
            {
                  // The action and compensation state objects may not exist at this level or step,
                  // so their removal is skipped when not found.
                  tbo = (PersistentBusinessObject)this.getBusObj(step, BUSOBJ_TYPE_ACTION_OBJECT_STATE, false);
                  busObjsCurrentState.removeElement(tbo);
            }
            catch (TransactionServicesException e)
            {
            }

            try
            {
                  // Only stringent level can return a compensation state; at other levels
                  // getBusObj throws and the catch below skips the removal.
                  tbo = (PersistentBusinessObject)this.getBusObj(step, BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE, false);
                  compensationObjsCurrentState.removeElement(tbo);
            }
            catch (TransactionServicesException e)
            {
            }
      }



      /**
       * Removes the persistence states of an indoubt Tran
       *  
       */
      public void removePersistStatesOfIndoubtTran()
            throws TransactionServicesException
      {
            // Needs either a client or a repository collaboration to delete the transaction state
            // record below.
            if ((reposCollab == null) && (transactionClient == null))
            {
                  throw new TransactionServicesException(msgs.generateMsg(
                        7042, 6, this.getName(), collaborationName));
            }

            // The persistent rows are removed by name, whatever is still held in memory.
            TransactionContext.flush(transactionName, collaborationName);


            try
            {
                  // A normal context uses its client and a recovery context the repository; errors
                  // here are ignored.
                  if (transactionClient != null) transactionClient.deleteTransactionState(transactionName);
                  else
                        reposCollab.deleteTransactionState(transactionName);
            }
            catch (Exception e)
            {
            }

      }

      /**
       * Delete the persistent compensating object at the end position and the corresponding in memory compensating object as
       * well.
       * 
       * @exception TransactionServicesException
       *                    If an error occurs
       */
      public void pop()
            throws TransactionServicesException
      {
            try
            {
                  // Ensures a recovery context has its rows before choosing which step to delete.
                  load();
            }
            catch (InterchangeExceptions ex)
            {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(
                        7025, 6, collaborationName, this.getName(), ex
                              .getMessage()));
                  throw new TransactionServicesException(ex.getExceptionObject());
            }

            try
            {
                  // Delete only the last element in the vector and its
                  // PersistentBusObjects in db
                  PersistentBusinessObject tbo = (PersistentBusinessObject)compensationBusObjs
                        .lastElement();
                  // Deletes by the step index stored in the last entry, which is the top of the
                  // compensation stack; an empty vector makes lastElement throw, and the call does
                  // nothing.
                  deletePersistentBusObjs(tbo.getQueueIndex());
            }
            catch (NoSuchElementException e)
            { // Expected exception!
            }
      }

      /**
       * Count the number of entries on the compensation stack.
       * 
       * @return int
       *                   Count the number of entries currently on stack
       * @exception TransactionServicesException:
       *                    If an error occurs
       */
      public int getNumOfTranSteps()
            throws TransactionServicesException
      {
            // A recovery context loads its rows on the first call, so the count reflects the
            // stored steps.
            try
            {
                  load();
            }
            catch (InterchangeExceptions ex)
            {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(
                        7025, 6, collaborationName, this.getName(), ex
                              .getMessage()));
                  throw new TransactionServicesException(ex.getExceptionObject());
            }

            // Inside an open step, only the steps completed before startStep are counted.
            if (warmStart == false && intranStep == true)
            { // in stepped tx --> normal persistence
                  return (numOfGoodTranSteps);
            }

            // Otherwise the count is the number of compensation entries, including any null
            // padding slots.
            return (compensationBusObjs.size());

      }

      /**
       * Execute top request in backout stack
       * 
       * @return boolean
       *                     <pre>
       *            Returns TRUE  if objects exist to compensate
       *                 FALSE if NO objects exist to compensate
       * </pre>
       * @exception TransactionServicesException
       *                      If an error occurs executing the step
       */
      public boolean executeTopCompenStep()
            throws TransactionServicesException
      {
            // Compensates the step on top of the stack and removes it, returning false only when
            // the stack was already empty.
            int standardEndIndex = 0;
            int foundIndex = 0;

            try
            {
                  load();
                  standardEndIndex = getNumOfTranSteps();
            }
            catch (InterchangeExceptions e)
            {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(
                        7025, 6, collaborationName, this.getName(), e
                              .getMessage()));
                  throw new TransactionServicesException(e.getExceptionObject());
            }

            // An empty stack ends executeAllCompenSteps' loop.
            if (standardEndIndex == 0)
            {
                  if (isTraceEnabled(5))
                  {
                        printTrace(this.collaborationName + ": No compensating objects");
                  }
                  return false;
            }

            // On recovery, build the hash table from the loaded state objects
            // if it does not exist yet.
            if (warmStart == true && isolationLevel > ISOLATION_LEVEL_BEST_EFFORT && busObjectsHash == null)
            {                
                  // A recovery context has no hash until now, and undoStep needs it at stringent
                  // level to find each compensation's state.
                  busObjectsHash = new Hashtable(compensationObjsCurrentState.size());
                  this.rebuildHashTable(compensationObjsCurrentState);
            }

            // The top step is at index count - 1; for example with 3 steps, step 2 is undone
            // first, then 1, then 0 on later calls.
            foundIndex = standardEndIndex - 1; // Get the last element of the
            // compensation stack, this has to
            // be performed to execute
            // transactions in reverse order.

            if (isTraceEnabled(5))
            {
                  printTrace(this.collaborationName + ": undoing step " + foundIndex);
            }

            // Invoke the compensation
            try
            {
                  // Any failure is rethrown before pop, so the step stays on the stack and its
                  // rows are kept.
                  this.undoStep(foundIndex);
            }
            catch (InterchangeExceptions e)
            {
                  throw new TransactionServicesException(e.getExceptionObject());
            }
            catch (Exception e)
            {
                  throw new TransactionServicesException(CxContext.msgs.generateMsg(
                        7036, 6, collaborationName, e.toString()));
            }

            // After successful compensation, remove compensation object from
            // queue
            this.pop();
            // True only after both the compensation and the removal of the step succeeded.
            return true;
      }

      /**
       * Execute all compensating objects in backout stack
       * 
       * @exception TransactionServicesException
       *                    If an error occurs executing the step
       */
      public void executeAllCompenSteps()
            throws TransactionServicesException
      {
            // Each pass undoes and removes one step; an exception ends the loop and reaches
            // rollback with the remaining steps still stored.
            while (executeTopCompenStep() != false)
            {
                  ;
            }
      }

}
