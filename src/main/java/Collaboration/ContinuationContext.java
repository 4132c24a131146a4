package Collaboration;

/**
 * ContinuationContext used by nodes and graph to determine
 * execution of the Collaboration.
 */
public class ContinuationContext
{

    /**
     * Mutable cursor through the collaboration graph. SUCCEED/FAIL and
     * BEGIN/REQUEST_COMPLETED/SUBDIAGRAM_RETURNED belong to separate groups of codes whose values
     * overlap.
     */
    public static final String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";


    /**
     * This object specifies succeeded state
     */
    public static final int SUCCEED = 0;


    /**
     * This object specifies an error state
     */
    public static final int FAIL = 1;

     /**
      * Has the same value 0 as SUCCEED, so a 0 status cannot tell the two groups apart on its own.
      */
     public static final int BEGIN = 0;
    
     /** 
      * Collaboration Template Request Completed.
      * A collaboraion template (not subdiagram) return is given this status.
      */
     public static final int REQUEST_COMPLETED = 1;

     
    /** 
     * Subdigram returned.
     * If a subdiagram returned to its caller using editors node,
     * it is given this status.
     */
     public static final int SUBDIAGRAM_RETURNED = 2;

   /**
    * This contains the next node to process
    */
    public int nextNode;


    /**
     * This contains the previous node to process
     */
    public int prevNode;

    /**
     * This contains the parent node reference
     */
    public int parentNode = -1;

    /**
     * This contains the execution path object id.
     */
    public int executionPathId = 0;

    /**
     * This contains the continuation context object specific
     * state. Logical switch statements can be built using this value.
     */
     public int internalState = BEGIN;

    /**
     * This contains the messages posted by the instance graph
     * attempting to continue processing.
     */
    public int requestStatus = SUCCEED;

    /**
     * string representation of exception type.
     * This would have the exception string when
     * received from data flow going into an exception link.
     */
    public String exceptionType = null;

    /**
     * This is the message corresponding to exception.
     * Rules can check against this exception string to
     * see control flow them selves.
     */
    public String exceptionMsg = null;


     /**
      * Left null by both constructors; it is only set when the exception path applies.
      */
     public CollaborationException exceptionObject;


    /**
     * Constructor, initializes all fields
     */
    public ContinuationContext(int nextNode, int prevNode, int parentRef)
    {
        // executionPathId keeps its default of 0 with this constructor.
        this.nextNode = nextNode;
        this.prevNode = prevNode;
        this.parentNode = parentRef;
    }


    /**
     * Constructor, initializes all fields
     */
    public ContinuationContext( int executionPathId, 
                                int nextNode, int prevNode, int parentRef)
    {
        this.executionPathId = executionPathId;
        this.nextNode = nextNode;
        this.prevNode = prevNode;
        this.parentNode = parentRef;
    }


    /**
     * Hiding the constructor
     */
    private ContinuationContext()
    {
    }
}
