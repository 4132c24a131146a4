/*
 * Walks a pool's Vector from its last index down to index 0, so elements come out from the tail to
 * the head.
 */
package PrineVel.CachingServices;

import java.util.Enumeration;
import java.util.Vector;

public class MruListEnumerator implements Enumeration
{

    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Hubware(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    Vector mruList;
    int currIndex;

    public MruListEnumerator(Vector newList)
    {
        mruList = newList;
        // An empty Vector gives -1 here, so hasMoreElements is false from the start.
        currIndex = newList.size()-1;

    }

    public boolean hasMoreElements()
    {
        if (currIndex >= 0)
            return true;
        else
            return false;
    }

    public Object nextElement()
    {
        // Post-decrement returns the current element and then steps one place toward the head; a
        // call after index 0 asks elementAt for index -1, which throws
        // ArrayIndexOutOfBoundsException.
        return mruList.elementAt(currIndex--);
    }

}
