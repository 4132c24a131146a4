package Model;

import PrideTia.IModelLinkPOA;

/**
 * This class is an IDL wrapper around ModelLink
 *
 */
public class IdlModelLink extends IModelLinkPOA {
public static final String copyrights =
		"Licensed Material - Property of IBM "
			+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Constructor.
	 * @param link the cw link to get diagram data from
	 */
	public IdlModelLink(ModelLink link) {
		this.link = link;
	}
	/**
	 * set the event (start link); does nothing
	 * @param strEvent the event name
	 */
	public void IsetEvent(String strEvent) {
	}

	/**
	 * get the event (start link)
	 * @return always null
	 */
	public String IgetEvent() {
		// A start link event is not kept by this wrapper; the setter above drops its argument and
		// this getter always gives null.
		return null;
	}

	/**
	 * set the guard condition
	 * @param strGuardCondition
	 */
	public void IsetGuardCondition(String strGuardCondition) {
		// Passes the condition straight to the wrapped link; this wrapper keeps no copy, so reads
		// and writes share one state.
		this.link.setGuardCondition(strGuardCondition);
	}

	/**
	 * get the guard condition
	 * @return String the guard condition object
	 */
	public String IgetGuardCondition() {
		return this.link.getGuardCondition();
	}

	/**
	 * @return int the type of this link
	 */
	public int IgetType() {
		return this.link.getType();
	}

	/**
	 * @return int the unique id of this link
	 */
	public int IgetId() {
		return this.link.getId();
	}

	/**
	 * @param strLabel - the label of this link
	 */
	public void IsetLabel(String strLabel) {
		this.link.setLabel(strLabel);
	}

	/**
	 * @return String the label of this link
	 */
	public String IgetLabel() {
		return this.link.getLabel();
	}

	/**
	 * @param strDescription  - the description of this link
	 */
	public void IsetDescription(String strDescription) {
		this.link.setDescription(strDescription);
	}

	/**
	 * @return String the description of this link
	 */
	public String IgetDescription() {
		return this.link.getDescription();
	}
	
	/**
	 * @return the throw/catch name or null if there is none
	 */
	public String IgetExceptionName() {
		// Null means the link has no throw or catch name.
		return link.getExceptionName();
	}
	
	/**
	 * @param strExceptionName set the exception name
	 */
	public void IsetExceptionName(String strExceptionName) {
		link.setExceptionName(strExceptionName);
	}

	/**
	 * the wrapped class
	 */
	private ModelLink link;
}
