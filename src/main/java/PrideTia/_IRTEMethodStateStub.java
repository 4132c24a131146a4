/*
 * Client-side CORBA proxy for a read-only method-state object exposing three attributes: a method
 * name and two ints. For a remote target, each getter sends the attribute's _get_ request with no
 * arguments and unmarshals the single returned value. For a servant in this process, it reads the
 * attribute straight from the servant between the ORB's preinvoke and postinvoke calls. When the
 * ORB asks for a remarshal, or no local servant is available, the getter calls itself again and
 * returns that result.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IRTEMethodStateStub extends ObjectImpl implements IRTEMethodState {

	/**
	 * Same lazy load as the other stubs: the cache field is still null at class initialization, so
	 * class$ loads the operations interface here.
	 */
	public static final Class _opsClass = (_IRTEMethodStateStub.methodStateOperationsClass == null) ? (_IRTEMethodStateStub.methodStateOperationsClass = class$("PrideTia.IRTEMethodStateOperations")) : _IRTEMethodStateStub.methodStateOperationsClass;

	// Type-specific CORBA::Object operations
	private static String[] __ids = { "IDL:PrideTia/IRTEMethodState:1.0" };

	public String[] _ids() {
		return __ids;
	}

	public java.lang.String IrteMethodName() {
		if (!this._is_local()) {

			org.omg.CORBA.portable.InputStream in = null;
			try {
				// "_get_" plus the attribute name is the CORBA operation name for reading an IDL
				// attribute.
				org.omg.CORBA.portable.OutputStream out = this._request("_get_IrteMethodName", true);
				in = this._invoke(out);
				// The reply body holds only the attribute value; it is read before the finally
				// block releases the stream.
				String __result = in.read_string();
				return __result;

			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				ex.getInputStream();
				String _id = ex.getId();
				// No user exceptions can be declared on an attribute getter here, so any such
				// reply becomes UNKNOWN with its repository id.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// The recursive call builds a fresh request and returns its value.
				return IrteMethodName();
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_IrteMethodName", _opsClass);
			// Null means the servant cannot be called directly now; the recursive call redoes the
			// local/remote choice.
			if (_so == null)
				return IrteMethodName();
			IRTEMethodStateOperations _self = (IRTEMethodStateOperations) _so.servant;
			try {
				return _self.IrteMethodName();
			} finally {
				this._servant_postinvoke(_so);

			}
		}
	}

	public int IrteMethodStateValue() {
		if (!this._is_local()) {

			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = this._request("_get_IrteMethodStateValue", true);
				in = this._invoke(out);
				// A CORBA long is 32 bits, so read_long yields the Java int directly.
				int __result = in.read_long();
				return __result;

			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				ex.getInputStream();
				String _id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return IrteMethodStateValue();
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_IrteMethodStateValue", _opsClass);
			if (_so == null)
				return IrteMethodStateValue();
			IRTEMethodStateOperations _self = (IRTEMethodStateOperations) _so.servant;
			try {
				return _self.IrteMethodStateValue();
			} finally {
				this._servant_postinvoke(_so);

			}
		}
	}

	public int Istatus() {
		if (!this._is_local()) {

			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = this._request("_get_Istatus", true);
				in = this._invoke(out);
				int __result = in.read_long();
				return __result;

			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				ex.getInputStream();
				String _id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return Istatus();
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_Istatus", _opsClass);
			if (_so == null)
				return Istatus();
			IRTEMethodStateOperations _self = (IRTEMethodStateOperations) _so.servant;
			try {
				return _self.Istatus();
			} finally {
				this._servant_postinvoke(_so);

			}
		}
	}

	static Class methodStateOperationsClass;

	static Class class$(String type) {
		try {
			return Class.forName(type);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

}
