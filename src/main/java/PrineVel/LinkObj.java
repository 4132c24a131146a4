package PrineVel;

/**
 * The class <code>LinkObj</code> has three parts: the next pointer,
 * prev pointer and the name.
 */
//-------------------------------------------------------------------------------
// This class contains the pointers to the next and previous LinkObjs.
//-------------------------------------------------------------------------------
public class LinkObj
{
  public static final String copyrights =
        "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Next and prev are managed by LinkHeader under its lock, and they are null until the node is
   * added to a list.
   */
  protected String      name;
  protected LinkObj  next;
  protected LinkObj  prev;

  // Constructor
  public LinkObj(String name)	{ this.name = name;	}
  /**
   * The name is fixed at construction, and the sentinels use "DummyHead" and "DummyTail".
   */
  public String getName()		{ return name;		}
}
