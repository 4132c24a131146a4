package PrideTia;

/**
 * This interface defines baseclass enum value for status INITIALIZED.
 */
public interface STATUS_INITIALIZED {
    /**
     * The INITIALIZED status code is 1, just after INITIALIZING.
     */
    int value = 1;
}
