package PrideTia;

/**
 * This interface defines the enum value corresponding to the queue number of events attribute.
 */
public interface SERVER_QUEUE_NUM_OF_EVENTS {
    // constant string
    String value = "ServerQueueNumberOfEvents";
}
