package JallaLin;

import PrineVel.Exceptions.InterchangeExceptions;

/**
 * XMLPropertyAttribute : Forwards the attribute values of an element
 * to its parent processor as the property named by the element's tag.
 */
public class XMLPropertyAttribute extends XMLBaseProcessor
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

	private XMLPropertyAttribute()
	{
		super(null, null);
	}

	public static XMLPropertyAttribute getInstance(
								  		XMLBaseProcessor parent,
								  		String name)
	{
		// Returns a single shared instance and overwrites its parent and name, so only one
		// property element can be open at a time.
		m_xp.m_parent = parent;
		m_xp.m_name = name;
		return m_xp;
	}

	public void setAttribute(String name, String value) throws InterchangeExceptions
	{
		// Every attribute's value goes to the same property name, so with several attributes the
		// last one is the one left set.
		if (m_parent != null && m_name != null)
			m_parent.setProperty(m_name, value);
	}

    public void close() throws InterchangeExceptions
	{
		m_parent = null;
		m_name = null;
	}

	private static XMLPropertyAttribute m_xp = new XMLPropertyAttribute();
	private XMLBaseProcessor m_parent;
    private String m_name;
}
