/*
 * Holds one ICxFlowTracing reference as a Streamable for out and inout parameters and Any values;
 * stream reads, writes and the TypeCode come from ICxFlowTracingHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

//
//Generated from IDL definition of type `ICxFlowTracing'
//

public final class ICxFlowTracingHolder implements Streamable
{
  public ICxFlowTracing value;

  public ICxFlowTracingHolder() {}
  public ICxFlowTracingHolder(ICxFlowTracing initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in)
  {
    value = ICxFlowTracingHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    ICxFlowTracingHelper.write(_out, value);
  }

  public TypeCode _type()
  {
    return ICxFlowTracingHelper.type();
  }
}
