package PrideTia;

/**
 * This interface defines baseclass enum value for status RETRYING.
 */
public interface STATUS_RETRYING {
    /**
     * The RETRYING status code is 9, just after PAUSED.
     */
    int value = 9;
}
