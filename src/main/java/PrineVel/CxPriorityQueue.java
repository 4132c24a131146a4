package PrineVel;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ListIterator;
import java.util.Vector;

/**
 * A thread-safe queue ordered by integer priority. dequeue always takes the element at list index
 * 0.
 */
public class CxPriorityQueue
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    // inner class to represent a node in the priority queue
    //
    private class Node
    {
        int priority;
        Object item;

        public Node(Object item, int priority)
        {
            this.priority = priority;
            this.item = item;
        }
    }

    // Public class constants
    //
    public static final int LOW_PRIORITY = 1;
    public static final int MEDIUM_PRIORITY = 2;
    public static final int HIGH_PRIORITY = 3;
    public static final int DEFAULT_PRIORITY = MEDIUM_PRIORITY;
    public static final int DEFAULT_INITIAL_SIZE = 10;

    // Class members
    //
    ArrayList nodes;


    public CxPriorityQueue()
    {
        this(DEFAULT_INITIAL_SIZE);
    }

    public CxPriorityQueue(int initialSize)
    {
        nodes = new ArrayList(initialSize);
    }

    public synchronized void enqueue(Object item)
    {
        enqueue(item, DEFAULT_PRIORITY);
    }

    public synchronized void enqueue(Object item, int priority)
    {
        Node node = new Node(item, priority);
        int size;

        // Only an item whose priority is strictly above the last node's priority takes the
        // shifting path. Items with equal or lower priority are appended, so they leave in arrival
        // order.
        if ((size = nodes.size()) != 0 &&
            node.priority > ((Node)nodes.get(size - 1)).priority)
        {
            // if the element to be inserted is of higher priority then one or
            // more elements in the queue, we have to insert it properly
            int index = size;
            // A placeholder slot is appended first so that set(index) is valid at index == size.
            nodes.add(null);

            while (index > 0)
            {
                // The walk steps back one slot at a time. Each node moved
                // goes into the vacated slot, until a node with priority at least as high is
                // found.
                Node tempNode = (Node)nodes.get(index - 1);

                if (node.priority > tempNode.priority)
                    nodes.set(index, tempNode);
                else
                    break;
                index--;
            }
            nodes.set(index, node);
        }
        else
        {
            // if the element has lower priority then all the elements in the 
            // queue we can just append it to the end of the queue
            nodes.add(node);
        }
    }

    /**
     * Returns null when the queue is empty. A null item that was enqueued cannot be told apart
     * from this.
     */
    public synchronized Object dequeue()
    {
        Object returnObj = null;

        if (isEmpty() != true)
        {
            returnObj = ((Node)nodes.remove(0)).item;
        }

        return returnObj;
    }

    public synchronized int size()
    {
        return nodes.size();
    }

    public synchronized boolean isEmpty()
    {
        return nodes.isEmpty();
    }

    public synchronized void clear()
    {
        nodes.clear();
    }

    /**
     * Returns a snapshot of the items in list order, so later queue changes do not affect it.
     */
    public synchronized Enumeration getElements()
    {
        int size = nodes.size();
        Vector elements = new Vector(size);
        ListIterator i = nodes.listIterator();

        while (i.hasNext() == true)
        {
            elements.addElement(((Node)i.next()).item);
        }

        return elements.elements();
    }
}
