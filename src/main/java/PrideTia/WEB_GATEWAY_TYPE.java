/*
 * Declares one int constant, value 9, reached as WEB_GATEWAY_TYPE.value.
 */
package PrideTia;

public interface WEB_GATEWAY_TYPE {
	static final int value = 9;
}
