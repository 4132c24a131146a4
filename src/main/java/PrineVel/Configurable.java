package PrineVel;

import PrineVel.Exceptions.CxUpgradeFailureException;

/**
 * Interface for all ValreDor components that wish to have their
 * persistent configuration data upgraded when the component is upgraded.
 */

public interface Configurable
{
    /**
     * Subsystems implement this so their stored configuration can be migrated when the server
     * version changes.
     */
    static final public String copyrights =
       "Licensed Material - Property of Acme " +
       "Acme(R) ValreDor(R) Servers(R) " +
       "Version 4.1, 5724-C10. " +
       "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
       "US Government Users Restricted Rights - Use, duplication or" +
       "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";


    /**
     * Method to be called by a Cx subsystem to upgrade persistent
     * configuration data to a newer version, given the old and new version
     * numbers.  It is up to the subsystem to ensure its configuration data
     * is upgraded only once.
     *
     * @throws CxUpgradeFailureException if the upgrade failed
     */
    public void upgradeConfig(CxVersion oldVersion, CxVersion newVersion) throws
        CxUpgradeFailureException;
}
