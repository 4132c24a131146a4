/*
 * Hands out the TraceObjects of a Collection one at a time, each wrapped in a newly registered
 * IdlTraceInfo servant. Both methods share the single iterator created in the constructor, so the
 * enumeration runs through the collection once.
 */
package Server.Trace;

import PrineVel.CxContext;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Tracing.TraceObject;

import PrideTia.IInterchangeTraceInfo;
import PrideTia.IInterchangeTraceInfoHelper;
import PrideTia.ITracingEnumerationPOA;

import Server.OrbObjActivator;

import java.util.Collection;
import java.util.Iterator;

public class IdlTracingEnumeration extends ITracingEnumerationPOA
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private Iterator localList;

  public IdlTracingEnumeration(Collection list)
  {
    localList = list.iterator();
  }

	public boolean IhasMoreElements()
	{
	  return localList.hasNext();
	}

	public IInterchangeTraceInfo InextElement() throws org.omg.CORBA.SystemException
	{
      IInterchangeTraceInfo traceInfo = null;
	  // Past the end, the iterator throws NoSuchElementException; an element that is not a
	  // TraceObject throws ClassCastException.
	  TraceObject currElement = (TraceObject)localList.next();
      IdlTraceInfo tracer = new IdlTraceInfo(currElement);
      try {
        // Registration failure is logged and null is returned instead of a reference.
        traceInfo = IInterchangeTraceInfoHelper.narrow(OrbObjActivator.registerObject(tracer));
      }
      catch (CorbaActiveObjException ex) {
        CxContext.log.logMsg(ex.getMessage());
      }
      return traceInfo;

	}
}
