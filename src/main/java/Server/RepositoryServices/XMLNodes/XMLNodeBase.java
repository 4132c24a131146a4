package Server.RepositoryServices.XMLNodes;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that passes every event inside a recognised child tag to a child handler, and
 * otherwise saves the character data of listed property tags through setProperty.
 */
public class XMLNodeBase extends DefaultHandler
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

static public final String XML_EMPTY_STRING = "";

private String m_currentTag    = XML_EMPTY_STRING;  // current tag
private String m_nodeTag;                           // tag of delegate node
private XMLNodeBase m_nodeHandler;                  // delegate node
protected ArrayList m_childNodes;                   // child node objects
private String[] m_propertyTags;                    // property tags for this node
private XMLNodeHandlerFactory m_nodeHandlerFactory; // factory that creates handlers for child nodes

/**
 * Default Constructor
 */
protected XMLNodeBase()
{
	// No Operation
}

/**
 * Constructor
 */
protected XMLNodeBase(XMLNodeHandlerFactory nodeHandlerFactory)
{
	m_nodeHandlerFactory = nodeHandlerFactory;
}

/**
 * Initialize Property Tags
 */
protected void initPropertyTags(String[] propertyTags)
{
	m_propertyTags = propertyTags;
}

/**
 * Starts the parsing of an element.
 * This method can be overridden to create new XMLNode objects, process
   attributes for this element, or to create the node's associated repository object.
 */
public void startElement(String uri, String localName, String tagName, Attributes attributes)
throws SAXException
{
	// Records the tag even when delegating, so that text after a child block closes matches the
	// last tag seen.
	m_currentTag = localName;

	if (m_nodeHandler != null)  // currently in a delegate node block
	{
		// delegate this tag to the current node
		m_nodeHandler.startElement(uri, localName, localName, attributes);
	}
	else if (m_nodeHandlerFactory != null)
	{
		// create the next node handler in a delegate node block
		XMLNodeBase nodeHandler = m_nodeHandlerFactory.createNodeHandler(localName);
		if (nodeHandler != null)
		{
			m_nodeTag = localName;
			m_nodeHandler = nodeHandler;

			// Attributes are given to the child before it is stored, and the start tag is not
			// forwarded to it.
			m_nodeHandler.initAttributes(attributes);

			// save delegate handler
			if (m_childNodes == null)
			{
				m_childNodes = new ArrayList();
			}
			m_childNodes.add(m_nodeHandler);
		}
	}
	return;
}

/**
 * Ends the parsing of an element.
 * The delegate node block ends with the tag that started it.
 */
public void endElement(String uri, String localName, String tagName)
throws SAXException
{
	// currently in a delegate node block
	if (m_nodeHandler != null)
	{
		m_nodeHandler.endElement(uri, localName, tagName);
		// The block ends on the first end tag with the same local name, so a nested tag of that
		// name ends it early.
		if (m_nodeTag != null && m_nodeTag.equals(localName))
		{
			m_nodeHandler = null;
			m_nodeTag = null;
		}
	}
	return;
}

/**
 * Process the element characters.
 */
public void characters(char[] chars, int start, int length)
throws SAXException
{
	// currently in a delegate node block
	if (m_nodeHandler != null)
	{
		// Inside a block all text goes to the child only.
		m_nodeHandler.characters(chars, start, length);
	}
	else if (m_currentTag != null && m_propertyTags != null)
	{
		// check for empty characters
		boolean emptyChars = true;
		// Whitespace-only chunks are skipped so indentation never becomes a property value.
		for (int i = 0; i < length && emptyChars; i++)
		{
			if (!Character.isWhitespace(chars[start + i]))
			{
				emptyChars = false;
			}
		}
		if (emptyChars)
		{
			return;
		}

		// check if this is a property tag
		for (int i = 0; i < m_propertyTags.length; i++)
		{
			String propertyName = m_propertyTags[i];
			if (propertyName.equals(m_currentTag))
			{
				// A parser may split text into several calls, so setProperty can receive one value
				// in pieces; subclasses append.
				setProperty(propertyName, new String(chars, start, length));
				break;
			}
		}
	}
	return;
}

/**
 * Initializes attributes for this element.
 * This method can be overridden to process attributes for this element.
 */
public void initAttributes(Attributes attributes)
throws SAXException
{
	// No operation
}

/**
 * Sets an element property
 * This method can be overridden to save character data for this node.
 */
public void setProperty(String name, String value)
{
	// No operation
}

/**
 * Utility method to append characters to a string
 */
public static String append(String duple, String suffix)
{
	String value;
	// A null prefix yields just the suffix, so the first chunk starts the value.
	if (duple == null)
	{
		value = new String(suffix);
	}
	else
	{
		value = new StringBuffer().append(duple).append(suffix).toString();
	}
	return value;
}

/**
 * Initializes the node handler factory.
 * This method may be overridden to initialize additional node handler factories.
 */
public void initializeNodeHandlerFactory()
throws ClassNotFoundException, IllegalAccessException, InstantiationException
{
	// Nodes with no factory have nothing to initialise.
	if (m_nodeHandlerFactory != null)
	{
		m_nodeHandlerFactory.initialize();
	}
}

} // end class
