package PrideTia;

/**
 * This interface defines baseclass enum value for status UNKNOWN.
 */
public interface STATUS_UNKNOWN {
    /**
     * The UNKNOWN status code is 11, the highest status code.
     */
    int value = 11;
}
