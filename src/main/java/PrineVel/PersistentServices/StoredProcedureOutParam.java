package PrineVel.PersistentServices;

/**
* This is class contains a single output parameter of a stored procedure.
* It contains the output parameter index, data type, and value.
*/
public class StoredProcedureOutParam {

    public static final String copyrights =
            "Licensed Material - Property of Acme " +
            "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. " +
            "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or" +
            "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";
  /**
   * The index of this output argument
   */
  int parameterIndex;
  /**
   * Data type name, stored as given without checking against any list.
   */
  String dataType;
  /**
   * Null until setValue is called, usually after the procedure has run.
   */
  Object value;

  /**
   * Function: StoredProcedureOutParam
   * <p>
   * Description: Initialize a StoredProcedure Out parameter.
   * </p>
   * @param pIndex the index of this output parameter
   * @param pDataType the output parameter data type
   */
  public StoredProcedureOutParam(int pIndex, String pDataType)
  {
    // Unlike StoredProcedureParam, no range check is applied to the index here, so 0 or negative
    // values are kept.
    setParameterIndex(pIndex);
    setDataType(pDataType);
  }

  /**
   * Function: setParameterIndex
   * <p>
   * Description: Set the index of this output parameter.
   * </p>
   * @param pIndex the index of this output parameter
   * @return void
   * @exception None
   */
  public void setParameterIndex(int pIndex)
  {
     parameterIndex = pIndex;
  }

  /**
   * Function: getParameterIndex
   * <p>
   * Description: Get the index of this output parameter.
   * </p>
   * @return int the output parameter index
   * @exception None
   */
  public int getParameterIndex()
  {
     return parameterIndex;
  }

  /**
   * Function: setDataType
   * <p>
   * Description: Set the data type of this output parameter.
   * </p>
   * @param pDataType the data type of this output parameter
   * @return void
   * @exception None
   */
  public void setDataType(String pDataType)
  {
     dataType = pDataType;
  }

  /**
   * Function: getDataType
   * <p>
   * Description: Get the data type of this output parameter.
   * </p>
   * @return String the data type of the output parameter
   * @exception None
   */
  public String getDataType()
  {
     return dataType;
  }

  /**
   * Function: setValue
   * <p>
   * Description: Set the value of this output parameter.
   * </p>
   * @param pValue the value of this output parameter
   * @return void
   * @exception None
   */
  public void setValue(Object pValue)
  {
    // Any object is accepted, and nothing checks that it matches dataType.
    value = pValue;
  }

  /**
   * Function: getValue
   * <p>
   * Description: Get the value of this output parameter.
   * </p>
   * @return Object the value of the output parameter
   * @exception None
   */
  public Object getValue()
  {
    return value;
  }
}
