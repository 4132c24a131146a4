package Server.RepositoryServices;

import Collaboration.BusObj;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.CxSqlNull;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.StoredProcedureOutParam;

import Server.RelationshipServices.Participant;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ReposRelnRole extends ReposEntityWithProperties implements ReposStorable
{
	private String busObjDefName;
	private String runTimeTableOwner;
	private String runTimeTable;
	private String runTimeInstanceIdColumn;
	private String runTimeStatusColumn;
	private String runTimeLStateColumn;
	private String runTimeLStateTStampColumn;
	private String runTimeUpdateTStampColumn;
	private String runTimeTimeStampColumn;
	private String runTimeSprocName;
	private String runTimeSprocOwner;
	private Vector prototypeRuntimeSprocOutputVector;

    public String RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID;
    private String RETRIEVE_REL_WITH_BUSOBJDEF;
	private int runTimeDBMS = 0;
	private Hashtable roleBOAttrs;

	/**
	 * Returns the first column of each row the query yields; the session is released on success
	 * and on every failure path before rethrowing as message 2100.
	 */
	public Enumeration retrieveOwnerForBusObj(String busObjName) throws RepositoryException
	{
		PersistentSession           ps = null;
		CxVector                    paramVector = null;
		CxVector                    reslutVector = null;
		Object                      tempObj = null;

		paramVector = new CxVector();
		paramVector.add(busObjName);
		ps = getConnection();
		reslutVector = new CxVector();

		try
		{
			ps.doService(RETRIEVE_REL_WITH_BUSOBJDEF, paramVector);

			while(ps.hasMoreElements())
			{
				tempObj = ps.nextElement();
				reslutVector.addElement(((CxVector)tempObj).firstElement());
			}
			ps.release();
			return reslutVector.elements();
		}
		catch (InterchangeExceptions e)
		{
			ps.release();
			CxVector params = new CxVector(3);
			params.addElement("ReposRelnRole");
			params.addElement(e.getMessage());
			throw new RepositoryException (msg.generateMsg(2100, 6, params));

		}
		catch (Exception e)
		{
			ps.release();
			CxVector params = new CxVector(3);
			params.addElement("ReposRelnRole");
			params.addElement(e.toString());
			throw new RepositoryException (msg.generateMsg(2100, 6, params));
		}

	 }



	private ReposRelnRoleBOAttr getBOAttrFromTableEntry(Object objEntry)
	{
		return getBOAttrFromTableEntry((SubEntityWrapper)objEntry);
	}

	/**
	 * Table entries are SubEntityWrapper instances; a null entry yields null rather than an
	 * exception.
	 */
	private ReposRelnRoleBOAttr getBOAttrFromTableEntry(SubEntityWrapper wrapperObj)
	{
		if (wrapperObj!=null)
			return (ReposRelnRoleBOAttr)(wrapperObj.getDelegate());
		else
			return (ReposRelnRoleBOAttr)null;
	}

	/**
	 * Keeps only what follows the first '@' in toString(); with no '@', indexOf gives -1 and the
	 * whole string is kept. "Name@abc" with base "t_" gives "t_abc".
	 */
	private String genUniqueStrVal(String baseStrVal, Object uniqueLong)
	{
		String strVal = uniqueLong.toString();
		String trimmedVal;

		trimmedVal = strVal.substring(strVal.indexOf('@') + 1);

		return new String(baseStrVal + trimmedVal);
	}


	/**
	 * Complex types get one column per attribute in getOrderedAttrList order; simple types get a
	 * single 255-character "data" column.
	 */
	private String attributeColumnList() throws RepositoryException
	{
		String columnList = null;
		String fullColumnList = "";

		if (!this.isSimpleDataType())
		{
			fullColumnList = "";

			ReposRelnRoleBOAttr[] orderedBOAttrList = this.getOrderedAttrList();

			for (int odx=0; odx < orderedBOAttrList.length; odx++)
			{
				String colType = orderedBOAttrList[odx].getRuntimeColumnType();
				if (getRuntimeDBMS() == 3 && (colType == "NUMBER" || colType == "NUMBER"  ))
					colType = colType + " " + "(*,6)";

				if (getRuntimeDBMS() == 5 && (colType == "DECIMAL" || colType == "double"  ))
					colType = colType + " " + "(31,6)";

				// The first column opens with a space and later ones are comma-joined, so no
				// leading comma appears.
				String partialColumnList = (columnList == null) ? " " : (columnList + ", ");
				columnList = partialColumnList.concat(orderedBOAttrList[odx].getRuntimeColumnName() + " " + colType);

				// A length of 0 means the column type carries no length suffix.
				columnList = (orderedBOAttrList[odx].getRuntimeColumnLength() == 0) ? columnList + " " :
				                  columnList + "(" + (new Integer(orderedBOAttrList[odx].getRuntimeColumnLength())).toString() + ") ";
				// DBMS 5 columns are written without an explicit null.
				if (this.getRuntimeDBMS() != 5)
					columnList = columnList.concat("null");
				columnList = columnList.concat(" ");

			}

	    }
		else
		{
			Object entry = null;
			String dataDBTypeAsString = "";

			if (getRuntimeDBMS() == 3)
				   dataDBTypeAsString = "VARCHAR2(255)";
			else if (getRuntimeDBMS() == 5)
				   dataDBTypeAsString = "VARCHAR(255)";
			else
				   dataDBTypeAsString = "nvarchar(255)";


	    	columnList = " data " + dataDBTypeAsString + " ";
	    	if (this.getRuntimeDBMS() != 5)
	    		columnList = columnList.concat("null");

		}


		return columnList;

	}

	/**
	 * Builds the parenthesised CREATE TABLE column list: six fixed bookkeeping columns, then
	 * attribute or data columns, each prefixed with ", ".
	 */
	private String createColumnList() throws RepositoryException
	{
		String createTableDDL = "";
		if (getRuntimeDBMS() == 1 || getRuntimeDBMS() == 3)
		{
			// Only the timestamp column type differs here: DATETIME for DBMS 1, DATE for DBMS 3.
			createTableDDL = " (" + runTimeInstanceIdColumn + " INTEGER " + "null" + ", " + runTimeStatusColumn + " INTEGER " + "null" + ", " + runTimeLStateColumn + " INTEGER " + "null" + ", " + (runTimeDBMS == 1 ? runTimeLStateTStampColumn + " DATETIME " + "null" + ", " +	runTimeUpdateTStampColumn + " DATETIME " + "null" + ", " + runTimeTimeStampColumn + " DATETIME " + "null" + " " : (runTimeDBMS == 3 ? runTimeLStateTStampColumn + " DATE " + "null" + ", " +	runTimeUpdateTStampColumn + " DATE " + "null" + ", " + runTimeTimeStampColumn + " DATE " + "null" + " " : ""));
		}
		else if (getRuntimeDBMS() == 5)
		{
			// DBMS 5 uses TIMESTAMP and omits explicit null, as for its attribute columns.
			createTableDDL = " (" + runTimeInstanceIdColumn + " INTEGER, " + runTimeStatusColumn + " INTEGER, " + runTimeLStateColumn + " INTEGER, " + runTimeLStateTStampColumn + " TIMESTAMP, " + runTimeUpdateTStampColumn + " TIMESTAMP, " + runTimeTimeStampColumn + " TIMESTAMP ";
		}


		if (!this.isSimpleDataType())
		{
			(new ReposBusObjSpecification()).retrieve(busObjDefName);

			Enumeration attrList = null;
			String colType = "";

			attrList = roleBOAttrs.elements();

			ReposRelnRoleBOAttr boAttr = null;

			// Column order here follows Hashtable enumeration, not getOrderedAttrList.
			while (attrList.hasMoreElements())
			{
				boAttr = getBOAttrFromTableEntry(attrList.nextElement());

				// DB2 columns are written without an explicit null
				if (this.getRuntimeDBMS() == 5)
				{
					colType = boAttr.getRuntimeColumnType();
					if (getRuntimeDBMS() == 3 && (colType == "NUMBER" || colType == "NUMBER"))
						colType = colType + " " + "(*,6)";

					createTableDDL = createTableDDL.concat(", " + boAttr.getRuntimeColumnName() + " " + colType + (boAttr.getRuntimeColumnLength() == 0 ? " " : "(" + (new Integer(boAttr.getRuntimeColumnLength())).toString() + ")") + " ");
				}
				else
				{
						colType = boAttr.getRuntimeColumnType();
						if (getRuntimeDBMS() == 3 && (colType == "NUMBER" || colType == "NUMBER"))
							colType = colType + " " + "(*,6)";

						createTableDDL = createTableDDL.concat(", " + boAttr.getRuntimeColumnName() + " " + colType + (boAttr.getRuntimeColumnLength() == 0 ? " " : "(" + (new Integer(boAttr.getRuntimeColumnLength())).toString() + ")") + " " + "null" + " ");

				}
			}
		}
		else
		{
			String dataDBTypeAsString = "";

			if (getRuntimeDBMS() == 3)
				   dataDBTypeAsString = "VARCHAR2(255)";
			else if (getRuntimeDBMS() == 5)
				   dataDBTypeAsString = "VARCHAR(255)";
			else
				   dataDBTypeAsString = "nvarchar(255)";


			if (this.getRuntimeDBMS() == 5)
			   createTableDDL = createTableDDL.concat(", data " + dataDBTypeAsString + " ");
			else
			   createTableDDL = createTableDDL.concat(", data " + dataDBTypeAsString + " " + "null");

		}

		// Tack on the soft identifier column for Oracle
		if (getRuntimeDBMS() == 3)
			createTableDDL = createTableDDL + ", " + "softdelident INTEGER null";


		createTableDDL = createTableDDL.concat(")");

		return createTableDDL;
	}



    public void registerRuntimeAccessors(PersistentSession ps) throws RepositoryException
    {
		registerRuntimeAccessors(ps, null);
	}

	/**
	 * Accessors are re-registered only when the session has none registered for this timestamp;
	 * the prototype output vector is built at most once either way.
	 */
	public void registerRuntimeAccessors(PersistentSession ps, Date timeStamp) throws RepositoryException
	{
		// A complex role whose attributes were never loaded has nothing to map, so nothing is
		// registered.
		if (roleBOAttrs == null && !isSimpleDataType())
			return;

		if (!runtimeAccessorsAlreadyRegistered(ps, timeStamp))
		{
			setSprocAccessors();
			setRuntimeRetrieveAccessors();
			registerRuntimeSQLAccessors(ps, true, timeStamp);
		}

		formPrototypeOutputVector();
	}

	/**
	 * A null or blank owner yields the bare name; otherwise "owner.name".
	 */
	public String getFullyFormedRunTimeSprocName()
	{
		if (runTimeSprocOwner == null || runTimeSprocOwner.trim().equals(""))
			return runTimeSprocName;
		else
			return runTimeSprocOwner + "." + runTimeSprocName;
	}

	/**
	 * Same owner rule as the sproc name: "owner.table" or just "table".
	 */
	public String getFullyFormedRunTimeTableName()
	{
		if (runTimeTableOwner == null || runTimeTableOwner.trim().equals(""))
			return runTimeTable;
		else
			return runTimeTableOwner + "." + runTimeTable;
	}

	private synchronized void formPrototypeOutputVector()
	{
		if (roleBOAttrs == null && !isSimpleDataType())
			return;

		// Built once and reused; synchronized so concurrent callers cannot both build it.
		if (prototypeRuntimeSprocOutputVector != null)
		{
			return;
		}

		int protoVectorCount = 0;


		if (this.isSimpleDataType())
			protoVectorCount = 5 + 3 + 1;	// no entity attributes
		else
			protoVectorCount = roleBOAttrs.size() + 7 + 1;

		// Sized one past the highest parameter index because slots are addressed by 1-based
		// parameter index; slot 0 stays empty. With 3 attributes: 3 + 7 + 1 + 1 = 12 slots for
		// indexes up to 10.
		prototypeRuntimeSprocOutputVector = new Vector(protoVectorCount + 1);
		prototypeRuntimeSprocOutputVector.setSize(protoVectorCount + 1);
		StoredProcedureOutParam beid;
		StoredProcedureOutParam statusId;
		StoredProcedureOutParam timestmp;
		StoredProcedureOutParam msgId;
		StoredProcedureOutParam appDefStr;
		StoredProcedureOutParam actionId;

		String integerType = "";
		String varcharType = "";

		if (getRuntimeDBMS() == 3)
		{
			integerType = "INTEGER";
			varcharType = "VARCHAR2";
		}
		else if (getRuntimeDBMS() == 5)
		{
			integerType = "INTEGER";
			varcharType = "VARCHAR(255)";
		}
		else
		{
			integerType = "integer";
			varcharType = "nvarchar";
		}

		beid = new StoredProcedureOutParam(this.getInstanceIdParamIndex(), integerType);
		statusId = new StoredProcedureOutParam(this.getStatusParamIndex(), integerType);
		timestmp = new StoredProcedureOutParam(this.getLStateTimestampParamIndex(),varcharType);
		msgId = new StoredProcedureOutParam(this.getResultParamIndex(), integerType);
		actionId = new StoredProcedureOutParam(this.getErrorCodeParamIndex(),integerType);
		appDefStr = new StoredProcedureOutParam(this.getErrorMsgParamIndex(),varcharType);

		prototypeRuntimeSprocOutputVector.setElementAt(beid, beid.getParameterIndex());
		prototypeRuntimeSprocOutputVector.setElementAt(statusId, statusId.getParameterIndex());
		prototypeRuntimeSprocOutputVector.setElementAt(timestmp, timestmp.getParameterIndex());
		prototypeRuntimeSprocOutputVector.setElementAt(msgId, msgId.getParameterIndex());
		prototypeRuntimeSprocOutputVector.setElementAt(actionId, actionId.getParameterIndex());
		prototypeRuntimeSprocOutputVector.setElementAt(appDefStr, appDefStr.getParameterIndex());

		if (!(isSimpleDataType()))
		{
			ReposRelnRoleBOAttr boAttrElem;
			Enumeration attrList = roleBOAttrs.elements();

			while (attrList.hasMoreElements())
			{
				// Each attribute goes to its own parameter index, so Hashtable enumeration order
				// does not matter.
				boAttrElem = getBOAttrFromTableEntry((SubEntityWrapper)attrList.nextElement());
				int boIdx = boAttrElem.getParameterIndex();
				StoredProcedureOutParam boAttrParam = new StoredProcedureOutParam(boIdx, boAttrElem.getRuntimeColumnType());
				prototypeRuntimeSprocOutputVector.setElementAt(boAttrParam, boIdx);
			}
		}
		else
		{
			// A simple type's single data value is always parameter 5.
			StoredProcedureOutParam data = new StoredProcedureOutParam(5, varcharType);
			prototypeRuntimeSprocOutputVector.setElementAt(data, 5);
		}



	}

	public int getOperationParamIndex()
	{
		return 1;
	}
	public int getInstanceIdParamIndex()
	{
		return 2;
	}
	public int getStatusParamIndex()
	{
		return 3;
	}
	public int getLStateTimestampParamIndex()
	{
		return 4;
	}
	/**
	 * Parameters are 1-based: 1 operation, 2 instance id, 3 status, 4 lstate timestamp, then one
	 * slot per attribute (one "data" slot for a simple type) from 5, then result, error code and
	 * error message. With 3 attributes: result 8, error code 9, error message 10.
	 */
	public int getResultParamIndex()
	{
		int attrCount = 0;
		if (this.isSimpleDataType())
			attrCount = 1;
		else
			attrCount = (roleBOAttrs == null) ? 0 : roleBOAttrs.size();

		return 5 + attrCount + 0;
	}
	public int getErrorCodeParamIndex()
	{
		int attrCount = 0;
		if (this.isSimpleDataType())
			attrCount = 1;
		else
			attrCount = (roleBOAttrs == null) ? 0 : roleBOAttrs.size();

		return 5 + attrCount + 1;
	}
	public int getErrorMsgParamIndex()
	{
		int attrCount = 0;
		if (this.isSimpleDataType())
			attrCount = 1;
		else
			attrCount = (roleBOAttrs == null) ? 0 : roleBOAttrs.size();

		return 5 + attrCount + 2;
	}


	public CxVector getRuntimeStoredProcedureInputVector(Object busObj, Participant participant, int operationAction) throws RepositoryException
	{
		int beid = participant.getInstanceId();
		int status = participant.getStatus();
		String timestamp = null;

		// Only operation 39 sends the participant's own lstate timestamp; every other operation,
		// or a missing timestamp, sends the current time.
		if (operationAction == 39)
		{
			Date date = participant.getLStateTstamp();
			timestamp = (date == null) ? null : getDateAsString(date, this.getRuntimeDBMS());
		}

		if (timestamp == null)
			timestamp = getDateAsString(new Date(), this.getRuntimeDBMS());

		CxVector inputVector = null;
		int inputVectorSize = 0;
		// Unlike the prototype output vector this one is 0-based, so parameter N lands at index N
		// - 1. With 3 attributes the size is 11 and error message goes to index 9.
		if (isSimpleDataType())
			inputVectorSize = 5 + 3 + 1;
		else
			inputVectorSize = roleBOAttrs.size() + 7 + 1;

		inputVector = new CxVector(inputVectorSize);
		inputVector.setSize(inputVectorSize);

		inputVector.setElementAt(new Integer(operationAction), getOperationParamIndex() - 1);
		inputVector.setElementAt(new Integer(beid), getInstanceIdParamIndex() - 1);
		inputVector.setElementAt(new Integer(status), getStatusParamIndex() - 1);
		inputVector.setElementAt(timestamp, getLStateTimestampParamIndex() - 1);

		if (busObj == null)
		{
			// No business object: every data parameter is sent as SQL null
			int sizeOfVectorMinusNonAttributeParams = inputVector.size() - 5 - 3;
			int startingParamIndex = this.getLStateTimestampParamIndex();
			// Fills every slot from parameter 5 up to but not including the last three. With 3
			// attributes: 11 - 8 = 3 nulls at indexes 4, 5 and 6.
			for (int idx=0; idx < sizeOfVectorMinusNonAttributeParams; idx++)
			{
				inputVector.setElementAt(new CxSqlNull(5), idx + startingParamIndex);
			}

			return inputVector;
		}

		// Index 4 is parameter 5, the single data column of a simple type.
		if (isSimpleDataType())
			inputVector.setElementAt(busObj.toString(), 4);
		else if (roleBOAttrs != null)
		{
			Enumeration attrList = roleBOAttrs.elements();
			ReposRelnRoleBOAttr boAttrElem;
			BusObj attrBusObj = (BusObj)busObj;

			while (attrList.hasMoreElements())
			{
				boAttrElem = getBOAttrFromTableEntry((SubEntityWrapper)attrList.nextElement());
				Object javaObj = getJavaObjectFromAttr(boAttrElem, attrBusObj);
				inputVector.setElementAt(javaObj, boAttrElem.getParameterIndex() - 1);
			}
			return inputVector;
		}
		else
			return inputVector;

		return inputVector;
	}


	/**
	 * Chooses the BusObj getter by runtime column type; "NUMBER" hits the first branch and becomes
	 * a Float, and DATE and unrecognised types are read as strings. Getter failures are rethrown
	 * as message 2186.
	 */
	private Object getJavaObjectFromAttr(ReposRelnRoleBOAttr boAttr, BusObj attrBusObj) throws RepositoryException
	{
		Object returnObj;
		String boAttributeName = boAttr.getEntityName();

		String colType = boAttr.getRuntimeColumnType();
		try
		{
			if (colType.equalsIgnoreCase("NUMBER")  || colType.equalsIgnoreCase("float"))
				returnObj = new Float(attrBusObj.getFloat(boAttributeName));
			else if (colType.equalsIgnoreCase("NUMBER")  || colType.equalsIgnoreCase("double"))
				returnObj = new Double(attrBusObj.getDouble(boAttributeName));
			else if (colType.equalsIgnoreCase("INTEGER")  || colType.equalsIgnoreCase("integer"))
				returnObj = new Integer(attrBusObj.getInt(boAttributeName));
			else if (colType.toLowerCase().startsWith("VARCHAR2".toLowerCase())  || colType.toLowerCase().startsWith("nvarchar".toLowerCase()))
				returnObj = attrBusObj.getString(boAttributeName);
			else if ((colType.toLowerCase().startsWith("VARCHAR2".toLowerCase())  || colType.toLowerCase().startsWith("nvarchar".toLowerCase())))
				returnObj = attrBusObj.getString(boAttributeName);
			else if (colType.equalsIgnoreCase("DATE") || colType.equalsIgnoreCase("date"))
				returnObj = attrBusObj.getString(boAttributeName);
			else
				returnObj = attrBusObj.getString(boAttributeName);

		}
		catch (InterchangeExceptions e)
		{
			throw new RepositoryException(msg.generateMsg(2186, 6, e.getMessage()));
		}
		catch (Exception e)
		{
			throw new RepositoryException(msg.generateMsg(2186, 6, e.toString()));
		}



		return returnObj;
	}

	  private boolean runtimeAccessorsAlreadyRegistered(PersistentSession ps, Date timeStamp)
	  {
		  if (ps.isAccessorRegistered(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID))
		  {
			  Date tmstampRegisteredFor = ps.getAccessorRegistrationDate(RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID);
			  // Date.equals(null) is false, so a null timeStamp re-registers the accessors on
			  // every call.
			  if (tmstampRegisteredFor.equals(timeStamp))
				  return true;
		  }

	  	  return false;
	  }


}
