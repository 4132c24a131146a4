/*
 * Stores one DLM method as a row of CxReposDLMMethods, made of owning DLM name, DLM version,
 * method name and description, and keeps its input and output parameter references and an optional
 * ModelDLMMethod alongside it. load runs the RETRIEVE facility with a DLM name and version. It
 * builds one instance per row through the private vector constructor, loads each instance's model
 * and parameter references, and puts it into the caller's Hashtable keyed by method name. write
 * inserts when isNewObject is set and otherwise hands off to update. update and delete handle the
 * parameter references, the properties and the model before they touch the method row itself.
 * Every constructor calls initAccessors, which sets the SQL strings and facility names that these
 * methods bind their key vectors against.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;

import Model.ModelDLMMethod;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
 * Repository entity for one DLM method. initAccessors sets the inherited table name, facility
 * names and SQL text, and the inherited dirty flag and msgPrefix decide whether update writes and
 * how error messages begin.
 */
public class ReposDLMMethod
        extends ReposEntityWithProperties {
    public final static String copyrights = "Licensed Material - Property of IBM " +
            "IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or" +
            "disclosure restricted by GSA ADP Schedule " +
            "Contract with IBM Corp.";
    /**
     * Name of the owning DLM. It is the first key column (dlmName) in every query, and the
     * constructors use it as the fallback message prefix when none is passed.
     */
    private String owningDlm;
    /**
     * Second key column. It is always bound as its toString form, and mapToVector refuses to build
     * an insert while it is null.
     */
    private CxVersion dlmVersion;
    /**
     * May be null in memory and is then written as a SQL null through CxSqlNull(5). A null column
     * read back by mapFromVector becomes the empty string instead. update and mapToVector escape
     * it in place once.
     */
    private String description;
    /**
     * Chooses between insert and update in write. Only the four-argument constructor and
     * setIsNewObject set it to true, and a successful insert clears it.
     */
    private boolean isNewObject = false;
    /**
     * Parameter references with usage 1. The table stays null until loadParmReferences or the
     * first addInParmReference creates it, and added entries are keyed by getParmRefHashKey.
     */
    private Hashtable dlmInputParms;
    /**
     * Output counterpart of dlmInputParms, filled with usage 2 by loadParmReferences or lazily
     * created by addOutParmReference.
     */
    private Hashtable dlmOutputParms;
    private static final String MY_TABLE_NAME = "CxReposDLMMethods";
    /**
     * Message prefix followed by the quoted method name. It is built at the end of each
     * constructor that takes a prefix, after the entity name is known.
     */
    private String childMsgPrefix;
    /**
     * Raw bytes kept through getContent and setContent. Setting them marks the object dirty.
     */
    private byte[] content;

    private static final int VECTOR_INITIAL_SIZE = 10;
    private static final int VECTOR_GROWTH_INCREMENT = 10;

    /**
     * Static, so one value is shared by every instance. Each constructor except the no-argument
     * one reassigns it through initSpecialAccessors.
     */
    private static String NAME_RETRIEVAL;
    private static String NAME_RETRIEVAL_ACCESSOR;

    // set once the description has been quote-escaped
    private boolean hasDescBeenEscaped = false;

    // The repository version for the current CX.
    private static final String REPOSITORY_VERSION_NUMBER = "2.0.0";

    /**
     * Created lazily. While it is null, update and writeContent skip the model save and delete
     * skips the model delete.
     */
    private ModelDLMMethod model;

    /******************* Constructors/Destructors ************************/

    public ReposDLMMethod() {
        // Unlike the other constructors, this one sets no object type code and does not call
        // initSpecialAccessors, and it leaves owningDlm, dlmVersion and childMsgPrefix null.
        super();
        initAccessors();
    }

    /**
     * Constructs a localized ReposDLMMethod by specifying localized error message prefix.
     *
     * @param msgPrefix a localized error message prefix
     */
    public ReposDLMMethod(String msgPrefix) {
        // The same type code is set by the other constructors that take a prefix.
        setReposObjType(21);
        setEntityName("Helper ReposDLMMethod obj");
        // A null prefix falls back to the fixed helper name, so msgPrefix becomes "Helper
        // ReposDLMMethod obj: ".
        if (msgPrefix == null) {
            this.msgPrefix = getEntityName() + ": ";
        } else {
            this.msgPrefix = msgPrefix;
        }
        // Example: with msgPrefix "P: " the child prefix is "P:  DLMMethod \"Helper ReposDLMMethod
        // obj\": ", with two spaces because the added text starts with its own space.
        this.childMsgPrefix = this.msgPrefix.concat(" DLMMethod \"" + getEntityName() + "\": ");
        initAccessors();
        initSpecialAccessors();
    }

    /**
     * Constructs a localized ReposDLMMethod by specifying all parameter except description.
     *
     * @param entityName  the name of the method
     * @param owningDlm   the owning DLM's name
     * @param dlmVersion  owning DLM's version
     * @param msgPrefix a localized error message prefix
     * @exception RepositoryException if the server failed to deserialize the DlmVersion String
     * instance.
     */
    public ReposDLMMethod(String entityName,
                          String owningDlm,
                          String dlmVersion,
                          String msgPrefix)
            throws RepositoryException {
        setReposObjType(21);
        // The trace runs before setEntityName below, so the name it prints is whatever the entity
        // held before this constructor assigned one.
        if (isTraceEnabled(5))
            printTrace("DLMMethod " + getEntityName() + " for DLM " + owningDlm + " created");
        // Marks the object as not yet stored, so its first write inserts a row instead of updating
        // one.
        isNewObject = true;
        this.owningDlm = owningDlm;
        try {
            // A malformed version string aborts construction here and is rethrown with the
            // original exception object, before the name and prefix are set.
            this.dlmVersion = new CxVersion(dlmVersion);
        } catch (CxVersionFormatException e) {
            throw new RepositoryException(e.getExceptionObject());
        }

        setEntityName(entityName);
        // Fallback order is the caller's prefix, then the owning DLM name (for example "Orders:
        // "), then the fixed "ReposDLM: " when the owning DLM is also null.
        if (msgPrefix == null) {
            if (this.owningDlm == null) {
                this.msgPrefix = "ReposDLM: ";
            } else {
                this.msgPrefix = this.owningDlm + ": ";
            }
        } else {
            this.msgPrefix = msgPrefix;
        }
        // This runs after setEntityName so that the child prefix carries the method name.
        this.childMsgPrefix = this.msgPrefix.concat(" DLMMethod \"" + getEntityName() + "\": ");
        initAccessors();
        initSpecialAccessors();
    }

    /**
     * Constructs a localized ReposDLMMethod by specifying localized prefix and a Conversation Vector.
     *
     * @param inputVector a Conversation Vector
     * @param msgPrefix   a localized error message prefix
     */
    private ReposDLMMethod(CxVector inputVector, String msgPrefix)
            throws RepositoryException {
        // Used only by load for each result row. The prefix is chosen after mapFromVector so that
        // the owning DLM name read from the row can serve as the fallback.
        setReposObjType(21);
        initAccessors();
        initSpecialAccessors();
        mapFromVector(inputVector);
        if (msgPrefix == null) {
            if (this.owningDlm == null) {
                this.msgPrefix = "ReposDLM: ";
            } else {
                this.msgPrefix = this.owningDlm + ": ";
            }
        } else {
            this.msgPrefix = msgPrefix;
        }
        this.childMsgPrefix = this.msgPrefix.concat(" DLMMethod \"" + getEntityName() + "\": ");
    }

    /**
     * Fills the inherited table name, facility names and SQL strings. Every statement binds
     * dlmName, dlmVersion and methodName in that order, update binds description before them, and
     * the insert lists no columns, so its four values must follow the column order created in
     * createSchema, which mapToVector produces.
     */
    public final void initAccessors() {
        // initialize table name
        this.myTableName = MY_TABLE_NAME;

        // initialize facility names
        this.RETRIEVE = "DLMMethod Retrieve";
        // Paired with RETRIEVE_ACCESSOR_WITH_PREDICATE below, which narrows the RETRIEVE query to
        // a single methodName.
        this.PREDICATE_RETRIEVE = "DLMMethod PredRetrieve";

        // initialize accessors and query strings

        this.RETRIEVE_ACCESSOR =
                "select * " +
                        "from CxReposDLMMethods " +
                        "where dlmName = ? " +
                        "and dlmVersion = ?";

        this.RETRIEVE_ACCESSOR_WITH_PREDICATE =
                "select * " +
                        "from CxReposDLMMethods " +
                        "where dlmName = ? " +
                        " and dlmVersion = ? " +
                        "and methodName = ?";

        // Only the description column changes. Its bind order of description, dlmName, dlmVersion
        // and methodName matches the vector that update builds.
        this.updateQuery =
                "update CxReposDLMMethods " +
                        "set description = ? " +
                        "where dlmName = ? " +
                        "and dlmVersion = ? " +
                        "and methodName = ?";

        // writeQuery is just an insert
        this.writeQuery =
                "insert into CxReposDLMMethods " +
                        "values (?, ?, ?, ?)";

        // Bound with the three-element key vector built in delete, in the same order.
        this.deleteQuery =
                "delete from CxReposDLMMethods " +
                        "where dlmName = ? and dlmVersion = ? and methodName = ?";
    }

    /**
     * Sets the static facility name and query that select only method names for one DLM name and
     * version.
     */
    public final void initSpecialAccessors() {
        NAME_RETRIEVAL = "DLMMethRetrieveName";
        NAME_RETRIEVAL_ACCESSOR =
                "select methodName " +
                        "from CxReposDLMMethods " +
                        "were dlmName = ? " +
                        "and dlmVersion = ?";
    }

    public void registerSpecialAccessors(PersistentSession p)
            throws RepositoryException {
        // no special accessors are registered
    }

    /****************** Repository Service Methods *************************/

    public final void createSchema(PersistentSession session)
            throws RepositoryException {
        // Chooses DDL by the configured DBMS code. Codes 1 and 2 use nvarchar columns and a
        // clustered index, 3 a plain unique index, 5 a clustered index allowing reverse scans, and
        // 4 a unique cluster index. Any other code throws message 2139 before the version table is
        // touched.
        if (isTraceEnabled(6))
            printTrace("Creating schema for table CxReposDLMMethods");

        if ((getConfiguredDbms() == 1) ||
                (getConfiguredDbms() == 2)) {
            try {
                session.executeImmediate(
                        "create table CxReposDLMMethods " +
                                "(dlmName nvarchar(80)not null, " +
                                "dlmVersion nvarchar(30) not null, " +
                                "methodName nvarchar(80)not null, " +
                                "description nvarchar(255) null)");
                // The unique index over dlmName, dlmVersion and methodName makes the database
                // reject a second insert of the same method for the same DLM version.
                session.executeImmediate(
                        "create unique clustered index DLMMethodIndex " +
                                "on CxReposDLMMethods(dlmName, dlmVersion, methodName)");
            } catch (InterchangeExceptions e) {
                // A failure in either DDL statement is wrapped as message 2006, and the repository
                // version row is then not written.
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }
        } else if (getConfiguredDbms() == 3) {
            try {
                session.executeImmediate(
                        "create table CxReposDLMMethods " +
                                "(dlmName varchar(80)not null, " +
                                "dlmVersion varchar(30) not null, " +
                                "methodName varchar(80)not null, " +
                                "description varchar(255) null)");
                session.executeImmediate(
                        "create unique index DLMMethodIndex " +
                                "on CxReposDLMMethods(dlmName, dlmVersion, methodName)");
            } catch (InterchangeExceptions e) {
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }
        } else if (getConfiguredDbms() == 5) {
            try {
                // This variant omits the explicit null on description and otherwise matches the
                // other varchar schema.
                session.executeImmediate(
                        "create table CxReposDLMMethods " +
                                "(dlmName varchar(80)not null, " +
                                "dlmVersion varchar(30) not null, " +
                                "methodName varchar(80)not null, " +
                                "description varchar(255))");
                session.executeImmediate(
                        "create unique index DLMMethodIndex " +
                                "on CxReposDLMMethods(dlmName, dlmVersion, methodName) cluster allow reverse scans");
            } catch (InterchangeExceptions e) {
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }
        } else if (getConfiguredDbms() == 4) {
            try {
                session.executeImmediate(
                        "create table CxReposDLMMethods " +
                                "(dlmName varchar(80)not null, " +
                                "dlmVersion varchar(30) not null, " +
                                "methodName varchar(80)not null, " +
                                "description varchar(255) null)");
                session.executeImmediate(
                        "create unique cluster index DLMMethodIndex " +
                                "on CxReposDLMMethods(dlmName, dlmVersion, methodName)");
            } catch (InterchangeExceptions e) {
                throw new RepositoryException(msg.generateMsg(2006, 7, e.getMessage()));
            }
        } else {
            throw new RepositoryException(msg.generateMsg(2139, 6));
        }

        // Add entry in the repository version table.
        ReposVersion rv = new ReposVersion("CxReposDLMMethods", REPOSITORY_VERSION_NUMBER);
        // Accessors must be registered on the session before retrieve, delete or write can run
        // against the version table.
        rv.registerAccessors(session);
        try {
            // An existing version row is replaced only when its version differs. For example, a
            // stored "1.0.0" compared with "2.0.0" is nonzero, so the row is deleted and
            // rewritten, while an equal version leaves the row as it is.
            ReposVersion rv1 = rv.retrieve(session, "CxReposDLMMethods");
            if (rv1.getVersion().compareTo(REPOSITORY_VERSION_NUMBER) != 0) {
                rv1.delete(session);
                rv.write(session);
            }
        } catch (ReposEntityNotFoundException e) {
            // With no version row for this table yet, a new one is written.
            rv.write(session);
        }
    }

    /**
     * Loads all DLM Method entries for the given DLM name and Version into the given Hashtable.
     * The method model is not loaded.
     *
     * @param dlmName the given DLM name
     * @param dlmVersion  DLM version
     * @param methods Hashtable to load with all DLM
     */
    public final void load(String dlmName,
                           CxVersion dlmVersion,
                           Hashtable methods)
            throws RepositoryException {
        // Passes false, so every loaded method gets an empty model and no model content is read.
        load(dlmName, dlmVersion, methods, false);
    }

    /**
     * Loads all entries for the given DLM name and Version into the given Hashtable.
     *
     * @param dlmName   the given DLM name
     * @param dlmVersion  DLM version
     * @param methods   Hashtable to load with all DLM methods
     * @param doDynInvoke true - the method model is loaded as well.<BR>
     *                    false - the method model is only created empty.<BR>
     */
    public final void load(String dlmName,
                           CxVersion dlmVersion,
                           Hashtable methods,
                           boolean doDynInvoke)
            throws RepositoryException {
        // Adds every method stored for the given DLM name and version to methods. A failure
        // partway through leaves the entries already put in the caller's table.
        CxVector inputVector, outputVector;

        // The element order matches the placeholders of RETRIEVE_ACCESSOR: dlmName first, then the
        // version as a string.
        inputVector = new CxVector(2);
        inputVector.addElement(dlmName);
        inputVector.addElement(dlmVersion.toString());

        if (isTraceEnabled(1))
            printTrace("Retrieving DLM Methods for DLM " + dlmName);

        // This one connection is released on every exit path: after the loop, before the duplicate
        // error, and in each catch.
        PersistentSession session = getConnection();
        ReposDLMMethod dlmMethodBlob;
        try {
            // Runs the RETRIEVE facility with the two keys. The result rows are then read one by
            // one from the session as CxVectors.
            session.doService(RETRIEVE, inputVector);
            while (session.hasMoreElements()) {
                outputVector = (CxVector) session.nextElement();
                // Each row's elements arrive in table column order, which is the order
                // mapFromVector reads. The row objects share this helper's msgPrefix.
                dlmMethodBlob = new ReposDLMMethod(outputVector, msgPrefix);

                if (isTraceEnabled(1))
                    printTrace("Loading " + dlmMethodBlob.getEntityName() + "," +
                            " for DLM " + dlmName);

                // A method name already in the caller's table, whether it was put there before the
                // call or came from an earlier row, aborts the whole load with message 2103.
                if (methods.containsKey(dlmMethodBlob.getEntityName())) {
                    session.release();

                    CxVector vector = new CxVector(4);
                    vector.addElement(msgPrefix);
                    vector.addElement("DLMMethod");
                    vector.addElement(dlmMethodBlob.getEntityName());
                    throw new RepositoryException(msg.generateMsg(2103, 6, vector));
                }

                // load the model and the parameter references
                dlmMethodBlob.loadModelDLMMethod(doDynInvoke);
                // Gives each method fresh input and output tables read from the parameter
                // reference store for usages 1 and 2.
                dlmMethodBlob.loadParmReferences();
                // The method is put only after its model and parameter references have loaded, so
                // a failure on this row leaves it out of the table.
                methods.put(dlmMethodBlob.getEntityName(), dlmMethodBlob);
            }

            session.release();
        } catch (RepositoryException e) {
            // RepositoryException, including the duplicate-name error, passes through unchanged.
            // Other exceptions are wrapped below as message 2113.
            session.release();
            throw e;
        } catch (Exception e) {
            session.release();
            CxVector vector = new CxVector(4);
            vector.addElement(msgPrefix + ":");
            // The message names this helper object's entity name rather than the name of the row
            // being loaded.
            vector.addElement("Method " + "\"" +
                    this.getEntityName() + "\"");
            if (e instanceof InterchangeExceptions)
                vector.addElement(e.getMessage());
            else
                vector.addElement(e.toString());
            throw new RepositoryException(msg.generateMsg(2113, 6, vector));
        }
    }

    /**
     * writes to the database (depending on the value of the transient private property <code>isNewObject</code>
     * will perform either an insert (true) or update (false).
     *
     * @param session Database connection.
     * @throws RepositoryException          in case of repository errors.
     */
    protected final void write(PersistentSession session)
            throws RepositoryException {
        try {
            // if flag is set execute update instead
            if (!this.isNewObject) {
                // update calls write back only while isNewObject is true, and this branch runs
                // only while it is false, so the two methods never call each other in a loop.
                update(session);
                return;
            }
            // This method must only be used for writing a new DLM method
            // use update() to overwrite an existing method
            if (isTraceEnabled(2))
                printTrace("Writing DLMMethod " + getEntityName() + " for object " +
                        this.owningDlm);

            // Parameter references and properties are written before the method row is inserted.
            writeParmReferences(session);


            writeAllProperties(session);
            // mapToVector throws for a name over 80 characters or a null version. Those
            // RepositoryExceptions pass through the first catch unchanged.
            session.executeImmediate(writeQuery, mapToVector());
            // The flag is cleared only after the insert succeeds, so later writes become updates.
            isNewObject = false;
        } catch (RepositoryException re) {
            throw re;
        } catch (Exception e) {
            CxVector vector = new CxVector(4);
            vector.addElement(msgPrefix + ": ");
            vector.addElement("method");
            vector.addElement(getEntityName());

            if (e instanceof InterchangeExceptions) {
                vector.addElement(((InterchangeExceptions) e).getMessage());
            } else {
                vector.addElement(e.toString());
            }
            // Any failure other than RepositoryException is reported as message 2118, with its
            // InterchangeExceptions message or toString.
            throw new RepositoryException(msg.generateMsg(2118, 6, vector));
        }
    }


    public final void update(PersistentSession session)
            throws RepositoryException {
        // An object not yet stored is inserted instead of updated.
        if (isNewObject) {
            write(session);
            return;
        }

        // If parm references were added or removed, this will get written
        writeParmReferences(session);

        // Parameter references and properties are written on every call, even when dirty is false
        // and the method row is left alone.
        writeAllProperties(session);

        // if not dirty just return
        if (!dirty)
            return;

        if (isTraceEnabled(3))
            printTrace("Updating DLMMethod " + getEntityName() + " for DLM " +
                    this.owningDlm);

        // The bind order is description, then the three key columns, to match updateQuery.
        CxVector vector = new CxVector();

        if (this.description == null) {
            vector.addElement(new CxSqlNull(5));
        } else {
            // hasDescBeenEscaped keeps repeated updates and inserts from escaping the same text
            // twice. The escaped form stays in description, so getDescription returns it
            // afterwards.
            if (!hasDescBeenEscaped) {
                this.description = escapeQuotes(this.description);
                hasDescBeenEscaped = true;
            }
            vector.addElement(this.description);
        }

        vector.addElement(this.owningDlm);
        vector.addElement(this.dlmVersion.toString());
        vector.addElement(getEntityName());

        try {
            if (model != null) {
                // The model is saved before the row update. If the save fails, the row is not
                // updated and dirty stays set.
                model.save();
            }

            session.executeImmediate(updateQuery, vector);
            // Zero updated rows means no row matched the three keys. The 2114 error thrown here is
            // inside the try, so the catch below rewraps it as message 2116 with its text.
            if (session.getUpdateCount() > 0) {
                // dirty is cleared only after at least one row has been updated.
                this.dirty = false;
            } else {
                CxVector cxVector = new CxVector(4);
                cxVector.addElement(msgPrefix);
                cxVector.addElement("method");
                cxVector.addElement(getEntityName());
                throw new RepositoryException(msg.generateMsg(2114, 6, cxVector));
            }
        } catch (Exception e) {
            CxVector cxVector = new CxVector(4);
            cxVector.addElement(msgPrefix);
            cxVector.addElement("method");
            cxVector.addElement(getEntityName());

            if (e instanceof InterchangeExceptions)
                cxVector.addElement(((InterchangeExceptions) e).getMessage());
            else
                cxVector.addElement(e.toString());

            throw new RepositoryException(msg.generateMsg(2116, 6, cxVector));
        }
    }

    public final void delete(PersistentSession session)
            throws RepositoryException {
        // Key order matches deleteQuery's placeholders.
        CxVector cxVector = new CxVector();
        cxVector.addElement(this.owningDlm);
        cxVector.addElement(this.dlmVersion.toString());
        cxVector.addElement(this.getEntityName());
        try {
            if (isTraceEnabled(4))
                printTrace("Deleting DLMMethod " + getEntityName() + " for DLM " +
                        this.owningDlm);

            // The model is deleted first, then all parameter references and properties, and the
            // method row last.
            if (model != null) {
                deleteModelDLMMethod();
            }
            deleteAllParms(session);
            deleteAllProperties(session);

            session.executeImmediate(deleteQuery, cxVector);

            // A delete that removes no row throws message 2136. The next catch rethrows that error
            // unchanged.
            if (session.getUpdateCount() <= 0) {
                CxVector vector = new CxVector(4);
                vector.addElement(msgPrefix);
                vector.addElement("method");
                vector.addElement(getEntityName());
                throw new RepositoryException(msg.generateMsg(2136, 6, vector));
            }
        } catch (RepositoryException re) {
            throw re;
        } catch (Exception e) {
            CxVector vector = new CxVector(5);
            vector.addElement(msgPrefix);
            vector.addElement("method");
            vector.addElement(getEntityName());

            if (e instanceof InterchangeExceptions) {
                vector.addElement(((InterchangeExceptions) e).getMessage());
            } else {
                vector.addElement(e.toString());
            }

            // Any failure other than RepositoryException is reported as message 2117, with its
            // InterchangeExceptions message or toString.
            throw new RepositoryException(msg.generateMsg(2117, 6, vector));
        }
    }

    /**
     * Deletes every input and then every output reference through the given session. Both tables
     * are set to null only after all the deletes succeed, so an exception leaves them as they
     * were.
     */
    private final void deleteAllParms(PersistentSession session)
            throws RepositoryException {
        ParmsEnumeration enumer = new ParmsEnumeration();
        while (enumer.hasMoreElements()) {
            ((ReposDLMParmReference) enumer.nextElement()).delete(session);
        }
        dlmInputParms = null;
        dlmOutputParms = null;
    }

    /**
     * Removes every row of CxReposDLMMethods, not only the rows of owningDlm. Parameter
     * references, properties and models are not touched here.
     */
    public final void deleteAll(PersistentSession session)
            throws RepositoryException {
        try {
            if (isTraceEnabled(4))
                printTrace("Deleting all DLMMethod entries for DLM " +
                        this.owningDlm);

            session.executeImmediate("delete from CxReposDLMMethods");
        } catch (Exception e) {
            if (e instanceof InterchangeExceptions) {
                throw new RepositoryException(msg.generateMsg(2117, 6, "DLM Method",
                        ((InterchangeExceptions) e).getMessage()));
            } else {
                throw new RepositoryException(msg.generateMsg(2117, 6, "DLM Method",
                        e.toString()));
            }
        }
    }

    /**
     * Reads the four columns by position: DLM name, version string, method name and description. A
     * vector that is too short raises message 2002, and a malformed version is rethrown with its
     * original exception object.
     */
    private final void mapFromVector(CxVector inVector)
            throws RepositoryException {
        int iterator = 0;

        try {
            this.owningDlm = (String) inVector.elementAt(iterator++);
            this.dlmVersion = new CxVersion((String) inVector.elementAt(iterator++));
            setEntityName((String) inVector.elementAt(iterator++));

            // A null description column is stored as "", so an object read from a row never holds
            // a null description.
            if (inVector.elementAt(iterator) == null) {
                this.description = "";
                iterator++;
            } else {
                this.description = (String) inVector.elementAt(iterator++);
            }
        } catch (ArrayIndexOutOfBoundsException aioob) {
            CxVector vector = new CxVector(1);
            vector.addElement(this.msgPrefix + ": ");
            if (getEntityName() != null) {
                vector.addElement("ReposDLMMethod " + getEntityName());
            } else {
                vector.addElement("ReposDLMMethod");
            }
            throw new RepositoryException(msg.generateMsg(2002, 7, vector));
        } catch (CxVersionFormatException ex) {
            throw new RepositoryException(ex.getExceptionObject());
        }
    }

    private final CxVector mapToVector()
            throws RepositoryException {
        // Builds the insert values in table column order: DLM name, version, method name,
        // description.
        CxVector outVector = new CxVector();
        outVector.addElement(this.owningDlm);
        // must check size of the entityName
        if (getEntityName().length() > 80) {
            CxVector vector = new CxVector(4);
            vector.addElement(msgPrefix);
            vector.addElement("DLMMethod");
            vector.addElement(getEntityName());
            vector.addElement(new Integer(80));
            throw new RepositoryException(msg.generateMsg(2154, 6, vector));
        }
        // A null version throws message 2123, and no partial vector is returned.
        if (this.dlmVersion == null) {
            CxVector vector = new CxVector(3);
            vector.addElement("");
            vector.addElement("DLMMethod");
            vector.addElement(getEntityName());
            throw new RepositoryException(msg.generateMsg(2123, 6, vector));
        } else {
            outVector.addElement(this.dlmVersion.toString());
        }

        outVector.addElement(getEntityName());
        if (this.description == null) {
            // A null description is bound as a typed SQL null, the same as in update.
            outVector.addElement(new CxSqlNull(5));
        } else {
            if (!hasDescBeenEscaped) {
                this.description = escapeQuotes(this.description);
                hasDescBeenEscaped = true;
            }
            outVector.addElement(this.description);
        }

        return outVector;
    }

    /**
     * Replaces any existing model with a new one bound to this method and returns it.
     */
    public final ModelDLMMethod createEmptyModelDLMMethod() {
        model = new ModelDLMMethod(this);
        return model;
    }

    public final ModelDLMMethod getModelDLMMethod()
            throws RepositoryException {
        return getModelDLMMethod(false);
    }

    /**
     * The model is built only on the first call. Later calls return the cached model whatever the
     * flag. Any RepositoryException from loading is replaced by the generic message 2160, and its
     * original text is lost.
     */
    public final ModelDLMMethod getModelDLMMethod(boolean doForDynInvoke)
            throws RepositoryException {
        // only load from database if model hasn't already been loaded
        if (model == null) {
            try {
                loadModelDLMMethod(doForDynInvoke);
            } catch (RepositoryException re) {
                throw new RepositoryException(msg.generateMsg(2160, 6));
            }
        }
        return model;
    }

    /**
     * Creates the associated ModelDLMMethod if there is none yet and,
     * if doForDynInvoke is <code>true</code>, loads it.
     * To get the ModelDLMMethod after loading it, call
     * <code>ReposDLMMethod.getModelDLMMethod()</code>
     * If loading fails with anything but a RepositoryException, an empty model is used.
     *
     * @param doForDynInvoke true - to load the model<BR>
     *                       false - to only create an empty model if none exists<BR>
     */
    private final void loadModelDLMMethod(boolean doForDynInvoke)
            throws RepositoryException {
        // An existing model is kept, so with doForDynInvoke true it is loaded again in place.
        if (model == null) {
            model = createEmptyModelDLMMethod();
        }
        if (!doForDynInvoke) {
            return;
        }

        try {
            model.load();
        } catch (RepositoryException ex) {
            throw ex;
        } catch (Exception ex) {
            // A failure other than RepositoryException discards the partly loaded model and leaves
            // a fresh empty one.
            model = createEmptyModelDLMMethod();
        }
    }

    private final void deleteModelDLMMethod()
            throws RepositoryException {
        // Assumes model is not null. delete checks this before calling.
        model.delete();
    }

    protected void loadParmReferences()
            throws RepositoryException {
        // Both tables are replaced, so references added in memory and not yet written are dropped.
        dlmInputParms = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        dlmOutputParms = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        ReposDLMParmReference parmRef = new ReposDLMParmReference(msgPrefix);
        // Usage 1 fills the input table and usage 2 fills the output table. These are the same
        // codes that createEmptyParmRef takes as parmUsage.
        parmRef.load(this.owningDlm, this.dlmVersion,
                this.getEntityName(), 1,
                dlmInputParms);
        parmRef.load(this.owningDlm, this.dlmVersion,
                this.getEntityName(), 2,
                dlmOutputParms);
    }

    /**
     * Yields every input reference and then every output reference, and skips a table that is
     * null. The two enumerations are taken when the object is constructed, so tables replaced
     * afterwards are not seen.
     */
    class ParmsEnumeration implements Enumeration {
        Enumeration inputs = (dlmInputParms != null) ? dlmInputParms.elements() : null;
        Enumeration outputs = (dlmOutputParms != null) ? dlmOutputParms.elements() : null;

        public boolean hasMoreElements() {
            if (inputs != null && inputs.hasMoreElements())
                return true;

            if (outputs != null && outputs.hasMoreElements())
                return true;

            return false;
        }

        /**
         * Inputs are drained before outputs, so deleteAllParms and writeParmReferences always
         * handle inputs first.
         */
        public Object nextElement() {
            if (inputs != null && inputs.hasMoreElements())
                return inputs.nextElement();

            if (outputs != null && outputs.hasMoreElements())
                return outputs.nextElement();
            throw new NoSuchElementException();
        }
    }

    /**
     * Returns a Enumeration of DLMParms for the given query type
     *
     * @param queryType    1 for input parms, 2 for output parms, any other value for all parms
     * @return for 1, enumeration of the DLM's input parms; for 2, enumeration of the DLM's
     * output parms; otherwise all of the DLM's parms
     */
    private Enumeration getParms(int queryType) {
        // Query type 1 gives the inputs, 2 the outputs, and any other value gives both through
        // ParmsEnumeration.
        if (queryType == 1) {
            return dlmInputParms.elements();
        } else if (queryType == 2) {
            return dlmOutputParms.elements();
        } else {
            return new ParmsEnumeration();
        }
    }

    /**
     * Returns a Enumeration of the input DLMParms
     *
     * @return the input parms
     */
    public Enumeration getInputParms() {
        return getParms(1);
    }

    /**
     * Returns a Enumeration of the output DLMParms
     *
     * @return the output parms
     */
    public Enumeration getOutputParms() {
        return getParms(2);
    }

    /**
     * returns a Enumeration for parms
     */
    public Enumeration getAllParms() {
        // -1 is just a value other than 1 or 2, so it selects both tables.
        return getParms(-1);
    }

    /**
     * Returns a DLMParm with the given
     * parmReference equals parmName, regardless of attribute
     *
     * @return specified DLM Parm
     * @param parmName Name of the DlmParm entity
     * @throws ReposEntityNotFoundException if the enitity does not exist
     * @throws RepositoryException          on other errors
     */
    public ReposDLMParmReference getSpecificParm(String parmName)
            throws RepositoryException {
        // The input table is searched first, so a name present in both tables returns the input
        // reference.
        try {
            return getSpecificInParm(parmName);
        } catch (ReposEntityNotFoundException e) {
            try {
                return getSpecificOutParm(parmName);
            } catch (ReposEntityNotFoundException ee) {
                throw ee;
            }
        }
    }

    /**
     * Returns a DLMParm with the given parmReference equals parmName
     *
     * @param parmName
     * @throws ReposEntityNotFoundException if the enitity does not exist
     * @throws RepositoryException          on other errors
     */
    public ReposDLMParmReference getSpecificInParm(String parmName)
            throws RepositoryException {
        if (isTraceEnabled(1))
            printTrace("Finding DLM: " + owningDlm + ", method: " + getEntityName() +
                    ", Parameter reference: " + parmName);

        // A table that was never created is reported the same way as a missing entry, with message
        // 2101.
        if (dlmInputParms == null) {
            CxVector cv = new CxVector(5);
            cv.addElement("DLM " + this.owningDlm);
            cv.addElement("DLM Parameter reference");
            cv.addElement(parmName);
            cv.addElement(msgPrefix.concat(", DLMMethod "));
            cv.addElement(getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, cv));
        }

        // The lookup uses parmName directly as the Hashtable key.
        ReposDLMParmReference parm =
                (ReposDLMParmReference) dlmInputParms.get(parmName);
        if (parm == null) {
            CxVector cv = new CxVector(5);
            cv.addElement("DLM " + this.owningDlm);
            cv.addElement("DLM Parameter reference");
            cv.addElement(parmName);
            cv.addElement(msgPrefix.concat("DLMMethod"));
            cv.addElement(getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, cv));
        } else {
            return parm;
        }
    }

    /**
     * Returns a DLMParm with the given parmReference equals parmName
     *
     * @param parmName
     * @throws ReposEntityNotFoundException if the enitity does not exist
     * @throws RepositoryException          on other errors
     */
    public ReposDLMParmReference getSpecificOutParm(String parmName)
            throws RepositoryException {
        if (isTraceEnabled(1))
            printTrace("Finding DLM: " + owningDlm + ", method: " + this.getEntityName() +
                    ", Parameter reference: " + parmName);

        if (dlmOutputParms == null) {
            CxVector cv = new CxVector(5);
            cv.addElement("DLM " + this.owningDlm);
            cv.addElement("DLM Parameter reference");
            cv.addElement(parmName);
            cv.addElement(msgPrefix.concat(", DLMMethod "));
            cv.addElement(getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, cv));
        }

        ReposDLMParmReference parm =
                (ReposDLMParmReference) dlmOutputParms.get(parmName);
        if (parm == null) {
            CxVector cv = new CxVector(5);
            cv.addElement("DLM " + this.owningDlm);
            cv.addElement("DLM Parameter reference");
            cv.addElement(parmName);
            cv.addElement(msgPrefix.concat("DLMMethod"));
            cv.addElement(getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2101, 6, cv));
        } else {
            return parm;
        }
    }

    /****************** Parameter Reference Methods *******************/

    public ReposDLMParmReference createEmptyParmRef(String parmReference,
                                                    int seqNo,
                                                    int parmUsage)
            throws RepositoryException {
        // The new reference carries this method's DLM name, version and name but is not added to
        // either table. The caller must pass it to addInParmReference or addOutParmReference.
        ReposDLMParmReference parmRef =
                new ReposDLMParmReference(parmReference, this.owningDlm, this.dlmVersion,
                        this.getEntityName(), msgPrefix);
        parmRef.setParmUsage(parmUsage);
        parmRef.setseqNo(seqNo);
        return parmRef;
    }

    public void addInParmReference(ReposDLMParmReference parmRef)
            throws RepositoryException {
        if (isTraceEnabled(2))
            printTrace("Adding ReposDLMParmReference " + parmRef.getEntityName() + " to " +
                    this.getEntityName());

        // The table is created on first use, so references can be added to a method whose
        // references were never loaded.
        if (dlmInputParms == null)
            dlmInputParms = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);

        // An existing key throws message 2108 and leaves the table unchanged.
        if (dlmInputParms.containsKey(parmRef.getParmRefHashKey())) {
            CxVector cv = new CxVector(4);
            cv.addElement("");
            cv.addElement(msgPrefix);
            cv.addElement(this.getEntityName());
            cv.addElement("DLM input Parameter reference");
            cv.addElement(parmRef.getEntityName());
            throw new RepositoryException(msg.generateMsg(2108, 6, cv));
        } else {
            dlmInputParms.put(parmRef.getParmRefHashKey(), parmRef);
        }
    }

    public void addOutParmReference(ReposDLMParmReference parmRef)
            throws RepositoryException {
        if (isTraceEnabled(2))
            printTrace("Adding ReposDLMParmReference " + parmRef.getEntityName() + " to " +
                    this.getEntityName());

        // The output table is created on first use, the same as the input table above.
        if (dlmOutputParms == null)
            dlmOutputParms = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);

        // An existing key throws message 2108 and leaves the output table unchanged.
        if (dlmOutputParms.containsKey(parmRef.getParmRefHashKey())) {
            CxVector cv = new CxVector(4);
            cv.addElement("");
            cv.addElement(msgPrefix);
            cv.addElement(this.getEntityName());
            cv.addElement("DLM input Parameter reference");
            cv.addElement(parmRef.getEntityName());
            throw new RepositoryException(msg.generateMsg(2108, 6, cv));
        } else {
            dlmOutputParms.put(parmRef.getParmRefHashKey(), parmRef);
        }
    }


    /**
     * Deletes a DLM Input Parm Reference from the DLM
     *
     * @param parmReference
     * @throws ReposEntityNotFoundException if the input has no DLM in parms to delete
     * @throws RepositoryException          if the entity doesn't exist;
     *                                      or something went wrong with persistence
     */
    public void deleteInParmReference(String parmReference)
            throws RepositoryException {
        // Removes the reference from memory first and then deletes it from the database at once on
        // its own connection. If the database delete fails, the reference is already gone from the
        // table.
        ReposDLMParmReference parm = null;

        if (isTraceEnabled(4))
            printTrace("Deleting DLM input Parameter reference " + parmReference + " from " +
                    this.getEntityName());

        // A table that was never created is reported the same way as a missing key, with message
        // 2106.
        if (dlmInputParms == null) {
            CxVector cv = new CxVector(4);
            cv.addElement("");
            cv.addElement("DLM Parameter reference");
            cv.addElement(parmReference);
            cv.addElement(msgPrefix.concat(", DLMMethod "));
            cv.addElement(this.getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, cv));
        } else {
            parm = (ReposDLMParmReference) dlmInputParms.remove(parmReference);
            if (parm == null) {
                CxVector cv = new CxVector(4);
                cv.addElement("");
                cv.addElement("DLM Parameter reference");
                cv.addElement(parmReference);
                cv.addElement(msgPrefix.concat(", DLMMethod "));
                cv.addElement(this.getEntityName());
                throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, cv));
            }
            // for immediate update to database
            PersistentSession session = getConnection();
            // The connection is released on success and in both catches. Failures other than
            // RepositoryException become message 2120.
            try {
                parm.delete(session);
                session.release();
            } catch (RepositoryException ex) {
                // Connection is released when we rethrow the db
                // exception with the repository exception
                session.release();
                throw ex;
            } catch (Exception e) {
                session.release();
                CxVector cv = new CxVector(4);
                cv.addElement("");
                cv.addElement("DLM Parameter reference");
                cv.addElement(parmReference);
                cv.addElement(msgPrefix.concat(", DLMMethod "));
                cv.addElement(this.getEntityName());
                throw new RepositoryException(msg.generateMsg(2120, 6, cv));
            }
        }
    }

    /**
     * Deletes a DLM Output Parm Reference from the DLM
     *
     * @param parmReference
     * @throws ReposEntityNotFoundException if the input has no DLM output parms to delete
     * @throws RepositoryException          if the entity doesn't exist;
     *                                      or something went wrong with persistence
     */
    public void deleteOutParmReference(String parmReference)
            throws RepositoryException {
        // Mirrors deleteInParmReference for the output table, with the same messages and the same
        // release on every path.
        ReposDLMParmReference parm = null;

        if (isTraceEnabled(4))
            printTrace("Deleting DLM input Parameter reference " + parmReference + " from " +
                    this.getEntityName());

        if (dlmOutputParms == null) {
            CxVector cv = new CxVector(4);
            cv.addElement("");
            cv.addElement("DLM Parameter reference");
            cv.addElement(parmReference);
            cv.addElement(msgPrefix.concat(", DLMMethod "));
            cv.addElement(this.getEntityName());
            throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, cv));
        } else {
            parm = (ReposDLMParmReference) dlmOutputParms.remove(parmReference);
            if (parm == null) {
                CxVector cv = new CxVector(4);
                cv.addElement("");
                cv.addElement("DLM Parameter reference");
                cv.addElement(parmReference);
                cv.addElement(msgPrefix.concat(", DLMMethod "));
                cv.addElement(this.getEntityName());
                throw new ReposEntityNotFoundException(msg.generateMsg(2106, 6, cv));
            }
            // for immediate update to database
            PersistentSession session = getConnection();
            // The connection is released on success and in both catches. Failures other than
            // RepositoryException become message 2120.
            try {
                parm.delete(session);
                session.release();
            } catch (RepositoryException ex) {
                // Connection is released when we rethrow the db
                // exception with the repository exception
                session.release();
                throw ex;
            } catch (Exception e) {
                session.release();
                CxVector cv = new CxVector(4);
                cv.addElement("");
                cv.addElement("DLM Parameter reference");
                cv.addElement(parmReference);
                cv.addElement(msgPrefix.concat(", DLMMethod "));
                cv.addElement(this.getEntityName());
                throw new RepositoryException(msg.generateMsg(2120, 6, cv));
            }
        }
    }

    /**
     * Wraps the private deleteAllParms in a transaction. On any failure it rolls back, rethrows a
     * RepositoryException unchanged or reports message 2117, and reports a failed rollback as
     * message 2003. The finally block always releases the connection.
     */
    public void deleteAllParms()
            throws RepositoryException {
        if (isTraceEnabled(4))
            printTrace("Deleting all DLM input Parameter references from " +
                    this.getEntityName());

        PersistentSession session = getConnection();
        // for immediate update to database

        try {
            // All reference deletes commit together, or none of them do.
            session.beginWork();
            deleteAllParms(session);
            session.commit();
        } catch (Exception e) {
            try {
                CxVector cv = new CxVector(4);
                session.rollback();
                if (e instanceof RepositoryException) {
                    throw (RepositoryException) e;
                } else {
                    cv.addElement("");
                    cv.addElement(msgPrefix);
                    cv.addElement(this.getEntityName());
                    if (e instanceof InterchangeExceptions) {
                        cv.addElement(e.getMessage());
                    } else {
                        cv.addElement(e.toString());
                    }

                    throw new RepositoryException(msg.generateMsg(2117, 6, cv));
                }
            } catch (PersistentSessionException pse) {
                throw new RepositoryException(msg.generateMsg(2003, 6, pse.getMessage()));
            }
        } finally {
            session.release();
        }
    }

    /**
     * writes all DLM method parameter references
     * to the database
     */
    protected void writeParmReferences(PersistentSession session)
            throws RepositoryException {
        // Writes every input reference and then every output reference through the caller's
        // session. write and update call this before they touch the method row.
        ParmsEnumeration enumer = new ParmsEnumeration();
        while (enumer.hasMoreElements()) {
            ((ReposDLMParmReference) enumer.nextElement()).write(session);
        }
    }

    /**
     * write the DLM methods
     *
     * @throws Exception
     */
    public void writeContent()
            throws Exception {
        // Saves the model only if one has been created or loaded.
        if (model != null) {
            model.save();
        }
    }

    /**
     * Number of input parms
     *
     * @return the number of input parms
     */
    protected int getNumInputParms() {
        // Requires the input table to exist, either through loadParmReferences or through
        // addInParmReference.
        return dlmInputParms.size();
    }

    /******************* Utility Methods ***********************/

    /**
     * Number of output parms
     *
     * @return the number of output parms
     */
    protected int getNumOutputParms() {
        // Requires the output table to exist, either through loadParmReferences or through
        // addOutParmReference.
        return dlmOutputParms.size();
    }

    public final byte[] getContent() {
        return this.content;
    }

    /**
     * Marks the object dirty, so the next update rewrites the description row and saves the model.
     */
    public final void setContent(byte[] data) {
        this.content = data;
        dirty = true;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String newDesc) {
        this.description = newDesc;
        // Marks the object dirty, so the next update writes the new text. The text is escaped at
        // that write unless an earlier write already set hasDescBeenEscaped.
        dirty = true;
    }

    public final String getVersion() {
        // Reads the inherited entity version, not the dlmVersion field used as a key column.
        CxVersion theVersion = getEntityVersion();
        if (theVersion == null) {
            return null;
        }
        return theVersion.toString();
    }

    /**
     * A malformed version string is ignored and the previous entity version is kept, yet the
     * object is still marked dirty.
     */
    public final void setVersion(String inVersion) {
        try {
            setEntityVersion(new CxVersion(inVersion));
        } catch (CxVersionFormatException ex) {
            //do nothing
        }
        dirty = true;
    }

    public final boolean getIsNewObject() {
        return this.isNewObject;
    }

    /**
     * Controls whether the next write inserts a new row or updates an existing one.
     */
    public final void setIsNewObject(boolean bool) {
        isNewObject = bool;
    }

    public final String getMsgPrefix() {
        return this.msgPrefix;
    }

    public final void setMsgPrefix(String prefix) {
       // Changes the prefix for later messages only. childMsgPrefix keeps the value built by the
       // constructor.
       msgPrefix = prefix;
    }

    public final String getdlmName() {
        return this.owningDlm;
    }

    /**
     * Changes the dlmName key that later updates, deletes and inserts bind, and marks the object
     * dirty.
     */
    public final void setdlmName(String newHash) {
        this.owningDlm = newHash;
        dirty = true;
    }
}
