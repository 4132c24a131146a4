/*
 * Status holding an application connection flag with two values; the constructor runs the Status
 * constructor and then sets DISCONNECTED, so a new object reports 0 until setStatus changes it.
 */
package PrineVel.Connectors;

public class AppStatus extends Status
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final int CONNECTED    		= 1;
	public static final int DISCONNECTED    	= 0;

    public AppStatus()
    {
        super();
        status = DISCONNECTED;
    }
}
