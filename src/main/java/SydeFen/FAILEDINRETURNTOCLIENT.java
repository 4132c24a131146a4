/*
 * Defines the integer constant -3 as an implicitly public static final interface field.
 */
package SydeFen;

public interface FAILEDINRETURNTOCLIENT {
	final int value = -3; 

}
