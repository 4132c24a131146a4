/*
 * Maps child element tags to XMLBaseProcessor handlers for a parent processor. initialize() must
 * run before getInstance(): until then both counts are zero and every lookup returns null. The
 * first tag/class table yields one cached instance per tag, shared by every lookup, while the
 * second stores Class objects and builds a new instance per lookup. Class names are resolved as
 * packageName + name, and each loaded processor's own factory is initialized with the same
 * package, so the handler tree is built recursively.
 */
package JallaLin;

import org.xml.sax.SAXException;

public class XMLProcessorFactory
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

	public XMLProcessorFactory(String[] childTagNames, String[] classNames)
	{
		this(childTagNames, classNames, null, null);
	}

	public XMLProcessorFactory(String[] childTagNames, String[] classNames, String[] xchildTagNames, String[] xclassNames)
	{
		m_childTagNames = childTagNames;
		m_classNames = classNames;
		m_xchildTagNames = xchildTagNames;
		m_xclassNames = xclassNames;
	}

	public void initialize(String packageName) throws XMLProcessorFactoryException
	{
		// A call made while initialization is already running on this factory returns at once, so
		// recursive initialization through nested processors cannot loop back into it.
		if (m_bIntializationInProgress == true)
			return;

		m_bIntializationInProgress = true;

		if (m_bInitializedSuccessfully)
			return;

		try
		{
			m_numProcessors = initNodesCache(m_childTagNames, m_classNames, packageName);
			m_numNodeClasses = initNodesClasses(m_xchildTagNames, m_xclassNames, packageName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new XMLProcessorFactoryException(e.getMessage());
		}
		finally
		{
			m_bIntializationInProgress = false;
		}

		m_bInitializedSuccessfully = true;
	}

	public XMLBaseProcessor getInstance(String childTag) throws SAXException
	{
		XMLBaseProcessor nodeProcessor = null;

		try
		{
			// Cached tags are searched first, so a tag listed in both tables always gets the
			// shared instance.
			for (int i = 0; i < m_numProcessors && (nodeProcessor == null); i++)
			{
				if (m_childTagNames[i].equals(childTag))
				{
					nodeProcessor = m_processors[i];
				}
			}

			if (nodeProcessor == null)
			{
				if (m_numNodeClasses > 0)
				{
					// Create a new instance each time
					for (int i = 0; i < m_numNodeClasses && (nodeProcessor == null); i++)
					{
						if (m_xchildTagNames[i].equals(childTag))
						{
							// A new object per lookup, unlike the cached table above.
							nodeProcessor = (XMLBaseProcessor)m_nodeClasses[i].newInstance();
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new SAXException(e.getMessage());
		}

		return nodeProcessor;
	}
	
	public int initNodesCache(String[] childTagNames, String[] nodeNames, String targetPackage)
	throws Exception
	{
		int cache_size = 0;
		
		if (childTagNames != null && nodeNames != null)
		{
			int numNodes = childTagNames.length;
			m_processors = new XMLBaseProcessor[numNodes];

			int i = 0;

			while (i < numNodes)
			{
				XMLBaseProcessor np;
				String nn = nodeNames[i];
				
				// A null class name maps the tag to the shared do-nothing processor.
				if (nn == null)
					m_processors[i] = XMLEmptyProcessor.getInstance();
				else
				{
					// Plain concatenation: "a.b." + "Item" loads a.b.Item, so the package prefix
					// needs its trailing dot.
					Class cw = Class.forName(targetPackage + nn);
					np = (XMLBaseProcessor)cw.newInstance();
					m_processors[i] = np;
					// initialize sub nodes factories
					np.initializeNodeProcessorFactory(targetPackage);
				}
				
				i++;
				// Equals childTagNames.length on success; nodeNames must be at least that long.
				cache_size++;
			}
		}
		
		return cache_size;
	}

	public int initNodesClasses(String[] childTagNames, String[] nodeNames, String targetPackage)
	throws Exception
	{
		int cache_size = 0;
		
		if (childTagNames != null && nodeNames != null)
		{
			int numNodes = childTagNames.length;
			m_nodeClasses = new Class[numNodes];

			int i = 0;

			while (i < numNodes)
			{
				XMLBaseProcessor np;
				String nn = nodeNames[i];
				Class cw = Class.forName(targetPackage + nn);
				// Built once only to fail early on bad or non-XMLBaseProcessor classes and to
				// initialize its nested factory; only the Class is kept.
				np = (XMLBaseProcessor)cw.newInstance();
				m_nodeClasses[i] = cw;
				// initialize sub nodes factories
				np.initializeNodeProcessorFactory(targetPackage);
				
				i++;
				cache_size++;
			}
		}
		
		return cache_size;
	}

// ================================================
// Private Data
// ================================================
	private String[] m_childTagNames;
	private String[] m_classNames;
	private XMLBaseProcessor[] m_processors;
	private int m_numProcessors;
	private String[] m_xchildTagNames;
	private String[] m_xclassNames;
	private Class[] m_nodeClasses;
	private int m_numNodeClasses;
	private boolean m_bInitializedSuccessfully;
	private boolean m_bIntializationInProgress;
}
