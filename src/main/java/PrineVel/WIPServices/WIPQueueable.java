/*
 * Declares what a WIP queue offers: adding events, handing them out through peek, releasing and
 * deleting them after delivery, and reloading them from persistent storage, either plainly or at
 * start-up.
 */
package PrineVel.WIPServices;

public interface WIPQueueable  {
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example Corp(R) Sample Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public void enqueue (WIPObject obj) throws WIPException;
    public void dequeue (WIPObject obj) throws WIPException;
    public WIPObject peek (boolean block) throws WIPException;
    public void delete (WIPObject obj) throws WIPException;
    public void loadWIPQueue ()  throws WIPException;
    public void loadWIPQueue (boolean s)  throws WIPException;

}
