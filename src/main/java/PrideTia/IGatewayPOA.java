/*
 * Turns incoming gateway requests into calls on abstract operation methods that a subclass
 * implements. The operation name is looked up in a static table, and the encoded number selects a
 * case. Arguments are read from the request stream in parameter order. The result, or a declared
 * ICwServerException, is written to a reply stream made by the response handler.
 */
package PrideTia;

public abstract class IGatewayPOA 
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IGatewayOperations
{
  public PrideTia.IGateway _this() {
    // Wraps the servant's own object reference as an IGateway through the helper's checked narrow.
    return PrideTia.IGatewayHelper.narrow(super._this_object());
  } // _this
  
  public PrideTia.IGateway _this(org.omg.CORBA.ORB orb) {
    return PrideTia.IGatewayHelper.narrow(super._this_object(orb));
  } // _this
  
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId) {
    // Every POA and object id gets the same one-element list of repository ids.
    return _ids;
  } // _all_interfaces
  
  private static String[] _ids = {"IDL:PrideTia/IGateway:1.0"};
  
  /**
   * Each value packs a group number in the high 16 bits and a case index in the low 16. All
   * entries use group 0, so Irebind's 0 << 16 | 5 is simply 5.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("IbindAgent", Integer.valueOf(0 << 16 | 0));
    _methods.put("IbindConnector", Integer.valueOf(0 << 16 | 1));
    _methods.put("ImaintainConnection", Integer.valueOf(0 << 16 | 2));
    _methods.put("IshutdownImmediate", Integer.valueOf(0 << 16 | 3));
    _methods.put("IgetICxConfig", Integer.valueOf(0 << 16 | 4));
    _methods.put("Irebind", Integer.valueOf(0 << 16 | 5));
    _methods.put("IisagentBound", Integer.valueOf(0 << 16 | 6));
  }
  
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler rh) {
    Integer id = (Integer)_methods.get(method);
    // An operation name absent from the table is answered with BAD_OPERATION.
    if (id == null)
      throw new org.omg.CORBA.BAD_OPERATION();
    
    // Group 0 is the only one; the low half, id & 0xFFFF, picks the case in the static dispatcher.
    switch (id.intValue() >> 16) {
      case 0:
        return _invoke(this, id.intValue() & 0xFFFF, _in, rh);
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  } // _invoke
  
  public static org.omg.CORBA.portable.OutputStream _invoke (PrideTia.IGatewayOperations _obj, int id, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler rh) {
    org.omg.CORBA.portable.OutputStream _out = null;
    switch (id) {
      case 0:
      {
        org.omg.CORBA.portable.OutputStream _ex_out;
        try {
          // Java evaluates arguments left to right, so the stream is consumed in parameter order:
          // long port, pass phrase, connector name, agent reference, then the SSL and anonymous
          // flags. The client must write them in this same order.
          _obj.IbindAgent(_in.read_long(), _in.read_string(), _in.read_string(), PrideTia.IConnAgentHelper.read(_in), _in.read_boolean(), _in.read_boolean());
          // The normal reply is created only after the call returns, so a thrown
          // ICwServerException gets an exception reply instead.
          _out = rh.createReply();
        } catch (PrideTia.ICwServerException _ex) {
          // The declared exception is marshalled into the exception reply, which is returned at
          // once; other exceptions are not caught here.
          _ex_out = rh.createExceptionReply();
          PrideTia.ICwServerExceptionHelper.write(_ex_out, _ex);
          return _ex_out;
        }
        break;
      }
      
      case 1:
      {
        org.omg.CORBA.portable.OutputStream _ex_out;
        try {
          _obj.IbindConnector(_in.read_long(), _in.read_string(), _in.read_string(), PrideTia.IConnControllerHelper.read(_in), _in.read_boolean(), _in.read_boolean());
          _out = rh.createReply();
        } catch (PrideTia.ICwServerException _ex) {
          _ex_out = rh.createExceptionReply();
          PrideTia.ICwServerExceptionHelper.write(_ex_out, _ex);
          return _ex_out;
        }
        break;
      }
      
      case 2:
      {
        org.omg.CORBA.portable.OutputStream _ex_out;
        try {
          _obj.ImaintainConnection();
          _out = rh.createReply();
        } catch (PrideTia.ICwServerException _ex) {
          _ex_out = rh.createExceptionReply();
          PrideTia.ICwServerExceptionHelper.write(_ex_out, _ex);
          return _ex_out;
        }
        break;
      }
      
      case 3:
      {
        // No reply stream is created for this operation, so _invoke returns null.
        _obj.IshutdownImmediate();
        break;
      }
      
      case 4:
      {
        PrideTia.ICxConfig _result = _obj.IgetICxConfig();
        // The reply is created first, and the result is then written into it through
        // ICxConfigHelper.
        _out = rh.createReply();
        PrideTia.ICxConfigHelper.write(_out, _result);
        break;
      }
      
      case 5:
      {
        _obj.Irebind(_in.read_string(), _in.read_string(), PrideTia.IConnAgentHelper.read(_in));
        _out = rh.createReply();
        break;
      }
      
      case 6:
      {
        boolean _result = _obj.IisagentBound(_in.read_string());
        _out = rh.createReply();
        // The boolean result is written directly onto the reply stream.
        _out.write_boolean(_result);
        break;
      }
      
      default:
        // Reached only when an id outside 0 to 6 is passed in, since the table maps names to those
        // indices alone.
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    return _out;
  } // _invoke
  
  public abstract void IbindAgent (int portNumber, java.lang.String passPhrase, java.lang.String connectorName, PrideTia.IConnAgent agent, boolean sslEnabled, boolean allowAnonymous) throws PrideTia.ICwServerException;
  public abstract void IbindConnector (int portNumber, java.lang.String passPhrase, java.lang.String connectorName, PrideTia.IConnController controller, boolean sslEnabled, boolean allowAnonymous) throws PrideTia.ICwServerException;
  public abstract void ImaintainConnection () throws PrideTia.ICwServerException;
  public abstract void IshutdownImmediate ();
  public abstract PrideTia.ICxConfig IgetICxConfig ();
  public abstract void Irebind (java.lang.String connectorName, java.lang.String passPhrase, PrideTia.IConnAgent agent);
  public abstract boolean IisagentBound (java.lang.String agentName);
} // class IGatewayPOA
