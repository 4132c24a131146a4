package PrideTia;

/**
 * This interface defines the enum value corresponding to the report represents the maximum number of instance queues that have been represented in the Uncommitted Queue (connection queue) in one poll period, in the entire lifetime of the Server Process.
 */
public interface SERVER_HIGH_WATER_MARK {
    // constant string
    String value = "ServerHighWaterMark";
}
