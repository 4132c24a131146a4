package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

//
//Generated from IDL definition of interface `ICxFlowTracing'
//

public interface ICxFlowTracing
  extends com.inprise.vbroker.CORBA.Object, ICxFlowTracingOperations, IDLEntity
{
}
