/*
 * Caches the participants of one relationship role in two in-memory indexes, so lookups by
 * instance id, by key value, or by both need no repeated retrieval. A load call fills both maps
 * from a participant array, either fetched through Relationship or passed in, and then sets
 * isCached. The retrieve methods only read the maps and copy hits into new arrays. Loading must
 * happen before retrieval, and RelationshipEntry checks isCached to decide whether to load first.
 * Tracing goes through a class-wide trace object that is resolved lazily.
 */
package Server.RelationshipServices;

import PrineVel.CxContext;
import PrineVel.CxHashMap;
import PrineVel.CxVector;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Tracing.TraceObject;

public class ParticipantDataCache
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
	
	  private String relnName;
	  private String partName;
	  private int status;
	  private String relationshipType;
	  /**
	   * Maps each Participant, matched by its equals and hashCode, to a CxVector of the Integer
	   * instance ids it appears under.
	   */
	  private CxHashMap dataObjectCache;
	  /**
	   * Maps each Integer instance id to a CxVector of the Participant objects carrying that id.
	   */
	  private CxHashMap instanceIdCache;
	  /**
	   * Set to true only when a load finishes, including a load of an empty result;
	   * RelationshipEntry.fromCache reads it to skip reloading.
	   */
	  public boolean  isCached=false; 
	  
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
	  public static final int TRACE_CACHE_DETAIL = 6;
	  /**
	   * Resolved on first use by isTraceEnabled and shared by all instances.
	   */
	  private static TraceObject trace = null;
	  /**
	   * Cleared for good once the trace facility hands back no trace object, after which
	   * isTraceEnabled always answers false.
	   */
	  private static boolean traceConfigured = true;
	  
	  /**
	   * Shared zero-length results returned on a miss, so callers get the same array instance each
	   * time.
	   */
	  public static final Participant[] emptyParticipant = new Participant[0];
	  public static final int[] emptyInstanceId = new int[0];

	  public ParticipantDataCache() 
	  {
	  }
	  /**
	   * Creates a new instance of the Participant data object
	   *
	   * @param relnName Relationsip name
	   * @param partName Participant name
	   */
	  public ParticipantDataCache(String relnName,String partName) throws RelationshipRuntimeException {
		  this.relnName = relnName;
		  this.partName = partName;
		 isCached=false;
		  dataObjectCache=new CxHashMap(); 
		  instanceIdCache=new CxHashMap();
	  }
	  
	  /**
	   * Load the Participants for this relationship into cache
	   *
	   * @param relationshipName name of relationship
	   * @param participantName name of participant
	   */
	  public void loadParticipants(String relationshipName, String participantName) throws RelationshipRuntimeException
	  {
			Participant participant[];

			try{
				// Fetches with the relationship name stored at construction and the given
				// participant name; relationshipName is only passed on to the loader below.
				participant = Relationship.retrieveParticipants(relnName, participantName);

			}catch(RelationshipRuntimeException re){
				throw re;
			}
			
			loadParticipantDataCache(relationshipName,participantName,participant);
	   }
	   	  
	  /**
	   * Load the Participants for this relationship into cache , from Participants array 	  
	   *
	   * @param relationshipName name of relationship
	   * @param participantName name of participant
	   * @param participants array of Participant objects.
	   */
	  
	  public void loadParticipantDataCache(String relationshipName, String participantName, Participant[] participants) throws RelationshipRuntimeException
	  {
			int     i = -1;
			
			if(isTraceEnabled(TRACE_CACHE)){
				  trace("loading Participant Data into Cache : relationship " + relnName + ", Role "+participantName);
			}
			
			// Sorting first means each instance vector and each key's id list are filled in the
			// order sortParticipantsByInstanceId returns.
			participants = Relationship.sortParticipantsByInstanceId(participants); 

			// A null or empty result still marks the cache as loaded, so callers checking isCached
			// will not fetch again for an empty role.
			if(participants==null || participants.length==0){
				isCached=true;
				if(isTraceEnabled(TRACE_CACHE)){
					trace("Participant Data is Empty for this relationship " + relnName + ", Role "+participantName);
				}
				return;
			}
			
			// Example: A with id 1, B with id 1 and A2 with id 2, where A equals A2, give
			// instanceIdCache {1:[A,B], 2:[A2]} and dataObjectCache {A:[1,2], B:[1]}.
			for(i=0;i<participants.length;i++){
					int instanceId = participants[i].getInstanceId();
					Integer instanceIdObj = new Integer(instanceId);
					CxVector instanceVector = (CxVector)instanceIdCache.get(instanceIdObj);   
					if(instanceVector==null){
						instanceVector = new CxVector();
						instanceVector.addElement(participants[i]);
					}else{
							instanceVector.addElement(participants[i]);
                  }
                  // Putting the vector back is what stores a newly created vector; for an existing
                  // one it replaces the entry with the same object.
                  instanceIdCache.put(instanceIdObj,instanceVector);

                 // A participant equal to an earlier one finds that one's vector here, so all
                 // instance ids of one key value collect under one entry.
                 CxVector dataObjectVector = (CxVector)dataObjectCache.get(participants[i]);
                 if(dataObjectVector==null){
						dataObjectVector = new CxVector();
						dataObjectVector.addElement(new Integer(participants[i].getInstanceId()));
                  }else{
							dataObjectVector.addElement(new Integer(participants[i].getInstanceId()));
                   }
                   dataObjectCache.put(participants[i],dataObjectVector);
                 if(isTraceEnabled(TRACE_CACHE_DETAIL)){
					 trace("Loading Participant Data into Cache: Participant Instance id "+participants[i].getInstanceId()); 
				 }	
			}
			//Debugging Trace statement
			if(isTraceEnabled(TRACE_CACHE)){
				trace("Successfully loaded Participants into cache.");
			}
			// Reached only after every participant is indexed; an exception inside the loop leaves
			// isCached false.
			isCached=true;
	  }
	  
	  /**
	   * retrieve the participants , based on the instance id, from cache
	   *
	   * @param instanceId instance id of data object
	   */
	  public Participant[] retrieveParticipants(Integer instanceId) throws RelationshipRuntimeException
	  {
			int     size=0;
			Participant[] participants=emptyParticipant;
			
			if(isTraceEnabled(TRACE_CACHE)){
				  trace("retrieveParticipants using instanceId Relationship " + relnName + ", Role "+partName + ", Instancce id " + instanceId.toString() );
			}
			// A hit is copied into a new array, so callers changing the array do not change the
			// cached vector; the Participant objects themselves are shared.
			CxVector instanceVector = (CxVector)instanceIdCache.get(instanceId);
			if(instanceVector==null){
					participants = emptyParticipant;      
					if(isTraceEnabled(TRACE_CACHE)){
						trace("retrieveParticipants using instanceId returns Empty participant : relationship " + relnName + ", Role "+partName + ", Instancce id " + instanceId.toString() );
					}
			}else{
						  size = instanceVector.size();
						  participants = new Participant[size];
						  instanceVector.copyInto (participants);
			}
			  
			if(isTraceEnabled(TRACE_CACHE)){
				trace("retrieveParticipants using instanceId retrieved successfully "+", Instancce id " + instanceId.toString());
			}  
			return participants;
  
	  }
	   
	  	  
	  /**
	   * retrieve the instances , based on the keys , from cache
	   *
	   * @param participant participant object (containing keys values)
	   */
	  public int[] retrieveInstances(Participant participant) throws RelationshipRuntimeException
	  {
		  int instanceIds[] = emptyInstanceId;
		  int i=0;
		  
		  if(isTraceEnabled(TRACE_CACHE)){
				  trace("retrieveInstances using Participant keys "+ participant.getKeyStr());
		  }
  	  	  // The lookup uses Participant equality, so a probe built from key values alone finds the
  	  	  // entry of any cached participant equal to it.
  	  	  CxVector instanceVector = (CxVector)dataObjectCache.get(participant);
		    if(instanceVector!=null){
					int size = instanceVector.size();
					instanceIds = new int[size]; 
					for (i=0;i<size;i++){
						// Ids come back in the order they were added, one per matching
						// participant, so an id repeats if several equal participants share it.
						instanceIds[i]=((Integer)instanceVector.elementAt(i)).intValue();	
					}		
				}else{
					instanceIds = emptyInstanceId;
					if(isTraceEnabled(TRACE_CACHE)){
						trace("retrieveInstances using participant keys returns Empty ");
					}
				}

			if(isTraceEnabled(TRACE_CACHE)){
				trace("retrieveInstances using Participant keys retrieved successfully "+participant.getKeyStr());
			}  
			return(instanceIds);
	  }
	  	  
	  	  
	  	  
	  /**
	   * retrieve  participants , based on the keys values, from cache
	   *
	   * @param participant containing keys to be looked up 
	   */
	  public Participant[] retrieveParticipantsByValue(Participant participant) throws RelationshipRuntimeException
	  {
			Participant[] participantArray=emptyParticipant;
			
			if(isTraceEnabled(TRACE_CACHE)){
				  trace("retrieveParticipantsByValue using participant keys "+ participant.getKeyStr());
			}  	  
			int i=0;   
			// Two-step lookup: the key value gives instance ids, and each id's participant list is
			// then filtered by equality with the probe.
			CxVector instanceVector = (CxVector)dataObjectCache.get(participant);
			if(instanceVector!=null){
				int size = instanceVector.size();
				CxVector participantVector = new CxVector(); 
				for(i=0;i<size;i++){
					Integer instanceId = (Integer)instanceVector.elementAt(i);
					CxVector intanceIdVector = (CxVector) instanceIdCache.get(instanceId);
					if(intanceIdVector!=null){
			  		  	int size1 = intanceIdVector.size();
				  		for(int j=0;j<size1;j++){
						Participant part = (Participant)intanceIdVector.elementAt(j);
								// Example: with dataObjectCache {A:[1,2]}, a probe equal to A
								// collects the matching participants under ids 1 and 2; an id
								// listed twice under A adds its matches twice.
								if(part.equals(participant)){
									participantVector.addElement(part);
									if(isTraceEnabled(TRACE_CACHE)){
										trace("retrieveParticipantsByValue using participant keys :"+ part.getKeyStr() +" and instance id : "+ part.getInstanceId());
									}     
								}	
			   			}
					}
				}
				participantArray = new Participant[participantVector.size()];
				participantVector.copyInto(participantArray);
			}else{
					participantArray = emptyParticipant;
					if(isTraceEnabled(TRACE_CACHE)){
						trace("retrieveParticipantsByValue using participant keys returns Empty ");
					}
			}
			return(participantArray);
	  }
	  
	  /**
	   * retrieve  participants , based on the instance id and keys values, from cache
	   *
	   * @param participant containing keys to be looked up 
	   * @param instanceId instance id of data object.
	   */
	  public Participant[] retrieve(Participant participant, int instanceId) throws RelationshipRuntimeException
	  {
		  Participant[] participantArray=emptyParticipant;
		  CxVector participantVector = new CxVector();
		  Integer instanceIdObj = new Integer(instanceId);
		  
		  if(isTraceEnabled(TRACE_CACHE)){
				  trace("retrieve using participant keys "+ participant.getKeyStr() +" and instance id : " + String.valueOf(instanceId));
		  }   
		  
		  // Only one instance's participants are scanned, then filtered by equality with the
		  // probe.
		  CxVector instanceVector = (CxVector)instanceIdCache.get(instanceIdObj);   
		  if(instanceVector!=null){
				int size3 = instanceVector.size();
				for(int k=0;k<size3;k++){
					Participant part = (Participant)instanceVector.elementAt(k);
					if(part.equals(participant)){
						participantVector.addElement(part);
						if(isTraceEnabled(TRACE_CACHE)){
							trace("retrieve using participant keys & instance id -> keys :"+ part.getKeyStr() +" and instance id : "+ String.valueOf(part.getInstanceId()));
						}     
					}	
			   	}
		  }else{
		  			participantArray=emptyParticipant;
					if(isTraceEnabled(TRACE_CACHE)){
						trace("retrieve using instanceId returns Empty participants : relationship " + relnName + ", Instance id " + instanceIdObj.toString() );
					}
		  }
		  // The result is always built from participantVector, so a miss yields a new zero-length
		  // array rather than emptyParticipant.
		  participantArray = new Participant[participantVector.size()];
		  participantVector.copyInto(participantArray);
		  return participantArray;
	  }  
	   
      /* Private method for trace facility */
      private boolean isTraceEnabled(int level) {
		    // With no trace facility in the context, tracing is off and the static trace state is
		    // left untouched.
		    if (CxContext.trace == null) {
		      return(false);
		    }
		    
		    boolean traceEnabled = false;
		    
		    if (traceConfigured) {
		    	
		      		if (trace == null) {
						try {
				  			// A NullPointerException here returns false but leaves traceConfigured
				  			// set, so the next call tries again.
				  			trace = CxContext.trace.getMyTraceObject(TRACE_SUBSYSTEM_NAME);
						} catch (java.lang.NullPointerException e) {
			    			trace = null;
			   			return false;
						}
		      		}

				if (trace != null) {
					traceEnabled = trace.isEnabled(level);
				} else {
					// A null trace object switches tracing off for all instances of this class for
					// the rest of the run.
					traceConfigured = false;
					return(false);
				}
		    }  // end of traceConfigured loop
	    
		    return(traceEnabled);
      }                         
      
      private void trace(String traceMsg) {
			// Writes through the context's trace facility rather than the cached trace object, and
			// only while that facility exists.
			if (CxContext.trace != null) {
	  			CxContext.trace.write(TRACE_SUBSYSTEM_NAME, TRACE_INDENT, traceMsg);
			}
      }
}
