package Model;

import PrideTia.IModelNodePOA;

/**
 * This class is an IDL wrapper around ModelNode
 *
 */
public class IdlModelNode extends IModelNodePOA {

public static final String copyrights =
		"Licensed Material - Property of IBM "
			+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Constructor.
	 * @param node the cw node to get data from
	 */
	public IdlModelNode(ModelNode node) {
		// Every type specific accessor below casts this node, so the wrapped object's class
		// decides which of them can be called.
		this.node = node;
	}

	/**
	 * set the code fragment
	 * @param strCodeFragment the code fragment
	 */
	public void IsetCodeFragment(String strCodeFragment) {
		this.node.setCodeFragment(strCodeFragment);
	}

	/**
	 * get the code fragment for this node
	 * @return String the code fragment
	 */
	public String IgetCodeFragment() {
		return this.node.getCodeFragment();
	}

	/**
	 * return the type of this node
	 * @return int the type
	 */
	public int IgetType() {
		return this.node.getType();
	}

	/**
	 * return the graphicsId of this node
	@return int the graphicsId of this node
	 */
	public int IgetId() {
		return this.node.getId();
	}

	/**
	 * @param strLabel - the label of this node
	 */
	public void IsetLabel(String strLabel) {
		this.node.setLabel(strLabel);
	}

	/**
	 * @return String the label of this node
	 */
	public String IgetLabel() {
		return this.node.getLabel();
	}

	/**
	 * @param strDescription  - the description of this node
	 */
	public void IsetDescription(String strDescription) {
		this.node.setDescription(strDescription);
	}

	/**
	 * @return String the description of this node
	 */
	public String IgetDescription() {
		return this.node.getDescription();
	}

	/**
	 * @param String strIteratorVariable the name used to reference each 
	 * item of the iterator
	 */
	public void IsetIteratorVariable(String strIteratorVariable) {
		((RepeatedActivity) this.node).setIteratorVariable(strIteratorVariable);
	}

	/**
	 * @return String the name used to reference each item of the iterator
	 */
	public String IgetIteratorVariable() {
		// Throws ClassCastException when the wrapped node is not a RepeatedActivity; the caller
		// must only use the iterator accessors on iterator nodes.
		return ((RepeatedActivity) this.node).getIteratorVariable();
	}

	/**
	 * @param String strIteratorBusinessObj the name of the business object 
	 * (input) that will be the iterator
	 */
	public void IsetIteratorBusinessObj(String strIteratorBusinessObj) {
		((RepeatedActivity) this.node).setIteratorBusinessObj(strIteratorBusinessObj);
	}

	/**
	 * @return String the name of the business object (input) that will be the 
	 * iterator
	 */
	public String IgetIteratorBusinessObj() {
		// Same cast rule as the other iterator accessors: only valid for a RepeatedActivity node.
		return ((RepeatedActivity) this.node).getIteratorBusinessObj();
	}

	/**
	 * @param int iIterationType the type of iterator as gleened
	 * from the value of the IterationType enum
	 */
	public void IsetIteratorType(int iIterationType) {
		((RepeatedActivity) this.node).setIteratorType(iIterationType);
	}

	/**
	 * @return int the type of iterator as gleened from the value of the 
	 * IterationType enum
	 */
	public int IgetIteratorType() {
		// The value is handed back as it is stored, with no check against the IterationType range.
		return ((RepeatedActivity) this.node).getIteratorType();
	}
	
	/**
	 * @param strRegBusObjName - the name of the rBusObjRefName being called
	 */
	public void IsetRegBusObjName(String strRegBusObjName) {
		((ModelService) this.node).setRegBusObjName(strRegBusObjName);
	}

	/**
	 * @return String - the name of the rBusObjRefName being 
	 * called
	 */
	public String IgetRegBusObjName() {
		// Throws ClassCastException unless the wrapped node is a ModelService; all the business
		// object accessors share this precondition.
		return ((ModelService) this.node).getRegBusObjName();
	}

	/**
	 * @param strRegBusObjVerb - the service verb to be called
	 */
	public void IsetRegBusObjVerb(String strRegBusObjVerb) {
		((ModelService) this.node).setRegBusObjVerb(strRegBusObjVerb);
	}
	
	/**
	 * @return String - the service verb to be called
	 */
	public String IgetRegBusObjVerb() {
		// Same ModelService precondition as the other service accessors.
		return ((ModelService) this.node).getRegBusObjVerb();
	}
	
	
	/**
	 * @param strCompBusObjName - the name of the cBusObjRefName being called
	 */
	public void IsetCompBusObjName(String strCompBusObjName) {
		((ModelService) this.node).setCompBusObjName(strCompBusObjName);
	}

	/**
	 * @return String - the name of the cBusObjRefName being 
	 * called
	 */
	public String IgetCompBusObjName() {
		// The composite name is kept apart from the registered name; each has its own verb and
		// reference name.
		return ((ModelService) this.node).getCompBusObjName();
	}

	/**
	 * @param strCompBusObjVerb - the service verb to be called
	 */
	public void IsetCompBusObjVerb(String strCompBusObjVerb) {
		((ModelService) this.node).setCompBusObjVerb(strCompBusObjVerb);
	}
	
	/**
	 * @return String - the service verb to be called
	 */
	public String IgetCompBusObjVerb() {
		return ((ModelService) this.node).getCompBusObjVerb();
	}
	
	/**
	 * @return the rBusObjRefName reference name
	 */
	public String IgetRegBusObjRefName(){
		// Only a ModelService node has this reference name; any other node type fails the cast.
		return ((ModelService) this.node).getRegBusObjRefName();
	}
	/**
	 * @param strRegBusObjRefName set the rBusObjRefName reference name
	 */
	public void IsetRegBusObjRefName(String strRegBusObjRefName){
		((ModelService) this.node).setRegBusObjRefName(strRegBusObjRefName);
	}
	
	/**
	 * @return the cBusObjRefName reference name
	 */
	public String IgetCompBusObjRefName(){
		// Same ModelService precondition as the registered reference name accessor.
		return ((ModelService) this.node).getCompBusObjRefName();
	}
	
	/**
	 * @param strCompBusObjRefName set the cBusObjRefName reference name
	 */
	public void IsetCompBusObjRefName(String strCompBusObjRefName){
		((ModelService) this.node).setCompBusObjRefName(strCompBusObjRefName);
	}
	

	/**
	 * the wrapped node
	 */
	private ModelNode node;
}
