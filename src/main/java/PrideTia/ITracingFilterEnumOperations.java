/*
 * Declares the two calls of a remote string enumeration: test whether more remain, then fetch the
 * next string.
 */
package PrideTia;

public interface ITracingFilterEnumOperations
{
	boolean IhasMoreElements();
	java.lang.String InextElement();
}
