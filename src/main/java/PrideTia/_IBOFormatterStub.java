/*
 * Client-side proxy for IBOFormatter, where Iload and Isave each send one string and return one
 * string. Each call loops until it completes. When the object is not colocated it goes through a
 * request and reply stream; when it is, it calls the servant directly between preinvoke and
 * postinvoke. The only user exception mapped is ICxServerError, and any other user exception id
 * becomes UNKNOWN.
 */
package PrideTia;

public class _IBOFormatterStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements IBOFormatter {

	/**
	 * Resolved once at class load and passed to _servant_preinvoke as the operations type the
	 * local servant is expected to implement.
	 */
	public static final Class _opsClass = (_IBOFormatterStub.ibOFormatterOperationsClass == null ? (_IBOFormatterStub.ibOFormatterOperationsClass = classForName("PrideTia.IBOFormatterOperations")) : _IBOFormatterStub.ibOFormatterOperationsClass);
	public String[] _ids() {
		return __ids;
	}
	private static String[] __ids = {"IDL:PrideTia/IBOFormatter:1.0"};

	public String Iload(String str) throws ICxServerError {
			while (true) {
				if(!this._is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						// true asks for a reply, so _invoke hands back a stream holding the result
						// string or raises the exception it carried.
						org.omg.CORBA.portable.OutputStream _os = _request("Iload",true);
						_os.write_string(str);
						_is = _invoke(_os);
						return _is.read_string();
					}	catch(org.omg.CORBA.portable.ApplicationException _ex) {
							String _id = _ex.getId();
							if(_id.equals(ICxServerErrorHelper.id()))
								throw ICxServerErrorHelper.read(_ex.getInputStream());
							else
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}	catch(org.omg.CORBA.portable.RemarshalException _rm) {
					}	finally {
							// A RemarshalException falls into the empty catch, this reply is
							// released, and the loop sends the request again; _is stays null if
							// _invoke never returned.
							_releaseReply(_is);
					}
				}	else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iload",_opsClass);
					// A null ServantObject returns control to the top of the loop, where _is_local
					// is tested again.
					if(_so == null)
						continue;
					IBOFormatterOperations _self = (IBOFormatterOperations)_so.servant;
					try {
						return _self.Iload(str);
					}
					finally {
						_servant_postinvoke(_so);
					}
				}
			}
	}
	public String Isave(String str) throws ICxServerError {
			while (true) {
				if(!this._is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("Isave",true);
						_os.write_string(str);
						_is = _invoke(_os);
						return _is.read_string();
					}	catch(org.omg.CORBA.portable.ApplicationException _ex) {
							String _id = _ex.getId();
							if(_id.equals(ICxServerErrorHelper.id()))
								throw ICxServerErrorHelper.read(_ex.getInputStream());
							else
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}	catch(org.omg.CORBA.portable.RemarshalException _rm) {
					}	finally {
							_releaseReply(_is);
					}
				}	else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isave",_opsClass);
					if(_so == null)
						continue;
					IBOFormatterOperations _self = (IBOFormatterOperations)_so.servant;
					try {
						return _self.Isave(str);
					}
					finally {
						_servant_postinvoke(_so);
					}
				}
			}
	}

  static Class ibOFormatterOperationsClass;
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
