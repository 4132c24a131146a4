/*
 * Serves a java.util.Enumeration of TransactionStep objects to CORBA clients. Each InextElement
 * call takes the next step, wraps it in a new IdlTransactionStep servant, registers that servant
 * with the ORB activator and narrows the returned reference. Clients should check IhasMoreElements
 * first.
 */
package Collaboration;

import PrineVel.Exceptions.CorbaActiveObjException;

import PrideTia.ICxServerError;
import PrideTia.ITransactionStep;
import PrideTia.ITransactionStepEnumerationPOA;
import PrideTia.ITransactionStepHelper;

import Server.OrbObjActivator;
import Server.TransactionServices.TransactionStep;

import java.util.Enumeration;

import org.omg.CORBA.SystemException;

public class IdlTransactionStepEnumeration extends ITransactionStepEnumerationPOA
{
    public static final String copyrights = "Licensed Material - Property of Example Vendor Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    /**
     * Stored as passed in and advanced by InextElement, so the two methods share its position.
     */
    private Enumeration enum_;

    @Override
    public boolean IhasMoreElements()
    {
        boolean ret = enum_.hasMoreElements();
        return ret;
    }

    @Override
    public ITransactionStep InextElement() throws ICxServerError, SystemException
    {
        ITransactionStep ret = null;

        try {
            IdlTransactionStep ts = null;

            // When the enumeration is exhausted, nextElement throws NoSuchElementException, which
            // this method does not catch.
            TransactionStep st = (TransactionStep)enum_.nextElement();
            ts = new IdlTransactionStep(st);
            // A separate servant is created and registered for each element returned.
            ret = ITransactionStepHelper.narrow(OrbObjActivator.registerObject(ts));
        }
        catch (CorbaActiveObjException ee) {
            // Registration failure reaches the client as ICxServerError with code 0.
            throw new ICxServerError(ee.getMessage(), 0);
        }
        return ret;
    }

    public IdlTransactionStepEnumeration(Enumeration i_enum)
    {
        super();
        this.enum_ = i_enum;
    }
}
