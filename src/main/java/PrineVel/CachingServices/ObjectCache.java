/*
 * A cache object that pools keep a reference to; getAvail and getObject return null for any input
 * and destroyCache has no effect, so callers must handle a null result.
 */
package PrineVel.CachingServices;

import java.util.Hashtable;

public class ObjectCache
{

    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    Hashtable objectHash;

    public Object getAvail()
    {
        return null;
    }

    public Object getObject(String name)
    {
        return null;
    }

    public void destroyCache()
    {
    }
}
