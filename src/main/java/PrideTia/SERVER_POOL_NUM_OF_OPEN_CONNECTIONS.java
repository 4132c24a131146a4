package PrideTia;

/**
 * This interface defines the enum value corresponding to the connection pool number of open connections attribute.
 */
public interface SERVER_POOL_NUM_OF_OPEN_CONNECTIONS {
    // constant string
    String value = "ServerPoolNumOfOpenConnections";
}
