/*
 * Exposes a repository parameter reference through an IDL servant interface. Setters copy fields
 * from a NativeMapDLMParmInfo into the delegate, and getters rebuild one from it. Save and delete
 * pass through to the delegate and report repository failures as ICxServerError.
 */
package Server.RepositoryServices;

import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.BusinessObjectDefinitionId;
import PrideTia.ICxServerError;
import PrideTia.IReposNativeMapDLMParmPOA;
import PrideTia.NativeMapDLMParmInfo;

public class IdlReposDLMParm extends IReposNativeMapDLMParmPOA 
{
	public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) ExampleWorks(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private ReposDLMParmReference delegate;

	public IdlReposDLMParm(ReposDLMParmReference delegate)
	{	
		this.delegate = delegate;
	}

	public void IsetInstanceAttributes(
		NativeMapDLMParmInfo attributes)
		throws ICxServerError
	{	
		// A null parmName is skipped by IsetName, so the delegate keeps its existing entity name.
		IsetName(attributes.parmName);
		delegate.setParmObjType(attributes.parmType.name);
		delegate.setVersionReq(attributes.parmType.version);

		// parm usage: 1 = input, 2 = output
		if (attributes.isInput) {
			// The getter treats only a stored usage of 1 as input, so any other value reads back
			// as output.
			delegate.setParmUsage(1);
		} // endif
		else {
			delegate.setParmUsage(2);
		} // endelse
	}

	public NativeMapDLMParmInfo IgetInstanceAttributes() 
	{
		NativeMapDLMParmInfo rc = null;

		// With no delegate, null is returned instead of building a result.
		if (delegate != null) {
			boolean isInput = 
				(delegate.getparmUsage() == 1);

			// The business object id comes from the delegate's parameter object type and required
			// version, which are the same fields the setter stored.
			rc = new NativeMapDLMParmInfo(
				IgetName(),
				isInput,
				delegate.getseqNo(),
				IgetBOId());
		} // endif

		return rc;
	}

	public void IsetName(String name) 
		throws ICxServerError
	{	
		if (name != null) {
			delegate.setEntityName(name);
		} // endif
	}

	public String IgetName() 
	{
		return delegate.getEntityName();
	}

	public BusinessObjectDefinitionId IgetBOId() 
	{
		return new BusinessObjectDefinitionId(
			delegate.getParmObjType(),
			delegate.getVersionReq());
	}

	public ReposDLMParmReference getDelegate() 
	{
		return delegate;
	}
	public void Isave()
		throws ICxServerError
	{
		try {
			delegate.write();													   
		} // end try
		catch (InterchangeExceptions
				exc) {
			// The server error keeps the repository exception's message and message number.
			ICxServerError cxServerErr = new ICxServerError(exc.getMessage(), exc.getExceptionObject().getMsgNumber());
			throw cxServerErr;
		} // end catch
	}

	public void delete()
		throws ICxServerError
	{
		try {
			delegate.delete();													   
		} // end try
		catch (InterchangeExceptions
				exc) {
			// Delete failures are converted the same way as save failures.
			ICxServerError cxServerErr = new ICxServerError(exc.getMessage(), exc.getExceptionObject().getMsgNumber());
			throw cxServerErr;
		} // end catch
	}
} // end IdlReposDLMParm class
