package PrideTia;

/**
 * This interface defines the enum value corresponding to the report for the amount of time in seconds the server has been active.
 */
public interface SERVER_UP_TIME {
    // constant string
    String value = "ServerUpTime";
}
