/*
 * Funnels each application-side operation to a wrapped AppSideOperations object, either directly
 * on the caller's thread or through one executing thread. In MULTI_THREADED mode every operation
 * calls the wrapped object at once. In the other modes most operations store a call code and
 * arguments in shared fields through produceCallingParms, then block in consumeReturnValue.
 * Meanwhile the executing thread, looping in run or mainSingleThreadWait, runs makeCall and posts
 * the result through produceReturnValue. Two flag-and-monitor pairs act as one-slot handoffs, one
 * for arguments and one for results.
 */
package JalvoDor;

import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.ReturnStatusDescriptor;

public class AppCalls implements AppSideOperations, Runnable {

	public static final String copyrights =
		"Licensed Material - Property of IBM IBM(R) ValreDor(R) "
			+ "Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp."
			+ " 1997-2002 - All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication ordisclosure restricted"
			+ " by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Threading modes passed to the constructor; any other value is traced like MULTI_THREADED.
	 */
	public static final int SINGLE_THREADED = 0;
	public static final int MULTI_THREADED = 1;
	public static final int MAIN_SINGLE_THREADED = 2;
	public static final String STRING_SINGLE = "SINGLE_THREADED";
	public static final String STRING_MULTI = "MULTI_THREADED";
	public static final String STRING_MAIN_SINGLE = "MAIN_SINGLE_THREADED";
	
	/**
	 * Call codes stored in callToMake and dispatched by the switch in makeCall.
	 */
	private static final int INIT_CALL       = 1;
	private static final int TERMINATE_CALL  = 2;
	private static final int POLL_CALL       = 3;
	private static final int SUBSCRIBETO_CALL= 4;
	private static final int CANCELSUB_CALL  = 5;
	private static final int DOVERBFOR_CALL  = 6;
	private static final int UPDATESUB_CALL  = 7;
	private static final int SUSPEND_CALL 	 = 8;
	private static final int RESUME_CALL	 = 9;
	private static final int GETMONITORS_CALL= 10;
	
	/**
	 * These fields hold the pending call's arguments; they are written only inside
	 * produceCallingParms while callingParmsLock is held.
	 */
	private int callToMake;
	private int returnValueFromCall;
	private CxVersion version;
	private String name;
	private String verb;
	private String ver;
	private String status;	
	private StringBucket item;
	private String cookie;
	private int perfTraceLevel;
	private boolean type;
	private ReturnStatusDescriptor rtnObj;
	/**
	 * Guards the argument fields and callingParmsAreSet; it is static, so every instance shares
	 * it.
	 */
	private static Object callingParmsLock = new Object();
	private static Object returnValueLock = new Object();
	/**
	 * True from the moment arguments are stored until consumeCallingParms's finally block frees
	 * the slot.
	 */
	private boolean callingParmsAreSet;
	/**
	 * True from produceReturnValue until consumeReturnValue has read returnValueFromCall.
	 */
	private boolean returnValueIsSet;
	private Thread appCallingThread;
	private int typeOfThreading;
	private AppSideOperations theNativeInterface;
	/**
	 * Held across each produce-then-consume pair so that a second caller cannot queue its
	 * arguments between them and take the first caller's result; being static, it serializes
	 * callers across all instances.
	 */
	private static Object appCallerLock = new Object();
	
	public AppCalls(AppSideOperations theNativeInterface, int typeOfThreading){
		
		callingParmsAreSet = false;
		returnValueIsSet   = false;
		this.theNativeInterface = theNativeInterface;
		this.typeOfThreading	= typeOfThreading;
		// Only SINGLE_THREADED starts a worker here; in MAIN_SINGLE_THREADED mode a queued call
		// waits until some thread runs mainSingleThreadWait.
		if (this.typeOfThreading == SINGLE_THREADED) {
			trace("Application Calls are made from one thread");
			appCallingThread = new Thread(this);
			trace("Starting worker thread:" + appCallingThread.getName());
			appCallingThread.start();
		}
		else if(this.typeOfThreading == MULTI_THREADED) {
			trace("Application Calls are made directly from calling thread");
		}
		else if(this.typeOfThreading == MAIN_SINGLE_THREADED) {
			trace("Application Calls are made from the Main thread as single thread");
		}
		else {
			trace("Application Calls are made directly from calling thread");
		}
		
	}
	/**
	 * Always goes straight to the wrapped object, whatever the threading mode.
	 */
	public String getPerfMonitors() {
		return theNativeInterface.getPerfMonitors();
	}
	public int init(CxVersion Version) {
		int returnValue;
		if (typeOfThreading == MULTI_THREADED){
			trace("executing init call");
			returnValue = theNativeInterface.init(Version);
		}
		else if (typeOfThreading == SINGLE_THREADED) {
			synchronized(appCallerLock) {
				produceCallingParms(INIT_CALL, Version,null,null,null,null,null,null,false,0);
				returnValue = consumeReturnValue();
			}
		}
		else {
			trace("executing init call");
			returnValue = theNativeInterface.init(Version);
		}
		return returnValue;
	}

	public int terminate() {
		int returnValue;
		
		// Every mode except MULTI_THREADED queues this call, including MAIN_SINGLE_THREADED.
		if(typeOfThreading == MULTI_THREADED) {
			trace("executing terminate call");
			returnValue = theNativeInterface.terminate();
		}
		else {
				synchronized(appCallerLock) {
					produceCallingParms(TERMINATE_CALL, null,null,null,null,null,null,null,false,0);
					returnValue = consumeReturnValue();
				}
		}
		return returnValue;
	}
	
	public int poll()
	{
		int returnValue;
		
		if(typeOfThreading == MULTI_THREADED) {
			trace("executing poll call");
			returnValue = theNativeInterface.poll();
		}
		else {
				synchronized(appCallerLock) {
					produceCallingParms(POLL_CALL, null,null,null,null,null,null,null,false,0);
					returnValue = consumeReturnValue();
				}
		}
		return returnValue;
	}
	
	public int SubscribeTo(String applBOName, String verbName, int trcLevel) {
		int returnValue;

		if (typeOfThreading == MULTI_THREADED) {
			trace("executing subscribeto call");
			returnValue = theNativeInterface.SubscribeTo(applBOName, verbName, trcLevel);
		}
		else {
				synchronized(appCallerLock) {
					produceCallingParms(SUBSCRIBETO_CALL, null,applBOName,verbName,null,null,null,null,false,trcLevel);
					returnValue = consumeReturnValue();
				}
		}
		return returnValue;
		
	}
	public int updateSubscription(String applBOName,
								  String verbName,
								  int status,
								  int perfTraceLevel)
	{
		int returnValue;
		
		if (typeOfThreading == MULTI_THREADED) {
			trace("executing subscribeto call");
			returnValue = theNativeInterface.updateSubscription(
												applBOName, verbName,
												status, perfTraceLevel);
		}
		else {
				synchronized(appCallerLock) {
					// Status is sent as its decimal string, which selects the String overload, and
					// makeCall parses it back; for example 2 becomes "2" and then 2 again.
					produceCallingParms(UPDATESUB_CALL, null,
										applBOName,verbName, null, null,
										null,null,new Integer(status).toString(),perfTraceLevel);
					returnValue = consumeReturnValue();
				}
		}
		return returnValue;		
		
	}
	public int CancelSub(String busObjName, String GUID, String verbName) {
		int returnValue;

		if (typeOfThreading == MULTI_THREADED) {
			trace("executing cancelsub call");
			returnValue = theNativeInterface.CancelSub(busObjName, GUID, verbName);
		}
		else {
			synchronized(appCallerLock) {
				// The GUID travels in the ver field, and makeCall passes name, ver, verb, so the
				// argument order is restored.
				produceCallingParms(CANCELSUB_CALL, null,busObjName,verbName,GUID,null,null,null,false,0);
				returnValue = consumeReturnValue();
			}
		}
		return returnValue;
		
	}
	
	public int DoVerbFor(StringBucket Item, String Cookie, boolean Type,
		ReturnStatusDescriptor RtnObj) {
		int returnValue;
		if (typeOfThreading == MULTI_THREADED) {
			trace("executing doverbfor call");
			returnValue = theNativeInterface.DoVerbFor(Item, Cookie, Type, RtnObj);
		}
		else {
			synchronized(appCallerLock) {
				// This is the only queued call that uses item, cookie, rtnObj and type.
				produceCallingParms(DOVERBFOR_CALL, null,null,null,null,Item,Cookie,RtnObj,Type,0);
				returnValue = consumeReturnValue();
			}
		}
		return returnValue;
		
	}
	
	public void suspend() {
		if (typeOfThreading == MULTI_THREADED) {
			trace("executing suspend call");
			theNativeInterface.suspend();
		}
		else {
			synchronized(appCallerLock) {
				produceCallingParms(SUSPEND_CALL, null,null,null,null,null,null,null,false,0);
				// The value is ignored, but waiting for it keeps suspend from returning before the
				// wrapped suspend has finished.
				consumeReturnValue();
			}
		}
	}
	
	public void resume() {
		if (typeOfThreading == MULTI_THREADED) {
			trace("executing resume call");
			theNativeInterface.resume();
		}
		else {
			synchronized(appCallerLock) {
				produceCallingParms(RESUME_CALL, null,null,null,null,null,null,null,false,0);
				consumeReturnValue();
			}
		}
	}
	public ConnectorInterface getAppConnector() {
		return theNativeInterface.getAppConnector();		
	}
	
	/**
	 * The worker loop never returns. An OutOfMemoryError ends the process with ERROR_EXIT (-1); a
	 * second one thrown while logging is swallowed. Any other Throwable is logged, and the loop
	 * goes back to waiting for the next call.
	 */
	public void run()
	{
		while (true)
		{
			try {
				consumeCallingParms();
			}
			catch (java.lang.OutOfMemoryError outMem) {
				try  {
					CxContext.log.logMsg(outMem);
				}
				catch(java.lang.OutOfMemoryError outMemagain) {
				}
				System.exit(AppEndConstants.ERROR_EXIT);
			}
			catch(Throwable ex) {
				CxContext.log.logMsg(ex);
			}
		}
	}
	
	/**
	 * Serves queued calls on the current thread forever; with no catch here, an exception rethrown
	 * by consumeCallingParms leaves this loop.
	 */
	public void mainSingleThreadWait() {
		while(true) {
			consumeCallingParms();
		}
	}
	
	// Worker side: waits for a queued call, executes it and frees the slot
	private void consumeCallingParms()
	{
		synchronized (callingParmsLock)
		{
			try {
				while(callingParmsAreSet == false)
				{
					trace("waiting to consume calling parms");
					callingParmsLock.wait();
				}
			}
			catch(InterruptedException ex) {}
			
			try {
				makeCall();
			} catch(RuntimeException ex) {
				// Posting ERROR_EXIT first wakes the caller blocked in consumeReturnValue, which
				// then returns -1, before the exception propagates.
				produceReturnValue(AppEndConstants.ERROR_EXIT);
				throw ex;
			} finally {
				// Freeing the slot in finally keeps it from staying set after a failed call;
				// notifyAll wakes callers waiting in produceCallingParms.
				callingParmsAreSet = false;
				trace("consumed calling parms");
				callingParmsLock.notifyAll();
			}
		}
	}
	
	private void makeCall()
	{
		switch (callToMake)
		{
			case INIT_CALL:
				trace("executing init call");
				produceReturnValue(theNativeInterface.init(version));
				break;
			case TERMINATE_CALL:
				trace("executing terminate call");
				produceReturnValue(theNativeInterface.terminate());
				break;
			case POLL_CALL:
				trace("executing poll call");
				produceReturnValue(theNativeInterface.poll());
				break;
			case SUBSCRIBETO_CALL:
				trace("executing subscribeto call");
				// Boxed here and unboxed by the int parameter, so the value passed is unchanged.
				produceReturnValue(theNativeInterface.SubscribeTo(name, verb, new Integer(perfTraceLevel)));
				break;
			case CANCELSUB_CALL:
				trace("executing cancelsub call");
				produceReturnValue(theNativeInterface.CancelSub(name, ver, verb));
				break;
			case DOVERBFOR_CALL:
				trace("executing doverbfor call");
				produceReturnValue(theNativeInterface.DoVerbFor(item, cookie, type, rtnObj));
				break;
			case UPDATESUB_CALL:
				trace("executing update subscription call");
				produceReturnValue(theNativeInterface.updateSubscription(
							name, verb, new Integer(status), new Integer(perfTraceLevel)));
				break;
			case SUSPEND_CALL:
				
				// Suspend and resume return nothing, so NORMAL_EXIT (0) is posted to release the
				// caller waiting for a result.
				trace("executing pause call");
				theNativeInterface.suspend();
				produceReturnValue(AppEndConstants.NORMAL_EXIT);
				break;
			case RESUME_CALL:
				trace("executing resume call");
				theNativeInterface.resume();
				produceReturnValue(AppEndConstants.NORMAL_EXIT);
				break;
		}
	}
	
	/**
	 * Used only by updateSubscription, because its status argument is a String; the type field is
	 * left as it was.
	 */
	private void produceCallingParms(int callToMake, CxVersion version, String name, String verb, String ver,   
		StringBucket item, String cookie, ReturnStatusDescriptor rtnObj,String status,int perfTraceLevel)
	{
		synchronized(callingParmsLock)
		{
			try {
				// Blocks while an earlier call is still pending, so one set of arguments is never
				// overwritten before makeCall has used it.
				while(callingParmsAreSet == true)
				{
					trace("waiting to produce calling parms");
					callingParmsLock.wait();
				}
			} catch(InterruptedException ex){}

			this.callToMake = callToMake;
			this.version	= version;
			this.name		= name;
			this.verb		= verb;
			this.ver		= ver;
			this.item		= item;
			this.cookie		= cookie;
			this.rtnObj		= rtnObj;
			this.status 	= status;
			this.perfTraceLevel = perfTraceLevel;
			callingParmsAreSet = true;
			trace("produced calling parms");
			callingParmsLock.notifyAll();
		}
	}
	
	
	/**
	 * Used by every queued call except updateSubscription; it sets type and leaves status as it
	 * was.
	 */
	private void produceCallingParms(int callToMake, CxVersion version, String name, String verb, String ver,   
		StringBucket item, String cookie, ReturnStatusDescriptor rtnObj,boolean type,int perfTraceLevel)
	{
		synchronized(callingParmsLock)
		{
			try {
				while(callingParmsAreSet == true)
				{
					trace("waiting to produce calling parms");
					callingParmsLock.wait();
				}
			} catch(InterruptedException ex){}

			this.callToMake = callToMake;
			this.version	= version;
			this.name		= name;
			this.verb		= verb;
			this.ver		= ver;
			this.item		= item;
			this.cookie		= cookie;
			this.rtnObj		= rtnObj;
			this.type	 	= type;
			this.perfTraceLevel = perfTraceLevel;
			callingParmsAreSet = true;
			trace("produced calling parms");
			callingParmsLock.notifyAll();
		}
	}
	
	/**
	 * Waits while an earlier result is still unread; notify then wakes one thread waiting on
	 * returnValueLock.
	 */
	private void produceReturnValue(int returnValueFromCall)
	{
		synchronized (returnValueLock)
		{
			try {
				while(returnValueIsSet == true)
				{
					trace("waiting to produce return code");
					returnValueLock.wait();
				}
			}catch(InterruptedException ex) {}
			this.returnValueFromCall = returnValueFromCall;
			returnValueIsSet = true;
			trace("produced return code");
			returnValueLock.notify();
		}
	}
	
	/**
	 * Blocks until the executing thread posts a result, then clears the flag so the next result
	 * can be stored.
	 */
	private int consumeReturnValue()
	{
		synchronized(returnValueLock)
		{
			boolean interrupted = false;
			while(returnValueIsSet == false)
			{
				trace("waiting to consume return value");
				try {
					returnValueLock.wait();
				} catch(InterruptedException ex) {
					// An interrupt does not end the wait, so the posted result is never left
					// unread and the slot does not stay blocked.
					interrupted = true;
				}
			}
			if (interrupted)
				Thread.currentThread().interrupt();
			int returnValue = returnValueFromCall;
			returnValueIsSet = false;
			trace("consumed return values");
			returnValueLock.notify();
			return returnValue;
		}
	}

	private void trace(String tracethis)
	{
		// Output appears only at trace level 2 or above; it names the current thread, which shows
		// whether a call ran on the caller's thread or the worker's.
		if (AppEndConfig.traceLevel >= 2)
			CxContext.trace.write(AppEnd.getTheEnd().getConnectorName(), "ConnectorAgent", "      ", "Thread:"+Thread.currentThread().getName()+":"+tracethis);
	}

}
