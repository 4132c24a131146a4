/*
 * Server-side skeleton that turns incoming requests for the verb interface into calls on its own
 * abstract operations. A static table maps each wire operation name, such as _get_Iname or
 * _set_IscenarioName, to a pair of numbers. The instance _invoke looks the name up, and the static
 * _invoke switches on the second number to read any argument, call the operation and write the
 * reply. Because the static form takes any IReposBusObjSpecVerbOperations, it can dispatch to an
 * object other than this servant. _this narrows the servant's own object reference to the verb
 * type.
 */
package PrideTia;

public abstract class IReposBusObjSpecVerbPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IReposBusObjSpecVerbOperations
{
    public IReposBusObjSpecVerb _this() {
        return IReposBusObjSpecVerbHelper.narrow(super._this_object());
    }

    public IReposBusObjSpecVerb _this(org.omg.CORBA.ORB orb) {
        return IReposBusObjSpecVerbHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the same single repository ID whatever POA or object ID is given.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid) {
        return __ids;
    }

    private static String[] __ids = {
        "IDL:PrideTia/IReposBusObjSpecVerb:1.0"
    };

    /**
     * Shared by all instances and filled once when the class loads; Hashtable lookups are
     * synchronized.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
// The first number picks the interface group, and only 0 is used. The second picks the switch
// case; for example, _set_IsubscribesEvents maps to {0, 3}, which reads a boolean and calls the
// setter.
_methods.put("_get_Iname", new int[] {0, 0});
_methods.put("_set_Iname", new int[] {0, 1});
_methods.put("_get_IsubscribesEvents", new int[] {0, 2});
_methods.put("_set_IsubscribesEvents", new int[] {0, 3});
_methods.put("_get_IappSpecificInfo", new int[] {0, 4});
_methods.put("_set_IappSpecificInfo", new int[] {0, 5});
_methods.put("_get_IscenarioName", new int[] {0, 6});
_methods.put("_set_IscenarioName", new int[] {0, 7});

    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) {
        // An unknown operation name raises BAD_OPERATION before the input stream is read.
        int[] _mid = (int[])_methods.get(method);
        if(_mid == null)
          throw new org.omg.CORBA.BAD_OPERATION();
        switch(_mid[0]) {
          case 0:
              return _invoke(this, _mid[1], _in, handler);

          default:
              throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.portable.OutputStream _invoke(IReposBusObjSpecVerbOperations svt, int _mid, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Each case creates the reply only after the servant call returns, so an exception from
        // the servant leaves no reply written.
        org.omg.CORBA.portable.OutputStream out = null;
        String _r;
        boolean __bool;
        switch(_mid) {
            case 0:
              _r = svt.Iname();
              out = handler.createReply();
              out.write_string(_r);
              break;

            case 1:
              // The argument is read fully before the setter runs; a setter's reply carries no
              // body.
              String __name = in.read_string();
              svt.Iname(__name);
              out = handler.createReply();
              break;

            case 2:
              // The boolean getter uses its own local, since _r is only for strings.
              __bool = svt.IsubscribesEvents();
              out = handler.createReply();
              out.write_boolean(__bool);
              break;

            case 3:
              boolean _bool = in.read_boolean();
              svt.IsubscribesEvents(_bool);
              out = handler.createReply();
              break;

            case 4:
              _r = svt.IappSpecificInfo();
              out = handler.createReply();
              // Application info travels as a wide string in both directions, unlike the names, so
              // the peer must use the wide form for this attribute.
              out.write_wstring(_r);
              break;

            case 5:
              String _info = in.read_wstring();
              svt.IappSpecificInfo(_info);
              out = handler.createReply();
              break;

            case 6:
              // Separate local from _r, but the name still goes out as a plain string like Iname.
              String _r1 = svt.IscenarioName();
              out = handler.createReply();
              out.write_string(_r1);
              break;

            case 7:
              String _string = in.read_string();
              svt.IscenarioName(_string);
              out = handler.createReply();
              break;

            default:
              // Reached for any number outside 0 to 7, for example when the static method is
              // called directly.
              throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;
    }

	//--------------------------------------------------------------------
	//	Iname
	//--------------------------------------------------------------------
	public abstract java.lang.String Iname();
	
	//--------------------------------------------------------------------
	//	Iname()
	//--------------------------------------------------------------------
	public abstract void Iname(java.lang.String _value);
	
	//--------------------------------------------------------------------
	//	IsubscribesEvents()
	//--------------------------------------------------------------------
	public abstract boolean IsubscribesEvents();
	
	//--------------------------------------------------------------------
	//	IsubscribesEvents()
	//--------------------------------------------------------------------
	public abstract void IsubscribesEvents(boolean _value);
	
	//--------------------------------------------------------------------
	//	IappSpecificInfo()
	//--------------------------------------------------------------------
	public abstract java.lang.String IappSpecificInfo();
	
	//--------------------------------------------------------------------
	//	IappSpecificInfo()
	//--------------------------------------------------------------------
	public abstract void IappSpecificInfo(java.lang.String _value);
	
	//--------------------------------------------------------------------
	//	IscenarioName()
	//--------------------------------------------------------------------
	public abstract java.lang.String IscenarioName();
	
	//--------------------------------------------------------------------
	//	IscenarioName()
	//--------------------------------------------------------------------
	public abstract void IscenarioName(java.lang.String _value);
}
