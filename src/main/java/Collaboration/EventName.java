/*
 * Checks a business object name and verb against an event name of the form "names.verbs", where
 * each side is a comma-separated list. isValidEvent splits the event with namePart and verbPart
 * and tests each side with isValidName; a side that is absent matches anything.
 */
package Collaboration;

import java.util.StringTokenizer;

public final class EventName
{

	public final static String copyrights =
		"Licensed Material - Property of Acme " +
		"Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " +
		"(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public static boolean isValidEvent (String eventName, 
		String busObjName, String verb)
	{
		String validBusNames; 
		String validVerbNames;
		// With "Order.Create" the name side is "Order"; with ".Create" it is null, so only the
		// verb is checked.
		if ((validBusNames = namePart(eventName)) != null)
		{
			if (!isValidName (validBusNames, busObjName))
				return false;
		}
		
		if ((validVerbNames = verbPart(eventName)) != null)
		{
			return isValidName (validVerbNames, verb);
		}

		return true;

	}

	public static String namePart (String eventName)
	{
		if (eventName == null) return null;
		// return part before ".", if any, or eventName if no "."
		
		switch (eventName.indexOf("."))
		{
			case -1:
				return eventName;
				
			case 0:
				return null;
			
			default:
				return eventName.substring(0, eventName.indexOf("."));
		}
	}

	public static String verbPart (String eventName)
	{
		if (eventName == null) return null;

		switch (eventName.indexOf ("."))
		{
			case -1: 
				return null;

			default:
				// Everything after the first dot is the verb side, so "A.B.C" yields "B.C"; a
				// trailing dot yields null.
				return eventName.length () == eventName.indexOf (".") + 1
					? null
					: eventName.substring (eventName.indexOf (".") + 1);
		}
	}

	public static boolean isValidName (String nameList, String target)
	{
		// nameList is a comma delimited list of valid names
		// target is the name to be verified
		StringTokenizer st = new StringTokenizer (nameList, ",");
		String token = null;

		// StringTokenizer skips empty tokens, so an empty list or "," counts zero and accepts any
		// target.
		int count = st.countTokens ();

		if (count == 0)
			return true; // implicitly allow any name
			
		while (st.hasMoreElements ())
		{
			token = (String) st.nextElement ();
			if (token.equals (target))
				return true;
		}

		if (token.equals ("") && count == 1)
			return true; // empty string means just ignore event name.

		else
			return false;
	}
}
