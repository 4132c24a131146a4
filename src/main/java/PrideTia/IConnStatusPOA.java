/*
 * Base class for IConnStatus servants. _invoke looks up the operation name in _methods, and
 * unknown names throw BAD_OPERATION. It then calls the static _invoke, which runs Status on the
 * given target and writes the result into a new reply. Subclasses implement Status.
 */
package PrideTia;

public abstract class IConnStatusPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IConnStatusOperations
{

  // Each entry maps an operation name to {dispatch group, operation index}
  private static java.util.Dictionary _methods = new java.util.Hashtable ();
  static
  {
    // "_get_Status" is the only entry; it maps to group 0 and case 0.
    _methods.put ("_get_Status", new int[] {0, 0});
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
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

  public static org.omg.CORBA.portable.OutputStream _invoke (PrideTia.IConnStatusOperations self,
                                int $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;

    switch ($method)
    {

         // attributes

       case 0:  // PrideTia/IConnStatus/_get_Status
        {
          int $result = 0;
          $result = self.Status ();
          // The reply is created only after Status returns, so an exception from Status happens
          // before any reply exists.
          out = $rh.createReply();
          out.write_long($result);
          break;
        }

       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IConnStatus:1.0"};

  /**
   * Every call returns one shared array holding the IConnStatus repository ID.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  public IConnStatus _this() 
  {
    return IConnStatusHelper.narrow(
    super._this_object());
  }

  public IConnStatus _this(org.omg.CORBA.ORB orb) 
  {
    return IConnStatusHelper.narrow(
    super._this_object(orb));
  }


} // class IConnStatusPOA
