/*
 * Connector status that turns its int code into display text from
 * CommonSystemManagement.STATUS_STRINGS, using the code itself as the array index. A new object
 * starts as INACTIVE. The instance getStatusString reads the inherited status field, while the
 * static overload does the same lookup for any code passed in. Codes other than the six named ones
 * map to the entry at index 11.
 */
package PrineVel.Connectors;

import PrineVel.SystemManagement.CommonSystemManagement;

public class ConnStatus extends Status
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * These codes double as indexes into STATUS_STRINGS, so that array needs at least 13 entries
     * to reach RECOVERING = 12, or the static string fields below fail while the class loads.
     */
    public static final int ACTIVE = 4; // 0x4
    public static final int PAUSED = 8; // 0x8
    public static final int INACTIVE = 6; // 0x6
    public static final int RETRYING = 9; // 0x9
    public static final int UNAVAILABLE = 10; // 0xA
    public static final int RECOVERING = 12; // 0xC

    public static final String ACTIVE_STRING = CommonSystemManagement.STATUS_STRINGS[ACTIVE];
    public static final String INACTIVE_STRING = CommonSystemManagement.STATUS_STRINGS[INACTIVE];
    public static final String PAUSED_STRING = CommonSystemManagement.STATUS_STRINGS[PAUSED];
    public static final String RETRYING_STRING = CommonSystemManagement.STATUS_STRINGS[RETRYING];
    public static final String UNAVAILABLE_STRING = CommonSystemManagement.STATUS_STRINGS[UNAVAILABLE];
    /**
     * Index 11 has no named code here; its text is the fallback for any unmatched status.
     */
    public static final String UNKNOWN_STRING = CommonSystemManagement.STATUS_STRINGS[11];
    public static final String RECOVERING_STRING = CommonSystemManagement.STATUS_STRINGS[RECOVERING];

    public ConnStatus()
    {
        super();
        // Replaces the starting value, so getStatusString on a fresh object gives INACTIVE_STRING.
        status = INACTIVE;
    }

    /**
     * Example: after setStatus(9) this returns RETRYING_STRING; after setStatus(5) or
     * setStatus(-1) it falls through to UNKNOWN_STRING.
     */
    public String getStatusString()
    {
      String statusString = null;
      switch (status)
      {
         case ACTIVE:
            statusString = ACTIVE_STRING;
         break;

         case INACTIVE:
            statusString = INACTIVE_STRING;
         break;

         case PAUSED:
            statusString = PAUSED_STRING;
         break;

         case RETRYING:
            statusString = RETRYING_STRING;
         break;

         case UNAVAILABLE:
            statusString = UNAVAILABLE_STRING;
         break;

         case RECOVERING:
            statusString = RECOVERING_STRING;
         break;

         default:
            statusString = UNKNOWN_STRING;
      }
      return statusString;
    }

    /**
     * Same mapping as the instance method but on a passed code, so the two switches must be kept
     * in step when a code is added.
     */
    public static String getStatusString(int statusCode)
    {
      String statusString = null;
      switch (statusCode)
      {
         case ACTIVE:
            statusString = ACTIVE_STRING;
         break;

         case INACTIVE:
            statusString = INACTIVE_STRING;
         break;

         case PAUSED:
            statusString = PAUSED_STRING;
         break;

         case RETRYING:
            statusString = RETRYING_STRING;
         break;

         case UNAVAILABLE:
            statusString = UNAVAILABLE_STRING;
         break;

         case RECOVERING:
            statusString = RECOVERING_STRING;
         break;

         default:
            statusString = UNKNOWN_STRING;
      }
      return statusString;
    }
}
