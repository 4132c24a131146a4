package PrineVel.PersistentServices;

/**
  *  This class defines a null data object for the appropriate object type
  *  using the data types defined by the CxSqlDataType interface.
  *
  */
public class CxSqlNull implements CxSqlDataType
{
    public static final String  copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    private int           typeNum;

   /**
    * A constructor to create an SQL null of the given type.
    */
    public CxSqlNull(int type)
    {
        // The type is stored as given; nothing checks it against the CxSqlDataType codes.
        typeNum = type;
    }

   /**
    * A constructor to create an untyped SQL null.
    */
    public CxSqlNull()
    {
        // An untyped null reports INVALID_TYPE_NUM (-1) from getTypeNum.
        typeNum = INVALID_TYPE_NUM;
    }

   /**
    * method to return type  when returning
    * an SqlDataType NULL object
    */
    public int getTypeNum() { return typeNum; }
}
