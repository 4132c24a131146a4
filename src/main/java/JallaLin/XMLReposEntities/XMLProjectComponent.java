package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposProjElement;
import Server.RepositoryServices.ReposProject;

import JallaLin.XMLBaseProcessor;

/**
 * An <code>XMLProjectComponent</code> object represents a component element
 * of a project node defined in an XML document.
 *
 * The XML syntax for a Component element is like the following:
 *
 *   <Component type="ProcessingMap" name="SampleDurationMap" kind="cwentity">
 *     <Desc></Desc>
 *   </Component>
 *
 * @see XMLProjectProcessor
 *
 **/
public class XMLProjectComponent extends XMLBaseProcessor {

    // copyright notice
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    // attribute tag constants
    private static final String ATTRIBUTE_TYPE = "type";
    /**
     * Attribute names are matched exactly; any other attribute is ignored.
     */
    private static final String ATTRIBUTE_NAME = "name";
    private static final String ATTRIBUTE_KIND = "kind";

    /**
     * Only components whose kind is this value are looked up in the project; other kinds, such as
     * resource, still get parsed but create no element.
     */
    private static final String ATTRIBUTE_KIND_CW_ENTITY = "cwentity";

    // property tag constants
    private static final String PROPERTY_DESC = "Desc";

    // property ordering constants for XMLBaseProcessor
    private static final String[] PROPERTY_TAG_NAMES = {
        PROPERTY_DESC
    };

    // instance variables
    private String m_type;
    private String m_name;
    private String m_kind;
    private String m_desc;
    private ReposProjElement m_projElement;

    /* *************************************************************************
     * Instance methods
     ***************************************************************************/

    /**
     * Constructor.
     *
     * @see XMLProjectProcessor
     *
     **/
    public XMLProjectComponent() {
        // A null factory means this class registers no child handlers, so any nested tags are
        // handled only as properties.
        super(null, PROPERTY_TAG_NAMES);
    }

    /**
     * Resets this instance of <code>XMLProjectComponent</code> in
     * particular.
     *
     **/
    public void reset() {
        // m_projElement is not cleared here; it is reset by removeDelegate(), or left null in
        // open() when the conditions fail.
        m_type = null;
        m_name = null;
        m_kind = null;
        m_desc = null;
    }

    /**
     * Handles generic "begin-tag" events.
     *
     * @param   xmlAttribute the attribute name
     * @param   text the attribute value
     * @exception   InterchangeExceptions if an error occurs.
     *
     **/
    public void setAttribute(String xmlAttribute, String text)
      throws InterchangeExceptions {
        if (ATTRIBUTE_TYPE.equals(xmlAttribute)) {
            m_type = text;
        } else if (ATTRIBUTE_NAME.equals(xmlAttribute)) {
            m_name = text;
        } else if (ATTRIBUTE_KIND.equals(xmlAttribute)) {
            m_kind = text;
        }
    }

    /**
     * Handles generic "end-tag" events.
     *
     * @param   xmlTag  the xml tag from the event.
     * @param   text    the accumulated text from the event.
     * @exception   InterchangeExceptions if an error occurs.
     *
     **/
    public void setProperty(String xmlTag, String text)
      throws InterchangeExceptions {
        if (PROPERTY_DESC.equals(xmlTag)) {
            m_desc = append(m_desc, text);
        }
    }

    /**
     * Handles start-tag events.
     *
     * @exception   InterchangeExceptions if an error occurs.
     *
     **/
    public void open() throws InterchangeExceptions {
        // All three checks are needed, because getElementInstance is called with both name and
        // type; a missing attribute skips the lookup entirely.
        if (m_type != null && m_name != null &&
          ATTRIBUTE_KIND_CW_ENTITY.equals(m_kind)) {
            ReposProject delegate = (ReposProject) super.getDelegate();
            m_projElement =
              delegate.getElementInstance(m_name, m_type);
        }
    }

    /**
     * Handles end-tag events.
     *
     * @exception   InterchangeExceptions if an error occurs.
     *
     **/
    public void close() throws InterchangeExceptions {
        // m_projElement stays null for non-cwentity components or incomplete attributes, and then
        // the description is dropped.
        if (m_projElement != null && m_desc != null) {
            m_projElement.setDescription(m_desc);
        }
    }

    /**
     * Gets the instance of <code>ReposProjElement</code> represented by
     * this <code>XMLProjectComponent</code> object.
     *
     * @return  an instance of <code>ReposProjElement</code>
     *
     **/
    public Object getDelegate() {
        // Returns null when no element was looked up, so any child processors get a null delegate.
        return m_projElement;
    }

    /**
     * Removes the instance of <code>ReposProjElement</code> represented by
     * this <code>XMLProjectComponent</code> object.
     *
     **/
    public void removeDelegate() {
        m_projElement = null;
        super.removeDelegate();
    } 

} // end of class
