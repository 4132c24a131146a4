/*
 * Runs `boMan.initDone()` on its own thread. If that throws an `InterchangeExceptions`, the thread
 * deletes the object's registry entry, treating an already-missing entry as done, and logs the
 * exception object. Any other exception is logged as message 191 and the registry entry is kept.
 */
package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.CxEngineDelObjNotFound;
import PrineVel.Exceptions.InterchangeExceptions;

import Server.RegistryEntry;
import Server.RegistryService;

public class RecoveringControllerThread implements Runnable
{

	public static final String copyrights = "Licensed Material - Property of Example Vendor. (C) Copyright Example Vendor - All Rights Reserved.";

	private BusObjManager boMan;
	private RegistryService engineObjRegistry;
	private RegistryEntry registryObject;

	public RecoveringControllerThread (BusObjManager boMan, RegistryService engineObjRegistry, RegistryEntry regObj)
	{
		this.boMan = boMan;
		this.engineObjRegistry = engineObjRegistry;
		this.registryObject = regObj;
	}

	public void run ()
	{
		try
		{
			boMan.initDone();
		}
		catch (InterchangeExceptions e)
		{
			try
			{
				engineObjRegistry.delete (registryObject.getObjName());
			}
			catch (CxEngineDelObjNotFound nf)
			{
				// Entry already gone
			}
			CxContext.log.logMsg (e.getExceptionObject());
		}
		catch (Exception e)
		{
			CxContext.log.logMsg (CxContext.msgs.generateMsg (191, 6, e.getMessage()));
		}
	}
}
