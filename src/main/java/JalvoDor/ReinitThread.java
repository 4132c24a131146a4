/*
 * Runs AppEnd.reinit on its own named thread and ends the process with ERROR_EXIT if anything is
 * thrown, logging it first when memory allows.
 */
package JalvoDor;

import PrineVel.CxContext;

class ReinitThread extends Thread
{
	private final AppEnd appEnd;
	
	ReinitThread(AppEnd appEnd, String threadName)
	{
		super(threadName);
		this.appEnd = appEnd;
	}
	
	public void run()
	{
		try {
			appEnd.reinit();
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
			System.exit(AppEndConstants.ERROR_EXIT);
		}
	}
}
