/*
 * Defines the integer constant -1 as an implicitly public static final interface field.
 */
package SydeFen;

public interface FAILEDTOREACHCOLLABORATION {
	final int value = -1; 

}
