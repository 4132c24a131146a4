package PrineVel.PersistentServices;

/**
  *  This interface defines data types that can be used when performing
  *  an SQL statement or SQL prepared statement.
  *
  */

public interface CxSqlDataType
{
    String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    /**
     * -1 lies outside the type codes 0 to 10 below, so an untyped CxSqlNull can be told apart from
     * any real type.
     */
    int INVALID_TYPE_NUM = -1;

    int OBJECT = 0;
    int BOOLEAN = 1;
    int INTEGER = 2;
    int FLOAT = 3;
    int DOUBLE = 4;
    int STRING = 5;
    int DATE = 6;
    int LONGTEXT = 7;
    int LONGVARCHAR = 8;
    int LONGVARBINARY = 9;
    int BLOB = 10;
}
