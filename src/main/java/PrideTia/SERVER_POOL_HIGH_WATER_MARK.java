package PrideTia;

/**
 * This interface defines the enum value corresponding to the connection pool high water mark attribute.
 */
public interface SERVER_POOL_HIGH_WATER_MARK {
    // constant string
    String value = "ServerPoolHighWaterMark";
}
