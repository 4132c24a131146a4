/*
 * Records a domain member's status code with the exception object that caused it, stamps the
 * creation time, and starts with the delete flag cleared; isDelFlagSet reports that flag.
 */
package PrineVel.SystemManagement;

import PrineVel.CxExceptionObject;

import java.util.Date;

/**
 * Holds the status of a domain member together with its cause
 * and the time it was recorded.
 */
public class MemberStatus
{
  public static final String copyrights = "Licensed Material - Property of IBM " +
    "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
    "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  public int status;

  public CxExceptionObject cause;

  public Date timeStamp;

  public boolean delFlag = false;

  public MemberStatus(int status,
                      CxExceptionObject ceo)
  {
    super();

    this.status = status;

    this.cause = ceo;

    // The time is taken once, here, so it shows when this object was built, not when status or
    // cause were later changed.
    this.timeStamp = new Date();

    this.delFlag = false;
  }

  public boolean isDelFlagSet()
  {
    return this.delFlag;
  }
}
