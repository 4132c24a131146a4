/*
 * Checked exception with a fixed message that signals an exit requested by the UI.
 */
package Utilities.UIConsole;

public class UIExitException extends Exception
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Package-private, so only classes in this package can construct it.
	 */
	UIExitException(){
		super("UI requested the exit");
		}
	}
