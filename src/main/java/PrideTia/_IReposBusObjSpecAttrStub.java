/*
 * Client-side proxy for a remote object described by IDL:PrideTia/IReposBusObjSpecAttr:1.0. It
 * exposes the object's IDL attributes as Java getter/setter overloads, plus one boolean operation.
 * Every method runs the same retry loop. When the servant lives in this process, the method calls
 * it directly between _servant_preinvoke and _servant_postinvoke. Otherwise it marshals a request
 * named after the IDL accessor, invokes it and unmarshals the reply. A null servant or a
 * RemarshalException restarts the loop, and any user exception becomes org.omg.CORBA.UNKNOWN. The
 * class holds no state besides its static type metadata.
 */
package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IReposBusObjSpecAttrStub extends ObjectImpl implements IReposBusObjSpecAttr
{
	/**
	 * Every _servant_preinvoke call passes this class so the ORB can check that a colocated
	 * servant implements IReposBusObjSpecAttrOperations before the stub casts _so.servant to it.
	 */
	public static final java.lang.Class _opsClass = PrideTia.IReposBusObjSpecAttrOperations.class;

	/**
	 * Holds the single repository ID of this interface. _ids returns this same static array, which
	 * the ORB consults for type checks.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IReposBusObjSpecAttr:1.0"};

	public String[] _ids() { return __ids;}

	/**
	 * Getter for Iname. The _get_ prefix is the CORBA naming for an IDL attribute accessor. The
	 * class has no _set_Iname method, so this attribute is read-only here.
	 */
	public String Iname() {
		while (true) {
			// _is_local is true when the target servant runs in this process, so the call can skip
			// marshalling entirely.
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Iname", _opsClass);
				// A null ServantObject means no usable local servant was obtained. The loop starts
				// again and re-tests _is_local, which may then take the remote path.
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.Iname();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// The second argument true asks for a reply. A reply is needed because the result
				// is read from the returned stream.
				org.omg.CORBA.portable.OutputStream _os = _request("_get_Iname", true);
				_is = _invoke(_os);
				// read_string decodes a narrow IDL string. The type must match what the server
				// writes for this attribute, or the reply is misread.
				return _is.read_string();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				// An ApplicationException carries the repository ID of a user exception. No user
				// exceptions are declared for this accessor, so the stub reports the ID inside a
				// system UNKNOWN exception.
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// A RemarshalException means the ORB wants the request sent again. continue
				// rebuilds it from scratch on the next pass, including the local check.
				continue;
			}
			finally {
				// This runs on every exit from the try. _is is still null if _request or _invoke
				// threw, and that null is what gets passed here.
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Second read-only attribute. It has only a _get_ accessor and no Java setter overload.
	 */
	public int IordinalPosition() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IordinalPosition", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.IordinalPosition();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IordinalPosition", true);
				_is = _invoke(_os);
				// read_long decodes a 32-bit IDL long, which maps to a Java int. For example, a
				// position of 3 sent by the server comes back as 3.
				return _is.read_long();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * The getter here and the one-argument overload below form a read/write attribute. Java tells
	 * them apart by parameter list, while the wire names differ only by their _get_ or _set_
	 * prefix.
	 */
	public String IattrType() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IattrType", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.IattrType();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IattrType", true);
				_is = _invoke(_os);
				return _is.read_string();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter. The local path hands the value straight to the servant and returns. The remote path
	 * marshals the value after the request header.
	 */
	public void IattrType(String newIattrType) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IattrType", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.IattrType(newIattrType);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IattrType", true);
				// The argument must be written to _os before _invoke, since _invoke sends whatever
				// the stream holds at that moment.
				_os.write_string(newIattrType);
				_is = _invoke(_os);
				// A setter has no result. The reply stream is kept in _is only so that the finally
				// block can release it.
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for IbusObjRefVersion. It reads a narrow string, matching write_string in its setter.
	 */
	public String IbusObjRefVersion() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IbusObjRefVersion", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.IbusObjRefVersion();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IbusObjRefVersion", true);
				_is = _invoke(_os);
				return _is.read_string();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter paired with the getter above. It uses the _set_ operation name and writes one narrow
	 * string.
	 */
	public void IbusObjRefVersion(String newIbusObjRefVersion) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IbusObjRefVersion", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.IbusObjRefVersion(newIbusObjRefVersion);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IbusObjRefVersion", true);
				_os.write_string(newIbusObjRefVersion);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for Icardinality. The value travels as a narrow string, not a number.
	 */
	public String Icardinality() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Icardinality", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.Icardinality();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_Icardinality", true);
				_is = _invoke(_os);
				return _is.read_string();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for Icardinality. The local call returns right after the servant update; the remote
	 * call returns once the reply arrives.
	 */
	public void Icardinality(String newIcardinality) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Icardinality", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.Icardinality(newIcardinality);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_Icardinality", true);
				_os.write_string(newIcardinality);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for IrelationshipType, a narrow-string attribute using the same loop.
	 */
	public String IrelationshipType() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IrelationshipType", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.IrelationshipType();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IrelationshipType", true);
				_is = _invoke(_os);
				return _is.read_string();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for IrelationshipType. It marshals the new value with write_string before invoking.
	 */
	public void IrelationshipType(String newIrelationshipType) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IrelationshipType", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.IrelationshipType(newIrelationshipType);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IrelationshipType", true);
				_os.write_string(newIrelationshipType);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for ImaxLength. The 32-bit IDL long reply maps to a Java int.
	 */
	public int ImaxLength() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_ImaxLength", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.ImaxLength();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_ImaxLength", true);
				_is = _invoke(_os);
				return _is.read_long();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for ImaxLength. The whole Java int range fits the IDL long it is sent as.
	 */
	public void ImaxLength(int newImaxLength) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_ImaxLength", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.ImaxLength(newImaxLength);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_ImaxLength", true);
				// write_long sends the int as a 32-bit IDL long. For example, 255 is sent as 255,
				// and negative values keep their sign.
				_os.write_long(newImaxLength);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for IisKey. read_boolean decodes the IDL boolean reply.
	 */
	public boolean IisKey() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IisKey", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.IisKey();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IisKey", true);
				_is = _invoke(_os);
				return _is.read_boolean();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for IisKey. It writes one boolean after the request header.
	 */
	public void IisKey(boolean newIisKey) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IisKey", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.IisKey(newIisKey);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IisKey", true);
				_os.write_boolean(newIisKey);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for IisForeignKey. It follows the same boolean pattern as IisKey.
	 */
	public boolean IisForeignKey() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IisForeignKey", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.IisForeignKey();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IisForeignKey", true);
				_is = _invoke(_os);
				return _is.read_boolean();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for IisForeignKey. A RemarshalException here rebuilds the request and writes the
	 * argument again.
	 */
	public void IisForeignKey(boolean newIisForeignKey) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IisForeignKey", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.IisForeignKey(newIisForeignKey);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IisForeignKey", true);
				_os.write_boolean(newIisForeignKey);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for IisRequired, another boolean attribute.
	 */
	public boolean IisRequired() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IisRequired", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.IisRequired();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IisRequired", true);
				_is = _invoke(_os);
				return _is.read_boolean();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for IisRequired. On the local path the servant receives the Java boolean directly,
	 * with no encoding.
	 */
	public void IisRequired(boolean newIisRequired) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IisRequired", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.IisRequired(newIisRequired);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IisRequired", true);
				_os.write_boolean(newIisRequired);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for IappSpecificInfo. Unlike the attributes above, this one is an IDL wstring.
	 */
	public String IappSpecificInfo() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IappSpecificInfo", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.IappSpecificInfo();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IappSpecificInfo", true);
				_is = _invoke(_os);
				// read_wstring decodes a wide string, so the reply must carry a wstring and not a
				// narrow string.
				return _is.read_wstring();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for IappSpecificInfo. Its wide encoding must match the getter.
	 */
	public void IappSpecificInfo(String newIappSpecificInfo) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IappSpecificInfo", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.IappSpecificInfo(newIappSpecificInfo);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IappSpecificInfo", true);
				// write_wstring matches the wstring type read by the getter above. Sending the
				// value with write_string would break that match.
				_os.write_wstring(newIappSpecificInfo);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for IdefaultValue, also carried as a wide string.
	 */
	public String IdefaultValue() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IdefaultValue", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.IdefaultValue();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IdefaultValue", true);
				_is = _invoke(_os);
				return _is.read_wstring();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for IdefaultValue. It writes a wstring before _invoke sends the request.
	 */
	public void IdefaultValue(String newIdefaultValue) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IdefaultValue", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.IdefaultValue(newIdefaultValue);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IdefaultValue", true);
				_os.write_wstring(newIdefaultValue);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for IisRequiredServerBound, a boolean attribute.
	 */
	public boolean IisRequiredServerBound() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_IisRequiredServerBound", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.IisRequiredServerBound();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_IisRequiredServerBound", true);
				_is = _invoke(_os);
				return _is.read_boolean();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for IisRequiredServerBound. It writes one boolean and then releases the reply in
	 * finally.
	 */
	public void IisRequiredServerBound(boolean newIisRequiredServerBound) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_IisRequiredServerBound", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.IisRequiredServerBound(newIisRequiredServerBound);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_IisRequiredServerBound", true);
				_os.write_boolean(newIisRequiredServerBound);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Getter for Icomments, carried as a wide string like IappSpecificInfo and IdefaultValue.
	 */
	public String Icomments() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_Icomments", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.Icomments();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_get_Icomments", true);
				_is = _invoke(_os);
				return _is.read_wstring();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * Setter for Icomments. It writes a wstring, matching the getter.
	 */
	public void Icomments(String newIcomments) {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_Icomments", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					_self.Icomments(newIcomments);
					return;
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("_set_Icomments", true);
				_os.write_wstring(newIcomments);
				_is = _invoke(_os);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}

	/**
	 * IisSimpleType is a plain IDL operation rather than an attribute accessor. Its wire name has
	 * no _get_ prefix, it takes no arguments, and it has no setter.
	 */
	public boolean IisSimpleType() {
		while (true) {
			if (_is_local()) {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisSimpleType", _opsClass);
				if (_so == null)
					continue;
				PrideTia.IReposBusObjSpecAttrOperations _self = (PrideTia.IReposBusObjSpecAttrOperations) _so.servant;
				try {
					return _self.IisSimpleType();
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// The operation name is sent without a prefix. It must match the server's
				// operation name exactly for the request to be dispatched.
				org.omg.CORBA.portable.OutputStream _os = _request("IisSimpleType", true);
				_is = _invoke(_os);
				// Decodes the boolean result of IisSimpleType from the reply.
				return _is.read_boolean();
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			}
			finally {
				_releaseReply(_is);
			}
		}
	}
}
