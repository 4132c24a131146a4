package PrineVel.Messaging;

import PrineVel.Exceptions.TransportException;
import PrineVel.ResourceManagement.ResourceInfo;

/** 
 * Interface representing the proxy needed by a meta-data connector
 * 
 *
 */
public interface MetaDataProxy
{
	/**
	 * Lifecycle: connect must precede the getters. disconnect is the only lifecycle call declared
	 * to throw.
	 */
	public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Starts up the connector with the engine
	 */
	public void connect();

	/**
	 * Shuts down the connector with the engine
	 */
	public void disconnect() throws TransportException;

	/**
	 * Retrieves all properties from the underlying connector
	 *
	 * @return CwProperty array of the connector's properties.
	 * The CwProperty object contains the following:
	 * CwProperty.name
	 * CwProperty.value
	 * CwProperty.type
	 *
	 * @throws TransportException on any transport-related errors
	 */
	public CwProperty[] getAllProperties(String libFullPath) throws TransportException;

	/**
	 * Retrieves all business object specifications handled by connector
	 *
	 * @return array of strings, one for every BO specified
	 *
	 * @throws TransportException on any transport-related errors
	 */
	public String[] getAllBusObjSpecs() throws TransportException;

	/**
	 * Ask the adapter for a list of objects for which you want to 
	 * enable delta support.
	 *
	 * @return array of CwProperty objects
	 *
	 * @throws TransportException on any transport-related errors
	 */
	public CwProperty[] getDeltaSupportForAgentBOs() throws TransportException; 
	 
	/**
	 * Retrieves all resourceInfo defined by the connector
	 *
	 * @return an array of ResourceInfo objects
	 *
	 * @throws TransportException on any transport-related errors
	 */
	public ResourceInfo[] getAllResourceInfo() throws TransportException;
} /* End MetaDataProxy */
