package PrideTia;

/**
 * Adds configuration, transaction and trace settings on top of the template operations.
 */
public interface IReposCollaborationOperations 
	extends	PrideTia.IReposCollaborationTemplateOperations
{

	/**
	 * Returns the template for this Collaboration.
	 */
	public java.lang.String IfromTemplate();

	/**
	 * Indicates whether the Collaboration is configured or not 
	 */
	public boolean IisConfigured();

	/**
	 * Sets whether the Collaboration is configured or not 
	 */
	public void IisConfigured(boolean val);

	/**
	 * Represents the current status of this Collaboration
	 */
	public java.lang.String IConfiguredStatus();

	/**
	 * Used to input a new status.
	 */
	public void IConfiguredStatus(java.lang.String state);

	/**
	 * Indicates whether the Collaboration participates in a delegated transaction or not 
	 */
	public boolean IisDelegatedTransaction();

	/**
	 * Sets whether the Collaboration participates in a delegated transaction or not 
	 */
	public void IisDelegatedTransaction(boolean val);

	/**
	 * Updates the connector names of this Collaboration.
	 */
	public void IupdateConnectorNames(java.lang.String busObjName, java.lang.String connectorName) throws PrideTia.ICxServerError;

	/**
	 * Sets the level of transactional support
	 */
	public void IsetTranLevel(int transLevel) throws PrideTia.ICxServerError;

	/**
	 * Returns the level of transactional support
	 */
	public int IgetTranLevel() throws PrideTia.ICxServerError;

	/**
	 * Sets the effective level of transactional support
	 */
	public void IsetEffectiveTranLevel(int transLevel) throws PrideTia.ICxServerError;

	/**
	 * Sets the level of collaboration traces
	 */
	public void IsetCollaborationTraceLevel(int setting) throws PrideTia.ICxServerError;

	/**
	 * Returns the level of collaboration traces
	 */
	public int IgetCollaborationTraceLevel() throws PrideTia.ICxServerError;

	/**
	 * Sets the in transit persistence 
	 */
	public void IsetInTransitPersistence(boolean setting) throws PrideTia.ICxServerError;

	/**
	 * Returns the in transit persistence 
	 */
	public boolean IgetInTransitPersistence() throws PrideTia.ICxServerError;

}
