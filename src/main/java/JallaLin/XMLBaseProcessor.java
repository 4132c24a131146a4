package JallaLin;

import PrineVel.Exceptions.InterchangeExceptions;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XMLBaseProcessor : Does all the base processing for an XML element
 * that contains other elements. Subclasses override the base methods
 * to implement the necessary XML element processing.
 */
public class XMLBaseProcessor extends DefaultHandler
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

	protected XMLBaseProcessor()
	{
		this(null, null, null);
	}

	protected XMLBaseProcessor(XMLProcessorFactory xpFactory)
	{
		this(xpFactory, null, null);
	}

   /*
    * Constructs a new XMLBaseProcessor.
    * prarameters:
    * 1. nodeProcessorFactory - XMLProcessorFactory
    * 2. propertyTag - a string array of tags corresponding to any properties
    *    of this class. All strings in this array are expected to be unique
    *    within a given node (may be shared across different nodes).
    *    The strings given in this array will be used to set properties into
    *    a class via XMLBaseProcessor.setProperty() which must be overriden
    *    in order to handle the proper mapping.
    * 3. propertyAttributeTags - a string array of attribute tags corresponding
    *    to any properties of this class. All strings in this array are expected
    *    to be unique within the entire document.
    *    The strings given in this array will be used to set properties into
    *    a class via XMLBaseProcessor.setProperty() which must be overriden
    *    in order to handle the proper mapping.
    */
	protected XMLBaseProcessor(XMLProcessorFactory nodeProcessorFactory,
							String[] propertyTags)
	{
		this(nodeProcessorFactory, propertyTags, null);
	}

	protected XMLBaseProcessor(XMLProcessorFactory nodeProcessorFactory, 
							String[] propertyTags, 
							String[] propertyAttributeTags)
	{
		m_nodeProcessorFactory = nodeProcessorFactory;
		m_propertyTags = propertyTags;
		m_propertyAttributeTags = propertyAttributeTags;
	}

    /**
     * The actual SAX - parser hook. The SAX parser will call this method
     * whenver a child element is encountered.
     */
    public void startElement(String namespaceURI, String sName, 
    						 String qName, Attributes attrs)
    throws SAXException
    {
    	// Remembered so characters() can tell whether the text belongs to a tag listed in
    	// propertyTags; it is cleared in endElement(), so text after a closing tag is not matched
    	// against the last tag opened.
    	m_currentTag = sName; // save current tag
    	
    	// While a child processor is open, every nested element is handed to it, so only the first
    	// level of children is handled here.
    	if (m_nodeProcessor != null)
    		m_nodeProcessor.startElement(namespaceURI, sName, sName, attrs);
    	else
    	{
    		// With neither a factory nor attribute tags there is no way to get a child processor,
    		// and the element is ignored.
    		if ((m_nodeProcessorFactory != null) || (m_propertyAttributeTags != null))
    		{
    			XMLBaseProcessor nodeProcessor = null;

				if (m_nodeProcessorFactory != null)
					nodeProcessor = m_nodeProcessorFactory.getInstance(sName);

				// The factory takes precedence; attribute tags are consulted only when the factory
				// has no processor for this tag.
				if (nodeProcessor == null && m_propertyAttributeTags != null)
				{
					for (int i = 0; (i < m_propertyAttributeTags.length) && (nodeProcessor == null); i++)
					{
						if (m_propertyAttributeTags[i].equals(sName))
							nodeProcessor = XMLPropertyAttribute.getInstance(this, sName);
					}
				}

				if (nodeProcessor != null)
				{
					try
					{
						// The tag is saved so endElement() can recognise which closing tag ends
						// this child, even if the child has nested elements of other names.
						m_nodeTag = sName;
						m_nodeProcessor = nodeProcessor;

						// initialize class for execution
						m_nodeProcessor.setContext(getContext());
						// Factory-cached and shared instances are reused, so their state is reset
						// before every use.
						m_nodeProcessor.reset();

						Object delegate = getDelegate();

						// A null delegate aborts parsing, so getDelegate() must return non-null
						// whenever a child processor is found.
						if (delegate != null)
							m_nodeProcessor.setDelegate(delegate);
						else
							throw new SAXException("Null delegate encountered.");

						// set attributes into child
						int len = attrs.getLength();

						// Attributes are set before open(), so open() can already see them.
						for (int i = 0; i < len; i++)
						{
							m_nodeProcessor.setAttribute(attrs.getQName(i),
														 attrs.getValue(i));
						}

						m_nodeProcessor.open();
					}
					catch (InterchangeExceptions pe)
					{
						// Only the message is kept; the original exception is not attached as the
						// cause.
						throw new SAXException(pe.getMessage());
					}
				}
			}
    	}

		return;
    }

    /**
     * Hook for initializing a node processor from the element's attributes;
     * does nothing here.
     */
   	protected void initializeNodeProcessor(XMLBaseProcessor nodeProcessor,
   										   String sTag, Attributes attrs)
   	throws SAXException
   	{
   	}

    /**
     * Implement XML property initialization within this method. This would be the
     * case where a XML element (such as <DocumentType>BOD</DocumentType> ) should be
     * translated to some destination property (such as ->setDocumentType("BOD").
     * The XMLBaseProcessor calls this method when its characters() method detects that
     * charactes were encountered for a specially tagged element within
     * its propertyTags array.
     */
    public void setProperty(String tag, String value) throws InterchangeExceptions
    {
    }

    /**
     * Implement XML attribute initialization within this method. This would be the
     * case where a XML element (such as <DocumentType>BOD</DocumentType> ) should be
     * translated to some destination property (such as ->setDocumentType("BOD").
     * The parent XMLBaseProcessor calls this method from its startElement() method
     * for each attribute of this node - before the node is opened via its
     * open() method.
     */
    public void setAttribute(String tag, String value) throws InterchangeExceptions
    {
    }

	/**
     * Subclass may override this to return the target object of the XML
     * document processed by this class.
     */
	public Object getDelegate() throws InterchangeExceptions
	{
		return m_delegate;
	}
	
	/**
     * Subclass may override this to set the target object of the XML
     * document into this class.
     */
	public void setDelegate(Object delegate)
	{
		m_delegate = delegate;
	}

	final protected Object getContext()
	{
		return m_context;
	}
	
	final protected void setContext(Object context)
	{
		m_context = context;
	}
	
	/**
     * Override to remove contextual data from this delegate
     */
	public void removeDelegate()
	{
		m_delegate = null;
	}

	/**
     * Override to reset all state of delegate
     */
	public void reset()
	{
	}

	/**
     * Override to initialize delegate before processing of XML data
     */
	public void open() throws InterchangeExceptions
	{
	}

	/**
     * Override to de-initialize delegate after processing of XML data
     */
	public void close() throws InterchangeExceptions
	{
	}
	
	/**
	* Initializes child node processor factory
	*/
	protected void initializeNodeProcessorFactory(String packageName) throws XMLProcessorFactoryException
	{
		if (m_nodeProcessorFactory != null)
			m_nodeProcessorFactory.initialize(packageName);
	}

	/**
	 * A null prefix is treated as empty, e.g. append(null, "ab") returns "ab"; a non-null prefix with a
	 * null suffix gives prefix followed by "null".
	 */
	public static String append(String prefix, String suffix)
	{
		String sOut;
		
		if (prefix == null)
			sOut = new String(suffix);
		else
			sOut = prefix + suffix;
		
		return sOut;
	}

	/**
	 * Returns 0 for null or non-numeric input, e.g. "12x" gives 0, so 0 cannot be told apart from
	 * a bad value.
	 */
	public int parseSafeInt(String value)
	{
		int i = 0;
		
		try
		{
			if (value != null)
				i = Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			// not a number, fall back to 0
		}
		
		return i;
	}

    /**
     * The actual SAX - parser characters hook. The SAX parser will call this method
     * whenver character data is sensed for an element within this node.
     */
    public void characters(char[] ch, int start, int length)
    throws SAXException
    {
    	if (m_nodeProcessor != null)
    		m_nodeProcessor.characters(ch, start, length);
    	else
    	{
    		if (m_currentTag != null)
    		{
    			try
    			{
    				// SAX may split one text node across several calls, so setProperty() can be
    				// called more than once for the same tag, each time with a fragment.
    				if (m_propertyTags != null)
    				{
		    			for (int i = 0; i < m_propertyTags.length; i++)
		    			{
		    				String propertyTag = m_propertyTags[i];

		    				if (propertyTag.equals(m_currentTag))
		    				{
		    					setProperty(propertyTag, new String(ch, start, length));
		    					// Only the first matching tag is used, which relies on the tags
		    					// being unique.
		    					break;
		    				}
		    			}
		    		}
				}
    			catch (InterchangeExceptions pe)
    			{
    				throw new SAXException(pe.getMessage());
    			}
			}
			else
				return;
		}
	}

	/**
	 * The actual SAX - parser hook. The SAX parser will call this method
     * whenver a child element is complete.
	 */
    public void endElement(String namespaceURI, String sName, String qName)
    throws SAXException
    {
    	if (m_nodeProcessor != null)
    	{
    		// Sibling children of the open child, as well as nested ones, reach endElement(); only
    		// the one matching m_nodeTag closes it.
    		if (m_nodeTag != null)
    		{
				// The child sees its own closing tag too, before it is closed.
				m_nodeProcessor.endElement(namespaceURI, sName, qName);
			
				if (m_nodeTag.equals(sName))
				{
					try
					{
						m_nodeProcessor.close();
					}
					catch (InterchangeExceptions pe)
					{
						throw new SAXException(pe.getMessage());
					}
					finally
					{
						// Cleanup runs even when close() fails, so a shared instance is never left
						// holding the delegate or context.
						m_nodeProcessor.removeDelegate();
						m_nodeProcessor.reset();
						m_nodeProcessor.setContext(null);
						m_nodeProcessor = null;
						m_nodeTag = null;
					}
				}
			}
		}

		m_currentTag = null;

		return;
	}

// ================================================
// Attributes
// ================================================
	protected static final String XML_YES = "Yes";
	
// ================================================
// Private Data
// ================================================
	private String m_currentTag;
	private String m_nodeTag;
	private XMLBaseProcessor m_nodeProcessor;
	private XMLProcessorFactory m_nodeProcessorFactory;
	private String[] m_propertyTags;
	private String[] m_propertyAttributeTags;
	private Object m_delegate;
	private Object m_context;

    private static final boolean debug = false;
}
