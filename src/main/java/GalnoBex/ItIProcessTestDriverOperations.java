/*
 * Declares the test driver's calls: select a test module, and invoke by a signature string.
 */
package GalnoBex;

public interface ItIProcessTestDriverOperations
{
	public abstract void ItIuseTestModule(String module)
		throws IGenericDriverException;
	public abstract String ItIinvokeMethod(String signature);
}
