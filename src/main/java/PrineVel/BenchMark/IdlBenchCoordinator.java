/*
 * Exposes a BenchCoordinator to remote callers through the IBenchCoordinatorPOA servant base. Each
 * sync or unsync method forwards to the coordinator. It turns a benchmark sync or unsync exception
 * into an ICwServerException built from the wrapped exception object's message and message number,
 * so callers see one exception type.
 */
package PrineVel.BenchMark;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;

import PrideTia.IBenchCoordinatorPOA;
import PrideTia.ICwServerException;

public class IdlBenchCoordinator extends IBenchCoordinatorPOA {
    public static final String copyrights =
	"Licensed Material - Property of Acme "
	    + "Acme(R) Example(R) Servers(R) Version 4.1, 5724-C10. "
	    + "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
	    + "US Government Users Restricted Rights "
	    + "- Use, duplication ordisclosure restricted by GSA ADP Schedule "
	    + "Contract with Acme Inc.";

    /**
     * With a null argument, myCoordinator stays null, and every method below dereferences it, so a
     * coordinator must be supplied.
     */
    public IdlBenchCoordinator(BenchCoordinator benchCoord) {
	if (benchCoord != null) {
	    myCoordinator = benchCoord;
	}

    }

    public void IunsyncWithParticipants() throws ICwServerException {
	try {
	    myCoordinator.unsync();
	} catch (BenchmarkUnsyncFailedException benchEx) {
	    CxExceptionObject excObject = benchEx.getExceptionObject();
	    ICwServerException ex = new ICwServerException(
		  excObject.getMsg(), excObject.getMsgNumber(), 3, 0);
	    throw ex;
	}
    }
    
    /**
     * Passes null as the participant argument, the same call used by the sample-provider variant,
     * which adds a true flag.
     */
    public void IsyncWithParticipants() throws ICwServerException {
    	try {
    		myCoordinator.syncWithParticipants(null);
    	} catch (BenchMarkSyncFailedException ex) {
    		CxExceptionObject obj = ex.getExceptionObject();
    		 ICwServerException ex2 = new ICwServerException(obj.getMsg(), obj.getMsgNumber(), 3,0);
    		 throw ex2;
    	}
    }
    
    public void IsyncWithSampleProviders(boolean isSampleProvider) throws ICwServerException{
		try{
			// always syncs with the sample providers
			myCoordinator.syncWithParticipants(null, true);
		}catch(BenchMarkSyncFailedException ex){
			CxExceptionObject obj = ex.getExceptionObject();
			ICwServerException ex2 = new ICwServerException(obj.getMsg(), obj.getMsgNumber(), 3,0);
			throw ex2;
		}
	}

    /**
     * Hands the provider's samples and name unchanged to the coordinator's unsync.
     */
    public void IunsyncWithSampleProviders(double[] samples,String providerName) throws ICwServerException{
		try{
			myCoordinator.unsync(samples,providerName);
		}catch(BenchmarkUnsyncFailedException ex){
			CxExceptionObject obj = ex.getExceptionObject();
			ICwServerException ex2 = new ICwServerException(obj.getMsg(), obj.getMsgNumber(), 3,0);
			throw ex2;
		}
	}


    /**
     * Calls benchShut directly, with no exception translation.
     */
    public void IBenchShut() {
	myCoordinator.benchShut();
    }

    private BenchCoordinator myCoordinator;
}
