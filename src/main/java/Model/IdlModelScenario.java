package Model;

import PrineVel.CorbaServices.CxCorbaConfig;

import PrideTia.ICxServerError;
import PrideTia.IModelLink;
import PrideTia.IModelLinkHelper;
import PrideTia.IModelNode;
import PrideTia.IModelNodeHelper;
import PrideTia.IModelScenarioPOA;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;

import Server.IdlStringEnumeration;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * This class is an IDL wrapper around ModelScenario
 *
 */
public class IdlModelScenario extends IModelScenarioPOA {
	
	public static final String copyrights =
		"Licensed Material - Property of IBM "
			+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
	* Constructor.
	* @param cwScenario the cw scenario to wrap
	*/
	public IdlModelScenario(ModelScenario cwScenario) {
		this.scenario = cwScenario;
	}

	/** 
	 * @param iId the method or node identifier
	 * @return TRUE if id is unique for this model, FALSE otherwise.
	 */
	public boolean IisUniqueId(int iId)
	{
		// Not wrapped in a try block, so an exception from the scenario goes out untranslated.
		return this.scenario.isIdUnique(iId);
	}
	/**
	 * @param strUid The serializable identifier that the iCS map designer
	 * stores for nodes and links
	 * @return iId the graphics Id for this node or link
	 * @exception ICxServerError thrown if id is not found in the model
	 */
	public int IgetGraphicsIdFromUid(String strUid)throws ICxServerError
	{
		// Only an ICxServerError raised by the scenario reaches the client as declared; nothing
		// here converts other failures.
		return this.scenario.getGraphicsIdFromUid(strUid);
	}

	/**
	 * @return the uid string associated with iGraphicsId
	 * @param iGraphicsId the graphics id that gets calculated at run time.
	 * @exception ICxServerError if the uid can't be found give graphicsId
	 */
	public String IgetUidFromGraphicsId(int iGraphicsId)throws ICxServerError{
	try{
		return this.scenario.getUidFromGraphicsId(iGraphicsId);
	}catch(Exception e){
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	
	/**
	 * Call to ModelScenario class
	 * @param iId graphics Id of the requested node
	 * @return node with the given graphics Id
	 * @exception ICxServerError thrown if iId is not found in the model
	 */
	public IModelNode IgetNode(int iId) throws ICxServerError {
		try {
			// Unlike the DLM wrapper, this one gets a reference from the root POA instead of the
			// object activator.
			IdlModelNode idlNode = new IdlModelNode(this.scenario.getNode(iId));
			// use the root POA
			POA defaultPOA = CxCorbaConfig.getRootPOA();
			// servant_to_reference can activate the servant implicitly, depending on the root
			// POA's policies; WrongPolicy is caught below when the POA does not allow it.
			IModelNode node = IModelNodeHelper.narrow(defaultPOA.servant_to_reference(idlNode));
			// return node to client
			return node;
		} catch (ServantNotActive se) {
			// Each POA failure is turned into the same code 0 error, so the client cannot tell
			// them apart.
			throw new ICxServerError(se.getMessage(), 0);
		} catch (WrongPolicy wp) {
			throw new ICxServerError(wp.getMessage(), 0);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Call to ModelScenario class
	 * @param iId graphics Id of the requested link
	 * @return link with the given graphics Id
	 * @exception ICxServerError thrown if iId is not found in the model
	 */
	public IModelLink IgetLink(int iId) throws ICxServerError {
		try {
			// A new link servant is created on each call, so repeated lookups give distinct
			// references to one ModelLink.
			IdlModelLink idlLink = new IdlModelLink(this.scenario.getLink(iId));
			// use the root POA
			POA defaultPOA = CxCorbaConfig.getRootPOA();
			IModelLink link = IModelLinkHelper.narrow(defaultPOA.servant_to_reference(idlLink));
			// return link to client
			return link;
		} catch (ServantNotActive se) {
			throw new ICxServerError(se.getMessage(), 0);
		} catch (WrongPolicy wp) {
			throw new ICxServerError(wp.getMessage(), 0);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * @param iContainerGraphicsId Graphics Id of the container
	 * @param iType The type of node to add (Service, Decision, Iterator, Join
	 * Activity and Start)
	 * @exception ICxServerError
	 */
	public void IaddNode(int iContainerGraphicsId, int iType) throws ICxServerError {
		try {
                        this.scenario.addNode(iContainerGraphicsId, iType);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}


	/**
	 * @param iParentGraphicsId the graphics Id of the parent node to
	 * link the new node to
	 * @param iContainerGraphicsId The node will be related to this
	 * container
	 * @param iType the type of the new node
	 * @exception ICxServerError
	 */
	public void IaddNodeUnder(int iParentGraphicsId, int iContainerGraphicsId, int iType) throws ICxServerError {
		try {
			// This scenario overload takes no label argument, unlike the four-argument call in the
			// DLM method wrapper.
			this.scenario.addNode(iParentGraphicsId, iContainerGraphicsId, iType);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}


	/**
	 * @param iGraphicsId the graphics id of the node to remove
	 * @exception ICxServerError
	 */
	public void IremoveNode(int iGraphicsId) throws ICxServerError {
		try {
			this.scenario.removeNode(iGraphicsId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	
	/**
	 * @param iFromGraphicsId the graphics id of the from node
	 * @param iToGraphicsId the graphics id is the to node
	 * @param iType the link type enumerator (LINK_SERVICE_CALL,
	 * LINK_THROW_EX_NORMAL, LINK_THROW_EX_BUS, LINK_THROW_EX_APPLICATION, LINK_THROW_EX_ADAPTER_SUCCESS,
	 * LINK_THROW_EX_ADAPTER_SYSTEM, LINK_THROW_EX_ADAPTER_APPL, LINK_THROW_EX_ADAPTER_DATA, LINK_THROW_EX_ADAPTER_CONFIG)
	 * @exception ICxServerError
	 */
	public void IaddLink(int iFromGraphicsId, int iToGraphicsId, int iType, int containerGraphicsId, int parentGraphicsId) throws ICxServerError
	{
		try{
			// The container id comes before the parent id, the same order the DLM wrapper uses.
			this.scenario.addLink(iFromGraphicsId, iToGraphicsId, 
			iType, containerGraphicsId, parentGraphicsId);
		}catch(Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * @param iId graphicsId of the link to remove
	 * @exception ICxServerError
	 */
	public void IremoveLink(int iId) throws ICxServerError {
		try {
			this.scenario.removeLink(iId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Call to ModelScenario class
	 * @param iNodeGraphicsId graphicsId of node
	 * @param iLinkGraphicsId graphicsId of link
	 * @exception ICxServerError
	 */
	public void IsetOutgoingLink(int iNodeGraphicsId, int iLinkGraphicsId)
		throws ICxServerError {
		try {
			this.scenario.setOutgoingLink(iNodeGraphicsId, iLinkGraphicsId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Call to ModelScenario class
	 * @param iNodeGraphicsId graphicsId of node
	 * @param iLinkGraphicsId graphicsId of link
	 * @exception ICxServerError
	 */
	public void IsetIncomingLink(int iNodeGraphicsId, int iLinkGraphicsId)
		throws ICxServerError {
		try {
			this.scenario.setIncomingLink(iNodeGraphicsId, iLinkGraphicsId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Call to ModelScenario class
	 * @param iId graphicsId of the requested node or link
	 * @param bData object to be set
	 */
	public void IsetClientData(int iId, byte[] bData) throws ICxServerError {
		try {
			this.scenario.setClientData(iId, bData);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Call to ModelScenario class
	 * @param iId graphicsId of the requested node or link
	 * @return the client data of the node or link
	 * @exception ICxServerError
	 */
	public byte[] IgetClientData(int iId) throws ICxServerError {
		try {
			// A missing entry is passed on as whatever the scenario returns, with no 13105 error
			// as the DLM method raises.
			return this.scenario.getClientData(iId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Call to ModelScenario class
	 * @param iId graphicsId of the requested node or link
	 * @return bool TRUE if the clientData exists
	 * @exception ICxServerError
	 */
	public boolean IClientDataExists(int iId) throws ICxServerError {
		try {
			return this.scenario.clientDataExists(iId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Get all of the registered composites for a given graphics Id
 	 * @param iId The graphics Id passed to the scenario.
	 * @exception ICxServerError
	 */
	public IStringEnumeration IgetComposites(int iId) throws ICxServerError {
		try {
			 // return the vector of strings to the client
                        IdlStringEnumeration idlVector = new IdlStringEnumeration(this.scenario.getComposites(iId));
                        // The reference comes from the root POA, the same way as for nodes and
                        // links.
                        IStringEnumeration IVector = IStringEnumerationHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(idlVector));
                        return IVector;
		} catch (ServantNotActive se) {
			throw new ICxServerError(se.getMessage(), 0);
		} catch (WrongPolicy wp) {
			throw new ICxServerError(wp.getMessage(), 0);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	* Save the scenario to the database
	* @exception ICxServerError
	*/
	public void Isave() throws ICxServerError {
		try {
			this.scenario.save();
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * No try block, so runtime failures from the scenario are not turned into ICxServerError.
	 */
	public void IsetDeclarationBlock(String strDeclarationBlock) {
		this.scenario.setDeclarationBlock(strDeclarationBlock);
	}
	public String IgetDeclarationBlock() {
		return this.scenario.getDeclarationBlock();
	}
	
	/**
	 * Serializes the class to byte array
	 * @exception ICxServerError
	 */
	public byte[] IserializeToByteArray() throws ICxServerError {
		try {
			return this.scenario.serializeToByteArray();
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * De-Serializes the class from byte array
	 * @exception ICxServerError
	 */
	public void IdeserializeFromByteArray(byte data[]) throws ICxServerError {
		try {
			this.scenario.deserializeFromByteArray(data);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * clears allnodes and links in the model
	 * @param iClientData any data passed from the client
	 */
	public void IclearDiagram(int iClientData) throws ICxServerError {
		try {
			// The client value is passed through unchanged; this wrapper does not look at it.
			this.scenario.clear(iClientData);
		} catch(Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}


	/**
	 * Wrapped Scenario (CW) 
	 */
	private ModelScenario scenario;
}
