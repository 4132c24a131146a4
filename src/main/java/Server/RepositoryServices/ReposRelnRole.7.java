package Server.RepositoryServices;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeMap;

public class ReposRelnRole extends ReposEntityWithProperties implements ReposStorable {

   // accessor names and their SQL text for the relationship role
   public String EXISTS_PARTICIPANT_WITH_KEY;
   private String EXISTS_PARTICIPANT_WITH_KEY_ACCESSOR;
   public String EXISTS_PARTICIPANT_WITH_INSTANCE_ID;
   private String EXISTS_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR;
   public String ADD_PARTICIPANT;
   private String ADD_PARTICIPANT_ACCESSOR;
   public String ADD_PARTICIPANT_GEN_ID;
   private String ADD_PARTICIPANT_GEN_ID_ACCESSOR;

   public String DELETE_PARTICIPANT_HARD_WITH_KEY;
   private String DELETE_PARTICIPANT_HARD_WITH_KEY_ACCESSOR;
   public String DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID;
   private String DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID_ACCESSOR;
   public String DELETE_PARTICIPANT_SOFT_WITH_KEY;
   private String DELETE_PARTICIPANT_SOFT_WITH_KEY_ACCESSOR;
   public String DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID;
   private String DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID_ACCESSOR;
   public String UPDATE_PARTICIPANT_WITH_KEY;
   private String UPDATE_PARTICIPANT_WITH_KEY_ACCESSOR;
   public String UPDATE_PARTICIPANT_WITH_INSTANCE_ID;
   private String UPDATE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR;
   public String DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID;
   private String DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID_ACCESSOR;
   public String DELETE_ALL_PARTICIPANT_HARD;
   private String DELETE_ALL_PARTICIPANT_HARD_ACCESSOR;
   public String DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID;
   private String DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR;
   public String DELETE_ALL_PARTICIPANT_SOFT;
   private String DELETE_ALL_PARTICIPANT_SOFT_ACCESSOR;
   public String UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID;
   private String UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR;
   public String UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID;
   private String UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR;

   public String RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT;
   private String RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT_ACCESSOR;
   public String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE;
   private String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE_ACCESSOR;
   public String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE;
   private String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE_ACCESSOR;
   public String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID;
   private String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR;
   public String RETRIEVE_PARTICIPANT;
   private String RETRIEVE_PARTICIPANT_ACCESSOR;
   public String RETRIEVE_ALL_PARTICIPANT;
   private String RETRIEVE_ALL_PARTICIPANT_ACCESSOR;
   public String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT;
   private String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT_ACCESSOR;
   public String RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE;
   private String RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE_ACCESSOR;
   public String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO;
   private String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_ACCESSOR;
   public String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT;
   private String RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT_ACCESSOR;
   
   
   private void registerRuntimeSQLAccessors(PersistentSession ps, boolean debug, Date version)
      throws RepositoryException {
      // All registrations share one try block. A DuplicateAccessorException is ignored, but it
      // also skips every registration after the one that raised it.
      try {
         ps.registerAccessor(EXISTS_PARTICIPANT_WITH_KEY,                        EXISTS_PARTICIPANT_WITH_KEY_ACCESSOR,                        debug, version);
         ps.registerAccessor(EXISTS_PARTICIPANT_WITH_INSTANCE_ID,                  EXISTS_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR,             debug, version);
         ps.registerAccessor(ADD_PARTICIPANT,                              ADD_PARTICIPANT_ACCESSOR,                          debug, version);
         ps.registerAccessor(ADD_PARTICIPANT_GEN_ID,                         ADD_PARTICIPANT_GEN_ID_ACCESSOR,                     debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_HARD_WITH_KEY,             DELETE_PARTICIPANT_HARD_WITH_KEY_ACCESSOR,         debug, version);
         ps.registerAccessor(DELETE_ALL_PARTICIPANT_HARD,                   DELETE_ALL_PARTICIPANT_HARD_ACCESSOR,              debug, version);
         ps.registerAccessor(DELETE_ALL_PARTICIPANT_SOFT,                   DELETE_ALL_PARTICIPANT_SOFT_ACCESSOR,              debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID,    DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID_ACCESSOR, debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID,  DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID_ACCESSOR, debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_SOFT_WITH_KEY,             DELETE_PARTICIPANT_SOFT_WITH_KEY_ACCESSOR,         debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID,    DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID_ACCESSOR, debug, version);
         ps.registerAccessor(DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID,  DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR, debug, version);
         ps.registerAccessor(UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID,  UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR, debug, version);
         ps.registerAccessor(UPDATE_PARTICIPANT_WITH_KEY,                     UPDATE_PARTICIPANT_WITH_KEY_ACCESSOR,                 debug, version);
         ps.registerAccessor(UPDATE_PARTICIPANT_WITH_INSTANCE_ID,               UPDATE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR,          debug, version);
         ps.registerAccessor(UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID,UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR,          debug, version );
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID,        RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR,        debug, version);
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE,  RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE_ACCESSOR,  debug, version);
         // Range reads return at most 500 rows per call.
         ps.setMaxRowCount(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE, 500);
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE,  RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE_ACCESSOR,  debug, version);
         ps.registerAccessor(RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT,  RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT_ACCESSOR,  debug, version);
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT, RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT_ACCESSOR, debug, version);
         ps.registerAccessor(RETRIEVE_PARTICIPANT,                          RETRIEVE_PARTICIPANT_ACCESSOR,                      debug, version);
         // The same 500-row cap applies here. RETRIEVE_ALL_PARTICIPANT uses the same SQL but is
         // registered without a cap.
         ps.setMaxRowCount(RETRIEVE_PARTICIPANT, 500);
         ps.registerAccessor(RETRIEVE_ALL_PARTICIPANT,             RETRIEVE_ALL_PARTICIPANT_ACCESSOR,          debug, version);
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO, RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_ACCESSOR, debug, version);
         ps.setMaxRowCount(RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO, 500);
         ps.registerAccessor(RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT, RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT_ACCESSOR, debug, version);
         ps.registerAccessor(RETRIEVE_DEACTIVATED_PARTICIPANT, RETRIEVE_DEACTIVATED_PARTICIPANT_ACCESSOR, debug, version);
         ps.registerAccessor(RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE, RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE_ACCESSOR, debug);
      }
      catch (DuplicateAccessorException e) {}
      catch (PersistentSessionException pe) {
         throw new RepositoryException(pe.getExceptionObject());
      }
   }
   
   // determines the stored procedure call accessors for different operations    
   private void setSprocAccessors() {
      int numParameters;
      if (isSimpleDataType()) {
         // simple role has one parameter
         numParameters = 1;
      }
      else {
   	  if (roleBOAttrs == null) {
   	  	numParameters = 0;
   	  }
   	  else {
   	  	numParameters = roleBOAttrs.size();
   	  }
      }
      // all operations share one call string: the role's parameters plus seven fixed ones
      String callString = formCallString(getFullyFormedRunTimeSprocName(), numParameters+7);
      // Every operation below uses this same call text; they differ only by the accessor name
      // registered with the session.
      EXISTS_PARTICIPANT_WITH_KEY_ACCESSOR            = callString;
      EXISTS_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR       = callString;
      ADD_PARTICIPANT_ACCESSOR                   = callString;
      ADD_PARTICIPANT_GEN_ID_ACCESSOR            = callString;
      DELETE_PARTICIPANT_HARD_WITH_KEY_ACCESSOR          = callString;
      DELETE_ALL_PARTICIPANT_HARD_ACCESSOR                = callString;
      DELETE_ALL_PARTICIPANT_SOFT_ACCESSOR                = callString;
      DELETE_PARTICIPANT_HARD_WITH_INSTANCE_ID_ACCESSOR = callString;
      DELETE_PARTICIPANT_HARD_WITH_KEY_AND_INSTANCE_ID_ACCESSOR= callString;
      DELETE_PARTICIPANT_SOFT_WITH_KEY_ACCESSOR          = callString;
      DELETE_PARTICIPANT_SOFT_WITH_INSTANCE_ID_ACCESSOR = callString;
      DELETE_PARTICIPANT_SOFT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR=callString;
      UN_SOFT_DELETE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR=callString;
      UPDATE_PARTICIPANT_WITH_KEY_ACCESSOR               = callString;
      UPDATE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR          = callString;
      UPDATE_PARTICIPANT_WITH_KEY_AND_INSTANCE_ID_ACCESSOR= callString;
   }
   
   private void setRuntimeRetrieveAccessors()
      throws RepositoryException {
      // Every SELECT built here reads from the role's runtime table, unlike the stored-procedure
      // call shared by the write operations.
      RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT_ACCESSOR      = formSelectInstanceIdByParticipant();
      RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_ACCESSOR      = formSelectParticipantByInstanceId();
      RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE_ACCESSOR= formSelectParticipantByInstanceIdRange();
      RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE_ACCESSOR= formSelectParticipantCountByInstanceIdRange();
      RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT_ACCESSOR= formSelectParticipantByInstanceIdAndParticipant();
      RETRIEVE_PARTICIPANT_ACCESSOR                       = formSelectParticipant();
      // This uses the same SELECT as RETRIEVE_PARTICIPANT. Only the accessor name and the row cap
      // differ.
      RETRIEVE_ALL_PARTICIPANT_ACCESSOR                   = formSelectParticipant();
      RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_ACCESSOR = formSelectParticipantByParticipantInfo();
      RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT_ACCESSOR = formSelectParticipantCountByParticipantInfo();
      // Identity relationships use their own form of the deactivated-participant query.
      RETRIEVE_DEACTIVATED_PARTICIPANT_ACCESSOR= isIdentityRelationship()?formSelectDeActivatedIdentityParticipant():formSelectDeActivatedParticipant();
      RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE_ACCESSOR= (isIdentityRelationship() ? formSelectDeActivatedIdentityParticipantByValue(): formSelectDeActivatedParticipantByValue());
   }
   
   /**
    * this method induces an order (starting from 5, sorted by attribute name) on the role attributes
    */
   private void setRoleParameterIndices() {
      if (roleBOAttrs == null) {
         // no attributes to order
      	return;
      }

      // The TreeMap orders attributes by entity name, so parameter order is alphabetical, not
      // enumeration order. Two attributes with the same name share one key, and only the last one
      // enumerated gets an index.
      TreeMap t = new TreeMap();
      Enumeration enumeration = roleBOAttrs.elements();
      while (enumeration.hasMoreElements()) {
         ReposRelnRoleBOAttr roleBOAttr = (ReposRelnRoleBOAttr) getBOAttrFromTableEntry((SubEntityWrapper)enumeration.nextElement());
         t.put(roleBOAttr.getEntityName(), roleBOAttr);
      }
      // Numbering starts at 5, and getOrderedAttrList subtracts this base to get the array slot.
      int i = 5;
      try {
         Collection c = t.values();
         for (Iterator it = c.iterator(); it.hasNext();) {
            ReposRelnRoleBOAttr roleBOAttr = (ReposRelnRoleBOAttr) it.next();
            roleBOAttr.setParameterIndex(i++);
         }
      }
      catch ( ConcurrentModificationException ex ) {
        return;
      }  
   }
   /**
    * Builds a JDBC call escape string. With n = 3 it yields "{call name (?, ?, ?)}", and with n =
    * 0 it yields "{call name}" with no parentheses.
    */
   private String formCallString(String sprocName, int n) {
      String answer = "{call "+sprocName;
      if (n!=0) {
         answer += " (";
         for (int i = 0; i < n; i++) {
            // The last placeholder closes the list instead of adding a separator.
            if (i==n-1) answer += "?)";
            else answer += "?, ";
         }
         answer += "}";
      }
      else {
         answer += "}";
      }
      return answer;
   }
   
   
   /**
    * Precondition: roleBOAttrs is non-null and setRoleParameterIndices has run, so the indices run
    * contiguously from 5. Each attribute lands at slot parameterIndex - 5, so indices 5, 6, 7 fill
    * slots 0, 1, 2. Any gap leaves a null slot, and an index past the end throws.
    */
   public ReposRelnRoleBOAttr[] getOrderedAttrList() {
      Enumeration enumeration = roleBOAttrs.elements();
      ReposRelnRoleBOAttr[] roleBOAttrArray = new ReposRelnRoleBOAttr[roleBOAttrs.size()];
      while (enumeration.hasMoreElements()) {
         ReposRelnRoleBOAttr roleBOAttr = (ReposRelnRoleBOAttr) getBOAttrFromTableEntry((SubEntityWrapper) enumeration.nextElement());
         // The 5 here must match the starting index in setRoleParameterIndices; change both
         // together.
         roleBOAttrArray[roleBOAttr.getParameterIndex()-5] = roleBOAttr;
      }
      return roleBOAttrArray;
   }
   
   private String formSelectParticipantByInstanceId() {
   	// Column order is status, logical state, logical state timestamp, update timestamp, timestamp,
   	// then the role data. Code reading the result depends on this order.
   	String selectStatement = "SELECT "+getRunTimeStatusColumn()+", ";
   	selectStatement += getRunTimeLStateColumn()+", ";
   	selectStatement += getRunTimeLStateTStampColumn()+", ";
   	selectStatement += getRunTimeUpdateTStampColumn()+", ";
   	selectStatement += getRunTimeTimeStampColumn()+", ";
      if (!isSimpleDataType())
         {
            // Attribute columns follow parameter-index order, which is alphabetical by attribute
            // name. A simple role has a single "data" column instead.
            ReposRelnRoleBOAttr[] rtAttrs = getOrderedAttrList();
            int n = rtAttrs.length;
            for (int i = 0; i < n; i++)
               {
                  selectStatement += rtAttrs[i].getRuntimeColumnName();
                  if (i!=n-1) selectStatement += ", ";
               }
         }
         else
         {
   		selectStatement += "data";
         }
   
   	selectStatement += " FROM "+getFullyFormedRunTimeTableName()+" WHERE "+getRunTimeInstanceIdColumn()+" = ? AND "+formNotLogicallyDeletedQualifier();
   	
   	return selectStatement;
   }
   
   /**
    * Like formSelectParticipantByInstanceId(), but also selects the instance id and
    * takes a lower and an upper instance id bound.
    */
   private String formSelectParticipantByInstanceIdRange() {
      // The instance id comes first so each row from a range can be matched to its instance. The
      // other columns follow the same order as formSelectParticipantByInstanceId.
      String selectStatement = "SELECT "+getRunTimeInstanceIdColumn()+", ";
      selectStatement += getRunTimeStatusColumn()+", ";
   	selectStatement += getRunTimeLStateColumn()+", ";
   	selectStatement += getRunTimeLStateTStampColumn()+", ";
   	selectStatement += getRunTimeUpdateTStampColumn()+", ";
   	selectStatement += getRunTimeTimeStampColumn()+", ";
      if (!isSimpleDataType())
         {
            ReposRelnRoleBOAttr[] rtAttrs = getOrderedAttrList();
            int n = rtAttrs.length;
            for (int i = 0; i < n; i++)
               {
                  selectStatement += rtAttrs[i].getRuntimeColumnName();
                  if (i!=n-1) selectStatement += ", ";
               }
         }
         else
         {
   		selectStatement += "data";
         }
   
   	// Both bounds are inclusive; the first parameter is the lower bound and the second the upper
   	// bound.
   	selectStatement += " FROM "+getFullyFormedRunTimeTableName()+" WHERE "+getRunTimeInstanceIdColumn()+" >= ? AND "
          + getRunTimeInstanceIdColumn() + " <= ? AND "+formNotLogicallyDeletedQualifier();
   	
   	return selectStatement;
   }
   
   

   private String formSelectParticipantCountByInstanceIdRange() {
      // This counts distinct instance ids, not rows. An instance with several participant rows
      // counts once, so the total can be less than the rows the range select returns.
      String selectStatement = "SELECT COUNT(DISTINCT "+getRunTimeInstanceIdColumn()+") ";
   	selectStatement += " FROM "+getFullyFormedRunTimeTableName()+" WHERE "+getRunTimeInstanceIdColumn()+" >= ? AND "
          + getRunTimeInstanceIdColumn() + " <= ? AND "+formNotLogicallyDeletedQualifier();
   	
   	return selectStatement;
   }
   

}
