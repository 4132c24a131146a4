package PrideTia;

/**
 * This interface defines the enum value corresponding to the report containing the maximum number of connections to event sources that a single Process can have open at any give time.
 */
public interface SERVER_MAX_NUM_OF_CONNECTIONS {
    // constant string
    String value = "ServerMaxNumOfConnections";
}
