/*
 * Runs the gateway's CORBA server on its own thread, which the constructor starts. The thread
 * first binds to the gateway name to test whether a gateway with that name is already reachable.
 * If the bind succeeds, it logs a message and ends the process. If not, it activates the
 * IdlGateway servant in the named POA, using the gateway name as the object key, and blocks in the
 * ORB's run loop. deactivate() removes the servant using the same key, so the gateway name must
 * not change between the two calls.
 */
package PrineVel.Messaging.IIOP;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.WebServices.IDLSocketListener;

import PrideTia.IGatewayHelper;

import com.inprise.vbroker.CORBA.ORB;

/**
 * Thread that exports the gateway CORBA object and runs the ORB. If a
 * gateway with the same name is already bound, the process exits.
 */

public class IDLGatewayServer extends java.lang.Thread
{
    public static final String copyrights = "Licensed Material - Property of Acme "+
                                            "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "+
                                            "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government "+
                                            "Users Restricted Rights - Use, duplication or"+
                                            "disclosure restricted by GSA ADP Schedule Contract"+
                                            " with Acme Corp.";

    /**
     * Exit status handed to System.exit when another gateway already answers to this name.
     */
    private int ERR_EXIT = -1;
    private IdlGateway theIdlGateway;
    private IDLSocketListener owner = null;

    /**
     * Creates the gateway servant and starts the server thread.
     *
     * @param gateway  the listener that owns this server.
     */

    public IDLGatewayServer(IDLSocketListener gateway)
    {
       owner = gateway;
       if (owner.isTraceEnabled(5)) owner.trace("Creating IDLGatewayServer");

       // The servant has to exist before start() on the next line, because the new thread's
       // activate() registers it straight away.
       theIdlGateway = new IdlGateway(owner);

       this.start();
    }

    /**
      * Checks that no gateway with the same name is bound, then activates
      * the gateway object and runs the ORB.
      */

     public void run()
     {
	  // This flag is set only by the two catches below, so it stays false when the bind succeeds.
	  boolean notbound = false;

	  try
	  {
	      if (owner.isTraceEnabled(3)) owner.trace("Checking if a webgateway with similar name already exists");

	      // A successful bind means another gateway already serves this name. Any exception other
	      // than the two caught below is not handled here and ends the thread.
	      IGatewayHelper.bind((ORB)CxCorbaConfig.getOrb(), owner.getGatewayName());
	  }
	  catch (org.omg.CORBA.OBJECT_NOT_EXIST OBJNICB)
	  {
	      notbound   = true;
	  }
	  catch (org.omg.CORBA.NO_IMPLEMENT OBJNICB)
	  {
	      notbound   = true;
	  }

	  if (notbound)
	  {
	      if (owner.isTraceEnabled(3)) owner.trace("Exporting the gateway corba object");

	      // POA failures inside activate() are only logged, so the ORB still runs even if the
	      // servant was not registered.
	      activate();

	      try
	      {
		  // Blocks for as long as the ORB serves requests; system exceptions are printed, and the
		  // thread then ends.
		  CxCorbaConfig.getOrb().run();
	      }
	      catch (org.omg.CORBA.BAD_OPERATION boe)
	      {
		  boe.printStackTrace();
	      }
	      catch (org.omg.CORBA.SystemException se)
	      {
		  se.printStackTrace();
	      }
	  }
	  else
	  {
	      CxContext.log.logMsg(CxContext.msgs.generateMsg(35012, 7, owner.getGatewayName()));
	      System.exit(ERR_EXIT);
	  }
     }


    public void deactivate()
    {
        if (owner.isTraceEnabled(5)) owner.trace("Deactivating the exported corba object");

        byte[] key = null;
        // The key is the gateway name's bytes in the platform default charset, so it matches the
        // key activate() used for the same name.
        key = owner.getGatewayName().getBytes();

        try
        {
            CxCorbaConfig.getNamedPOA().deactivate_object(key);
        }
        catch (org.omg.PortableServer.POAPackage.WrongPolicy wp)
        {
            CxContext.log.logMsg(wp.getMessage());
        }
        catch (org.omg.PortableServer.POAPackage.ObjectNotActive onia)
        {
            CxContext.log.logMsg(onia.getMessage());
        }

    }

    public void activate()
    {
        if (owner.isTraceEnabled(5)) owner.trace("Activating the exported corba object");

        byte[] key = null;
        key = owner.getGatewayName().getBytes();

        try
        {
            // WrongPolicy and the two already-active cases are logged rather than thrown, so
            // callers get no sign of failure.
            CxCorbaConfig.getNamedPOA().activate_object_with_id(key, theIdlGateway);
        }
        catch (org.omg.PortableServer.POAPackage.WrongPolicy wp)
        {
            CxContext.log.logMsg(wp.getMessage());
        }
        catch (org.omg.PortableServer.POAPackage.ObjectAlreadyActive oaa)
        {
            CxContext.log.logMsg(oaa.getMessage());
        }
        catch (org.omg.PortableServer.POAPackage.ServantAlreadyActive saa)
        {
            CxContext.log.logMsg(saa.getMessage());
        }

    }
}
