/*
 * String constants that name performance statistics. Most name service, access or wait times, and
 * the last three name counts of threads, maps and collaboration instances. The values are compared
 * as exact text, so any lookup using them depends on the spelling and capitalization as written.
 */
package PrineVel.PerformanceServices;

public class PerfMonitorConstants {
     
    public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) ExampleProduct(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    public static final String Connector_totaltime                    = "ConnectorTotalServiceTime";

    public static final String Mapping_ServiceTime_subscriptiondelivery = "MappingServiceTimeonsubscriptiondelivery";

    public static final String Mapping_ServiceTime_consume            = "MappingServiceTimeonConsume";
    
    public static final String Mapping_ServiceTime_deliverBusobj      = "MappingServiceTimeondeliverBusobj";
    
    public static final String Mapping_ServiceTime_acessReturnRequest = "MappingServiceTimeonAccess_Return_Request";
    
    /**
     * The two database constants separate relationship database access from WIP database access.
     */
    public static final String Database_IO                            = "RelationshipDatabaseAcessTime";
    
    public static final String Database_IO_WIP                        = "WipDataseAccessTime";
    
    /**
     * The relationship group pairs an overall service time with one time per participant
     * operation, plus new-id and retrieve times.
     */
    public static final String Relation_ServiceTime                   = "RelationshipServiceTime";
    
    public static final String Relation_addParticipant                = "RelationshipAddParticipantTime";
    
    public static final String Relation_updateParticipant             = "RelationshipUpdateParticipantTime";
    
    public static final String Relation_retrieveParticipant           = "RelationshipRetrieveParticipantTime";
    
    public static final String Relation_deleteParticipant             = "RelationshipDeleteParticipantTime";
    
    public static final String Relation_getNewID                      = "RelationshipgetNewIdTime";
    
    public static final String Relation_retrieve                      = "RelationshipRetrieveTime";
    
    public static final String WIPQueue_WaitTime                      = "WipQueueWaitTime";
    
    public static final String EventSequencing_WaitTime               = "EventSequencingWaitTime";
    
    public static final String ServiceCall_Time                       = "ServiceCallTime";
    
    /**
     * The value here does not follow the pattern of its constant name, so refer to the constant
     * rather than the literal.
     */
    public static final String Transport_Time                         = "IIOPplusAGENT";
    
    public static final String Number_Threads                         = "NumberOfThreads";
    
    public static final String Number_Maps                            = "NumberofMaps";
    
    public static final String Number_Collabs                         = "NumberofCollabInstances";
    
}
