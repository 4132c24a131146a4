package PrideTia;

/**
 * This interface defines the enum value corresponding to the number of access events.
 */
public interface SERVER_NUM_OF_ACCESS_EVENTS {
    // constant string
    String value = "ServerNumOfAccessEvents";
}
