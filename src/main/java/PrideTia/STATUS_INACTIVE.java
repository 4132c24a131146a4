package PrideTia;

/**
 * This interface defines baseclass enum value for status INACTIVE.
 */
public interface STATUS_INACTIVE {
    /**
     * The INACTIVE status code is 6, which sits between STOPPING and PAUSING.
     */
    int value = 6;
}
