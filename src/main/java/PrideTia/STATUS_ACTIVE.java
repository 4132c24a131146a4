package PrideTia;

/**
 * This interface defines the enum value corresponding to the status being ACTIVE.
 */
public interface STATUS_ACTIVE {
    /**
     * The ACTIVE status code is 4. Status codes run from 0 to 11.
     */
    int value = 4;
}
