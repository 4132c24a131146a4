package PrideTia;

/**
 * Iterator-style access to collaboration templates; the caller should check IhasMoreElements
 * before each InextElement call.
 */
public interface IReposCollTemplateEnumOperations
{
	//--------------------------------------------------------------------
	//	InextElement()
	//	Retrieves the next element in the Enumeration 
	//--------------------------------------------------------------------
	public abstract IReposCollaborationTemplate InextElement()
		throws PrideTia.ICxServerError;

	//--------------------------------------------------------------------
	//	IhasMoreElements
	//	Checks to see whether or not there are any more Collaboration
	//	Templates in the Enumeration
	//--------------------------------------------------------------------
	public abstract boolean IhasMoreElements();	
}
