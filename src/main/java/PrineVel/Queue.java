package PrineVel;

import java.util.Enumeration;

/**
 * First-in, first-out list of objects backed by a CxVector. It allows null and duplicate entries.
 */
public class Queue {
	public static final String copyrights =
		"Licensed Material - Property of Example Corp " +
		"Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. " +
		"1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private CxVector queue = new CxVector();

	public Queue(Object object_) {
		queue.addElement(object_);
	}

	public Queue() {
	}

	public void append(Object object_) {
		queue.addElement(object_);
	}

	/**
	 * Adds the object at the front, so it becomes the next first().
	 */
	public void insert(Object object_) {
    	try{
            queue.insertElementAt(object_, 0);
        }catch(ArrayIndexOutOfBoundsException e) {
		}
	}

	// Removes all elements from the queue.
	public void clear() {
		queue.removeAllElements();
	}

	public int entries() {
		return queue.size();
	}

	// Get first element, does not remove the element from the queue.
	public Object first() {
		return queue.firstElement();
	}

	// Get last element, does not remove the element from the queue.
	public Object last() {
		return queue.lastElement();
	}

	// Removes a specific element from the queue.
	public void removeElement(Object object_) {
		queue.removeElement(object_);
	}

	// Enumerates the elements of the queue, first to last.
	public Enumeration elements() {
		return queue.elements();
	}
}
