package PrineVel;

//-------------------------------------------------------------------------------
// This class contains the head and tail pointing to the LinkObjects.
//-------------------------------------------------------------------------------
public class LinkHeader
{
  public static final String copyrights =
        "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private LinkObj  head; // The head refers to LinkObj
  private LinkObj  tail; // The tail refers to LinkObj
  private int        count;
  // Default Constructor.
  public LinkHeader()
  {
    // The sentinel head and tail nodes mean that insert and delink never need null checks at the
    // ends. Real nodes always sit between them.
    head = new LinkObj("DummyHead"); // Creates new Dummy Head.
    tail = new LinkObj("DummyTail"); // Creates new Dummy Tail.
    head.next = tail; // Links the Head to the tail.
    head.prev = null;
    tail.next = null;
  }
  // Delinks the given LinkObj.
  public void delink(LinkObj linkObj)
  {
    // The node must currently be linked into this list, with non-null prev and next. Delinking a
    // node twice corrupts the links and the count.
    synchronized (this)
    {
      linkObj.prev.next = linkObj.next;
      linkObj.next.prev = linkObj.prev;
      count--;
    }
  }

  // Adds the given LinkObj to the linkObj List.
  public void addToList(LinkObj linkObj)
  {
    synchronized (this)
    {
      // New nodes are always inserted just after the dummy head, so the list runs from newest to
      // oldest.
      linkObj.next   = head.next;
      linkObj.prev   = head;
      head.next.prev = linkObj;
      head.next      = linkObj;
      count++;
    }
  }
}
