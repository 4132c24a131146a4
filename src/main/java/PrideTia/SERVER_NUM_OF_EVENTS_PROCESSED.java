package PrideTia;

/**
 * This interface defines the enum value corresponding to the report containing information regarding the number of instance queues or events that were successfully processed in one poll period.
 */
public interface SERVER_NUM_OF_EVENTS_PROCESSED {
    // constant string
    String value = "ServerNumOfEventsProcessed";
}
