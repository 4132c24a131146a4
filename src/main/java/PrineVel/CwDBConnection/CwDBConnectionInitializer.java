package PrineVel.CwDBConnection;

import PrineVel.PersistentServices.AccessorRegistrationException;
import PrineVel.PersistentServices.ConnectionInitializer;
import PrineVel.PersistentServices.PersistentSession;

/**
 * Implements ConnectionInitializer for this package. Its registration hook adds no accessors, so a
 * session passed in is left unchanged.
 */
public class CwDBConnectionInitializer implements ConnectionInitializer
{
    public static final String copyrights =
        "Licensed Material - Property of IBM "+
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
        "US Government Users Restricted Rights - Use, duplication or"+
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Registers the connection accessor with the PersistentSession object.
     * Currently registers nothing.
     *
     * @param   persistentSession the PersistentSession object to register the accessor with.
     * @exception   AccessorRegistrationException   thrown when accessor registration fails.
     */
    public void registerDBAccessors( PersistentSession persistentSession )
    throws AccessorRegistrationException
    {
    }
}
