package Server;

import PrineVel.CxContext;

/**
 * Version of the server, the same as the infrastructure version.
 */
public class InterchangeServerVersion
{
	/**
	 * Taken from CxContext, so the server and infrastructure versions cannot differ.
	 */
	public static final String VERSION_NUMBER = CxContext.INFRASTRUCTURE_VERSION;
}
