package PrideTia;

/**
 * This interface defines the enum value corresponding to the report containing information about the number of connections to the database that are currently in use.
 */
public interface SERVER_NUM_OF_CONNECTIONS_IN_USE {
    // constant string
    String value = "ServerNumOfConnectionsInUse";
}
