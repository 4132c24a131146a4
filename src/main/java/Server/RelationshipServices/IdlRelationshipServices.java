/*
 * Exposes relationship operations to remote callers by turning each request into calls on the
 * static `Relationship` API and repackaging the returned `Participant` arrays as
 * `RelationshipInstance` or `ParticipantInstance` values. Lookups that return many participants
 * are sorted by instance id, then cut into runs of equal instance id, and each run becomes one
 * `RelationshipInstance`. Create, update, add and activate calls read the affected instance back
 * after the change, so callers get the stored state. Each `RelationshipRuntimeException` is
 * rewrapped as an `ICwServerException` that keeps its message number. Constructing with an alias
 * and a value first checks that value against the one stored in the repository.
 */
package Server.RelationshipServices;

import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Scheduling.ScheduleEvent;

import PrideTia.DateDef;
import PrideTia.ICwServerException;
import PrideTia.IRelationshipServicesPOA;
import PrideTia.ParticipantInstance;
import PrideTia.RelReqPkg;
import PrideTia.RelationshipInstance;

import Server.RepositoryServices.ReposSysInfo;

import java.util.Date;
import java.util.Vector;

/**
 * Servant class: holds no per-request state, so every operation depends only on its arguments and
 * the shared `Relationship` store.
 */
public class IdlRelationshipServices extends IRelationshipServicesPOA {

   public final static String copyrights = 
      "Licensed Material - Property of Acme "+
      "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or"+
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * Builds the servant without the repository check done by the two-argument constructor.
    */
   public IdlRelationshipServices()
   {
   }

   /**
    * The argument is not read, so this behaves like the no-argument constructor.
    */
   public IdlRelationshipServices(String strInfo)
   {
   }

   /**
    * Builds the servant only if the given value matches the one stored under the alias; otherwise
    * the exception leaves the caller with no object.
    */
   public IdlRelationshipServices(String alias, 
                                  String virtualRep) 
      throws ICwServerException
   {
      // Runs before the constructor returns, so a mismatch or lookup failure surfaces as the
      // constructor's exception.
      Iopen(alias, virtualRep);
   }

   //
   // Checks that virtualRep matches the value stored in the repository
   // under the given alias.
   //
   private final void Iopen(String alias, String virtualRep) throws ICwServerException {
      // Reads two repository entries: the install id used as the key, and the stored value under
      // the alias.
      ReposSysInfo tmpSys = new ReposSysInfo();
      String virtualRep_plainText = null;
      String dbInstallId=null;

      // The install id is the decryption key; without it the stored value is used as is
      try {
         // A failed lookup leaves `dbInstallId` null, and the stored value is then compared
         // without decryption.
         dbInstallId = tmpSys.retrieve("DBInstallId").getValue();
         } catch (RepositoryException ex1) {
         // do nothing
      }

      try {
         // A `RepositoryException` here goes to the outer catch, which reports message 93; only
         // this lookup can raise it in this try.
         virtualRep_plainText = tmpSys.retrieve(alias).getValue();
         
         // Decrypt the stored value when an install id is available.

         if(dbInstallId != null)
         {
                CxEncryptJavaInterface cryptObj = new CxEncryptJavaInterface();
                try
                {
                   // A decryption failure is reported with the same message number, 82, as a plain
                   // mismatch, so callers cannot tell the two apart.
                   virtualRep_plainText = cryptObj.decrypt(virtualRep_plainText, dbInstallId);
                }
                catch(EncryptionException ex)
                {
                   throw new ICwServerException(CxContext.msgs.generateMsg(82, 6).getMsg(),82,4,0);
                }
          }


         // The comparison is exact and case-sensitive, against the decrypted text or against the
         // raw stored text when no install id was found.
         if (!virtualRep.equals(virtualRep_plainText)) {
            throw new ICwServerException(CxContext.msgs.generateMsg(82, 6).getMsg(),82,4,0);
         }
      } catch (RepositoryException ex) {
         // No value is stored under the alias
         throw new ICwServerException(CxContext.msgs.generateMsg(93, 6).getMsg(), 93, 4, 0);
      }

   }

   /**
    * Converts a possibly null date to the `DateDef` type the interface uses; it is applied to
    * every timestamp copied into a `ParticipantInstance`.
    */
   private DateDef getDateDef(java.util.Date date) {
      if (date == null) {
        // We want to get around the problem where we can't set
        // DateDef to 0, so we'll return something that we can check for
        // on the other side, once it gets there.
        return new DateDef(0, 0, 0, 0, 0, 0, 0, null);
      }
      else {
        // Non-null dates are converted by the scheduling helper, the same helper the public
        // methods use to turn `DateDef` values back into dates.
        return ScheduleEvent.getDateDef(date);
      }
   }

   /**
    * Looks up participants matching the definition, role, instance id and value. Each element
    * copies the caller's role, value and instance id, and only the data type, logical state,
    * action type and timestamps come from the participant itself.
    */
   private ParticipantInstance[] retrieveParticipantInstance(String relationshipDefinition, String role, int instanceId, String value) 
         throws RelationshipRuntimeException {
      Participant[] p = Relationship.retrieveParticipants(relationshipDefinition, role, instanceId, value);
      // The result has one entry per participant found, so an empty lookup yields an empty array
      // rather than null.
      ParticipantInstance[] pi = new ParticipantInstance[p.length];

      for (int i=0; i<p.length; i++) {
         pi[i] = new ParticipantInstance(relationshipDefinition, 
             instanceId, 
                                         role,
                                         value,
                                         p[i].getDataType(),
                                         p[i].getLogicalState(),
          getDateDef(p[i].getModifiedDate()),
                                         p[i].actionType(),
          getDateDef(p[i].getUpdtTstamp()),
          getDateDef(p[i].getLStateTstamp()),
          getDateDef(p[i].getCrtTstamp()));
      }
      return pi;
   }
   
   private RelationshipInstance retrieveRelationshipInstance(String relationshipDefinition, String role, int instanceId, String value) 
         throws RelationshipRuntimeException {
      // Reads back the participants of one instance after a change; the create, update, add and
      // activate methods all return through here.
      ParticipantInstance[] pi = this.retrieveParticipantInstance(relationshipDefinition, role, instanceId, value);
      // The identity flag is looked up per definition, not per participant.
      RelationshipInstance ri = new RelationshipInstance(relationshipDefinition, instanceId, Relationship.isIdentityRelationship(relationshipDefinition), pi);

      // An instance id of -1 marks that nothing matching was read back, while the array itself
      // stays empty.
      if (pi.length == 0)
        ri.instanceId = -1;
      return ri;
   }
   
   /**
    * The third argument is a count of entries starting at `startIdx`, not an end index, even
    * though it is named `endIdx`.
    */
   private RelationshipInstance buildRelationshipInstance(Participant p[], int startIdx, int endIdx) 
         throws RelationshipRuntimeException {
      
      // Sized by the count, so the result holds exactly the entries of the run.
      ParticipantInstance[] pi = new ParticipantInstance[endIdx];
      // The instance id and definition come from the first entry only, so every entry in the run
      // is expected to share them.
      int instanceId = p[startIdx].getInstanceId();
      String relationshipDefinition = p[startIdx].getRelationshipDefinition();
      int counter = 0;
      
      // For `startIdx` 2 and count 3, entries 2, 3 and 4 are copied into slots 0, 1 and 2 of the
      // result.
      for (int i = startIdx; i<startIdx+endIdx; i++) {
         pi[counter] = new ParticipantInstance(relationshipDefinition, 
                                               instanceId, 
                                               p[i].getRole(),
                                               p[i].getDataAsString(),
                                               p[i].getDataType(),
                                               p[i].getLogicalState(),
                                               getDateDef(p[i].getModifiedDate()),
                                               p[i].actionType(),
                                               getDateDef(p[i].getUpdtTstamp()),
                                               getDateDef(p[i].getLStateTstamp()),
                                               getDateDef(p[i].getCrtTstamp()));
         counter++;
      }
      
      return new RelationshipInstance(relationshipDefinition, 
                                      instanceId,
                                      Relationship.isIdentityRelationship(relationshipDefinition), 
                                      pi);
   }

   /**
    * Splits an array ordered by instance id into one `RelationshipInstance` per run of equal ids.
    * An id that appears in two separate runs yields two instances, so callers sort first where
    * grouping must be complete.
    */
   private RelationshipInstance[] buildRelationshipInstanceArray(String relationshipDefinition, Participant p[]) 
         throws RelationshipRuntimeException {
      
      RelationshipInstance[] ri = null;  
      // A null or empty input gives an empty array, never null.
      if ((p == null) || (p.length == 0)) {
         ri = new RelationshipInstance[0];
      }
      else {
         int instanceId;
         Vector v = new Vector();
         int startIdx = 0, endIdx = 0;
         
         // Each pass handles one run. `startIdx` always moves to the first entry of the next run,
         // so the loop ends after the last run.
         while (startIdx < p.length ) {
            instanceId = p[startIdx].getInstanceId(); 
            endIdx = startIdx;
            // Advances `endIdx` past every following entry with the same instance id; the bounds
            // check stops it at the array end.
            while((endIdx < p.length) && (instanceId == p[endIdx].getInstanceId())) {
               endIdx++;
            }
            // For ids [5,5,7], the first pass has `startIdx` 0 and `endIdx` 2, which builds from
            // (0,2). The second pass has `startIdx` 2 and `endIdx` 3, which builds from (2,1), so
            // there are two instances.
            v.addElement(buildRelationshipInstance(p, startIdx, endIdx-startIdx));
            startIdx = endIdx; 
         }

         // Copies the collected instances into a typed array in the order their runs appeared.
         ri = new RelationshipInstance[v.size()];
         v.copyInto(ri);                 
      }
      return ri;
   }

   /**
    * Creates an instance with one participant, then reads it back by the new id so the returned
    * object reflects the stored data.
    */
   public RelationshipInstance IcreateRelationshipInstance(String relationshipName, String participantName, String value) 
         throws ICwServerException {
      RelationshipInstance ri = null;
      int instanceId;
      try {
         instanceId = Relationship.create(relationshipName, participantName, value);
         ri = this.retrieveRelationshipInstance(relationshipName, participantName, instanceId, value);
      } catch (RelationshipRuntimeException ex) {
            // Keeps the message text and number of the relationship error, so the remote caller
            // sees the original cause.
            throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
      }
      return ri;
   }
         
   /**
    * Changes the participant's value inside an existing instance, then returns the read-back state
    * for the new value.
    */
   public RelationshipInstance IupdateParticipantInstance(String relationshipName, String participantName, int instanceId, String value) 
         throws ICwServerException {
      RelationshipInstance ri = null;
      try {
        // Only the update runs inside the try before the read-back, so an update failure skips the
        // retrieval entirely.
        Relationship.updateParticipantByInstance(relationshipName, participantName, instanceId, value);
        ri = this.retrieveRelationshipInstance(relationshipName, participantName, instanceId, value);
      } catch (RelationshipRuntimeException ex) {
            throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
      }
      return ri;
   }
  public void IdeleteAllParticipantInstances(String relationshipName, boolean deactivate)
    throws ICwServerException
  {
    try
    {
      // The second argument is hardDelete, the negation of deactivate, so deactivate=true passes false.
      Relationship.deleteAllParticipants(relationshipName, !deactivate);
    }
    catch (RelationshipRuntimeException ex)
    {
      // Wrapped with 4 as its third argument, where most other relationship errors in this class
      // use 2.
      throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 4, 0);
    }
  }

  /**
   * Removes deactivated participants of role participantName older than dueDate.
   */
  public void IdeleteDeActivatedParticipants(String relationshipName, String participantName, DateDef dueDate)
    throws ICwServerException
  {
    // Converted before the try, so conversion problems are not turned into the relationship error
    // wrapping below.
    java.util.Date date = ScheduleEvent.getDate(dueDate);
      try {
       Relationship.deleteHardDeActivatedParticipantsByTime(relationshipName, participantName, date);
      }
      catch (RelationshipRuntimeException ex)
      {
        throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 4, 0);
      }
  }
   /**
    * Passes a date window to the relationship layer, which reverses the participant activity
    * recorded within it.
    */
   public void IreverseParticipantActivity(String relationshipName, String participantName, DateDef startDate, DateDef endDate)
     throws ICwServerException
   {
     // Both bounds are converted from `DateDef` through the same scheduling helper.
     java.util.Date fromDate = ScheduleEvent.getDate(startDate);
     java.util.Date toDate   = ScheduleEvent.getDate(endDate);
    
     try
     {
       Relationship.reverseParticipantsActivities(relationshipName, participantName, fromDate, toDate);
     }
     catch (RelationshipRuntimeException ex)
     {
       throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
     }
   }

   public void IreverseParticipantActivityToDate(String relationshipName, String participantName, DateDef startDate)
     throws ICwServerException
   {
     // The current time is wrapped as a `DateDef` and then converted back to a date inside
     // `IreverseParticipantActivity`.
     java.util.Date currDate = new java.util.Date();
     IreverseParticipantActivity(relationshipName, participantName, startDate, ScheduleEvent.getDateDef(currDate));
   }

   public RelationshipInstance[] IretrieveRelationshipInstancesByName(String relationshipName)
     throws ICwServerException
   {
     RelationshipInstance[] ri = null;  
     try {
         
        // Fetches every participant of the named relationship across all instances.
        Participant[] pa = Relationship.retrieveParticipants(relationshipName);
        
        // An empty result is reported as an error, with 9 as the third argument, rather than
        // returned as an empty array.
        if ((pa == null) || (pa.length == 0)) {
            CxExceptionObject ceo = CxContext.msgs.generateMsg(26244, 5, relationshipName);
            throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 9, 0);
        }
        else {
            // Sorting the whole range by instance id makes each instance's participants
            // contiguous, which the grouping step requires.
            pa = Relationship.sortParticipantsByInstanceIdDate(pa, 0, pa.length-1);
            
            ri = buildRelationshipInstanceArray(relationshipName, pa);
            // Drops the local reference to the participant array once it has been grouped.
            pa = null;         
        }
         
     } catch (RelationshipRuntimeException ex) {
         throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
     }
     return ri;
   }

   public RelationshipInstance[] IretrieveRelationshipInstances(String relationshipName,
                                                                RelReqPkg reqPkg)
     throws ICwServerException
   {
    RelationshipInstance[] rInstance;
 
    // Bits are tested in order 1, 2, 4, so the first set bit wins: a mask of 3 retrieves by ID
    // range and ignores the value request.
    if ((reqPkg.bitMask & 1) == 1) // Retrieving by ID range
    {
       rInstance = IretrieveRelationshipInstanceByIDRange(relationshipName, reqPkg.idRangeReq.startId,
                                                          reqPkg.idRangeReq.endId);
    }
    else if ((reqPkg.bitMask & 2) == 2) // Retrieving by value
    {
      rInstance = IretrieveRelationshipInstanceByValue(relationshipName, reqPkg.partValueReq.partName,
                                                       reqPkg.partValueReq.partValue);
    }
    else if ((reqPkg.bitMask & 4) == 4) // Retrieving by name
    {
      rInstance = IretrieveRelationshipInstancesByName(relationshipName);
    }
    else // No supported request bit set - return an exception
    {
      // Reached when none of bits 1, 2 or 4 is set, for example a mask of 0 or 8.
      CxExceptionObject eo = CxContext.msgs.generateMsg(26255, 6);
      throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 4, 0);
    }
    return rInstance;
   }
   
   public int ICountRelationshipInstances(String relationshipName, 
                                          RelReqPkg reqPkg)
   throws ICwServerException
   {
    int numRels = 0;
    try {
        // Counting supports only bits 1 and 2; a mask with only bit 4 set falls to the error
        // branch.
        if ((reqPkg.bitMask & 1) == 1) {
            numRels = Relationship.countParticipantsByIdRange(relationshipName,
                                                              reqPkg.idRangeReq.startId,
                                                              reqPkg.idRangeReq.endId);
        }
        else if ((reqPkg.bitMask & 2) == 2) {
            numRels = Relationship.countRelationshipInstanceByValue(relationshipName, 
                                                                    reqPkg.partValueReq.partName,
                                                                    reqPkg.partValueReq.partValue);
        }
        else {
            CxExceptionObject ceo = CxContext.msgs.generateMsg(26255, 6);
            throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 4, 0);
        }
    }
    catch (RelationshipRuntimeException ex) {
        throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);    
    }
    return (numRels);
   }

   public RelationshipInstance IretrieveRelationshipInstanceByID(String relationshipName, int instanceId) 
         throws ICwServerException {
      RelationshipInstance ri = null;

     try {
         // Reads all participants of one instance; they share the instance id, so they form a
         // single instance without sorting.
         Participant[] pa = Relationship.retrieveParticipants(relationshipName, instanceId);
         if ((pa == null) || (pa.length == 0)) {
             CxExceptionObject ceo = CxContext.msgs.generateMsg(26244, 5, relationshipName);
             throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 9, 0);
         }
         else {
             // Uses the whole array as one run, so the instance id and definition come from its
             // first element.
             ri = buildRelationshipInstance(pa, 0, pa.length);
             
         }
     } catch (RelationshipRuntimeException ex) {
         throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
     }
     return ri;
   }

   public RelationshipInstance[] IretrieveRelationshipInstanceByValue(String relationshipName, String participantName, String value)
         throws ICwServerException {
      RelationshipInstance[] ri  = null;
      try {
         // Returns participants for the instances where the named participant holds the value.
         Participant[] pa = Relationship.retrieveRelationshipInstanceByValue(relationshipName, participantName, value);
         if ((pa == null) || (pa.length == 0)) {
             CxExceptionObject ceo = CxContext.msgs.generateMsg(26244, 5, relationshipName);
             throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 9, 0);
         }
         else {
             // Grouped in the order the lookup returns, without the sort the other list methods
             // apply, so each instance's entries must already be contiguous.
             ri = buildRelationshipInstanceArray(relationshipName, pa);
          
         }
      } catch (RelationshipRuntimeException ex) {
          throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
      }
      return ri;
   }

   public RelationshipInstance[] IretrieveRelationshipInstanceByIDRange(String relationshipName, int startId, int endId)
         throws ICwServerException {
      RelationshipInstance[] ris = null;
      
      try {
         // The range bounds are passed through as given; their inclusivity is decided by the
         // relationship layer.
         Participant[] participants = Relationship.retrieveParticipantsByIdRange(relationshipName, startId, endId);
        if ((participants == null) || (participants.length == 0)) {
             CxExceptionObject ceo = CxContext.msgs.generateMsg(26244, 5, relationshipName);
             throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 9, 0);
        }
        else {
          // Sorted by instance id so the grouping below yields one entry per instance.
          participants = Relationship.sortParticipantsByInstanceIdDate(participants, 0, participants.length-1);

          ris = buildRelationshipInstanceArray(relationshipName, participants);
          participants = null;
         }
       } catch (RelationshipRuntimeException ex) {
          throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
       }
       return ris;
   }
   
   public RelationshipInstance IaddParticipantInstance(String relationshipName, String participantName, int instanceId, String value) 
         throws ICwServerException {
      RelationshipInstance ri = null;
      
      try {
         // Adds a participant to an existing instance, then reads back that participant's instance
         // state.
         Relationship.addParticipant(relationshipName, participantName, instanceId, value);
         ri = this.retrieveRelationshipInstance(relationshipName, participantName, instanceId, value);
         
      } catch (RelationshipRuntimeException ex) {
         throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
      }
      return ri;
   }

    public void IdeleteASpecificParticipantInstance(String relationshipName, String participantName, int instanceId, String value, boolean deactivate) 
        throws ICwServerException {
        try {
            // `true` keeps the participant in a deactivated state, while `false` deletes it; both
            // target the same role, instance and value.
            if (deactivate) {
                Relationship.deactivateParticipantByInstance(relationshipName, participantName, instanceId, value);
            }
            else {
                Relationship.deleteParticipantByInstance(relationshipName, participantName, instanceId, value);
            }
        } catch (RelationshipRuntimeException ex) {
            throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
        }
    }

    public RelationshipInstance IactivateParticipantInstance(String relationshipName, String participantName, int instanceId, String value) 
        throws ICwServerException {
        RelationshipInstance ri = null;
        try {
            // Activates the participant, then reads it back so the returned state reflects the
            // change.
            Relationship.activate(relationshipName, participantName, instanceId, value);
            ri = this.retrieveRelationshipInstance(relationshipName, participantName,  instanceId, value);
        } catch (RelationshipRuntimeException ex) {
            throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0); 
        }
        return ri;
   }

   public RelationshipInstance[] IretrieveParticipantInstanceByName(String relationshipName, String participantName)
     throws ICwServerException
   {

       RelationshipInstance[] ri = null;  
       try {
            // Fetches every participant with the given role across all instances of the
            // relationship.
            Participant[] pa = Relationship.retrieveParticipants(relationshipName, participantName);
            if ((pa == null) || (pa.length == 0)) {
                CxExceptionObject ceo = CxContext.msgs.generateMsg(26244, 5, relationshipName);
                throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 9, 0);
            }
            else {
                pa = Relationship.sortParticipantsByInstanceIdDate(pa, 0, pa.length-1);
                ri = buildRelationshipInstanceArray(relationshipName, pa);
           }
        }
        catch (RelationshipRuntimeException ex)
        {
            throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
        }
        return ri;    
    }

    public RelationshipInstance[] IretrieveParticipantInstanceByValue(String relationshipName, String participantName, String value) 
     throws ICwServerException
    {
       RelationshipInstance[] ri  = null;
       try {
          // Matches on role and value; the results may span several instances, so they are sorted
          // and grouped.
          Participant[] pa = Relationship.retrieveParticipantsByValue(relationshipName, participantName, value);
          if ((pa == null) || (pa.length == 0)) {
              CxExceptionObject ceo = CxContext.msgs.generateMsg(26244, 5, relationshipName);
              throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 9, 0);
          }
          else {
              pa = Relationship.sortParticipantsByInstanceIdDate(pa, 0, pa.length-1);
              ri = buildRelationshipInstanceArray(relationshipName, pa);
          }   
       } 
       catch (RelationshipRuntimeException ex)
       {
          throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
       }
       return ri;
    }

    public RelationshipInstance IretrieveParticipantByID(String relationshipName, String participantName, int instanceId, String value) throws ICwServerException {
        RelationshipInstance ri  = null;

        try 
        {
           // Narrows the lookup to one role, instance and value; the matches are treated as a
           // single instance.
           Participant[] pa = Relationship.retrieveParticipants(relationshipName, participantName, instanceId, value);
           if ((pa == null) || (pa.length == 0)) {
               CxExceptionObject ceo = CxContext.msgs.generateMsg(26244, 5, relationshipName);
               throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 9, 0);
           }
           else {
               // The whole array becomes one instance, so `pa[0]` supplies its id and definition.
               ri = buildRelationshipInstance(pa, 0, pa.length);
           }
        } 
        catch (RelationshipRuntimeException ex)
        {
           throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
        }
        return ri;
  }           

  public RelationshipInstance IretrieveCurrentParticipantInstance(String relationshipName, String participantName, int instanceId, String value) 
    throws ICwServerException
  {
    RelationshipInstance ri  = null;
    try 
    {
       // Like `IretrieveParticipantByID`, but uses the relationship layer's current-participants
       // lookup.
       Participant[] pa = Relationship.retrieveCurrentParticipants(relationshipName, participantName, instanceId, value);
       if ((pa == null) || (pa.length == 0)) {
           CxExceptionObject ceo = CxContext.msgs.generateMsg(26244, 5, relationshipName);
           throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 9, 0);
        }
        else {
            ri = buildRelationshipInstance(pa, 0, pa.length);
        } 
    } 
    catch (RelationshipRuntimeException ex)
    {
      throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
    }
    return ri;
  }

  public ParticipantInstance[] IretrieveParticipantActivity(String relationshipName, String participantName, DateDef startDate, DateDef endDate) 
     throws ICwServerException
   {
     java.util.Date fromDate = ScheduleEvent.getDate(startDate);
     java.util.Date toDate = ScheduleEvent.getDate(endDate);     
     ParticipantInstance[] pi = null;
     
     try
     {
        // Fetches participant activity recorded between the two converted dates for the given
        // role.
        Participant[] p = Relationship.retrieveParticipantsActivities(relationshipName,  participantName, fromDate, toDate); 
        if ((p == null) || (p.length == 0)) {
               CxExceptionObject ceo = CxContext.msgs.generateMsg(26244, 5, relationshipName);
               throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 9, 0);
        }
        else {
          // Sorted by instance id so the flat result lists each instance's entries together.
          p = Relationship.sortParticipantsByInstanceIdDate(p, 0, p.length-1);
          pi = new ParticipantInstance[p.length];
        
          for (int i=0; i<p.length; i++) {
            // Unlike `retrieveParticipantInstance`, each entry takes its instance id and value
            // from the participant, but its role from the argument.
            pi[i] = new ParticipantInstance(relationshipName, 
                                            p[i].getInstanceId(), 
                                            participantName, 
                                            p[i].getDataAsString(),
                                            p[i].getDataType(),
                                            p[i].getLogicalState(),
                                            getDateDef(p[i].getModifiedDate()),
                                            p[i].actionType(),
                                            getDateDef(p[i].getUpdtTstamp()),
                                            getDateDef(p[i].getLStateTstamp()),
                                            getDateDef(p[i].getCrtTstamp()));
           }
       }
    }
    catch (RelationshipRuntimeException ex)
     {
       throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
     }
    return pi;
   }
   
   public ParticipantInstance[] IretrieveParticipantActivityToDate(String relationshipName, String participantName, DateDef startDate)
     throws ICwServerException
   {
     // The end of the window is the moment of the call, passed as a `DateDef` and converted back
     // inside `IretrieveParticipantActivity`.
     java.util.Date currDate = new java.util.Date();
     return IretrieveParticipantActivity(relationshipName, participantName, startDate, ScheduleEvent.getDateDef(currDate));
   }

   public RelationshipInstance[] IretrieveDeactivatedParticipantInstance(String relationshipName, String participantName)
     throws ICwServerException
   {
       RelationshipInstance[] ri = null;  
       try {
            // Fetches only deactivated participants of the role, then sorts and groups them like
            // the other list lookups.
            Participant[] pa = Relationship.retrieveDeActivatedParticipants(relationshipName, participantName);
            if ((pa == null) || (pa.length == 0)) {
                CxExceptionObject ceo = CxContext.msgs.generateMsg(26244, 5, relationshipName);
                throw new ICwServerException(ceo.getMsg(), ceo.getMsgNumber(), 9, 0);
            }
            else {
                pa = Relationship.sortParticipantsByInstanceIdDate(pa, 0, pa.length-1);
                ri = buildRelationshipInstanceArray(relationshipName, pa);
           }
        }
        catch (RelationshipRuntimeException ex)
        {
          throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
        }   
        return ri;
    }   
    
    public void IreloadRelationshipCache(String relationshipName)
    throws ICwServerException {
        try {
            // Reloads the relationship layer's cached data for this relationship; failures keep
            // their message number.
            Relationship.reloadRelationshipCache(relationshipName);
         } catch (RelationshipRuntimeException ex) {
           throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
         }
    }
    
    public void IunloadRelationshipCache(String relationshipName)
    throws ICwServerException {
        try {
            // Unloads the cached data for the relationship; errors are wrapped the same way as a
            // reload.
            Relationship.unloadRelationshipCache(relationshipName);
        } catch (RelationshipRuntimeException ex) {
           throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 2, 0);
        }
    }   
}
