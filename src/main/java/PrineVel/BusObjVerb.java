/*
 * Holds a verb name with its application-specific text. The constructor turns the connector
 * null-string marker into a real null, and clone builds a new instance from the two stored fields.
 */
package PrineVel;

import PrineVel.Connectors.ConnectorConstants;

public class BusObjVerb {

   static final public String copyrights =
      "Licensed Material - Property of Acme " +
      "Acme(R) ValreDor(R) Servers(R) " +
      "Version 4.1, 5724-C10. " +
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";


   private String verb;
   private String AppSpecificText;

   public BusObjVerb(String verbName, String appText) {
      verb = verbName;
      // A null appText and the marker both end up stored as null, so getAppSpecificText returns
      // null for either; any other text is kept as given.
      if ((appText != null) && 
         (appText.equals(ConnectorConstants.CW_NULL_STRING)))
      {
         AppSpecificText = null;
      }
      else
      {
         AppSpecificText = appText;
      }
   }


   public Object clone() {
      return new BusObjVerb(verb,AppSpecificText);
   }

   public String getVerb() {
      return verb;
   }
   public String getAppSpecificText() {
      return AppSpecificText;
   }

}
