/*
 * Builds JVM command-line option strings from the JVM configuration section, or from the section
 * named JVM followed by a space and the subsystem name when one is given. Each getter reads one
 * key through CxContext.config and puts its option flag in front of the value. A failed read
 * yields an empty string, except for the maximum heap, which falls back to 128m. The library path
 * option comes from the running JVM's own system property rather than from configuration.
 */
package PrineVel;

import PrineVel.Exceptions.CxUpgradeFailureException;

public class CwJVMConfig implements Configurable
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
   SUBSYSTEM_NAME = "JVM" ;


   /**
    * Empty body, so an upgrade leaves the JVM section as it is.
    */
   public final void upgradeConfig(CxVersion oldVersion, CxVersion newVersion)
                   throws CxUpgradeFailureException
   {
   }


   /**
    * Key names looked up inside the chosen section by the getters below.
    */
   public static final String
   MIN_HEAP_SIZE = "MIN_HEAP_SIZE" ;

   public static final String
   MAX_HEAP_SIZE = "MAX_HEAP_SIZE" ;

   public static final String
   MAX_JAVA_STACK_SIZE = "MAX_JAVA_STACK_SIZE" ;

   public static final String
   MAX_NATIVE_STACK_SIZE = "MAX_NATIVE_STACK_SIZE" ;

   public static final String getJavaLibraryPathParmStr()
   {
     String stringValue ;

     // Passes the current process's library path on; for example, /opt/lib becomes
     // -Djava.library.path=/opt/lib.
     stringValue = System.getProperty("java.library.path");
     return "-Djava.library.path=" + stringValue ;
   }


   public static final String getMinHeapSizeParmStr(String subsystemName)
   {
     String stringValue = null ;

     String fullSubSystemName = null ;
     // The same rule is used in each getter: a null subsystemName reads section "JVM", and
     // "Server" reads section "JVM Server".
     if (subsystemName == null)
        fullSubSystemName = SUBSYSTEM_NAME ;
     else
        fullSubSystemName = SUBSYSTEM_NAME +
                            " " + subsystemName ;

     try  {
        stringValue = CxContext.config.getAttrValue(fullSubSystemName,MIN_HEAP_SIZE);
     } catch (CxConfigException ex) {
        stringValue = "";
     }

     // An empty string is returned as is, so no flag is added; a value such as 64m gives -ms64m.
     if (!stringValue.equals(""))
        stringValue = "-ms" + stringValue ;

     return stringValue ;
   }


   public static final String getMaxHeapSizeParmStr(String subsystemName)
   {
     String stringValue = null ;

     String fullSubSystemName = null ;
     if (subsystemName == null)
        fullSubSystemName = SUBSYSTEM_NAME ;
     else
        fullSubSystemName = SUBSYSTEM_NAME +
                            " " + subsystemName ;

     try  {
        stringValue = CxContext.config.getAttrValue(fullSubSystemName,MAX_HEAP_SIZE);
     } catch (CxConfigException ex) {
        // The maximum heap always gets an option, because the prefix below is added in every case.
        // When the read fails the value becomes 128m, giving -mx128m.
        stringValue = "128m";
     }

     stringValue = "-mx" + stringValue ;
     return stringValue ;
   }


   public static final String getMaxJavaStackSizeParmStr(String subsystemName)
   {
     String stringValue = null ;

     String fullSubSystemName = null ;
     if (subsystemName == null)
        fullSubSystemName = SUBSYSTEM_NAME ;
     else
        fullSubSystemName = SUBSYSTEM_NAME +
                            " " + subsystemName ;

     try  {
        stringValue = CxContext.config.getAttrValue(fullSubSystemName,
                                                    MAX_JAVA_STACK_SIZE);
     } catch (CxConfigException ex) {
        stringValue = "";
     }

     // Empty stays empty, so no option is added; a value such as 512k becomes -oss512k.
     if (!stringValue.equals(""))
        stringValue = "-oss" + stringValue ;

     return stringValue ;
   }


   public static final String getMaxNativeStackSizeParmStr(String subsystemName)
   {
     String stringValue = null ;

     String fullSubSystemName = null ;
     if (subsystemName == null)
        fullSubSystemName = SUBSYSTEM_NAME ;
     else
        fullSubSystemName = SUBSYSTEM_NAME +
                            " " + subsystemName ;

     try  {
        stringValue = CxContext.config.getAttrValue(fullSubSystemName,
                                                    MAX_NATIVE_STACK_SIZE);
     } catch (CxConfigException ex) {
        stringValue = "";
     }

     // Empty stays empty, so no option is added; a value such as 256k becomes -ss256k.
     if (!stringValue.equals(""))
        stringValue = "-ss" + stringValue ;

     return stringValue ;
   }

}
