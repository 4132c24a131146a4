/*
 * Exposes one server-side transaction step to CORBA clients as an ITransactionStep servant. Name,
 * connector name and sequence number are read straight from the wrapped step. Reading or writing a
 * business object looks up the step's collaboration by name in the engine and delegates to it,
 * passing the step name and sequence number. Engine exceptions are rethrown as ICxServerError.
 */
package Collaboration;

import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICxServerError;
import PrideTia.ITransactionStepPOA;

import Server.TransactionServices.TransactionStep;

public class IdlTransactionStep extends ITransactionStepPOA
{
    public static final String copyrights = "Licensed Material - Property of Example Vendor Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    /**
     * Set once by the constructor; every method reads it, so it must not be null.
     */
    private TransactionStep step;

    @Override
    public java.lang.String IgetConnectorName()
    {
        return step.connectorName;
    }

    @Override
    public java.lang.String IgetTransactionName()
    {
        return step.name;
    }

    @Override
    public int IgetSequenceNumber()
    {
        // The same int narrowing is applied when the collaboration manager is called below, so
        // clients see the number the manager is given.
        return (int)step.sequenceNumber;
    }

    @Override
    public java.lang.String IgetBusinessObject(int num) throws ICxServerError
    {
        String ret = null;

        try {
            // The collaboration is looked up afresh on every call by the step's collaboration
            // name, and the result is cast to CollaborationManager.
            CollaborationManager col = (CollaborationManager)EngineGlobals.getEngine().getInterchangeObject(step.collabName);

            ret = col.getBusObjAndSpec(step.name, num, (int)step.sequenceNumber);
        }
        catch (InterchangeExceptions ee){
            // Only the message survives, with code 0, so the client across the ORB receives the
            // declared IDL exception.
            throw new ICxServerError(ee.getMessage(), 0);
        }
        return ret;
    }

    @Override
    public void IsetBusinessObject(int num, java.lang.String busObjAndSpec, java.lang.String clientToken) throws ICxServerError
    {
        try {
            CollaborationManager col = (CollaborationManager)EngineGlobals.getEngine().getInterchangeObject(step.collabName);

            // The client token is passed through to the manager unchanged, along with the same
            // step name and narrowed sequence number used for reads.
            col.setBusObjAndSpec(step.name, num, (int)step.sequenceNumber, busObjAndSpec, clientToken);
        }
        catch (InterchangeExceptions ee) {
            throw new ICxServerError(ee.getMessage(), 0);
        }
    }

    public IdlTransactionStep(TransactionStep st)
    {
        super();
        this.step = st;
    }
}
