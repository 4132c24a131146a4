package Server.RepositoryServices;

/**
 * Contains the interface which is implemented by all
 * repository objects that are used for Runtime meta data information, i.e. ReposNativeMap,
 * ReposIntegrationMap
 */
public interface RunTimeMetaData {
    public static final String copyrights =
    "Licensed Material - Property of Example Corp Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

/*
* Integer that represents the ownership type for a Map
*/
    public static final int OWNER_TYPE_MAP = 0;

/**
 * String repesentation of the ownership type for an entity
 */
    public static final String[] OWNER_TYPE_NAME = {
                                                        "NativeMap",
                                                        "Invalid Owner Type"};

/**
 * Returns the name of the entity.
 * @return the entity name.
 */
    String getEntityName();

/**
 * Obtain the runtime metadata class path definition.
 * @return the class path string as specified by the implementer.
 */
    String getClassPath();

/**
 * Determine the kind of owner this entity represents for Run Time meta data information.
 *
 * @return ownerType the owner type.
 */

   int getOwnerType();

/**
 * Get the current trace level
 */
   int getTraceLevel();
}
