package PrineVel;

// Status constants used by the connector framework
public interface CxStatusConstants
{
    String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    // undifferentiated statuses
    int SUCCEED                 = 0;         // succeeded
    /**
     * A negative value is a failure, zero is success, and a positive value is success with extra
     * information.
     */
    int FAIL                    = -1;        // failed for an un-specified reason

    // specific statuses
    int APPRESPONSETIMEOUT      = -2;        // timed out waiting for application response
    int UNABLETOLOGIN           = -3;        // unable to login to application
    int RETRIEVEBYCONTENT_FAILED = -4;       // retrieveByContent operation failed
    int MULTIPLE_HITS           = -5;        // multiple hits on a retrieveByContent operation
    /**
     * The value -6 is not defined here.
     */
    int BO_DOES_NOT_EXIST       = -7;        // BO specified in a verb does not exist

    int REQ_NOT_YET_SENT_TO_APP = -8;        // request not yet sent to the application
    int CONNECTOR_NOT_ACTIVE    = -9;        // the connector is not running
    int NO_SUBSCRIPTION_FOUND   = -10;       // no subscription found

    /**
     * VALCHANGE and VALDUPES are positive, so a check for "less than zero means failure" treats
     * them as success.
     */
    int VALCHANGE               = 1;         // update routine has changed the value in the object
    int VALDUPES                = 2;         // value matched at least one record in AE

}
