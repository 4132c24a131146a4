/*
 * Drives a ThreadPool from main: it enqueues five callbacks that each sleep ten seconds into a
 * pool of one to two threads with a mailbox depth of two, printing each index and any queue-full
 * exception.
 */
package PrineVel.ThreadingServices;

import PrineVel.CxConstant;
import PrineVel.CxContext;

import java.io.File;

/*
 * 	Defines a simple threaded test of the thread pool.
 */
public class ThreadTest
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  ThreadPool threads = null;

  public static void main (String[] args)
  {
    // The pool words its MaxQueueDepthException from the global message file.
    CxContext.setGlobalMessaging (System.getProperty ("user.home") + File.separator
      + CxConstant.GENERIC_CW_MESSAGE_FILE, "");
    ThreadTest test = new ThreadTest ();

    test.doIt ();
  }

  public void doIt ()
  {
    // Arguments are name, minimum threads, maximum threads and mailbox depth; the constructor
    // already starts the one non-transient thread.
    threads = new ThreadPool ("mine", 1, 2, 2);

    for (int i = 0; i < 5; i++)
    {
      System.out.println (i);
      doThreadCall ();
    }

    // Ends the JVM as soon as the five calls return, without waiting for the sleeping callbacks.
    System.exit (0);
  }

  public void doThreadCall ()
  {
    try
    {
      threads.callFromOtherThread (new ThreadCallback ()
      {
        public void callback ()
        {
          try
          {
            Thread.sleep (10000);
          }
          catch (InterruptedException e)
          {
          }
        }
      });
    }
    catch (MaxQueueDepthException mqde)
    {
      // Reached when enqueue finds two items still in the mailbox, which the ten-second sleeps
      // make possible for later calls.
      System.out.println ("Got maxqueuelength");
      System.out.println (mqde.toString ());
    }
  }
}
