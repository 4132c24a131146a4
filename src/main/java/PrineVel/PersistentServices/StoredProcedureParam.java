package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.PersistentSessionException;

/**
 * This is a class contains data of a single parameter of a stored procedure.
 * It contains the input parameter index, data type, value as well as output
 * value if it is output.
 */
public class StoredProcedureParam {

    public static final String copyrights =
            "Licensed Material - Property of Acme " +
            "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. " +
            "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or" +
            "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

  //parameter Java Object data types
  public static final String DATA_TYPE_STRING   = "String";
  public static final String DATA_TYPE_INTEGER  = "Integer";
  public static final String DATA_TYPE_DOUBLE   = "Double";
  public static final String DATA_TYPE_FLOAT    = "Float";
  public static final String DATA_TYPE_BOOLEAN  = "Boolean";
  public static final String DATA_TYPE_TIME     = "java.sql.Time";
  public static final String DATA_TYPE_DATE     = "java.sql.Date";
  public static final String DATA_TYPE_TIMESTAMP= "java.sql.Timestamp";
  public static final String DATA_TYPE_BIG_DECIMAL
                                                = "java.math.BigDecimal";
  public static final String DATA_TYPE_LONG_INTEGER
                                                = "Long";
  public static final String DATA_TYPE_BINARY   = "byte[]";
  public static final String DATA_TYPE_CLOB     = "Clob";
  public static final String DATA_TYPE_BLOB     = "Blob";
  public static final String DATA_TYPE_ARRAY    = "Array";
  public static final String DATA_TYPE_STRUCT   = "Struct";
  public static final String DATA_TYPE_REF      = "Ref";

  //parameter type
  public static final String PARAM_TYPE_IN      = "IN";
  public static final String PARAM_TYPE_OUT     = "OUT";
  public static final String PARAM_TYPE_INOUT   = "INOUT";

  //input data type modes
  public static final int JAVA_OBJ_DATA_TYPE    = 1; // this is the default
  /**
   * Selects which of the two type fields is taken as the user's input. The JAVA_OBJ_DATA_TYPE
   * default uses the Java type name.
   */
  public static final int JDBC_DATA_TYPE        = 0;

  //next user input data type
  private static int userInputDataType          = JAVA_OBJ_DATA_TYPE;

  //instance variables of parameter info
  private int    paramDataTypeJDBC;
  private String paramDataTypeJavaObj;
  /**
   * Default name used when none is given to a constructor.
   */
  private String paramName                      = "ProcArgs";
  private int paramIndex;
  private Object paramValue                     = null;
  /**
   * Parameters default to both input and output unless a type is given.
   */
  private String paramIOType                    = PARAM_TYPE_INOUT;


/**
 * Function: StoredProcedureParam
 * <p>
 * Description: Initialize the StoredProcedure parameter data structure.
 * </p>
 * @param pIndex the index of the current parameter
 * @param pDataType the java parameter data type
 * @exception PersistentSessionException on invalid index or data type
 */
public StoredProcedureParam(int pIndex, String pDataType)
  throws PersistentSessionException
{
    // The index is validated first, so an index below 1 throws before the type is looked up.
    this.setParamIndex(pIndex);
    this.paramDataTypeJavaObj = pDataType;
    // Both type fields stay in step: an unknown name throws here, so no object is built with a
    // mismatched pair.
    this.paramDataTypeJDBC = this.getDataType(pDataType);
}

/**
 * Function: StoredProcedureParam
 * <p>
 * Description: Initialize the StoredProcedure parameter data structure.
 * </p>
 * @param pIndex the index of the current parameter
 * @param pDataType the java parameter data type
 * @param pValue the java parameter value
 * @exception PersistentSessionException on invalid index or data type
 */
public StoredProcedureParam (int pIndex, String pDataType, Object pValue)
  throws PersistentSessionException
{
  this(pIndex,pDataType);
  paramValue = pValue;
}

/**
 * Function: StoredProcedureParam
 * <p>
 * Description: Initialize the StoredProcedure parameter data structure.
 * </p>
 * @param pIndex the index of the current parameter
 * @param pDataType the java parameter data type
 * @param pValue the java parameter value
 * @param pParamType the parameter type
 * @exception PersistentSessionException on invalid index or data type
 */
public StoredProcedureParam (int pIndex, String pDataType, Object pValue,
                                String pParamType)
  throws PersistentSessionException
{
  this(pIndex,pDataType,pValue);
  paramIOType = pParamType;
}

/**
 * Function: StoredProcedureParam
 * <p>
 * Description: Initialize the StoredProcedure parameter data structure.
 * </p>
 * @param pIndex the index of the current parameter
 * @param pDataType the java parameter data type
 * @param pValue the java parameter value
 * @param pParamType the parameter type
 * @param pParamName the parameter name
 * @exception PersistentSessionException on invalid index or data type
 */
public StoredProcedureParam (int pIndex, String pDataType, Object pValue,
                                String pParamType, String pParamName)
  throws PersistentSessionException
{
  this(pIndex,pDataType,pValue,pParamType);
  paramName = pParamName;
}

/**
 * Function: StoredProcedureParam
 * <p>
 * Description: Initialize the StoredProcedure parameter data structure.
 * </p>
 * @param pIndex the index of the current parameter
 * @param pDataType the JDBC parameter data type
 * @exception PersistentSessionException on unrecognized parameter data type
 */
public StoredProcedureParam(int pIndex, int pDataType)
  throws PersistentSessionException
{
  // This path assigns the index directly and skips the check in setParamIndex, so 0 or negative
  // indexes are accepted.
  paramIndex = pIndex;
  paramDataTypeJDBC = pDataType;
  // An unrecognized JDBC code throws, so no object is built without a Java type name.
  paramDataTypeJavaObj = this.getDataType(pDataType);
}

/**
 * Function: StoredProcedureParam
 * <p>
 * Description: Initialize the StoredProcedure parameter data structure.
 * </p>
 * @param pIndex the index of the current parameter
 * @param pDataType the JDBC parameter data type
 * @param pValue the java parameter value
 * @exception PersistentSessionException on unrecognized parameter data type
 */
public StoredProcedureParam(int pIndex, int pDataType, Object pValue)
  throws PersistentSessionException
{
  this(pIndex,pDataType);
  paramValue = pValue;
}

/**
 * Function: StoredProcedureParam
 * <p>
 * Description: Initialize the StoredProcedure parameter data structure.
 * </p>
 * @param pIndex the index of the current parameter
 * @param pDataType the JDBC parameter data type
 * @param pValue the java parameter value
 * @param pParamType the parameter type
 * @exception PersistentSessionException on unrecognized parameter data type
 */
public StoredProcedureParam(int pIndex, int pDataType, Object pValue, String pParamType)
  throws PersistentSessionException
{
  this(pIndex,pDataType,pValue);
  paramIOType = pParamType;
}

/**
 * Function: StoredProcedureParam
 * <p>
 * Description: Initialize the StoredProcedure parameter data structure.
 * </p>
 * @param pIndex the index of the current parameter
 * @param pDataType the JDBC parameter data type
 * @param pValue the java parameter value
 * @param pParamType the parameter type
 * @param pParamName the parameter name
 * @exception PersistentSessionException on unrecognized parameter data type
 */
public StoredProcedureParam(int pIndex, int pDataType, Object pValue,
                            String pParamType, String pParamName)
  throws PersistentSessionException
{
  this(pIndex,pDataType,pValue,pParamType);
  paramName = pParamName;
}

/**
 * Function: getDataType
 * <p>
 * Description: Map a Java parameter data type to its JDBC data type.
 * </p>
 * @param pDataType the java parameter data type
 * @return int the JDBC data type
 * @exception PersistentSessionException on unrecognized parameter data type
 */
public int getDataType(String pDataType) throws PersistentSessionException
{
  // Comparison ignores case, so "string" and "STRING" both map to VARCHAR. A null name throws
  // NullPointerException.
  int dataTypeJDBC = -1;

    if (pDataType.equalsIgnoreCase(this.DATA_TYPE_STRING))
    {
      dataTypeJDBC = java.sql.Types.VARCHAR;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_INTEGER))
    {
      dataTypeJDBC = java.sql.Types.INTEGER;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_DOUBLE))
    {
      dataTypeJDBC = java.sql.Types.DOUBLE;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_FLOAT))
    {
      // Float maps to REAL, the single-precision JDBC type. FLOAT in JDBC is double precision.
      dataTypeJDBC = java.sql.Types.REAL;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_BOOLEAN))
    {
      dataTypeJDBC = java.sql.Types.BIT;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_TIME))
    {
      dataTypeJDBC = java.sql.Types.TIME;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_DATE))
    {
      dataTypeJDBC = java.sql.Types.DATE;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_TIMESTAMP))
    {
      dataTypeJDBC = java.sql.Types.TIMESTAMP;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_BIG_DECIMAL))
    {
      dataTypeJDBC = java.sql.Types.NUMERIC;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_LONG_INTEGER))
    {
      dataTypeJDBC = java.sql.Types.BIGINT;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_BINARY))
    {
      // Byte arrays map to BINARY in this direction. VARBINARY and LONGVARBINARY come back only on
      // the reverse mapping.
      dataTypeJDBC = java.sql.Types.BINARY;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_CLOB))
    {
      dataTypeJDBC = java.sql.Types.CLOB;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_BLOB))
    {
      dataTypeJDBC = java.sql.Types.BLOB;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_ARRAY))
    {
      dataTypeJDBC = java.sql.Types.ARRAY;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_STRUCT))
    {
      dataTypeJDBC = java.sql.Types.STRUCT;
    }
    else if (pDataType.equalsIgnoreCase(this.DATA_TYPE_REF))
    {
      dataTypeJDBC = java.sql.Types.REF;
    }
    else
    {
      throw new PersistentSessionException(
              CxContext.msgs.generateMsg(
              16220,
              6,
              pDataType
      ));

    }

  return (dataTypeJDBC);
}

/**
 * Function: getDataType
 * <p>
 * Description: Map a JDBC parameter data type to its Java data type.
 * </p>
 * @param pDataType the JDBC parameter data type
 * @return String the Java data type
 * @exception PersistentSessionException on unrecognized parameter data type
 */
public String getDataType(int pDataType) throws PersistentSessionException
{
  // The mapping is many-to-one, so a round trip can change the code. For example, CHAR gives
  // "String", which maps back to VARCHAR.
  String dataTypeJavaObj = null;

    //DATA_TYPE_STRING
    if ( (pDataType == java.sql.Types.VARCHAR) ||
         (pDataType == java.sql.Types.CHAR) ||
         (pDataType == java.sql.Types.LONGVARCHAR )  )
    {
      dataTypeJavaObj = this.DATA_TYPE_STRING;
    }
    //DATA_TYPE_INT
    else if ( (pDataType == java.sql.Types.INTEGER) ||
              (pDataType == java.sql.Types.TINYINT) ||
              (pDataType == java.sql.Types.SMALLINT) ||
              (pDataType == java.sql.Types.TINYINT) )
    {
      dataTypeJavaObj = this.DATA_TYPE_INTEGER;
    }
    //DATA_TYPE_DOUBLE
    else if ( (pDataType == java.sql.Types.DOUBLE) ||
              (pDataType == java.sql.Types.FLOAT) )
    {
      dataTypeJavaObj = this.DATA_TYPE_DOUBLE;
    }
    //DATA_TYPE_FLOAT
    else if (pDataType == java.sql.Types.REAL)
    {
      dataTypeJavaObj = this.DATA_TYPE_FLOAT;
    }
    //DATA_TYPE_BOOLEAN
    else if (pDataType == java.sql.Types.BIT)
    {
      dataTypeJavaObj = this.DATA_TYPE_BOOLEAN;
    }
    //DATA_TYPE_TIME
    else if (pDataType == java.sql.Types.TIME)
    {
      dataTypeJavaObj = this.DATA_TYPE_TIME;
    }
    //DATA_TYPE_DATE
    else if (pDataType == java.sql.Types.DATE)
    {
      dataTypeJavaObj = this.DATA_TYPE_DATE;
    }
    //DATA_TYPE_TIMESTAMP
    else if (pDataType == java.sql.Types.TIMESTAMP)
    {
      dataTypeJavaObj = this.DATA_TYPE_TIMESTAMP;
    }
    //DATA_TYPE_BIG_DECIMAL
    else if ( (pDataType == java.sql.Types.DECIMAL) ||
              (pDataType == java.sql.Types.NUMERIC ) )
    {
      dataTypeJavaObj = this.DATA_TYPE_BIG_DECIMAL;
    }
    //DATA_TYPE_LONG_INTEGER
    else if (pDataType == java.sql.Types.BIGINT)
    {
      dataTypeJavaObj = this.DATA_TYPE_LONG_INTEGER;
    }
    //DATA_TYPE_BINARY
    else if ( (pDataType == java.sql.Types.BINARY ) ||
              (pDataType == java.sql.Types.VARBINARY ) ||
              (pDataType == java.sql.Types.LONGVARBINARY) )
    {
      dataTypeJavaObj = this.DATA_TYPE_BINARY;
    }
    //DATA_TYPE_CLOB
    else if (pDataType == java.sql.Types.CLOB)
    {
      dataTypeJavaObj = this.DATA_TYPE_CLOB;
    }
    //DATA_TYPE_BLOB
    else if (pDataType == java.sql.Types.BLOB)
    {
      dataTypeJavaObj = this.DATA_TYPE_BLOB;
    }
    //DATA_TYPE_ARRAY
    else if (pDataType == java.sql.Types.ARRAY )
    {
      dataTypeJavaObj = this.DATA_TYPE_ARRAY;
    }
    //DATA_TYPE_STRUCT
    else if (pDataType == java.sql.Types.STRUCT)
    {
      dataTypeJavaObj = this.DATA_TYPE_STRUCT;
    }
    //DATA_TYPE_REF
    else if (pDataType == java.sql.Types.REF )
    {
      dataTypeJavaObj = this.DATA_TYPE_REF;
    }
    else
    {
      throw new PersistentSessionException(
        CxContext.msgs.generateMsg(
          16221,
          6,
          (new Integer(pDataType)).toString()
      ));

    }

  return (dataTypeJavaObj);
}

/**
 * Function: setParamIndex
 * <p>
 * Description: Set the index of the current parameter in the interaction.
 * </p>
 * @param pIndex the index of this parameter
 * @return void
 * @exception PersistentSessionException if the index is less than 1
 */
public void setParamIndex(int pIndex) throws PersistentSessionException
{
  // Indexes are 1-based, as in JDBC parameter positions.
  if (pIndex < 1)
  {
    throw new PersistentSessionException(
        CxContext.msgs.generateMsg(
          16219,
          6,
          (new Integer(pIndex)).toString()
      )
    );
  }

  paramIndex = pIndex;
}

/**
 * Function: getParamIndex
 * <p>
 * Description: Get the index of the current parameter in the interaction.
 * </p>
 * @return int the parameter index
 * @exception None
 */
public int getParamIndex()
{
  return (paramIndex);
}

/**
 * Function: setParamDataTypeJavaObj
 * <p>
 * Description: Set the java parameter data type.
 * </p>
 * @param pDataType the java parameter data type
 * @return void
 * @exception PersistentSessionException on unrecognized parameter data type
 */
public void setParamDataTypeJavaObj(String pDataType)
                                       throws PersistentSessionException
{
  // The name is stored before it is validated, so on an unknown type the old JDBC code stays
  // paired with the new, rejected name.
  paramDataTypeJavaObj = pDataType;
  paramDataTypeJDBC = this.getDataType(pDataType);
}


/**
 * Function: getParamDataTypeJavaObj
 * <p>
 * Description: Get the java parameter data type
 * </p>
 * @return String the java parameter data type
 * @exception None
 */
public String getParamDataTypeJavaObj()
{
  return (paramDataTypeJavaObj);
}

/**
 * Function: setParamDataTypeJDBC
 * <p>
 * Description: Set the JDBC parameter data type.
 * </p>
 * @param pDataType the JDBC parameter data type
 * @return void
 * @exception PersistentSessionException on unrecognized parameter data type
 */
public void setParamDataTypeJDBC(int pDataType)
                                    throws PersistentSessionException
{
  // The code is stored before it is validated, so on an unknown code the old Java name stays
  // paired with the new, rejected code.
  paramDataTypeJDBC = pDataType;
  paramDataTypeJavaObj = this.getDataType(pDataType);
}

/**
 * Function: getParamDataTypeJDBC
 * <p>
 * Description: Get the JDBC parameter data type
 * </p>
 * @return int the JDBC parameter data type
 * @exception None
 */
public int getParamDataTypeJDBC()
{
  return (paramDataTypeJDBC);
}

/**
 * Function: setParamValue
 * <p>
 * Description: Set the parameter value
 * </p>
 * @param pValue the parameter value
 * @return void
 * @exception None
 */
public void setParamValue(Object pValue)
{
  paramValue = pValue;
}

/**
 * Function: getParamValue
 * <p>
 * Description: Get the parameter value
 * </p>
 * @return Object the parameter value
 * @exception None
 */
public Object getParamValue()
{
  return (paramValue);
}

/**
 * Function: setParamIOType
 * <p>
 * Description: Set the parameter IO type
 * </p>
 * @param pParamType the parameter IO type
 * @return void
 * @exception None
 */
public void setParamIOType(String pParamType)
{
  // Any string is accepted; values other than IN, OUT and INOUT are not rejected here.
  paramIOType = pParamType;
}

/**
 * Function: getParamIOType
 * <p>
 * Description: Get the parameter IO type
 * </p>
 * @return String the parameter IO type
 * @exception None
 */
public String getParamIOType()
{
  return (paramIOType);
}

/**
 * Function: setParamName
 * <p>
 * Description: Set the parameter name
 * </p>
 * @param pName the parameter name
 * @return void
 * @exception None
 */
public void setParamName(String pName)
{
  paramName = pName;
}

/**
 * Function: getParamName
 * <p>
 * Description: Get the parameter name
 * </p>
 * @return String the parameter name
 * @exception None
 */
public String getParamName()
{
  return (paramName);
}

}
