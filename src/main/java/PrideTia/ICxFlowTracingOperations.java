/*
 * Declares operations to set and read the trace level stored under a name and to list all flow
 * execution statuses.
 */
package PrideTia;

//
//Generated from IDL definition of interface `ICxFlowTracing'
//

public interface ICxFlowTracingOperations 
{
  void IsetBusObjFlowTraceLevel(String busObjName, int traceLevel) throws ICwServerException;
  int IgetBusObjFlowTraceLevel(String busObjName) throws ICwServerException;
  IflowExecContextStruct[] IgetAllFlowExecStatusesArray() throws ICwServerException;
}
