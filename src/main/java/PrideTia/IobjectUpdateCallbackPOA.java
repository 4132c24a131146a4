/*
 * Server-side skeleton that turns incoming requests into calls on the abstract callback methods a
 * subclass supplies. The instance _invoke looks up the operation name in a static table of
 * {interface, operation} index pairs. The static _invoke then decodes any arguments from the
 * request stream, calls the method on the given operations object, and writes the result into a
 * reply created by the response handler.
 */
package PrideTia;

public abstract class IobjectUpdateCallbackPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, IobjectUpdateCallbackOperations
{

  // each entry maps an operation name to {interface index, operation index}
  private static java.util.Dictionary _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IgetClientID", new int[] {0, 0});
    _methods.put ("InotifyCallback", new int[] {0, 1});
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // An unknown operation name has no table entry, so it is rejected with BAD_OPERATION before
    // anything is read from the stream.
    int[] __method = (int[])_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method[0])
    {
       case 0:
         return _invoke (this, __method[1], in, $rh);

       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }
  } // _invoke

  /**
   * For example, InotifyCallback maps to {0, 1}, so case 1 reads one IobjectUpdateDef, calls the
   * method, and sends a reply with no return value.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke (IobjectUpdateCallbackOperations _self, int _method_id, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    switch (_method_id)
    {

  //  PrideTia/IobjectUpdateCallback/IgetClientID
       case 0:
       {
         String $result = null;
         $result = _self.IgetClientID ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }


  //  PrideTia/IobjectUpdateCallback/InotifyCallback
       case 1:
       {
         PrideTia.IobjectUpdateDef updateDef = PrideTia.IobjectUpdateDefHelper.read (in);
         _self.InotifyCallback (updateDef);
         out = $rh.createReply();
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IobjectUpdateCallback:1.0"};

  public  IobjectUpdateCallback _this() 
  {
    // Narrows the reference the base Servant produces for this servant to the typed callback
    // interface.
    return  IobjectUpdateCallbackHelper.narrow(super._this_object());
  }

  public  IobjectUpdateCallback _this(org.omg.CORBA.ORB orb) 
  {
    return  IobjectUpdateCallbackHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  public abstract void InotifyCallback (PrideTia.IobjectUpdateDef updateDef);

  public abstract String IgetClientID ();

} // class IobjectUpdateCallbackPOA
