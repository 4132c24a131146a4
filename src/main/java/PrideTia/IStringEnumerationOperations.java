/*
 * Declares an iterator over strings: IhasMoreElements tests for another element and InextElement
 * returns it, or fails with ICxServerError.
 */
package PrideTia;

public interface IStringEnumerationOperations {
                                                                                                
    public String InextElement ()
                                throws  ICxServerError;
                                                                                                
    public boolean IhasMoreElements ();
}
