package PrideTia;

/**
 * This interface defines baseclass enum value for status PAUSED.
 */
public interface STATUS_PAUSED {
    /**
     * The PAUSED status code is 8, just after PAUSING.
     */
    int value = 8;
}
