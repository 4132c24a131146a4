/*
 * Processes a DLM info element belonging to a native map definition. open creates the ReposDLM
 * from the buffered Name and Version attributes, so those must be set before open runs. Properties
 * are buffered as strings and copied onto the DLM in close. OwnerType and TraceLevel are converted
 * by parseSafeInt, ParentVersion becomes a CxVersion, and IsFrozen becomes a boolean. close then
 * takes the first method on the DLM and records its name on the map definition. The overridden
 * getDelegate exposes the DLM, while super.getDelegate still reaches the map.
 */
package JallaLin.XMLReposEntities;

import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposDLM;
import Server.RepositoryServices.ReposDLMMethod;
import Server.RepositoryServices.ReposNativeMapDefinition;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

import java.util.Enumeration;

public class XMLDLMInfo extends XMLBaseProcessor
{
    public static final String copyrights =
                                                "Licensed Material - Property of IBM " +
                                                                "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
                                                                "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                                                "US Government Users Restricted Rights - Use, duplication or" +
                                                                "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Define the node tag names of this and its child elements.  In this
    // case, the children are Property and DLMMethod.

    private static final String[] CHILD_TAG_NAMES = new String[]
                                                                {
                                                                    "Property",
                                                                                    "DLMMethod"
                                                                };
    /**
     * Paired with CHILD_TAG_NAMES by index: Property goes to XMLEntityProperty and DLMMethod goes
     * to XMLDLMMethod.
     */
    private static final String[] HANDLER_CLASS_NAMES = new String[]
                                                                 {
                                                                     "XMLEntityProperty",
                                                                                     "XMLDLMMethod"
                                                                 };

    /**
     * Static, so one factory is shared by all instances.
     */
    private static final XMLProcessorFactory m_processorFactory =
                                                                        new XMLProcessorFactory(
                                                                                        CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

    // String constants for attributes

    private static final String ATTRIBUTE_NAME = "Name";
    private static final String ATTRIBUTE_VERSION = "Version";

    // String constants for properties

    private static final String PROPERTY_DESC = "Desc";
    private static final String PROPERTY_CREATION_DATE = "CreationDate";
    private static final String PROPERTY_LAST_MODIFIED = "LastModified";
    private static final String PROPERTY_OWNER_TYPE = "OwnerType";
    private static final String PROPERTY_TRACE_LEVEL = "TraceLevel";
    private static final String PROPERTY_DLM_CLASSPATH = "DLMClassPath";
    private static final String PROPERTY_PARENT_NAME = "ParentName";
    private static final String PROPERTY_PARENT_VERSION = "ParentVersion";
    /**
     * IsFrozen is kept out of PROPERTY_TAG_NAMES and passed separately as a property attribute
     * name, yet setProperty still matches it by this same constant.
     */
    private static final String PROPERTY_ATTRIBUTE_IS_FROZEN = "IsFrozen";
    private static final String[] PROPERTY_TAG_NAMES = new String[]
                                                               {
                                                                   PROPERTY_DESC,
                                                                                   PROPERTY_CREATION_DATE,
                                                                                   PROPERTY_LAST_MODIFIED,
                                                                                   PROPERTY_OWNER_TYPE,
                                                                                   PROPERTY_TRACE_LEVEL,
                                                                                   PROPERTY_DLM_CLASSPATH,
                                                                                   PROPERTY_PARENT_NAME,
                                                                                   PROPERTY_PARENT_VERSION
                                                               };

    // String constants for property Attributes
    private static final String[] PROPERTY_ATTRIBUTE_TAG_NAMES = new String[]
                                                                       {
                                                                           PROPERTY_ATTRIBUTE_IS_FROZEN
                                                                       };

    // Storage for strings
    private String m_name;
    private String m_version;
    private String m_desc;
    private String m_creationDate;
    private String m_lastModified;
    private String m_ownerType;
    private String m_traceLevel;
    private String m_dlmClassPath;
    private String m_parentName;
    private String m_parentVersion;
    /**
     * Holds the IsFrozen text until close turns it into a boolean.
     */
    private String m_isForzen;

    /**
     * Null until open creates it, then read by close and getDelegate, and cleared by
     * removeDelegate. close therefore must follow open.
     */
    private ReposDLM m_reposDLM;

    /**
     * Constructor initializes the base class.
     */
    public XMLDLMInfo()
    {
        // The three-argument constructor also passes the property attribute names, which the
        // two-argument form used by sibling processors lacks.
        super(m_processorFactory, PROPERTY_TAG_NAMES, PROPERTY_ATTRIBUTE_TAG_NAMES);
    }

    /**
     * Clears the values stored for this node.
     */
    public void reset()
    {
        // Only the buffered strings are cleared. The DLM object in m_reposDLM is released by
        // removeDelegate instead.
        m_name = null;
        m_version = null;
        m_desc = null;
        m_creationDate = null;
        m_lastModified = null;
        m_ownerType = null;
        m_traceLevel = null;
        m_dlmClassPath = null;
        m_parentName = null;
        m_parentVersion = null;
        m_isForzen = null;
    }

    /**
     * Set a value for one of this node's attributes.
     */
    public void setAttribute(String attributeName,
                                String value)
                                             throws InterchangeExceptions
    {
        // Check each possible attribute tag name against what has been sent in.

        if (ATTRIBUTE_NAME.equals(attributeName))
        {
            // Name and version are only buffered here; they take effect when open passes them to
            // createDLMInfo.
            m_name = value;
        }
        else if (ATTRIBUTE_VERSION.equals(attributeName))
        {
            m_version = value;
        }
    }

    /**
     * Set a value for one of this node's properties.
     */
    public void setProperty(String propertyName,
                               String value)
                                            throws InterchangeExceptions
    {
        // Check each possible property tag name against what has been sent in.

        if (PROPERTY_DESC.equals(propertyName))
        {
            // Each property combines the stored text with the new value through append, so
            // repeated calls extend one value rather than replacing it.
            m_desc = append(m_desc, value);
        }
        else if (PROPERTY_CREATION_DATE.equals(propertyName))
        {
            m_creationDate = append(m_creationDate, value);
        }
        else if (PROPERTY_LAST_MODIFIED.equals(propertyName))
        {
            m_lastModified = append(m_lastModified, value);
        }
        else if (PROPERTY_OWNER_TYPE.equals(propertyName))
        {
            m_ownerType = append(m_ownerType, value);
        }
        else if (PROPERTY_TRACE_LEVEL.equals(propertyName))
        {
            // Numeric properties are kept as text here and converted only in close.
            m_traceLevel = append(m_traceLevel, value);
        }
        else if (PROPERTY_DLM_CLASSPATH.equals(propertyName))
        {
            m_dlmClassPath = append(m_dlmClassPath, value);
        }
        else if (PROPERTY_PARENT_NAME.equals(propertyName))
        {
            m_parentName = append(m_parentName, value);
        }
        else if (PROPERTY_PARENT_VERSION.equals(propertyName))
        {
            m_parentVersion = append(m_parentVersion, value);
        }
        else if (PROPERTY_ATTRIBUTE_IS_FROZEN.equals(propertyName))
        {
            // The frozen flag is accumulated as text like the others; close compares the whole
            // result with "Yes".
            m_isForzen = append(m_isForzen, value);
        }
    }

    /**
     * Creates the DLM info on the native map definition from the collected
     * attribute values.
     */
    public void open()
                            throws InterchangeExceptions
    {
        // super.getDelegate is needed because the override returns m_reposDLM, which is still null
        // at this point.
        ReposNativeMapDefinition reposNativeMap = (ReposNativeMapDefinition)super.getDelegate();
        // The raw attribute strings are passed through unchanged; neither is checked for null or
        // parsed here.
        m_reposDLM = reposNativeMap.createDLMInfo(m_name, m_version);
    }

    /**
     * Method called to tell the node that no more data is forthcoming.
     * Finishes storing the data.
     */
    public void close()
                             throws InterchangeExceptions
    {
        // Each setter runs only for properties that actually arrived, so missing ones leave
        // whatever the DLM already holds.
        if (m_desc != null)
        {
            m_reposDLM.setDescription(m_desc);
        }
        if (m_creationDate != null)
        {
            m_reposDLM.setCreationDate(m_creationDate);
        }
        if (m_lastModified != null)
        {
            m_reposDLM.setLastModified(m_lastModified);
        }
        if (m_ownerType != null)
        {
            // The owner type text is converted to an int by parseSafeInt before being stored.
            m_reposDLM.setOwnerType(parseSafeInt(m_ownerType));
        }
        if (m_traceLevel != null)
        {
            m_reposDLM.setTraceLevel(parseSafeInt(m_traceLevel));
        }
        if (m_dlmClassPath != null)
        {
            m_reposDLM.setClassPath(m_dlmClassPath);
        }
        if (m_parentName != null)
        {
            m_reposDLM.setParentName(m_parentName);
        }
        if (m_parentVersion != null)
        {
            // The parent version text is parsed into a CxVersion object only when that property
            // was present.
            m_reposDLM.setParentVersion(
                                                new
                                                    CxVersion(
                                                                      m_parentVersion));
        }
        if (m_isForzen != null)
        {
            // The match is exact and case-sensitive: "Yes" gives true, while "yes" or "Y" gives
            // false. An absent property skips the call entirely.
            m_reposDLM.setIsFrozen("Yes".equals(m_isForzen));
        }
        // This lookup sees only methods already added to the DLM when close runs, such as those
        // from DLMMethod child elements.
        Enumeration methodNames =
                                        m_reposDLM.getAllDLMMethods();

        // The first DLM method names the native map's DLM method
        if (methodNames.hasMoreElements())
        {
            // Only the first element of the enumeration is used, in whatever order
            // getAllDLMMethods returns.
            ReposDLMMethod dlmMethod =
                                             (ReposDLMMethod)methodNames.nextElement();

            // A null first element leaves the map's DLM method name unset.
            if (dlmMethod != null)
            {
                // super.getDelegate is used again to reach the native map rather than the DLM.
                ReposNativeMapDefinition reposNativeMap = (ReposNativeMapDefinition)super.getDelegate();

                reposNativeMap.setDLMMethodName(
                                                       dlmMethod.getEntityName());
            }
        }
    }

    /**
     * Accessor method that returns the object or instance storing the data
     * collected from the XML node.
     */
    public Object getDelegate()
    {
        // Returns the DLM created in open, or null before open and after removeDelegate.
        return m_reposDLM;
    }

    /**
     * Releases the created object and the base class delegate.
     */
    public void removeDelegate()
    {
        // The DLM is dropped first, then the base class releases its own delegate.
        m_reposDLM = null;
        super.removeDelegate();
    }
}
