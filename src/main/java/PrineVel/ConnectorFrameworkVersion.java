/*
 * Reports the connector framework version, fixed at 4.0.0, and decides whether another version can
 * work with it.
 */
package PrineVel;

public class ConnectorFrameworkVersion
{
   static final public String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) ValreDor(R) Servers(R) " +
      "Version 4.1, 5724-C10. " +
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

   private static CxVersion version = new CxVersion(4, 0, 0);

   static public CxVersion getVersion()
   {
      return version;
   }

   /**
    * Returns true only when compareMajor gives 0 and compareMinor gives a value that is not
    * positive. Any other result returns false, so a different major version is always rejected.
    */
   static public boolean compatibleVersion(CxVersion aVersion)
   {
      boolean aComp = false; 

      if (version.compareMajor(aVersion) != 0) {
         return aComp;
      }

   // incompatible when the framework's minor version is newer than aVersion's
      if (version.compareMinor(aVersion) > 0) {
         return aComp;
      }

      return true;
   }


}
