package PrideTia;

/**
 * This interface defines baseclass enum value for status INITIALIZING.
 */
public interface STATUS_INITIALIZING {
    /**
     * The INITIALIZING status code is 0, the lowest status code.
     */
    int value = 0;
}
