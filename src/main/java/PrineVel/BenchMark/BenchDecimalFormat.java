/*
 * Extends DecimalFormat with a helper that pads a formatted number with leading spaces for column
 * output.
 */
package PrineVel.BenchMark;

import PrineVel.CxStringBuffer;

import java.text.DecimalFormat;

public class BenchDecimalFormat
    extends DecimalFormat
{
    public static final String copyrights = 
        "Licensed Material - Property of Acme " +
        "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) " +
        "Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Corp.";


    public String formatRightJustified( double value, int len )
    {
        String fmtStr = this.format(value).trim();
        CxStringBuffer retBuf = new CxStringBuffer(fmtStr);
        // Inserts len minus length plus one spaces, so "3.5" with len 6 gets four and becomes
        // seven characters; text of length len + 1 or more gets none.
        for (int i=len-retBuf.length(); i>=0; i--)
        {
            retBuf.insert(0, " ");
        }
        return retBuf.toString();
    }
}
