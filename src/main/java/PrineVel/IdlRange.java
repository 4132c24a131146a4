/*
 * Serves IRange requests by returning the min and max fields of the Range given to the
 * constructor. The Range is held by reference, so later changes to it show up in both methods.
 */
package PrineVel;

import PrideTia.IRangePOA;

//---------------------------------------------------------
// Implementation of IRange
//---------------------------------------------------------
public class IdlRange extends IRangePOA
{

  public final static String copyrights =
        "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  //---------------------------------------------------------
  // data members
  //---------------------------------------------------------
  private Range range;
  /**
   * There is no null check; a null Range makes minValue and maxValue throw NullPointerException.
   */
  public IdlRange(Range range)
  {
    this.range = range;
  }
  //---------------------------------------------------------
  // Returns minValue
  //---------------------------------------------------------
  public int minValue()
  {
    return range.min;
  }
  
  //---------------------------------------------------------
  // Returns maxValue
  //---------------------------------------------------------
  public int maxValue()
  {
    return range.max;
  }

} // end IdlRange
