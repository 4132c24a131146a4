/*
 * Data-access exception that also carries an int instance id. Each constructor first forwards its
 * description or CxExceptionObject to RelationshipRuntimeDataAccessException, then stores the id
 * through setInstanceId, and getInstanceId returns whatever value was last stored.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RelationshipRuntimeDuplicateIdentityEntryException extends RelationshipRuntimeDataAccessException {
    
    public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Package-private with no initialiser, so it reads 0 until set, and classes in this package
     * can change it directly without going through the accessors.
     */
    int instanceId;
    /**
     * Constructor for RelationshipRuntimeDuplicateIdentityEntryException
     *
     * @param  dsc  Description
     */
    public RelationshipRuntimeDuplicateIdentityEntryException(String dsc, int instanceId) {
        super(dsc);
        // Runs after super returns, since Java requires the superclass call first; e.g. new
        // RelationshipRuntimeDuplicateIdentityEntryException("dup", 42).getInstanceId() returns
        // 42.
        setInstanceId(instanceId);
    }

    /**
     * Constructor for RelationshipRuntimeDuplicateIdentityEntryException
     *
     * @param  ceo  Description
     */
    public RelationshipRuntimeDuplicateIdentityEntryException(CxExceptionObject ceo, int instanceId) {
        super(ceo);
        setInstanceId(instanceId);
    }

    /**
     * Public and unchecked, so a handler can replace the id after construction and negative values
     * are stored as given.
     */
    public void setInstanceId(int instanceId){
        this.instanceId = instanceId;
    }

    public int getInstanceId(){
        return instanceId;
    }
}
