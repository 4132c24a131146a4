package PrineVel.Messaging;

public class GeneratePassPhrase
{
	public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";


	/**
	 * Returns the default Object.toString of a new object: the class name, '@' and the hash code
	 * in hex. Each call may give a different value.
	 */
	public static final String generatePassPhrase()
	{
		return new Object().toString();
	}
}
