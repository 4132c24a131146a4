package Server;

import PrineVel.CxContext;
import PrineVel.Exceptions.CxEngineDelObjNotFound;
import PrineVel.Exceptions.CxEngineDuplicateObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The engine's registry of running objects, keyed by name. A name is unique across all types.
 * Entries keep the order in which they were inserted.
 */
public class RegistryService {

	/**
	 * The map is not thread-safe; every access goes through the synchronized methods below.
	 * Insertion order is what values() returns.
	 */
	private Map entries = new LinkedHashMap();

	public RegistryService() {
	}

	/**
	 * Registers objRef under objName with the given type.
	 *
	 * @exception CxEngineDuplicateObject
	 *                        if an object is already registered under objName, whatever its type
	 */
	public synchronized void insert(String objName, Object objRef, String objType)
		throws CxEngineDuplicateObject {
		// Checked before put, because put would silently replace the existing entry.
		if (entries.containsKey(objName)) {
			throw new CxEngineDuplicateObject(CxContext.msgs.generateMsg(68, 6, objName));
		}
		entries.put(objName, new RegistryEntry(objName, objRef, objType));
	}

	/**
	 * @return the object registered under objName, or null if there is none
	 */
	public synchronized Object find(String objName) {
		RegistryEntry entry = (RegistryEntry) entries.get(objName);
		// A registered null reference and a missing name both give null here.
		return entry == null ? null : entry.getObjRef();
	}

	/**
	 * Removes the entry registered under objName.
	 *
	 * @exception CxEngineDelObjNotFound
	 *                        if nothing is registered under objName
	 */
	public synchronized void delete(String objName) throws CxEngineDelObjNotFound {
		// Entries are never null, so a null from remove means the name was not registered.
		if (entries.remove(objName) == null) {
			throw new CxEngineDelObjNotFound(CxContext.msgs.generateMsg(65, 6, objName));
		}
	}

	/**
	 * @return a copy of the current entries (RegistryEntry), so callers can iterate while other
	 *         threads insert or delete
	 */
	public synchronized Collection values() {
		// The copy holds the same entry objects; only the list is new.
		return new ArrayList(entries.values());
	}

	public synchronized int getSize() {
		return entries.size();
	}
}
