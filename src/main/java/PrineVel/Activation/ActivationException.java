package PrineVel.Activation;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/*
 *  Exception thrown by the activation services.
 *
 */
public class ActivationException extends InterchangeExceptions {
    /**
     * Thrown for any activation failure; daemon and CORBA errors are rewrapped as text only.
     */
    public final static String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Constructor for the ActivationException class.
	 *
	 * @param msg : a message that will be thrown by the exception.
	 */
	public ActivationException(String msg)
	{
		super(msg);
	}
	/**
	 * Constructor for the ActivationException class.
	 *
	 * @param e : an exception object that will be thrown .
	 */
	public ActivationException(CxExceptionObject e)
	{
		super(e);
	}
}
