/*
 * Exposes a java.util.Enumeration of filter strings through the CORBA filter-enumeration
 * interface. Both methods delegate to the one Enumeration passed in, so it is consumed as it is
 * read.
 */
package Server.Trace;

import PrideTia.ITracingFilterEnumPOA;

import java.util.Enumeration;

public class IdlTracingFilterEnum extends ITracingFilterEnumPOA
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private Enumeration localList;

  public IdlTracingFilterEnum(Enumeration list)
  {
    localList = list;
  }

	public boolean IhasMoreElements()
	{
	  return localList.hasMoreElements();
	}

	public String InextElement()
	{
      // Every element must be a String; reading past the end throws NoSuchElementException.
      return (String)localList.nextElement();
	}
}
