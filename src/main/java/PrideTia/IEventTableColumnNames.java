/*
 * Holds five table column names as public mutable string fields and gives the value a text form
 * and field-by-field equality. Values are built empty or from all five names in one constructor
 * call. Nothing validates the names, so any field may be null.
 */
package PrideTia;

/** 
 * A structure that defines the column names to be used in the database 
 * table that holds event information. The column names can be unique per
 * server instance.
 */

public final class IEventTableColumnNames implements org.omg.CORBA.portable.IDLEntity
{
  
   /** 
    * Represents the column name for the connector column.
    */
  
  public java.lang.String columnNameConnector;
   /** 
    * Represents the column name for the date/time stamp column
    */
  
  public java.lang.String columnNameDateTime;
   /** 
    * Represents the column name for the business object column.
    */
  
  public java.lang.String columnNameBusObj;
   /** 
    * Represents the column name for the verb column.
    */
  
  public java.lang.String columnNameVerb;
   /** 
    * Represents the column name for the owner column.
    */
  
  public java.lang.String columnNameOwner;
  
  /**
   * Leaves every field null until it is assigned directly.
   */
  public IEventTableColumnNames () {
  } // ctor
  
  /**
   * Arguments map to fields in declaration order: connector, date/time, business object, verb,
   * owner.
   */
  public IEventTableColumnNames (java.lang.String _columnNameConnector, java.lang.String _columnNameDateTime, java.lang.String _columnNameBusObj, java.lang.String _columnNameVerb, java.lang.String _columnNameOwner) {
    columnNameConnector = _columnNameConnector;
    columnNameDateTime = _columnNameDateTime;
    columnNameBusObj = _columnNameBusObj;
    columnNameVerb = _columnNameVerb;
    columnNameOwner = _columnNameOwner;
  } // ctor
  
  public String toString() {
    // Writes each field as its Java type and name, wrapping non-null values in double quotes; a
    // null field prints as the bare word null.
    StringBuffer __result__ = new StringBuffer("struct PrideTia.IEventTableColumnNames {");
    __result__.append("\n");
    __result__.append("java.lang.String columnNameConnector=");
    // Appending a null String to a StringBuffer adds the four characters null. Example: a
    // connector name CONN gives the line java.lang.String columnNameConnector="CONN", while a null
    // one gives java.lang.String columnNameConnector=null.
    __result__.append((columnNameConnector != null ? '\"' + columnNameConnector + '\"' : null));
    __result__.append(",\n");
    __result__.append("java.lang.String columnNameDateTime=");
    __result__.append((columnNameDateTime != null ? '\"' + columnNameDateTime + '\"' : null));
    __result__.append(",\n");
    __result__.append("java.lang.String columnNameBusObj=");
    __result__.append((columnNameBusObj != null ? '\"' + columnNameBusObj + '\"' : null));
    __result__.append(",\n");
    __result__.append("java.lang.String columnNameVerb=");
    __result__.append((columnNameVerb != null ? '\"' + columnNameVerb + '\"' : null));
    __result__.append(",\n");
    __result__.append("java.lang.String columnNameOwner=");
    __result__.append((columnNameOwner != null ? '\"' + columnNameOwner + '\"' : null));
    __result__.append("\n");
    __result__.append("}");
    return __result__.toString();
  } // toString
  
  public boolean equals (Object obj) {
    // The same instance short-circuits to true; null and any object that is not an
    // IEventTableColumnNames compare unequal.
    if (this == obj)
      return true;
    if (obj  == null)
      return false;
    if (obj instanceof IEventTableColumnNames) {
      IEventTableColumnNames o = (IEventTableColumnNames)obj;
      // Two nulls count as equal and null against a non-null string as unequal; otherwise
      // String.equals decides, so the comparison is case-sensitive. Fields are tested in
      // declaration order, and the first mismatch returns false without checking the rest.
      boolean _columnNameConnector_equal = ((columnNameConnector == o.columnNameConnector) || (((columnNameConnector != null) && (o.columnNameConnector != null)) && (o.columnNameConnector.equals(columnNameConnector))));
      if (_columnNameConnector_equal) {
        boolean _columnNameDateTime_equal = ((columnNameDateTime == o.columnNameDateTime) || (((columnNameDateTime != null) && (o.columnNameDateTime != null)) && (o.columnNameDateTime.equals(columnNameDateTime))));
        if (_columnNameDateTime_equal) {
          boolean _columnNameBusObj_equal = ((columnNameBusObj == o.columnNameBusObj) || (((columnNameBusObj != null) && (o.columnNameBusObj != null)) && (o.columnNameBusObj.equals(columnNameBusObj))));
          if (_columnNameBusObj_equal) {
            boolean _columnNameVerb_equal = ((columnNameVerb == o.columnNameVerb) || (((columnNameVerb != null) && (o.columnNameVerb != null)) && (o.columnNameVerb.equals(columnNameVerb))));
            if (_columnNameVerb_equal) {
              boolean _columnNameOwner_equal = ((columnNameOwner == o.columnNameOwner) || (((columnNameOwner != null) && (o.columnNameOwner != null)) && (o.columnNameOwner.equals(columnNameOwner))));
              // Reaching here means the first four fields matched, so the owner comparison alone
              // decides the result.
              return _columnNameOwner_equal;
            } else
              return false;
          } else
            return false;
        } else
          return false;
      } else
        return false;
    } else
      return false;
  } // equals
  
} // class IEventTableColumnNames
