/*
 * Converts values among a small set of types, each named by an int code (integer, String, float,
 * double, boolean, date, long text), and reports whether moving data from one type to another is
 * allowed. Type names reach a code through type(), and runtime objects through getType(Object).
 * isOKToConvert then reads a fixed matrix whose rows are source types and whose columns are target
 * types. The Object-taking to* methods accept boxed Integer, Float, Double and String inputs, plus
 * Boolean for toString and toBoolean. Any other class, including null, fails the instanceof tests
 * and ends in DtpIncompatibleFormatException. Every method is static and none writes shared state,
 * so calls need no particular order.
 */
package PrineVel.Dtp;

import PrineVel.CxContext;
import PrineVel.Exceptions.DtpIncompatibleFormatException;

/**
* This class conducts the data type conversions. It also contains the
* data type constants themselves.
* 
*/
public class DtpDataConversion {//## attribute copyrights 

    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    //## attribute OKTOCONVERT 
    public static final int OKTOCONVERT = 0; // this is a status constant

        //## attribute POTENTIALDATALOSS 
    public static final int POTENTIALDATALOSS = 1; // this is a status constant

        //## attribute CANNOTCONVERT 
    public static final int CANNOTCONVERT = 2; // this is a status constant

        //## attribute OK_TO_CONVERT_CODE 
    private static final int OK_TO_CONVERT_CODE = OKTOCONVERT; // this is a status constant

    //## attribute POTENTIAL_LOSS_CODE 
    private static final int POTENTIAL_LOSS_CODE = POTENTIALDATALOSS; // this is a status constant

    //## attribute CANNOT_CONVERT_CODE 
    private static final int CANNOT_CONVERT_CODE = CANNOTCONVERT; // this is a status constant

    //## attribute INTEGER_TYPE 
    public static final int INTEGER_TYPE = 0; // this constant is used to represent itself the integer data type

    //## attribute STRING_TYPE 
    public static final int STRING_TYPE = 1; // this constant is used to represent itself the String data type

    //## attribute FLOAT_TYPE 
    public static final int FLOAT_TYPE = 2; // this constant is used to represent itself the Float data type

    //## attribute DOUBLE_TYPE 
    public static final int DOUBLE_TYPE = 3; // this constant is used to represent itself the Double data type

    //## attribute BOOL_TYPE 
    public static final int BOOL_TYPE = 4; // this constant is used to represent itself the Boolean data type

    //## attribute DATE_TYPE 
    public static final int DATE_TYPE  = 5; 

    //## attribute LONGTEXT_TYPE 
    public static final int LONGTEXT_TYPE  = 6; 
    
    //## attribute UNKNOWN_TYPE 
    public static final int UNKNOWN_TYPE = 999; // this constant is used to represent the unknown data type

    //## attribute NUMBER_OF_DATA_TYPES 
    private static final int NUMBER_OF_DATA_TYPES = LONGTEXT_TYPE + 1;  //compute the number of data type

    //## attribute conversionMatrix 
    private static int[][] conversionMatrix = {
	{OKTOCONVERT, OKTOCONVERT, OKTOCONVERT, OKTOCONVERT, CANNOTCONVERT, CANNOTCONVERT, OKTOCONVERT} /*integer*/, 
	{POTENTIALDATALOSS, OKTOCONVERT, POTENTIALDATALOSS, POTENTIALDATALOSS, POTENTIALDATALOSS, POTENTIALDATALOSS, OKTOCONVERT} /*String*/, 
	{POTENTIALDATALOSS, OKTOCONVERT, OKTOCONVERT, OKTOCONVERT, CANNOTCONVERT, CANNOTCONVERT, OKTOCONVERT} /*Float*/, 
	{POTENTIALDATALOSS, OKTOCONVERT , POTENTIALDATALOSS, OKTOCONVERT, CANNOTCONVERT, CANNOTCONVERT, OKTOCONVERT} /*Double*/, 
	{CANNOTCONVERT, OKTOCONVERT, CANNOTCONVERT, CANNOTCONVERT, OKTOCONVERT, CANNOTCONVERT, OKTOCONVERT} /*Boolean*/, 
	{CANNOTCONVERT, OKTOCONVERT, CANNOTCONVERT, CANNOTCONVERT, CANNOTCONVERT, OKTOCONVERT, OKTOCONVERT} /*Date*/, 
	{POTENTIALDATALOSS, POTENTIALDATALOSS, POTENTIALDATALOSS, POTENTIALDATALOSS, POTENTIALDATALOSS, POTENTIALDATALOSS, OKTOCONVERT} /*LongText*/ 
    };

   
    //## operation isOKToConvert(String,String) 
    public static int isOKToConvert( String from , String to ) {
	//#[ operation isOKToConvert(String,String) 
	return isOKToConvert(type(from), type(to));
	//#]
    }
   
    
    //## operation isOKToConvert(int,int) 
    public static int isOKToConvert( int from,  int to ) {
	//#[ operation isOKToConvert(int,int) 
	// bound check
	// this check is to ensure the data type is within the data type specified
	if (from >= NUMBER_OF_DATA_TYPES  || from < 0 ||
	    to >= NUMBER_OF_DATA_TYPES || to < 0)
	    return CANNOTCONVERT;

	// The row is the source type and the column is the target. For example,
	// isOKToConvert("String", "Integer") maps to codes 1 and 0 and reads row 1, column 0, giving
	// POTENTIALDATALOSS, while Boolean to Integer (row 4, column 0) gives CANNOTCONVERT. An
	// unrecognised name becomes UNKNOWN_TYPE (999), which fails the bounds check above and returns
	// CANNOTCONVERT. A new type code needs both a new row and a new column, because
	// NUMBER_OF_DATA_TYPES is derived from LONGTEXT_TYPE.
	return conversionMatrix[from][to];
	//#]
    }

    //## operation toString(Object) 
    public  static String toString(Object val) throws DtpIncompatibleFormatException {
    //#[ operation toString(Object)
         if ( (val instanceof Integer)       ||
              (val instanceof Double)        ||
              (val instanceof Float)         ||
              (val instanceof Boolean)       ||
              (val instanceof String) 
            )
 		    return val.toString();
         else
              throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201,
				     6, "Unknown", "String"));
    //#]
    }

    //## operation toString(int) 
    public  static String toString(int val) {
    //#[ operation toString(int)
 		return new Integer(val).toString();
    //#]
    }

    //## operation toString(double) 
    public  static String toString(double val) {
    //#[ operation toString(double)
 		return new Double(val).toString();
    //#]
    }

    //## operation toString(float) 
    public  static String toString(float val) {
    //#[ operation toString(float)
 		return new Float(val).toString();
    //#]
    }
    //## operation toString(boolean) 
    public  static String toString(boolean val) {
    //#[ operation toString(boolean)
 	    return new Boolean(val).toString();
    //#]
    }

    //## operation toBoolean(Object) 
    public  static Boolean toBoolean(Object val) throws DtpIncompatibleFormatException{
        //#[ operation toBoolean(Object)
        if (val instanceof java.lang.String) {
            // Boolean(String) is true only for "true" in any letter case. Text such as "yes", "1"
            // or "" gives false without an exception, so the error branch below is reached only by
            // non-String, non-Boolean input.
            return new java.lang.Boolean((String)val);
        }
        else if( val instanceof java.lang.Boolean)  {
            // A Boolean input is returned as the same instance, not rebuilt.
            return (java.lang.Boolean)val;
	}
        else 
            throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "Unknown", "Boolean"));
        //#]
    }

    //## operation toBoolean(boolean) 
    public  static Boolean toBoolean(boolean val) {
    //#[ operation toBoolean(boolean)
    	return new Boolean (val);
    //#]
    }

    //## operation toPrimitiveBoolean(Object) 
    public  static boolean toPrimitiveBoolean(Object val) throws DtpIncompatibleFormatException {
    //#[ operation toPrimitiveBoolean(Object)
	return (toBoolean(val)).booleanValue();
    //#]
    }

    //## operation toInteger(Object) 
    public  static Integer toInteger(Object val) throws DtpIncompatibleFormatException{
    //#[ operation toInteger(Object)
        if (val instanceof java.lang.Integer) {
            // An Integer is passed through unchanged; only the other branches create a new object.
            return (java.lang.Integer)val;
        }
        else if (val instanceof java.lang.Float) {
	      // Float and Double inputs are handled separately because each needs its own cast before
	      // intValue can be called.
	      Float tempVal = (java.lang.Float)val;
            // intValue truncates toward zero: 3.9f becomes 3 and -3.9f becomes -3. NaN becomes 0,
            // and values outside the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
            return new java.lang.Integer(tempVal.intValue());
        }	
	else if(val instanceof java.lang.Double ){
   	    Double tempVal = (java.lang.Double)val;
            // Same truncation and clamping as the Float branch, applied to a double.
            return new java.lang.Integer(tempVal.intValue());
        }
	else if( val instanceof java.lang.String ) {
	    // Text is parsed as a Double rather than an Integer so that decimal and exponent forms are
	    // accepted: "12.7" gives 12 and "1e3" gives 1000. Surrounding whitespace is tolerated by
	    // the Double parser.
	    try {
		java.lang.Double tempVal = new java.lang.Double((String)val);
		return new java.lang.Integer(tempVal.intValue());
            } catch (NumberFormatException e) {
                // The parse failure is rethrown as the layer's own exception with the offending
                // text in the message, so callers catch one exception type for every bad input.
                throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "String:"+val, "Integer"));
			}
    		}
        else 
            throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "Unknown", "Integer"));
    //#]
    }

    //## operation toInteger(float) 
    public  static Integer toInteger(float val) {
    //#[ operation toInteger(float)
    	java.lang.Float tempVal = new java.lang.Float(val);
	// Boxing exists only to call intValue; the result matches an (int) cast, truncating and
	// clamping the same way.
	return new java.lang.Integer(tempVal.intValue());
    //#]
    }

    //## operation toInteger(double) 
    public  static Integer toInteger(double val) {
    //#[ operation toInteger(double)
    	java.lang.Double tempVal = new java.lang.Double(val);
	// Same truncation as toInteger(float), for double input.
	return new java.lang.Integer(tempVal.intValue());
    //#]
    }

    //## operation toInteger(int) 
    public  static Integer toInteger(int val) {
    //#[ operation toInteger(int)
    	return new Integer(val);
    //#]
    }

    //## operation toFloat(Object) 
    public  static Float toFloat(Object val) throws DtpIncompatibleFormatException{
    //#[ operation toFloat(Object)
         if ( val instanceof java.lang.Float ) {
            // A Float is returned as the same instance.
            return (java.lang.Float)val;
         }
	else if ( val instanceof java.lang.Integer ) {
            java.lang.Integer tempVal = (java.lang.Integer)val;
            // int to float can lose precision above 2^24: 16777217 becomes 16777216.0f.
            return new java.lang.Float(tempVal.floatValue());
         } 
	else if( val instanceof java.lang.Double ) {
            Double tempVal = (Double) val;
            // Narrowing rounds to the nearest float. Magnitudes beyond Float.MAX_VALUE become
            // Infinity rather than raising an error.
            return new Float(tempVal.floatValue());
         } 
	else if( val instanceof java.lang.String ) {
	    try {
	    	// Unlike toInteger, text is parsed straight to Float, so "1.5" keeps its fraction.
	    	// Non-numeric text such as "abc" throws NumberFormatException, which is mapped below.
	    	return new Float((String)val);
            } catch (NumberFormatException e) {
            throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "String:"+val, "Float"));
			}
		}
        else 
            throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "Unknown", "Float"));
    //#]
    }

    //## operation toFloat(int) 
    public  static Float toFloat(int val) {
    //#[ operation toFloat(int)
    	java.lang.Integer tempVal = new java.lang.Integer(val);
	// Same 2^24 precision limit as the Integer branch of toFloat(Object).
	return new java.lang.Float(tempVal.floatValue());
    //#]
    }

    //## operation toFloat(float) 
    public  static Float toFloat(float val) {
    //#[ operation toFloat(float)
    	return new Float(val);
    //#]
    }

    //## operation toFloat(double) 
    public  static Float toFloat(double val) {
    //#[ operation toFloat(double)
    	return new Float((float)val);
    //#]
    }

    //## operation toDouble(Object) 
    public  static Double toDouble(Object val) throws DtpIncompatibleFormatException {
    //#[ operation toDouble(Object)
         if ( val instanceof java.lang.Double ) {
            // A Double input is returned as the same instance.
            return (java.lang.Double)val;
         }
	else if ( val instanceof java.lang.Integer ) {
            java.lang.Integer tempVal = (java.lang.Integer)val;
            // Every int value is exact as a double, so this branch never loses data.
            return new java.lang.Double(tempVal.doubleValue());
         } 
	else if( val instanceof java.lang.Float  )  {
            java.lang.Float tempVal = (java.lang.Float)val;
            // Widening a float is exact but reveals its binary value: 0.1f becomes
            // 0.10000000149011612.
            return new java.lang.Double(tempVal.doubleValue());
	} 
	else if( val instanceof java.lang.String ) {
	    try {
	    	// Text is parsed directly as a Double. Overflowing text such as "1e400" yields
	    	// Infinity instead of an exception.
	    	return new java.lang.Double((String)val);
            } catch (NumberFormatException e) {
                // Only malformed text reaches here; null never does, because it fails the
                // instanceof String test above.
                throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "String:"+val, "Double"));
			}
		}
        else 
            throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "Unknown", "Double"));
    //#]
    }

    //## operation toDouble(int) 
    public  static Double toDouble(int val) {
    //#[ operation toDouble(int)
    	java.lang.Integer tempVal = new java.lang.Integer(val);
	return new java.lang.Double(tempVal.doubleValue());
    //#]
    }

    //## operation toDouble(double) 
    public  static Double toDouble(double val) {
    //#[ operation toDouble(double)
    	return new Double(val);
    //#]
    }

    //## operation toDouble(float) 
    public  static Double toDouble(float val) {
    //#[ operation toDouble(float)
    	java.lang.Float tempVal = new java.lang.Float(val);
	// Exact widening with the same visible binary expansion as the Float branch above.
	return new java.lang.Double(tempVal.doubleValue());
    //#]
    }

    //## operation toPrimitiveInt(Object) 
    public  static int  toPrimitiveInt(Object val) throws DtpIncompatibleFormatException{
    //#[ operation toPrimitiveInt(Object)
        if (val instanceof java.lang.Integer) {
	      java.lang.Integer tempVal = (java.lang.Integer)val;
            // Same result as toInteger(Object) but without boxing, so callers get a primitive
            // directly.
            return tempVal.intValue();
        }	
	 else if( val instanceof java.lang.Double  ) {
   	    Double tempVal = (Double) val;
            // Truncates toward zero and clamps out-of-range values, as toInteger does.
            return tempVal.intValue();
        }
	else if( val instanceof java.lang.Float ) {
	    Float tempVal = (Float) val;
	        // Float input truncates the same way: 7.99f gives 7.
	        return tempVal.intValue();
            }
	else if( val instanceof java.lang.String ) {
	    try {
		// Text goes through Double so that "-2.5" is accepted and truncated to -2 rather than
		// rejected.
		java.lang.Double tempVal = new java.lang.Double((String)val);
		return tempVal.intValue();
            } catch (NumberFormatException e) {
                // The target name in the message is "int", which tells callers which primitive
                // conversion failed.
                throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "String:"+val, "int"));
			}
    		}
        else 
            throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "Unknown", "int"));
    //#]
    }

    //## operation toPrimitiveInt(float) 
    public  static int  toPrimitiveInt(float val) {
    //#[ operation toPrimitiveInt(float)
    	java.lang.Float tempVal = new java.lang.Float(val);
	// Equivalent to an (int) cast on the float.
	return tempVal.intValue();
    //#]
    }

    //## operation toPrimitiveInt(double) 
    public  static int  toPrimitiveInt(double val) {
    //#[ operation toPrimitiveInt(double)
    	java.lang.Double tempVal = new java.lang.Double(val);
	// Equivalent to an (int) cast on the double.
	return tempVal.intValue();
    //#]
    }

    //## operation toPrimitiveFloat(Object) 
    public  static float toPrimitiveFloat(Object val) throws DtpIncompatibleFormatException{
    //#[ operation toPrimitiveFloat(Object)
        if (val instanceof java.lang.Integer) {
	      Integer tempVal = (Integer) val;
            // int to float rounds values above 2^24, as toFloat does.
            return tempVal.floatValue();
        }
        else if (val instanceof java.lang.Double) {
   	    Double tempVal = (Double) val;
            // Narrowing from double rounds, and overflow gives Infinity.
            return tempVal.floatValue(); }
        else if (val instanceof java.lang.Float) {
            // A Float is unwrapped without any conversion.
            return ((Float)val).floatValue();
            }
	else if( val instanceof java.lang.String ) {
	    try {
		java.lang.Double tempVal = new java.lang.Double((String)val);
		// Text is parsed at double precision and then rounded to float, unlike toFloat(Object),
		// which parses straight to Float.
		return tempVal.floatValue();
            } catch (NumberFormatException e) {
                // The message carries the original text and the target name "float".
                throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "String:"+val, "float"));
			}
    		}
        else 
            throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "Unknown", "float"));
    //#]
    }

    //## operation toPrimitiveFloat(int) 
    public  static float toPrimitiveFloat(int val) {
    //#[ operation toPrimitiveFloat(int)
    	java.lang.Integer tempVal = new java.lang.Integer(val);
	// Same 2^24 precision limit as the Integer branch of toPrimitiveFloat(Object).
	return tempVal.floatValue();
    //#]
    }

    //## operation toPrimitiveFloat(double) 
    public  static float toPrimitiveFloat(double val) {
    //#[ operation toPrimitiveFloat(double)
    	java.lang.Double tempVal = new java.lang.Double(val);
	// Same rounding to float and Infinity on overflow as the Double branch above.
	return tempVal.floatValue();
    //#]
    }

    //## operation toPrimitiveDouble(Object) 
    public  static double  toPrimitiveDouble(Object val) throws DtpIncompatibleFormatException{
    //#[ operation toPrimitiveDouble(Object)
        if (val instanceof java.lang.Integer) {
	      java.lang.Integer tempVal = (java.lang.Integer)val;
            // Exact, because every int fits in a double.
            return tempVal.doubleValue();
        }
        else if (val instanceof java.lang.Double) {
            // A Double is unwrapped without conversion.
            return ((java.lang.Double)val).doubleValue();
	}
        else if (val instanceof java.lang.Float) {
   	    java.lang.Float tempVal = (java.lang.Float)val;
            // Exact widening from float.
            return tempVal.doubleValue(); 
	}
	else if( val instanceof java.lang.String ) {
	    try {
	    	// Double.valueOf trims whitespace and accepts exponent forms, so " 2e2 " gives 200.0.
	    	return Double.valueOf((String)val).doubleValue();
            } catch (NumberFormatException e) {
                // Malformed text is reported with the target name "double".
                throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "String:"+val, "double"));
			}
		}
        else 
            throw new DtpIncompatibleFormatException(CxContext.msgs.generateMsg(16201, 6, "Unknown", "double"));
    //#]
    }

    //## operation toPrimitiveDouble(int) 
    public  static double  toPrimitiveDouble(int val) {
    //#[ operation toPrimitiveDouble(int)
    	java.lang.Integer tempVal = new java.lang.Integer(val);
	// Exact widening from int.
	return tempVal.doubleValue();
    //#]
    }

    //## operation toPrimitiveDouble(float) 
    public  static double  toPrimitiveDouble(float val) {
    //#[ operation toPrimitiveDouble(float)
    	java.lang.Float tempVal = new java.lang.Float(val);
	// Exact widening from float; 0.1f shows its binary expansion here too.
	return tempVal.doubleValue();
    //#]
    }

    	 
    //## operation type(String) 
    public static int type( String datatype) {
    //#[ operation type(String)
	if (datatype.equalsIgnoreCase("Integer"))
	    return INTEGER_TYPE; 		
 	else if (datatype.equalsIgnoreCase("String"))
	    return STRING_TYPE; 
        else if (datatype.equalsIgnoreCase("Float"))
	    return FLOAT_TYPE;
        else if (datatype.equalsIgnoreCase("Double"))
	    return DOUBLE_TYPE;
        else if (datatype.equalsIgnoreCase("Boolean"))
	    return BOOL_TYPE;
        else if (datatype.equalsIgnoreCase("boolean"))
	    return BOOL_TYPE;
        else if (datatype.equalsIgnoreCase("int"))
	    return INTEGER_TYPE;
        else if (datatype.equalsIgnoreCase("float"))
	    return FLOAT_TYPE;
        else if (datatype.equalsIgnoreCase("double"))
	    return DOUBLE_TYPE;
	else if (datatype.equalsIgnoreCase("Date"))
	    return DATE_TYPE;
	else if (datatype.equalsIgnoreCase("Longtext"))
	    return LONGTEXT_TYPE;
        else
	    return UNKNOWN_TYPE;  
    //#]
    }

    //## operation getType(Object) 
    public static int getType( Object val) {
    //#[ operation getType(Object)
         if ( val instanceof java.lang.Integer )  return  INTEGER_TYPE;
         else if( val instanceof java.lang.String ) return STRING_TYPE; 
	     else if( val instanceof java.lang.Float )  return FLOAT_TYPE;
         else if( val instanceof java.lang.Double ) return DOUBLE_TYPE;
         else if( val instanceof java.lang.Boolean ) return BOOL_TYPE;
         else 	                                     return  UNKNOWN_TYPE;
    //#]
    }	

    //## operation getType(String) 
    public static int getType( String val) {
    //#[ operation getType(String)
	return type( val );
    //#]
    }

	//## operation getType(int) 
    public static int getType(int val) {
    //#[ operation getType(int)
	return INTEGER_TYPE;
    //#]
    }

    //## operation getType(float) 
    public static int getType(float val) {
    //#[ operation getType(float)
	return FLOAT_TYPE;
    //#]
    }

    //## operation getType(double) 
    public static int getType(double val) {
    //#[ operation getType(double)
	return DOUBLE_TYPE;
    //#]
    }

    //## operation getType(boolean) 
    public static int getType(boolean val) {
    //#[ operation getType(boolean)
	return BOOL_TYPE;
    //#]
    }


}
