package PrideTia;

/**
 * This interface defines baseclass enum value for status UNAVAILABLE.
 */
public interface STATUS_UNAVAILABLE {
    /**
     * The UNAVAILABLE status code is 10, just before UNKNOWN.
     */
    int value = 10;
}
