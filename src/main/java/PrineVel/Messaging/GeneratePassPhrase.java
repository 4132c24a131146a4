package PrineVel.Messaging;

import java.security.SecureRandom;
import java.util.HexFormat;

public class GeneratePassPhrase
{
	public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";


	/**
	 * Returns 16 bytes from a SecureRandom, written as 32 lowercase hex characters.
	 * Each call may give a different value.
	 */
	public static final String generatePassPhrase()
	{
		byte[] bytes = new byte[16];
		new SecureRandom().nextBytes(bytes);
		return HexFormat.of().formatHex(bytes);
	}
}
