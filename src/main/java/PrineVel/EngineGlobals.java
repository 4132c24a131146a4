/*
 * Holds the single running Engine in a static field and forwards most lookups to it: persistent
 * sessions, dynamic session pools, session pool info and map metadata. Because those forwarding
 * methods dereference runningEngine directly, setEngine must be called before any of them, or they
 * throw NullPointerException. WIP flags, the job scheduler and the listener sleep time are kept in
 * the same static state, each filled by its own setter, and nothing orders these setters relative
 * to one another.
 */
package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.SessionPool;
import PrineVel.Scheduling.PersistentScheduler;
import PrineVel.WIPServices.WIPHelper;

import Server.Engine;
import Server.MapMetaData;

import java.util.Enumeration;

public final class EngineGlobals {

	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Plain static field with no volatile or locking, so a thread other than the one calling
	 * setEngine is not guaranteed by the language to see the new Engine.
	 */
	private static Engine runningEngine;
	/**
	 * Shares the value -1 with PERSISTENT_SESSION_TYPE_BOOT_CONNECTION, so an int alone cannot
	 * tell these two constants apart.
	 */
	public static final int PERSISTENT_SESSION_NONE = -1;
	private static PersistentScheduler persistentScheduler;
	/**
	 * Volatile so a value written through setListenerTime, or directly since the field is public,
	 * is visible to other threads reading it without locking; 0 until set.
	 */
	public static volatile long SLEEP_TIME_LISTENER_THREAD = 0L;
	
	public static final int PERSISTENT_SESSION_WIPS = 0;
	public static final int PERSISTENT_SESSION_BUSOBJS = 1;
	public static final int PERSISTENT_SESSION_REPOSITORY = 2;
	public static final int PERSISTENT_SESSION_TYPE_BOOT_CONNECTION = -1;
	public static final int PERSISTENT_SESSION_TYPE_NORMAL_CONNECTION = 0;
	public static final int PERSISTENT_SESSION_TYPE_RESTRAINED_CONNECTION = 1;
	public static final int MAP_TYPE_MERC_MAPS = 1;
	public static final int MAP_TYPE_NATIVE_MAPS = 2;
	public static final int MAP_TYPE_NONE = 3;

	public static Engine getEngine() {
		return runningEngine;
	}

	public static void setEngine(Engine theEng) {
		runningEngine = theEng;
	}

	public static PersistentSession getPersistentSession(int type) throws InterchangeExceptions {
		return runningEngine.getPersistentSession(type);
	}

	public static PersistentSession getPersistentSession(int type, int pool_id) throws InterchangeExceptions {
		return runningEngine.getPersistentSession(type, pool_id);
	}

	public static int createDynamicSessionPool(String connName, String connectionInfo, String userID, String password,
			String supportedObject, String key) throws InterchangeExceptions {
		return runningEngine.createDynamicSessionPool(connName, connectionInfo, userID, password, supportedObject, key);
	}

	public static int createDynamicSessionPool(String connName, String connectionInfo, String userID, String password,
			String supportedObject) throws InterchangeExceptions {
		return runningEngine.createDynamicSessionPool(connName, connectionInfo, userID, password, supportedObject);
	}

	public static Enumeration getAllMaps() throws MetaDataNotFoundException {
		return runningEngine.getAllMaps();
	}

	public static MapMetaData getMap(String mapName, int mapType) throws MetaDataNotFoundException {
		return runningEngine.getMap(mapName, mapType);
	}

	/**
	 * Both flags are public and mutable and start false until setWIPConfiguration runs.
	 */
	public static boolean wipEnabled = false;
	public static boolean optimizedWIP = false;

	/**
	 * optimizedWIP is written only when WIP is enabled, so a disabled result leaves any earlier
	 * optimizedWIP value in place.
	 */
	public static void setWIPConfiguration() {
		wipEnabled = WIPHelper.isWIPEnabled();
		if (true == wipEnabled) {
			optimizedWIP = WIPHelper.getWIPStorageType();
		}
	}

	public static boolean getWIPEnabled(){
		return wipEnabled;
	}

	public static boolean getWIPType() {
		return optimizedWIP;
	}

	public static PersistentScheduler getJobSchedulingManager() {
		return persistentScheduler;
	}
	
	/**
	 * Each call replaces the scheduler with a fresh instance, and getJobSchedulingManager returns
	 * null until the first call.
	 */
	public static void setJobSchedulingManager() {
		persistentScheduler = new PersistentScheduler();
	}
	
	public static long getListenerTime() {
		return SLEEP_TIME_LISTENER_THREAD;
	}
	
	public static void setListenerTime(long listnrTime) {
		SLEEP_TIME_LISTENER_THREAD = listnrTime;
	}
	
	public static SessionPool getSessionPoolInfo(int id) throws InterchangeExceptions {
		return runningEngine.getSessionPool(id);
	}
}
