/*
 * Session operations shared by the server skeleton and the tie: set a locale, run a collaboration
 * on a business object or on a formatted string, and create or release business objects and
 * arrays. Collaboration calls may throw IExecuteCollaborationError, creation calls ICxAccessError,
 * and release calls declare no user exception.
 */
package SydeFen;

public interface IInterchangeAccessSessionOperations {

    void setLocale(String localeName);
	IBusinessObject IexecuteCollaboration(String collaborationName, String strVerb, IBusinessObject hBO) throws IExecuteCollaborationError;
	String IexecuteCollaborationExtFmt(String collaborationName, String strVerb, String szSrc, String szInFormat, String szOutFormat) throws IExecuteCollaborationError;

	IBusinessObject IcreateBusinessObjectWithVerb(String szBOName, String szVerb) throws ICxAccessError;
	IBusinessObjectArray IcreateBusinessObjectArray(String szBOName) throws ICxAccessError;
	IBusinessObject IcreateBusinessObject(String szBOName) throws ICxAccessError;
	IBusinessObject IcreateBusinessObjectFrom(String szInput, String szFormat) throws ICxAccessError; 
	void IreleaseBusinessObject(IBusinessObject h);
	void IreleaseBusinessObjectArray(IBusinessObjectArray h);

}
