/*
 * Client-side CORBA proxy for a range object with two read-only integer attributes, minValue and
 * maxValue. For a remote target, each getter sends a _get_ request and reads one 32-bit long from
 * the reply. For a same-process servant, it reads the attribute directly between
 * _servant_preinvoke and _servant_postinvoke. The bounds are fetched by separate calls, so reading
 * both costs two round trips, and the pair is not read atomically.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IRangeStub extends ObjectImpl implements IRange {

	public static final Class _opsClass = (_IRangeStub.rangeOperationsClass == null) ? (_IRangeStub.rangeOperationsClass = class$("PrideTia.IRangeOperations")) : _IRangeStub.rangeOperationsClass;

	// Type-specific CORBA::Object operations
	private static String[] __ids = { "IDL:PrideTia/IRange:1.0" };

	public String[] _ids() {
		return __ids;
	}

	public int minValue() {
		if (!this._is_local()) {

			org.omg.CORBA.portable.InputStream in = null;
			try {
				// The _get_ prefix selects the attribute read; no arguments are written before
				// invoking.
				org.omg.CORBA.portable.OutputStream out = this._request("_get_minValue", true);
				in = this._invoke(out);
				int __result = in.read_long();
				return __result;

			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				ex.getInputStream();
				String _id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// On a remarshal request the getter retries with a fresh request and returns that
				// attempt's value.
				return minValue();
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_minValue", _opsClass);
			// Null from preinvoke forces a fresh local/remote decision on the retry.
			if (_so == null)
				return minValue();
			IRangeOperations _self = (IRangeOperations) _so.servant;
			try {
				return _self.minValue();
			} finally {
				this._servant_postinvoke(_so);

			}
		}
	}

	public int maxValue() {
		if (!this._is_local()) {

			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = this._request("_get_maxValue", true);
				in = this._invoke(out);
				int __result = in.read_long();
				return __result;

			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				ex.getInputStream();
				String _id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return maxValue();
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_maxValue", _opsClass);
			if (_so == null)
				return maxValue();
			IRangeOperations _self = (IRangeOperations) _so.servant;
			try {
				return _self.maxValue();
			} finally {
				this._servant_postinvoke(_so);

			}
		}
	}

	/**
	 * Filled once by the _opsClass initializer above.
	 */
	static Class rangeOperationsClass;

	static Class class$(String type) {
		try {
			return Class.forName(type);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

}
