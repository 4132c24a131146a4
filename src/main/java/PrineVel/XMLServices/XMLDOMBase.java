/*
 * Builds and reads a DOM document for subclasses. createDOM makes a fresh document with a named
 * root and caches it in domDoc, and every element, text and serialization helper then uses that
 * document, so createDOM must run before them. Values are written as child text nodes or
 * attributes, with booleans encoded as "Yes"/"No", and are read back by parsing the node text.
 * convertDOMtoString renders the root element to a string.
 */
package PrineVel.XMLServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.XMLException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Vector;

import org.apache.xerces.dom.DOMImplementationImpl;
import org.apache.xml.serialize.BaseMarkupSerializer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class XMLDOMBase
{
	public static final String copyrights = 
		"Licensed Material - Property of Examplesoft " +
		"Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
		"(C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	/** cached reference to document */
	protected Document domDoc;

	/**
	 * Booleans are written as these strings, and readers treat only an exact "Yes" as true, so any
	 * other text, including an empty value, reads as false.
	 */
	protected static String CW_YES = "Yes";
	protected static String CW_NO = "No";

	protected Element createDOM(String eDocElementName) throws XMLException
	{
		DOMImplementationImpl domImpl = new DOMImplementationImpl();

		// Replaces any document cached earlier, so elements made from the old document cannot be
		// appended under the new root.
		this.domDoc = domImpl.createDocument(null, eDocElementName, null);

		return this.domDoc.getDocumentElement();
	}

	protected Element addElement(Element eParent, String name, String child)
	{
		Element eAppend = this.domDoc.createElement(name);

		// A null text still yields an empty element appended to the parent.
		if(child != null)	eAppend.appendChild(stringToDOMText(child));
		eParent.appendChild(eAppend);
		return eAppend;
	}	

	protected Element addElement(Element eParent, String name, int childInt)
	{
		Element eAppend = this.domDoc.createElement(name);

		Integer child = new Integer(childInt);

		// The number is always written as text, for example 7 becomes "7".
		eAppend.appendChild(stringToDOMText(child.toString()));
		eParent.appendChild(eAppend);
		return eAppend;
	}	

	protected Element addElement(Element eParent, String name, Object child)
	{
		Element eAppend;

        // Unlike the String overload, a null value adds nothing and returns null, so callers must
        // check the result.
        if (child != null) {
            eAppend = this.domDoc.createElement(name);
            eAppend.appendChild(stringToDOMText(child.toString()));
            eParent.appendChild(eAppend);
            return eAppend;
        }
        return null;
	}	

	protected Text stringToDOMText(String str) { return this.domDoc.createTextNode(str); }

	protected void setAttribute(Element elem, String idx, String val) throws XMLException
	{
		// An unset value raises XMLException instead of writing the attribute; message 36002 gets
		// the attribute name as its one parameter.
		if(val == "" || null == val)
		{
			Vector vp = new Vector(1);

			vp.addElement(idx);
			throw new XMLException(CxContext.msgs.generateMsg(36002, 6, vp));
		}
		elem.setAttribute(idx, val);
	}

	protected void setAttribute(Element elem, String idx, boolean val) 
	{
		elem.setAttribute(idx, (val ? CW_YES : CW_NO));
	}
	protected void setAttribute(Element elem, String idx, int val)
	{
		elem.setAttribute(idx, new Integer(val).toString());
	}
	protected void setAttribute(Element elem, String idx, float val)
	{
		elem.setAttribute(idx, new Float(val).toString());
	}

	protected boolean getBoolAttribute(Element elem, String idx)
	{
		// The DOM returns an empty string for an absent attribute, so a missing flag reads as
		// false.
		String str = new String(elem.getAttribute(idx));
		return CW_YES.equals(str);
	}
	
	protected String getAttribute(Element elem, String idx)
	{
		return new String(elem.getAttribute(idx));
	}
	
	protected Boolean getBoolNodeValue(Element elem)
	{
		// The Element overloads read the first child, so the element must already hold a text
		// child; the Node overloads take that text node itself.
		String str = new String(elem.getFirstChild().getNodeValue());
		return new Boolean(CW_YES.equals(str));
	}
	protected Boolean getBoolNodeValue(Node elem)
	{
		String str = new String(elem.getNodeValue());
		return new Boolean(CW_YES.equals(str));
	}
	protected String getNodeValue(Element elem)
	{
		return new String(elem.getFirstChild().getNodeValue());
	}
	protected String getNodeValue(Node elem)
	{
		return new String(elem.getNodeValue());
	}
	protected Integer getIntNodeValue(Node elem)
	{
		// Parsing is strict: "42" gives 42, but surrounding spaces or a decimal point throw
		// NumberFormatException.
		return new Integer(new String(elem.getNodeValue()));
	}
	protected Integer getIntNodeValue(Element elem)
	{
		return new Integer(new String(elem.getFirstChild().getNodeValue()));
	}

	protected Double getDoubleNodeValue(Node elem)
	{
		return new Double(new String(elem.getNodeValue()));
	}
	protected Float getFloatNodeValue(Node elem)
	{
		return new Float(new String(elem.getNodeValue()));
	}

    public String convertDOMtoString() throws XMLException, IOException 
    {
        // the base serializer is used as a DOM serializer so that
        // only the document element gets serialized
        OutputFormat fmt = new OutputFormat(this.domDoc);

        StringWriter writer = new StringWriter();

		BaseMarkupSerializer domSerializer = new XMLSerializer(writer, fmt);
        domSerializer.asDOMSerializer();
        domSerializer.serialize(this.domDoc.getDocumentElement());
        return writer.toString();
    }
}
