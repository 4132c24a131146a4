package PrideTia;

/**
 * This interface defines the enum value for the server type.
 */
// enum
public interface SERVER_TYPE {
    /**
     * The numeric code for the server type is 0.
     */
    int value = 0;
}
