package PrideTia;

/**
 * This interface defines the enum value corresponding to the second part of the version number in the form.A.B.C - to be used in conjunction with the getVersion method to return the version of the methods - For example - version = 2.0.0, SECOND_DOT_VERSION_NUMBER = 0
 */
// enum
public interface SECOND_DOT_VERSION_NUMBER {
    /**
     * In a version such as 2.0.0, this is the middle number, 0.
     */
    int value = 0;
}
