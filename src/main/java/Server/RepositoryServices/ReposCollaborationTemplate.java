package Server.RepositoryServices;

import PrineVel.Base64;
import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.ZipIO;

import Model.CodeGenerator;

import JallaLin.XMLReposEntities.XMLCollabProcessor;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class is used to retrieve, persist, and compile collaboration templates.
 * Persisting includes retrieving/writing the template and any related
 * Scenarios, properties, or Business Object references.
 */

public class ReposCollaborationTemplate extends ReposBaseCollaboration {

    public static final String copyrights = "Licensed Material - Property of IBM " + "IBM(R) ValreDor(R) Servers, 5724-C10. " + "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or" + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Indicates whether or not this is a new object.
     */
    private boolean m_isNewObject = false;

    // configured status written for every template
    public static final String PASSIVE_COLLAB_STATUS = "PASSIV";

    public static final String PACKAGE_NAME = "UserCollaborations";
    //Property name for the blob representing property values
    public static final String PROP_PROPERTY_VALUES = "PropertyValues";
    //Property name for the blob representing the system properties
    public static final String PROP_SYSTEM_PROPERTIES = "SystemProperties";
    //Property name for the class name property
    public static final String ATTR_CLASS_NAME = "ClassName";
    //Property name for the isCompensationMissing property
    public static final String ATTR_COMPENSATION_MISSING = "IsCompensationMissing";

    /**
     * SQL Query used to update object's Insync flag
     */
    private String updateSyncQuery;

    /**
     * XML representation of the collaboration template
     */
    private String m_templateXML;

    /**
     * tells us whether the XML already written
     */
    private boolean m_xmlWritten = false;

    /**
     * tells us whether the XML field in memory is new
     */
    private boolean m_newXMLBlob = true;

    /**
     * if the xmlForm is pre-XML (pre-2.0.0)
     */
    private boolean m_preXML = false;

    /**
     * Compression flags for the templatexml blob data.
     */
    public static final int COMPRESSED_CONTENT = 1;
    private int m_xmlCompressed;

    // extensions of the generated source and class files
    private static final String JAVA_FILE_EXTENSION = ".java";
    private static final String CLASS_FILE_EXTENSION = ".class";

    public ReposCollaborationTemplate() {
        // call UML baseclass constructor
        super();
        setReposObjType(2);
        initAccessors();
        initSpecialAccessors();
    }

    /**
     * A template created by name is new and is inserted, with its XML blob, on its first write.
     */
    public ReposCollaborationTemplate(String name) {
        super(name);
        setReposObjType(2);
        if (isTraceEnabled(5))
            printTrace("Creating collaboration template " + name);
        m_isNewObject = true;
        setNewXMLBlob(true);
        initAccessors();
        initSpecialAccessors();
    }

    /**
     * Builds a template from one row of RETRIEVE or PREDICATE_RETRIEVE. The accessors are set
     * before the row is mapped.
     */
    public ReposCollaborationTemplate(CxVector vect) throws RepositoryException {
        super();
        setReposObjType(2);
        initAccessors();
        initSpecialAccessors();

        this.mapFromVector(vect);
    }

    public final void initAccessors() {
        myTableName = "CxReposCollabs";
        RETRIEVE = "CollTemplate Retrieve";
        PREDICATE_RETRIEVE = "CollTemplate PredRetrieve";

        // Note that only non-dependent properties are retrieved by the "RETRIEVE_ACCESSOR".
        // All other properties are retrieved by their separate accessors "RETRIEVE_*_ACCESSOR.
        RETRIEVE_ACCESSOR = "select name, version, description, installDate, creationTime, "
                + "lastModified, startExecutionTime, endExecutionTime, recurrenceFactor, "
                + "maxTranLevel, packageName, parent, parentVersion, traceLevel, "
                + "messageRecipient, structureVersion, inSync " + "from CxReposCollabs " + "where isTemplate = ?";

        // Both retrieve queries select the same 17 columns in the order that mapFromVector reads
        // them.
        RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name, version, description, installDate, creationTime, "
                + "lastModified, startExecutionTime, endExecutionTime, recurrenceFactor, "
                + "maxTranLevel, packageName, parent, parentVersion, traceLevel, "
                + "messageRecipient, structureVersion, inSync " + "from CxReposCollabs " + "where isTemplate = ? and name = ?";

        // the following list is based on dervied column value list;IsTemplate is not updated.
        updateQuery = "update CxReposCollabs set version = ?, description = ?, " + "configuredStatus = ?, installDate = ?, creationTime = ?, "
                + "lastModified = ?, startExecutionTime = ?, endExecutionTime = ?, " + "recurrenceFactor = ?, maxTranLevel = ?, packageName = ?, "
                + "parent = ?, parentVersion = ?, fromTemplate = ?, traceLevel = ?, " + "messageRecipient = ?,  structureVersion = ?, inSync = ? "
                + "where isTemplate = ? and name = ?";

        // 21 placeholders, bound in the order built by mapToVector(false).
        writeQuery = "insert into CxReposCollabs values(?, ?, ?, ?, " + "?, ?, ?, ?, " + "?, ?, ?, " + "?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, ?)";

        deleteQuery = "delete from CxReposCollabs where name = ?";

        // Touches only the inSync column of the template row.
        updateSyncQuery = "update CxReposCollabs set inSync = ? where isTemplate = ? and name = ?";
    }

    public void registerSpecialAccessors(PersistentSession session) throws RepositoryException {
    }

    private final String retrieveXML() throws RepositoryException {
        return retrieveXML(null);
    }

    private final String retrieveXML(PersistentSession session) throws RepositoryException {
        ReposBlob xmlBlob = new ReposBlob("CollabTemplate", getEntityName());
        if (session == null)
            xmlBlob.retrieveIt();
        else
            xmlBlob.retrieve(session);
        // A blob whose data type reads 0 is rejected. Otherwise its client flags record whether
        // the content is compressed.
        if (xmlBlob.getDataType() == 0)
            throw new RepositoryException(msg.generateMsg(2243, 6, "Collaboration template"));
        else
            this.m_xmlCompressed = xmlBlob.getClientFlags();
        byte[] data = xmlBlob.getBlob();
        // Missing or empty blob content is an error, not an empty template.
        if (data == null || data.length == 0)
            throw new RepositoryException(CxContext.msgs.generateMsg(70, 6, getEntityName()));
        String returnString = null;
        // If UTF8 decoding fails, the exception is swallowed and null is returned.
        try {
            returnString = new String(data, "UTF8");
        } catch (Exception e) {
        }
        // Once read from the repository, the XML counts as already stored and not new.
        setXMLWritten(true);
        setNewXMLBlob(false);

        return returnString;
    }

    /**
     * Retrieve all collaboration templates.
     * 
     * @return Enumeration containing ReposCollaborationTemplate object's.
     * @exception RepositoryException if unable to retrieve all collaboration templates.
     */
    public final Enumeration retrieve() throws RepositoryException {
        PersistentSession session = null;
        Enumeration collabs;
        try {
            if (isTraceEnabled())
                printTrace("Retrieving all collaboration templates...");

            session = getConnection();

            CxVector params = new CxVector(1);
            params.addElement("true");
            session.doService(RETRIEVE, params);

            CxVector tmpCollabs = new CxVector();
            while (session.hasMoreElements()) {
                ReposCollaborationTemplate newCollabTempl = new ReposCollaborationTemplate((CxVector) session.nextElement());

                if (isTraceEnabled())
                    printTrace(newCollabTempl.getEntityName());

                // load properties
                newCollabTempl.loadProperties("Collaboration template \"" + newCollabTempl.getEntityName() + "\"", newCollabTempl.getEntityName());

                // get all BO refs
                newCollabTempl.loadBusObjReferences();

                // load scenarios:
                newCollabTempl.loadScenarios(newCollabTempl.getStructureVersion().compareTo("2.0.0") < 0);

                tmpCollabs.addElement(newCollabTempl);
            }

            collabs = tmpCollabs.elements();
        } catch (RepositoryException repEx) {
            throw repEx;
        } catch (Exception eAll) {
            CxVector errParams = new CxVector(2);
            session.release();
            errParams.addElement("collaboration templates");
            throw new RepositoryException(msg.generateMsg(2113, 6, errParams));
        } finally {
            if (session != null)
                session.release();
            session = null;
        }

        return collabs;
    }

    /**
     * Retrieve all collaboration templates, resolving the scenarios of old-format templates only
     * when requested.
     * 
     * @param scenariosResolved flag (boolean) to resolve its scenarios
     * @return Enumeration containing ReposCollaborationTemplate object's.
     * @exception RepositoryException if unable to retrieve all collaboration templates.
     */
    public final Enumeration _retrieve(boolean scenariosResolved) throws RepositoryException {

        PersistentSession session = null;

        if (isTraceEnabled())
            printTrace("Retrieving all collaboration templates...");

        session = getConnection();

        try {
            CxVector params = new CxVector(1);
            params.addElement("true");
            session.doService(RETRIEVE, params);

            CxVector tmpCollabs = new CxVector();
            while (session.hasMoreElements()) {

                ReposCollaborationTemplate newCollabTempl = new ReposCollaborationTemplate((CxVector) session.nextElement());

                if (isTraceEnabled())
                    printTrace(newCollabTempl.getEntityName());

                // load properties
                newCollabTempl.loadProperties("Collaboration template \"" + newCollabTempl.getEntityName() + "\"", newCollabTempl.getEntityName());

                // get all BO refs
                newCollabTempl.loadBusObjReferences();

                // load Scenarios
                newCollabTempl.loadScenarios(newCollabTempl.getStructureVersion().compareTo(
                        "2.0.0") < 0 ? scenariosResolved : false);

                tmpCollabs.addElement(newCollabTempl);
            }

            return tmpCollabs.elements();
        } catch (RepositoryException repEx) {
            session.release();
            throw repEx;
        } catch (Exception eAll) {
            CxVector errParams = new CxVector(2);
            session.release();
            errParams.addElement("collaboration templates");
            throw new RepositoryException(msg.generateMsg(2113, 6, errParams));
        } finally {
            if (session != null)
                session.release();
            session = null;
        }
    }

    /**
     * Retrieve collaboration template by name.
     * 
     * @param name name of collaboration template to retrieve, name is unique.
     * @return ReposCollaborationTemplate object.
     * @exception RepositoryException if collaboration template is not found.
     */
    public final ReposCollaborationTemplate retrieve(String name) throws RepositoryException {

        CxVector predicateParams = new CxVector();
        if (isTraceEnabled())
            printTrace("Retrieving collaboration template " + name);

        predicateParams.addElement("true");
        predicateParams.addElement(name);
        // The name is set on this instance before the lookup, and also on the returned object
        // through mapFromVector.
        setEntityName(name);
        PersistentSession session = getConnection();

        ReposCollaborationTemplate newCollab;

        try {

            session.doService(PREDICATE_RETRIEVE, predicateParams);

            // No row means the template does not exist. A second row means the name is not unique.
            // Both are errors.
            if (!session.hasMoreElements()) {
                CxVector errParams = new CxVector(3);
                errParams.addElement("");
                errParams.addElement("collaboration template");
                errParams.addElement(name);
                throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, errParams));
            }

            newCollab = new ReposCollaborationTemplate((CxVector) session.nextElement());
            if (session.hasMoreElements()) {
                CxVector errParams = new CxVector(3);
                errParams.addElement("collaboration template");
                errParams.addElement(name);
                throw new RepositoryException(msg.generateMsg(2103, 6, errParams));
            }

            // load properties
            newCollab.loadProperties("Collaboration template \"" + newCollab.getEntityName() + "\"", newCollab.getEntityName());

            // get all BO refs
            newCollab.loadBusObjReferences();

            // load scenarios:
            newCollab.loadScenarios(newCollab.getStructureVersion().compareTo("2.0.0") < 0);
        } catch (RepositoryException repEx) {
            session.release();
            throw repEx;
        } catch (PersistentSessionException sessE) {
            CxVector errParams = new CxVector(4);
            session.release();
            errParams.addElement("");
            errParams.addElement("collaboration template");
            errParams.addElement(name);
            errParams.addElement(sessE.getMessage());
            throw new RepositoryException(msg.generateMsg(2111, 6, errParams));
        } catch (Exception eAll) {
            CxVector errParams = new CxVector(4);
            session.release();
            errParams.addElement("");
            errParams.addElement("collaboration template");
            errParams.addElement(name);
            if (eAll instanceof InterchangeExceptions)
                errParams.addElement(eAll.getMessage());
            else
                errParams.addElement(eAll.toString());
            throw new RepositoryException(msg.generateMsg(2111, 6, errParams));
        } finally {
            if (session != null)
                session.release();
            session = null;
        }

        return newCollab;
    }

    public final void setNewXMLBlob(boolean value) {
        m_newXMLBlob = value;
    }

    private final boolean isXMLBlobNew() {
        return m_newXMLBlob;
    }

    private final void setXMLWritten(boolean value) {
        m_xmlWritten = value;
    }

    private final boolean isXMLWritten() {
        return m_xmlWritten;
    }

    /**
     * Writes the out-of-sync counter to the template
     * 
     * @exception RepositoryException if session commit fails
     */
    private final void updateSyncState() throws RepositoryException {
        // not called anywhere in this class

        if (m_isNewObject) {
            return;
        }

        PersistentSession session = getConnection();

        try {

            session.beginWork();
            updateSyncState(session);
            session.commit();
        } catch (InterchangeExceptions ex) {
            // A failed rollback is ignored so that the original error is the one reported.
            try {
                if (session.inTransaction())
                    session.rollback();
            } catch (PersistentSessionException ex2) {
            }
            if (ex instanceof RepositoryException)
                throw (RepositoryException) ex;
            else
                throw new RepositoryException(ex.getExceptionObject());
        } finally {
            session.release();
            session = null;
        }
    }

    /**
     * Writes the out-of-sync counter to the template
     * 
     * @param session persistent session containing connection to repository.
     * @exception RepositoryException if the update statement fails.
     */
    private final void updateSyncState(PersistentSession session) throws RepositoryException {
        // not called anywhere in this class

        if (m_isNewObject) {
            return;
        }

        CxVector vUpdateParams = new CxVector();

        // [in]: InSync = ?
        Integer val = new Integer(getSyncValue());
        vUpdateParams.addElement(val);

        // [in]: IsTemplate = ?
        String isTemplate = "true";
        vUpdateParams.addElement(isTemplate);

        // where... name = ?
        vUpdateParams.addElement(getEntityName());

        try {
            session.executeImmediate(updateSyncQuery, vUpdateParams);
        } catch (PersistentSessionException sessEx) {
            throw new RepositoryException(sessEx.getExceptionObject());
        }
    }

    /**
     * Updates the memory version of this object to the repository.
     * 
     * @param session persistent session containing connection to repository.
     * @exception RepositoryException if update fails.
     */
    protected final void update(PersistentSession session) throws RepositoryException {

        // mapToVector(true) leaves out the fromTemplate value, so the vector starts with name and
        // isTemplate and is followed by 18 values. Those 18 bind in order to the 18 "set" columns
        // of updateQuery.
        CxVector updParams = mapToVector(true);

        try {
            // only new-format (2.0.0+) templates keep their XML in a blob
            if (getStructureVersion() != null && getStructureVersion().compareTo("2.0.0") >= 0)
                writeXML(session);

            // always write out all associated objects:
            writeAllProperties(session);
            writeBusObjReferences(session);

            // Template may have scenario's associated with it
            writeScenarios(session);

            // early exit if parent hasn't changed
            if (!dirty)
                return;

            // Skip the 'where' name
            String collabPrevName = (String) updParams.firstElement();
            updParams.removeElementAt(0);

            // Skip the isTemplate value
            String isTemplate = (String) updParams.firstElement();
            updParams.removeElementAt(0);

            updParams.addElement(isTemplate); // where isTemplate = ?
            updParams.addElement(collabPrevName); // and name = ?

            if (isTraceEnabled(3))
                printTrace("Updating collaboration template " + getEntityName());

            session.executeImmediate(updateQuery, updParams);

            // No rows updated means no template row with the earlier name exists. This is reported
            // as an error rather than ignored.
            if (session.getUpdateCount() <= 0) {
                CxVector errParams = new CxVector(3);
                errParams.addElement("");
                errParams.addElement("collaboration template");
                errParams.addElement(collabPrevName);
                throw new RepositoryException(msg.generateMsg(2114, 6, errParams));
            }
        } catch (InterchangeExceptions sessEx) {
            if (sessEx instanceof RepositoryException)
                throw (RepositoryException) sessEx;
            else
                throw new RepositoryException(sessEx.getExceptionObject());
        }
    }

    /**
     * Delete the serialized files of the scenarios of this collaboration template
     * 
     * @exception RepositoryException if file deletion fails.
     */
    public void deleteClmFiles() throws RepositoryException {
        if (scenarios == null)
            return;

        Enumeration eScens = scenarios.elements();
        while (eScens.hasMoreElements()) {
            ReposScenario currScen = (ReposScenario) eScens.nextElement();
            delSerializedFile(currScen.getEntityName());
        }
    }

    /**
     * Actually performs delete by handling the transaction.
     * 
     * @exception RepositoryException if transaction fails.
     */
    public final void delete() throws RepositoryException {
        PersistentSession session = null;

        try {
            session = getConnection();
            session.beginWork();
            delete(session);
            session.commit();
        } catch (Exception e) {
            // If getConnection throws, session is still null at this point.
            if (session.inTransaction())
                try {
                    session.rollback();
                } catch (PersistentSessionException ex) {
                }

            if (e instanceof RepositoryException)
                throw (RepositoryException) e;
            else {
                CxVector errParams = new CxVector(4);
                errParams.addElement("");
                errParams.addElement("Collaboration template");
                errParams.addElement(getEntityName());
                if (e instanceof InterchangeExceptions)
                    errParams.addElement(((InterchangeExceptions) e).getMessage());
                else
                    errParams.addElement(e.toString());
                throw new RepositoryException(msg.generateMsg(2117, 6, errParams));
            }
        } finally {
            session.release();
            session = null;
        }

    }

    /**
     * Actually performs delete on the repository. This method calls its parent's delete(), thereby
     * deleting its parent's entry in the repository.
     * 
     * @param session persistent session containing connection to repository.
     * @exception RepositoryException if parent cannot be deleted.
     */
    protected final void delete(PersistentSession session) throws RepositoryException {
        // Only 2.0.0 and later templates own an XML blob. getStructureVersion must not be null
        // here.
        if (getStructureVersion().compareTo("2.0.0") >= 0) {
            // we've got the blob:
            ReposBlob xmlBlob = new ReposBlob("CollabTemplate", getEntityName());
            xmlBlob.delete(session);
        }
        // deletes it's parent's entry in the repository
        super.delete(session);
        // deletes the generated .java & .class files
        DeleteJavaFiles();
    }

    // Deletes the java and class files of a collaboration template
    private void DeleteJavaFiles() {

        try {
            String userhome = System.getProperty("user.home");
            CxStringBuffer temp = new CxStringBuffer(userhome);
            int count = temp.length();
            // A trailing separator is removed from user.home so the path gets no doubled
            // separator. An empty user.home makes charAt throw, and that is logged.
            if (temp.charAt(count - 1) == File.separatorChar) {
                temp.deleteCharAt(count - 1);
                userhome = temp.toString();
            }

            String pPath = userhome + File.separatorChar + "collaborations";
            String classesPath = pPath + File.separatorChar + "classes";
            String qualifier = this.getPackageName();
            if (qualifier == null) {
                qualifier = "";
            } else {
                qualifier = qualifier.trim();
            }

            // Generate package name -- use the standard form where possible
            String packageName;
            // A blank package name leaves just PACKAGE_NAME.
            if (qualifier.length() > 0) {
                packageName = PACKAGE_NAME + "." + qualifier;
            } else {
                packageName = PACKAGE_NAME;
            }

            String classNoSpace = this.getEntityName().trim();
            // Spaces in the template name become underscores to form the file name.
            classNoSpace = classNoSpace.replace(' ', '_');
            //create java file name including path(dir name)
            String genJavaFileDir = classesPath + File.separatorChar + packageName.replace('.', File.separatorChar);
            String genJavaFileName = genJavaFileDir + File.separatorChar + classNoSpace + JAVA_FILE_EXTENSION;
            String genClassFileName = genJavaFileDir + File.separatorChar + classNoSpace + CLASS_FILE_EXTENSION;
            //first delete class file and then java file
            File tempFile = new File(genClassFileName);
            tempFile.delete();
            tempFile = new File(genJavaFileName);
            tempFile.delete();
        } catch (Exception e) {
            CxContext.log.logMsg(e.toString());
        }
        return;
    }

    /**
     * Writes out the XML for the template to the repository. It does not write out Scenario's, BO
     * references, or properties at this point, since they will all be done in a subsequent update()
     * call. This is so that our transactional semantics are not violated &
     * cardinality/multiplicity rules are not violated.
     * 
     * @exception RepositoryException if write operation fails.
     */
    private final void writeXML() throws RepositoryException {
        writeXML(null);
    }

    /**
     * Writes out the XML for the template to the repository. It does not write out Scenario's, BO
     * references, or properties at this point, since they will all be done in a subsequent update()
     * call. This is so that our transactional semantics are not violated &
     * cardinality/multiplicity rules are not violated.
     * 
     * @param session persistent session containing connection to repository.
     * @exception RepositoryException if unable to write representative XML.
     */
    private final void writeXML(PersistentSession session) throws RepositoryException {
        // Nothing is written for absent or empty XML, or for XML already stored.
        if (m_templateXML == null || m_templateXML.length() == 0)
            return;

        if (isXMLWritten())
            return;
        ReposBlob xmlBlob = new ReposBlob("CollabTemplate", getEntityName());
        try {
            // If UTF8 encoding throws, the exception is ignored and the blob content is left
            // unset.
            xmlBlob.setBlob(m_templateXML.getBytes("UTF8"));
        } catch (Exception ex) {
        }
        xmlBlob.setClientFlags(m_xmlCompressed);

        if (session == null) {
            // An existing pre-XML template, or a new object, gets its blob inserted. Any other
            // existing template has its blob updated.
            if (!m_isNewObject) {
                if (m_preXML)
                    xmlBlob.write();
                else
                    xmlBlob.update();
            } else
                xmlBlob.write();

        } else {
            if (!m_isNewObject) {
                if (m_preXML)
                    xmlBlob.write(session);
                else
                    xmlBlob.update(session);
            } else
                xmlBlob.write(session);
        }

        // clean up the pre XMl flag and the XML string -
        // setXMLWritten will determine whether DTD-compliant XML in
        // memory should be written
        m_templateXML = null;
        m_preXML = false;
        setXMLWritten(true);
        setNewXMLBlob(false);
    }

    /**
     * Writes the current object to the repository using a persistent session object obtained from
     * the PersistentConnectionFactory.
     * 
     * @exception RepositoryException if unable to write entity to repository.
     */
    public final void write() throws RepositoryException {
        PersistentSession session = null;

        try {
            session = getConnection();
            session.beginWork();

            write(session);

            session.commit();
        } catch (Exception e) {
            if (session.inTransaction())
                try {
                    session.rollback();
                } catch (PersistentSessionException ex) {
                }

            if (e instanceof RepositoryException)
                throw (RepositoryException) e;
            else {
                CxVector errParams = new CxVector(4);
                errParams.addElement("");
                errParams.addElement("collaboration template");
                errParams.addElement(getEntityName());
                if (e instanceof InterchangeExceptions)
                    errParams.addElement(((InterchangeExceptions) e).getMessage());
                else
                    errParams.addElement(e.toString());
                throw new RepositoryException(msg.generateMsg(2118, 6, errParams));
            }
        } finally {
            session.release();
            session = null;
        }
    }

    /**
     * Writes out this Collaboration Template (and its associated scenarios weak entities) to
     * repository. Performs an update of the current entity if it is not new (i.e.
     * m_isNewObject = false).
     * 
     * @param session persistent session containing connection to repository.
     * @exception RepositoryException if unable to write entity to repository.
     */
    private final void write(PersistentSession session) throws RepositoryException {

        // do an update
        if (!m_isNewObject) {
            update(session);
            return;
        }

        // mapToVector(false) yields 21 values in the column order of CxReposCollabs, matching the
        // 21 placeholders of writeQuery.
        CxVector writeParams = mapToVector(false);
        try {
            if (isTraceEnabled(2))
                printTrace("Writing collaboration template " + getEntityName());

            // only new-format (2.0.0+) templates keep their XML in a blob
            if (getStructureVersion() != null && getStructureVersion().compareTo("2.0.0") >= 0)
                writeXML(session);

            // The template row is inserted before its properties, business object references and
            // scenarios are written.
            session.executeImmediate(writeQuery, writeParams);

            // write collaboration's properties
            writeAllProperties(session);

            // write BO references
            writeBusObjReferences(session);

            // write out all scenarios
            writeScenarios(session);

            // Later writes of this instance go through update() instead of inserting again.
            m_isNewObject = false;
            // A clone is treated as a normal object once it has been written.
            if (getIsClone())
                setIsClone(false);

        } catch (PersistentSessionException sessEx) {
            CxVector errParams = new CxVector(4);
            errParams.addElement("");
            errParams.addElement("collaboration template");
            errParams.addElement(getEntityName());
            errParams.addElement(sessEx.getMessage());
            throw new RepositoryException(msg.generateMsg(2118, 6, errParams));
        }

    }

    /**
     * Maps the vector of attributes returned from session call to the data members of the current
     * objects.
     * 
     * @param vect CxVector containing the attributes returned from repository call.
     * @exception RepositoryException if unable to map full vector.
     */
    private final void mapFromVector(CxVector vect) throws RepositoryException {
        /*
         * Name version description installDate creationTime lastModified startExecutionTime
         * endExectionTime recurrenceFactor maxTranLevel packageName
         */
        try {
            int i = 0;

            // mapping set name process flag.
            setEntityName((String) vect.elementAt(i++));

            try {
                entityVersion = new CxVersion((String) vect.elementAt(i++));
            } catch (CxVersionFormatException ex) {
                throw new RepositoryException(ex.getExceptionObject());
            }
            if (vect.elementAt(i) != null)
                description = (String) (vect.elementAt(i++));
            else {
                description = "";
                i++;
            }
            if (vect.elementAt(i) != null)
                installDate = (String) (vect.elementAt(i++));
            else {
                installDate = "";
                i++;
            }
            if (vect.elementAt(i) != null)
                creationTime = (String) (vect.elementAt(i++));
            else {
                creationTime = "";
                i++;
            }
            if (vect.elementAt(i) != null)
                lastModified = (String) (vect.elementAt(i++));
            else {
                lastModified = "";
                i++;
            }
            if (vect.elementAt(i) != null)
                startExecutionTime = (String) (vect.elementAt(i++));
            else {
                startExecutionTime = "";
                i++;
            }
            if (vect.elementAt(i) != null)
                endExecutionTime = (String) (vect.elementAt(i++));
            else {
                endExecutionTime = "";
                i++;
            }
            if (vect.elementAt(i) != null)
                recurrenceFactor = (String) (vect.elementAt(i++));
            else {
                recurrenceFactor = "";
                i++;
            }
            // Numeric columns may arrive as BigDecimal or Integer depending on the database
            // driver. Both are accepted.
            if (vect.elementAt(i) != null) {
                Object tmp = vect.elementAt(i++);
                if (tmp instanceof java.math.BigDecimal)
                    maxTranLevel = ((java.math.BigDecimal) tmp).intValue();
                else
                    maxTranLevel = ((Integer) tmp).intValue();
            } else {
                i++;
            }

            if (vect.elementAt(i) != null)
                packageName = (String) (vect.elementAt(i++));
            else {
                packageName = "";
                i++;
            }

            if (vect.elementAt(i) != null)
                parent = (String) (vect.elementAt(i++));
            else {
                parent = "";
                i++;
            }
            if (vect.elementAt(i) != null) {
                try {
                    parentVersion = new CxVersion((String) (vect.elementAt(i++)));
                } catch (CxVersionFormatException ex) {
                    throw new RepositoryException(ex.getExceptionObject());
                }
            } else
                i++;

            // traceLevel has no null branch, unlike the other columns.
            Object tmp = vect.elementAt(i++);
            if (tmp instanceof java.math.BigDecimal)
                traceLevel = ((java.math.BigDecimal) tmp).intValue();
            else
                traceLevel = ((Integer) tmp).intValue();

            if (vect.elementAt(i) != null)
                messageRecipient = (String) (vect.elementAt(i++));
            else
                i++;

            // a missing structure version means the old (1.0.0) format
            if (vect.elementAt(i) != null)
                setStructureVersion((String) vect.elementAt(i++));
            else {
                setStructureVersion("1.0.0");
                i++;
            }

            if (vect.elementAt(i) != null) {
                Object tmpVal = vect.elementAt(i++);
                if (tmpVal instanceof java.math.BigDecimal)
                    m_inSync = ((java.math.BigDecimal) tmpVal).intValue();
                else
                    m_inSync = ((Integer) tmpVal).intValue();
            } else {
                m_inSync = 0;
                i++;
            }
        } catch (ArrayIndexOutOfBoundsException aobEx) {
            CxVector errParams = new CxVector(2);
            if (getEntityName() == null)
                errParams.addElement("ReposCollaborationTemplate");
            else
                errParams.addElement(getEntityName());
            throw new RepositoryException(msg.generateMsg(2001, 7, errParams));

        }
    }

    /**
     * Creates a vector of the current objects data members and in the order dictated by the stored
     * procedures to be run.
     * 
     * @param forUpdate if this is an update operation.
     * @return CxVector containing attributes for stored procedure to be invoked.
     * @exception RepositoryException if unable to map properly.
     */
    private final CxVector mapToVector(boolean forUpdate) throws RepositoryException {
        /*
         * Name version description PASSIVE_COLLAB_STATUS installDate creationTime lastModified
         * startExecutionTime endExecutionTime recurrenceFactor maxTranLevel packageName parent,
         * parentVersion, traceLevel, messageRecipient
         */

        CxVector writeParams = new CxVector();
        // Null derived column if need be
        CxSqlNull sqlNull = new CxSqlNull(5);

        // Names longer than 80 characters are rejected before any SQL runs.
        if (getEntityName().length() > 80) {
            CxVector errParams = new CxVector(4);
            errParams.addElement("");
            errParams.addElement("collaboration template");
            errParams.addElement(getEntityName());
            errParams.addElement(Integer.valueOf(80));
            throw new RepositoryException(msg.generateMsg(2154, 6, errParams));
        }

        writeParams.addElement(getEntityName());

        // IsTemplate column is always true in CxReposCollabs
        writeParams.addElement("true");

        CxVersion entityVersion = getEntityVersion();
        if (entityVersion == null) {
            CxVector errParams = new CxVector(2);
            errParams.addElement("Collaboration templates: ");
            errParams.addElement("Collaboration template");
            errParams.addElement(getEntityName());
            throw new RepositoryException(msg.generateMsg(2123, 6, errParams));
        }

        writeParams.addElement(entityVersion.toString());
        if (description != null) {
            // The flag stops the description being escaped twice when the object is written more
            // than once.
            if (hasDescBeenEscaped == false) {
                description = escapeQuotes(description);
                hasDescBeenEscaped = true; // set flag to escaped state
            }
        }

        writeParams.addElement(description == null ? sqlNull : description);

        // write config field -- it always goes out as passive
        writeParams.addElement(PASSIVE_COLLAB_STATUS);
        String valInstall = getInstallDate();
        writeParams.addElement(valInstall == null ? sqlNull : valInstall);
        String valCreateTime = getCreationTime();
        writeParams.addElement(valCreateTime == null ? sqlNull : valCreateTime);
        String valLastModTime = getLastModified();
        writeParams.addElement(valLastModTime == null ? sqlNull : valLastModTime);
        String valStartTime = getStartExecutionTime();
        writeParams.addElement(valStartTime == null ? sqlNull : valStartTime);
        String valEndTime = getEndExecutionTime();
        writeParams.addElement(valEndTime == null ? sqlNull : valEndTime);
        String valRFactor = getRecurrenceFactor();
        writeParams.addElement(valRFactor == null ? sqlNull : valRFactor);
        Integer maxTranLevel = Integer.valueOf(getMaxTranLevel());
        writeParams.addElement(maxTranLevel);

        // The insert has a fromTemplate column. The update vector leaves it out so that its count
        // matches updateQuery.
        if (!forUpdate) {
            // from Template column is always false in CxReposCollabs
            writeParams.addElement("false");
        }

        String valPackage = getPackageName();
        writeParams.addElement(valPackage == null ? sqlNull : valPackage);

        String valParent = getParent();
        writeParams.addElement(valParent == null ? sqlNull : valParent);

        if (getParentVersion() == null)
            writeParams.addElement(sqlNull);
        else
            writeParams.addElement(getParentVersion().toString());

        // always write our name as the traceParent
        writeParams.addElement(getEntityName());

        writeParams.addElement(Integer.valueOf(getTraceLevel()));

        String msgRcpt = getMessageRecipient();
        writeParams.addElement(msgRcpt == null ? sqlNull : msgRcpt);

        // set up the proper structure version
        writeParams.addElement(m_structureVersion == null ? "2.0.0" : m_structureVersion.toString());

        // Out-of-sync state counters
        writeParams.addElement(Integer.valueOf(getSyncValue()));
        return writeParams;
    }

    /**
     * Tells whether the current object is new (not yet written to the repository).
     * 
     * @return boolean where true indicates new and false indicates existing entity.
     */
    public final boolean getIsNewObject() {
        return m_isNewObject;
    }

    /**
     * Sets whether the current object is new (not yet written to the repository).
     * 
     * @param state true for a new entity, false for an existing one.
     */
    public final void setIsNewObject(boolean state) {
        m_isNewObject = state;
    }

    /**
     * Integrity check; not implemented, always returns null.
     */
    public final Enumeration check() {
        // Callers receive null rather than an empty enumeration.
        return null;
    }

    /**
     * Get the structure (blob format) version.
     * 
     * @return CxVersion object representing current structure version.
     */
    public CxVersion getStructureVersion() {
        return m_structureVersion;
    }

    /**
     * Set the structure (blob format) version.
     * 
     * @param structVersion representing current structure version.
     * @exception RepositoryException if unable to set structure version.
     */
    public void setStructureVersion(String structVersion) throws RepositoryException {
        try {
            m_structureVersion = new CxVersion(structVersion);
        } catch (CxVersionFormatException ex) {
            throw new RepositoryException(ex.getExceptionObject());
        }
    }

    /**
     * Sets the XML for the template.
     * 
     * @param xmlForm XML representing template.
     * @param compressed flag to compress XML
     */
    public void setXMLTemplate(String xmlForm, boolean compressed) {
        // Pre-2.0.0 templates have no blob row yet, so writeXML must insert the blob rather than
        // update it. getStructureVersion must not be null here.
        m_preXML = (getStructureVersion().compareTo("2.0.0") < 0) ? true : false;
        // Null XML is stored as an empty string, which writeXML then skips.
        m_templateXML = (xmlForm != null) ? xmlForm : "";
        // New XML marks the template out of sync and not yet written.
        setSyncOut();
        setXMLWritten(false);
        // Only the COMPRESSED_CONTENT bit is changed. Other flag bits are kept.
        if (compressed)
            m_xmlCompressed |= COMPRESSED_CONTENT;
        else
            m_xmlCompressed &= ~COMPRESSED_CONTENT;
    }

    /**
     * Gets the XML for the template.
     * 
     * @param compressed flag to compress XML
     * @return XML (Base64) representation of that template.
     * @exception RepositoryException if update or read operation fails.
     */
    public String getXMLTemplate(boolean compressed) throws RepositoryException {
        // The in-memory XML is set by setXMLTemplate and cleared once writeXML has stored it.
        // After a write, this line therefore reads the blob again.
        String uncompressedXML = (m_templateXML != null) ? m_templateXML : retrieveXML();
        if (compressed && m_xmlCompressed == COMPRESSED_CONTENT)
            return uncompressedXML;
        else if (compressed && m_xmlCompressed != COMPRESSED_CONTENT) {
            // retrieveXML can return null if UTF8 decoding failed. Null is passed through rather
            // than compressed.
            if (uncompressedXML == null)
                return uncompressedXML;
            byte[] compressedData = null;
            try {
                compressedData = ZipIO.compressData(getEntityName(), uncompressedXML.getBytes("UTF8"));
            } catch (IOException ex) {
                return uncompressedXML;
            }
            return new String(Base64.encode(compressedData, true));
        } else if (!compressed && m_xmlCompressed == COMPRESSED_CONTENT) {
            // Stored compressed XML is Base64 text, so it is decoded before it is uncompressed.
            byte[] compressedData = Base64.decode(uncompressedXML, false);
            try {
                byte[] uncompressedData = ZipIO.unCompress(compressedData);
                return new String(uncompressedData, "UTF8");
            } catch (IOException ex) {
                return uncompressedXML; // return the compressed stuff;
            }
        } else
            return uncompressedXML;
    }

    /**
     * Populates the template using the XML representation stored in the blob.
     * 
     * @exception RepositoryException if read on XML fails or compiling/writing XML fails.
     */
    public final void populate() throws RepositoryException {

        // The previous collections and the new-object flag are kept so that a failed populate
        // leaves this object as it was.
        Hashtable oldProperties = properties;
        Hashtable oldScenarios = scenarios;
        Hashtable oldBusObjects = businessObjects;
        boolean oldIsNew = m_isNewObject;

        // Preserve PropertyValues-ClassName and IsCompensation flag
        String className = getSafeAttributeValue(PROP_PROPERTY_VALUES, ATTR_CLASS_NAME);
        if (className == null || "".equals(className)) {
            className = PACKAGE_NAME + "." + getEntityName();
        }
        boolean isCompensationMissing = Boolean.valueOf(getSafeAttributeValue(PROP_SYSTEM_PROPERTIES, ATTR_COMPENSATION_MISSING)).booleanValue();

        PersistentSession session = null;
        try {
            session = getConnection();
            session.beginWork();
            
            // The existing repository rows are removed through the parent class, and the object is
            // marked new so that write() below inserts rather than updates.
            if (!m_isNewObject) {
                super.delete(session);
                setIsNewObject(true);
            }
            
            // Cleared so the parser fills them from scratch instead of adding to the old entries.
            businessObjects = null;
            scenarios = null;
            properties = null;

            // XML in memory takes precedence over the stored blob. The blob is read inside the
            // same session.
            String xml =  m_templateXML != null ? m_templateXML : retrieveXML(session);
            ReposSession.parseRepositoryDocument(ReposSession.getReposInputStream(xml, (m_xmlCompressed & COMPRESSED_CONTENT) == COMPRESSED_CONTENT),
                                                 XMLCollabProcessor.createInstance(this));

            // The preserved class name and compensation flag are put back into the rebuilt
            // properties before they are written.
            setGeneratedCodeInfo(className, isCompensationMissing);
            this.setSyncPopulated();

            write(session);

            session.commit();
            session.release();
            session = null;
            // Runs after the commit and after the session is released, outside the transaction.
            saveMsgFileContent();
        } catch (Throwable e) {
            m_isNewObject = oldIsNew;
            properties = oldProperties;
            scenarios = oldScenarios;
            businessObjects = oldBusObjects;
            // After a failure the template is left marked out of sync.
            setSyncOut();
            if (session != null) {
                if (session.inTransaction()) {
                    try {
                        session.rollback();
                    } catch (PersistentSessionException ex) {
                        // If rollback itself fails, the session is released and a message built
                        // from the original error is thrown.
                        session.release();
                        throw new RepositoryException(msg.generateMsg(2003, 6, e.getMessage()));
                    }
                }
                session.release();
            }

            if (e instanceof RepositoryException) {
                throw (RepositoryException) e;
            } else {
                CxVector errorParams = new CxVector(1);
                errorParams.addElement("collaboration template");
                if (e instanceof InterchangeExceptions)
                    errorParams.addElement(((InterchangeExceptions) e).getMessage());
                else
                    errorParams.addElement(e.toString());
                throw new RepositoryException(msg.generateMsg(2244, 7, errorParams));
            }
        }

    }

    /**
     * Sets the generated code information properties.
     */
    private void setGeneratedCodeInfo(String className, boolean isCompensationMissing) throws RepositoryException {
        // getSafeProperty is given an owner label that names this template.
        String owner = "Collaboration Template \"" + getEntityName() + "\"";
        ReposProperty prop = getSafeProperty(PROP_PROPERTY_VALUES, owner);
        prop.setSafeAttributeValue(ATTR_CLASS_NAME, 0, className);
        prop = getSafeProperty(PROP_SYSTEM_PROPERTIES, owner);
        prop.setSafeAttributeValue(ATTR_COMPENSATION_MISSING, 0, (isCompensationMissing ? "true" : "false"));
    }

    /**
     * Updates the class name and the compensation status
     */
    public void saveGeneratedCodeInfo(String className, boolean isCompensationMissing) throws RepositoryException {
        // Writes only the two affected properties through the session, without beginWork or commit
        // in this method.
        PersistentSession session = null;
        try {
            session = getConnection();
            setGeneratedCodeInfo(className, isCompensationMissing);
            getProperty(PROP_PROPERTY_VALUES).write(session);
            getProperty(PROP_SYSTEM_PROPERTIES).write(session);
        } finally {
            if (session != null) {
                session.release();
                session = null;
            }
        }
    }

    /**
     * Compiles the template.
     * 
     * @return Enumeration of errors encountered during compilation.
     */
    public final Enumeration compile() {
        // The template is written whether or not code generation reports errors. Write failures
        // are ignored, and only the generator's errors are returned.
        CodeGenerator gen = new CodeGenerator(this);
        gen.compile();

        // If template is new XML format, then update the syncState->compiled
        // so that once the template is IMPORTED, we know whether it's been
        // compiled or not.
        if (this.getStructureVersion().compareTo("2.0.0") >= 0) {
            setSyncCompiled();
        }

        try {
            write();
        } catch (InterchangeExceptions ex) {
        }
        return gen.getErrors();
    }

    /**
     * Creates a copy of the ReposCollaborationTemplate. Copying operation includes copying all of
     * its aggregations and weak entities, cloning via super.clone() and subsequent changing of
     * entity ownership for all associated objects.
     * 
     * @param name name of new entity.
     * @return ReposCollaborationTemplate object representing the cloned instance.
     * @exception RepositoryException if deep cloning fails or unable to change entity ownership.
     */
    public final ReposCollaborationTemplate copyObject(String name) throws RepositoryException {
        try {
            // The copy gets the new name and ownership of its embedded objects, and is marked new
            // so that writing it inserts rather than updates.
            ReposCollaborationTemplate newCollab = (ReposCollaborationTemplate) clone();
            newCollab.setEntityName(name);
            newCollab.changeEmbeddedObjectOwnership(name);
            newCollab.setIsNewObject(true);
            return newCollab;
        } catch (Exception e) {
            if (e instanceof InterchangeExceptions)
                throw new RepositoryException(((InterchangeExceptions) e).getExceptionObject());
            else
                throw new RepositoryException(msg.generateMsg(2216, 6, name, e.toString()));
        }
    }

    /**
     * Clones the entire object including its embedded entities. See clone() in
     * ReposBaseCollaboration for cloning details.
     * 
     * @return Object
     * @exception CloneNotSupportedException raised when trying to clone.
     * 
     */
    public Object clone() throws CloneNotSupportedException {
        // The flag is set on this object before super.clone(), so the copy carries it too. It
        // stays set on this object as well until a write clears it.
        this.setIsClone(true);
        Object baseCollab = super.clone();
        return baseCollab;
    }

}
