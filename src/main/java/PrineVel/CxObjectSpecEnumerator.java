/*
 * Walks a private copy of a spec array, from index 0 up to its end. A caller changing its own
 * array afterwards does not change what is returned.
 */
package PrineVel;

import java.util.Enumeration;

public class CxObjectSpecEnumerator implements Enumeration
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private CxObjectSpec specList[];
	private int index;

	// C'tor which accepts the specList to be enumerated
	public CxObjectSpecEnumerator(CxObjectSpec specList[])
	{
		this.specList = specList.clone();
		index = 0;
	}

    public boolean hasMoreElements()
    {
        return (index < specList.length) ? true : false;
	}

    public Object nextElement()
    {
		// Returns the current slot and then advances. A call after hasMoreElements turns false
		// throws ArrayIndexOutOfBoundsException.
		return(Object)specList[index++];
	}


}
