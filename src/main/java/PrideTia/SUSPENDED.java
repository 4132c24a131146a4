package PrideTia;

/**
 * This interface defines enum value for the status being SUSPENDED.
 */
public interface SUSPENDED {
    /**
     * The SUSPENDED code is 0, which is also the value used by other constants.
     */
    int value = 0;
}
