/*
 * Contract for agent activation: activate receives the agent name, while register and unregister
 * take no name, so an implementation works out its target itself.
 */
package PrineVel.Activation;

/** 
 * A common Interface that should be implemented by any Agent Activation
 * 
 */

public interface ActivationService
{
	public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Every failure is reported through ActivationException.
	 */
	public void activate(String name) throws ActivationException;
	public void register() throws ActivationException;
	public void unregister() throws ActivationException;
}
