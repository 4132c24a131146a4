/*
 * Serves connector monitoring data for system management. The handler registers under the
 * controller's name and version. It computes uptime from a start-time string monitor, and it
 * rebuilds a Monitor object from the controller's serialized agent monitors.
 */
package Connector;

import PrineVel.CxContext;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.Monitor;
import PrineVel.SystemManagement.StringMonitor;

import PrideTia.ICwServerException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConnectorMonitorHandler extends DomainMember
{
    public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
   Controller busObjMngr = null;
   
   public ConnectorMonitorHandler(Controller busObjMngr)
   {
      super(busObjMngr.getName(), busObjMngr.getVersion(),
         2);
      this.busObjMngr = busObjMngr;
   }

    /**
     * Returns the elapsed milliseconds as a decimal string, for example 90000 for a start time 90
     * seconds ago; text that does not match the pattern surfaces as ParseException.
     */
    public String getUpTime()	
		throws NumberFormatException, ParseException
    {
      // Uptime in milliseconds since the recorded connector start time
        try{
            StringMonitor sm = (StringMonitor) getMonitor("ConnStartTime");
            // Must match the stored ConnStartTime text exactly, including the double spaces and
            // the comma before the zone.
            DateFormat df = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss  , z");
            Date startTime = null;
            try
            {
                startTime = df.parse(sm.value);	
            }
            catch(ParseException e)
            {	throw e;	}
            long time = 
                (System.currentTimeMillis() - startTime.getTime());
            return String.valueOf(time);
        }catch(NumberFormatException e)
        {	throw e;	}
    }
    public Monitor getParallelAgentMonitors() throws ICwServerException
    {
		ObjectInputStream ois = null;
		Monitor mon = null;

        try
        {
            // Needs a BusObjManager at runtime; a failed cast is caught below like any other
            // error.
            byte[] serializedMonitor = ((BusObjManager)(busObjMngr)).
                getSerializedAgentMonitors();
			ByteArrayInputStream bais;
	        bais = new ByteArrayInputStream(serializedMonitor);

            ois = new ObjectInputStream(bais);
            mon = (Monitor)ois.readObject();

            ois.close();
			bais.close();
            return mon;
        }catch (Exception e)
        {
	       	CxContext.msgs.generateMsg(26016,
    	       	8, "getParallelAgentMonitors");
	       	// Every failure, from the cast through deserialization, reaches callers as
	       	// ICwServerException carrying the original message.
	       	throw new ICwServerException(e.getMessage(), 0, 0, 0);
        }
    }
}
