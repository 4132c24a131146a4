package TorvoTec;

/**
	 * Abstract skeleton class to be implemented by IResponseCallback
	 */

public abstract class IResponseCallbackPOA extends org.omg.PortableServer.Servant
                              implements org.omg.CORBA.portable.InvokeHandler,IResponseCallbackOperations {

		/**
		 * Return the interface instance for this servant
		 */
	public TorvoTec.IResponseCallback _this() {
		return IResponseCallbackHelper.narrow(super._this_object());
	}

	/**
		 * Return the interface instance for this servant from this orb
		 */
	public TorvoTec.IResponseCallback _this(org.omg.CORBA.ORB orb) {
		return IResponseCallbackHelper.narrow(super._this_object(orb));
	}

		/**
		 * Return all of the repository ids that this servant supports
		 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] id) {
		return __ids;
	}

		/**
		 * These are the repository ids that this servant supports
		 */
	private static String __ids[]  ={
	"IDL:TorvoTec/IResponseCallback:1.0"};

		/**
		 * Namespace the operations of this interface
		 */
	private static java.util.Dictionary _methods =new java.util.Hashtable();
	static {
	// Each entry is {interface index, operation index}; the second number must match the case
	// labels in the static _invoke below.
	_methods.put("IResponseRecvd",new int[]{0,0});
	_methods.put("IConnectorStarted",new int[]{0,1});
	_methods.put("ISetState",new int[]{0,2});
	}

		/**
		 * Call the appropriate operation
		 */
	public org.omg.CORBA.portable.OutputStream _invoke(String operation, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh) {
		// Operation names are matched exactly and case-sensitively; an unknown name raises
		// BAD_OPERATION.
		int[] i=(int[])_methods.get(operation);
		if(i == null) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		switch(i[0]) {
			case 0: 
			return _invoke(this,i[1],in,_rh);
			default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
		/**
		 * Call the appropriate operation
		 */
	public static org.omg.CORBA.portable.OutputStream _invoke(TorvoTec.IResponseCallbackOperations _self,int index, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler _rh) {
		org.omg.CORBA.portable.OutputStream out=null;
		switch(index) {
			case 0: {
			// The argument is read as a wide string, so callers must marshal it as wstring, not
			// string.
			_self.IResponseRecvd(in.read_wstring());
			// The reply is created only after the operation returns; an exception from the servant
			// propagates without a reply.
			out=_rh.createReply();
			break;
			}
			case 1: {
			_self.IConnectorStarted();
			out=_rh.createReply();
			break;
			}
			case 2: {
			// An IDL long is 32 bits and maps directly onto the Java int argument.
			_self.ISetState(in.read_long());
			out=_rh.createReply();
			break;
			}
			default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return out;
	}
		/**
		 * Operation IResponseRecvd
		 */
	abstract public void IResponseRecvd(java.lang.String value);
		/**
		 * Operation IConnectorStarted
		 */
	abstract public void IConnectorStarted();
		/**
		 * Operation ISetState
		 */
	abstract public void ISetState(int value);
}
