/*
 * A single shared handler whose SAX hooks ignore every event; the factory maps a tag to it when
 * that tag's class name is null, so the parent forwards that element's contents here and they are
 * dropped.
 */
package JallaLin;

import org.xml.sax.Attributes;

public class XMLEmptyProcessor extends XMLBaseProcessor
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

	private XMLEmptyProcessor()
	{
		super(null, null);
	}

	public static XMLEmptyProcessor getInstance()
	{
		return m_xp;
	}

	public void startElement(String namespaceURI, String sName,
						     String qName, Attributes attrs)
	{
	}

	public void endElement(String namespaceURI, String sName, String qName)
	{
	}

    public void characters(char[] ch, int start, int length)
    {
	}
        	
	/**
	 * Eager static instance, so every caller gets the same object.
	 */
	private static XMLEmptyProcessor m_xp = new XMLEmptyProcessor();
}
