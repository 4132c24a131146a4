package PrideTia;

/**
 * This interface defines the enum value corresponding to the report containing information regarding the number of instance queues or events that caused one or more fatal failures to be returned from the RegionalManager, causing the event to be dropped.
 */
public interface SERVER_NUM_OF_EVENTS_FAILED {
    // constant string
    String value = "ServerNumOfEventsFailed";
}
