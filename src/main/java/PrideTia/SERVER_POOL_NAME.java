package PrideTia;

/**
 * This interface defines the enum value corresponding to the connection pool name attribute.
 */
public interface SERVER_POOL_NAME {
    // constant string
    String value = "ServerPoolName";
}
