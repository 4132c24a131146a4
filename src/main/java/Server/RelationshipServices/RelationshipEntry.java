package Server.RelationshipServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Tracing.TraceObject;

import Server.RepositoryServices.ReposRelnDefinition;

import java.util.Hashtable;

/**
 * Holds one relationship definition and a per-role map of participant caches; all writes to that
 * map are serialized on writeObject.
 */
public class RelationshipEntry
{
	public static final String copyrights = "Licensed Material - " +
        "Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) " +
        "Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. " +
        "1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.";
	
	  private ReposRelnDefinition reposRelnDefinition;
	  private int status;
	  /**
	   * Dedicated lock object, so writers are serialized without locking the entry itself.
	   */
	  private Object writeObject;
	  private Hashtable participantData;
	  
	   public final static int DEFAULT_HASH_TABLE_SIZE = 11;
	   /**
	    * Creates a new instance of the entry.
	    *
	    * @param relDef Relationship definition
	    */
	   public RelationshipEntry(ReposRelnDefinition relDef) {
		  this.reposRelnDefinition = relDef;
		  writeObject = new Object();
		  participantData = new Hashtable(DEFAULT_HASH_TABLE_SIZE);
	   }
   
	   /** 
	    * Resets the Hashtable
	    */
	   public void initTables() {
		  synchronized (writeObject) {
			 // Replaces the whole table instead of clearing it, so a reader still holding the old
			 // table keeps a consistent view.
			 participantData = new Hashtable(DEFAULT_HASH_TABLE_SIZE);
		  }	      
	      if(isTraceEnabled(TRACE_CACHE)){
		      trace("Relationship Data unloaded from Cache for relationship " + reposRelnDefinition.getEntityName());
	      }
	   }
	   
   	   
		/**
		* This method is to load the participant data into the cache.
		* 
		* @param relationshipName name of relationship
		* @param participantName name of participant
		* @exception RelationshipRuntimeException
		*/
	   public void loadParticipants(String relationshipName, String participantName) throws RelationshipRuntimeException
	   {
			try{
				// The cache is fully built before being published, so readers reach it only
				// through the holder and only once filled.
				synchronized (writeObject) {

					ParticipantDataCache participantDataCache = new ParticipantDataCache(relationshipName,participantName);
					String[] roles = new String[1];
					roles[0] = participantName;
					Participant[] participant = Relationship.retrieveParticipants(relationshipName, roles, true);
					participantDataCache.loadParticipantDataCache(relationshipName,participantName,participant);

					//add this to map
					ParticipantDataCacheHolder dataCacheHolder = (ParticipantDataCacheHolder)participantData.get(participantName);
					if(dataCacheHolder==null){
						dataCacheHolder= new ParticipantDataCacheHolder();
						participantData.put(participantName,dataCacheHolder);
					}
					dataCacheHolder.setParticipantDataCache(participantDataCache);
				 }	      
			} catch (RelationshipRuntimeException re) {
				throw re;
			}
	   }

	   /**
		* Returns the set of participants that satisfy 
		* the given instance id
		* 
		* @param relationshipName name of relationship
		* @param participantName name of participant
		* @param instanceId  instance id .
		* @returns array of participants that satisfy the given instance id
		* @exception RelationshipRuntimeException
	    */
	   public Participant[] retrieveParticipants(String relationshipName, String participantName, int instanceId) throws RelationshipRuntimeException
	   {
			Integer instanceIdObj = new Integer(instanceId);
			
	   		try{
				// Check and load are not atomic; two threads may both load, and the later load
				// wins.
				if (fromCache(participantName) == false) {
					loadParticipants(relationshipName, participantName);
				}
				// The cache is re-read after loading; if initTables runs in between, this can be
				// null.
				return(getParticipantDataCache(participantName).retrieveParticipants(instanceIdObj));
	   		} catch(RelationshipRuntimeException re) {
				throw re;
			}
	   }
	   
	   /**
		* Returns the set of instance id
		* impacted by participants that satisfy 
		* the given key values
		* 
		* @param relationshipName name of relationship
		* @param participantName name of participant
		* @param keyValue simple or complex key value
		* @returns array of instance id impacted by presence of participants that satisfy the given key value
		* @exception RelationshipRuntimeException
	    */
	   public int[] retrieveInstances(String relationshipName, String participantName, Object keyValue) throws RelationshipRuntimeException
	   {
	   		try{
				if (fromCache(participantName) == false) {
					loadParticipants(relationshipName, participantName);
				}
				// A probe participant built from the key value, matched by equality against cached
				// participants.
				return(getParticipantDataCache(participantName).retrieveInstances(new Participant(relationshipName, participantName, keyValue)));
	   		} catch(RelationshipRuntimeException re) {
				throw re;
			}
	   }
	   
	   /**
		* Returns the set of participants that satisfy 
		* the given key values
		* 
		* @param relationshipName name of relationship
		* @param participantName name of participant
		* @param keyValue simple or complex key value
		* @returns array of participants that satisfy the given key value
		* @exception RelationshipRuntimeException
	    */
	   public Participant[] retrieveParticipantsByValue(String relationshipName, String participantName, Object keyValue) throws RelationshipRuntimeException
	   {
	   		try{
				if (fromCache(participantName) == false) {
					loadParticipants(relationshipName, participantName);
				}
				return(getParticipantDataCache(participantName).retrieveParticipantsByValue(new Participant(relationshipName, participantName, keyValue)));
	   		} catch(RelationshipRuntimeException re) {
				throw re;
			}
	   }
	   
	   /**
		* Returns the set of participants that satisfy 
		* the given instance id and key values
		* 
		* @param relationshipName name of relationship
		* @param participantName name of participant
		* @param keyValue simple or complex key value
		* @param instanceId  instance id .
		* @returns array of participants that satisfy the given instance id and key value
		* @exception RelationshipRuntimeException
	    */
	   public Participant[] retrieve(String relationshipName, String participantName, int instanceId, Object keyValue) throws RelationshipRuntimeException
	   {
	   		try{
				if (fromCache(participantName) == false) {
					loadParticipants(relationshipName, participantName);
				}
				return(getParticipantDataCache(participantName).retrieve(new Participant(relationshipName, participantName, keyValue), instanceId));
	   		} catch(RelationshipRuntimeException re) {
				throw re;
			}
	   }

	      
	   /**
		* Returns boolean value indicating whether the participants exist in cache
		* 
		* @param participantName name of participant
		* @returns true= yes, false=no
		* @exception RelationshipRuntimeException
		*/
	   public boolean fromCache(String participantName) throws RelationshipRuntimeException {
		  boolean fromCache = false;
		  try{
	   	      ParticipantDataCache data = getParticipantDataCache(participantName);
	   	      // A holder with no cache, or a cache whose load did not finish, counts as not
	   	      // cached.
	   	      if(data!=null) fromCache = data.isCached;
		      return(fromCache);
		   }catch(RelationshipRuntimeException re){
		   	  throw re;
		   }
	   }
   
	   /**
		* Returns the relationship definition from cache
		* 
		* @returns Relationship definition
		*/
	   public ReposRelnDefinition getRelationshipDefinition() {
		  return(this.reposRelnDefinition);
	   }
   
	   /**
	    * Retrives the ParticipantDataCache based on a given role name.
	    *
	    * @param role Participant role name.
	    * @return Participant cache for the given role name.
	    * @exception RelationshipRuntimeException
	    */
	   public ParticipantDataCache getParticipantDataCache(String role) throws RelationshipRuntimeException {
		  ParticipantDataCache dataCache = null;
		  // Read without taking writeObject, relying on Hashtable's own synchronization.
		  ParticipantDataCacheHolder holder = (ParticipantDataCacheHolder)participantData.get(role);
		  if (holder != null) {
			  dataCache = holder.getParticipantDataCache();
		   }
		  return(dataCache);
	   }

	  /** 
	   *  Tracing Macros
	   */
	  private static final String TRACE_INDENT = "";
	  public static final String TRACE_SUBSYSTEM_NAME = "RELATIONSHIP.CACHING";
	  public static final int TRACE_NONE = 0;
	  public static final int TRACE_CONFIG = 1;
	  public static final int TRACE_INFO = 2;
	  public static final int TRACE_WORK = 3;
	  public static final int TRACE_CACHE = 5;
	  private static TraceObject trace = null;
	  private static boolean traceConfigured = true;
	  
      /* Private method for trace facility */
      private boolean isTraceEnabled(int level) {
		    if (CxContext.trace == null) {
		      return(false);
		    }
		    
		    boolean traceEnabled = false;
		    
		    if (traceConfigured) {
		    	
		      	if (trace == null) {
					try {
			  			trace = CxContext.trace.getMyTraceObject(TRACE_SUBSYSTEM_NAME);
					} catch (java.lang.NullPointerException e) {
		    			trace = null;
		   			return false;
					}
		      	}

			 if (trace != null) {
					traceEnabled = trace.isEnabled(level);
			 } else {
					traceConfigured = false;
					return(false);
			 }
		     }  // end of traceConfigured loop
	    
		    return(traceEnabled);
      }                         
      
      private void trace(String traceMsg) {
			if (CxContext.trace != null) {
	  			CxContext.trace.write(TRACE_SUBSYSTEM_NAME, TRACE_INDENT, traceMsg);
			}
      }
	  
}
