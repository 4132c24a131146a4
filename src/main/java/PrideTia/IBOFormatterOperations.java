/*
 * Declares the two formatter operations, each of which takes a string, returns a string and may
 * raise ICxServerError.
 */
package PrideTia;

public interface IBOFormatterOperations {
    String Iload(String str) throws ICxServerError;

    String Isave(String str) throws ICxServerError;
}
