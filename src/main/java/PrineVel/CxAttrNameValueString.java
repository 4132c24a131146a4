package PrineVel;

/** The CxAttrNameValueString holds a key attribute name and its value.
 *  Each attribute value is a string, hence the "String" in the name of the class.
 */
public class CxAttrNameValueString
{
    /**
     * Both fields are public and may be null; the no-argument constructor leaves them unset.
     */
    static final public String copyrights =
        "Licensed Material - Property of Acme " +
        "Acme(R) ValreDor(R) Servers(R) " +
        "Version 4.1, 5724-C10. " +
        "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";


    //********Public Data Members**************

    public String keyName = null;   //The key attribute name
    public String keyValue = null;  //The value contained in the key attribute.

    public CxAttrNameValueString()
    {

   }
   
   /**
    * Stores the name and value as given, without checking either one.
    */
   public CxAttrNameValueString(String name, String value)
   {
      keyName = name;
      keyValue = value;
   }
   
}   //CxAttrNameValueString
