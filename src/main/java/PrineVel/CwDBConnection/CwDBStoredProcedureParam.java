/*
 * Holds one stored procedure parameter: a direction code from CwDBConstants, a text tag naming the
 * Java type of the value, and the value itself. Each typed constructor picks the matching
 * DATA_TYPE tag and delegates to the general three-argument constructor, and the primitive
 * overloads box first and then go through their wrapper overload. Only the value can change after
 * construction, through setValue.
 */
package PrineVel.CwDBConnection;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;

public class CwDBStoredProcedureParam
{
    public static final String copyrights =
        "Licensed Material - Property of IBM "+
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
        "US Government Users Restricted Rights - Use, duplication or"+
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    // Possible data types for the stored procedure parameter:
    public static final String DATA_TYPE_STRING = "String";
    public static final String DATA_TYPE_INTEGER = "Integer";
    public static final String DATA_TYPE_DOUBLE = "Double";
    public static final String DATA_TYPE_FLOAT = "Float";
    public static final String DATA_TYPE_BOOLEAN = "Boolean";
    /**
     * The wrapper tags are simple names such as "Integer", while the time, date, timestamp and
     * BigDecimal tags are fully qualified class names, so compare tags with these constants rather
     * than with a class name.
     */
    public static final String DATA_TYPE_TIME = "java.sql.Time";
    public static final String DATA_TYPE_DATE = "java.sql.Date";
    public static final String DATA_TYPE_TIMESTAMP = "java.sql.Timestamp";
    public static final String DATA_TYPE_BIG_DECIMAL = "java.math.BigDecimal";
    /**
     * Tagged "Long"; only the Long constructor below sets it.
     */
    public static final String DATA_TYPE_LONG_INTEGER = "Long";
    public static final String DATA_TYPE_BINARY = "byte[]";
    public static final String DATA_TYPE_CLOB = "Clob";
    public static final String DATA_TYPE_BLOB = "Blob";
    public static final String DATA_TYPE_ARRAY = "Array";
    public static final String DATA_TYPE_STRUCT = "Struct";
    public static final String DATA_TYPE_REF = "Ref";

    //-----------------------------------------------+
    // JDBC Type   |   JAVA Type                     |
    //-----------------------------------------------+
    // BIT         |   boolean                       |
    //-----------------------------------------------+
    // SMALLINT    |                                 |
    // INTEGER     |   int                           |
    //-----------------------------------------------+

    // BIGINT      |                                 |
    //-----------------------------------------------+
    // REAL        |   float                         |
    //-----------------------------------------------+
    // FLOAT       |   float or double               |
    //-----------------------------------------------+
    // DOUBLE      |   double                        |
    //-----------------------------------------------+
    // DECIMAL     |                                 |
    // NUMERIC     |   java.math.BigDecimal          |
    //-----------------------------------------------+
    // CHAR        |                                 |
    // VARCHAR     |                                 |
    // LONGVARCHAR |   java.lang.String              |
    //-----------------------------------------------+
    // DATE        |   java.sql.Date                 |
    //-----------------------------------------------+
    // TIME        |   java.sql.Time                 |
    //-----------------------------------------------+
    // TIMESTAMP   |   java.sql.Timestamp            |
    //-----------------------------------------------+
    // BINARY      |                                 |
    // VARBINARY   |   byte[]                        |
    // LONGVARBIN. |                                 |
    //-----------------------------------------------+
    // BLOB        |                                 |
    //-----------------------------------------------+
    // CLOB        |                                 |
    //-----------------------------------------------+
    // TINYINT     |   byte (1 byte)                 |
    //-----------------------------------------------+
    // NULL        |   NULL                          |
    //-----------------------------------------------+


    // Possible parameter types for the stored procedure:
    private final static String[] PARAM_VALUES = new String[]{ "IN", "OUT", "INOUT" };

    /**
     * Direction code, used by getParamTypeText as an index into PARAM_VALUES; any value outside 0
     * to 2 makes that method throw ArrayIndexOutOfBoundsException.
     */
    private int m_paramType;
    /**
     * Set only by a constructor; the general constructor accepts any string without checking it
     * against the value.
     */
    private String m_dataType;
    /**
     * May be null; the tag reflects which overload was chosen, not the runtime class of this
     * object.
     */
    private Object m_value;


    //-------------------------------------
    // Constructors for this class
    //-------------------------------------

    public CwDBStoredProcedureParam(int paramType, String dataType, Object objValue)
    {
        m_paramType = paramType; // possible values: { CwDBConstants.PARAM_IN, CwDBConstants.PARAM_OUT, CwDBConstants.PARAM_INOUT };
        m_dataType = dataType;
        m_value = objValue;
    }


    public CwDBStoredProcedureParam( int paramType, String strValue )
    {
        // String values get DATA_TYPE_STRING; the other typed constructors follow the same pattern
        // with their own tag.
        this( paramType, DATA_TYPE_STRING, strValue );
    }

    public CwDBStoredProcedureParam( int paramType, Integer intValue )
    {
        this( paramType, DATA_TYPE_INTEGER, intValue );
    }

    public CwDBStoredProcedureParam( int paramType, int intValue )
    {
        // Boxes the int and goes through the Integer overload, so both forms are tagged
        // DATA_TYPE_INTEGER; byte, short and char arguments widen to int and end up here too.
        this( paramType, new Integer( intValue ));
    }

    public CwDBStoredProcedureParam( int paramType, Double doubleValue )
    {
        this( paramType, DATA_TYPE_DOUBLE, doubleValue );
    }

    public CwDBStoredProcedureParam( int paramType, double doubleValue )
    {
        // Boxes to Double, so it gets the same tag as the wrapper overload.
        this( paramType, new Double( doubleValue ));
    }

    public CwDBStoredProcedureParam(int paramType, Float floatValue)
    {
        this( paramType, DATA_TYPE_FLOAT, floatValue );
    }

    public CwDBStoredProcedureParam(int paramType, float floatValue)
    {
        // A primitive long argument also resolves here, because long widens to float before double
        // and there is no long overload, so it is tagged "Float".
        this( paramType, new Float( floatValue ));
    }

    public CwDBStoredProcedureParam( int paramType, Boolean booleanValue )
    {
        this( paramType, DATA_TYPE_BOOLEAN, booleanValue );
    }

    public CwDBStoredProcedureParam(int paramType, boolean booleanValue)
    {
        this( paramType, new Boolean( booleanValue ));
    }

    public CwDBStoredProcedureParam(int paramType, Time timeValue)
    {
        this( paramType, DATA_TYPE_TIME, timeValue );
    }

    public CwDBStoredProcedureParam(int paramType, Date dateValue)
    {
        this( paramType, DATA_TYPE_DATE, dateValue );
    }

    public CwDBStoredProcedureParam(int paramType, Timestamp timestampValue)
    {
        this( paramType, DATA_TYPE_TIMESTAMP, timestampValue );
    }

    public CwDBStoredProcedureParam(int paramType, BigDecimal bigDecimalValue )
    {
        this( paramType, DATA_TYPE_BIG_DECIMAL, bigDecimalValue );
    }

    /**
     * Only a boxed Long gets DATA_TYPE_LONG_INTEGER.
     */
    public CwDBStoredProcedureParam(int paramType, Long longValue)
    {
        this( paramType, DATA_TYPE_LONG_INTEGER, longValue );
    }

    public CwDBStoredProcedureParam(int paramType, byte[] byteValue)
    {
        // The array reference is stored as given, so later changes to that array show through
        // getValue.
        this( paramType, DATA_TYPE_BINARY, byteValue );
    }

    public CwDBStoredProcedureParam(int paramType, Blob blobValue)
    {
        this( paramType, DATA_TYPE_BLOB, blobValue);
    }

    public CwDBStoredProcedureParam(int paramType, Clob clobValue)
    {
        this( paramType, DATA_TYPE_CLOB, clobValue);
    }

    public CwDBStoredProcedureParam(int paramType, Array arrayValue)
    {
        this( paramType, DATA_TYPE_ARRAY, arrayValue);
    }

    public CwDBStoredProcedureParam(int paramType, Struct structValue)
    {
        this( paramType, DATA_TYPE_STRUCT, structValue);
    }

    public int getParamType()
    {
        return m_paramType;
    }

    public String getParamTypeText()
    {
        // Maps the code to text by array position, for example PARAM_INOUT (2) gives "INOUT".
        return( PARAM_VALUES[m_paramType] );
    }

    public String getDataType()
    {
        return( m_dataType );
    }

    public Object getValue()
    {
        return( m_value );
    }

    public void setValue(Object objValue)
    {
        // Replaces only the value; the tag stays as the constructor set it, so storing an object
        // of another class leaves getDataType reporting the old tag.
        m_value = objValue;
    }
}
