package PrineVel;

/**
 * this class is a utility
 **/

public class QueueLL {

	public final static String copyrights = "Licensed Material "
		+ "- Property of IBM IBM(R) ValreDor(R) Servers(R)"
		+ " Version 4.1, 5724-C10."
		+ " (C) Copyright IBM Corp. 1997-2002 - "
		+ "All Rights Reserved."
		+ " US Government Users Restricted Rights "
		+ "- Use, duplication or"
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "IBM Corp.";

	/**
	 * the linked list
	 **/
	private QueueLLNode head,tail;
	/**
	 * the current size of queue
	 **/
	private int size = 0;
	/**
	 * linked list of recycled nodes
	 **/
	private QueueLLNode freeNodes = null;
	/**
	 * number of recycled nodes
	 **/
	private int freeNodesCount = 0;
	/**
	 * the maximum number of recycled nodes kept
	 **/
	private int maxFreeNodes = 50;

	/**
	 * construets the queue, creates the first node,
	 * both head and tail are set to the this node
	 **/
	public QueueLL () {
		// The head node is a sentinel that never holds data, so the queue is empty exactly when
		// tail is back at head. The list is circular, so the last node's next is head.
		tail = head = allocNode();
	}

	/**
	 * constructs a <code>QueueLL</code> with the "maxFreeNodes"
	 * attribute.
	 * @param maxFreeNodes the attribute <code>MaxFreeNodes</code>
	 **/
	public QueueLL ( int maxFreeNodes ) {
		this();
		// This takes effect after this() has allocated the sentinel, so a value of 0 or less only
		// stops nodes being kept on later frees.
		this.maxFreeNodes = maxFreeNodes;
	}

	/**
	 * tests whether the queue is empty or not
	 * @return boolean whether the queue is empty or not
	 **/
	public synchronized boolean isEmpty() { return tail == head;  }

	/**
	 * returns the size of the queue
	 * @return int size of the queue
	 **/
	public synchronized int size() { return size;  }

	/**
	 * places the data to the end of the queue
	 * @param data Object to be added to the queue
	 **/
	public synchronized void enqueue ( Object data ) {
		QueueLLNode node;
		node = allocNode();
		node.data = data;
		node.prev = tail;
		node.next = tail.next;
		// The node is spliced in between tail and tail.next, the sentinel on the circular list.
		// The links must be set before tail moves, or the ring breaks.
		tail.next.prev = node;
		tail.next = node;
		tail = node;
		size++;
		// This wakes threads blocked in dequeue or dequeueFromTail with waitIfEmpty set.
		// enqueueAtHead notifies in the same way.
		notifyAll();  // let listeners know that an item has been added
	}

	/**
	 * treats the queue like a stack and places the item at the
	 * beginning of the queue
	 * @param data Object to be added to the top of the queue
	 **/
	public synchronized void enqueueAtHead ( Object data ) {
		QueueLLNode node;
		node = allocNode();
		// the old head node takes the data, the new node becomes the empty head
		head.data = data; 
		node.next = head;
		node.prev = head.prev;
		head.prev.next = node;
		head.prev = node;
		head = node; 
		size++;
		notifyAll();  // let listeners know that an item has been added
	}

	/**
	 * removes the object at the beginning of the queue and returns that
	 * object
	 * @param waitIfEmpty boolean whether to wait for an element if the queue is empty
	 * @return Object the removed object, or null if the queue is empty and not waiting
	 **/
	public synchronized  Object dequeue ( boolean waitIfEmpty ) 
	throws InterruptedException {

		// The loop rechecks after each wakeup, since another waiter may have taken the item first.
		// wait() releases this monitor, and its InterruptedException passes to the caller.
		if ( waitIfEmpty ) {
			while ( isEmpty() )
				wait();
		} else {
			if ( isEmpty() )
			return null;
		}

		QueueLLNode temp = head.next;
		Object tempData = temp.data;
		// When the last item is removed, tail must fall back to the sentinel so that isEmpty
		// becomes true again.
		if ( tail == temp ) {
			tail = head;
		}
		temp.prev.next = temp.next;
		temp.next.prev = temp.prev;
		size--;
		// The node is unlinked before it is recycled, because freeNode clears next, prev and data.
		freeNode(temp);
		return tempData;
	}

	/**
	 * removes the object at the tail of the queue and returns that
	 * object
	 * @param waitIfEmpty boolean whether to wait for an element if the queue is empty
	 * @return Object the removed object, or null if the queue is empty and not waiting
	 **/
	public synchronized  Object dequeueFromTail ( boolean waitIfEmpty ) 
	throws InterruptedException {

		if ( waitIfEmpty ) {
			while ( isEmpty() )
				wait();
		} else {
			if ( isEmpty() )
			return null;
		}

		// grab the node from the queue
		// and fix up the tail pointer
		QueueLLNode temp = tail;
		Object tempData = temp.data;
		// With one item, temp.prev is the sentinel, so tail becomes head and the queue reads as
		// empty.
		tail = temp.prev;

		// rearrange the links
		temp.prev.next = temp.next;
		temp.next.prev = temp.prev;

		// return results
		size--;
		freeNode(temp);
		return tempData;
	}

	/**
	 * returns the object at the beginning of the queue without
	 * removing it from the queue
	 * @return Object the first object, or null if the queue is empty
	 **/
	public synchronized Object peek() {
		if (isEmpty())
			return null;
		// head is the sentinel, so the first item sits in head.next.
		return head.next.data;
	}

	/**
	 * returns the object at the tail of the queue without
	 * removing it from the queue
	 * @return Object the last object, or null if the queue is empty
	 **/
	public synchronized Object peekAtTail() {
		if (isEmpty())
			return null;
		return tail.data;
	}

	/**
	 * removes everything in the queue
	 **/
	public synchronized void removeAllElements() {

		// dequeue(false) never waits. This also stops early at an item that is itself null, since
		// null marks the end of the loop.
		try {
			while (dequeue(false) != null);
		} catch (InterruptedException ie) {
			// Don't think this can happen because we're telling it not to block...
		}
	}

	/**
	 * gets the newly created node, if necessary
	 * @return QueueLLNode the description
	 **/
	protected synchronized QueueLLNode allocNode() {
		QueueLLNode node;

		// Recycled nodes are taken from the free stack, which is linked through next.
		if (freeNodes == null) {
			node = new QueueLLNode();
		} else {
			node = freeNodes;
			freeNodes = node.next;
			freeNodesCount--;
		}

		// A fresh node points to itself, so a lone sentinel forms a ring of one.
		node.next = node;
		node.prev = node;

		return node;
	}

	/**
	 * frees this node and marks it free for re-allocation
	 * @param node QueueLLNode the node in the queue
	 **/
	protected synchronized void freeNode(QueueLLNode node) {
		node.next = null;
		node.prev = null;
		node.data = null;

		// Up to maxFreeNodes nodes are kept. Any beyond that are dropped for the garbage
		// collector.
		if (freeNodesCount < maxFreeNodes) {
			node.next = freeNodes;
			freeNodes = node;
			freeNodesCount++;
		}
	}
}
