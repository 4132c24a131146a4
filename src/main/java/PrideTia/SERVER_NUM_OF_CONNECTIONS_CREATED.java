package PrideTia;

/**
 * This interface defines the enum value corresponding to the report containing information about the number of connections to the database that have been created in one poll period - throughout the entire lifetime of the Server Process - This means that if connections are 'dropped' for whatever reason, this number would continue to be increased
 */
public interface SERVER_NUM_OF_CONNECTIONS_CREATED {
    // constant string
    String value = "ServerNumOfConnectionsCreated";
}
