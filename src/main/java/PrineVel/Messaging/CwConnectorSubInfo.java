package PrineVel.Messaging;

import PrideTia.ConnectorSubInfo;

/**
 * Base class representing subscription properties for a given connector
 */
public class CwConnectorSubInfo
{
	// Copyrights
	public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	public String boName;
	public String verb;
	public int    perfTraceLevel;

	/**
	 * Default constructor for Java reflection
	 */
	public CwConnectorSubInfo()
	{
	}

	/**
	 * Constructs an CwConnectorSubInfo object from the given input of the specified
	 * type.
	 */
	public CwConnectorSubInfo( int iType, Object subInfo )
	{
		// Only iType 1 copies fields, from an IDL ConnectorSubInfo. Any other type leaves boName
		// and verb null and perfTraceLevel 0. With type 1, subInfo must be a ConnectorSubInfo or
		// the cast fails.
		switch( iType )
		{
			case 1 : // IDL ConnectorSubInfo
				boName			= ((ConnectorSubInfo)subInfo).boname;
				verb			= ((ConnectorSubInfo)subInfo).verb;
				perfTraceLevel	= ((ConnectorSubInfo)subInfo).perfTraceLevel;
				break;

			/*
			 * Other types are ignored.
			 */
		}
	}
} /* End CwConnectorSubInfo */
