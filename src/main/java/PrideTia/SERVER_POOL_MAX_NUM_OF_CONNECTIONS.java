package PrideTia;

/**
 * This interface defines the enum value corresponding to the connection pool maximum number of connections attribute.
 */
public interface SERVER_POOL_MAX_NUM_OF_CONNECTIONS {
    // constant string
    String value = "ServerPoolMaxNumOfConnections";
}
