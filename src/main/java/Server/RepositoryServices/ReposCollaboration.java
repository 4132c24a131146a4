package Server.RepositoryServices;

import Collaboration.CollaborationGroup;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.MemberStatus;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A top level repository entity data object which is used by the specific
 * repository policy objects as well as the client. This entity object has
 * properties, business object references and scenarios associated with it.
 */

public class ReposCollaboration extends ReposBaseCollaboration {
	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration Server(R) Version 4.1, 0000-A00. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Name of the template from which this collaboration was instantiated.
	 */
	private String fromTemplate;
	/**
	 * Indicates the configuration status of this collaboration. Valid values
	 * are "ACTIVE", "INACTV", and "PAUSED".
	 */
	private String configuredStatus;
	/**
	 * These are the stored configuredStatus values; mapToVector writes INACTV for every
	 * unconfigured collaboration.
	 */
	public static final String ACTIVE_COLLAB_STATUS = "ACTIVE";
	public static final String INACTIVE_COLLAB_STATUS = "INACTV";
	public static final String PAUSED_COLLAB_STATUS = "PAUSED";
	/**
	 * Indicates whether this collaboration is configured.
	 */
	private boolean isConfigured;
	/**
	 * Indicates whether this object is a new object i.e. not yet saved to the
	 * repository
	 */
	private boolean isNewObject = false;
	/**
	 * Effective transaction level, kept in the RunTimeAttributesProperty
	 * property.
	 */
	private int effectiveTranLevel;
	/**
	 * Cache of the CollaborationTraceLevel attribute, refreshed by its getter and setter.
	 */
	private int collabTraceLevel;
	/**
	 * These constants represent the names of the predefined properties for a
	 * Collaboration.
	 */
	public static final String SYSTEM_PROPERTY = "SystemProperty";
	public static final String TRAN_STATES_PROPERTY = "TranStatesProperty";
	public static final String RUNTIME_ATTRIBUTES_PROPERTY = "RunTimeAttributesProperty";
	public static final String EFFECTIVE_TRAN_LEVEL_ATTRIBUTE = "EffectiveTransactionLevel";
	public static final String COLLABORATION_TRACE_LEVEL_ATTRIBUTE = "CollaborationTraceLevel";
	public static final String MAX_NUM_THREADS_ATTRIBUTE = "MaxNumThreads";
	public static final String SUSPEND_ON_CRITICAL_ERROR_ATTRIBUTE = "SuspendOnCriticalError";
	public static final String IMPLICIT_DB_TRANSACTION_BRACKETING = "ImplicitDBTransactionBracketing";
	public static final String IN_TRANSIT_PERSISTENCE_ATTRIBUTE = "InTransitPersistence";
	public static final String COLLABORATION_PREFIX = "Collaboration ";
	public static final String RECOVERYMODE_ATTRIBUTE = "RecoveryMode";
	private String UPDATE_MIN_TRAN_LEVEL_ACCESSOR;

	/**
	 * Default constructor.
	 * 
	 */
	public ReposCollaboration() {
		super();
		setReposObjType(1);
		initAccessors();
		initSpecialAccessors();
	}

	/**
	 * Constructor for a named collaboration.
	 * 
	 * @param instanceName
	 *            Instance name for this object.
	 */
	public ReposCollaboration(String instanceName) {
		super(instanceName);
		setReposObjType(1);
		initAccessors();
		initSpecialAccessors();
		// A named object counts as not yet stored, so write() inserts it rather than updating.
		isNewObject = true;
	}

	/**
	 * Creates a collaboration based on the given template.
	 * 
	 * @param template
	 *            Template on which to base this collaboration.
	 * @param collabName
	 *            New name for this collaboration.
	 */
	public ReposCollaboration(ReposCollaborationTemplate template, String collabName) throws RepositoryException {
		if (isTraceEnabled(5))
			printTrace("Creating repository collaboration " + collabName + " from template " + template.getEntityName());
		setReposObjType(1);
		initAccessors();
		initSpecialAccessors();
		isNewObject = true;
		setEntityName(collabName);

		// Copy the collaboration data from the template
		setDescription(template.getDescription());
		setInstallDate(template.getInstallDate());
		setCreationTime(template.getCreationTime());
		setLastModified(template.getLastModified());
		setStartExecutionTime(template.getStartExecutionTime());
		setEndExecutionTime(template.getEndExecutionTime());
		setRecurrenceFactor(template.getRecurrenceFactor());
		setPackageName(template.getPackageName());
		setParent(template.getParent());
		setParentVersion(template.getParentVersion());
		setMaxTranLevel(template.getMaxTranLevel());
		setProperties(template.getProperties());
		setScenarios(template.getScenarios());
		// initialize a transaction states property
		fromTemplate = template.getEntityName();
		// The copied properties, this TranStatesProperty, the RunTimeAttributesProperty that
		// setEffectiveTranLevel creates and the SystemProperty must all exist before
		// markPropsAsNew runs, since it moves every property in the list to this collaboration's
		// name.
		addProperty(createEmptyProperty(TRAN_STATES_PROPERTY, "Collaboration \"" + getEntityName() + "\""));

		// The effective level starts at the template's maximum level.
		setEffectiveTranLevel(template.getMaxTranLevel());
		// Setup SystemProperty attributes
		setupCollabSystemProperty();

		markPropsAsNew();

		// Business objects are attached after the property ownership change and before
		// markBusObjRefsAsNew, which rewrites each reference's key, verb ownership and message
		// prefix to the new name.
		setBusinessObjects(template.getBusinessObjects());

		markBusObjRefsAsNew();
		markScenariosAsNew();
	}

	/**
	 * Builds the object from one RETRIEVE row. isNewObject stays false, so a later write() updates
	 * the existing row.
	 */
	public ReposCollaboration(CxVector result) throws RepositoryException {
		setReposObjType(1);
		initAccessors();
		initSpecialAccessors();
		mapFromVector(result);
	}

	/**
	 * Initializes SQL statements.
	 */
	public final void initAccessors() {
		myTableName = "CxReposCollabs";
		RETRIEVE = "Collaborations Retrieve";
		PREDICATE_RETRIEVE = "Collaborations PredRetrieve";
		// The order of this select list is the order mapFromVector reads, index 0 to 18, so adding
		// or moving a column means changing both. Every statement filters on isTemplate because
		// templates share this table.
		RETRIEVE_ACCESSOR = "select name, version, description, configuredStatus, installDate, creationTime, lastModified,"
			+ " startExecutionTime, endExecutionTime, recurrenceFactor, maxTranLevel, isDelTransaction, packageName, parent, "
			+ "parentVersion, fromTemplate, traceLevel, messageRecipient, structureVersion from CxReposCollabs where isTemplate = ?";
		RETRIEVE_ACCESSOR_WITH_PREDICATE = "select name, version, description, configuredStatus, installDate, creationTime, lastModified,"
			+ " startExecutionTime, endExecutionTime, recurrenceFactor, maxTranLevel, isDelTransaction, packageName, parent, "
			+ "parentVersion, fromTemplate, traceLevel, messageRecipient, structureVersion from CxReposCollabs where isTemplate = ? and name = ?";

		updateQuery = "update CxReposCollabs set version = ?, description = ?, configuredStatus = ?, installDate = ?, creationTime = ?, lastModified = ?, startExecutionTime = ?, "
			+ "endExecutionTime = ?, recurrenceFactor = ?, maxTranLevel = ?, isDelTransaction = ?, packageName = ?, parent = ?, "
			+ "parentVersion = ?, fromTemplate = ?, traceLevel = ?, messageRecipient = ? where isTemplate = ? and name = ?";
		// There is no column list, so the values from mapToVector(false) must follow the table's
		// column order. The two columns that upgrade() appends, structureVersion and inSync, come
		// last.
		writeQuery = "insert into CxReposCollabs values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		deleteQuery = "delete from CxReposCollabs where name = ?";
		UPDATE_MIN_TRAN_LEVEL_ACCESSOR = "update CxReposCollabs set maxTranLevel = ? where isTemplate = ? and name = ?";
	}

	// ----------------------------------------------------------------------------------------
	// Class static methods and functions.
	// ----------------------------------------------------------------------------------------

	/**
	 * Modifies the current state of the collaboration. The state information is
	 * stored in the TranStatesProperty Property of the collaboration. If the
	 * state attribute does not exist it is created, but only when value is 1.
	 * 
	 * @param stateAttr
	 *            State attribute.
	 * @param value
	 *            Value of the state attribute.
	 * @param tranStatesPropObject
	 *            ReposProperty object.
	 * @param collabName
	 *            Collaboration name, used in error messages.
	 */
	public static final void modifyTransactionState(String stateAttr, int value, ReposProperty tranStatesPropObject, String collabName)
			throws RepositoryException {
		// This variant opens its own session and releases it on both the success and the failure
		// path.
		PersistentSession persistentSession;
		try {
			persistentSession = EngineGlobals.getPersistentSession(2);
		} catch (InterchangeExceptions e) {
			throw new RepositoryException(e.getExceptionObject());
		}
		try {
			modifyTransactionState(stateAttr, value, tranStatesPropObject, persistentSession, collabName);
		} catch (RepositoryException e) {
			persistentSession.release();
			throw e;
		}
		persistentSession.release();
	}

	/**
	 * Modifies the current state of the collaboration. The state information is
	 * stored in the TranStatesProperty Property of the collaboration. If the
	 * state attribute does not exist it is created, but only when value is 1.
	 * 
	 * @param stateAttr
	 *            State attribute.
	 * @param value
	 *            Value of the state attribute.
	 */
	public final void modifyTransactionState(String stateAttr, int value) throws RepositoryException {
		// The connection is released on every path. A missing TranStatesProperty fails before any
		// state is written.
		PersistentSession persistentSession = getConnection();
		ReposProperty stateProperty;
		try {
			stateProperty = this.getProperty(TRAN_STATES_PROPERTY);
		} catch (RepositoryException re) {
			persistentSession.release();
			throw re;
		}
		try {
			modifyTransactionState(stateAttr, value, stateProperty, persistentSession, getEntityName());
		} catch (RepositoryException re) {
			persistentSession.release();
			throw re;
		}
		persistentSession.release();
	}

	/**
	 * Modifies the current state of the collaboration. The state information is
	 * stored in the TranStatesProperty Property of the collaboration. If the
	 * state attribute does not exist it is created, but only when value is 1.
	 * 
	 * @param stateAttr
	 *            State attribute.
	 * @param value
	 *            Value of the state attribute.
	 * @param tranStatesPropObject
	 *            ReposProperty object.
	 * @param repository
	 *            Repository connection.
	 * @param collabName
	 *            Collaboration name, used in error messages.
	 */
	public static final void modifyTransactionState(String stateAttr, int value, ReposProperty tranStatesPropObject,
			PersistentSession repository, String collabName) throws RepositoryException {
		// A missing state attribute is created only when value is 1. For any other value nothing
		// is written and no error is raised. An existing attribute is overwritten with any value.
		// Failures other than RepositoryException are reported as message 2160, naming the
		// collaboration.
		CxVector parms = new CxVector();
		ReposAttribute tranStatesAttr = null;

		Integer stateValue = new Integer(value);

		try {
			try {
				tranStatesAttr = tranStatesPropObject.findAttribute(stateAttr);
				tranStatesAttr.setAttributeValue(stateValue.toString());
			} catch (RepositoryException re) {
				if (value == 1) {
					tranStatesPropObject.addAttribute(stateAttr, 0, stateValue.toString(), "");
					tranStatesAttr = tranStatesPropObject.findAttribute(stateAttr);
				}
			}
			if (tranStatesAttr != null) {
				tranStatesAttr.update(repository);
			}
			return;
		} catch (RepositoryException re) {
			throw re;
		} catch (Exception e) {
			parms = new CxVector(2);
			parms.addElement(collabName);
			if (e instanceof InterchangeExceptions)
				parms.addElement(e.getMessage());
			else
				parms.addElement(e.toString());

			throw new RepositoryException(CxContext.msgs.generateMsg(2160, 6, parms));
		}
	}

	/**
	 * Gives all the collaborations in the repository
	 * 
	 * @return Enumeration of ReposCollaboration objects.
	 */
	public final Enumeration retrieve() throws RepositoryException {
		Enumeration colabs = null;
		PersistentSession repository = getConnection();

		try {
			colabs = retrieve(repository);
			repository.release();
			return colabs;
		} catch (RepositoryException re) {
			repository.release();
			throw re;
		} catch (Exception e) {
			CxVector parmList = new CxVector(3);
			repository.release();
			parmList.addElement("");
			parmList.addElement("all collaborations");
			if (e instanceof InterchangeExceptions)
				parmList.addElement(e.getMessage());
			else
				parmList.addElement(e.toString());
			throw new RepositoryException(msg.generateMsg(2113, 6, parmList));
		}
	}

	/**
	 * Gives all the collaborations in the repository
	 * 
	 * @return Enumeration of ReposCollaboration objects.
	 */
	private final Enumeration retrieve(PersistentSession repository) throws RepositoryException {
		if (isTraceEnabled())
			printTrace("Retrieving all collaborations... ");

		try {
			CxVector parmList = new CxVector(1);
			// 0. Is template? (isTemplate) - false
			parmList.addElement("false");

			// Only non-template rows are read.
			repository.doService(RETRIEVE, parmList);

			// Each row has its properties, business object references and scenarios loaded before
			// the next row is read, so the cost grows with every collaboration.
			CxVector result = new CxVector();
			while (repository.hasMoreElements()) {
				result.addElement(new ReposCollaboration((CxVector) repository.nextElement()));
				if (isTraceEnabled())
					printTrace(((ReposCollaboration) result.lastElement()).getEntityName());
				((ReposCollaboration) result.lastElement()).loadProperties("Collaboration \""
						+ ((ReposCollaboration) result.lastElement()).getEntityName() + "\"",
						((ReposCollaboration) result.lastElement()).getEntityName());
				((ReposCollaboration) result.lastElement()).loadBusObjReferences();
				((ReposCollaboration) result.lastElement()).loadScenarios();
			}
			return result.elements();
		} catch (PersistentSessionException e) {
			CxVector parmList = new CxVector(3);
			parmList.addElement("");
			parmList.addElement("all collaborations");
			parmList.addElement(e.getMessage());

			throw new RepositoryException(msg.generateMsg(2113, 6, parmList));
		} catch (Exception e) {
			CxVector parmList = new CxVector(3);
			parmList.addElement("");
			parmList.addElement("all collaborations");
			if (e instanceof InterchangeExceptions)
				parmList.addElement(e.getMessage());
			else
				parmList.addElement(e.toString());

			throw new RepositoryException(msg.generateMsg(2113, 6, parmList));
		}
	}

	/**
	 * It retrieves all the collaborations corresponding to the given template
	 * name from the repository. It returns an enumeration of collaboration names
	 * corresponding to the given template name.
	 * 
	 * @param templateName
	 *            Template name.
	 * @return Enumeration of collaboration names.
	 */
	public final Enumeration retrieveWithTemplateName(String templateName) throws RepositoryException {
		Enumeration colabNames = null;
		PersistentSession repository = null;
		CxVector result = null;
		CxVector parmList = new CxVector();

		result = new CxVector();
		if (isTraceEnabled())
			printTrace("Retrieving all collaborations... ");
		repository = getConnection();
		try {
			CxVector parameters = new CxVector(2);
			// 0. From Template (fromTemplate) - template name
			parameters.addElement(templateName);
			// 1. Is Template? (isTemplate) - false
			parameters.addElement("false");
			repository.doService(NAME_RETRIEVAL_ON_TEMPLATENAME, parameters);

			while (repository.hasMoreElements()) {
				parmList = (CxVector) repository.nextElement();
				// Only the first column, the collaboration name, is kept.
				result.addElement((String) parmList.elementAt(0));
			}
		} catch (PersistentSessionException e) {
			CxVector parmList3 = new CxVector(3);
			repository.release();
			parmList3.addElement("");
			parmList3.addElement("collaborations");
			parmList3.addElement(e.getMessage());

			throw new RepositoryException(msg.generateMsg(2113, 6, parmList3));
		}

		repository.release();
		colabNames = result.elements();
		return colabNames;
	}

	/**
	 * Returns all the collaborations in the repository. If there is a
	 * coordinator collaboration then its listed at first location followed by
	 * all others.
	 * 
	 * @return Enumeration of ReposCollaboration objects
	 */
	public final Enumeration retrieveWithLeadingCoordinator() throws RepositoryException {
		String collabName = null;
		Enumeration colabs = null;
		PersistentSession repository = null;
		ReposCollaboration coordinatorCollab = null;
		ReposCollaboration collab;

		if (isTraceEnabled())
			printTrace("Retrieving all collaborations... ");

		repository = getConnection();
		try {
			CxVector parms = new CxVector(1);
			// 0. Is Template? (isTemplate) - false
			parms.addElement("false");

			repository.doService(RETRIEVE, parms);

			CxVector result = new CxVector();
			while (repository.hasMoreElements()) {
				collab = new ReposCollaboration((CxVector) repository.nextElement());
				collabName = new String(collab.getEntityName());

				if (isTraceEnabled())
					printTrace(collabName);

				collab.loadProperties("Collaboration \"" + collab.getEntityName() + "\"", collabName);
				collab.loadBusObjReferences();
				collab.loadScenarios();

				try {
					// The coordinator is the collaboration whose PropertyValues/BenchCoordinator
					// attribute names itself. A collaboration lacking the property or attribute is
					// simply not a coordinator.
					String coord = collab.getProperty("PropertyValues").findAttribute("BenchCoordinator").getAttributeValue();

					if (coord.equals(collabName)) {
						coordinatorCollab = collab;
					}
				} catch (RepositoryException re) {
				}

				// The coordinator is held back here and inserted at index 0 after the loop; all
				// others keep their retrieval order.
				if (collab != coordinatorCollab)
					result.addElement(collab);
			}
			repository.release();

			if (coordinatorCollab != null) {
				result.insertElementAt(coordinatorCollab, 0);
			}
			colabs = result.elements();
			return colabs;
		} catch (PersistentSessionException e) {
			CxVector parmList = new CxVector(3);
			repository.release();
			parmList.addElement("");
			parmList.addElement("all collaborations");
			parmList.addElement(e.getMessage());

			throw new RepositoryException(msg.generateMsg(2113, 6, parmList));
		} catch (RepositoryException re) {
			repository.release();
			throw re;
		} catch (Exception e) {
			CxVector parmList = new CxVector(3);
			repository.release();
			parmList.addElement("");
			parmList.addElement("all collaborations");
			if (e instanceof InterchangeExceptions)
				parmList.addElement(e.getMessage());
			else
				parmList.addElement(e.toString());

			throw new RepositoryException(msg.generateMsg(2113, 6, parmList));
		}
	}

	/**
	 * Returns the collaboration corresponding to the given instance name.
	 * 
	 * @param instanceName
	 *            Instance name.
	 * @return ReposCollaboration object.
	 */
	public final ReposCollaboration retrieve(String instanceName) throws RepositoryException {
		PersistentSession repository = null;
		ReposCollaboration newCollab = null;

		CxVector parmList = new CxVector(2);

		if (isTraceEnabled())
			printTrace("Retrieving collaboration " + instanceName);
		parmList.addElement("false");
		parmList.addElement(instanceName);

		repository = getConnection();
		try {
			repository.doService(PREDICATE_RETRIEVE, parmList);

			// Exactly one row is expected. A second row is reported as message 2103, and no row
			// throws ReposEntityNotFoundException.
			if (repository.hasMoreElements()) {
				newCollab = new ReposCollaboration((CxVector) repository.nextElement());
				if (repository.hasMoreElements()) {
					CxVector parmList2 = new CxVector(3);
					parmList2.addElement("collaboration");
					parmList2.addElement(instanceName);

					throw new RepositoryException(msg.generateMsg(2103, 6, parmList2));
				}
				newCollab.loadProperties("Collaboration \"" + newCollab.getEntityName() + "\"", newCollab.getEntityName());
				newCollab.loadBusObjReferences();
				newCollab.loadScenarios();
				repository.release();
				return newCollab;
			} else {
				CxVector parms = new CxVector(3);
				parms.addElement("");
				parms.addElement("collaboration");
				parms.addElement(instanceName);
				throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, parms));
			}
		} catch (PersistentSessionException e1) {
			CxVector parmList2 = new CxVector(4);
			repository.release();
			parmList2.addElement("");
			parmList2.addElement("collaboration");
			parmList2.addElement(instanceName);
			parmList2.addElement(e1.getMessage());

			throw new RepositoryException(msg.generateMsg(2111, 6, parmList2));
		} catch (RepositoryException re) {
			repository.release();
			throw re;
		} catch (Exception e2) {
			CxVector parmList2 = new CxVector(4);
			repository.release();
			parmList2.addElement("");
			parmList2.addElement("collaboration");
			parmList2.addElement(instanceName);
			if (e2 instanceof InterchangeExceptions)
				parmList2.addElement(e2.getMessage());
			else
				parmList2.addElement(e2.toString());
			
			throw new RepositoryException(msg.generateMsg(2111, 6, parmList2));
		}
	}

	/**
	 * Updates the collaboration specific parts like the properties and business
	 * object references associated with the collaboration to the repository.
	 * 
	 * @param repository
	 *            Repository connection.
	 */
	protected final void update(PersistentSession repository) throws RepositoryException {
		try {
			repository.beginWork();
			writeAllProperties(repository);
			writeBusObjReferences(repository);

			// Properties and business object references are written on every update, in the same
			// unit of work. Only the CxReposCollabs row itself is skipped when nothing has marked
			// the object dirty.
			if (!dirty) // Don't write the CollaborationRecord if it hasn't
				// changed
			{
				repository.commit();
				return;
			}

			// mapToVector(true) yields 19 values that start with name and isTemplate. updateQuery
			// needs its 17 SET values first and the two keys last, so both keys are moved to the
			// end. For example, [name, false, version, ..., messageRecipient] becomes [version,
			// ..., messageRecipient, false, name], still 19 values.
			CxVector parameters = mapToVector(true);
			String collabName = (String) parameters.firstElement();
			parameters.removeElementAt(0);
			String istemplate = (String) parameters.firstElement();
			parameters.removeElementAt(0);
			parameters.addElement(istemplate);
			parameters.addElement(collabName);

			if (isTraceEnabled(3))
				printTrace("Updating collaboration " + getEntityName());

			repository.executeImmediate(updateQuery, parameters);
			// Zero updated rows means no non-template row has this name. This is reported as an
			// error and rolled back; it does not fall back to an insert.
			if (repository.getUpdateCount() > 0) {
				repository.commit();
			} else {
				CxVector parmList1 = new CxVector(3);
				parmList1.addElement("collaboration");
				parmList1.addElement(collabName);

				throw new RepositoryException(msg.generateMsg(2114, 6, parmList1));
			}
		} catch (RepositoryException re) {
			try {
				repository.rollback();
				throw re;
			} catch (PersistentSessionException e) {
				CxVector parmList = new CxVector(2);
				parmList.addElement(re.getMessage());
				throw new RepositoryException(msg.generateMsg(2003, 7, parmList));
			}
		} catch (PersistentSessionException e) {
			try {
				CxVector parmList = new CxVector(5);
				repository.rollback();
				parmList.addElement("collaboration");
				parmList.addElement(getEntityName());
				parmList.addElement(e.getMessage());

				throw new RepositoryException(msg.generateMsg(2117, 6, parmList));
			} catch (PersistentSessionException e2) {
				CxVector parmList = new CxVector(2);
				parmList.addElement(e.getMessage());
				throw new RepositoryException(msg.generateMsg(2003, 7, parmList));
			}
		}
	}

	/**
	 * Writes this entity (including all its properties and business object
	 * references) to the repository. Checking is done with the isNewObject
	 * attribute to determine if this is a write or update.
	 * 
	 * 
	 */
	public final void write() throws RepositoryException {
		PersistentSession repository = null;
		repository = getConnection();
		// An object that is not new is updated instead of inserted
		if (isNewObject == false) {
			try {
				update(repository);
			} finally {
				repository.release();
			}
			return;
		}
		try {
			// Properties and business object references are written before the collaboration row,
			// all inside one unit of work, so a failure in any of them rolls back the whole
			// insert.
			repository.beginWork();
			this.writeAllProperties(repository);
			writeBusObjReferences(repository);
			if (isTraceEnabled(2))
				printTrace("Writing collaboration " + getEntityName());

			repository.executeImmediate(writeQuery, mapToVector(false));
			repository.commit();
			repository.release();
			// Cleared only after the commit, so a failed insert leaves the object new and the next
			// write() attempts the insert again.
			isNewObject = false;
		} catch (RepositoryException re) {
			try {
				repository.rollback();
				repository.release();
				throw re;
			} catch (PersistentSessionException e2) {
				CxVector parmList = new CxVector(2);
				repository.release();
				parmList.addElement(re.getMessage());
				
				throw new RepositoryException(msg.generateMsg(2003, 7, parmList));
			}
		} catch (Exception e3) {
			try {
				CxVector parmList = new CxVector(5);
				repository.rollback();
				repository.release();
				parmList.addElement("collaboration");
				parmList.addElement(getEntityName());
				if (e3 instanceof InterchangeExceptions)
					parmList.addElement(e3.getMessage());
				else
					parmList.addElement(e3.toString());
				throw new RepositoryException(msg.generateMsg(2118, 6, parmList));
			} catch (PersistentSessionException e4) {
				CxVector parmList = new CxVector(2);
				repository.release();
				parmList.addElement(e3.getMessage());
				throw new RepositoryException(msg.generateMsg(2003, 7, parmList));
			}
		}
	}

	/**
	 * Writes this entity (including all its properties) to the repository and
	 * then creates or removes its domain member.
	 * 
	 * @param isCollab
	 *            Not used.
	 */
	public final void write(boolean isCollab) throws RepositoryException {
		// The domain member is synchronised only after the write succeeds; a failed write throws
		// before reaching it.
		write();
		createDomainMember();
	}

	/**
	 * Creates the domain member for this collaboration.
	 */
	public void createDomainMember() {
		DomainMember domainMember = null;
		MemberStatus memStatus = null;
		// A collaboration with no business object references counts as fully bound, so it also
		// gets a member.
		if (this.isFullyBound()) {
			// If it doesn't exist already, then create a new one
			domainMember = CxContext.domainStateManager.getMember(this.getEntityName(), this.getEntityVersion().toString(),
					1);
			// An existing member is kept unchanged; only a missing one is created.
			if (domainMember == null) {
				CxExceptionObject excObj = CxContext.msgs.generateMsg(156, 5, this.getEntityName(),
						this.getEntityVersion().toString());
				memStatus = new MemberStatus(6, excObj);
				domainMember = new DomainMember(this.getEntityName(), this.getEntityVersion().toString(),
						1, memStatus);
				CxContext.domainStateManager.addMember(domainMember);
			}
		} else { // Otherwise remove any existing member
			domainMember = CxContext.domainStateManager.getMember(this.getEntityName(), this.getEntityVersion().toString(),
					1);
			if (domainMember != null)
				CxContext.domainStateManager.removeMember(domainMember);
		}
	}

	/**
	 * Upgrades the CxReposCollabs table and its collaborations to repository
	 * version 4.0.0.
	 */
	public void upgrade() throws RepositoryException {
		PersistentSession repository = null;
		ReposVersion curVer;
		CxVersion collabVer;
		CxVector parms = new CxVector();
		try {
			curVer = new ReposVersion().retrieve("CxReposCollaborations");
			collabVer = curVer.getVersion();

			// Everything below runs only for a stored version under 4.0.0. The version is raised
			// only after every step, so an interrupted upgrade runs again on the next call.
			if (collabVer.compareTo("4.0.0") < 0) {
				boolean noNullConstraints = false;
				CxContext.log.logMsg(msg.generateMsg(97, 5, "CxReposCollabs"));

				repository = getConnection();
				repository.beginWork();

				String upgradeStringCA3 = null;
				String upgradeStringOR52 = null;
				// add not-null constraints to the key columns
				if (collabVer.compareTo("2.0.0") < 0) {
					// The not-null statements run only when getConfiguredDbms() returns 3.
					// noNullConstraints is set for every DBMS, so all pre-2.0.0 repositories still
					// get the transaction level and system property rewrite below.
					if (getConfiguredDbms() == 3) {
						upgradeStringCA3 = "alter table CxReposCollabs modify name not null";
						repository.executeImmediate(upgradeStringCA3);
						upgradeStringCA3 = "alter table CxReposCollabs modify isTemplate not null";
						repository.executeImmediate(upgradeStringCA3);
						upgradeStringCA3 = "alter table CxReposCollabs modify version not null";
						repository.executeImmediate(upgradeStringCA3);
						upgradeStringCA3 = "alter table CxReposCollabs modify fromTemplate not null";
						repository.executeImmediate(upgradeStringCA3);
					}
					noNullConstraints = true;
				}

				// Map old 'true'/'false' configuredStatus values to the
				// ACTIVE, INACTV and PASSIV status codes.
				if (collabVer.compareTo("1.3.3") < 0 || collabVer.compareTo("2.0.0") == 0) {
					// next batch of alter statement(s) should be executed within
					// scope of a transaction
					if (!repository.inTransaction())
						repository.beginWork();

					// Exactly 2.0.0 is included along with anything under 1.3.3; versions from
					// 1.3.3 up to 2.0.0 keep their status values. The 'true' rows are split by
					// isTemplate, so the three updates do not depend on each other's order.
					upgradeStringCA3 = "update CxReposCollabs set ConfiguredStatus = 'ACTIVE' where ConfiguredStatus = 'true' and isTemplate = 'false'";
					repository.executeImmediate(upgradeStringCA3);
					upgradeStringCA3 = "update CxReposCollabs set ConfiguredStatus = 'INACTV' where ConfiguredStatus = 'false'";
					repository.executeImmediate(upgradeStringCA3);
					upgradeStringCA3 = "update CxReposCollabs set ConfiguredStatus = 'PASSIV' where ConfiguredStatus = 'true' and isTemplate = 'true'";
					repository.executeImmediate(upgradeStringCA3);
				}

				if (collabVer.compareTo("4.0.0") < 0) {
					// next batch of alter statement(s) should be executed within
					// scope of a transaction
					if (!repository.inTransaction())
						repository.beginWork();

					// Each column is added only if absent, so a rerun after a partial upgrade does
					// not fail on a column that already exists.
					if (!(repository.existsColumn(null, "CxReposCollabs", "structureVersion"))) {
						// add the column as nullable, then fill the existing rows
						upgradeStringCA3 = "alter table CxReposCollabs add structureVersion varchar(30)null";
						repository.executeImmediate(upgradeStringCA3);
						// Existing rows get 1.0.0, the same value mapFromVector assumes for a null
						// structureVersion.
						parms.addElement("1.0.0");
						upgradeStringOR52 = "update CxReposCollabs set structureVersion = ?";
						repository.executeImmediate(upgradeStringOR52, parms);
					}
					if (!(repository.existsColumn(null, "CxReposCollabs", "inSync"))) {
						upgradeStringCA3 = "alter table CxReposCollabs add inSync int null";
						repository.executeImmediate(upgradeStringCA3);
					}
					// Committed here so that retrieve(), which reads through its own connection,
					// sees the structureVersion column that RETRIEVE selects.
					if (repository.inTransaction())
						repository.commit();
				}

				if (!repository.inTransaction())
					repository.beginWork();

				// Repositories strictly between 2.0.0 and 3.1.2 only get missing system attributes
				// added; setupCollabSystemProperty keeps existing values.
				if (collabVer.compareTo("2.0.0") > 0 && collabVer.compareTo("3.1.2") < 0) {
					Enumeration collabs3x = retrieve();
					ReposCollaboration collabRecord;
					while (collabs3x.hasMoreElements()) {
						collabRecord = (ReposCollaboration) collabs3x.nextElement();
						collabRecord.setupCollabSystemProperty();
						collabRecord.updateAllProperties(repository);
					}
				}

				if (noNullConstraints) {
					Enumeration collabs = retrieve(repository);
					ReposCollaboration collabRecord;
					while (collabs.hasMoreElements()) {
						collabRecord = (ReposCollaboration) collabs.nextElement();
						// Pre-2.0.0 collaborations get an effective transaction level equal to
						// their stored maximum. It is written with the system attributes in the
						// open unit of work.
						collabRecord.setEffectiveTranLevel(collabRecord.maxTranLevel);
						collabRecord.setupCollabSystemProperty();
						collabRecord.updateAllProperties(repository);
					}
				}

				// Setting repository version to 4.0
				curVer.setEntityVersion(new CxVersion("4.0.0"));

				// Update ReposVersion table in the repos db
				curVer.update(repository);
				if (repository.inTransaction())
					repository.commit();

				repository.release();
			}
		} catch (InterchangeExceptions e) {
			// PersistentSession problems. Get the exception object for use by
			// caller
			if (repository != null) {
				try {
					if (repository.inTransaction())
						repository.rollback();
					repository.release();
				} catch (PersistentSessionException psex) {
					// Current major problem will be reported; discard
					// secondary one.
					CxVector parmList = new CxVector(2);
					parmList.addElement(e.getMessage());
					throw new RepositoryException(msg.generateMsg(2003, 7, parmList));
				}
			}
			throw new RepositoryException(e.getExceptionObject());
		}
		// Let the base class run its own upgrade
		super.upgrade();
	}

	/**
	 * Indicates whether all business object references are configured.
	 * 
	 * @return True if fully bound.
	 */
	public boolean isFullyBound() {
		// Go through all the busObjReferences
		// Check the configuration status on each. If not configured then
		// return false
		Enumeration busObjs = getAllBusinessObjects();
		// An empty reference list yields true.
		ReposBusinessObjectReference busObj = null;
		while (busObjs.hasMoreElements()) {
			busObj = (ReposBusinessObjectReference) busObjs.nextElement();

			if (busObj.getIsConfigured() == false)
				return false;
		}
		return true;
	}

	/**
	 * Maps the parameters from the vector into the appropriate instance fields.
	 * 
	 * @param result
	 *            Vector of parameters.
	 */
	private final void mapFromVector(CxVector result) throws RepositoryException {
		// Reads the 19 columns in RETRIEVE_ACCESSOR order. The index i must advance exactly once
		// per column, including on the null branches, or every later field shifts. Null text
		// columns become "", a null maxTranLevel becomes 0, and a null structureVersion becomes
		// 1.0.0, the value upgrade() writes into rows that predate the column. A row with too few
		// columns is reported as message 2001 rather than as an index exception.
		int i = 0;
		Integer tempInteger = null;
		Boolean tempBoolean = null;

		try {
			// 0. Instance name
			setEntityName((String) result.elementAt(i++));
			// 1. Version
			entityVersion = new CxVersion((String) result.elementAt(i++));
			// 2. Description
			if (result.elementAt(i) != null)
				description = (String) result.elementAt(i++);
			else {
				description = "";
				i++;
			}
			// 3. Configured Status
			configuredStatus = (String) result.elementAt(i++);
			// Only INACTV counts as unconfigured, so ACTIVE and PAUSED both load as configured.
			isConfigured = !configuredStatus.equals(INACTIVE_COLLAB_STATUS);
			// 4. Install Date
			if (result.elementAt(i) != null)
				installDate = (String) result.elementAt(i++);
			else {
				installDate = "";
				i++;
			}
			// 5. Creation Time
			if (result.elementAt(i) != null)
				creationTime = (String) result.elementAt(i++);
			else {
				creationTime = "";
				i++;
			}
			// 6. Last Modified
			if (result.elementAt(i) != null)
				lastModified = (String) result.elementAt(i++);
			else {
				lastModified = "";
				i++;
			}
			// 7. Start Execution Time
			if (result.elementAt(i) != null)
				startExecutionTime = (String) result.elementAt(i++);
			else {
				startExecutionTime = "";
				i++;
			}
			// 8. End Execution Time
			if (result.elementAt(i) != null)
				endExecutionTime = (String) result.elementAt(i++);
			else {
				endExecutionTime = "";
				i++;
			}
			// 9. Recurrence Factor
			if (result.elementAt(i) != null)
				recurrenceFactor = (String) result.elementAt(i++);
			else {
				recurrenceFactor = "";
				i++;
			}
			// 10. Max Tran Level
			tempInteger = (Integer) result.elementAt(i++);
			maxTranLevel = (tempInteger == null ? 0 : tempInteger.intValue());
			// 11. isDelegatedTransaction
			tempBoolean = new Boolean((String) result.elementAt(i++));
			isDelegatedTransaction = (tempBoolean == null ? false : tempBoolean.booleanValue());
			// 12. Package Name
			packageName = (String) result.elementAt(i++);
			// 13. Parent
			parent = (String) result.elementAt(i++);
			// 14. Parent Version
			String tempVer = (String) result.elementAt(i++);
			if (tempVer != null)
				parentVersion = new CxVersion(tempVer);
			// 15. From Template
			fromTemplate = ((String) result.elementAt(i++));
			// 16. Trace Level
			traceLevel = (Integer) result.elementAt(i++);
			// 17. Message Recipient
			messageRecipient = (String) result.elementAt(i++);
			// 18. Structure Version
			if (result.elementAt(i) != null)
				try {
					m_structureVersion = new CxVersion((String) result.elementAt(i++));
				} catch (CxVersionFormatException cvfe) {
					throw new RepositoryException(cvfe.getExceptionObject());
				}
			else {
				try {
					m_structureVersion = new CxVersion("1.0.0");
					i++;
				} catch (CxVersionFormatException cvfe) {
					throw new RepositoryException(cvfe.getExceptionObject());
				}
			}
		} catch (ArrayIndexOutOfBoundsException aioobe) {
			CxVector parmList = new CxVector(2);
			if (getEntityName() == null)
				parmList.addElement("ReposCollaboration");
			else
				parmList.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2001, 7, parmList));
		} catch (CxVersionFormatException cvfe) {
			CxVector parmList = new CxVector(2);
			if (getEntityName() == null)
				parmList.addElement("ReposCollaboration");
			else
				parmList.addElement(getEntityName());
			throw new RepositoryException(msg.generateMsg(2001, 7, parmList));
		}
	}

	/**
	 * Maps the instance fields into the appropriate vector fields to be ready for
	 * a repository update or write.
	 * 
	 * @return CxVector of parameters.
	 */
	private final CxVector mapToVector(boolean isUpdate) throws RepositoryException {
		CxVector parameters = new CxVector();
		CxSqlNull isNull = new CxSqlNull(5);

		// Names longer than 80 characters are rejected before anything is bound, so neither the
		// insert nor the update reaches the database with them.
		if (getEntityName().length() > 80) {
			CxVector parmList = new CxVector(4);
			parmList.addElement("");
			parmList.addElement("collaboration");
			parmList.addElement(getEntityName());
			parmList.addElement((new Integer(80)).toString());

			throw new RepositoryException(msg.generateMsg(2154, 6, parmList));
		}

		// 0. Instance name
		parameters.addElement(getEntityName());
		// 1. Is Template?
		parameters.addElement("false"); // it's not a template because it's a
		// collaboration
		// 2. Version
		CxVersion tempVer = getEntityVersion();
		if (tempVer == null) {
			CxVector parmList2 = new CxVector(2);
			parmList2.addElement("Collaborations: ");
			parmList2.addElement("Collaboration");
			parmList2.addElement(getEntityName());

			throw new RepositoryException(msg.generateMsg(2123, 6, parmList2));
		} else
			parameters.addElement(tempVer.toString());
		// 3. Description
		if (description != null && hasDescBeenEscaped == false) {
			description = escapeQuotes(description);
			hasDescBeenEscaped = true;
		}
		// handle a possible null description
		parameters.addElement(description == null ? isNull : description);
		// 4. Configured Status
		if (isConfigured == false)
			configuredStatus = INACTIVE_COLLAB_STATUS;

		if (configuredStatus == null)
			configuredStatus = (isConfigured ? ACTIVE_COLLAB_STATUS : INACTIVE_COLLAB_STATUS);

		parameters.addElement(configuredStatus);
		// 5. Install Date
		String tempDate = getInstallDate();
		parameters.addElement(tempDate == null ? isNull : tempDate);
		// 6. Creation Time
		tempDate = getCreationTime();
		parameters.addElement(tempDate == null ? isNull : tempDate);
		// 7. Last Modified
		tempDate = getLastModified();
		parameters.addElement(tempDate == null ? isNull : tempDate);
		// 8. Start Execution Time
		tempDate = getStartExecutionTime();
		parameters.addElement(tempDate == null ? isNull : tempDate);
		// 9. End Execution Time
		tempDate = getEndExecutionTime();
		parameters.addElement(tempDate == null ? isNull : tempDate);
		// 10. Recurrence Factor
		String tempFactor = getRecurrenceFactor();
		parameters.addElement(tempFactor == null ? isNull : tempFactor);
		// 11. Max Tran Level
		parameters.addElement(new Integer(getMaxTranLevel()));
		// 12. Is Delegated Transaction
		parameters.addElement((new Boolean(getIsDelegatedTransaction())).toString());
		// 13. Package Name
		String tempName = getPackageName();
		parameters.addElement(tempName == null ? isNull : tempName);
		// 14. Parent
		tempName = getParent();
		parameters.addElement(tempName == null ? isNull : tempName);
		// 15. Parent Version
		tempName = getParentVersion();
		parameters.addElement(tempName == null ? isNull : tempName);
		// 16. From Template
		parameters.addElement(fromTemplate);
		// 17. Trace Level
		parameters.addElement(new Integer(getTraceLevel()));
		// 18. Message Recipient
		tempName = getMessageRecipient();
		parameters.addElement(tempName == null ? isNull : tempName);

		// An insert binds all 21 columns of CxReposCollabs by position. The 19 shared values are
		// followed by structureVersion and a SQL null for inSync, and an update leaves both of
		// those columns untouched. A new collaboration with no structure version is stored as
		// 2.0.0.
		if (isUpdate == false) {
			parameters.addElement(m_structureVersion == null ? "2.0.0" : m_structureVersion.toString());
			parameters.addElement(isNull);
		}

		return parameters;
	}

	/**
	 * Updates all connectors of the business object reference with the given
	 * name in this collaboration to the given connector name.
	 * 
	 * @param busObjName
	 *            Business object name.
	 * @param connectorName
	 *            (Logical) Connector name.
	 */
	public final void updateConnectorNames(String busObjName, String connectorName) throws RepositoryException {
		// Construct business object view key and look up reference so that
		// connectors can be updated
		ReposBusinessObjectReference busObjRef = new ReposBusinessObjectReference(getEntityName(),
				busObjName, "Collaboration " + getEntityName());
		// The temporary reference only supplies the hash key for the lookup in this
		// collaboration's table. The reference found there is the one whose connectors change.
		busObjRef = (ReposBusinessObjectReference) getBusinessObjects().get(busObjRef.getBusObjRefHashKey());

		if (busObjRef == null) {
			CxVector parmList = new CxVector(5);
			parmList.addElement("business object reference");
			parmList.addElement(busObjName);
			parmList.addElement("collaboration");
			parmList.addElement(getEntityName());

			throw new RepositoryException(msg.generateMsg(2101, 6, parmList));
		} else
			busObjRef.updateAllConnectors(connectorName);
	}

	/**
	 * Changes ownership of the properties to use the new collaboration name.
	 * 
	 */
	private final void markPropsAsNew() {
		ReposProperty prop;

		Enumeration properties = getProperties().elements();
		while (properties.hasMoreElements()) {
			prop = (ReposProperty) properties.nextElement();
			if (isTraceEnabled(7))
				printTrace("Changing property ownership on " + prop.getEntityName() + " to " + getEntityName());
			// Moves each property, including those created in the constructor, to this
			// collaboration's name.
			prop.changeOwnerShip(getEntityName(), 1);
		}
	}

	/**
	 * Changes ownership of business object references to the new collaboration
	 * name.
	 * 
	 */
	private final void markBusObjRefsAsNew() {
		ReposBusinessObjectReference busObjRef;

		Enumeration busObjRefs = getBusinessObjects().elements();
		while (busObjRefs.hasMoreElements()) {
			busObjRef = (ReposBusinessObjectReference) busObjRefs.nextElement();
			if (isTraceEnabled(7))
				printTrace("Changing business object reference ownership on " + busObjRef.getEntityName() + " to " + getEntityName());
			// Set to true to force persistence of templatized
			// business object references
			busObjRef.setIsNewObject(true);
			busObjRef.setKey(getEntityName());
			// Give verb ownership to this collaboration
			busObjRef.transferVerbOwnership(getEntityName());
			// Fix msg prefix too
			busObjRef.setMsgPrefix("Collaboration \"" + getEntityName() + "\"");
		}
	}

	/**
	 * Changes ownership of scenario objects to the new collaboration name.
	 * 
	 */
	private final void markScenariosAsNew() {
		ReposScenario curScenario = null;
		Enumeration scenarios = getScenarios().elements();
		while (scenarios.hasMoreElements()) {
			curScenario = (ReposScenario) scenarios.nextElement();
			if (isTraceEnabled(7))
				printTrace("Changing scenario object reference ownership on " + curScenario.getEntityName() + " to " + getEntityName());
			// Set to true to force persistence of templatized
			// scenario objects
			curScenario.setIsNewObject(true);
			curScenario.setKey(getEntityName());
			// Force update of the blob data to the repository since this object
			// is templatized
			curScenario.setBlobExists(true);
			// Transfer properties to this new collaboration owner
			curScenario.transferProperties(getEntityName());
			// Fix msg prefix too
			curScenario.setMsgPrefix("Collaboration \"" + getEntityName() + "\"");
		}
	}

	/**
	 * Returns all transaction states for this collaboration.
	 * 
	 * @return Enumeration of string state names.
	 */
	public final Enumeration getAllTranStateNames() throws RepositoryException {
		ReposProperty tranStatesPropObject = getProperty(TRAN_STATES_PROPERTY);
		ReposAttribute tranStatesAttr;
		CxVector result = new CxVector();

		// Yields attribute names; getTranStates yields the attributes themselves.
		Enumeration enum1 = tranStatesPropObject.getAttrEnumerator(false);

		while (enum1.hasMoreElements()) {
			tranStatesAttr = (ReposAttribute) enum1.nextElement();
			result.addElement(tranStatesAttr.getAttributeName());
		}
		return result.elements();
	}

	/**
	 * Returns all transaction states for this collaboration.
	 * 
	 * @return Enumeration of ReposAttribute objects.
	 */
	public final Enumeration getTranStates() throws RepositoryException {
		ReposProperty tranStatesPropObject = getProperty(TRAN_STATES_PROPERTY);
		return tranStatesPropObject.getAttrEnumerator(false);
	}

	/**
	 * Indicates whether this collaboration is in a certain state.
	 * 
	 * @param state
	 *            State value to check.
	 * @return True if in the state.
	 */
	public final boolean inState(int state) throws RepositoryException {
		ReposProperty tranStatesPropObject = getProperty(TRAN_STATES_PROPERTY);
		boolean fFound = false;
		ReposAttribute tranStatesAttr;

		// With no state attributes at all, the collaboration counts as being in state 0. Otherwise
		// some attribute's value must parse to state. Every attribute value must parse as an int,
		// or NumberFormatException escapes.
		if (state == 0 && (tranStatesPropObject.getAttributes()).isEmpty())
			return true;

		Enumeration enum1 = tranStatesPropObject.getAttrEnumerator(false);

		while (enum1.hasMoreElements() && !fFound) {
			tranStatesAttr = (ReposAttribute) enum1.nextElement();

			if (((new Integer(tranStatesAttr.getAttributeValue())).intValue()) == state)
				fFound = true;
		}
		return fFound;
	}

	/**
	 * Returns all of the general properties for this collaboration, excluding the
	 * transaction states and runtime attributes properties.
	 * 
	 * @return Enumeration of ReposProperty objects.
	 */
	public final Enumeration getAllProperties() {
		CxVector goodProps = new CxVector();

		if (properties == null)
			return goodProps.elements();
		else {
			Enumeration enumProps = properties.elements();
			ReposProperty prop;
			String propName;

			while (enumProps.hasMoreElements()) {
				prop = (ReposProperty) enumProps.nextElement();
				propName = prop.getEntityName();

				// TranStatesProperty and RunTimeAttributesProperty are left out; SystemProperty
				// and every other property are returned. A null property table yields an empty
				// enumeration.
				if (!propName.equals(TRAN_STATES_PROPERTY) && !propName.equals(RUNTIME_ATTRIBUTES_PROPERTY))
					goodProps.addElement(prop);

			}
			return goodProps.elements();
		}
	}

	/**
	 * Retrieves the names of the collaborations that reference the given
	 * business object type.
	 * 
	 * @param busObjName
	 *            Business object type.
	 * @return Vector of collaboration names, without duplicates.
	 */
	public final Vector getAllCollabsForBusObj(String busObjName) throws RepositoryException {
		Enumeration collabs = retrieve();
		ReposCollaboration curCollab;
		ReposBusinessObjectReference curBusObj;

		Vector collabWithBusObj = new Vector();
		Enumeration busObjEnum;

		while (collabs.hasMoreElements()) {
			curCollab = (ReposCollaboration) collabs.nextElement();
			busObjEnum = curCollab.getAllBusinessObjects();

			while (busObjEnum.hasMoreElements()) {
				curBusObj = (ReposBusinessObjectReference) busObjEnum.nextElement();
				// contains() keeps each name once even when several references use the type.
				if (curBusObj.getBusObjType().equals(busObjName) && !collabWithBusObj.contains(curCollab.getEntityName())) {
					collabWithBusObj.addElement(curCollab.getEntityName());
				}
			}
		}

		return collabWithBusObj;
	}

	/**
	 * Retrieves the collaborations and ports that reference the given business
	 * object type.
	 * 
	 * @param busObjType
	 *            Business object type.
	 * @return Array of two vectors: collaboration names and the matching port
	 *         (business object reference) names.
	 */
	public final CxVector[] getAllCollabsAndPortsForBusObj(String busObjType) throws RepositoryException {
		// retrieve() loads every collaboration with all its parts before any filtering.
		Enumeration collabs = retrieve();
		ReposCollaboration curCollab;
		ReposBusinessObjectReference curBusObj;

		CxVector[] array2D = new CxVector[2];
		CxVector collabNameVect = new CxVector();
		CxVector portNameVect = new CxVector();
		String collabName = null;
		Enumeration busObjEnum;

		while (collabs.hasMoreElements()) {
			curCollab = (ReposCollaboration) collabs.nextElement();
			collabName = curCollab.getEntityName();
			busObjEnum = curCollab.getAllBusinessObjects();

			while (busObjEnum.hasMoreElements()) {
				curBusObj = (ReposBusinessObjectReference) busObjEnum.nextElement();
				if (curBusObj.getBusObjType().equals(busObjType)) {
					// The two vectors are parallel: index n of each gives one collaboration and
					// one of its ports. A collaboration with two matching ports therefore appears
					// twice.
					collabNameVect.addElement(collabName);
					portNameVect.addElement(curBusObj.getEntityName());
				}
			}
		}
		array2D[0] = collabNameVect;
		array2D[1] = portNameVect;
		return array2D;
	}

	// ----------------------------------------------------------------------------------------
	// Repository properties layer methods for collaboration attributes.
	// ----------------------------------------------------------------------------------------

	public final boolean getIsConfigured() {
		return isConfigured;
	}

	public final void setIsConfigured(boolean isConfigured) {
		this.isConfigured = isConfigured;
		dirty = true;
	}

	public final String getConfiguredStatus() {
		return configuredStatus;
	}

	public final void setConfiguredStatus(String cfgStatus) {
		configuredStatus = cfgStatus;
		dirty = true;
	}

	public final String getFromTemplate() {
		return fromTemplate;
	}

	public final void setFromTemplate(String fromTemplate) {
		this.fromTemplate = fromTemplate;
		dirty = true;
	}

	/**
	 * Indicates whether this is a new object.
	 */
	public final boolean getIsNewObject() {
		return this.isNewObject;
	}

	/**
	 * Sets this as a new object for writing to the repository.
	 * 
	 */
	public final void setIsNewObject(boolean isNew) {
		this.isNewObject = isNew;
	}

	/**
	 * Gets the effective transaction level. This information is stored in the
	 * RunTimeAttributesProperty property of the collaboration.
	 * 
	 */
	public int getEffectiveTranLevel() throws RepositoryException {
		ReposProperty runTimeAttrsProperty = null;
		ReposAttribute runTimeAttr = null;
		// Properties are loaded before the lookup. A missing property or attribute surfaces as
		// RepositoryException, and a non-numeric value as NumberFormatException.
		this.loadProperties("Collaboration \"" + getEntityName() + "\"", getEntityName());
		runTimeAttrsProperty = getProperty(RUNTIME_ATTRIBUTES_PROPERTY);
		runTimeAttr = runTimeAttrsProperty.findAttribute(EFFECTIVE_TRAN_LEVEL_ATTRIBUTE);
		effectiveTranLevel = Integer.parseInt(runTimeAttr.getAttributeValue());
		return effectiveTranLevel;
	}

	/**
	 * Sets the effective transaction level. This information is stored in the
	 * RunTimeAttributesProperty property of the collaboration.
	 * 
	 */
	public void setEffectiveTranLevel(int level) throws RepositoryException {
		ReposProperty runTimeAttrsProperty = null;
		ReposAttribute runTimeAttr = null;
		// Creates RunTimeAttributesProperty and the attribute when missing. Only the in-memory
		// property changes; setTranLevel or a later write persists it.
		try {
			runTimeAttrsProperty = getProperty(RUNTIME_ATTRIBUTES_PROPERTY);
		} catch (RepositoryException re) {
			runTimeAttrsProperty = createEmptyProperty(RUNTIME_ATTRIBUTES_PROPERTY, "Collaboration \"" + getEntityName()
					+ "\"");
			this.addProperty(runTimeAttrsProperty);
		}
		try {
			runTimeAttr = runTimeAttrsProperty.findAttribute(EFFECTIVE_TRAN_LEVEL_ATTRIBUTE);
			runTimeAttr.setAttributeValue(Integer.toString(level));
		} catch (RepositoryException re) {
			runTimeAttrsProperty.addAttribute(EFFECTIVE_TRAN_LEVEL_ATTRIBUTE, 0, Integer.toString(level), "");
			runTimeAttr = runTimeAttrsProperty.findAttribute(EFFECTIVE_TRAN_LEVEL_ATTRIBUTE);
		} catch (Exception exc) {
			CxVector parms = new CxVector(2);
			parms.addElement(this.getEntityName());
			if (exc instanceof InterchangeExceptions)
				parms.addElement(exc.getMessage());
			else
				parms.addElement(exc.toString());

			throw new RepositoryException(CxContext.msgs.generateMsg(32, 6, parms));
		}
		effectiveTranLevel = level;
	}

	/**
	 * Sets the transaction level for the entire collaboration group.
	 * 
	 */
	public void setTranLevel(int level) throws RepositoryException {
		ReposCollaboration coll = null;
		Enumeration collabMembers;
		PersistentSession repository = null;
		collabMembers = CollaborationGroup.memberNames(getEntityName());
		repository = getConnection();

		// this is not a group member
		if (!(collabMembers.hasMoreElements())) {
			// Outside a group, only this collaboration is changed, and it is persisted at once.
			setEffectiveTranLevel(level);
			updateAllProperties(repository);
			repository.release();
			return;
		}

		// set the tran level for the entire group
		try {
			// All members are loaded before the unit of work begins and then updated inside it, so
			// either every member gets the new level or none does.
			CxVector allColl = new CxVector();
			while (collabMembers.hasMoreElements()) {
				coll = new ReposCollaboration((String) (collabMembers.nextElement()));
				coll.loadProperties("Collaboration \"" + coll.getEntityName() + "\"", coll.getEntityName());
				allColl.addElement(coll);
			}
			collabMembers = allColl.elements();
			repository.beginWork();
			while (collabMembers.hasMoreElements()) {
				coll = (ReposCollaboration) (collabMembers.nextElement());
				coll.setEffectiveTranLevel(level);
				coll.updateAllProperties(repository);
			}
			repository.commit();
			repository.release();
		} catch (InterchangeExceptions e) {
			try {
				if (repository.inTransaction())
					repository.rollback();
				repository.release();
				throw new RepositoryException(msg.generateMsg(2163, 6, e.getMessage()));
			} catch (PersistentSessionException e2) {
				repository.release();
				throw new RepositoryException(msg.generateMsg(2003, 7, e.getMessage() + e2.getMessage()));
			}
		} catch (Exception e3) {
			try {
				if (repository.inTransaction())
					repository.rollback();
				repository.release();
				throw new RepositoryException(msg.generateMsg(2163, 6, e3.getMessage()));
			} catch (PersistentSessionException e5) {
				repository.release();
				throw new RepositoryException(msg.generateMsg(2003, 7, e3.getMessage() + e5.getMessage()));
			}
		}
	}

	/**
	 * Gets the collaboration trace level. This information is stored in the
	 * RunTimeAttributesProperty property of the collaboration.
	 * 
	 */
	public int getCollaborationTraceLevel() throws RepositoryException {
		ReposProperty runTimeAttrsProperty = null;
		ReposAttribute runTimeAttr = null;
		runTimeAttrsProperty = getProperty(RUNTIME_ATTRIBUTES_PROPERTY);
		// A missing attribute is added with "0", so a read can change the in-memory property. A
		// missing RunTimeAttributesProperty is not created and throws.
		try {
			runTimeAttr = runTimeAttrsProperty.findAttribute(COLLABORATION_TRACE_LEVEL_ATTRIBUTE);
		} catch (RepositoryException re) {
			runTimeAttrsProperty.addAttribute(COLLABORATION_TRACE_LEVEL_ATTRIBUTE, 0, "0", "");
			runTimeAttr = runTimeAttrsProperty.findAttribute(COLLABORATION_TRACE_LEVEL_ATTRIBUTE);
		} catch (Exception exc) {
			CxVector parms = new CxVector(2);
			parms.addElement(this.getEntityName());
			if (exc instanceof InterchangeExceptions)
				parms.addElement(exc.getMessage());
			else
				parms.addElement(exc.toString());
			throw new RepositoryException(CxContext.msgs.generateMsg(32, 6, parms));
		}
		collabTraceLevel = Integer.parseInt(runTimeAttr.getAttributeValue());
		return collabTraceLevel;
	}

	/**
	 * Sets the collaboration trace level. This information is stored in the
	 * RunTimeAttributesProperty property of the collaboration.
	 * 
	 */
	public void setCollaborationTraceLevel(int level) throws RepositoryException {
		ReposProperty runTimeAttrsProperty = null;
		ReposAttribute runTimeAttr = null;
		try {
			runTimeAttrsProperty = getProperty(RUNTIME_ATTRIBUTES_PROPERTY);
		} catch (RepositoryException re) {
			runTimeAttrsProperty = createEmptyProperty(RUNTIME_ATTRIBUTES_PROPERTY, "Collaboration \"" + getEntityName()
					+ "\"");
			this.addProperty(runTimeAttrsProperty);
		}
		try {
			runTimeAttr = runTimeAttrsProperty.findAttribute(COLLABORATION_TRACE_LEVEL_ATTRIBUTE);
			runTimeAttr.setAttributeValue(Integer.toString(level));
		} catch (RepositoryException re) {
			runTimeAttrsProperty.addAttribute(COLLABORATION_TRACE_LEVEL_ATTRIBUTE, 0, Integer.toString(level), "");
			runTimeAttr = runTimeAttrsProperty.findAttribute(COLLABORATION_TRACE_LEVEL_ATTRIBUTE);
		} catch (Exception exc) {
			CxVector parms = new CxVector(2);
			parms.addElement(this.getEntityName());
			if (exc instanceof InterchangeExceptions)
				parms.addElement(exc.getMessage());
			else
				parms.addElement(exc.toString());
			throw new RepositoryException(CxContext.msgs.generateMsg(32, 6, parms));
		}
		collabTraceLevel = level;
		// Unlike setEffectiveTranLevel, this setter persists the properties at once through its
		// own connection.
		PersistentSession repository = getConnection();
		updateAllProperties(repository);
		repository.release();
	}

	/**
	 * Sets up all of the system properties for a collaboration upon creation.
	 * 
	 */
	private final void setupCollabSystemProperty() throws RepositoryException {
		ReposProperty systemProp = null;
		try {
			systemProp = getProperty(SYSTEM_PROPERTY);
		} catch (RepositoryException re) {
			systemProp = createEmptyProperty(SYSTEM_PROPERTY, "Collaboration \"");
			this.addProperty(systemProp);
		}

		// Defaults apply only to missing attributes and values already set are kept, so this can
		// run again on stored collaborations.
		updateSystemAttribute(systemProp, MAX_NUM_THREADS_ATTRIBUTE, "1");
		updateSystemAttribute(systemProp, SUSPEND_ON_CRITICAL_ERROR_ATTRIBUTE, "false");
		updateSystemAttribute(systemProp, IMPLICIT_DB_TRANSACTION_BRACKETING, "true");
		updateSystemAttribute(systemProp, RECOVERYMODE_ATTRIBUTE, "Always");
	}

	// Adds the system attribute with the given default value if it is missing
	private final void updateSystemAttribute(ReposProperty systemProp, String attrName, String attrValue) throws RepositoryException {
		try {
			systemProp.findAttribute(attrName);
		} catch (RepositoryException re) {
			systemProp.addAttribute(attrName, 1, attrValue);
		} catch (Exception exc) {
			CxVector parms = new CxVector(2);
			parms.addElement(this.getEntityName());
			if (exc instanceof InterchangeExceptions)
				parms.addElement(exc.getMessage());
			else
				parms.addElement(exc.toString());
			throw new RepositoryException(CxContext.msgs.generateMsg(32, 6, parms));
		}
	}

	CxVector errorParms = new CxVector(2);

	public final void deleteTransactionState(String state) throws RepositoryException {
		PersistentSession repository = getConnection();
		ReposProperty tranStatesPropObject;
		try {
			tranStatesPropObject = getProperty(TRAN_STATES_PROPERTY);
		} catch (RepositoryException re) {
			repository.release();
			throw re;
		}
		try {
			deleteTransactionState(state, tranStatesPropObject);
		} catch (RepositoryException re) {
			repository.release();
			throw re;
		}
		repository.release();
	}

	public static final void deleteTransactionState(String state, ReposProperty tranStatesPropObject) throws RepositoryException {
		ReposAttribute tranStatesAttr;
		PersistentSession repository = null;
		try {
			// Opens its own session, independent of any session the caller holds.
			repository = EngineGlobals.getPersistentSession(2);
		} catch (InterchangeExceptions e2) {
			throw new RepositoryException(e2.getExceptionObject());
		}

		try {
			// A state that does not exist is reported as an error, not ignored.
			tranStatesAttr = tranStatesPropObject.findAttribute(state);

			if (tranStatesAttr != null)
				tranStatesAttr.delete(repository, state);
		} catch (RepositoryException e) {
			repository.release();
			throw e;
		} catch (Exception e1) {
			repository.release();

			Vector parmList = new Vector(1);
			parmList.addElement(state);
			if (e1 instanceof InterchangeExceptions)
				parmList.addElement(e1.getMessage());
			else
				parmList.addElement(e1.toString());

			throw new RepositoryException(CxContext.msgs.generateMsg(2250, 6, parmList));
		}
		repository.release();
	}

	public boolean getInTransitPersistence() throws RepositoryException {
		ReposProperty systemProp = null;
		ReposAttribute persistentAttr = null;
		this.loadProperties("Collaboration \"" + getEntityName() + "\"", getEntityName());
		systemProp = getProperty(SYSTEM_PROPERTY);
		try {
			persistentAttr = systemProp.findAttribute(IN_TRANSIT_PERSISTENCE_ATTRIBUTE);
		} catch (RepositoryException re) {
			// A missing attribute reads as false; a missing SystemProperty throws.
			return false;
		}
		// Only "true", in any letter case, reads as true.
		return (new Boolean(persistentAttr.getAttributeValue()));
	}

	public void setInTransitPersistence(boolean persistent) throws RepositoryException {
		ReposProperty systemProp = null;
		ReposAttribute persistentAttr = null;
		try {
			systemProp = getProperty(SYSTEM_PROPERTY);
		} catch (RepositoryException re) {
			systemProp = createEmptyProperty(SYSTEM_PROPERTY, "Collaboration \"");
			this.addProperty(systemProp);
		}
		// Changes the in-memory property only; setInTransitPersistenceAcrossGroup persists it.
		try {
			persistentAttr = systemProp.findAttribute(IN_TRANSIT_PERSISTENCE_ATTRIBUTE);
			persistentAttr.setAttributeValue((new Boolean(persistent)).toString());
		} catch (RepositoryException re) {
			systemProp.addAttribute(IN_TRANSIT_PERSISTENCE_ATTRIBUTE, 0, (new Boolean(persistent)).toString(), "");
		} catch (Exception exc) {
			CxVector parms = new CxVector(2);
			parms.addElement(this.getEntityName());
			if (exc instanceof InterchangeExceptions)
				parms.addElement(exc.getMessage());
			else
				parms.addElement(exc.toString());
			throw new RepositoryException(CxContext.msgs.generateMsg(32, 6, parms));

		}
	}

	public void setInTransitPersistenceAcrossGroup(boolean persistent) throws RepositoryException {
		ReposCollaboration coll = null;
		Enumeration collabMembers;
		PersistentSession repository = null;
		collabMembers = CollaborationGroup.memberNames(getEntityName());
		repository = getConnection();

		// this is not a group member
		if (!(collabMembers.hasMoreElements())) {
			setInTransitPersistence(persistent);
			updateAllProperties(repository);
			repository.release();
			return;
		}

		// set the persistence flag for the entire group
		try {
			// All members are loaded first and then updated in one unit of work, so the flag
			// changes for every member or for none.
			CxVector allColl = new CxVector();
			while (collabMembers.hasMoreElements()) {
				coll = new ReposCollaboration((String) (collabMembers.nextElement()));
				coll.loadProperties("Collaboration \"" + coll.getEntityName() + "\"", coll.getEntityName());
				allColl.addElement(coll);
			}
			collabMembers = allColl.elements();
			repository.beginWork();
			while (collabMembers.hasMoreElements()) {
				coll = (ReposCollaboration) (collabMembers.nextElement());
				coll.setInTransitPersistence(persistent);
				coll.updateAllProperties(repository);
			}
			repository.commit();
			repository.release();
		} catch (InterchangeExceptions e) {
			try {
				if (repository.inTransaction())
					repository.rollback();
				repository.release();
				throw new RepositoryException(msg.generateMsg(2163, 6, e.getMessage()));
			} catch (PersistentSessionException e2) {
				repository.release();
				throw new RepositoryException(msg.generateMsg(2003, 7, e.getMessage() + e2.getMessage()));
			}
		} catch (Exception e3) {
			try {
				if (repository.inTransaction())
					repository.rollback();
				repository.release();
				throw new RepositoryException(msg.generateMsg(2163, 6, e3.getMessage()));
			} catch (PersistentSessionException e5) {
				repository.release();
				throw new RepositoryException(msg.generateMsg(2003, 7, e3.getMessage() + e5.getMessage()));
			}
		}
	}

	boolean isInRecoveryState() {
		boolean isInRecState = false;
		// A collaboration the running engine does not know is reported as not in recovery.
		try {
			isInRecState = EngineGlobals.getEngine().getCollaboration(getEntityName()).isInRecovery();
		} catch (CxEngineObjectNotFound cx) {
			isInRecState = false;
		}

		return isInRecState;
	}
}
