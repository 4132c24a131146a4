package PrineVel.ThreadingServices;

import PrineVel.CxVector;

/**
 * The Mailbox class is a blocking Mailbox allowing an infinite or fixed number
 * of entries.
 */
public class Mailbox
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  /**
   * Queue used to store enqueued objects.
   */
  private CxVector queue;

  /**
   * Never read or written by any method of this class.
   */
  private int status;

  /**
   * Index of the object in the queue to be sent out next.
   */
  private int nextItem;

  /**
   * Constant used to mark an item as deleted in the vector.
   */
  private static final Object DELETED_ITEM = null;

  /**
   * Max depth in the Mailbox.
   */
  private long maxQueueDepth;

  /**
   * Set only for the span of a wait inside getNext; the pool reads it to decide whether an idle
   * thread is already waiting for work.
   */
  private boolean mailboxCurrentlyBlocking;

  /**
   * Number of threads waiting in drain; while any does, every waiter is woken, so a wakeup
   * cannot go to a thread it is not meant for.
   */
  private int drainWaiting;

  public static final int ENQUEUE_SUCCEED = 0;
  public static final int ENQUEUE_FAIL = -1;

  public Mailbox ()
  {
    // Long.MAX_VALUE acts as unbounded, because the size test in enqueue can never reach it.
    this (Long.MAX_VALUE);
  }

  public Mailbox (CxVector v)
  {
    this (v, Long.MAX_VALUE);
  }

  /**
   * The supplied vector is used as is, so rewind first compacts out any null slots it already
   * holds.
   */
  public Mailbox (CxVector v, long maxQueueDepth)
  {
    this.maxQueueDepth = maxQueueDepth;
    queue = v;

    // Reset the Mailbox and set everything to zero.
    rewind ();
  }

  /**
   * Constructor for the <code> Mailbox</code> with the given maximum number of
   * entries.
   */
  public Mailbox (long maxQueueDepth)
  {
    // Unlike the vector constructor, this skips rewind because a new vector has no deleted slots
    // to compact.
    this.maxQueueDepth = maxQueueDepth;
    queue = new CxVector ();
    nextItem = 0;
  }

  /**
   * Places an object on the <code> Mailbox</code>.
   * 
   * @param obj
   *          The object to be placed in the mailbox.
   */
  public synchronized int enqueue (Object obj)
  {
    // The test is for equality, so a depth of zero or less never matches and the mailbox behaves
    // as unbounded.
    if (queue.size () == maxQueueDepth)
    {
      return ENQUEUE_FAIL;
    }
    queue.addElement (obj);
    wake ();
    return ENQUEUE_SUCCEED;
  }

  /**
   * Retrieves the next object sent to the <code> Mailbox</code> object. If
   * <code> Mailbox</code> is empty and block is true, the call will block
   * until the next object is put on the mailbox.
   * 
   * @param block
   *          The flag indicating that the caller might want to block while
   *          there are no messages in the mailbox.
   * 
   * @return The next unread object in the mailbox or <tt>null</tt> if mailbox
   *         is empty.
   * 
   * @exception InterruptedException
   *              if interrupted while waiting for next object.
   * 
   */
  public Object dequeue (boolean block) throws InterruptedException
  {
    return getNext (block, true);
  }

  /**
   * Gets the next object from the <code> Mailbox</code> object. The call
   * will block depending on the actual timeout.
   * 
   * @param timeout
   *          The amount of time allowed for a thread to wait until an object
   *          can be retrieved from the mailbox. If timeout is zero the
   *          thread should block indefinitely until it is notified or
   *          interrupted. If it is less than zero, the thread shouldn't block.
   * 
   * @return Returns next object of mailbox if found <tt>null</tt> if timed
   *         out.
   * 
   */
  public Object dequeue (long timeout) throws InterruptedException
  {
    return getNext (timeout, true);
  }

  /**
   * Deletes the object from the <code> Mailbox</code> queue.
   * 
   * @param obj
   *          The object to be removed from the queue.
   * 
   * 
   */
  public synchronized void delete (Object obj)
  {
    // If obj is absent, indexOf gives -1 and setElementAt throws. A slot already read is nulled
    // rather than removed so nextItem keeps pointing at the right element; an unread item is
    // removed, so it is neither handed out nor counted, and drain is woken if it was the last.
    int n = queue.indexOf (obj);
    if (n < nextItem)
      queue.setElementAt (DELETED_ITEM, n);
    else
      queue.removeElementAt (n);
    itemTaken (true, queue.size ());
  }

  /**
   * Gets the next object from the <code> Mailbox</code> object. Unlike
   * dequeue, the object is not marked as deleted in the queue.
   * 
   * @param block
   *          The flag indicating that the caller might want to block while
   *          there are no messages in the mailbox.
   * 
   * 
   * @return Returns next object of mailbox or <tt>null</tt> if mailbox is
   *         empty.
   * 
   */
  public Object peek (boolean block) throws InterruptedException
  {
    return getNext (block, false);
  }

  /**
   * Resets the pointer that keeps track of the next unread object, back to the
   * first object in the <code> Mailbox</code> queue.
   */
  public synchronized void rewind ()
  {
    // Clean up the queue by removing the deleted items
    for (int i = queue.size () - 1; i >= 0; i--)
    {
      // Deleted slots hold null, so any null the caller enqueued is also dropped here.
      if (queue.elementAt (i) == DELETED_ITEM)
        queue.removeElementAt (i);
    }

    // getNext drops consumed slots only from the front, so slots behind a peeked item and slots
    // nulled by delete are given back here.
    queue.trimToSize ();

    nextItem = 0;
  }

  /**
   * Obtains next object. If remove is true, the object is marked as deleted
   * in the queue. If block is true and the Mailbox is empty, the thread will
   * block indefinitely.
   * 
   * @param remove
   *          Should the object be removed from the <code>Mailbox</code>.
   * 
   */
  private synchronized Object getNext (boolean block, boolean remove)
    throws InterruptedException
  {
    int queueSize;

    // Loops because a wakeup can come from another notify or be spurious; the queue must be
    // checked again before reading.
    while ((queueSize = queue.size ()) <= nextItem)
    {
      if (!block)
        return null;
      else
      {
        setMailboxCurrentlyBlocking ();
        wait ();
        resetMailboxCurrentlyBlocking ();
      }
    }

    Object temp = queue.elementAt (nextItem);

    if (remove)
    {
      // The slot is nulled, so the indexes of later items do not shift until the consumed
      // slots at the front are dropped by itemTaken.
      queue.setElementAt (DELETED_ITEM, nextItem);
    }
    nextItem++;
    itemTaken (remove, queueSize);

    return temp;
  }

  /**
   * Wakes one waiter, or all of them while a thread waits in drain: a single wakeup could go to
   * drain, which waits again while a reader stays asleep.
   */
  private void wake ()
  {
    if (drainWaiting > 0)
      notifyAll ();
    else
      notify ();
  }

  /**
   * After an item is read or deleted: wakes drain once the last queued item has been taken out
   * (all are woken while drain waits, so a waiting reader cannot take the wakeup meant for drain),
   * and drops the consumed slots at the front, so they neither count toward the maximum depth nor
   * keep storage.
   */
  private void itemTaken (boolean remove, int queueSize)
  {
    if (remove && queueSize == nextItem)
      wake ();
    while (nextItem > 0 && queue.elementAt (0) == DELETED_ITEM)
    {
      queue.removeElementAt (0);
      nextItem--;
    }
  }

  /**
   * Obtains next object.
   * 
   * @param remove
   *          Should the object be removed from the <code> Mailbox</code>.
   * 
   */
  private synchronized Object getNext (long timeout, boolean remove)
    throws InterruptedException
  {
    int queueSize;

    while ((queueSize = queue.size ()) <= nextItem)
    {
      if (timeout < 0)
      {
        return null;
      }
      setMailboxCurrentlyBlocking ();
      // A timeout of 0 waits with no time limit, and the loop then checks the queue again.
      wait (timeout);
      resetMailboxCurrentlyBlocking ();
      // A positive timeout gives up after a single wait even if that wait ended early, so it can
      // return null before the full time has passed.
      if (timeout > 0 && (queueSize = queue.size ()) <= nextItem)
        return null;
    }

    Object temp = queue.elementAt (nextItem);
    if (remove)
    {
      queue.setElementAt (DELETED_ITEM, nextItem);
    }
    nextItem++;
    itemTaken (remove, queueSize);
    return temp;
  }

  private synchronized void setMailboxCurrentlyBlocking ()
  {
    mailboxCurrentlyBlocking = true;
  }

  private synchronized void resetMailboxCurrentlyBlocking ()
  {
    mailboxCurrentlyBlocking = false;
  }

  public synchronized boolean isMailboxCurrentlyBlocking ()
  {
    return mailboxCurrentlyBlocking;
  }

  /**
   * Returns when all messages have been removed.
   */
  public synchronized void drain ()
  {
    // Waits until every item has been read by a dequeue or a peek; an interrupt is swallowed and
    // waiting continues.
    while (queue.size () > nextItem)
    {
      drainWaiting++;
      try
      {
        wait ();
      }
      catch (InterruptedException ie)
        {
        }
      drainWaiting--;
    }
  }

  protected synchronized long getMaxQueueDepth ()
  {
    return maxQueueDepth;
  }

  protected synchronized void setMaxQueueDepth (long maxQueueDepth)
  {
    this.maxQueueDepth = maxQueueDepth;
  }

}
