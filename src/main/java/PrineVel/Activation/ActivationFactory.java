/*
 * Maps a daemon name and a component kind to an ActivationService. Only the pair "OAD" and
 * "Connector" yields one, a new OADAgentActivation on each call; every other pair ends in
 * ActivationException.
 */
package PrineVel.Activation;

public class ActivationFactory {
	public final static String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	public static final String OAD_DAEMON = "OAD";
	public static final String CONNECTOR = "Connector";
	public static final String ICS_SERVER = "InterchangeServer";

	public static ActivationService getActivationObj(String comp, String para) throws ActivationException
	{
		// comp is tested first, so a null comp throws NullPointerException instead of
		// ActivationException; the error message names comp but not para.
		if (comp.equals(OAD_DAEMON) && para.equals(CONNECTOR))
		{
			return new OADAgentActivation();
		}
		throw new ActivationException(
				"ActivationFactory Error: this Activation Daemon " + comp + " is not supported " );
	}

}
