/*
 * Declares the contract an engine offers: persistent sessions by id and pool, lookup and unloading
 * of collaborations and connectors, the submission manager, map metadata, status and shutdown
 * control, and cache lookup. Named lookups are declared to throw CxEngineObjectNotFound, and map
 * queries MetaDataNotFoundException, so callers handle absence through exceptions instead of null
 * checks.
 */
package PrineVel;

import Collaboration.CollaborationManager;

import Connector.BusObjManager;

import PrineVel.CachingServices.Cacheable;
import PrineVel.CachingServices.ObjectCache;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.UnloadCollaborationException;
import PrineVel.PersistentServices.PersistentSession;

import Server.MapMetaData;

import java.util.Enumeration;

public abstract interface EngineInterface {

	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public abstract PersistentSession getPersistentSession(int id) throws InterchangeExceptions;
	public abstract PersistentSession getPersistentSession(int id, int poolId) throws InterchangeExceptions;
	/**
	 * Raw Enumeration with no declared element type, so callers must cast each element themselves;
	 * the same holds for getAllConnectors and getAllMaps.
	 */
	public abstract Enumeration getCollaborations();
	public abstract CollaborationManager getCollaboration(String collabName) throws CxEngineObjectNotFound;
	public abstract Enumeration getAllConnectors();
	public abstract BusObjManager getConnector(String connectorName) throws CxEngineObjectNotFound;
	public abstract SubmissionManagerInterface getSubmissionManager() throws CxEngineObjectNotFound;
	/**
	 * Both boolean flags are passed straight through to the implementation, and
	 * UnloadCollaborationException is declared in addition to the not-found case.
	 */
	public abstract void unloadCollaboration(CollaborationManager collaboration, boolean qdrainWithoutBlocking,
		boolean killJvmSep) throws CxEngineObjectNotFound, UnloadCollaborationException;
	public abstract void unloadConnector(BusObjManager busObjManager) throws CxEngineObjectNotFound;
	public abstract void setStatus(int status);
	public abstract void closePersistentConnections();
	public abstract Enumeration getAllMaps() throws MetaDataNotFoundException;
	/**
	 * The int parameter is named mapVersion here, and no constants for it are declared in this
	 * interface.
	 */
	public abstract MapMetaData getMap(String mapName, int mapVersion) throws MetaDataNotFoundException;
	public abstract void shutdownImmediate();
	public abstract ObjectCache findCache(Cacheable cache);
}
