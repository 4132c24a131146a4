/*
 * CORBA servant for benchmark administration that passes sync and unsync requests to a
 * BenchParticipant. Failures from the participant are turned into ICwServerException, which
 * carries the formatted message and message number across to the remote caller.
 */
package PrineVel.Messaging.IIOP;

import PrineVel.BenchMark.BenchParticipant;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;

import PrideTia.IBenchAdminPOA;
import PrideTia.ICwServerException;

public class IdlBenchAdmin extends IBenchAdminPOA
{

  public static final String copyrights = "Licensed Material - Property of Acme "+
                                          "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "+
                                          "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government "+
                                          "Users Restricted Rights - Use, duplication or"+
                                          "disclosure restricted by GSA ADP Schedule Contract"+
                                          " with Acme Corp.";

  protected BenchParticipant myControllerObj;

  public IdlBenchAdmin( BenchParticipant controllerObj)
  {
     myControllerObj = controllerObj;
  }

  public void Isync(boolean isBenchMarkOn) throws ICwServerException
  {
    try
    {
      // The isBenchMarkOn argument is not forwarded; only the coordinator sync is requested.
      myControllerObj.syncWithCoordinator();
    }
    catch( BenchMarkSyncFailedException bme )
    {
      CxExceptionObject e = bme.getExceptionObject();
      // Both methods map failures the same way, with the same fixed trailing values 4 and 0.
      throw new ICwServerException( e.getFormattedMsg(), e.getMsgNumber(),
                          4, 0);
   }
  }

  public void Iunsync(double[] benchMarkSamples) throws ICwServerException
  {
    try
    {
      // The sample array is passed on as received.
      myControllerObj.unsync(benchMarkSamples);
    }
    catch( BenchmarkUnsyncFailedException bme )
    {
      CxExceptionObject e = bme.getExceptionObject();
      throw new ICwServerException( e.getFormattedMsg(), e.getMsgNumber(),
                          4, 0);
    }
  }
}
