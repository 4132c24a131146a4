package PrineVel.SystemManagement;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.DomainStateException;

import PrideTia.ICwServerException;
import PrideTia.IMonitorManagerPOA;
import PrideTia.MonitorNamesTree;
import PrideTia.MonitorValue;
import PrideTia.RequiredMonitorNames;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;

/** 
 * The IdlMonitorManager class is used to get monitors about other CORBA Objects that are registered in the same Domain.
 */

public class IdlMonitorManager extends IMonitorManagerPOA
{
    public static final String copyrights = "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private DomainStateManager dsm;

    private static final String MONITOR_CLASS_PATH =
        "PrineVel.SystemManagement.Monitor";
    private static final String STRING_CLASS_PATH =
        "java.lang.String";

    /**
     * The constructor method.
     */
    public IdlMonitorManager(DomainStateManager dsm)
    {
        super();
        this.dsm = dsm;
    }

    /**
     * The getSubMonitors() method return all child monitors for a monitor.
     *
     * A monitor contains a name and a value. The value can contain one 
     * entry or more entries. For getSubMonitors() method, the monitor 
     * is a group monitor, which contains multiple entries. 
     * Each entry is a monitor.
     */
    public MonitorValue[] getSubMonitors(GroupMonitor monitor,
                                         boolean dbgTrace)
    {

        // One slot per entry of the group, so every branch below must fill exactly one element and
        // advance i once; skipping one leaves a null slot at the end of the array.
        MonitorValue[] monitorElements
            = new MonitorValue[monitor.value.size()];

        String subMonitorName;
        Object value;
        int i = 0;

        // For each entry in the group monitor...
        for (Enumeration e = monitor.value.keys();
             e.hasMoreElements();)
        {
          subMonitorName = (String)e.nextElement();
          value = null;

          // Get the sub-monitor value.
          value = monitor.value.get(subMonitorName);

          // A key present with a null value is logged and still returned, with no children and no
          // string value, so the caller sees every name it asked about.
          if (value == null)
          {
            CxContext.msgs.generateMsg(26017, 
              8,
              subMonitorName);

            monitorElements[i++] = new MonitorValue(
                                    subMonitorName,
                                    new MonitorValue[0],
                                    // The MontorElements
                                    null);
            // The String value            
          }

          // If the sub-monitor is a String...
          else if (value instanceof String)
          {
            monitorElements[i++] = new MonitorValue(
                                    subMonitorName,
                                    new MonitorValue[0],
                                    // The MontorElements
                                    (String)value);
                                    // The String value      

            if (dbgTrace)
                dsm.trace("Monitor name = " + subMonitorName
                                + ", Monitor value = " + value);                       
          }

          // If the sub-monitor is a group Monitor...
          else if (value instanceof GroupMonitor)
          {
            if (dbgTrace)
                dsm.trace("Group Monitor name = " + subMonitorName);

            // Nested group monitors are converted by recursion, so the depth of the returned tree
            // follows the depth of the group monitors; a group that contains itself would recurse
            // without end.
            monitorElements[i++] = new MonitorValue(
                                    subMonitorName,
                                    getSubMonitors(
                                        (GroupMonitor)value,
                                        dbgTrace),
                                    // The MontorElements
                                    null);
                                    // The String value

          }

          // If the sub-monitor is an int value...
          else if (value instanceof IntMonitor)
          {
            IntMonitor intMonitor = (IntMonitor)value;

            monitorElements[i++] = new MonitorValue(
                                    subMonitorName,
                                    new MonitorValue[0],
                                    // The MontorElements
                                    String.valueOf(intMonitor.value));
            // The String value      
            
            if (dbgTrace)
                dsm.trace("Monitor name = " + subMonitorName
                           + ", Monitor value = " + intMonitor.value);
            
          }

          // If the sub-monitor is a long value...
          else if (value instanceof LongMonitor)
          {
            LongMonitor longMonitor = (LongMonitor)value;

            monitorElements[i++] = new MonitorValue(
                                    subMonitorName,
                                    new MonitorValue[0],
                                    // The MontorElements
                                    String.valueOf(longMonitor.value));
            // The String value      

            if (dbgTrace)
                dsm.trace("Monitor name = " + subMonitorName
                           + ", Monitor value = " + longMonitor.value);

          }

          // If the sub-monitor is a String value...
          else if (value instanceof StringMonitor)
          {
            StringMonitor strMonitor = (StringMonitor)value;

            monitorElements[i++] = new MonitorValue(
                                    subMonitorName,
                                    new MonitorValue[0],
                                    // The MontorElements
                                    strMonitor.value);
            // The String value      

            if (dbgTrace)
                dsm.trace("Monitor name = " + subMonitorName
                           + ", Monitor value = " + strMonitor.value);               
          }

          // The submonitor is of type IndirectGetMonitor
          else if (value instanceof IndirectGetMonitor)
          {
            // The method is looked up on this manager's own class, not on the monitor, so the name
            // stored in the monitor must be a public no-argument method of this class.
            Class cls = getClass();

            IndirectGetMonitor indirectGetMonitor
                = (IndirectGetMonitor)value;

           // The looked-up Method is cached on the monitor, so the lookup and the return type
           // check below run only the first time that monitor is read.
           if (indirectGetMonitor.theMethod == null)
            {
              Method method;

              try
              {
                method =
                    cls.getMethod(indirectGetMonitor.value,
                                  null);
              }

              // No method found
              catch (java.lang.NoSuchMethodException ex)
              {
                monitorElements[i++] =
                    new MonitorValue(
                            subMonitorName,
                            // The name
                            new MonitorValue[0],
                            // The MontorElements
                            null);
                            // The String value
                continue;                    
              }

              String returnTypeName =
                  method.getReturnType().getName();

              // Only methods returning Monitor or String are accepted; any other return type gives
              // an empty entry and the Method is not cached, so later calls run this check again.
              if (!returnTypeName.equals(MONITOR_CLASS_PATH) &&
                  !returnTypeName.equals(STRING_CLASS_PATH))
              {
                    monitorElements[i++] =
                        new MonitorValue(
                                subMonitorName,
                                // The name
                                new MonitorValue[0],
                                // The MontorElements
                                null);
                                // The String value
                    continue;
              }

              indirectGetMonitor.theMethod = method;
            }

          try
          {
            // The result is cast to String, so a method whose return type is Monitor makes this
            // cast throw ClassCastException, which the catches below turn into an empty entry.
            monitorElements[i] =
                    new MonitorValue(
                            subMonitorName,
                            // The name
                            new MonitorValue[0],
                            // The MontorElements
                            (String)indirectGetMonitor.theMethod.invoke(
                            this,
                            null));
            // The String value           

            if (dbgTrace)
                dsm.trace("Monitor name = " + subMonitorName
                    + ", Monitor value = " +
                    (String)indirectGetMonitor.theMethod.invoke(
                    this, null));            
            // i is advanced only after the entry and its trace succeed; if either invoke throws,
            // the catch blocks fill the same slot instead.
            i++;
          }                  

          catch (ClassCastException | InvocationTargetException ex)
          {
            monitorElements[i++] = new MonitorValue(
                                    subMonitorName,
                                    new MonitorValue[0],
                                    // The MontorElements
                                    null);
                                    // The String value                              
          }

          catch (IllegalAccessException ex)
          {
            CxContext.msgs.generateMsg(26017,
              8,
              subMonitorName);

            monitorElements[i++] = new MonitorValue(
                                    subMonitorName,
                                    new MonitorValue[0],
                                    // The MontorElements
                                    null);
                                    // The String value                                          
          }

        }

        // Unkown type
        else
        {
          CxContext.msgs.generateMsg(26015,
              8,
              subMonitorName);  

          monitorElements[i++] = new MonitorValue(
                                  subMonitorName,
                                  new MonitorValue[0],
                                  // The MontorElements
                                  null);
                                  // The String value          
        }
      }

    return monitorElements;
    }

    /**
     * Convenience overload with tracing turned off.
     */
    private MonitorValue[] getSubMonitors(GroupMonitor monitor)
    {
        return getSubMonitors(monitor, false);
    }

    /**
     * The IpollMonitors() method returns the requested monitor values
     * of a domain member.
     */
    public MonitorValue[] IpollMonitors(String memberName,
        String memberType, RequiredMonitorNames[] requestedMonitorNames, boolean dbgTrace)
        throws ICwServerException
    {
        // Lookup failures are turned into a single ICwServerException and thrown before any
        // monitor is read, so no partial result is returned.
        ICwServerException fault = null;

        // Initialize the local variables...
        MonitorValue[] monitors = new MonitorValue[requestedMonitorNames.length];

        String monitorName;

        Object value;

        int i;

        DomainMember domainMember = null;

        try
        {
            // memberType must be a decimal integer; for example "12" selects member type 12, and "abc"
            // fails with message 26001. The member found is kept in a local variable, so
            // concurrent calls do not share it.
            domainMember =
                dsm.getMember(memberName, Integer.parseInt(memberType));
        } // end try

        catch (DomainStateException e)
        {
            CxExceptionObject ceo =
                CxContext.msgs.generateMsg(
                                    26013,
                                    5,
                                    memberName,
                                    memberType);

            fault = new PrideTia.ICwServerException(ceo.getMsg(), 
                26013, 4, 0);
        }

        // Domain id is invalid.
        catch (NumberFormatException nfe)
        {
            CxExceptionObject ceo =
                CxContext.msgs.generateMsg(26001,
                                    5);

            fault = new PrideTia.ICwServerException(ceo.getMsg(),
                26001, 4, 0);
        }


        // If an exception occurred, throw it...
        if (fault != null)
        {
            throw fault;
        }

        // For each requested monitor, fill in the result array...
        for (i = 0; i < requestedMonitorNames.length; i++)
        {
            monitorName = requestedMonitorNames[i].name;

            try
            {
                // Any exception while reading one monitor only makes that entry empty; the other
                // requested monitors are still returned.
                value = domainMember.getValue(monitorName);
            }
            catch (Exception e)
            {
                CxContext.msgs.generateMsg(26017,
                    8,
                    monitorName);

                // Return a null Result...
                monitors[i] = new MonitorValue(
                        monitorName,
                        // The name
                        new MonitorValue[0],
                        // The MontorElements
                        null);
                        // The String value

                continue;
            }

            // Default result to a null value...
            monitors[i] = new MonitorValue(monitorName,
                                           null,
                                           null);

            // If it is a GroupMonitor, ...
            if (value instanceof GroupMonitor)
            {
                if (dbgTrace)
                    dsm.trace("Group Monitor name = " + monitorName);

                // Get the group monitor...
                monitors[i].MonitorElements =
                  getSubMonitors((GroupMonitor)value, dbgTrace);

                // verify, if CORBA sets this as the default...;
                monitors[i].value = null;

            } // End GroupMonitor

            // If it is a String...
            else if (value instanceof String)
            {
                monitors[i].value = (String)value;
                monitors[i].MonitorElements = new MonitorValue[0];

                if (dbgTrace)
                    dsm.trace("Monitor name = " + monitorName
                               + ", Monitor value = " + (String)value);       
            }
        }                   

        // Return the values...
        return monitors;

    } // end IpollMonitors()

    /**
     * Convenience overload with tracing turned off.
     */
    public MonitorValue[] IpollMonitors(String memberName,
                                        String memberType,
                                        RequiredMonitorNames[] requestedMonitorNames)
        throws ICwServerException
    {
        return IpollMonitors(memberName, memberType, requestedMonitorNames, false);
    }


    /**
     * Always returns null.
     */
    public MonitorNamesTree IgetAllMonitorNames()
    {
        // Not Yet Implemented
        return null;
    } // end IgetAllMonitorNames()

}
