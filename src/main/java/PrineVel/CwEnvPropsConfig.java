/*
 * Copies name/value pairs from the ENVIRONMENT_PROPERTIES configuration section into Java system
 * properties. Configuration upgrades reach this class through upgradeConfig, which changes
 * nothing.
 */
package PrineVel;

import PrineVel.Exceptions.CxUpgradeFailureException;

import java.util.Enumeration;

public class CwEnvPropsConfig implements Configurable
{
                                   //////////////////////////////
                                   //
                                   //   STATIC DATA MEMBERS
                                   //
                                   //////////////////////////////

   static final public String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) ValreDor(R) Servers(R) " +
      "Version 4.1, 5724-C10. " +
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

   public static final String
   SUBSYSTEM_NAME = "ENVIRONMENT_PROPERTIES" ;


   /**
    * Empty body, so an upgrade leaves this section as it is.
    */
   public final void upgradeConfig(CxVersion oldVersion, CxVersion newVersion)
                   throws CxUpgradeFailureException
   {
   }


   // Copies the configured environment properties into the system
   // properties that are not already set
   public static final void setEnvProps()
   {
     Enumeration allAttrs = null;

     // If the section cannot be read, the method returns before any system property is changed.
     try {
        allAttrs = CxContext.config.getAttrs(SUBSYSTEM_NAME);
     } catch ( CxConfigException ex ) {
        return;
     }

     while (allAttrs.hasMoreElements())
     {
        String KeyName = (String)allAttrs.nextElement();
        String KeyValue = null ;
        // A key whose value cannot be read is skipped, and the loop goes on with the remaining
        // keys.
        try  {
           KeyValue = CxContext.config.getAttrValue(SUBSYSTEM_NAME,KeyName);
        } catch (CxConfigException ex) {
           continue;
        }
        // Because of this check, a value given with -D on the JVM command line takes precedence
        // over the configured one.
        if (System.getProperty(KeyName) == null)
        {
           System.setProperty(KeyName, KeyValue);
        }
     }
   }

}
