/*
 * Checked exception thrown by Scheduler methods, for example when getEventManager cannot
 * instantiate an event manager class; it carries a CxExceptionObject.
 */
package PrineVel.Scheduling;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class SchedulerException extends InterchangeExceptions
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * The exception object is passed unchanged to the parent constructor.
     */
    public SchedulerException( CxExceptionObject exceptionObject )
    {
        super( exceptionObject );
    }    
}
