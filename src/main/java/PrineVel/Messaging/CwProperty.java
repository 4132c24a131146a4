package PrineVel.Messaging;

import PrideTia.ConnectorPropsDef;

/**
 * Class representing a property name-value pair.
 */
public class CwProperty
{
	/* Copyrights */
	public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/* Property name */
	public String name;

	/* Property value */
	public String value;

	/* Property type */
	public int    type;

	/*
		Default constructor that does nothing.
		This is required to support Java reflection.
	*/
	public CwProperty()
	{
	}

	/*
		Constructs a CwProperty object from the given input of the specified type.
	*/
	public CwProperty( int iType, Object propObj )
	{
		// Only iType 1 copies fields, from an IDL ConnectorPropsDef. Any other type leaves name
		// and value null and type 0. With type 1, propObj must be a ConnectorPropsDef or the cast
		// fails.
		switch( iType )
		{
			case 1 : // IDL ConnectorPropsDef
				name	= ((ConnectorPropsDef)propObj).name;
				value	= ((ConnectorPropsDef)propObj).value;
				type	= ((ConnectorPropsDef)propObj).type;
				break;

			/*
			 * Other types are ignored.
			 */
		}
	}
} /* End CwProperty */
