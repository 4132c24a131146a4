package PrideTia;

/**
 * This interface defines the enum value corresponding to the report containing information about connections pools to the database. For example: Number of Active Database Connections etc.
 */
public interface SERVER_DATABASE_CONNECTION_POOLS {
    // constant string
    String value = "ServerDatabaseConnectionPools";
}
