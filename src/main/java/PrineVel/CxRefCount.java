/*
 * Keeps a count that starts at one, for the creator's reference. It never drops below zero, and
 * isEmpty reports when it reaches zero.
 */
package PrineVel;

// This class provides reference counting for objects.
public class CxRefCount
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private int m_count = 1;

    public void increment()
    {
        m_count++;
    }

    public void decrement()
    {
        // Once the count is zero, further decrements leave it at zero.
        if(m_count > 0)
        {
            m_count--;
        }
    }

    public boolean isEmpty()
    {
        return(m_count == 0);
    }

    public int getCount()
    {
        return(m_count);
    }
}
// end of CxRefCount class
