/*
 * Wraps one ParticipantDataCache reference, so a role's map entry can stay in place while the
 * cache inside it is replaced. RelationshipEntry.loadParticipants reuses an existing holder and
 * sets a freshly loaded cache into it.
 */
package Server.RelationshipServices;

public class ParticipantDataCacheHolder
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
	
	  public ParticipantDataCache participantDataCache;

	  public ParticipantDataCacheHolder() 
	  {
	  }
	  public ParticipantDataCacheHolder(ParticipantDataCache cache ) {
		  this.participantDataCache = cache;
	  }
	  public ParticipantDataCache getParticipantDataCache(){
			return participantDataCache;
	   }
	   public void setParticipantDataCache(ParticipantDataCache cache){
			 participantDataCache = cache ;
	  }   
}
