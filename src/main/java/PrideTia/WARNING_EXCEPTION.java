/*
 * Declares one int constant, value 2, reached as WARNING_EXCEPTION.value.
 */
package PrideTia;

public interface WARNING_EXCEPTION {
	static final int value = 2;
}
