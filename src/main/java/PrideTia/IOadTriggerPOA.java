/*
 * Server skeleton for IOadTrigger. The ORB calls _invoke with an operation name, which is looked
 * up in a static table and routed to the static _invoke. That method runs start on the target and
 * returns an empty reply. Subclasses supply start.
 */
package PrideTia;

public
abstract class IOadTriggerPOA extends org.omg.PortableServer.Servant 
 implements org.omg.CORBA.portable.InvokeHandler ,IOadTriggerOperations
{
  /**
   * Repository ids returned by _all_interfaces; the list holds only this interface.
   */
  private static String[] __ids = {
                                "IDL:PrideTia/IOadTrigger:1.0"
   };
  
  /**
   * Narrows the servant's own reference from _this_object to the typed interface.
   */
  public IOadTrigger _this () 
  { return IOadTriggerHelper.narrow(super._this_object()); }
  
  public IOadTrigger _this (org.omg.CORBA.ORB _orb) 
  { return IOadTriggerHelper.narrow(super._this_object(_orb)); }
  
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }
  
  // operation name -> {dispatch group, operation index}
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("start",new int[] {0,0});
  }
  
  public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                    org.omg.CORBA.portable.InputStream _input,
                                                    org.omg.CORBA.portable.ResponseHandler handler)
  {
    // An unknown operation name raises BAD_OPERATION, and so does any dispatch group other than 0.
    int[] methodInfo = (int[])_methods.get(method);
    if (methodInfo == null)
    {
      
      throw new org.omg.CORBA.BAD_OPERATION();
    }  
    switch(methodInfo[0])
    {
    case 0:
      return _invoke(this,methodInfo[1],_input,handler);
    default:
      
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  } 
  
  /**
   * Static and given its target explicitly, so it can dispatch to any IOadTriggerOperations. Index
   * 0 is start, which takes no arguments and returns nothing.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(IOadTriggerOperations _self,int method,
                                                           org.omg.CORBA.portable.InputStream _input,
                                                           org.omg.CORBA.portable.ResponseHandler _handler)
  {
    switch (method)
    {
      case 0:
      {
        
        _self.start();
        // The reply is created only after start returns, and it carries no body.
        org.omg.CORBA.portable.OutputStream _output = _handler.createReply();
        return _output;
      }
    } 
    throw new org.omg.CORBA.BAD_OPERATION();
  } 
  public abstract
  
    void start();
} // class IOadTriggerPOA
