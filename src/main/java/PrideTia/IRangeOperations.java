/*
 * The two int values an IRange object serves, minValue and maxValue.
 */
package PrideTia;

public interface IRangeOperations
{
	int minValue();
	int maxValue();
}
