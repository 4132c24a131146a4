package PrideTia;

/**
 * This interface defines baseclass enum value for status PAUSING.
 */
public interface STATUS_PAUSING {
    /**
     * The PAUSING status code is 7, just before PAUSED.
     */
    int value = 7;
}
