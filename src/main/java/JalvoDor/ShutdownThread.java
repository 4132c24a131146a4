/*
 * Prints a banner, then runs AppEnd.goodBye on its own named thread. An OutOfMemoryError ends the
 * process with ERROR_EXIT, while other throwables are only logged.
 */
package JalvoDor;

import PrineVel.CxContext;

class ShutdownThread extends Thread
{
	private final AppEnd appEnd;
	
	ShutdownThread(AppEnd appEnd, String threadName)
	{
		super(threadName);
		this.appEnd = appEnd;
	}
	
	public void run()
	{
		try {
			System.out.println("*******************************************************************");
			System.out.println("*** Ensuring shutdown of all agent slave processes, please wait ...");
			System.out.println("*******************************************************************");           
			appEnd.goodBye();
		}
		catch (java.lang.OutOfMemoryError outMem) {
			try  {
				CxContext.log.logMsg(outMem);
			}
			catch(java.lang.OutOfMemoryError outMemagain) {
			}
			System.exit(AppEndConstants.ERROR_EXIT);
		}
		catch (Throwable th) {
			CxContext.log.logMsg(th);
		}
        // Reached after a normal return or a logged Throwable, so it also prints when goodBye
        // failed.
        System.out.println("*** Connector agent slave process shutdown completed ... goodbye.");
	}
}
