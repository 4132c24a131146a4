/*
 * Routes program output, prompts and exit requests to a native UI layer when one is linked, and
 * falls back to the standard streams or System.exit when a native call throws
 * UnsatisfiedLinkError. The integer message types pick the channel for each message.
 * GetOutputStream returns a buffering stream whose flush sends the collected text to the UI as a
 * RESULT_MESSAGE.
 */
package Utilities.UIConsole;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class GenericUIConsole
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final int OUT_MESSAGE = 0;
	public static final int ERROR_MESSAGE = 1;
	public static final int STATUS_MESSAGE = 2;
	public static final int TRACE_MESSAGE = 3;
	public static final int RESULT_MESSAGE = 4;

	public native static void uiMessage(int msgType, String message);
	public native static String askUser(String question);
	public native static int isUI();
	public native static int abortJVM(int exitCode);
	/**
	 * A nonzero result from abortJVM throws UIExitException, a zero result returns normally, and
	 * an unlinked native library ends the JVM with the same code.
	 */
	public static void exitSystem(int exitCode) throws UIExitException
	{
		try {
			if (abortJVM(exitCode) != 0) {
				throw new UIExitException();
			}
		}
		catch (java.lang.UnsatisfiedLinkError e) {
			System.exit(exitCode);
		}
	}

	public static boolean isUIEnabled(){
  	boolean isUIEnabled = false;
	  try {
	    // Any nonzero value from isUI, not just 1, counts as enabled.
	    isUIEnabled = ((isUI()==0)?false:true);
	  }
	  catch (java.lang.UnsatisfiedLinkError e) {
	  	isUIEnabled = false;
		}
	  return isUIEnabled;
  }

	/**
	 * Returns null if reading standard input fails, if input has reached its end, or if the native
	 * prompt throws anything other than UnsatisfiedLinkError.
	 */
	public static String getUserInput(String question){
		String ret = null;
	  try {
	    ret = askUser(question);
	  }
	  catch (java.lang.UnsatisfiedLinkError e) {
	  	try {
	 			System.out.print(question);
	  			ret =  new BufferedReader(new InputStreamReader(System.in)).readLine();
	  		}
	  	catch (java.io.IOException i){
	  			System.err.println("Input error: "+i.toString());
	  		}
	  }
	  catch (Throwable t) {
	    System.err.println("Internal error: "+t.toString());
	    t.printStackTrace();
		}
			return ret;
  }

	public static void printMessage(int messageType, Throwable exc){
		String excMessage = exc.toString();
		printMessage(messageType, "Exception: "+excMessage);
  }

	public static void printMessage(int messageType, String message){
		try {
			// RESULT_MESSAGE and unknown types match no case here, so they print nothing on either
			// path.
			switch (messageType) {
				case OUT_MESSAGE:
				case ERROR_MESSAGE:
				case STATUS_MESSAGE:
				case TRACE_MESSAGE:
					uiMessage(messageType, message);
					break;
			}
		}
		catch (java.lang.UnsatisfiedLinkError e) {
			// Without the native library, ERROR_MESSAGE goes to standard error and the other three
			// types go to standard output.
			switch (messageType) {
				case OUT_MESSAGE:
				case STATUS_MESSAGE:
				case TRACE_MESSAGE:
					System.out.println(message);
					break;
				case ERROR_MESSAGE:
					System.err.println(message);
					break;
			}
		}
		catch (Throwable t) {
		    System.err.println("Internal error: "+t.toString());
		    t.printStackTrace();
		}
	}

	public static OutputStream GetOutputStream(){
		// Each call builds a new console and a new buffer.
		return (isUIEnabled()?(new GenericUIConsole()).createUIOutput():System.out);
  }

	public UIOutput createUIOutput(){
		return (new UIOutput(this));
  }

  static public class UIOutput extends ByteArrayOutputStream
  {
    private final GenericUIConsole console;

    public UIOutput(GenericUIConsole console)
		  {
      this.console = console;
    }

    public void flush() throws IOException
		  {
      uiMessage(RESULT_MESSAGE, this.toString());
      // Clearing after sending means each flush sends only the bytes written since the last one.
      reset();
    }
  }

  public static void testConnection(int speed){
  	// Sends speed numbered status messages, 0 to speed-1; a speed of zero or less sends none.
  	for (int mess = 0; mess<speed; mess++){
			printMessage(STATUS_MESSAGE, "Tesing connection "+mess);
    }
  }
}
