package WelnoRel;

import GalnoBex.IGenericDriverException;
import GalnoBex.ItIProcessTestDriverPOA;

import java.lang.reflect.Method;

public class ProcessTestDriver extends ItIProcessTestDriverPOA
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.0.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  public static final String SUCCESS = "SUCCESS";
  public static final String FAILED_CLASS_USE = "Failed to generate module object: ";
  public static final String MODULE_NOT_SET = "Test Module not yet set.  Use the useTestModule() method to set it.";
  public static final String METHOD_RETURN = "Method Invocation result: ";
  public static final String FAILED_METHOD_INVOCATION = "Failed to invoke method: ";
  public static final String SUCCESSFUL_METHOD_INVOCATION = "Successfully invoked method, result: ";

  /**
   * Both stay null until ItIuseTestModule succeeds; ItIinvokeMethod checks both before use.
   */
  Class testModuleClass = null;
  Object testModuleObject = null;

  /**
   *  We'll try to instantiante, and connect to, a user's test library.  This
   * will allow them to dynamically load a "driver" which will initiate whatever
   * tests that they want us to run.
   *
   * @param name - the test module to load and connect to.  This a qualified (by package) class name
   */
  public void ItIuseTestModule(String name) throws IGenericDriverException
  {
    try {
      // The class must be loadable and have an accessible no-argument constructor; any failure is
      // rethrown as IGenericDriverException with the cause's text.
      testModuleClass = Class.forName(name);
      testModuleObject = testModuleClass.newInstance();

    }
    catch (Exception ex) {
      throw new IGenericDriverException(FAILED_CLASS_USE + ex.toString());
    }
  }

  /**
   *  We will assume that this method takes no parameters.  We'll also assume that it returns a String.
   * @param name - the name of the method to execute
   */
  public String ItIinvokeMethod(String name)
  {
    // Failures are returned as message strings, never thrown. Only public no-argument methods are
    // found; a void method reports result null, and a non-String return is reported as a failed
    // invocation.
    if ((testModuleClass != null) && (testModuleObject != null)) {
      Class[] paramArray = {};
      Object[] resultArray = {};
      String result = null;
      try {
        Method meth = testModuleClass.getMethod(name, paramArray);
        result = (String)meth.invoke(testModuleObject, resultArray);
      }
      catch (Exception ex) {
        return FAILED_METHOD_INVOCATION + ex.toString();
      }
      return SUCCESSFUL_METHOD_INVOCATION + result;
    }
    else {
      return MODULE_NOT_SET;
    }
	}
}
