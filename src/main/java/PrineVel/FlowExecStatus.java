package PrineVel;

/**
 * Flow Execution Status Data Structure
 */

public class FlowExecStatus implements Cloneable
{
    public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * indicates the time component received the event
     */
    public long     componentStartExecDateTime;

    /**
     * indicates the type of the component
     */
    public String  componentType;

    /**
     * indicates the name of this component
     */
    public String  componentName;


    /**
     * Initiator of the function
     */
     public String initiator;


    /**
     * indicates the name of the relationship participant
     */
    public String  relParticipantName;


    /**
     * All fields start empty; a start time of 0 means no time was recorded.
     */
    public FlowExecStatus()
    {
        componentStartExecDateTime = 0;
        componentType = null;
        componentName = null;
        initiator = null;
        relParticipantName = null;
    }


   /**
    * The initiator is left null; use the four-argument constructor to set it.
    */
   public FlowExecStatus(String name, String type, long timestamp)
   {
        componentType = type;
        componentName = name;
        componentStartExecDateTime = timestamp;
        initiator = null;
        relParticipantName = null;
   }

   public FlowExecStatus(String name, String type, long timestamp, String initType)
   {
        componentType = type;
        componentName = name;
        componentStartExecDateTime = timestamp;
        initiator = initType;
        relParticipantName = null;
   }

   public void setParticipantName(String name)
   {
       relParticipantName = name;
   }

    /**
     * Function to allow the Flow Execution Status data structure to be
     * cloned.
     */
    public Object clone()
    {
       // Shallow copy: the String fields are shared, which is enough because strings are immutable
       // and the time is a primitive.
       Object obj = null;
       try
        {
        obj = super.clone();
        return obj;
      }
       catch (CloneNotSupportedException e)
       {
          //not applicable but required by compiler
       }
       return obj;

    }


}
