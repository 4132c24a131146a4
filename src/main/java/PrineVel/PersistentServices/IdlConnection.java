/*
 * Exposes one PersistentSession through the IDL servant base: IexecuteSQL runs SQL on it,
 * ImoreElements and IgetNext read its elements, and Irelease releases it. Any failure in the first
 * three methods is rethrown as ISQLException. That exception carries the message of an
 * InterchangeExceptions, or else the toString text of the original exception.
 */
package PrineVel.PersistentServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;

import GalnoBex.ISQLException;
import GalnoBex.IconnectionPOA;

import java.util.Enumeration;

/**
 * IdlConnection is an IDL wrapper for the PersistentSession object.
 */

public class IdlConnection extends IconnectionPOA
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    /**
     * Set once by the constructor; every method delegates to it.
     */
    private PersistentSession theRealConnection;


    public IdlConnection(PersistentSession ourConnection)
    {
        theRealConnection =ourConnection;
    }
    /**
     * Method executeSQL.
     * @param theSQL
     * @throws ISQLException
     */
    public void IexecuteSQL(String theSQL) throws ISQLException
    {
        try  {
            theRealConnection.executeImmediate(theSQL);
        }  catch (Exception ex)   {
            if (ex instanceof InterchangeExceptions) {
                throw new ISQLException(((InterchangeExceptions) ex).getMessage());
            } else {
                throw new ISQLException(ex.toString());
            }
        }
    }

    /**
     * Method getNext.
     * @return String[]
     * @throws ISQLException
     */
    public String[] IgetNext() throws ISQLException
    {
        try  {
            int inx = 0;
	    // The next element is cast to CxVector; any other type fails with ClassCastException,
	    // which the catch below turns into ISQLException.
	    CxVector ourRet = 	(CxVector)theRealConnection.nextElement();
		String [] results = new String [ourRet.size()];
            Enumeration els = ourRet.elements();
            for (; els.hasMoreElements();) {
                Object tmp = els.nextElement();
                // Null entries become the literal string "null", so an element [5, null] yields
                // {"5", "null"}, and an empty vector yields an empty array.
                if (tmp == null)
                    results[inx++] ="null";
                else
                    results[inx++] =tmp.toString();
            }
            return results;
        }  catch (Exception ex)  {
		System.out.println("GETNEXT error");
            if (ex instanceof InterchangeExceptions) {
                throw new ISQLException(((InterchangeExceptions) ex).getMessage());
            } else {
		ex.printStackTrace();
                throw new ISQLException(ex.toString());
            }
        }
    }

    /**
     * Method moreElements.
     * @return boolean
     * @throws ISQLException
     */
    public boolean ImoreElements() throws ISQLException
    {
        try {
		// When the session is null, the message is printed and the next line throws
		// NullPointerException, which the catch also turns into ISQLException.
		if (theRealConnection == null)
			System.out.println("WHAT!!!!!!!!!!!!!!!!");
            return theRealConnection.hasMoreElements();
        }  catch (Exception ex)  {
		System.out.println("MORE ELEMENTS ERROR");
            if (ex instanceof InterchangeExceptions) {
                throw new ISQLException(((InterchangeExceptions) ex).getMessage());
            } else {
                throw new ISQLException(ex.toString());
            }
        }
    }

    /**
     * Method release.
     */
    public void Irelease()
    {
        // Unlike the other calls, any exception here propagates without conversion.
        theRealConnection.release();
    }

    // does nothing for a single connection
    public void IsetMaxConnections(int maxConns)  {
	}


}
