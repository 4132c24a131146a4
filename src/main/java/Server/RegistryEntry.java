package Server;

/**
 * One record of the engine's object registry: the name an object is registered under, its type
 * (for example "Collaboration", "Connector", "DLM") and the object itself. Entries are made only
 * by RegistryService.
 */
public class RegistryEntry {

	/**
	 * The fields are set only in the constructor, so an entry never changes once made.
	 */
	private String objName;
	private String objType;
	private Object objRef;

	/**
	 * Package-private, so only classes in Server can make entries.
	 */
	RegistryEntry(String objName, Object objRef, String objType) {
		this.objName = objName;
		this.objRef = objRef;
		this.objType = objType;
	}

	public String getObjName() {
		return objName;
	}

	public String getObjType() {
		return objType;
	}

	public Object getObjRef() {
		return objRef;
	}
}
