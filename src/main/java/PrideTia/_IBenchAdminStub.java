/*
 * Client-side proxy for IBenchAdmin, with two void operations: Isync sends a boolean flag and
 * Iunsync sends an array of doubles. Each call retries in a loop, marshalling arguments into a
 * request when the object is remote, or calling the colocated servant between preinvoke and
 * postinvoke. A reply carrying the ICwServerException id is unmarshalled and rethrown; any other
 * user exception id becomes UNKNOWN.
 */
package PrideTia;

public class _IBenchAdminStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements IBenchAdmin {

	public static final Class _opsClass = (_IBenchAdminStub.ibenchAdminOperationsClass == null ? (_IBenchAdminStub.ibenchAdminOperationsClass = classForName("PrideTia.IBenchAdminOperations")) : _IBenchAdminStub.ibenchAdminOperationsClass);
	public String[] _ids() {
		return __ids;
	}
	private static String[] __ids = {"IDL:PrideTia/IBenchAdmin:1.0"};

	public void Isync(boolean isBenchMarkOn) throws ICwServerException {
			while (true) {
				if(!this._is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("Isync",true);
						_os.write_boolean(isBenchMarkOn);
						_is = _invoke(_os);
						// The operation returns nothing, so the reply stream is never read, though
						// finally still releases it.
						return;
					}	catch(org.omg.CORBA.portable.ApplicationException _ex) {
							String _id = _ex.getId();
							if(_id.equals(ICwServerExceptionHelper.id()))
								throw ICwServerExceptionHelper.read(_ex.getInputStream());
							else
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}	catch(org.omg.CORBA.portable.RemarshalException _rm) {
					}	finally {
							_releaseReply(_is);
					}
				}	else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isync",_opsClass);
					// A null ServantObject sends control back to the top of the loop, where
					// _is_local is checked again and the remote path may be taken.
					if(_so == null)
						continue;
					IBenchAdminOperations _self = (IBenchAdminOperations)_so.servant;
					try {
						_self.Isync(isBenchMarkOn);
						return;
					}
					finally {
						_servant_postinvoke(_so);
					}
				}
			}
	}
	public void Iunsync(double[] benchMarkSamples) throws ICwServerException {
			while (true) {
				if(!this._is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request("Iunsync",true);
						// The array is marshalled by doubleSeqHelper, so its wire layout is
						// whatever that helper writes for a double sequence.
						doubleSeqHelper.write(_os,benchMarkSamples);
						_is = _invoke(_os);
						return;
					}	catch(org.omg.CORBA.portable.ApplicationException _ex) {
							String _id = _ex.getId();
							if(_id.equals(ICwServerExceptionHelper.id()))
								throw ICwServerExceptionHelper.read(_ex.getInputStream());
							else
								throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}	catch(org.omg.CORBA.portable.RemarshalException _rm) {
					}	finally {
							_releaseReply(_is);
					}
				}	else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Iunsync",_opsClass);
					if(_so == null)
						continue;
					IBenchAdminOperations _self = (IBenchAdminOperations)_so.servant;
					try {
						_self.Iunsync(benchMarkSamples);
						return;
					}
					finally {
						_servant_postinvoke(_so);
					}
				}
			}
	}

  static Class ibenchAdminOperationsClass;
  /**
   * Turns a missing class into NoClassDefFoundError, so a failure while _opsClass is initialised
   * surfaces as a linkage error rather than a checked exception.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
