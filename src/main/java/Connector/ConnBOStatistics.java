package Connector;

/**
 * Class holds the common Connector business object statistics collected by a BusObjManager
 */
public class ConnBOStatistics
{
	/**
	 * Fields are protected with no setters, so only subclasses or classes in this package fill
	 * them.
	 */
	public static final String copyrights = 
        "Licensed Material - Property of Acme " + 
        "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + 
        "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or" + 
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Name of the Business Object
	 */
	protected String name;
	/**
	 * Version of the Business Object
	 */
	protected String version;
    /**
     * Total number of Subscribers
     */
    protected int totalSubscribers;

	/**
	 * Retrieves the name of the Business Object
	 * @return the name of the Business Object
	 */
	public String getName()
	{
		// Returns null until the name field has been assigned.
		return name;
	}

	/**
	 * Retrieves the current version of the Business Object
	 * @return the version of the Business Object
	 */
	public String getVersion()
	{
		return version;
	}

	/**
	 * Get total number of subscribers
	 * @return totalSubscribers
	 */
	public int getTotalSubscribers()
	{
		// Zero until the field is assigned, since int fields default to 0.
		return totalSubscribers;
	}
}
