/*
 * Serves one remote repository session. The constructor checks a user name and password against
 * stored system-info records, and the other methods create, fetch, list, save and delete
 * repository entities: collaboration templates, collaborations, business object specs, connectors,
 * maps, relationship definitions and projects. Most fetch and create methods wrap a repository
 * entity in a servant, register it through OrbObjActivator and return the narrowed reference. They
 * turn repository exceptions into ICxServerError or ICwServerException carrying the entity's
 * message number. Many create, save, compile and delete methods broadcast the change through
 * notifyObjectChanged to a static subscriber list that every session shares. Runtime entity
 * configuration travels as XML, optionally zipped and Base64-encoded, and is parsed with one
 * shared SAX reader.
 */
package Server.RepositoryServices;

import Collaboration.CollaborationGroup;

import Connector.ControllerEndConfig;

import PrineVel.Base64;
import PrineVel.Base64Decoder;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.Scheduling.IdlPersistentScheduler;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.DomainStateManager;
import PrineVel.ZipIO;

import PrideTia.CollabAndDescription;
import PrideTia.CollabAndPortForSpec;
import PrideTia.CollabId;
import PrideTia.CollaborationDetailedDescription;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IDependencyGeneration;
import PrideTia.IDependencyGenerationHelper;
import PrideTia.IPersistentScheduler;
import PrideTia.IPersistentSchedulerHelper;
import PrideTia.IReposBenchmark;
import PrideTia.IReposBenchmarkHelper;
import PrideTia.IReposBlob;
import PrideTia.IReposBlobHelper;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecEnum;
import PrideTia.IReposBusObjSpecEnumHelper;
import PrideTia.IReposBusObjSpecHelper;
import PrideTia.IReposBusObjSpecOperations;
import PrideTia.IReposCollTemplateEnum;
import PrideTia.IReposCollTemplateEnumHelper;
import PrideTia.IReposCollabEnum;
import PrideTia.IReposCollabEnumHelper;
import PrideTia.IReposCollaboration;
import PrideTia.IReposCollaborationHelper;
import PrideTia.IReposCollaborationPOATie;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposCollaborationTemplateHelper;
import PrideTia.IReposCollaborationTemplateOperations;
import PrideTia.IReposConnector;
import PrideTia.IReposConnectorEnum;
import PrideTia.IReposConnectorEnumHelper;
import PrideTia.IReposConnectorHelper;
import PrideTia.IReposConnectorOperations;
import PrideTia.IReposMercatorMapDefinition;
import PrideTia.IReposMercatorMapDefinitionHelper;
import PrideTia.IReposNativeMapDefinition;
import PrideTia.IReposNativeMapDefinitionHelper;
import PrideTia.IReposNativeMapDefinitionOperations;
import PrideTia.IReposProject;
import PrideTia.IReposProjectHelper;
import PrideTia.IReposProjectOperations;
import PrideTia.IReposProjectsEnum;
import PrideTia.IReposProjectsEnumHelper;
import PrideTia.IReposRelationshipDefinition;
import PrideTia.IReposRelationshipDefinitionGlobalDefaults;
import PrideTia.IReposRelationshipDefinitionGlobalDefaultsHelper;
import PrideTia.IReposRelationshipDefinitionHelper;
import PrideTia.IReposRelationshipDefinitionOperations;
import PrideTia.IReposResource;
import PrideTia.IReposResourceHelper;
import PrideTia.IReposSessionPOA;
import PrideTia.IReposStringEnum;
import PrideTia.IReposStringEnumHelper;
import PrideTia.IResource;
import PrideTia.IResourcePoolAllocation;
import PrideTia.IStringEnumeration;
import PrideTia.ITranslator;
import PrideTia.IobjectUpdateCallback;
import PrideTia.IobjectUpdateCallbackOperations;
import PrideTia.IobjectUpdateDef;
import PrideTia.MercatorMapInstanceAttributes;
import PrideTia.NativeMapId;
import PrideTia.NativeMapInstanceAttributes;
import PrideTia.NativeMapWithState;
import PrideTia.RelationshipDefinitionId;
import PrideTia.RelationshipDefinitionInstanceAttributes;
import PrideTia.VersionRelatedInformation;

import Model.ModelElement;

import Server.Engine;
import Server.InterchangeServerMain;
import Server.OrbObjActivator;
import Server.RepositoryServices.XMLNodes.XMLNodeRepository;
import Server.RepositoryServices.XMLNodes.XMLNodeRepositoryQuery;
import Server.SubmissionServices.SubmissionManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringBufferInputStream;
import java.lang.ref.WeakReference;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipInputStream;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class ReposSession extends IReposSessionPOA 
{
	public static final String copyrights =
		"Licensed Material - Property of Acme "
			+ "Acme(R) Orbitlink(R) Servers, 5724-C10. "
			+ "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Name of the system-info record whose value, when it can be read, is passed as the second
	 * argument to every encrypt and decrypt call on stored passwords in this class.
	 */
	private static final String DB_INSTALL_ID = "DBInstallId";

	/**
	 * Parser class handed to XMLReaderFactory the first time parseRepositoryDocument runs, and
	 * again whenever its weakly held reader has been collected.
	 */
	private static final String DEFAULT_XML_READER =
		new String("org.apache.xerces.parsers.SAXParser");

	/**
	 * Weak handle to the one SAX reader that parseRepositoryDocument reuses across calls. It is
	 * static, so all sessions share it, and the garbage collector may clear it between parses, in
	 * which case a new reader is built.
	 */
	private static WeakReference m_reposReaderRef;

	/**
	 * Pairs a subscriber ID with its remote callback. notifyObjectChanged compares the ID with the
	 * sending session's clientID and calls the callback, while IunSubscribeUpdate matches entries
	 * by callback alone.
	 */
	private class UpdateRequestor
	{
		public String m_ID;
		public IobjectUpdateCallback m_CB;

		UpdateRequestor(String inID, IobjectUpdateCallback inCB)
		{
			m_ID = inID;
			m_CB = inCB;
		}
	}

	/**
	 * Static, so every session in the process reads and edits the same list: a change made through
	 * any session reaches subscribers that registered through any other session. The explicit
	 * synchronized blocks below and Vector's own synchronized methods all lock this one object.
	 */
	private static Vector s_updateRequestors = new Vector();

	/**
	 * Also records subscriberID as this session's clientID, which notifyObjectChanged uses to skip
	 * the sender. Subscribing again from the same session overwrites clientID, while the earlier
	 * entries stay in the list. IDs are not checked for duplicates, so the same pair can be added
	 * twice and then receives each notification twice.
	 */
	public final void IsubscribeUpdate(String subscriberID, IobjectUpdateCallback callback) {
	    clientID = subscriberID;
	    s_updateRequestors.add (new UpdateRequestor(subscriberID,callback));
	}
		
	public final void IunSubscribeUpdate(IobjectUpdateCallback client) {
	    synchronized (s_updateRequestors) {
	        // Walks from the end so that removing index i never shifts an entry not yet visited.
	        // Every entry whose callback equals client is dropped, duplicates included, while
	        // entries with a null callback are kept.
	        for (int i = s_updateRequestors.size() - 1; i >= 0; i--) {
	            UpdateRequestor requestor = (UpdateRequestor) s_updateRequestors.get(i);
	            if (requestor.m_CB != null && requestor.m_CB.equals(client)) {
	                s_updateRequestors.remove(i);
	            }
	        }
	    }
	}

        /**
         * Set only by IsubscribeUpdate and null until then. While it is null, notifyObjectChanged
         * notifies every subscriber with a non-null ID and sends a null senderID.
         */
        public String clientID = null;
	/**
	 * Calls each subscriber's callback in list order while holding the list's lock, so a slow
	 * callback delays other sessions that notify, subscribe or unsubscribe. Callers here pass
	 * action 0 from creates, 1 from saves and compiles, 2 from deletes and 3 from
	 * InotifyDropRepository; both longs are narrowed to int. Entries with a null ID are neither
	 * notified nor removed. Example: with subscribers A, B, C and clientID "B", A and C are
	 * called; if A's callback throws, A is removed and the loop continues with B, now at index 0.
	 */
	public void notifyObjectChanged(long action, long objectType, 
					String objectName) {
	  IobjectUpdateDef objInfo = null;	
	  synchronized (ReposSession.s_updateRequestors) {
	    UpdateRequestor requestor;
	    for (int i = 0; i < s_updateRequestors.size(); i++) {
	      requestor=(UpdateRequestor)ReposSession.s_updateRequestors.get(i);
	      if(requestor.m_ID != null) {
		try {
		  if (clientID == null || clientID.compareTo(requestor.m_ID)!=0) {  //don't notify the sender of the change 
		    // A fresh IobjectUpdateDef is built for each subscriber, so no callback receives an
		    // object another callback has already been handed.
		    objInfo = new IobjectUpdateDef();
		    objInfo.senderID = clientID;
		    objInfo.icsName = InterchangeServerMain.getServerName();
		    objInfo.action = (int)action;
		    objInfo.objectType = (int)objectType;
		    objInfo.objectName = objectName;
		    // The stored reference is cast to its operations interface; a ClassCastException here
		    // is a Throwable too, so it also removes the entry.
		    IobjectUpdateCallbackOperations client = (IobjectUpdateCallbackOperations)requestor.m_CB;
		    client.InotifyCallback(objInfo);
		  }
		}
		catch (Throwable ex){
		  // drop the unreachable subscriber and stay on the same index
		  ReposSession.s_updateRequestors.remove(requestor);
		  i--;
		}
	      }
	    }
	  }
	}

	/**
	 * Authentication happens in the constructor, so a session object exists only after Iopen has
	 * accepted the credentials; a mismatch or repository failure makes construction throw
	 * ICxServerError.
	 */
	public ReposSession(String userName, String password)
			throws ICxServerError 
	{
		Iopen(userName, password);
	}

	/**
	 * Each save method below follows one order: cast the reference to its operations interface,
	 * save, then broadcast action 1 with the entity's name and type code. A failing save throws
	 * before the broadcast, so subscribers only hear of saves that returned. A reference that does
	 * not implement the interface fails with ClassCastException before anything is written.
	 */
	public void IsaveBO(IReposBusObjSpec spec) throws ICxServerError {
	    ((IReposBusObjSpecOperations)spec).Isave();
	    notifyObjectChanged(1L,12L,((IReposBusObjSpecOperations)spec).Iname());
	}
	/**
	 * Broadcasts object type 1, the code IcreateCollaboration and IdeleteCollaboration also send,
	 * while the save itself goes through the template operations interface.
	 */
	public void IsaveCollab(IReposCollaboration spec) throws ICwServerException{
	    ((IReposCollaborationTemplateOperations)spec).Isave();
	    notifyObjectChanged(1L,1L,((IReposCollaborationTemplateOperations)spec).Iname());
	}
	public void IsaveConn(IReposConnector spec) throws ICxServerError{
	    ((IReposConnectorOperations)spec).Isave();
	    notifyObjectChanged(1L,4L,((IReposConnectorOperations)spec).Iname());
	}
	public void IsaveMap(IReposNativeMapDefinition spec) throws ICwServerException{
	    ((IReposNativeMapDefinitionOperations)spec).Isave();
	    notifyObjectChanged(1L,6L,((IReposNativeMapDefinitionOperations)spec).IgetName());
	}
	/**
	 * Calls IsaveProperties rather than Isave but broadcasts the same action and type 6 as
	 * IsaveMap, so subscribers cannot tell the two apart.
	 */
	public void IsaveMapProperties(IReposNativeMapDefinition spec) throws ICwServerException{
	    ((IReposNativeMapDefinitionOperations)spec).IsaveProperties();
	    notifyObjectChanged(1L,6L,((IReposNativeMapDefinitionOperations)spec).IgetName());
	}
	public void IsavePrj(IReposProject spec) throws ICwServerException{
	    ((IReposProjectOperations)spec).Isave();
	    notifyObjectChanged(1L,11L,((IReposProjectOperations)spec).IgetName());
	}
	/**
	 * withDDL goes straight to the relationship's Isave; the broadcast is identical for either
	 * value.
	 */
	public void IsaveRel(IReposRelationshipDefinition spec, boolean withDDL) throws ICxServerError{
	    ((IReposRelationshipDefinitionOperations)spec).Isave(withDDL);
	    notifyObjectChanged(1L,7L,((IReposRelationshipDefinitionOperations)spec).IgetName());
	}
	public void IsaveTemplate(IReposCollaborationTemplate spec) throws ICwServerException{
	    ((IReposCollaborationTemplateOperations)spec).Isave();
	    notifyObjectChanged(1L,10L,((IReposCollaborationTemplateOperations)spec).Iname());
	}
	/**
	 * Compiling counts as a change: after Icompile returns, subscribers get action 1 for the
	 * template, and the compiler's enumeration is returned unchanged.
	 */
	public IStringEnumeration IcompileTemplate(IReposCollaborationTemplate spec) throws ICwServerException{
	    IStringEnumeration result = ((IReposCollaborationTemplateOperations)spec).Icompile();
	    notifyObjectChanged(1L,10L,((IReposCollaborationTemplateOperations)spec).Iname());
	    return result;
	}
	public IStringEnumeration IcompileMap(IReposNativeMapDefinition spec) throws ICwServerException{
	    IStringEnumeration result = ((IReposNativeMapDefinitionOperations)spec).Icompile();
	    notifyObjectChanged(1L,6L,((IReposNativeMapDefinitionOperations)spec).IgetName());
	    return result;
	}
	/**
	 * Only broadcasts action 3 with object type 15 and an empty name. It drops nothing itself, and
	 * IDeleteRepository does not call it.
	 */
	public void InotifyDropRepository() {
	    notifyObjectChanged(3L,15L,"");
	}

	/**
	 * Every failure path raises the same generated message: an unknown user, a repository error, a
	 * decryption failure or a wrong password. The caller therefore cannot tell which check failed.
	 * The stored value is decrypted only when installId finds an install ID; otherwise it is
	 * compared exactly as stored.
	 */
	public final void Iopen(String userName, String password)
			throws ICxServerError {
		String value = null;

		// The empty instance only serves to call retrieve, whose result replaces it.
		ReposSysInfo sys = new ReposSysInfo();

		String dbID = installId();

		try {
			sys = sys.retrieve(userName);
			value = sys.getValue();

			if (dbID != null) {
				CxEncryptJavaInterface encryptor = new CxEncryptJavaInterface();

				try {
					value = encryptor.decrypt(value, dbID);
				}
				catch (EncryptionException e) {
					throw new ICxServerError(
						CxContext.msgs
							.generateMsg(
								82,
								6)
							.getMsg(),
						82);
				}
			}

			// Because password.equals is called on the argument, a null password throws
			// NullPointerException instead of the login error.
			if (!password.equals(value)) {
				throw new ICxServerError(
					CxContext.msgs
						.generateMsg(
							82,
							6)
						.getMsg(),
					82);
			}
		}
		catch (RepositoryException e) {
			throw new ICxServerError(
				CxContext.msgs
					.generateMsg(
						82,
						6)
					.getMsg(),
				82);
		}
	}

	/**
	 * @return the install ID, or null when it cannot be read (stored values are then not encrypted)
	 */
	private static String installId() {
		try {
			return new ReposSysInfo().retrieve(DB_INSTALL_ID).getValue();
		}
		catch (RepositoryException e) {
			return null;
		}
	}

	/**
	 * Writes the user, its password encrypted with the install ID when one exists (as
	 * IchangePassword writes it), and then compares the stored value, read back and decrypted as
	 * Iopen does, with the password given. A mismatch is reported as a login error even though the
	 * record has already been written.
	 */
	public final void IcreateUser(String userName, String password)
			throws SystemException, ICxServerError {
		// The record starts with the plain password as its value. When an install ID exists, the
		// value is replaced by the encrypted form before write; without one, the plain password is
		// what gets stored.
		ReposSysInfo sys = new ReposSysInfo(userName, password, "system info");

		try {
			String dbID = installId();
			CxEncryptJavaInterface encryptor = new CxEncryptJavaInterface();
			String value = null;
			try {
				if (dbID != null)
					sys.setValue(encryptor.encrypt(password, dbID));
				sys.write();
				// The check reads back through retrieve rather than the in-memory object, so it
				// covers what the repository actually holds after the write.
				value = sys.retrieve(userName).getValue();
				if (dbID != null)
					value = encryptor.decrypt(value, dbID);
			}
			catch (EncryptionException e) {
				// value stays null: reported as the login error below
			}

			if (!password.equals(value)) {
				throw new ICxServerError(
					CxContext.msgs
						.generateMsg(
							82,
							6)
						.getMsg(),
					82);
			}
		}
		catch (RepositoryException e) {
			// Repository errors keep their own message and number here, unlike Iopen, which maps
			// every failure to one login message.
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Removes the user's record with no password check and no broadcast. An unknown user surfaces
	 * as the repository's exception, rethrown with its message number.
	 */
	public final void IdeleteUser(String userName)
			throws SystemException, ICxServerError {
		ReposSysInfo sys = new ReposSysInfo();

		try {
			sys = sys.retrieve(userName);
			sys.delete();
		}
		catch (RepositoryException e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Runs Iopen's checks against oldPassword, then encrypts newPassword with the same install ID
	 * when one exists and writes it into the retrieved record. A following Iopen with newPassword
	 * therefore succeeds. If any check fails, nothing is written.
	 */
	public final void IchangePassword(
		String userName,
		String oldPassword,
		String newPassword)
			throws SystemException, ICxServerError {
		String value = null;

		String dbID = null;

		try {

			ReposSysInfo sys = new ReposSysInfo();

			dbID = installId();

			sys = sys.retrieve(userName);
			value = sys.getValue();

			CxEncryptJavaInterface encryptor = new CxEncryptJavaInterface();

			if (dbID != null) {
				try {
					value = encryptor.decrypt(value, dbID);
				}
				catch (EncryptionException e) {
					throw new ICxServerError(
						CxContext.msgs
							.generateMsg(
								82,
								6)
							.getMsg(),
						82);
				}
			}

			if (!oldPassword.equals(value)) {
				throw new ICxServerError(
					CxContext.msgs
						.generateMsg(
							82,
							6)
						.getMsg(),
					82);
			}

			try {
				if (dbID != null)
					newPassword = encryptor.encrypt(newPassword, dbID);
			}
			catch (EncryptionException e) {
				throw new ICxServerError(
					CxContext.msgs
						.generateMsg(
							82,
							6)
						.getMsg(),
					82);
			}

			sys.setValue(newPassword);
			sys.write();
		}
		catch (RepositoryException e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Does nothing. Subscriptions made through this session stay in the shared list until
	 * IunSubscribeUpdate or a failing callback removes them.
	 */
	public final void Iclose() {

	}

	/**
	 * Thin wrapper: the repository's exception becomes ICxServerError carrying its message number,
	 * and no broadcast is sent.
	 */
	public final void ICreateRepository() throws ICxServerError {
		try {
			RepositoryEntity.createRepository();
		}
		catch (RepositoryException e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Sends no broadcast; callers that want subscribers told call InotifyDropRepository
	 * separately.
	 */
	public final void IDeleteRepository() throws ICxServerError {
		try {
			RepositoryEntity.deleteRepository();
		}
		catch (RepositoryException e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * The version comes from the version record named "Master" and is returned as the text of its
	 * entity version. IgetRelatedMapNames uses this string to pick which map version to compare.
	 */
	public final String IgetRepositoryVersion() throws ICxServerError {
		try {
			return new ReposVersion()
				.retrieve("Master")
				.getEntityVersion()
				.toString();
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Builds the template, wraps it in a servant, registers it through OrbObjActivator and narrows
	 * the result; this method calls no save, IsaveTemplate does. Registration failures carry
	 * message number 0, repository failures their own number.
	 */
	public final IReposCollaborationTemplate IcreateCollaborationTemplate(
		String name)
			throws ICxServerError {
		try {
			ReposCollaborationTemplate coll = new ReposCollaborationTemplate(name);
			IReposCollaborationTemplate iColl =
				IReposCollaborationTemplateHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposCollaborationTemplate(coll)));
			// Reached only after registration succeeded, so a failure above sends no broadcast.
			notifyObjectChanged(0L, 10L, name);
			return iColl;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	public final IReposCollaborationTemplate IgetCollaborationTemplate(
		String collaborationTemplateName)
			throws ICwServerException {
		// Created before the try so the catch below can use its msg field to build the replacement
		// message.
		ReposCollaborationTemplate coll = new ReposCollaborationTemplate();

		try {
			coll = coll.retrieve(collaborationTemplateName);
			IReposCollaborationTemplate iColl =
				IReposCollaborationTemplateHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposCollaborationTemplate(coll)));
			return iColl;
		}
		catch (CorbaActiveObjException e) {
			throw new ICwServerException(
				e.getMessage(),
				0,
				4,
				0);
		}
		catch (InterchangeExceptions e) {
			// Number 2222 is re-raised as a newly generated message 2102 naming the template, with
			// third argument 10; any other number keeps the original message with third argument
			// 4.
			int msgNum = e.getExceptionObject().getMsgNumber();
			if (msgNum == 2222) {
				throw new ICwServerException(coll.msg.generateMsg(
						2102,
						6,
						"",
						"collaboration template",
						collaborationTemplateName)
						.getMsg(), 2102,
				10,
				0);
			}

			throw new ICwServerException(
				e.getMessage(),
				msgNum,
				4,
				0);
		}
	}

	/**
	 * Refuses with message 2606, naming the template, while any collaboration still references it.
	 * The check runs before the template is retrieved, so an unknown name with no references fails
	 * in retrieve instead. clmOption is passed unchanged to delete.
	 */
	public final void IdeleteCollaborationTemplateClmOption(
		String collaborationTemplateName, boolean clmOption)
			throws ICxServerError {
		try {

			ReposCollaboration coll = new ReposCollaboration();
			Enumeration refs =
				coll.retrieveWithTemplateName(collaborationTemplateName);
			if (refs.hasMoreElements()) {
				CxVector name = new CxVector(1);
				name.addElement(collaborationTemplateName);
				throw new ICxServerError(
					CxContext.msgs
						.generateMsg(
							2606,
							6,
							name)
						.getMsg(),
					2606);
			}
			ReposCollaborationTemplate templ = new ReposCollaborationTemplate();
			templ = templ.retrieve(collaborationTemplateName);
			templ.delete(clmOption);

		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
		// Outside the try, so it runs only when the delete returned normally; every failure above
		// throws first.
		notifyObjectChanged(2L, 10L, collaborationTemplateName);
	}

	public final void IdeleteCollaborationTemplate(String templateName)
			throws ICxServerError {
		// Always deletes with clmOption true.
		IdeleteCollaborationTemplateClmOption(templateName, true);
	}

	public final IReposCollTemplateEnum IgetAllCollaborationTemplates()
			throws ICxServerError {
		return IgetCollaborationTemplates(true);
	}

	/**
	 * One servant per template is registered, then one more enumeration servant over those
	 * references, so n templates register n + 1 objects. loadEntities goes straight to _retrieve;
	 * IgetAllCollaborationTemplates passes true.
	 */
	public final IReposCollTemplateEnum IgetCollaborationTemplates(
		boolean loadEntities)
			throws ICxServerError {
		try {
			ReposCollaborationTemplate coll = new ReposCollaborationTemplate();
			Enumeration eTempl = coll._retrieve(loadEntities);

			CxVector collArr = new CxVector();

			while (eTempl.hasMoreElements()) {
				ReposCollaborationTemplate newColl =
					(ReposCollaborationTemplate) eTempl.nextElement();
				collArr.addElement(
					IReposCollaborationTemplateHelper.narrow(
						OrbObjActivator.registerObject(
							new IdlReposCollaborationTemplate(newColl))));
			}

			IReposCollTemplateEnum iEnum = null;

			iEnum =
				IReposCollTemplateEnumHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposCollTemplateEnum(collArr.elements())));

			return iEnum;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	public CollabAndDescription[] IgetCollaborationTemplateInfo()
			throws ICxServerError {
		try {
			ReposCollaborationTemplate coll = new ReposCollaborationTemplate();
			CxVector allNames = coll.getAllNames();
			int count = allNames.size();
			CxVector temp = new CxVector();

			for (int i = 0; i < count; i++) {
				// Each getAllNames record is read by position: column 0 is the name and column 3
				// the description, while IgetAllCollabTemplateNames reads columns 1 and 2 as
				// version and structure version. A null description becomes "".
				CxVector record = (CxVector) allNames.elementAt(i);
				String busObjName = (String) record.elementAt(0);
				String description = (String) record.elementAt(3);
				temp.addElement(
					new CollabAndDescription(busObjName, description == null ? "" : description));
			}

			CollabAndDescription[] result = new CollabAndDescription[temp.size()];
			temp.copyInto(result);
			return result;
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * When getInfo returns null, control falls through to the final throw with third argument 11.
	 * Repository errors use 3, and any other Throwable, runtime errors included, is wrapped with
	 * number 0 and its toString text.
	 */
	public CollabAndDescription IgetTemplateInfo(String name)
			throws ICwServerException {
		try {
			ReposCollaborationTemplate coll = new ReposCollaborationTemplate();
			CxVector rc = coll.getInfo(name);

			if (rc != null) {
				String collName = (String) rc.elementAt(0);
				String desc = (String) rc.elementAt(1);

				return new CollabAndDescription(collName, desc == null ? "" : desc);
			}
		}
		catch (InterchangeExceptions e) {
			throw new ICwServerException(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber(),
				3,
				0);
		}
		catch (Throwable e) {
			throw new ICwServerException(
				e.toString(),
				0,
				3,
				0);
		}

		throw new ICwServerException(
			"Collaboration Template " + name + " doesn't exist",
			0,
			11,
			0);
	}

	/**
	 * The template must exist, since a retrieve failure aborts before the collaboration is built.
	 * Unlike templates, the collaboration servant is registered through a POA tie that delegates
	 * to IdlReposCollaboration.
	 */
	public final IReposCollaboration IcreateCollaboration(String collName,
                                                              String templName)
			throws ICxServerError {
		try {
			ReposCollaborationTemplate newTempl =
				new ReposCollaborationTemplate();
			newTempl = newTempl.retrieve(templName);

			ReposCollaboration coll = new ReposCollaboration(newTempl, collName);

			IdlReposCollaboration idlColl = new IdlReposCollaboration(coll);
			IReposCollaboration iColl =
				IReposCollaborationHelper.narrow(
					OrbObjActivator.registerObject(
						new IReposCollaborationPOATie(idlColl)));

			notifyObjectChanged(0L, 1L, collName);
			return iColl;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Same tie-based registration as IcreateCollaboration, with no broadcast.
	 */
	public final IReposCollaboration IgetCollaboration(String collName)
			throws ICxServerError {
		try {

			ReposCollaboration coll = new ReposCollaboration();
			coll = coll.retrieve(collName);
			IdlReposCollaboration idlColl = new IdlReposCollaboration(coll);
			IReposCollaboration iColl =
				IReposCollaborationHelper.narrow(
					OrbObjActivator.registerObject(
						new IReposCollaborationPOATie(idlColl)));
			return iColl;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	// doubles single quotes so a name can sit inside an SQL string literal
	private static String escapeSqlLiteral(String value) {
		// Example: "O'Brien" becomes "O''Brien", which the SQL below reads back as the single name
		// O'Brien. A null value comes back as null, which the string concatenation then writes as
		// the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Deletion is refused with a RepositoryException, rethrown as ICxServerError, in four cases:
	 * the collaboration is in state 2 or 1; it is in recovery; a group member other than itself is
	 * in state 2 or 1; or the submission manager counts failed events owned by it or its members.
	 * Only after all checks pass are coll.delete and the broadcast called.
	 */
	public final void IdeleteCollaboration(String collName)
			throws ICxServerError {
		try {
			ReposCollaboration coll = new ReposCollaboration();
			coll = coll.retrieve(collName);

			if (coll.inState(2) ||
				coll.inState(1)) {
				throw new RepositoryException(
					CxContext.msgs.generateMsg(
						2162,
						6,
						collName));
			}
			else if (coll.isInRecoveryState()) {
				throw new RepositoryException(
					CxContext.msgs.generateMsg(
						2251,
						6,
						collName));
			}

			// The clause opens here and closes after the loop. With collName "A" and member names
			// A and B it ends as " AND ( s.StateOwnerName = 'A' OR s.StateOwnerName = 'B' )", each
			// name passed through escapeSqlLiteral.
			String whereClause =
				" AND ( s.StateOwnerName = '" + escapeSqlLiteral(collName) + "'";

			String memberName = null;

			Enumeration memColls = CollaborationGroup.memberNames(collName);
			while (memColls.hasMoreElements()) {
				memberName = memColls.nextElement().toString();
				if (!memberName.equalsIgnoreCase(collName)) { // the member names enumeration includes 
					// the parent collaboration name too;
					// check we are not trying twice for
					// the parent collaboration 
					whereClause +=
						" OR s.StateOwnerName = '" + escapeSqlLiteral(memberName) + "'";

					ReposCollaboration memberColl = new ReposCollaboration();
					memberColl = memberColl.retrieve(memberName);
					// A member in either state blocks the delete, and the message names the parent
					// collaboration rather than the member.
					if (memberColl.inState(2) ||
						memberColl.inState(1)) {
						throw new RepositoryException(
							CxContext.msgs.generateMsg(
								2162,
								6,
								collName));
					}
				}
			}

			whereClause += " )"; // epilogue
			SubmissionManager subManager =
				(SubmissionManager) EngineGlobals.getEngine().getInterchangeObject(
					"EVENT SUBMISSION MANAGER");

			// Any count above zero blocks the delete; the clause limits the count to events owned
			// by the collaboration or its group members.
			int pendingEventCount =
				subManager.queryNumFailedEvents(whereClause, 0);
			if (pendingEventCount > 0) {
				throw new RepositoryException(
					CxContext.msgs.generateMsg(
						2221,
						6,
						collName));
			}
			coll.delete();
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
		notifyObjectChanged(2L, 1L, collName);
	}

	public final IReposCollabEnum IgetAllCollaborations()
			throws ICxServerError {
		try {
			ReposCollaboration coll = new ReposCollaboration();
			Enumeration ecoll = coll.retrieve();

			CxVector collArr = new CxVector();
			while (ecoll.hasMoreElements()) {
				ReposCollaboration newColl =
					(ReposCollaboration) ecoll.nextElement();
				IdlReposCollaboration iColl = new IdlReposCollaboration(newColl);
				collArr.addElement(
					IReposCollaborationHelper.narrow(
						OrbObjActivator.registerObject(
							new IReposCollaborationPOATie(iColl))));
			}

			IReposCollabEnum iEColl = null;
			iEColl =
				IReposCollabEnumHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposCollabEnum(collArr.elements())));

			return iEColl;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * The comparison is case-insensitive, so "cwsimpledatatype" is refused too, with message 2190,
	 * before any repository work.
	 */
	public final IReposBusObjSpec IcreateEmptyBusObjSpec(String name)
			throws ICxServerError {
		if (name
			.equalsIgnoreCase("CwSimpleDataType")) {
			throw new ICxServerError(
				CxContext.msgs
					.generateMsg(
						2190,
						6,
						name)
					.getMsg(),
				2190);
		}

		try {
			ReposBusObjSpecification busobj =
				new ReposBusObjSpecification(name);
			IReposBusObjSpec iObj =
				IReposBusObjSpecHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposBusObjSpec(busobj)));
                        notifyObjectChanged(0L, 12L, name); 
			return iObj;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Uses the repository lookup as an existence test. If retrieve finds the spec's name, the
	 * method throws an already-exists error. If retrieve throws InterchangeExceptions, the spec is
	 * treated as new, saved through Isave and announced twice: first action 1, then action 0. POA
	 * exceptions from the lookup are rethrown with number 0.
	 */
	public final void IaddBusObjSpec(IReposBusObjSpec spec)
			throws ICxServerError {
		try {
			ReposBusObjSpecification busobj =
				new ReposBusObjSpecification();

			// reference_to_servant only succeeds for a servant active in the root POA, and the
			// cast assumes it is an IdlReposBusObjSpec; any other servant type throws
			// ClassCastException.
			IdlReposBusObjSpec idlSpec =
				(IdlReposBusObjSpec) CxCorbaConfig.getRootPOA().reference_to_servant(
					spec);

			busobj.retrieve(
				idlSpec.getReposBusObjSpecification().getEntityName());
			throw new ICxServerError(
				"busobjspec "
					+ idlSpec.getReposBusObjSpecification().getEntityName()
					+ "already exists",
				0);
		}
		catch (ObjectNotActive e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (WrongAdapter e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (WrongPolicy e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			// not in the repository yet, so store it
			((IReposBusObjSpecOperations)spec).Isave();
                        notifyObjectChanged(1L,12L,((IReposBusObjSpecOperations)spec).Iname());
                        notifyObjectChanged(0L,12L,((IReposBusObjSpecOperations)spec).Iname());
                        return;
		}
	}

	/**
	 * Three delete variants share retrieve then delete. This one broadcasts action 2 afterwards,
	 * IdeleteBusObjSpecNoDirUpdate sends nothing, and IdeleteBusObjSpecWithRefs calls
	 * deleteWithRefs and then broadcasts.
	 */
	public final void IdeleteBusObjSpec(String busObjName)
			throws ICwServerException {
		try {
			ReposBusObjSpecification busobj =
				new ReposBusObjSpecification();
			busobj = busobj.retrieve(busObjName);
			busobj.delete();
		}
		catch (InterchangeExceptions e) {
			throw new ICwServerException(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber(),
				4,
				0);
		}
                notifyObjectChanged(2L,12L,busObjName);
	}

	public final void IdeleteBusObjSpecNoDirUpdate(String busObjName)
			throws ICwServerException {
		try {
			ReposBusObjSpecification busobj =
				new ReposBusObjSpecification();
			busobj = busobj.retrieve(busObjName);
			busobj.delete();
		}
		catch (InterchangeExceptions e) {
			throw new ICwServerException(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber(),
				4,
				0);
		}
	}
	
	public final void IdeleteBusObjSpecWithRefs(String busObjName)
			throws ICwServerException {
		try {
			ReposBusObjSpecification busobj =
				new ReposBusObjSpecification();
			busobj = busobj.retrieve(busObjName);
			busobj.deleteWithRefs();
		}
		catch (InterchangeExceptions e) {
			throw new ICwServerException(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber(),
				4,
				0);
		}
                notifyObjectChanged(2L,12L,busObjName);
	}

	
	
	
	public final IReposBusObjSpec IgetBusObjSpec(String busObjName)
			throws ICxServerError {
		try {
			ReposBusObjSpecification busobj =
				new ReposBusObjSpecification();
			busobj = busobj.retrieve(busObjName);
			IReposBusObjSpec iObj =
				IReposBusObjSpecHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposBusObjSpec(busobj)));
			return iObj;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * One servant per spec plus one enumeration servant, the same pattern as
	 * IgetCollaborationTemplates.
	 */
	public final IReposBusObjSpecEnum IgetAllBusObjSpecs()
			throws ICxServerError {
		try {
			ReposBusObjSpecification busobj =
				new ReposBusObjSpecification();
			Enumeration ebusobj = busobj.retrieve();

			CxVector busobjArr = new CxVector();

			while (ebusobj.hasMoreElements()) {
				ReposBusObjSpecification newBusObj =
					(ReposBusObjSpecification) ebusobj.nextElement();
				busobjArr.addElement(
					IReposBusObjSpecHelper.narrow(
						OrbObjActivator.registerObject(
							new IdlReposBusObjSpec(newBusObj))));
			}

			IReposBusObjSpecEnum iEBusObjSpec =
				IReposBusObjSpecEnumHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposBusObjSpecEnum(busobjArr.elements())));

			return iEBusObjSpec;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Exact, case-sensitive match against ReposBusObjSpecification.BASE_BUSINESS_OBJECT; a null
	 * name throws NullPointerException.
	 */
	public final boolean IisSpecialBusObjSpec(String name) {
		if (name.equals(ReposBusObjSpecification.BASE_BUSINESS_OBJECT)) {
			return true;
		}
		return false;
	}

	/**
	 * Registers a servant for a new connector and broadcasts type 4; this method calls no save,
	 * IsaveConn does.
	 */
	public final IReposConnector IcreateConnector(String name)
			throws ICxServerError {
		try {
			ReposConnector conn = new ReposConnector(name);
			IReposConnector iConn =
				IReposConnectorHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposConnector(conn)));
                        notifyObjectChanged(0L,4L,name);
			return iConn;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	// Default connector resources to be added on upgrade
	public final IResource[] IgetDefaultConnectorResources()
			throws ICwServerException {
		// Converts each ResourceInfo from ControllerEndConfig into an IResource whose allocation
		// array is built fresh for that resource, so no two results share one. Example: resources
		// with three and zero allocations give a result of length two, the first with three
		// entries, the second with an empty array. Any exception, a null array included, is
		// wrapped with number 0.
		IResource[] res = null;
		IResourcePoolAllocation[] ra = null;
		try {
			ResourceInfo[] ri = null;
			ri = ControllerEndConfig.getAllResourcesToAddForUpgrade();
			int t = ri.length;
			res = new IResource[t];

			for (int k = 0; k < t; k++) {
				int r = ri[k].resAllocInfo.length;
				ra = new IResourcePoolAllocation[r];
				for (int j = 0; j < r; j++) {
					ResourceAllocationInfo allocInfo = ri[k].resAllocInfo[j];
					ra[j] =
						new IResourcePoolAllocation(
							allocInfo.resourceClassName,
							allocInfo.resourceTag,
							allocInfo.resourceMinAllocValue,
							allocInfo.resourceMaxAllocValue);
				}
				res[k] =
					new IResource(
						ri[k].resourceName,
						ri[k].resourceValue,
						ra);
			}
		}
		catch (Exception ex) {
			throw new ICwServerException(
				ex.getMessage(),
				0,
				0,
				0);
		}
		return res;
	}

	public final IReposConnector IgetConnector(String connName)
			throws ICxServerError {
		try {
			ReposConnector conn = new ReposConnector();
			conn = conn.retrieve(connName);
			IReposConnector iConn =
				IReposConnectorHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposConnector(conn)));
			return iConn;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	public final IReposConnectorEnum IgetAllConnectors()
			throws ICxServerError {
		try {
			ReposConnector conn = new ReposConnector();
			Enumeration econn = conn.retrieve();

			CxVector connArr = new CxVector();

			while (econn.hasMoreElements()) {
				ReposConnector newConn =
					(ReposConnector) econn.nextElement();
				connArr.addElement(
					IReposConnectorHelper.narrow(
						OrbObjActivator.registerObject(
							new IdlReposConnector(newConn))));
			}
			IReposConnectorEnum iEConn =
				IReposConnectorEnumHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposConnectorEnum(connArr.elements())));
			return iEConn;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * The broadcast runs only after delete returned; a failure throws first.
	 */
	public final void IdeleteConnector(String connName)
			throws ICxServerError {
		try {

			ReposConnector conn = new ReposConnector();
			conn = conn.retrieve(connName);
			conn.delete();
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
                notifyObjectChanged(2L,4L,connName);
	}

	/**
	 * The broadcast uses the blob's component type as the object name, read back through the
	 * registered reference.
	 */
	public final IReposBlob IcreateReposBlob(String componentType)
			throws ICwServerException {
		try {
			IReposBlob iBlob =
				IReposBlobHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposBlob(componentType)));
                        notifyObjectChanged(0L,13L, iBlob.IgetComponentType());
			return iBlob;
		}
		catch (CorbaActiveObjException e) {
			throw new ICwServerException(
				e.getMessage(),
				0,
				4,
				0);
		}
	}

	/**
	 * The blob is loaded with Iretrieve before registration, so a failed load throws before any
	 * servant is registered.
	 */
	public final IReposBlob IretrieveReposBlob(String componentType, String blobId)
			throws ICwServerException {
		IdlReposBlob blob = new IdlReposBlob(componentType);
		blob.IsetId(blobId);
		blob.Iretrieve();

		try {
			return IReposBlobHelper.narrow(
				OrbObjActivator.registerObject(blob));
		}
		catch (CorbaActiveObjException e) {
			throw new ICwServerException(
				e.getMessage(),
				0,
				4,
				0);
		}
	}


    	/**
    	 * A new servant is registered on each call, so callers never share one.
    	 */
    	public final IDependencyGeneration IcreateDependencyGeneration()
			throws ICwServerException {
		
		IdlDependencyGeneration da = new IdlDependencyGeneration();

		try {
			return IDependencyGenerationHelper.narrow(
				OrbObjActivator.registerObject(da));
		}
		catch (CorbaActiveObjException e) {
			throw new ICwServerException(
				e.getMessage(),
				0,
				4,
				0);
		}

	}


	/**
	 * The broadcast name is read back from the registered reference, so it is what the new
	 * definition reports rather than a field taken from instanceAttributes.
	 */
	public final IReposNativeMapDefinition IcreateNativeMapDefinition(
		NativeMapInstanceAttributes instanceAttributes)
			throws ICxServerError {
		try {
			IReposNativeMapDefinition iNat =
				IReposNativeMapDefinitionHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposNativeMapDefinition(instanceAttributes)));
                        notifyObjectChanged(0L,6L,iNat.IgetName());
                        
			return iNat;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Builds through ReposNativeMapDefinition.createInstance rather than a constructor. Exceptions
	 * other than the two handled kinds are only logged, and execution goes on to the broadcast,
	 * which reads the name from iNat.
	 */
	public final IReposNativeMapDefinition IcreateEmptyNativeMapDefinition(
		String mapName,
		String version)
			throws ICxServerError {
		IReposNativeMapDefinition iNat = null;
		try {
			ReposNativeMapDefinition nat = null;
			nat = ReposNativeMapDefinition.createInstance(mapName, version);
			iNat =
				IReposNativeMapDefinitionHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposNativeMapDefinition(nat)));
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
		catch (Exception e) {
			CxContext.log.logMsg(e.getMessage());
		}
                notifyObjectChanged(0L,6L,iNat.IgetName());
		return iNat;
	}

	/**
	 * Lookup is by id.name and id.version. Number 2222 is re-raised as message 2102 naming the map
	 * with third argument 10; others keep their message with argument 4. During registration,
	 * exceptions other than CorbaActiveObjException are logged and null is returned.
	 */
	public final IReposNativeMapDefinition IgetNativeMapDefinition(NativeMapId id)
			throws ICwServerException {
		ReposNativeMapDefinition nat = null;
		try {
			nat = ReposNativeMapDefinition.findInstance(id.name, id.version);
		}
		catch (InterchangeExceptions e) {
			int msgNum = e.getExceptionObject().getMsgNumber();
			if (msgNum == 2222)
				throw new ICwServerException(
					CxContext.msgs.generateMsg(
						2102,
						6,
						"",
						" native map definition ",
						id.name)
						.getMsg(),
					2102,
					10,
					0);
			else
				throw new ICwServerException(
					e.getMessage(),
					msgNum,
					4,
					0);
		}

		IdlReposNativeMapDefinition natIdl =
			new IdlReposNativeMapDefinition(nat);
		IReposNativeMapDefinition result = null;

		try {
			result =
				IReposNativeMapDefinitionHelper.narrow(
					OrbObjActivator.registerObject(natIdl));
		}
		catch (CorbaActiveObjException e) {
			throw new ICwServerException(
				e.getMessage(),
				0,
				4,
				0);
		}
		catch (Exception e) {
			CxContext.log.logMsg(e.getMessage());
		}
		return result;
	}

	/**
	 * Builds a servant only to read its attributes, and never registers it. The constructor's
	 * ICwServerException becomes ICxServerError with the same message and number.
	 */
	public final NativeMapInstanceAttributes IgetNativeMapDescription(
		NativeMapId id)
			throws ICxServerError {
		IdlReposNativeMapDefinition natIdl = null;

		try {
			natIdl = new IdlReposNativeMapDefinition(id);
		}
		catch (ICwServerException e) {
			throw new ICxServerError(
				e.IerrorMessage,
				e.IerrorNumber);
		}

		return natIdl.IgetInstanceAttributes();
	}

	/**
	 * Two passes: all definitions are first copied out of the enumeration, then each is wrapped in
	 * an unregistered servant to produce its attributes. The array therefore follows retrieveAll's
	 * order.
	 */
	public final NativeMapInstanceAttributes[] IgetNativeMapDescriptions()
			throws ICxServerError {
		Vector nativeMapDescriptions = new Vector();
		Enumeration e = null;

		try {
			e = ReposNativeMapDefinition.retrieveAll();
		}
		catch (InterchangeExceptions ex) {
			throw new ICxServerError(
				ex.getMessage(),
				ex.getExceptionObject().getMsgNumber());
		}

		while (e.hasMoreElements()) {
			nativeMapDescriptions.addElement(
				(ReposNativeMapDefinition) e.nextElement());
		}

		int size = nativeMapDescriptions.size();
		NativeMapInstanceAttributes nativeMapDescs[] =
			new NativeMapInstanceAttributes[size];

		IdlReposNativeMapDefinition nativeMap = null;

		for (int i = 0; i < size; i++) {
			nativeMap =
				new IdlReposNativeMapDefinition (
					(ReposNativeMapDefinition) (nativeMapDescriptions
						.elementAt(
						i)));
			nativeMapDescs[i] = nativeMap.IgetInstanceAttributes();
		}
		return nativeMapDescs;

	}

	/**
	 * Uses the same kind of unregistered servant as IgetNativeMapDescription, here to delete, and
	 * broadcasts with id.name.
	 */
	public final void IdeleteNativeMap(NativeMapId id) throws ICxServerError {
		IdlReposNativeMapDefinition natIdl = null;

		try {
			natIdl = new IdlReposNativeMapDefinition(id);
		}
		catch (ICwServerException e) {
			throw new ICxServerError(
				e.IerrorMessage,
				e.IerrorNumber);
		}

		natIdl.delete();
                notifyObjectChanged(2L,6L,id.name);
	}

	/**
	 * Always throws with number 0, as IcreateEmptyMercatorMapDefinition does; Mercator maps can
	 * still be read, listed and deleted.
	 */
	public final IReposMercatorMapDefinition IcreateMercatorMapDefinition(
		MercatorMapInstanceAttributes instanceAttributes)
			throws ICxServerError {
		throw new ICxServerError("Unable to create map. Mercator maps are deprecated.", 0);
	}

	
	public final IReposMercatorMapDefinition IgetMercatorMapDefinition(
		String name)
			throws ICxServerError {
		try {
			IReposMercatorMapDefinition iNat =
				IReposMercatorMapDefinitionHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposMercatorMapDefinition(name, true)));
			return iNat;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	
	public final IReposMercatorMapDefinition IcreateEmptyMercatorMapDefinition(
		String name)
			throws ICxServerError {
		throw new ICxServerError("Unable to create map. Mercator maps are deprecated.", 0);
	}

	/**
	 * The name used here matches what IgetMercBaseMapName returns.
	 */
	public final IReposMercatorMapDefinition IgetBaseMercatorMapDefinition()
			throws ICxServerError {
		try {
			IReposMercatorMapDefinition iNat =
				IReposMercatorMapDefinitionHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposMercatorMapDefinition(
							new String("CxBaseMapInfo"),
							true)));
			return iNat;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	
	/**
	 * Nothing is caught here; whatever the servant constructor or IgetInstanceAttributes throws
	 * passes straight to the caller.
	 */
	public final MercatorMapInstanceAttributes IgetMercatorMapDescription(
		String name)
			throws ICxServerError {
		MercatorMapInstanceAttributes mercAtts;
		IdlReposMercatorMapDefinition mercIdl =
			new IdlReposMercatorMapDefinition(name, true);
		mercAtts = mercIdl.IgetInstanceAttributes();
		return mercAtts;
	}

	/**
	 * Same two-pass pattern as IgetNativeMapDescriptions, over Mercator maps.
	 */
	public final MercatorMapInstanceAttributes[] IgetMercatorMapDescriptions()
			throws ICxServerError {
		Vector mercatorMapDescriptions = new Vector();
		Enumeration e = null;

		try {
			ReposMercMap mercMaps = new ReposMercMap();
			e = mercMaps.retrieve();
		}
		catch (InterchangeExceptions ex) {
			throw new ICxServerError(
				ex.getMessage(),
				ex.getExceptionObject().getMsgNumber());
		}

		while (e.hasMoreElements()) {
			mercatorMapDescriptions.addElement(
				(ReposMercMap) e.nextElement());
		}

		int size = mercatorMapDescriptions.size();
		MercatorMapInstanceAttributes mercDescs[] =
			new MercatorMapInstanceAttributes[size];

		IdlReposMercatorMapDefinition mercMapDef = null;

		for (int i = 0; i < size; i++) {
			mercMapDef =
				new IdlReposMercatorMapDefinition(
					(ReposMercMap) (mercatorMapDescriptions.elementAt(i)));
			mercDescs[i] = mercMapDef.IgetInstanceAttributes();
		}

		return mercDescs;

	}

	/**
	 * Unlike most deletes in this class, sends no broadcast.
	 */
	public final void IdeleteMercatorMap(String name) throws ICxServerError {
		try {
			ReposMercMap mercMap = new ReposMercMap();
			mercMap = mercMap.retrieve(name);
			mercMap.delete();
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	public String IgetMercBaseMapName() {
		return new String("CxBaseMapInfo");
	}

	/**
	 * Fills everything except name and version with null or false and delegates to
	 * IcreateRelationshipDefinition, which also sends the create broadcast.
	 */
	public final IReposRelationshipDefinition IcreateEmptyRelationshipDefinition(
		RelationshipDefinitionId id)
			throws ICxServerError {

		RelationshipDefinitionInstanceAttributes instanceAttributes =
			new RelationshipDefinitionInstanceAttributes(
				id.name,
				new VersionRelatedInformation(id.version, false),
				null,
				false, false, false, null);

		IReposRelationshipDefinition iRel = IcreateRelationshipDefinition(instanceAttributes);
		return iRel;
	}

	public final IReposRelationshipDefinition IcreateRelationshipDefinition(
		RelationshipDefinitionInstanceAttributes instanceAttributes)
			throws ICxServerError {
		try {

			IReposRelationshipDefinition iRel =
				IReposRelationshipDefinitionHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposRelationshipDefinition(instanceAttributes)));
                        notifyObjectChanged(0L,7L,iRel.IgetName());
			return iRel;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}

	}

	public final IReposRelationshipDefinition IgetRelationshipDefinition(
		RelationshipDefinitionId id)
			throws ICxServerError {
		try {
			IdlReposRelationshipDefinition reln =
				new IdlReposRelationshipDefinition(id);
			IReposRelationshipDefinition iRel =
				IReposRelationshipDefinitionHelper.narrow(
					OrbObjActivator.registerObject(reln));
			return iRel;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	public final RelationshipDefinitionInstanceAttributes IgetRelationshipDefinitionDescription(
		RelationshipDefinitionId id)
			throws ICxServerError {
		IdlReposRelationshipDefinition reln =
			new IdlReposRelationshipDefinition(id);
		return reln.IgetInstanceAttributes();
	}

	public final int IgetRelationshipDefinitionState(RelationshipDefinitionId id)
		throws ICxServerError {
		IdlReposRelationshipDefinition reln =
			new IdlReposRelationshipDefinition(id);
		return reln.IgetState();
	}

	public final RelationshipDefinitionInstanceAttributes[] IgetRelationshipDefinitionDescriptions()
		throws ICxServerError {
		Vector relnDescriptions = new Vector();
		ReposRelnDefinition relnDefinition;
		Enumeration e = null;

		try {
			ReposRelnDefinition relns = new ReposRelnDefinition();
			e = relns.retrieve();
		}
		catch (InterchangeExceptions ex) {
			throw new ICxServerError(
				ex.getMessage(),
				ex.getExceptionObject().getMsgNumber());
		}

		while (e.hasMoreElements()) {
			relnDefinition = (ReposRelnDefinition) e.nextElement();
			// Global default entries are left out here; they are reached through
			// IgetExistingRelationshipGlobalDefaults instead.
			if (relnDefinition.isGlobalDefault()) {
				continue;
			}
			relnDescriptions.addElement(relnDefinition);
		}

		int size = relnDescriptions.size();
		RelationshipDefinitionInstanceAttributes relnDescs[] =
			new RelationshipDefinitionInstanceAttributes[size];

		IdlReposRelationshipDefinition relnDef = null;

		for (int i = 0; i < size; i++) {
			relnDef =
				new IdlReposRelationshipDefinition(
					(ReposRelnDefinition) (relnDescriptions
						.elementAt(
						i)));
			relnDescs[i] = relnDef.IgetInstanceAttributes();
		}
		return relnDescs;

	}

	public final void IdeleteRelationshipDefinition(RelationshipDefinitionId id)
		throws ICxServerError {
		IdlReposRelationshipDefinition reln =
			new IdlReposRelationshipDefinition(id);
		reln.delete();
            notifyObjectChanged(2L,7L,id.name);
	}

	public final IReposRelationshipDefinitionGlobalDefaults IgetRelationshipDefinitionGlobalDefaults()
		throws ICxServerError {
		IReposRelationshipDefinitionGlobalDefaults iRel =
			IgetExistingRelationshipGlobalDefaults(true);
		return iRel;
	}

	/**
	 * createIfAbsent goes to the servant constructor; IgetRelationshipDefinitionGlobalDefaults
	 * passes true.
	 */
	public final IReposRelationshipDefinitionGlobalDefaults IgetExistingRelationshipGlobalDefaults(boolean createIfAbsent)
		throws ICxServerError {
		try {
			IReposRelationshipDefinitionGlobalDefaults iRel =
				IReposRelationshipDefinitionGlobalDefaultsHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposRelationshipDefinitionGlobalDefaults(createIfAbsent)));
			return iRel;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Builds ids from columns 0, 1 and 2 of each getAllNames record; IgetCollaborationTemplateInfo
	 * reads column 3 from the same records.
	 */
	public final CollabId[] IgetAllCollabTemplateNames()
			throws ICwServerException {
		try {
			ReposCollaborationTemplate coll =
				new ReposCollaborationTemplate();
			CxVector rc = coll.getAllNames();
			int rcSize = rc.size();
			CxVector records = new CxVector();

			for (int i = 0; i < rcSize; i++) {
				CxVector record = (CxVector) rc.elementAt(i);
				String collName = (String) record.elementAt(0);
				String version = (String) record.elementAt(1);
				String structureVersion = (String) record.elementAt(2);
				records.addElement(
					new CollabId(collName, version, structureVersion));
			}

			CollabId[] result = new CollabId[records.size()];
			records.copyInto(result);
			return result;
		}
		catch (InterchangeExceptions e) {
			throw new ICwServerException(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber(),
				4,
				0);
		}
	}

	public final IReposStringEnum IgetAllCollabTemplateNamesOnly()
			throws ICxServerError {
		ReposCollaborationTemplate coll = null;
		Enumeration enME = null;
		IdlReposStringEnum ise = null;
		IReposStringEnum ire = null;
		try {
			coll = new ReposCollaborationTemplate();
			enME = coll.getAllNamesOnly();
			ise = new IdlReposStringEnum(enME);
			ire =
				IReposStringEnumHelper.narrow(
					OrbObjActivator.registerObject(ise));
			return ire;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
		catch (Exception ex) {
			// Any other exception is printed to standard error and rethrown with number 0.
			System.err.println(ex);
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}

	public final CollabId[] IgetAllCollaborationNames()
			throws ICwServerException {
		try {
			ReposCollaboration coll =
				new ReposCollaboration();
			CxVector rc = coll.getAllNames();
			int rcSize = rc.size();
			Vector records = new Vector();

			for (int i = 0; i < rcSize; i++) {
				CxVector record = (CxVector) rc.elementAt(i);
				String collName = (String) record.elementAt(0);
				String version = (String) record.elementAt(1);
				String structureVersion = (String) record.elementAt(2);
				records.addElement(
					new CollabId(collName, version, structureVersion));
			}

			CollabId[] result = new CollabId[records.size()];
			records.copyInto(result);
			return result;
		}
		catch (InterchangeExceptions e) {
			throw new ICwServerException(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber(),
				4,
				0);
		}
	}

	public final IReposStringEnum IgetAllCollaborationNamesOnly()
			throws ICxServerError {
		IdlReposStringEnum ise = null;
		try {
			ReposCollaboration coll = new ReposCollaboration();
			Enumeration enME = coll.getAllNamesOnly();
			ise = new IdlReposStringEnum(enME);
			return IReposStringEnumHelper.narrow(
				OrbObjActivator.registerObject(ise));
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	public final IReposStringEnum IgetAllConnectorNames()
			throws ICxServerError {
		IdlReposStringEnum ise = null;
		IReposStringEnum ire = null;
		try {
			ReposConnector conn = new ReposConnector();
			Enumeration enME = conn.getAllNames();
			ise = new IdlReposStringEnum(enME);
			ire =
				IReposStringEnumHelper.narrow(
					OrbObjActivator.registerObject(ise));
			return ire;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	public final IReposStringEnum IgetAllBusObjSpecNames()
			throws ICxServerError {
		IdlReposStringEnum ise = null;
		IReposStringEnum ire = null;

		try {
			ReposBusObjSpecification busobj =
				new ReposBusObjSpecification();
			Enumeration enME = busobj.getAllNames();

			ise = new IdlReposStringEnum(enME);
			ire =
				IReposStringEnumHelper.narrow(
					OrbObjActivator.registerObject(ise));
			return ire;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Names are copied by index into an array sized from the vector, so order and count match
	 * getAllNames.
	 */
	public final String[] IgetAllMercatorMapNames() throws ICxServerError {
		ReposMercMap mercMap = new ReposMercMap();
		CxVector names = null;
		try {
			names = mercMap.getAllNames();
			String[] arr = new String[names.size()];

			for (int i = 0; i < names.size(); i++) {
				arr[i] = ((String) names.elementAt(i));
			}
			return arr;
		}
		catch (RepositoryException e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * The array is sized from the vector before copying, so its length equals the number of
	 * connector names returned.
	 */
	public final String[] IgetConnsThatSupportSpec(String name)
			throws ICxServerError {
		CxVector conn = null;

		try {
			ReposConnector connector = new ReposConnector();
			conn = connector.getAllConnsForBusObj(name);
			String[] arr = new String[conn.size()];
			Enumeration e = conn.elements();

			int i = 0;
			while (e.hasMoreElements()) {
				arr[i++] = (String) e.nextElement();
			}
			return arr;
		}
		catch (RepositoryException e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	public final String[] IgetCollabsThatSupportSpec(String name)
			throws ICxServerError {
		Vector collabs = null;

		try {
			ReposCollaboration collaboration =
				new ReposCollaboration();
			collabs = collaboration.getAllCollabsForBusObj(name);
			String[] arr = new String[collabs.size()];
			Enumeration e = collabs.elements();

			for (int i = 0; e.hasMoreElements(); i++) {
				arr[i] = (String) e.nextElement();
			}
			return arr;
		}
		catch (RepositoryException e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * getAllCollabsAndPortsForBusObj returns parallel vectors: collaboration names at index 0,
	 * ports at index 1, paired by position. The array is sized from the collaboration vector, and
	 * filling stops at the shorter one. With collaborations C1, C2 and port P1, the result is (C1,
	 * P1) followed by null.
	 */
	public final CollabAndPortForSpec[] IgetCollabsAndPortsForSpec(String name)
			throws ICxServerError {
		CxVector[] collPort = new CxVector[2];
		CollabAndPortForSpec[] result;

		try {
			ReposCollaboration collaboration =
				new ReposCollaboration();

			collPort = collaboration.getAllCollabsAndPortsForBusObj(name);

			result = new CollabAndPortForSpec[collPort[0].size()];
			Enumeration collabs = collPort[0].elements();
			Enumeration ports = collPort[1].elements();

			int i = 0;
			while (collabs.hasMoreElements() && ports.hasMoreElements()) {
				result[i++] =
					new CollabAndPortForSpec(
						(String) collabs.nextElement(),
						(String) ports.nextElement());
			}
			return result;
		}
		catch (RepositoryException e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * A new scheduler servant is registered on each call.
	 */
	public IPersistentScheduler IgetJobScheduler() throws ICwServerException {
		try {
			return IPersistentSchedulerHelper.narrow(
				OrbObjActivator.registerObject(new IdlPersistentScheduler()));
		}
		catch (CorbaActiveObjException e) {
			throw new ICwServerException(
				e.getMessage(),
				0,
				4,
				0);
		}
	}

	/**
	 * Columns 0, 1 and 2 of each record become name, version and structure version, in getAllNames
	 * order.
	 */
	public final NativeMapId[] IgetAllNativeMapNames()
			throws ICxServerError {
		try {
			CxVector namesAndVersion =
								ReposNativeMapDefinition.getAllNames();

			int namesAndVersionSize = namesAndVersion.size();
			CxVector records = new CxVector();

			for (int i = 0; i < namesAndVersionSize; i++) {
				CxVector record = (CxVector) namesAndVersion.elementAt(i);
				String mapName = (String) record.elementAt(0);
				String version = (String) record.elementAt(1);
				String structureVersion = (String) record.elementAt(2);
				records.addElement(
					new NativeMapId(mapName, version, structureVersion));
			}

			NativeMapId[] result = new NativeMapId[records.size()];
			records.copyInto(result);

			return result;
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Turns each stored native map's status into a state plus a generated message, in retrieveAll
	 * order. Status 4 is first checked against the engine, status 6 gets message 16028, and any
	 * other status gets 16029.
	 */
	public final NativeMapWithState[]
	 IgetAllNativeMapsWithState() throws ICxServerError {
		Engine engine = null;
		ReposNativeMapDefinition reposMap = null;
		int mapStatus;
		CxExceptionObject msgObj = null;

		try {
			Vector statusRecords = new Vector();
			engine = EngineGlobals.getEngine();
			Enumeration mapEnum = ReposNativeMapDefinition.retrieveAll();
			while (mapEnum.hasMoreElements()) {
				reposMap = (ReposNativeMapDefinition) mapEnum.nextElement();
				mapStatus = reposMap.getStatus();
				switch (mapStatus) {
					case 4 :
						{
							// a map that cannot be fetched from the engine is marked broken
							try {
								engine.getMap(
									reposMap.getEntityName(),
									2);
							}
							catch (InterchangeExceptions e) {
								CxContext.msgs.generateMsg(
									16028,
									5,
									reposMap.getEntityName());
								// The changed status is written back, so later calls take the case
								// 6 branch without asking the engine again.
								mapStatus = 6;
								reposMap.setStatus(mapStatus);
								reposMap.write();
							}
							// Generated after the engine check whatever its outcome, so a map just
							// moved to status 6 still carries message 16027 in this result.
							msgObj =
								CxContext.msgs.generateMsg(
									16027,
									5,
									reposMap.getEntityName());
							break;
						}
					case 6 :
						{
							msgObj =
								CxContext.msgs.generateMsg(
									16028,
									5,
									reposMap.getEntityName());
							break;
						}
					default :
						{
							msgObj =
								CxContext.msgs.generateMsg(
									16029,
									5,
									reposMap.getEntityName());
							break;
						}
				}
				// Both versions are turned into text here, structure version included, whereas
				// IgetRelatedMapNames sends null for it.
				NativeMapId id =
					new NativeMapId(
						reposMap.getEntityName(),
						reposMap.getEntityVersion().toString(),
						reposMap.getStructureVersion().toString());
				statusRecords.addElement(
					new NativeMapWithState(
						id,
						mapStatus,
						msgObj.getMsg()));
			}
			NativeMapWithState[] result =
				new NativeMapWithState[statusRecords.size()];
			statusRecords.copyInto(result);
			return result;
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * Looks the named map up at the repository's current version, then collects every stored map
	 * that compareSrcDestBOs matches against it under srcDest. Results carry a null structure
	 * version.
	 */
	public final NativeMapId[] IgetRelatedMapNames(
		String mapName,
		int srcDest)
		throws ICxServerError {
		try {
			ReposNativeMapDefinition currentRMap;
			ReposNativeMapDefinition compRMap;
			Enumeration relatedMaps = null;
			
			//look up the map at the repository version
			String version = this.IgetRepositoryVersion();
			currentRMap = ReposNativeMapDefinition.findInstance(mapName, version);
			//compare current to the ones in repository
			relatedMaps = ReposNativeMapDefinition.retrieveAll();
			CxVector finalSet = new CxVector();
			while (relatedMaps.hasMoreElements()) {
				 compRMap = (ReposNativeMapDefinition) relatedMaps.nextElement();

				if ( ReposNativeMapDefinition.compareSrcDestBOs(
					currentRMap,
					compRMap,
					srcDest))
						finalSet.addElement(
							new NativeMapId(compRMap.getEntityName(),
								compRMap.getEntityVersion().toString(),
								null));
			}

			NativeMapId[] namesArray = new NativeMapId[finalSet.size()];
			finalSet.copyInto(namesArray);
			return namesArray;
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
		catch (Exception e) {
			throw new ICxServerError(CxLogging.getExceptionString(e), 0);
		}
	}

	/**
	 * Copies repository fields into one description per collaboration, then asks the domain state
	 * manager for the runtime status of that name and version with member type 1.
	 */
	public final CollaborationDetailedDescription[] IgetAllCollaborationDescriptions()
			throws ICxServerError {
		try {
			CxVector records = new CxVector();
			ReposCollaboration collaboration =
				new ReposCollaboration();
			Enumeration collaborations = collaboration.retrieve();
			CollaborationDetailedDescription collaborationDescription;
			DomainStateManager domainStateManager =
				CxContext.domainStateManager;
			while (collaborations.hasMoreElements()) {
				collaboration =
					(ReposCollaboration) collaborations.nextElement();
				collaborationDescription =
					new CollaborationDetailedDescription();
				collaborationDescription.name = collaboration.getEntityName();
				collaborationDescription.version =
					collaboration.getEntityVersion().toString();
				collaborationDescription.description =
					collaboration.getDescription();
				collaborationDescription.installDate =
					collaboration.getInstallDate();
				collaborationDescription.creationTime =
					collaboration.getCreationTime();
				collaborationDescription.lastModified =
					collaboration.getLastModified();
				collaborationDescription.startExecutiionTime =
					collaboration.getStartExecutionTime();
				collaborationDescription.endExecutionTime =
					collaboration.getEndExecutionTime();
				collaborationDescription.recurrenceFactor =
					collaboration.getRecurrenceFactor();
				collaborationDescription.maxTranLevel =
					collaboration.getMaxTranLevel();
				collaborationDescription.isDelTransaction =
					collaboration.getIsDelegatedTransaction();
				collaborationDescription.packageName =
					collaboration.getPackageName();
				collaborationDescription.parent = collaboration.getParent();
				collaborationDescription.parentVersion =
					collaboration.getParentVersion();
				collaborationDescription.fromTemplate =
					collaboration.getFromTemplate();
				collaborationDescription.traceLevel =
					collaboration.getTraceLevel();
				collaborationDescription.messageRecipient =
					collaboration.getMessageRecipient();
				DomainMember dm =
					domainStateManager.getMember(
						collaborationDescription.name,
						collaborationDescription.version,
						1);
				if (dm != null) {
					collaborationDescription.status =
						dm.getMemberStatus().status;
					collaborationDescription.statusMessage =
						dm.getMemberStatus().cause.getMsg();
				}
				else {
					// With no domain member, the status is 11 and the message "Unknown".
					collaborationDescription.status = 11;
					collaborationDescription.statusMessage = "Unknown";
				}
				records.addElement(collaborationDescription);
			}

			CollaborationDetailedDescription[] collaborationDescriptions =
				new CollaborationDetailedDescription[records.size()];
			records.copyInto(collaborationDescriptions);
			return collaborationDescriptions;
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}

	/**
	 * The current model version is returned as decimal text.
	 */
	public final String IgetModelVersion() {
		return Integer.toString(ModelElement.getCurrentVersion());
	}

	/**
	 * Always returns null; no translator is served.
	 */
	public final ITranslator IgetTranslator() throws ICxServerError {
		return null;
	}

	public final IReposBenchmark IgetBenchmark() throws ICwServerException {
	    IReposBenchmark result = null;
	    IdlReposBenchmark iBench= new IdlReposBenchmark();
	    result = null;
	    
	    try {
		result = IReposBenchmarkHelper.narrow(
		    OrbObjActivator.registerObject(iBench));
	    } catch (CorbaActiveObjException e) {
		throw new ICwServerException(e.getMessage(),0,4,0);
	    }
	    return result;
	}

	/**
	 * The constructor takes the name, and retrieveIt loads the project. A missing project fails
	 * there with its repository message number and third argument 4.
	 */
	public final IReposProject IgetProject(String name)
			throws ICwServerException {
		ReposProject proj =
			new ReposProject(name);

		try {
			proj.retrieveIt();
			IReposProject iProj =
				IReposProjectHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposProject(proj)));
			return iProj;
		}
		catch (CorbaActiveObjException e) {
			throw new ICwServerException(
				e.getMessage(),
				0,
				4,
				0);
		}
		catch (InterchangeExceptions e) {
			int msgNum = e.getExceptionObject().getMsgNumber();
			throw new ICwServerException(
				e.getMessage(),
				msgNum,
				4,
				0);
		}
	}

	/**
	 * Registers a servant for a new project and broadcasts type 11; this method calls no save,
	 * IsavePrj does.
	 */
	public final IReposProject IcreateProject(String name)
			throws ICwServerException {
		try {
			ReposProject proj =
				new ReposProject(name);
			IReposProject iProj =
				IReposProjectHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposProject(proj)));
                        notifyObjectChanged(0L,11L,name);
			return iProj;
		}
		catch (CorbaActiveObjException e) {
			throw new ICwServerException(
				e.getMessage(),
				0,
				4,
				0);
		}
	}

	/**
	 * Loads through retrieveIt before delete, so an unknown name fails with its message number and
	 * sends no broadcast.
	 */
	public final void IdeleteProject(String name) throws ICwServerException {
		ReposProject proj =
			new ReposProject(name);

		try {
			proj.retrieveIt();
			proj.delete();
		}
		catch (InterchangeExceptions e) {
			int msgNum = e.getExceptionObject().getMsgNumber();
			throw new ICwServerException(
				e.getMessage(),
				msgNum,
				4,
				0);
		}
        notifyObjectChanged(2L,11L,name);
	}

	public final String[] IgetAllProjectNames() throws ICwServerException {
		ReposProject proj =
			new ReposProject();
		CxVector names = null;
		try {
			names = proj.getAllNames();
			String[] arr = new String[names.size()];

			for (int i = 0; i < names.size(); i++) {
				arr[i] = ((String) names.elementAt(i));
			}
			return arr;
		}
		catch (InterchangeExceptions e) {
			int msgNum = e.getExceptionObject().getMsgNumber();
			throw new ICwServerException(
				e.getMessage(),
				msgNum,
				4,
				0);
		}
	}

	/**
	 * A registration failure for any one project aborts the whole call; servants already
	 * registered for earlier projects are not released here.
	 */
	public final IReposProjectsEnum IgetAllProjects()
			throws ICwServerException {
		try {
			Enumeration projects = new ReposProject().retrieve();
			Vector iProjects = new Vector();

			while (projects.hasMoreElements()) {
				IReposProject iProject;
				IdlReposProject idlProject =
					new IdlReposProject ((ReposProject)(projects.nextElement()));
				try {
					iProject =
						IReposProjectHelper.narrow(
							OrbObjActivator.registerObject(idlProject));
				}
				catch (CorbaActiveObjException e) {
					throw new ICwServerException(
						e.getMessage(),
						0,
						4,
						0);
				}
				iProjects.addElement(iProject);
			}
			IReposProjectsEnum iEProject =
				IReposProjectsEnumHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposProjectsEnum(iProjects.elements())));
			return iEProject;
		}
		catch (InterchangeExceptions e) {
			int msgNum = e.getExceptionObject().getMsgNumber();
			throw new ICwServerException(
				e.getMessage(),
				msgNum,
				4,
				0);
		}
	}

	/**
	 * Registers through the root POA's servant_to_reference rather than OrbObjActivator, so the
	 * errors to handle are the POA's ServantNotActive and WrongPolicy, rethrown with number 0.
	 */
	public final IReposResource IgetResource(
		String resName,
		String version,
		String sversion)
			throws ICwServerException {
		ReposResource res = null;
		IdlReposResource iResource = null;
		IReposResource retVal = null;

		try {
			res =
				new ReposResource(resName, version, sversion);
			res.retrieveValue();

			iResource = new IdlReposResource(res);
			retVal =
				IReposResourceHelper.narrow(
					CxCorbaConfig.getRootPOA().servant_to_reference(iResource));
		}
		catch (InterchangeExceptions e) {
			throw new ICwServerException(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber(),
				4,
				0);
		}
		catch (ServantNotActive sna) {
			throw new ICwServerException(sna.getMessage(), 0, 0, 0);
		}
		catch (WrongPolicy wp) {
			throw new ICwServerException(wp.getMessage(), 0, 0, 0);
		}

		return retVal;
	}

	/**
	 * queryDoc is parsed as an XML query document, not used as a plain name. When isCompressed
	 * is true, the result is zipped under the entry "RuntimeEntity" and then Base64-encoded, which
	 * is the form getReposInputStream reads back.
	 */
	final public String IgetRuntimeEntityConfig(
		String queryDoc,
		boolean isCompressed)
		throws ICwServerException {
		String doc = null;
		try {
			StringBuffer buffer = new StringBuffer();
			// The query document must be parsed into this handler first; only then can
			// queryRepository write the matching definitions into buffer.
			XMLNodeRepositoryQuery reader = new XMLNodeRepositoryQuery();
			reader.initialize();
			parseRepositoryDocument(new StringBufferInputStream(queryDoc), reader);

			reader.queryRepository(buffer); // query entity's definition
			doc = buffer.toString();
			if (isCompressed) { //apply compression and encoding
				byte compressedData[] =
					ZipIO.compressData(
						"RuntimeEntity",
						doc.getBytes());
				doc = Base64.encode(compressedData, true);
			}
		}
		catch (Exception e) {
			// handleRuntimeEntityDocExeception always throws, so doc is returned only when every
			// step succeeded.
			handleRuntimeEntityDocExeception(e);
		}
		return doc;
	}

	/**
	 * Passes a null exception behavior; IsetReposCopyRuntimeEntityConfig passes "insert_update" or
	 * "insert" depending on updatesAllowed.
	 */
	final public void IsetRuntimeEntityConfig(String doc, boolean isCompressed)
		throws ICwServerException {
		setRuntimeEntityConfig(doc, null, isCompressed);
	}

	final public void IsetReposCopyRuntimeEntityConfig(
		String doc,
		boolean updatesAllowed,
		boolean isCompressed)
		throws ICwServerException {
		setRuntimeEntityConfig(doc, updatesAllowed ? "insert_update" : "insert", isCompressed);
	}

	/**
	 * Decodes the document into a stream, parses it into an XMLNodeRepository handler, and then
	 * applies it with updateRepository. The update runs only after the whole document has parsed,
	 * so a parse error leaves updateRepository uncalled. Every failure goes through
	 * handleRuntimeEntityDocExeception.
	 */
	final private void setRuntimeEntityConfig(
		String doc,
		String exceptionBehavior,
		boolean isCompressed)
		throws ICwServerException {
		try {
			XMLNodeRepository reader = new XMLNodeRepository();
			reader.initialize();
			parseRepositoryDocument(getReposInputStream(doc, isCompressed), reader);
			reader.updateRepository(exceptionBehavior);
		}
		catch (Exception e) {
			handleRuntimeEntityDocExeception(e);
		}

	}


	/**
	 * Reverses the compressed form that IgetRuntimeEntityConfig produces. The text is read as
	 * Base64 and unzipped, and the stream is left on the first zip entry, whose name is not
	 * checked. A stream with no entry raises message 2248.
	 */
	static public InputStream getReposInputStream(
		String doc,
		boolean isCompressed)
		throws IOException, RepositoryException {
		InputStream inputBuffer;

		if (isCompressed) {
			StringBufferInputStream ascii =
				new StringBufferInputStream(doc);
			Base64Decoder b64Decoder = new Base64Decoder(ascii);
			ZipInputStream zipBuffer = new ZipInputStream(b64Decoder);

			if (zipBuffer.getNextEntry() == null) {
				throw new RepositoryException(
					CxContext.msgs.generateMsg(
						2248,
						6,
						"repository service"));
			}
			inputBuffer = zipBuffer;
		}
		else {
			inputBuffer = new ByteArrayInputStream(doc.getBytes("UTF-8")); // we use UTF-8 encoding.
		}
		return inputBuffer;
	}

	/**
	 * Static and synchronized, so one thread at a time uses the shared reader; this matters
	 * because the content handler is set on the reader itself. The external entity features are
	 * switched off when a reader is created, and every reader used here is created through that
	 * branch.
	 */
	static public synchronized void parseRepositoryDocument(InputStream xmlDocBuffer, ContentHandler cH)
		throws
			ClassNotFoundException,
			IllegalAccessException,
			InstantiationException,
			IOException,
			SAXException {


		XMLReader reposReader = null;
		if (m_reposReaderRef != null) {
			reposReader = (XMLReader) m_reposReaderRef.get();
		}

		if (reposReader == null) {
			reposReader =
				XMLReaderFactory.createXMLReader(DEFAULT_XML_READER);
			// do not resolve external entities
			reposReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reposReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			m_reposReaderRef = new WeakReference(reposReader);
		}
		reposReader.setContentHandler(cH);
		InputSource source = new InputSource(xmlDocBuffer);
		reposReader.parse(source);
	}

	/**
	 * Never returns normally; every path throws ICwServerException. Number 2222 becomes 2102 with
	 * third argument 10. Other repository errors keep their number, with message type mapped 1 to
	 * 2, 5 to 1, 7 to 4 and anything else to 3. Example: a type-5 message numbered 300 is rethrown
	 * as 300 with severity 1. Any other exception is logged and rethrown as number 0 with severity
	 * 4.
	 */
	private void handleRuntimeEntityDocExeception(Exception e)
		throws ICwServerException {
		if (e instanceof InterchangeExceptions) {

			InterchangeExceptions ie = (InterchangeExceptions) e;
			CxExceptionObject msgObj = ie.getExceptionObject();
			if (msgObj.getMsgNumber()
				== 2222) {
				throw new ICwServerException(
					ie.getMessage(),
					2102,
					10,
					0);
			}
			else {
				int severityType = 3;
				switch (msgObj.getMsgType()) {
					case 1 :
						severityType = 2;
						break;
					case 5 :
						severityType = 1;
						break;
					case 7 :
						severityType = 4;
						break;
					default :
						break;
				}
				throw new ICwServerException(
					ie.getMessage(),
					ie.getExceptionObject().getMsgNumber(),
					severityType,
					0);
			}
		}

		CxContext.log.logMsg(e.getMessage());
		throw new ICwServerException(
			e.getMessage(),
			0,
			4,
			0);

	}

}
