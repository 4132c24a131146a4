package PrineVel.XMLServices;

import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.XMLException;

import Server.RepositoryServices.ReposBusObjSpecAttr;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class BODependencyWriter extends XMLDOMBase
{
	public static final String copyrights = 
		"Licensed Material - Property of Examplesoft " +
		"Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
		"(C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	/**	cached reference to Description node */
	private Element eParent;

	/** 	cached reference to repository attribute object */
	private ReposBusObjSpecAttr reposAttr;

	/**
	 * Builds the DependencyAnalysis root with its fixed Name and Version attributes and one
	 * Description child. Objects and the description attributes are later written onto that child.
	 */
	public BODependencyWriter() throws XMLException
	{
		Element eParent = null, eDependencyAnalysis = createDOM("DependencyAnalysis");

		setAttribute(eDependencyAnalysis, "Name", "DependencyAnalysis.xml");
		setAttribute(eDependencyAnalysis, "Version", "1.0.0");
		eParent = addElement(eDependencyAnalysis, "Description", null);
		this.eParent = eParent;
	}

    private class BDKErrorHandler implements ErrorHandler {
 /**
  * @param exception SAXParseException
  */
 public void warning(SAXParseException exception)
 {
  Vector vp = new Vector(2);

  vp.addElement(exception.getMessage());
 }

        /**
         * @param exception SAXParseException
         * @throws SAXException
         */
        public void error(SAXParseException exception) throws SAXException
        {
            Vector vp = new Vector(2);

            vp.addElement(exception.getMessage());
        }

        /**
         * @param exception SAXParseException
		 * @throws SAXException
         */
        public void fatalError(SAXParseException exception) throws SAXException
        {
            Vector vp = new Vector(2);
            vp.addElement(exception.getMessage());
        }
    }


	/**
	 * @param SourceBO
	 * @param direction of dependency
	 * @throws XMLException
	 */
    public void convertToXml(Enumeration SourceBO, int direction)
        throws XMLException {
            String strBo;
            while (SourceBO.hasMoreElements()) {
				// Elements must be Strings, or the cast throws ClassCastException.
				strBo = (String) SourceBO.nextElement();
				writeObj(this.eParent, strBo, direction);
            }
    }


    /**
     * A null parent means the Description element built by the constructor.
     */
    public Element writeObj(Element eParent, String strBo, int direction) throws
        XMLException {
		Element eObj;

		// use local Description element as parent if not provided
		if(eParent == null )	eParent = this.eParent;
		eObj = addElement(eParent, "Object", null);
		setAttribute(eObj, "name", strBo);
		setAttribute(eObj, "type", direction);
		return eObj;
    }

	/**
	 * set ReposBusObSpecAttr object
	 * @param reposAttr
	 */
	public void setParams(ReposBusObjSpecAttr reposAttr)
	{
		this.reposAttr = reposAttr;
	}
	
	/**
	 * set Description attributes
	 * @param name root Business Object name
	 * @param type root Business Object type
	 * @param direction dependency direction
	 */
	public void setDescription(String name, String type, long direction,
		long depth) throws XMLException
	{
		// All four values go on the Description element. A null name or type makes the String
		// overload throw XMLException.
		setAttribute(this.eParent, "name", name);
		setAttribute(this.eParent, "type", type);
		setAttribute(this.eParent, "direction", direction);
		setAttribute(this.eParent, "depth", depth);
	}


    public void writeOutBODependencies(Enumeration SourceBOs, Element eParent,
        long depth, Hashtable tblChain) throws RepositoryException,
        XMLException
    {
		String strBo;
		Element eObj;
		// Depth counts levels still allowed. A depth of 2 writes the given objects and their
		// direct sub-objects, and a depth of 0 or less writes nothing.
		--depth;	// this level uses up one step of the remaining depth
		while(SourceBOs.hasMoreElements() && depth > -1)
		{
			strBo = (String) SourceBOs.nextElement();
			// tblChain holds only the names on the current path from the root (key and value are
			// the same name), so a name seen again on that path is skipped and cycles cannot
			// recurse forever.
			if(!tblChain.contains(strBo))
			{
				tblChain.put(strBo, strBo);
				// Each written object becomes the parent of its own sub-objects, so the XML nests
				// along the dependency tree.
				eObj = writeObj(eParent, strBo, 12);
				writeOutBODependencies(reposAttr.retrieveSubBOs(strBo), eObj, 
										depth, tblChain);
			}
			// Removing the name after its subtree lets the same object appear again under a
			// different branch. Only its own ancestors block it.
			tblChain.remove(strBo);
		}

    }
}
