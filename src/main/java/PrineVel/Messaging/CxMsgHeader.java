/*
 * Plain holder for a message header: the constructor copies name, type, version and id into public
 * fields without any checks.
 */
package PrineVel.Messaging;

import PrineVel.CxVersion;

/**
 * The CxMsgHeader contains the header's name, type, version, 
 * and ID fields.
 *
*/

public class CxMsgHeader
{
        public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Values meant for type; the constructor accepts any int, so nothing enforces that type is one
	 * of these three.
	 */
	public static final int MESSAGE_UNTYPED_MESSAGE = 1;
	public static final int MESSAGE_TYPED_BUSOBJ = 2;
	public static final int MESSAGE_TYPED_TRANBUSOBJ = 3;


	public int type;
	public String name;
	public CxVersion version;
	public String id;

	public CxMsgHeader(String name, int type, CxVersion version,
		String id)
	{
		this.name = name;
		this.type = type;
		this.version = version;
		this.id = id;
	}
}
