/*
 * Servant for the IOadTrigger CORBA interface, taking request dispatch from IOadTriggerPOA; its
 * start operation returns without doing any work.
 */
package PrineVel.CorbaServices;

import PrideTia.IOadTriggerPOA;

public class IOadTriggerImpl extends IOadTriggerPOA
{
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Integration Server Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved.";
    
	public void start() {
	}
}
