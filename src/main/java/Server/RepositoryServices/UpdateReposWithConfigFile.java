package Server.RepositoryServices;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.Exceptions.RepositoryException;

import java.util.Enumeration;

public class UpdateReposWithConfigFile
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

/**
 * For each attribute in config section s, writes a RecoveryMode of Deferred or Always
 * (case-insensitive) into that collaboration's SystemProperty and saves it when the value differs.
 */
public static void updateReposCollabProperty(String s)
{
	try
	{
		Enumeration attrs = CxContext.config.getAttrs(s);
		while (attrs.hasMoreElements())
		{
			ReposCollaboration collab = null;
			ReposProperty property = null;
			ReposAttribute attr = null;
			String name = (String) attrs.nextElement();
			String value = CxContext.config.getAttrValue(s, name);
			// Other values are logged as warnings and not written.
			if ((value.equalsIgnoreCase("Deferred"))||(value.equalsIgnoreCase("Always")))
			{
				collab = new ReposCollaboration();
				try
				{
					collab = collab.retrieve(name);
				}
				catch (RepositoryException re)
				{
					// the collaboration could not be retrieved; log a warning and go on with the next one
					CxContext.log.logMsg(1, name, CxContext.msgs.generateMsg(11081, 6, name, re.getMessage()));
					// One collaboration that cannot be retrieved does not stop the remaining
					// attributes.
					continue;
				}
				String strTemp;
				try
				{
					property = collab.getProperty("SystemProperty");
					attr = property.findAttributeIgnoreCase("RecoveryMode");
					strTemp = attr.getAttributeValue();
				}
				catch (RepositoryException re)
				{
					//If the RecoveryMode does not exist in the collaboration property, then add it.
					property.addAttribute("RecoveryMode", 1, value);
					collab.write();
					continue;
				}
				catch (Exception e)
				{
					// Any other failure also ends the whole update, not just this collaboration.
					return;
				}
				// Writes only when the stored value differs, ignoring case, to avoid redundant
				// repository writes.
				if (strTemp.equalsIgnoreCase(value))
					;
				else
				{
					attr.setAttributeValue(value);
					collab.write();
				}
			}
			else
			{
				// log a warning that the <name> collaboration's property file
				// setting for RecoveryMode does not have a valid value
				// of Deferred or Always
				CxContext.log.logMsg(1, name, CxContext.msgs.generateMsg(11080, 6, name));
			}
		}
	}
	catch (RepositoryException re)
	{
		CxContext.log.logMsg(re.getMessage());
	}
	catch (CxConfigException ce)
	{
		// A configuration error ends the update without logging.
		return;
	}
}

} // end class
