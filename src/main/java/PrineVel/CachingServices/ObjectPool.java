/*
 * Keeps a pool's objects in one Vector ordered by recency, where index 0 is the most recently used
 * and the last index the least. putMRU adds objects at the head and putLRU at the tail; getMRU and
 * getLRU read either end, and objects leave by identity or from the head. init must run before any
 * other call, since it creates the Vector and sets the owning cache and name.
 */
package PrineVel.CachingServices;

import java.util.Enumeration;
import java.util.Vector;

public class ObjectPool
{

    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    protected String name;
    protected ObjectCache cacheRef;
    private Vector mruList;

    public void init(ObjectCache ownerCache, String newName)
    {
        mruList = new Vector();
        cacheRef = ownerCache;
        name = newName;
    }

    /**
     * Returns the least recently used object (the last one in the list),
     * or null if the pool is empty.
     */
    public Scavengeable getLRU()
    {
      Scavengeable candidate = null;
      try
      {
        if (mruList.size() == 0) return candidate;
        // size()-1 is the tail; the size check above keeps an empty pool from asking for index -1.
        candidate = (Scavengeable)mruList.elementAt(mruList.size()-1);
      }catch(ArrayIndexOutOfBoundsException e){}
      return candidate;
    }

    public final void putLRU(Scavengeable obj)
    {
        mruList.addElement(obj);
    }

    public final void putMRU(Scavengeable obj)
    {
        // insertElementAt shifts every existing element up by one, so the previous head becomes
        // index 1.
        mruList.insertElementAt(obj,0);
    }

    public Scavengeable getMRU()
    {
        Scavengeable candidate = null;
      try
      {
        if (mruList.size() == 0) return candidate;
        candidate = (Scavengeable)mruList.elementAt(0);
      }catch(ArrayIndexOutOfBoundsException e){}
      return candidate;
    }


    protected void removeObject(Scavengeable obj)
    {
        // removeElement drops only the first element equal to obj; an object added twice keeps its
        // second entry.
        mruList.removeElement(obj);
    }

    protected void removeMRU()
    {
        // An empty pool makes this throw ArrayIndexOutOfBoundsException, so callers must check the
        // size first.
        mruList.removeElementAt(0);
    }

    public final Enumeration getPoolEnumerator()
    {
        // Enumerates head to tail, the reverse of the order MruListEnumerator gives.
        return mruList.elements();
    }

    protected final int getMRUListSize()
    {
        return mruList.size();
    } 
    
    public final ObjectCache getOwnerCache()
    {
    	return cacheRef;
    }

}
