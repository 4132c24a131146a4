/*
 * Numeric codes for the direction of a stored procedure parameter, passed as paramType to
 * CwDBStoredProcedureParam.
 */
package PrineVel.CwDBConnection;

public interface CwDBConstants
{
    public static final String copyrights =
        "Licensed Material - Property of IBM "+
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
        "US Government Users Restricted Rights - Use, duplication or"+
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    // stored procedure parameter types
    public static final int PARAM_IN = 0;
    /**
     * These values double as indexes into CwDBStoredProcedureParam's PARAM_VALUES, so 1 gives
     * "OUT"; both must keep the same order.
     */
    public static final int PARAM_OUT = 1;
    public static final int PARAM_INOUT = 2;
}
