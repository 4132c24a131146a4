package Model;

import PrineVel.CxContext;
import PrineVel.Exceptions.CorbaActiveObjException;

import PrideTia.ICxServerError;
import PrideTia.IModelDLMMethodPOA;
import PrideTia.IModelLink;
import PrideTia.IModelLinkHelper;
import PrideTia.IModelNode;
import PrideTia.IModelNodeHelper;

import Server.OrbObjActivator;

/**
 * This class is an IDL wrapper around ModelDLMMethod
 *
 */
public class IdlModelDLMMethod extends IModelDLMMethodPOA {

	public static final String copyrights =
		"Licensed Material - Property of IBM "
			+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	* Constructor.
	* @param cwDLMMethod the cw cwDLMMethod to get DLM method data from
	*/
	public IdlModelDLMMethod(ModelDLMMethod cwDLMMethod) {
		this.cwDLMMethod = cwDLMMethod;
	}

	/**
	 * Call to ModelDLMMethod class
	 * @param iId the method or node identifier
	 * @return TRUE if id is unique for this model, FALSE otherwise.
	 */
	public boolean IisUniqueId(int iId) {
		// Returns the answer of isIdUnique directly; nothing here catches, so whatever that call
		// throws reaches the ORB unwrapped.
		return this.cwDLMMethod.isIdUnique(iId);
	}

	/**
	 * Call to ModelDLMMethod class
	 * @param strUid The serializable identifier that the iCS map designer
	 * stores for nodes and links
	 * @return iId the graphics Id for this node or link
	 * @exception ICxServerError thrown if id is not found in the model
	 */
	public int IgetGraphicsIdFromUid(String strUid) throws ICxServerError {
		// Unlike most methods in this class, this one has no try block, so only an ICxServerError
		// raised by getGraphicsIdFromUid arrives at the client as declared.
		return this.cwDLMMethod.getGraphicsIdFromUid(strUid);
	}
	
	/**
	 * @return the uid string associated with iGraphicsId
	 * @param iGraphicsId the graphics id that gets calculated at run time.
	 * @exception ICxServerError if the uid can't be found give graphicsId
	 */
	public String IgetUidFromGraphicsId(int iGraphicsId)throws ICxServerError{
	// Every failure, checked or unchecked, is rethrown as ICxServerError with code 0, so the
	// client sees only the message text of the cause.
	try{
		return this.cwDLMMethod.getUidFromGraphicsId(iGraphicsId);
	}catch(Exception e){
		throw new ICxServerError(e.getMessage(), 0);
	}
	}

	/**
	 * Call to ModelDLMMethod class
	 * @param iId graphics Id of the requested node
	 * @return node with the given graphics Id
	 * @exception ICxServerError thrown if iId is not found in the model
	 */
	public IModelNode IgetNode(int iId) throws ICxServerError {
		try {
			// A new servant wraps the node on every call; two calls for the same id give two
			// separate CORBA objects that share one ModelNode.
			IdlModelNode idlNode = new IdlModelNode(this.cwDLMMethod.getNode(iId));
// OrbObjActivator used to activate IDL wrapper exposed to the client
			return IModelNodeHelper.narrow(OrbObjActivator.registerObject(idlNode));
		} catch (CorbaActiveObjException caoe) {
			// This catch comes before the general one only to keep the activator failure apart;
			// both produce the same code 0 error.
			throw new ICxServerError(caoe.getMessage(), 0);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Call to ModelDLMMethod class
	 * @param iId graphics Id of the requested link
	 * @return link with the given graphics Id
	 * @exception ICxServerError thrown if iId is not found in the model
	 */
	public IModelLink IgetLink(int iId) throws ICxServerError {
		try {
			// As in IgetNode, each call creates and registers a fresh IdlModelLink around the link
			// the model returns.
			IdlModelLink idlLink = new IdlModelLink(this.cwDLMMethod.getLink(iId));
// OrbObjActivator used to activate IDL wrapper exposed to the client
			return IModelLinkHelper.narrow(OrbObjActivator.registerObject(idlLink));
		} catch (CorbaActiveObjException caoe) {
			throw new ICxServerError(caoe.getMessage(), 0);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * @param nodeType The type of node to add (Service, Decision, Iterator, Join
	 * Activity and Start)
	 * @param graphicsId Graphics Id of the new node
	 * @exception ICxServerError
	 */
	public void IaddNode(int nodeType, int graphicsId) throws ICxServerError {
		try {
			cwDLMMethod.addNode(nodeType, graphicsId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}
	
	/**
	 * @param int nodeType the type of the new node
	 * @param int graphicsId The graphics Id of the node to be added
	 * @param label The label that will be associated with the node
	 */
	public void IaddNodeWLabel(int nodeType, int graphicsId, String label) throws ICxServerError
	{
		try{
			cwDLMMethod.addNode(nodeType, graphicsId, label);
		}catch(Exception e)
		{
			throw new ICxServerError(e.getMessage(), 0);	
		}
	}
	
	/**
	 * @param nodeType the type of the new node
	 * @param graphicsId The graphics Id of the new node
	 * @param parentGraphicsId the graphics Id of the parent
	 * composite node the new node is added under
	 * @exception ICxServerError
	 */
	public void IaddNodeUnder(int nodeType, int graphicsId, int parentGraphicsId) throws ICxServerError {
		try {
			// The label argument is passed as null, so a node added under a parent has no label
			// until one is set through its node wrapper.
			cwDLMMethod.addNode(nodeType, graphicsId, null, parentGraphicsId);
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
			cwDLMMethod.removeNode(iGraphicsId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * @param linkType the link type enumerator (LINK_SERVICE_CALL,
	 * LINK_THROW_EX_NORMAL, LINK_THROW_EX_BUS, LINK_THROW_EX_APPLICATION, LINK_THROW_EX_ADAPTER_SUCCESS,
	 * LINK_THROW_EX_ADAPTER_SYSTEM, LINK_THROW_EX_ADAPTER_APPL, LINK_THROW_EX_ADAPTER_DATA, LINK_THROW_EX_ADAPTER_CONFIG)
	 * @param graphicsId the graphics id of the new link
	 * @param parentGraphicsId the graphics id of the parent composite node, or negative for none
	 * @param sourceGraphicsId the graphics id of the from node
	 * @param targetGraphicsId the graphics id of the to node
	 * @exception ICxServerError
	 */
	public void IaddLink(int linkType, int graphicsId, int parentGraphicsId, int sourceGraphicsId, int targetGraphicsId) throws ICxServerError
	{
		try{
			// The ids are handed on in addLink's own order; swapping parentGraphicsId with the
			// source or target id would attach the link to the wrong container.
			cwDLMMethod.addLink(linkType, graphicsId, parentGraphicsId, sourceGraphicsId, targetGraphicsId);
		}catch(Exception e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * @param iId graphicsId of the link to remove
	 * @exception ICxServerError
	 */
	public void IremoveLink(int iId) throws ICxServerError {
		try {
			cwDLMMethod.removeLink(iId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Call to ModelDLMMethod class
	 * @param nodeGraphicsId graphicsId of node
	 * @param linkGraphicsId graphicsId of link
	 * @exception ICxServerError
	 */
	public void IsetOutgoingLink(int nodeGraphicsId, int linkGraphicsId)
		throws ICxServerError {
		try {
			cwDLMMethod.setOutgoingLink(nodeGraphicsId, linkGraphicsId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Call to ModelDLMMethod class
	 * @param nodeGraphicsId graphicsId of node
	 * @param linkGraphicsId graphicsId of link
	 * @exception ICxServerError
	 */
	public void IsetIncomingLink(int nodeGraphicsId, int linkGraphicsId)
		throws ICxServerError {
		try {
			cwDLMMethod.setIncomingLink(nodeGraphicsId, linkGraphicsId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Call to ModelDLMMethod class
	 * @param iId graphicsId of the requested node or link
	 * @param bData object to be set
	 */
	public void IsetClientData(int iId, byte[] bData) throws ICxServerError {
		try {
			cwDLMMethod.setClientData(iId, bData);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * Call to ModelDLMMethod class
	 * @param iId graphicsId of the requested node or link
	 * @return byte array of the clientData object
	 * @exception ICxServerError
	 */
	public byte[] IgetClientData(int iId) throws ICxServerError {
		// Starts as null so the return after the try can only be reached once a non-null array has
		// been read.
		byte clientData[] = null;
		try {
			clientData = cwDLMMethod.getClientData(iId);
			// A missing client data entry is an error for the DLM method, not an empty result; the
			// scenario wrapper returns whatever its model gives instead.
			if (clientData == null) {
				// if we get here there wasn't a client data found
				// Method data not found
				String msg = CxContext.msgs.generateMsg(13105, 6).getMsg();
				// Carries message number 13105 as the error code, unlike the code 0 used for every
				// other failure in this class.
				throw new ICxServerError(msg, 13105);
			}
		} catch (ICxServerError ie) {
			// Rethrown unchanged so the 13105 code above is not replaced by the generic code 0 in
			// the next catch.
			throw ie;
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		return clientData;
	}

	/**
	 * Call to ModelDLMMethod class
	 * @param iId graphicsId of the requested node or link
	 * @return bool TRUE if the clientData exists
	 * @exception ICxServerError
	 */
	public boolean IClientDataExists(int iId) throws ICxServerError {
		try {
			return cwDLMMethod.clientDataExists(iId);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	* Save the model to the database
	* @exception ICxServerError
	*/
	public void Isave() throws ICxServerError {
		try {
			this.cwDLMMethod.save();
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	/**
	 * No try block here, so any runtime exception from the model goes to the ORB without an
	 * ICxServerError wrapper.
	 */
	public void IsetDeclarationBlock(String strDeclarationBlock) {
		this.cwDLMMethod.setDeclarationBlock(strDeclarationBlock);
	}

	public String  IgetDeclarationBlock() {
		return this.cwDLMMethod.getDeclarationBlock();
	}
	
	/**
	 * Serializes the class to byte array
	 * @exception ICxServerError
	 */
	public byte[] IserializeToByteArray() throws ICxServerError {
		try {
			return cwDLMMethod.serializeToByteArray();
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
			cwDLMMethod.deserializeFromByteArray(data);
		} catch (Exception e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}
	
	/**
	 * Wrapped Method (CW) class
	 */
	private ModelDLMMethod cwDLMMethod;
}
