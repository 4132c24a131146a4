package PrideTia;

/**
 * This interface defines baseclass enum value for status RESUMING.
 */
public interface STATUS_RESUMING {
    /**
     * The RESUMING status code is 3, just before ACTIVE.
     */
    int value = 3;
}
