/*
 * Holds one timing sample: a component name, a statistic key, start and end times, a derived value
 * and a count, as read by the session's aggregation code. Samples are filled either through the
 * setters plus calculateValueOfMonitor, or by deserialise from connector agent-monitor strings.
 */
package PrineVel.PerformanceServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Messaging.CwConnectorMonitorInfo;

import java.util.StringTokenizer;

public class PerfFlowExecContext {

    	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) ExampleProduct(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    	private long MonitorStartExecDateTime;
    	public String componentName;
    	private long MonitorEndExecDateTime;
    	public long MonitorValue;
    	public String Key;
    	/**
    	 * clear does not reset this, so a reused context keeps its count.
    	 */
    	public long counter;

    	public PerfFlowExecContext() {
		MonitorValue = 0;
	    	Key          = null;
		counter      = 0;
		MonitorStartExecDateTime = 0;
    	
	    	componentName = null;
	    	MonitorEndExecDateTime = 0;
    	}
    
	public void clear() {
		MonitorStartExecDateTime = 0;
	    	componentName = null;
		MonitorEndExecDateTime = 0;
		MonitorValue = 0;
		Key          = null;
	}
  
	public long getValueOfMonitor() {
		return MonitorValue;
	}

	/**
	 * The value is end minus start when that is positive: start 1000 and end 1250 give 250. A zero
	 * start forces the value to 0 and prints a note to standard error. An end at or before start
	 * leaves the earlier value.
	 */
	public void calculateValueOfMonitor() {
		if (MonitorStartExecDateTime == 0) {
		    	MonitorValue = 0;
	     		
	            	System.err.println("ignored monitor for a zero value is"+Key);
		    	return;
		}
	  
		long tempLong = (MonitorEndExecDateTime - MonitorStartExecDateTime);
	    
		if (tempLong > 0) {
		    	MonitorValue = 0;
		    	MonitorValue = tempLong + MonitorValue;
		}
	}

    	public void setMonitorStartExecDateTime(long aLong) {
		MonitorStartExecDateTime = aLong;
    	} 


    	public void setMonitorEndExecDateTime(long aLong) {

	    	MonitorEndExecDateTime = aLong;
    	}

    	public String getStatisticsType() {
		return Key;
    	}

	public void setComponentName(String a) {
        	componentName = a;
    	}
    
    
	public void setKey(String a){
		Key = a;
	}

	/**
	 * Splits each info's string on '#', space and '~', then reads the tokens as triples of
	 * component name, key and value, starting a new context after each triple. For example,
	 * "ConnA#TimeX#42" yields one context valued 42. A value that is not an int-range integer, a
	 * token count not divisible by three, or any other failure becomes PerfMonitorException.
	 */
	public static CxVector deserialise(CwConnectorMonitorInfo[] aByte) 
		throws PerfMonitorException
	{
		int i = 0;
		PerfFlowExecContext perfFlowExecContext = new PerfFlowExecContext();
		CxVector retVector                      = new CxVector();
		
		try{
			while (i < aByte.length) {
                
		    		StringTokenizer str = new StringTokenizer(aByte[i].getAgentMonitor(),"# ~",false);
		    		while (str.hasMoreTokens()) {
					perfFlowExecContext.componentName = str.nextToken();
					perfFlowExecContext.Key          = str.nextToken();
					String tempVal = str.nextToken();
			    		Integer tempInt = new Integer(tempVal);
			    		perfFlowExecContext.MonitorValue  = tempInt.longValue();
			    		retVector.addElement(perfFlowExecContext);
			    		perfFlowExecContext = new PerfFlowExecContext();
		    		}
            	    	i++;
			}
		}catch (NumberFormatException e) {
			throw new PerfMonitorException(CxContext.msgs.generateMsg(88, 6, e.toString()));
		} catch (java.lang.Throwable e) {
            		throw new PerfMonitorException(CxContext.msgs.generateMsg(88, 6, e.toString()));
	 	}
	    	

	    	return retVector;
	}

	public long getStartMonitorTime() {
		return MonitorStartExecDateTime;
	}

    	public long getEndMonitorTime() {
		return MonitorEndExecDateTime;
    	}

	public void setMonitorValue(long aTime) {
		MonitorValue = aTime;
	}

	public void incCount() {
		counter++;
	}

	public long getCount() {
		return counter;
	}
}
