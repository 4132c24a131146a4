package PrineVel;

/**
 * This class holds a list of constants shared amongst all of
 * the ValreDor products.
 */
public final class InterchangeConstants
{
  public final static String copyrights =
        "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Object type codes for connectors and collaborations.
   */
  public final static int
    OBJECT_TYPE_CONNECTOR = 1,
    OBJECT_TYPE_COLLABORATION = 2;

  /**
   * This can be used as the delimiter in your applications to help
   * break up a single error message string into an array of strings.
   */
  public static final String CXERR_MESSAGE_DELIM = "%";
  
}
