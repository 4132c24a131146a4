/*
 * Exposes flow tracing through the ICxFlowTracingPOA skeleton. Trace-level get and set calls go to
 * the FlowTrace in the static CxContext.flowTrace, which each construction replaces for all
 * callers. IgetAllFlowExecStatusesArray snapshots every context in CxContext's flow context table
 * into IDL structures. Each InterchangeExceptions is rethrown as ICwServerException, keeping only
 * its message.
 */
package PrineVel;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Tracing.FlowTrace;

import PrideTia.ICwServerException;
import PrideTia.ICxFlowTracingPOA;
import PrideTia.IflowExecContextStruct;
import PrideTia.IflowExecStatusStruct;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

//--------------------------------------------------------------------
// Member functions of IDL FlowTrace are defined here
//--------------------------------------------------------------------
public class IdlFlowTrace extends ICxFlowTracingPOA
{
  public final static String copyrights =
        "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  //---------------------------------------------------------------
  // Constructor
  //---------------------------------------------------------------
  public IdlFlowTrace(FlowTrace ft)
  {
    CxContext.flowTrace = ft;
  }
  //---------------------------------------------------------------
  // IgetBusObjFlowTraceLevel
  //---------------------------------------------------------------
  public final int IgetBusObjFlowTraceLevel(String busObjName)
                                     throws ICwServerException
  {
    try
    {
      return CxContext.flowTrace.getBusObjFlowTraceLevel(busObjName) ;
    }
    catch (InterchangeExceptions e)
    {
      throw new ICwServerException(e.getMessage(), 0, 0, 0);
    }
  }
  //---------------------------------------------------------------
  // IsetBusObjFlowTraceLevel
  //---------------------------------------------------------------
  public final void IsetBusObjFlowTraceLevel(String busObjName, int traceLevel)
                                     throws ICwServerException
  {
    try
    {
      CxContext.flowTrace.setBusObjFlowTraceLevel(busObjName, traceLevel) ;
    }
    catch (InterchangeExceptions e)
    {
      throw new ICwServerException(e.getMessage(), 0, 0, 0);
    }
  }
  //---------------------------------------------------------------
  // IgetAllFlowExecStatusesArray
  //---------------------------------------------------------------
  public final IflowExecContextStruct[] IgetAllFlowExecStatusesArray()
                                                throws ICwServerException
  {
    Object flowExecContext = null;
    Object flowExecStatusStructObj = null;
    Vector finalList = new Vector();
    // Each FlowExecContext becomes one IflowExecContextStruct holding its object event id and
    // copies of its non-null status entries, in the stack's enumeration order.
    Iterator e = CxContext.getFlowContextTable().iterator();
    
    // For each Flow Exec Context, iterate through the Status Stack,
    // internally convert the FlowExecStatus structures into the IDL
    // structure IflowExecStatusStruct
    while (e.hasNext())
    {
      flowExecContext = e.next();
      Object flowContextStruct =
        new IflowExecContextStruct();
      ((IflowExecContextStruct)flowContextStruct).objectEventId =
        ((FlowExecContext)flowExecContext).getObjectEventId();
      Vector tempVec = new Vector();
      Enumeration e2 = 
        ((FlowExecContext)flowExecContext).getFlowStatusStackElems();
        
      // Skip contexts without a status stack
      if (e2 == null)
      {
        continue;
      }
      while (e2.hasMoreElements())
      {
        // Null entries are dropped, so the table is sized from tempVec rather than from the stack.
        // For example, a stack of three entries with one null yields a table of two.
        if ((flowExecStatusStructObj = (FlowExecStatus)e2.nextElement())
             != null)
        {
          tempVec.addElement(flowExecStatusStructObj);
        }
      }
      ( (IflowExecContextStruct) flowContextStruct).flowStatusTable = new
         IflowExecStatusStruct[(tempVec.size())];
      for (int i = 0; i < tempVec.size(); i++)
      {
        // componentStartExecDateTime is narrowed from long to int through intValue, which keeps
        // only the low 32 bits.
        flowExecStatusStructObj = (FlowExecStatus) tempVec.elementAt(i);
        ((IflowExecContextStruct) flowContextStruct).
           flowStatusTable[i] =
             new IflowExecStatusStruct();
        ((IflowExecContextStruct) flowContextStruct).
           flowStatusTable[i].componentName =
             ( (FlowExecStatus) flowExecStatusStructObj).componentName;
        ( (IflowExecContextStruct) flowContextStruct).
           flowStatusTable[i].componentStartExecDateTime =
        new Long(((FlowExecStatus)flowExecStatusStructObj).componentStartExecDateTime).intValue();
        ( (IflowExecContextStruct) flowContextStruct).
           flowStatusTable[i].componentType =
             ( (FlowExecStatus) flowExecStatusStructObj).componentType;
        ( (IflowExecContextStruct) flowContextStruct).
           flowStatusTable[i].initiator =
             ( (FlowExecStatus) flowExecStatusStructObj).initiator;
        ( (IflowExecContextStruct) flowContextStruct).
           flowStatusTable[i].relParticipantName =
        ( (FlowExecStatus)flowExecStatusStructObj).relParticipantName;
      }
      finalList.addElement( (IflowExecContextStruct) flowContextStruct);
      flowContextStruct = null;
    } // while( e.hasNext() )
    // When the table is empty, this gives a zero-length array, never null.
    IflowExecContextStruct structArray[] = new IflowExecContextStruct[finalList.size()];
    // and Copy to the array
    finalList.copyInto(structArray);
    return (structArray);
  }
  // End IgetAllFlowExecStatusesArray
  
} // IdlFlowTrace
