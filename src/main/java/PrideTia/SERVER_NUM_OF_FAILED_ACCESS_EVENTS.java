package PrideTia;

/**
 * This interface defines the enum value corresponding to the number of failed access events.
 */
public interface SERVER_NUM_OF_FAILED_ACCESS_EVENTS {
    // constant string
    String value = "ServerNumOfFailedAccessEvents";
}
