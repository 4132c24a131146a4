package PrideTia;

/**
 * This interface defines the enum value corresponding to the connection pool number of in-use connections attribute.
 */
public interface SERVER_POOL_NUM_OF_IN_USE_CONNECTIONS {
    // constant string
    String value = "ServerPoolNumOfInUseConnections";
}
