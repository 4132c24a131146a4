package PrineVel.Messaging;

import java.security.SecureRandom;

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
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++)
		{
			sb.append(Integer.toHexString((bytes[i] & 0xff) | 0x100).substring(1));
		}
		return sb.toString();
	}
}
