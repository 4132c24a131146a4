package PrideTia;

/**
 * This interface defines baseclass enum value for status STOPPING.
 */
public interface STATUS_STOPPING {
    /**
     * The STOPPING status code is 5, just after ACTIVE.
     */
    int value = 5;
}
