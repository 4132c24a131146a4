package PrineVel.Dtp;

import PrineVel.Exceptions.DtpConnectionException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.PersistentServices.StoredProcedureParam;

/**
 * Wraps a StoredProcedureParam so that each PersistentSessionException from it reaches callers as
 * a DtpConnectionException carrying the original exception's toString text.
 */
public class UserStoredProcedureParam
{
	public static final String copyrights =
		"Licensed Material - Property of Acme "
			+ "Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	//This class is a wrapper of StoredProcedureParam that turns the
	//PersistentSessionException thrown by the methods of
	//StoredProcedureParam into a DtpConnectionException.
	private StoredProcedureParam content;
	/**
	 * Each constructor builds the wrapped parameter with the same arguments; a failed build leaves
	 * no object, so content is never null after construction.
	 */
	public UserStoredProcedureParam(int paramIndex, String paramDataTypeJavaObj, Object paramValue) throws DtpConnectionException
	{
		try
		{
			content = new StoredProcedureParam(paramIndex, paramDataTypeJavaObj, paramValue);
		}
		catch (PersistentSessionException e)
		{
			throw new DtpConnectionException(e.toString());
		}
	}
	public UserStoredProcedureParam(int paramIndex, String paramDataTypeJavaObj, Object paramValue, String paramIOType) throws DtpConnectionException
	{
		try
		{
			content = new StoredProcedureParam(paramIndex, paramDataTypeJavaObj, paramValue, paramIOType);
		}
		catch (PersistentSessionException e)
		{
			throw new DtpConnectionException(e.toString());
		}
	}
	public UserStoredProcedureParam(int paramIndex, String paramDataTypeJavaObj, Object paramValue, String paramIOType, String paramName) throws DtpConnectionException
	{
		try
		{
			content = new StoredProcedureParam(paramIndex, paramDataTypeJavaObj, paramValue, paramIOType, paramName);
		}
		catch (PersistentSessionException e)
		{
			throw new DtpConnectionException(e.toString());
		}
	}
	/**
	 * Replaces the wrapped parameter; passing null makes every later getter or setter fail with a
	 * NullPointerException.
	 */
	public void setContent(StoredProcedureParam sp)
	{
		content = sp;
	}
	public StoredProcedureParam getContent()
	{
		return content;
	}
	/**Set the order of this parameter.
	 * @param paramIndex parameter order
	 */
	public void setParamIndex(int paramIndex) throws DtpConnectionException
	{
		try
		{
			content.setParamIndex(paramIndex);
		}
		catch (PersistentSessionException e)
		{
			throw new DtpConnectionException(e.toString());
		}
	}
	/**Get the order of this parameter.
	 * @return parameter order
	 */
	public int getParamIndex()
	{
		return content.getParamIndex();
	}
	/**Set the data type of this parameter (which is the corresponding java object type).
	 * @param paramDataTypeJavaObj java object type
	 */
	public void setParamDataTypeJavaObj(String paramDataTypeJavaObj) throws DtpConnectionException
	{
		try
		{
			content.setParamDataTypeJavaObj(paramDataTypeJavaObj);
		}
		catch (PersistentSessionException e)
		{
			throw new DtpConnectionException(e.toString());
		}
	}
	/**Get the corresponding java object type.
	 * @return java object type
	 */
	public String getParamDataTypeJavaObj()
	{
		return content.getParamDataTypeJavaObj();
	}
	/**Set the corresponding jdbc number data type.
	 * @param paramDataTypeJDBC jdbc data type which is defined in java.sql.Types class
	 */
	public void setParamDataTypeJDBC(int paramDataTypeJDBC) throws DtpConnectionException
	{
		try
		{
			content.setParamDataTypeJDBC(paramDataTypeJDBC);
		}
		catch (PersistentSessionException e)
		{
			throw new DtpConnectionException(e.toString());
		}
	}
	/**Get the corresponding jdbc number data type.
	 * @return jdbc data type
	 */
	public int getParamDataTypeJDBC()
	{
		return content.getParamDataTypeJDBC();
	}
	/**Set the parameter value.
	 * @param paramValue parameter value in object
	 */
	public void setParamValue(Object paramValue)
	{
		content.setParamValue(paramValue);
	}
	/**Get the parameter value.
	 * @return parameter value in object
	*/	
	public Object getParamValue()
	{
		return content.getParamValue();
	}
	/**Set this parameter I/O type.
	 * @param paramIOType parameter I/O type
	 */
	public void setParamIOType(String paramIOType)
	{
		content.setParamIOType(paramIOType);
	}
	/**Get this parameter I/O type.
	 * @return this parameter I/O type
	 */
	public String getParamIOType()
	{
		return content.getParamIOType();
	}
	/**Set this parameter's name.
	 * @param paramName parameter's name.
	 */
	public void setParamName(String paramName)
	{
		content.setParamName(paramName);
	}
	/**Get this parameter's name.
	 * @return parameter's name.
	 */
	public String getParamName()
	{
		return content.getParamName();
	}
}
