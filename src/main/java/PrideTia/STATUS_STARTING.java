package PrideTia;

/**
 * This interface defines baseclass enum value for status STARTING.
 */
public interface STATUS_STARTING {
    /**
     * The STARTING status code is 2, just after INITIALIZED.
     */
    int value = 2;
}
