/*
 * Wraps one TraceObject as a CORBA servant for the trace-info interface, passing each I-prefixed
 * call straight to the wrapped object. IgetAllFilters is the one method that does more: it wraps
 * the object's filter Enumeration in an IdlTracingFilterEnum, registers that servant through
 * OrbObjActivator and narrows the result to the remote filter-enumeration type.
 */
package Server.Trace;

import PrineVel.CxContext;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Tracing.TraceObject;

import PrideTia.IInterchangeTraceInfoPOA;
import PrideTia.ITracingFilterEnum;
import PrideTia.ITracingFilterEnumHelper;

import Server.OrbObjActivator;

public class IdlTraceInfo extends IInterchangeTraceInfoPOA
{
  public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  TraceObject traceElement;

  public IdlTraceInfo(TraceObject element) 
  {
    // Not checked for null; every method dereferences it, so a null element fails on first use.
    traceElement = element;
  }

  public void IsetTraceFor(int level)
  {
    traceElement.setTraceFor(level);
  }

  public void IsetFilter(String filter)
  {
    traceElement.setFilter(filter);
  }


  public void IremoveFilter(String filter)
  {
    traceElement.removeFilter(filter);
  }

  public boolean IisEnabled()
  {
    return traceElement.isEnabled();
  }

  public String IgetName()
  {
    return traceElement.getName();
  }

  public String IgetType()
  {
    return traceElement.getType();
  }

  public int IgetLevel() 
  {
    return traceElement.getLevel();
  }

  public ITracingFilterEnum IgetAllFilters()
  {
	ITracingFilterEnum trFiltEnum = null;
    try {
     // Each call registers a new enumeration servant; if registration throws, the error is only
     // logged and null is returned.
     trFiltEnum = ITracingFilterEnumHelper.narrow(OrbObjActivator.registerObject(new IdlTracingFilterEnum(traceElement.getAllFilters())));
    }
    catch (CorbaActiveObjException ex) {
      CxContext.log.logMsg(ex.getMessage());
    }
    return trFiltEnum;
  }

}
