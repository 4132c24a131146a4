package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposProject;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * <code>XMLProject</code> is a class used for parsing XML data for
 * the project entity.  The following is an example of the entity's XML data:
 *
 *   <Project name="SampleProject" flags="0">
 *     <Desc></Desc>
 *     <Date>
 *       <Day>6</Day>
 *       <Month>10</Month>
 *       <Year>1997</Year>
 *       <Hour>3</Hour>
 *       <Min>2</Min>
 *       <Sec>1</Sec>
 *       <Millisec>0</Millisec>
 *     </Date>
 *     <Owner>4</Owner>
 *     <Node>
 *       <Component type="ProcessingMap" name="SampleDurationMap" kind="cwentity">
 *         <Desc></Desc>
 *       </Component>
 *       <Component type="XmlBizObject" name="sampledatebo" kind="cwentity">
 *       </Component>   
 *       <Component type="ProfileDefName" name="SampleProfile" kind="cwentity">
 *       </Component>
 *       <Node>
 *         <Component type="Binary Resource" name="ReadComplete.log" kind="resource">
 *           <Desc></Desc>
 *         </Component>
 *       </Node>
 *     </Node>
 *   </Project>
 *
 **/
public class XMLProject extends XMLBaseProcessor {

    // copyright notice
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    // attribute tag constants
    private static final String ATTRIBUTE_NAME = "name";
    /**
     * Attributes not matched by setAttribute, such as any other attribute on the Project tag, are
     * ignored.
     */
    private static final String ATTRIBUTE_FLAGS = "flags";

    // property tag constants
    private static final String PROPERTY_DESC = "Desc";

    // tag ordering constants for XMLProcessorFactory
    private static final String[] CHILD_TAG_NAMES = {
        PROPERTY_DESC,
        "Date", 
        "Owner", 
        "Node",
    };
    /**
     * Parallel to CHILD_TAG_NAMES by index. A null entry means the tag has no handler class: Desc
     * is read as a property, and Owner is not stored anywhere by this class.
     */
    private static final String[] HANDLER_CLASS_NAMES = {
        null,
        "XMLProjectDate",
        null,
        "XMLProjectNode",
    };

    // property ordering constants for XMLBaseProcessor
    private static final String[] PROPERTY_TAG_NAMES = {
        PROPERTY_DESC,
    };

    // constants to define the instance of XMLProcessorFactory
    private static final XMLProcessorFactory m_processorFactory =
      new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

    // instance variables
    private String m_name;
    /**
     * Kept as text from the attribute and converted to an int only in open().
     */
    private String m_flags;
    private String m_desc;

    /* *************************************************************************
     * Instance methods
     ***************************************************************************/

    /**
     * Constructor.
     *
     **/
    public XMLProject() {
        // Unlike XMLModelTransitionLink, getDelegate() is not overridden here, so the Date and
        // Node children see the same ReposProject delegate.
        super(m_processorFactory, PROPERTY_TAG_NAMES);
    }

    /**
     * Resets this instance of <code>XMLProject</code> in
     * particular.
     *
     **/
    public void reset() {
        // All three fields must be cleared so that values from a previous Project element do not
        // leak into the next one.
        m_name = null;
        m_flags = null;
        m_desc = null;
    }

    /**
     * Handles generic "begin-tag" events.
     *
     * @param   xmlAttribute    the attribute name
     * @param   text            the attribute value
     * @exception   InterchangeExceptions if an error occurs.
     *
     **/
    public void setAttribute(String xmlAttribute, String text)
      throws InterchangeExceptions {
        if (ATTRIBUTE_NAME.equals(xmlAttribute)) {
            // A repeated attribute simply overwrites the earlier value.
            m_name = text;
        } else if (ATTRIBUTE_FLAGS.equals(xmlAttribute)) {
            m_flags = text;
        }
    }

    /**
     * Handles generic "end-tag" events.
     *
     * @param   xmlTag  The xml tag from the event.
     * @param   text    the accumulated text from the event.
     * @exception       InterchangeExceptions if an error occurs.
     *
     **/
    public void setProperty(String xmlTag, String text)
      throws InterchangeExceptions {
        if (PROPERTY_DESC.equals(xmlTag)) {
            // Accumulated with append, because the Desc text may be delivered in more than one
            // piece.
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
        // The delegate must already be a ReposProject at the start tag;
        // XMLProjectProcessor.initialize sets it before parsing begins.
        ReposProject delegate = (ReposProject) super.getDelegate();
        // Name and flags come from start-tag attributes, so they are applied in open(); an absent
        // attribute leaves the project's existing value unchanged.
        if (m_name != null) {
            delegate.setProjectName(m_name);
        }
        if (m_flags != null) {
            // The flags text is converted with parseSafeInt before it is passed to setClientFlags.
            delegate.setClientFlags(parseSafeInt(m_flags));
        }
    }

    /**
     * Handles end-tag events.
     *
     * @exception   InterchangeExceptions if an error occurs.
     *
     **/
    public void close() throws InterchangeExceptions {
        // The description is applied at the end tag, because Desc is a child element whose text
        // only becomes complete after it closes.
        ReposProject delegate = (ReposProject) super.getDelegate();
        if (m_desc != null) {
            delegate.setDescription(m_desc);
        }
    }

} // end of class
