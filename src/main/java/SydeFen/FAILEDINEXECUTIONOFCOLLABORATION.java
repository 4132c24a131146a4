/*
 * Defines the integer constant -2 as an implicitly public static final interface field.
 */
package SydeFen;

public interface FAILEDINEXECUTIONOFCOLLABORATION {
	final int value = -2; 

}
