package Server.RelationshipServices;

import Collaboration.BusObj;
import Collaboration.CollaborationException;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.EventSequencingDestination;
import PrineVel.EventSequencing.SequencedElement;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralUserErrorException;
import PrineVel.Exceptions.RelationshipRuntimeMetaDataErrorException;
import PrineVel.Exceptions.RepositoryException;

import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposRelnRole;
import Server.RepositoryServices.ReposRelnRoleBOAttr;

import java.util.Date;
import java.util.Enumeration;

public class Participant implements SequencedElement
{
    public static final String  copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved.";
    
    /**
     * Marks a participant whose instance id is not known. The shorter constructors pass this
     * value.
     */
    static final public int     INVALID_INSTANCE_ID = -1;

    public static final String ERRMSG_ROLE_STRING = "participant definition";
    public static final String ERRMSG_RELATIONSHIP_DEFINITION_STRING = 
        "relationship definition";
    public static final String SIMPLE_DATATYPE_STRING = 
        "simple, non-business-object datatype (String, long, int, double, float, boolean)";

    public static final String TRACE_HEADER_KEYS = "Relationship keys: ";
    public static final String TRACE_HEADER_NO_KEYS_FOUND = 
        "<NO KEYS FOUND>";
    public static final String TRACE_NAME_VALUE_SEPARATOR = ": ";
    public static final String TRACE_DELIMITER = ",";

    public static final String RELDEF_NAME_UNAVAILABLE = 
        "<relationship definition name unavailable>";
    
    private String roleDefName;
    
    private int instanceId;
    
    private int status;
    
    private int logicalState;
    
    private Date modifiedDate;

    private Date lStateTstamp;

    private Date updtTstamp;

    private Date crtTstamp;

    //
    // The 'dataObject' field will have one of the following:
    //     relationship keys (String)
    //     if data type is BO type, BusObj instance
    //     if data type is simple, String instance
    //
    private Object dataObject;
    
    // used by getLockObject() and setLockObject()
    private BusinessObject   lockObject;

    public static final int CREATED_PARTICIPANT = 0;

    public static final int DEACTIVATED_PARTICIPANT = 1;

    public static final int ACTIVATED_PARTICIPANT = 2;

    public static final int UPDATED_PARTICIPANT = 3;

    public static final int DELETED_PARTICIPANT = 4;

    public static final int ACTIVATE_FLAG = 0x0001;

    public static final int EMPTY_PARTICIPANT_FLAG = 0x0002;
    
    //
    // Used to determine the Relationship Definition for the 
    // participant.
    //
    private String relationshipDefName = RELDEF_NAME_UNAVAILABLE;

    
    //
    // Participant with relationship key data
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                       String relationshipKeys)
        throws RelationshipRuntimeException
    {
        // The cast to Object selects the private general constructor. Without it, this(...) would
        // resolve to this same String overload and call itself.
        this(relationshipDefinitionName, roleDefName, instanceId, 
                (Object) relationshipKeys);
    }

    //
    // Participant with relationship key data
    // an instanceId of '-1' will be used
    //
    public Participant(String relationshipDefinitionName, String roleDefName, 
                       String relationshipKeys)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, INVALID_INSTANCE_ID, relationshipKeys);
    }

    //
    // Simple data type Participant
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId, long data)
        throws RelationshipRuntimeException
    {
        // Numeric and boolean data are stored as their String.valueOf text, for example 42L
        // becomes "42" and 1.5 becomes "1.5". The getters parse this text back.
        this(relationshipDefinitionName, roleDefName, instanceId, String.valueOf(data));
    }

    //
    // Simple data type Participant
    // // an instanceId of '-1' will be used
    //
    public Participant(String relationshipDefinitionName, String roleDefName, long data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, INVALID_INSTANCE_ID, data);
    }

    //
    // Simple data type Participant
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId, int data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, String.valueOf(data));
    }

    //
    // Simple data type Participant
    // an instanceId of '-1' will be used
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, INVALID_INSTANCE_ID, data);
    }

    //
    // Simple data type Participant
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId, 
                       double data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, String.valueOf(data));
    }

    //
    // Simple data type Participant
    // an instanceId of '-1' will be used
    //
    public Participant(String relationshipDefinitionName, String roleDefName, double data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, INVALID_INSTANCE_ID, data);
    }

    //
    // Simple data type Participant
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId, 
                       float data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, String.valueOf(data));
    }

    //
    // Simple data type Participant
    // // an instanceId of '-1' will be used
    //
    public Participant(String relationshipDefinitionName, String roleDefName, float data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, INVALID_INSTANCE_ID, data);
    }

    //
    // Simple data type Participant
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId, 
                       boolean data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, String.valueOf(data));
    }

    //
    // Simple data type Participant
    // an instanceId of '-1' will be used
    //
    public Participant(String relationshipDefinitionName, String roleDefName, boolean data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, INVALID_INSTANCE_ID, data);
    }

    //
    // You can give simply the data, and no information on the various timestamps.  
    // The status, instanceid and logicalState are all assumed to be unknown, and
    // are set to default values.
    //
    // This allows you to just dump an object into a relationship holder, and not have to
    // construct extra stuff.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, Object data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, INVALID_INSTANCE_ID, data);
    }

    //
    // Business Object Participant
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId, 
                       BusObj data)
        throws RelationshipRuntimeException
    {
        // The cast to Object selects the private general constructor instead of this BusObj
        // overload.
        this(relationshipDefinitionName, roleDefName, instanceId, (Object) data);
    }

    //
    // Business Object Participant
    // // an instanceId of '-1' will be used
    //
    public Participant(String relationshipDefinitionName, String roleDefName, BusObj data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, INVALID_INSTANCE_ID, data);
    }

    // 
    // Participant with relationship key data.
    //
    // For this one you set the modifiedDate, and a modifiedDate alone
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                       int status, int logicalState, Date modifiedDate, String data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, status, logicalState, modifiedDate, 
                (Object) data);
    }

    //
    // Business Object Participant.
    //
    // In this case, you give it the modified date only.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                       int status, int logicalState, Date modifiedDate, BusObj data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, status, logicalState, modifiedDate,
                (Object) data);
    }

    //
    // Data Participant.
    //
    // In this case, you give it the modified date only; no timestamps are set.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                        int status, int logicalState, Date modifiedDate, Object data)
        throws RelationshipRuntimeException
    {
        // All timestamps are passed as null, so the derived modifiedDate is null until the
        // explicit set below.
        this(relationshipDefinitionName, roleDefName, instanceId, status, logicalState, null,
                null, null, data);

        // Must follow the this(...) call. A timestamp setter called later recomputes modifiedDate
        // from the timestamps and discards this value.
        setModifiedDate(modifiedDate);
    }

    //
    // Participant with relationship key data
    //
    public Participant(int actionType, String relationshipDefinitionName,
                       String roleDefName, int instanceId, int status,
                       int logicalState, Date operationTimestamp,
                       String relationshipKeys)
        throws RelationshipRuntimeException
    {
        this(actionType, relationshipDefinitionName, roleDefName, 
             instanceId, status, logicalState, operationTimestamp,
             (Object) relationshipKeys);
    }

    //
    // Business Object Participant
    //
    public Participant(int actionType, String relationshipDefinitionName,
                       String roleDefName, int instanceId, int status,
                       int logicalState, Date operationTimestamp, BusObj data)
        throws RelationshipRuntimeException
    {
        this(actionType, relationshipDefinitionName, roleDefName, 
             instanceId, status, logicalState, operationTimestamp, 
             (Object) data);
    }

    //
    // Data Participant.
    //
    // The actionType selects which timestamp is set from operationTimestamp;
    // the logical state is only kept for a deactivated participant.
    //
    public Participant(int actionType, String relationshipDefinitionName, 
                        String roleDefName, int instanceId, int status,
                        int logicalState, Date operationTimestamp,
                        Object data)
        throws RelationshipRuntimeException
    {
        // The logical state is kept only for a deactivation and is zeroed otherwise. actionType()
        // reports DEACTIVATED_PARTICIPANT whenever logicalState is nonzero, so this keeps a
        // created or updated participant from reading back as deactivated.
        this(relationshipDefinitionName, roleDefName, instanceId, status,
             (actionType == DEACTIVATED_PARTICIPANT ? logicalState : 0),
             null, null, null, data);
        
        // Only one timestamp is filled from operationTimestamp. For an action type outside the
        // listed constants, none is set.
        switch ( actionType )
        {
        case CREATED_PARTICIPANT:
        case ACTIVATED_PARTICIPANT:
            setCrtTstamp(operationTimestamp);
            break;
        case UPDATED_PARTICIPANT:
            setUpdtTstamp(operationTimestamp);
            break;
        case DEACTIVATED_PARTICIPANT:
            setLStateTstamp(operationTimestamp);
            break;
        default:
            break;
        }
        
        // This must come last. The timestamp setters above recompute modifiedDate, and this call
        // overrides that with operationTimestamp, even for an unlisted action type.
        setModifiedDate(operationTimestamp);
    }

    //
    // Participant with relationship key data and all timestamps given.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, String data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, status, logicalState, lStateTstamp, 
                updtTstamp, crtTstamp, (Object) data);
    }

    //
    // Participant with relationship key data and all timestamps given.
    // Note: This constructor assigns a -1 instanceId.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, 
                        int status, int logicalState, Date lStateTstamp, 
                        Date updtTstamp, Date crtTstamp, String data)
        throws RelationshipRuntimeException
    {
        this (relationshipDefinitionName, roleDefName, 
              INVALID_INSTANCE_ID, status, logicalState, lStateTstamp, 
              updtTstamp, crtTstamp, data);
    }

    //
    // Simple data type Participant with all timestamps given.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, long data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, status, logicalState, 
             lStateTstamp, updtTstamp, crtTstamp,
             String.valueOf(data));
    }

    //
    // Simple data type Participant with all timestamps given.
    // Note: This constructor assigns a -1 instanceId.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, 
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, long data)
        throws RelationshipRuntimeException
    {
        this (relationshipDefinitionName, roleDefName, 
              INVALID_INSTANCE_ID, status, logicalState, lStateTstamp, 
              updtTstamp, crtTstamp, data);
    }

    //
    // Simple data type Participant with all timestamps given.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, int data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, status, logicalState, 
             lStateTstamp, updtTstamp, crtTstamp,
             String.valueOf(data));
    }

    //
    // Simple data type Participant with all timestamps given.
    // Note: This constructor assigns a -1 instanceId.
    //
    public Participant(String relationshipDefinitionName, String roleDefName,
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, int data)
        throws RelationshipRuntimeException
    {
        this (relationshipDefinitionName, roleDefName, 
              INVALID_INSTANCE_ID, status, logicalState, lStateTstamp, 
              updtTstamp, crtTstamp, data);
    }

    //
    // Simple data type Participant with all timestamps given.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, double data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, status, logicalState, 
             lStateTstamp, updtTstamp, crtTstamp, 
             String.valueOf(data));
    }


    //
    // Simple data type Participant with all timestamps given.
    // Note: This constructor assigns a -1 instanceId.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, 
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, double data)
        throws RelationshipRuntimeException
    {
        this (relationshipDefinitionName, roleDefName, 
              INVALID_INSTANCE_ID, status, logicalState, lStateTstamp, 
              updtTstamp, crtTstamp, data);
    }

    //
    // Simple data type Participant with all timestamps given.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, float data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, status, logicalState, 
             lStateTstamp, updtTstamp, crtTstamp,
             String.valueOf(data));
    }

    //
    // Simple data type Participant with all timestamps given.
    // Note: This constructor assigns a -1 instanceId.
    //
    public Participant(String relationshipDefinitionName, String roleDefName,
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, float data)
        throws RelationshipRuntimeException
    {
        this (relationshipDefinitionName, roleDefName, 
              INVALID_INSTANCE_ID, status, logicalState, lStateTstamp, 
              updtTstamp, crtTstamp, data);
    }

    //
    // Simple data type Participant with all timestamps given.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, boolean data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, status, logicalState, 
             lStateTstamp, updtTstamp, crtTstamp,
             String.valueOf(data));
    }

    //
    // Simple data type Participant with all timestamps given.
    // Note: This constructor assigns a -1 instanceId.
    //
    public Participant(String relationshipDefinitionName, String roleDefName,
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, boolean data)
        throws RelationshipRuntimeException
    {
        this (relationshipDefinitionName, roleDefName, 
              INVALID_INSTANCE_ID, status, logicalState, lStateTstamp, 
              updtTstamp, crtTstamp, data);
    }

    //
    // Business Object Participant with all timestamps given.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, BusObj data)
        throws RelationshipRuntimeException
    {
        this(relationshipDefinitionName, roleDefName, instanceId, status, logicalState, 
             lStateTstamp, updtTstamp, crtTstamp,
             (Object) data);
    }

    //
    // Business Object Participant with all timestamps given.
    // Note: This constructor assigns a -1 instanceId.
    //
    public Participant(String relationshipDefinitionName, String roleDefName, 
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, BusObj data)
        throws RelationshipRuntimeException
    {
        this (relationshipDefinitionName, roleDefName, 
              INVALID_INSTANCE_ID, status, logicalState, lStateTstamp, 
              updtTstamp, crtTstamp, data);
    }

    //
    // Data type Participant with all timestamps given.
    //
    private Participant(String relationshipDefinitionName, String roleDefName, int instanceId,
                        int status, int logicalState, Date lStateTstamp,
                        Date updtTstamp, Date crtTstamp, Object data)
        throws RelationshipRuntimeException
    {
        // Set the name before anything else: the validation, the role lookup and _setData() all
        // resolve the relationship definition through this field.
        setRelationshipDefinitionName(relationshipDefinitionName);
        // Fails with a metadata error if the engine has no definition of that name, so no
        // participant is built against an unknown relationship.
        isValidRelationship();
        // The role is checked against the definition here. It is stored only if the lookup does
        // not throw, so this must come after the name is set.
        setParticipantDefinition(roleDefName);
        setInstanceId(instanceId);
        setStatus(status);
        setLogicalState(logicalState);
        // Each timestamp setter recomputes modifiedDate, so the value left after the last setter
        // reflects all three timestamps.
        setLStateTstamp(lStateTstamp);
        setUpdtTstamp(updtTstamp);
        setCrtTstamp(crtTstamp);
        // Derives modifiedDate from the timestamps as they stand. With all three null it ends up
        // null.
        setModifiedDate();
        
        //
        // _setData() Invokes the getRoleDesc() method which needs the 
        // relationship definition name attribute to be previously set.
        //
        _setData(data);
    }
    
    private Participant(String relationshipDefinitionName, String roleDefName,
                        int instanceId, Object data)
        throws RelationshipRuntimeException
    {
        // Status 0 has ACTIVATE_FLAG clear, so isCreateFlag() is true, and EMPTY_PARTICIPANT_FLAG
        // clear, so the participant is not empty. Logical state 0 and no timestamps make
        // actionType() return CREATED_PARTICIPANT.
        this(relationshipDefinitionName, roleDefName, instanceId, 0, 0, 
             null, null, null, data);
    }

    private void setRelationshipDefinitionName(String relationshipDefinitionName)
    {
        this.relationshipDefName = relationshipDefinitionName;        
    }
    
    //
    // Throws if the relationship definition is unknown to the engine.
    //
    public void isValidRelationship()
        throws RelationshipRuntimeException
    {
        
        try 
        {
            // The descriptor returned is ignored. The call is made only for the exception it
            // throws on an unknown name.
            EngineGlobals.getEngine().getRelationship(
                                             this.relationshipDefName);
        }
        catch (MetaDataNotFoundException mdnfe) 
        {
            throw new RelationshipRuntimeMetaDataErrorException(
                                                mdnfe.getExceptionObject());
        }
    }

    public void setRelationshipDefinition(String relationshipDefinitionName)
        throws RelationshipRuntimeException
    {
        // The name is stored before it is validated, so it stays changed even when validation
        // throws.
        setRelationshipDefinitionName(relationshipDefinitionName);
        isValidRelationship();
    }
    

    public String getRelationshipDefinition()
        throws RelationshipRuntimeException
    {
        return this.relationshipDefName;
    }
    
    public ReposRelnDefinition getRelationshipDefinitionDescriptor()
        throws RelationshipRuntimeException
    {
        try
        {
            return EngineGlobals.getEngine().getRelationship(
                getRelationshipDefinition());
        }
        catch (MetaDataNotFoundException mdnfe) 
        {
            throw new RelationshipRuntimeMetaDataErrorException (
                mdnfe.getExceptionObject());
        }
    }
    
    public void setRole(String roleDefName)
        throws RelationshipRuntimeException
    {
        setParticipantDefinition(roleDefName);
    }
    
    //
    // Validates the role against the relationship definition before storing it.
    //
    public void setParticipantDefinition(String roleDefName)
        throws RelationshipRuntimeException
    {
        // A missing definition is reported as a user error naming the relationship, before the
        // role itself is checked.
        if (getRelationshipDefinitionDescriptor() == null)
        {
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26251, 
                        6, getRelationshipDefinition()));
        }
        // Throws for a null or empty role name, and wraps repository failures as metadata errors.
        getRoleDesc(roleDefName);
        this.roleDefName = roleDefName;
    }
    
    public String getRole()
        throws RelationshipRuntimeException
    {
        return this.roleDefName;
    }
    
    public String getParticipantDefinition()
    {
        return this.roleDefName;        
    }
    
    //
    // Same as getRoleDesc(), but returns null instead of throwing.
    //
    public ReposRelnRole getRoleDescriptor()
    {
        ReposRelnRole returnValue;
        
        try
        {
            returnValue = getRoleDesc();
        }
        catch (RelationshipRuntimeException rre)
        {
            
            // Any lookup failure, including an empty role name, becomes null here instead of an
            // exception.
            returnValue = (ReposRelnRole) null;
        }
        return returnValue;
    }
    
    public ReposRelnRole getRoleDesc()
        throws RelationshipRuntimeException
    {
        return getRoleDesc(getParticipantDefinition());
    }
    
    public ReposRelnRole getRoleDesc(String role)
        throws RelationshipRuntimeException
    {
        ReposRelnRole roleDesc;
        
        // A null or empty role name is rejected before the repository is consulted.
        if (role == null || role.length() == 0)
        {
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26200, 
                        6, ERRMSG_ROLE_STRING));
        }
        
        //
        // Get role descriptor 
        //
        try
        {
            roleDesc = getRelationshipDefinitionDescriptor().findRole(
                role);
        }
        catch (RepositoryException re)
        {
            throw new RelationshipRuntimeMetaDataErrorException(
                re.getExceptionObject());
        }
        
        return roleDesc;
    }
    
    public void setInstanceId(int instanceId)
    {
        this.instanceId = instanceId;
    }
    
    public int getInstanceId()
    {
        return this.instanceId;
    }
    
    public void setStatus(int status)
    {
        this.status = status;
    }
    
    public int getStatus()
    {
        return this.status;
    }
    
    /**
     * Clears only the ACTIVATE_FLAG bit and leaves EMPTY_PARTICIPANT_FLAG as it was. For example,
     * status 3 becomes 2.
     */
    public void setCreateFlag()
    {
        status = status & ~ACTIVATE_FLAG;
    }
    
    public boolean isCreateFlag()
    {
        // True whenever the ACTIVATE_FLAG bit is clear, including status 0 and a status of 2 that
        // has only the empty flag set.
        if ((status & ACTIVATE_FLAG) == 0)
        {
            return true;
        }
        return false;
    }
    
    public void setEmptyParticipantFlag()
    {
        status = status | EMPTY_PARTICIPANT_FLAG;
    }
    
    public void cleartEmptyParticipantFlag()
    {
        status = status & ~EMPTY_PARTICIPANT_FLAG;
    }
    
    public boolean isEmptyParticipant()
    {
        // Tests only the EMPTY_PARTICIPANT_FLAG bit. For example, status 3 is both empty and
        // activated.
        if ((status & EMPTY_PARTICIPANT_FLAG) == EMPTY_PARTICIPANT_FLAG)
        {
            return true;
        }
        return false;
    }
    
    //
    // Derives the action from the timestamps, logical state and activate flag.
    //
    public int actionType()
    {
        int ret_actionType;
        
        // A participant counts as not deactivated only if both the logical state timestamp is
        // unset and the logical state is 0. Either one alone makes it DEACTIVATED_PARTICIPANT.
        if (lStateTstamp == null && getLogicalState() == 0)
        {
            // An update timestamp wins over the activate flag. The create or activate choice is
            // made only when no update timestamp exists.
            if (updtTstamp != null)
            {
                ret_actionType = UPDATED_PARTICIPANT;
            }
            else
            {       
                if (isCreateFlag())
                {
                    ret_actionType = CREATED_PARTICIPANT;
                }
                else
                {
                    ret_actionType = ACTIVATED_PARTICIPANT;
                }
            }
        }
        else
        {
            //
            // There is no way to discern whether it is an activated or deactivated participant
            // at this stage (when confined to this method only).
            //
            ret_actionType = DEACTIVATED_PARTICIPANT;
        }
        
        return ret_actionType;
    }

    public void setActivateFlag()
    {
        // Sets the activate bit without touching the empty bit, for example 2 becomes 3.
        status = status | ACTIVATE_FLAG;
    }
    
    public boolean isActivateFlag()
    {
        return !isCreateFlag();
    }
    
    public void setLogicalState(int logicalState)
    {
        this.logicalState = logicalState;
    }
    
    public int getLogicalState()
    {
        return this.logicalState;
    }
    
    /**
     * Recomputing here overwrites any value given earlier through setModifiedDate(Date).
     */
    public void setLStateTstamp(Date lStateTstamp)
    {
        this.lStateTstamp = lStateTstamp;
        setModifiedDate();
    }
    
    public Date getLStateTstamp()
    {
        return this.lStateTstamp;
    }
    
    public void setModifiedDate(Date modifiedDate)
    {
        this.modifiedDate = modifiedDate;
    }
    
    /**
     * Example: with crtTstamp and updtTstamp set and lStateTstamp null, modifiedDate becomes
     * updtTstamp. With all three null it becomes null.
     */
    public void setModifiedDate()
    {
        // 
        // The logical state timestamp takes precedence over the update
        // timestamp, which takes precedence over the create timestamp.
        //
        this.modifiedDate = getCrtTstamp();

        if (getUpdtTstamp() != null)
        {
            this.modifiedDate = getUpdtTstamp();
        }

        if (getLStateTstamp() != null)
        {
            this.modifiedDate = getLStateTstamp();
        }
    }
    
    public Date getModifiedDate()
    {
        return this.modifiedDate;
    }

    public String getDataType()
        throws RelationshipRuntimeException
    {
        ReposRelnRole role = getRoleDesc();
        // Simple roles report the fixed name "CwSimpleDataType". Any other role reports its BO
        // definition name, which _setData() matches against the BO type.
        if (role.isSimpleDataType())
        {
            return "CwSimpleDataType";
        }
        return role.getBusObjDefName();
    }
    
    /**
     * Recomputing here overwrites any value given earlier through setModifiedDate(Date).
     */
    public void setUpdtTstamp(Date updtTstamp)
    {
        this.updtTstamp = updtTstamp;
        setModifiedDate();
    }
    
    public Date getUpdtTstamp()
    {
        return this.updtTstamp;
    }
    
    /**
     * Recomputing here overwrites any value given earlier through setModifiedDate(Date).
     */
    public void setCrtTstamp(Date crtTstamp)
    {
        this.crtTstamp = crtTstamp;
        setModifiedDate();
    }
    
    public Date getCrtTstamp()
    {
        return this.crtTstamp;
    }
    
    public void set(BusObj data)
        throws RelationshipRuntimeException
    {
        _setData(data);
    }
    
    public BusObj getBusObj()
        throws RelationshipRuntimeException
    {
        Object data = _getData();
        // Null is returned as-is. Any non-BusObj data, such as simple String data, raises a user
        // error instead of a cast failure.
        if ((data == null) || (data instanceof BusObj))
        {
            //
            // This can be null if the business object
            // corresponding to this role has not yet
            // been set.
            //
            return (BusObj) data;
        }
        throw new RelationshipRuntimeGeneralUserErrorException(
                CxContext.msgs.generateMsg(
                        26220,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
    }
    
    public void set(String data)
        throws RelationshipRuntimeException
    {
        _setData(data);
    }
    
    public String getString()
        throws RelationshipRuntimeException
    {
        Object data = _getData();
        // Returns the stored String for simple roles. For a BO role, set data raises a user error,
        // but unset data still returns null.
        if ((data == null) || getRoleDesc().isSimpleDataType())
        {
            //
            // This can be null if the business object
            // corresponding to this role has not yet
            // been set.  Grab the string value only
            // if we know it is a simple data type.
            //
            return (String) data;  // see above comment re: simple data types
        }
        throw new RelationshipRuntimeGeneralUserErrorException(
                CxContext.msgs.generateMsg(
                        26220,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
    }
    
    public void set(long data)
        throws RelationshipRuntimeException
    {
        _setData(String.valueOf(data));
    }
    
    public long getLong()
        throws RelationshipRuntimeException
    {
        Object data;
        Long   l;

        // Unset data is an error here, unlike getString(), because a primitive cannot hold null.
        if ((data = _getData()) == null)
        {
            //
            // This is be null if the business object
            // corresponding to this role has not yet
            // been set
            //
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26221,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
        }
        else if (!getRoleDesc().isSimpleDataType())
        {
            //
            // This data is stored as a string (internally) therefore
            // only go in here if that is the case.
            //
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26220,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
        }
        
        //
        // Create a Long instance from the stored string and return
        // the long value of the Long instance
        //
        l = Long.valueOf((String) data);
        return l.longValue();
    }
    
    public void set(int data)
        throws RelationshipRuntimeException
    {
        _setData(String.valueOf(data));
    }
    
    public int getInt()
        throws RelationshipRuntimeException
    {
        Object data;
        Integer i;
        
        if ((data = _getData()) == null)
        {
            //
            // This is be null if the business object
            // corresponding to this role has not yet
            // been set
            //
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26221,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
        }
        else if (!getRoleDesc().isSimpleDataType())
        {
            //
            // This data is stored as a string (internally) therefore
            // only go in here if that is the case.
            //
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26220,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
        }
        
        //
        // Create a Integer instance from the stored string and return
        // the integer value of the Integer instance
        //
        i = Integer.valueOf((String) data);
        return i.intValue();
    }
    
    public void set(double data)
        throws RelationshipRuntimeException
    {
        _setData(String.valueOf(data));
    }

    public double getDouble()
        throws RelationshipRuntimeException
    {
        Object data;
        Double d;
        
        if ((data = _getData()) == null)
        {
            //
            // This is be null if the business object
            // corresponding to this role has not yet
            // been set
            //
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26221,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
        }
        else if (!getRoleDesc().isSimpleDataType())
        {
            //
            // This data is stored as a string (internally) therefore
            // only go in here if that is the case.
            //
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26220,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
        }
        
        //
        // Create a Double instance from the stored string and return
        // the double value of the Double instance
        //
        d = Double.valueOf((String) data);
        return d.doubleValue();
    }
    
    public void set(float data)
        throws RelationshipRuntimeException
    {
        _setData(String.valueOf(data));
    }
    
    public float getFloat()
        throws RelationshipRuntimeException
    {
        Object data;
        Float f;
        
        if ((data = _getData()) == null)
        {
            //
            // This is be null if the business object
            // corresponding to this role has not yet
            // been set
            //
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26221,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
        }
        else if (!getRoleDesc().isSimpleDataType())
        {
            //
            // This data is stored as a string (internally) therefore
            // only go in here if that is the case.
            //
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26220,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
        }
        
        //
        // Create a Float instance from the stored string and return
        // the float value of the Float instance
        //
        f = Float.valueOf((String) data);
        return f.floatValue();
    }
    
    public void set(boolean data)
        throws RelationshipRuntimeException
    {
        _setData(String.valueOf(data));
    }
    
    public boolean getBoolean()
        throws RelationshipRuntimeException
    {
        Object data;
        Boolean f;
        
        if ((data = _getData()) == null)
        {
            //
            // This is be null if the business object
            // corresponding to this role has not yet
            // been set
            //
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26221,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
        }
        else if (!getRoleDesc().isSimpleDataType())
        {
            //
            // This data is stored as a string (internally) therefore
            // only go in here if that is the case.
            //
            throw new RelationshipRuntimeGeneralUserErrorException(
                    CxContext.msgs.generateMsg(
                        26220,
                        6,
                        getParticipantDefinition(),
                        getRelationshipDefinition()));
        }
        
        //
        // Create a Boolean instance from the stored string and return
        // the boolean value of the Boolean instance
        //
        f = Boolean.valueOf((String) data);
        return f.booleanValue();
    }
    
    public void _setData(Object data)
        throws RelationshipRuntimeException
    {
        String dataTypeString = null;
        // The role lookup happens before the null check, so even clearing the data fails if the
        // role cannot be resolved.
        ReposRelnRole role = getRoleDesc();

        //
        // Determine whether data is simple or not and check that the
        // data matches the data type of the role.
        //
        // A null value is accepted and clears the data.
        //
        if (data != null)
        {
            // A simple role accepts only String data, because every simple value is held in its
            // String form.
            if (role.isSimpleDataType())
            {
                if (data instanceof BusObj)  // invalid signature for this partic.
                {
                    dataTypeString = ((BusObj) data).getType();
                    throw new RelationshipRuntimeGeneralUserErrorException(
                                        CxContext.msgs.generateMsg(
                                           26201,
                                           6,
                                           dataTypeString,
                                           SIMPLE_DATATYPE_STRING));
                }
                else if (!(data instanceof String)) // invalid signature for this partic.
                {
                    dataTypeString = data.getClass().getName();
                    throw new RelationshipRuntimeGeneralUserErrorException(
                                        CxContext.msgs.generateMsg(
                                           26201,
                                           6,
                                           dataTypeString,
                                           SIMPLE_DATATYPE_STRING));
                }
            }
            else
            {
                // A non-simple role expects a BusObj. Data of any other class fails this cast
                // before the type check. BO type names are compared without regard to case.
                if (!(((BusObj) data).getType().equalsIgnoreCase(getDataType())))
                {
                    //
                    // If role data is a business object type, then the data 
                    // type of BO must match the data type of the role.
                    //
                    throw new RelationshipRuntimeGeneralUserErrorException(
                                    CxContext.msgs.generateMsg(
                                        26201,
                                        6,
                                        ((BusObj) data).getType(),
                                        getDataType()));
                }
            }
        }
         
        // Null reaches this line unchecked and clears the stored data.
        this.dataObject = data;
    }
    
    public Object _getData()
    {
        return this.dataObject;
    }
    

    public String getDataAsString()
        throws RelationshipRuntimeException
    {            
        Object data;

        // Simple data is always held as a String, so this cast holds. Unset data returns null
        // whatever the role type.
        if (((data = _getData()) == null) ||
                getRoleDesc().isSimpleDataType())
        {
            //
            // Return null if data is unset, otherwise the
            // stored string of the simple data type.
            //
            return (String) data;
        }
        
        //
        // Return an XML string representation of this participant
        //
        return getBusObj().getContent().toStringMessage().toString();
    }

    //
    // Compare participants keys fields to determine participant equality.
    //
    private boolean equalsParticipantKeys(BusObj thisBusObj,
                                          BusObj busObj,
                                          String busObjContainer)
            throws RelationshipRuntimeException
    {
        ReposRelnRole role = getRoleDesc();
        Enumeration attributes = role.getAllRoleBOAttrs();
        // A null or blank runtime table on either side makes the participants unequal before any
        // key is compared.
        String container = role.getRunTimeTable(); // may return ""
        boolean equals = true;

        //
        // Determine if equals() can start comparing attributes.
        //
        if((container == null)||(container.trim().equalsIgnoreCase("")))
        {
            equals = false;
        }
        else
        {
            if((busObjContainer == null)||(busObjContainer.trim().equalsIgnoreCase("")))
            {
                equals = false;
            }
        }
        
        //
        // Compare run time table names
        //
        if (equals && (!container.trim().equalsIgnoreCase(busObjContainer)))
        {
            equals = false;
        }

        //
        // Compare Key Attributes, the while loop ends as soon as a key attribute
        // has differing values.
        //
        while(attributes.hasMoreElements()&&(equals))
        {
            try
            {
                ReposRelnRoleBOAttr roleAttribute =
                        (ReposRelnRoleBOAttr) attributes.nextElement();
                
                Object thisKey;
                Object trueKey;
                
                if (roleAttribute.getIsKey())
                {
                    thisKey = thisBusObj.get(roleAttribute.getEntityName());
                    trueKey = busObj.get(roleAttribute.getEntityName());
                    // Keys are compared with equals() on this side's value, so values of different
                    // classes are unequal.
                    if (thisKey == null || !thisKey.equals(trueKey))
                    {
                        equals = false;
                    }
                }
            }
            catch (CollaborationException e)
            {
                // A failed attribute read counts as a mismatch rather than propagating.
                equals = false;
            }
        }
        
        return equals;
        
    }
    
    //
    // This method returns a String of keys of this Participant's BusinessObject.
    // The method first determines whether this Participant has Relationship keys
    // or a simple data type. Then if this Participant has keys, the String of keys
    // is appended and returned.
    //
    public String getAttrValues()
    {
        // The result always starts with TRACE_HEADER_KEYS. Each key is appended as name,
        // separator, value and a trailing delimiter, for example "Relationship keys: id: 5,".
        String attrNameValueStr = TRACE_HEADER_KEYS;
        ReposRelnRole role = null;
        String identityKeyName = null;
        String identityValue = null;

        if (this.dataObject == null)
        {
            attrNameValueStr = attrNameValueStr.concat(
                        TRACE_HEADER_NO_KEYS_FOUND);            
        }
        else // there is something in 'this.dataObject' (could be BusObj or String)
        {
            if (this.dataObject instanceof BusObj)
            {
                BusObj bo;
                Enumeration attributes;
                try
                {
                    bo = (BusObj) this.dataObject;
                    role = getRoleDesc();
                    attributes = role.getAllRoleBOAttrs();
                }
                catch (Exception e)
                {
                    // A failed role lookup is reported as no keys found rather than thrown.
                    return attrNameValueStr.concat(
                                TRACE_HEADER_NO_KEYS_FOUND);                    
                }
                while(attributes.hasMoreElements())
                {
                    try
                    {
                        ReposRelnRoleBOAttr roleAttribute =
                                (ReposRelnRoleBOAttr) attributes.nextElement();
                        identityKeyName = roleAttribute.getEntityName();
                        if (roleAttribute.getIsKey())
                        {
                            identityValue = bo.getString(identityKeyName);
                            attrNameValueStr = attrNameValueStr +
                                    identityKeyName +
                                    TRACE_NAME_VALUE_SEPARATOR +
                                    identityValue +
                                    TRACE_DELIMITER;
                        }
                    }
                    catch (CollaborationException e)
                    {
                        // A failure on any key discards the keys already appended and returns only
                        // the header with the no-keys text.
                        return TRACE_HEADER_KEYS + TRACE_HEADER_NO_KEYS_FOUND;
                    }
                }
            }
            else // dataObject is expected to be a Relationship  key, not a BusinessObject
            {
                // Simple or key-string data is appended verbatim, with no name or delimiter.
                attrNameValueStr = attrNameValueStr.concat((String) this.dataObject);
            }
        }
        
        return attrNameValueStr;
    }

    /**
     * 
     * Compares the key attributes of this participant's lock object with
     * the lock object of the given element. Returns false if this
     * participant does not hold a business object or if any lookup fails.
     * 
     * @param element the SequencedElement to compare with
     * @return true if the keys are equal
     */
    public boolean IQEquals(SequencedElement element) {
        // Only participants holding a BusObj can be equal under this test. Simple data always
        // gives false.
        if (this.dataObject instanceof BusObj) {
            BusObj thisLockBusObj;
            try {
                // The comparison uses this participant's lock object, not its current data.
                thisLockBusObj = new BusObj(getLockObject());
            } catch (CollaborationException e) {
                return false;
            }
            
            BusinessObject otherLockObject = element.getLockObject();
            String busObjContainer;
            try {
                // The runtime table comes from the other element's role. The element must be a
                // Participant or this cast fails.
                busObjContainer = ((Participant) element).getRoleDesc().getRunTimeTable();
            } catch (RelationshipRuntimeException e) {
                return false;
            }
            
            // Without a lock object on the other element there is nothing to compare, so the
            // result is false.
            if (otherLockObject == null) {
                return false;
            }
            
            BusObj otherLockBusObj;
            try {
                otherLockBusObj = new BusObj(otherLockObject);
            } catch (CollaborationException e) {
                return false;
            }
            
            boolean equals;
            try {
                // Key values are read from the two lock objects, which hold the before images.
                equals = equalsParticipantKeys(thisLockBusObj, otherLockBusObj,
                                               busObjContainer);
            } catch (RelationshipRuntimeException e) {
                equals = false;
            }
            return equals;
        }
        return false;
    }

    /** 
     * 
     * Calling this method is allowed but it does nothing.
     * 
     * @param destination the EventSequencingDestination to set
     */
    public void setEventSequencingDestination(EventSequencingDestination destination) {
        //no-op
    }
    
    /** 
     * 
     * Returns the ReposRelnDefinition object that this participant
     * is associated with, or null if it cannot be looked up.
     * 
     * @return ReposRelnDefinition of this participant
     * 
     */
    public EventSequencingDestination getEventSequencingDestination() {
        // The relationship definition descriptor serves as the sequencing destination. Lookup
        // failure yields null.
        ReposRelnDefinition returnValue;
        
        try {
            returnValue = getRelationshipDefinitionDescriptor();
        } catch (RelationshipRuntimeException e) {
            returnValue = null;
        }
        
        return returnValue;
    }

    /**
     * 
     * Method required to implementation of the SequencedElement 
     * interface in the IQ Framework.  The method returns the 
     * BusinessObject that this Participant contains if set, null
     * otherwise.
     *  
     */
    public BusinessObject getBusinessObject() {
        BusinessObject returnValue;
        
        if (this.dataObject instanceof BusObj) {
            // Returns the wrapped BusinessObject of the data, not a copy.
            returnValue = ((BusObj)this.dataObject).getContent();
        } else {
            returnValue = null;
        }
        return returnValue;
    }

    /**
     * 
     * Method required to implementation of the SequencedElement 
     * interface in the IQ Framework.  The method returns the 
     * name of the BusinessObject that this Participant contains 
     * if set, return null otherwise.
     *  
     */
    public String getBusinessObjectName() {
        String returnValue;
        
        if (this.dataObject instanceof BusObj) {
            returnValue = ((BusObj)this.dataObject).getType();
        } else {
            returnValue = null;
        }
        return returnValue;
    }
    
    /**
     * 
     * Method required to implementation of the SequencedElement 
     * interface in the IQ Framework.  The method returns a BusinessObject
     * that contains the values of the BusinessObject that will be used
     * as the events "before image", i.e. the value of the object before
     * the event occurred, if set, null otherwise.
     *  
     * @return BusinessObject used in BOFlow comparison
     */
    public BusinessObject getLockObject() {
        return this.lockObject;
    }

    /**
     * 
     * Method required to implementation of the SequencedElement 
     * interface in the IQ Framework.  The method sets a BusinessObject
     * that contains the values of the BusinessObject that will be used
     * as the events "before image", i.e. the value of the object before
     * the event occurred.
     *  
     * @param newImageObject BusinessObject that is set as the object to be used as a 
     * "before image" 
     * @return BusinessObject set as the "before image"
     */
    public BusinessObject setLockObject(BusinessObject newImageObject) {
        // Replaces any earlier before image, unlike setLockObject(), which keeps an existing one.
        this.lockObject = newImageObject;
        return this.lockObject;
    }
    
    /**
     * 
     * Method required to implementation of the SequencedElement 
     * interface in the IQ Framework.  The method sets a clone of the current 
     * BusinessObject that the Participant contains as a lock object,
     * unless a lock object is already set.
     *  
     * @return BusinessObject to be used in BOFlow comparison
     */
    public BusinessObject setLockObject() {
         // The clone is taken only once. Later calls keep the first before image even if the data
         // has changed since.
         if (null == this.lockObject) {
             // This requires BusObj data, because getBusinessObject() returns null otherwise.
             this.lockObject = (BusinessObject) getBusinessObject().clone();
         }
         
         return this.lockObject;
     }
    
    /**
     * 
     * Method overridden to return hashcode, use a String buffer   
     * of key values
     * 
     */
    public int hashCode() {
        // Built from the same key values that equals() compares, so participants with equal keys
        // share a hash code.
        return getKeyStr().hashCode();
    }
    
    /**
     * 
     * Method that returns transformed string of this object's 
     * current participant's keys.
     * 
     */
    public String getKeyStr() {
        CxStringBuffer stringBuffer = new CxStringBuffer();
        ReposRelnRole role = null;
        String keyName = null;
        String key = "";

        // Unset data yields "", so every unset participant hashes alike.
        if (this.dataObject != null)
        {
            if (this.dataObject instanceof BusObj)
            {
                BusObj bo;
                Enumeration attributes;
                try
                {
                    bo = (BusObj) this.dataObject;
                    role = getRoleDesc();
                    attributes = role.getAllRoleBOAttrs();
                }
                catch (Exception e)
                {
                    return key;
                }
                while (attributes.hasMoreElements())
                {
                    try
                    {
                        ReposRelnRoleBOAttr roleAttribute = (ReposRelnRoleBOAttr) attributes
                                .nextElement();
                        keyName = roleAttribute.getEntityName();
                        if (roleAttribute.getIsKey())
                        {
                            // Key values are joined with no separator, so keys 12 and 3 give the
                            // same string, "123", as keys 1 and 23.
                            stringBuffer.append(bo.getString(keyName));
                        }
                    }
                    catch (CollaborationException e)
                    {
                        // Any failure while reading keys returns "" rather than a partial string.
                        return key;
                    }
                }
                return stringBuffer.toString();
            }
            else
            // dataObject is expected to be a Relationship key, not a
            // BusinessObject
            {
                // Non-BusObj data is used as its text form.
                key = String.valueOf(this.dataObject);
                return key;
            }
        }
                
        return key;
    }
    
    
    /**
     * 
     * Overridden to use the participants keys. A participant whose
     * data object is null is never equal to another one.
     * 
     */
    public boolean equals(Object obj) {
        
        ReposRelnRole role = null;
        String participantDataObjectClone = null;
        boolean equals = false;
        
        // Get incoming data object
        Object anotherDataObject = ((Participant)obj)._getData();
        
        // If other data participant is null, return false.
        if (anotherDataObject == null) {
            // Unset data on the other side always means not equal, whatever this side holds.
            return equals;
        }

        // Case where the other participant has a BusinessObject as its data
        if (anotherDataObject instanceof BusObj) {
            BusObj anotherBusObj = (BusObj) anotherDataObject;
            BusObj thisBusObj;
            String busObjContainer = null;
            
            // Get the run time table of the other participant's role
            try {
                role = ((Participant) obj).getRoleDesc();
                // The other participant's runtime table is used. It may be "", which makes
                // equalsParticipantKeys() return false.
                busObjContainer = role.getRunTimeTable(); // may return ""
            } catch(RelationshipRuntimeException e) {
                return equals;
            }
            
            // A BusObj on the other side never equals simple data on this side, so equals stays
            // false.
            if (this.dataObject instanceof BusObj) {
                try {
                    thisBusObj    = (BusObj) this.dataObject;
                    equals = equalsParticipantKeys(thisBusObj,
                                                   anotherBusObj,
                                                   busObjContainer);
                } catch(RelationshipRuntimeException e) {
                    equals = false;
                }
            }
        } else {    // Other data participant is a simple data type       
            participantDataObjectClone = String.valueOf(anotherDataObject);
            
            // Simple data is stored as a String, so compare
            // the String forms of both data objects.
            if((participantDataObjectClone.equals(String.valueOf(this.dataObject)))) {
                equals = true;
            }  // ends if(participantDataObject Strings Equal)          
        } // ends else dataObject is simple type
        
        return equals;
        
    }
    
    
}
