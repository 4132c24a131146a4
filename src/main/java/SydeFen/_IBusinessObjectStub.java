/*
 * Client-side proxy for the IBusinessObject interface. Each operation first asks the ORB whether
 * the target servant lives in this process. If it does not, the stub marshals the arguments into a
 * request and unmarshals the reply or the user exception. If it does, the stub calls the servant
 * directly through IBusinessObjectOperations. The operations cover the object's name and verb,
 * typed attribute getters and setters addressed by attribute name, attribute metadata by name or
 * by index, copying, comparison and serialization. All methods share the delegate state inherited
 * from ObjectImpl and two static fields, and the stub itself imposes no order between calls.
 */
package SydeFen;

public class _IBusinessObjectStub extends org.omg.CORBA.portable.ObjectImpl implements IBusinessObject {

	/**
	 * Leaves the delegate unset. Something must attach one with _set_delegate before any operation
	 * runs, because _is_local, _request, _invoke and _servant_preinvoke all go through the
	 * delegate held by ObjectImpl.
	 */
	public _IBusinessObjectStub() {
		super();
	}

	/**
	 * ObjectImpl requires subclasses to supply the repository ids the stub supports. This returns
	 * the shared static array itself, not a copy.
	 */
	public String[] _ids() {
		return __ids;
	}

	// Type-specific CORBA::Object operations
	// write out the _ids method to return the repository id

	private static String[] __ids = { "IDL:SydeFen/IBusinessObject:1.0" };

	/**
	 * Loaded once, during class initialization. Every local branch passes it to _servant_preinvoke
	 * so the ORB returns a servant of this operations type, which is what the casts to
	 * IBusinessObjectOperations rely on. If the class cannot be resolved, loadClass throws an
	 * error and this stub class fails to initialize.
	 */
	public final static Class _opsClass = loadClass("SydeFen.IBusinessObjectOperations");

	// Methods -------------------------------------------------------------------------------------

	/*
	 * Each method checks whether the servant is local. A remote call is
	 * marshalled and sent, and retried when a RemarshalException occurs. A
	 * local call goes directly to the servant between _servant_preinvoke and
	 * _servant_postinvoke.
	 */

	public java.lang.String IgetName() {
		// The loop is left only by a return or a throw. Both retry paths, a RemarshalException on
		// the remote side and a null ServantObject on the local side, come back here and re-run
		// _is_local, so one call can move between remote and local dispatch if the ORB's answer
		// changes between attempts.
		while (true) {
			if (!_is_local()) {
				// These locals are recreated on every pass, so a retried attempt never touches the
				// streams of the failed one.
				String _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					// The true flag tells the ORB a reply is expected, so _invoke blocks until the
					// far side answers. The operation name must match, character for character,
					// the name the receiving side dispatches on.
					_output = _request("IgetName", true);
					// _invoke sends the request and returns the reply stream. A user exception
					// raised by the far side arrives as ApplicationException, and an ORB request
					// to send the call again arrives as RemarshalException; both are handled
					// below.
					_input = _invoke(_output);
					// The name is read as a narrow IDL string, unlike ItoString and the text
					// getters, which read wstring. The reader must use exactly the type the
					// servant side wrote, or the reply bytes are misread.
					_result = _input.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					// IgetName declares no user exceptions, so any ApplicationException is
					// reported as a CORBA UNKNOWN system exception whose message ends with the
					// received repository id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					// continue restarts the loop and rebuilds the request from scratch; nothing
					// from the failed attempt is reused.
					continue;
				} finally {
					// Runs on every exit from the try, including the return and both catch blocks.
					// _input is still null when _request or _invoke threw, and it is passed on as
					// it stands.
					_releaseReply(_input);
				}
			} else {
				// Asks the ORB for the co-located servant. A null result means the servant cannot
				// be used locally for this call, so the loop goes back to the _is_local test.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetName", _opsClass);
				if (so == null)
					continue;
				// The cast is valid because _servant_preinvoke was given _opsClass as the expected
				// type.
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					// On this path no streams are involved. Exceptions thrown by the servant reach
					// the caller unchanged, without the ApplicationException step the remote path
					// needs.
					return self.IgetName();
				} finally {
					// Pairs with the successful _servant_preinvoke above and runs even when the
					// servant throws, so the ORB can undo whatever preinvoke set up for this call.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns the verb as a narrow IDL string. IVerbNotSetException, the one declared failure, is
	 * rebuilt from the reply when its repository id matches; any other id becomes UNKNOWN.
	 */
	public java.lang.String IgetVerb() throws IVerbNotSetException {
		while (true) {
			if (!_is_local()) {
				String _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetVerb", true);
					_input = _invoke(_output);
					_result = _input.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					// Matching works by comparing the reply's repository id with the helper's id()
					// and then letting that helper unmarshal the body from the exception's stream.
					// A user exception added to the interface needs its own branch here, or it
					// surfaces as UNKNOWN.
					if (_id.equals(IVerbNotSetExceptionHelper.id()))
						throw IVerbNotSetExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					// A resend starts over at the _is_local check, so the verb request is
					// marshalled again from nothing.
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				// Same local hand-off as IgetName: preinvoke with the operation name and
				// _opsClass, and retry from the top when no servant is returned.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetVerb", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetVerb();
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends the verb as a narrow string and waits for an empty reply; the far side rejects a verb
	 * with IInvalidVerbException. Because a response is expected, the call returns only after the
	 * servant has finished.
	 */
	public void IsetVerb(java.lang.String verb) throws IInvalidVerbException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetVerb", true);
					// Arguments must be written after _request and before _invoke; a write after
					// _invoke would not be part of the sent request.
					_output.write_string(verb);
					// The reply carries no result, but it is still kept in _input so the finally
					// block releases it.
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidVerbExceptionHelper.id()))
						throw IInvalidVerbExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetVerb", _opsClass);
				// A null ServantObject sends the call back to the top of the loop without ever
				// reaching IsetVerb on the servant.
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetVerb(verb);
					// Returning inside the try keeps _servant_postinvoke in the finally on the
					// normal path as well as when IsetVerb throws.
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Reads an int attribute by name. The name goes out as a narrow string and the value returns
	 * as an IDL long, which maps to a 32-bit Java int. The four user exceptions listed here are
	 * the same four that every typed attribute getter below maps back.
	 */
	public int IgetIntAttribute(java.lang.String attributeName) throws IAttributeNotSetException,
			IInvalidAttributeNameException, IInvalidAttributeTypeException,
			IAttributeBlankException {
		while (true) {
			if (!_is_local()) {
				// The zero initializer never reaches the caller, because every remote path either
				// returns the value read or throws.
				int _result = 0;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetIntAttribute", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// read_long pairs with an IDL long written by the servant. For example, a
					// stored 42 travels as the 4-byte long 42 and comes back as int 42.
					_result = _input.read_long();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					// The ids are tested in the declared order and the first match is thrown. An
					// id matching none of the four becomes UNKNOWN, so the caller sees only these
					// four or a system exception.
					if (_id.equals(IAttributeNotSetExceptionHelper.id()))
						throw IAttributeNotSetExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IAttributeBlankExceptionHelper.id()))
						throw IAttributeBlankExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				// The local branch skips marshalling entirely; the attribute name String reaches
				// the servant as the same Java reference.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetIntAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetIntAttribute(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Same request shape as IgetIntAttribute, but the reply is read as a 4-byte IDL float. The
	 * servant side must write a float and not a double for this read to line up with the reply.
	 */
	public float IgetFloatAttribute(java.lang.String attributeName) throws IAttributeNotSetException,
			IInvalidAttributeNameException, IInvalidAttributeTypeException,
			IAttributeBlankException {
		while (true) {
			if (!_is_local()) {
				float _result = (float) 0;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetFloatAttribute", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// A double written by the far side would leave this read taking only part of
					// its bytes.
					_result = _input.read_float();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IAttributeNotSetExceptionHelper.id()))
						throw IAttributeNotSetExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IAttributeBlankExceptionHelper.id()))
						throw IAttributeBlankExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				// Local dispatch for the float getter follows the same preinvoke, cast, call and
				// postinvoke steps as every other operation.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetFloatAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetFloatAttribute(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Double variant of the typed getters: the reply is read as an 8-byte IDL double and is never
	 * narrowed to float. It maps back the same four exceptions as IgetIntAttribute.
	 */
	public double IgetDoubleAttribute(java.lang.String attributeName)
			throws IAttributeNotSetException, IInvalidAttributeNameException,
			IInvalidAttributeTypeException, IAttributeBlankException {
		while (true) {
			if (!_is_local()) {
				double _result = (double) 0;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetDoubleAttribute", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// Pairs with IsetDoubleAttribute, which writes a full double, so a stored
					// value comes back without float rounding.
					_result = _input.read_double();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IAttributeNotSetExceptionHelper.id()))
						throw IAttributeNotSetExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IAttributeBlankExceptionHelper.id()))
						throw IAttributeBlankExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetDoubleAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetDoubleAttribute(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * String attribute values come back as IDL wstring, while the attribute name still goes out as
	 * a narrow string. The servant side must write a wstring for this read to succeed.
	 */
	public java.lang.String IgetStringAttribute(java.lang.String attributeName)
			throws IAttributeNotSetException, IInvalidAttributeNameException,
			IInvalidAttributeTypeException, IAttributeBlankException {
		while (true) {
			if (!_is_local()) {
				String _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetStringAttribute", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// read_wstring, not read_string; the two differ on the wire, and mixing them
					// corrupts the rest of the reply.
					_result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IAttributeNotSetExceptionHelper.id()))
						throw IAttributeNotSetExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IAttributeBlankExceptionHelper.id()))
						throw IAttributeBlankExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetStringAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetStringAttribute(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Same wire shape as IgetStringAttribute, with the name out as a string and the text back as a
	 * wstring. Only the operation name differs, so the receiving side tells the two apart by that
	 * name alone.
	 */
	public java.lang.String IgetLongTextAttribute(java.lang.String attributeName)
			throws IAttributeNotSetException, IInvalidAttributeNameException,
			IInvalidAttributeTypeException, IAttributeBlankException {
		while (true) {
			if (!_is_local()) {
				String _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetLongTextAttribute", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// The text is returned exactly as read; the stub applies no length limit or
					// trimming.
					_result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IAttributeNotSetExceptionHelper.id()))
						throw IAttributeNotSetExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IAttributeBlankExceptionHelper.id()))
						throw IAttributeBlankExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetLongTextAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetLongTextAttribute(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Dates travel as wstring text, not as a structured type. The stub does no parsing, so the
	 * format is whatever the servant writes.
	 */
	public java.lang.String IgetDateAttribute(java.lang.String attributeName)
			throws IAttributeNotSetException, IInvalidAttributeNameException,
			IInvalidAttributeTypeException, IAttributeBlankException {
		while (true) {
			if (!_is_local()) {
				String _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetDateAttribute", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// The caller receives the raw text and must convert it to a date value itself.
					_result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IAttributeNotSetExceptionHelper.id()))
						throw IAttributeNotSetExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IAttributeBlankExceptionHelper.id()))
						throw IAttributeBlankExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetDateAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetDateAttribute(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Reads a single IDL boolean. The false initializer is never what the caller sees, because
	 * every path returns the read value or throws.
	 */
	public boolean IgetBooleanAttribute(java.lang.String attributeName)
			throws IAttributeNotSetException, IInvalidAttributeNameException,
			IInvalidAttributeTypeException, IAttributeBlankException {
		while (true) {
			if (!_is_local()) {
				boolean _result = false;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetBooleanAttribute", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// An IDL boolean is one octet in the reply, read after the servant's reply
					// header.
					_result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IAttributeNotSetExceptionHelper.id()))
						throw IAttributeNotSetExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IAttributeBlankExceptionHelper.id()))
						throw IAttributeBlankExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetBooleanAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetBooleanAttribute(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The attribute value is another IBusinessObject, passed as an IDL object reference and
	 * unmarshalled by IBusinessObjectHelper. The caller gets a reference to that object rather
	 * than a copy of its attributes.
	 */
	public SydeFen.IBusinessObject IgetBusinessObjectAttribute(java.lang.String attributeName)
			throws IAttributeNotSetException, IInvalidAttributeNameException,
			IInvalidAttributeTypeException, IAttributeBlankException {
		while (true) {
			if (!_is_local()) {
				IBusinessObject _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetBusinessObjectAttribute", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// The helper reads the reference from the reply; decoding is left to it, and
					// _releaseReply runs only after it has finished.
					_result = IBusinessObjectHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IAttributeNotSetExceptionHelper.id()))
						throw IAttributeNotSetExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IAttributeBlankExceptionHelper.id()))
						throw IAttributeBlankExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetBusinessObjectAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetBusinessObjectAttribute(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The result type IBusinessObjectArray is read entirely by its helper, so its wire layout is
	 * defined in IBusinessObjectArrayHelper and not here.
	 */
	public SydeFen.IBusinessObjectArray IgetBusinessObjectArrayAttribute(java.lang.String attributeName)
			throws IAttributeNotSetException, IInvalidAttributeNameException,
			IInvalidAttributeTypeException, IAttributeBlankException {
		while (true) {
			if (!_is_local()) {
				IBusinessObjectArray _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetBusinessObjectArrayAttribute", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// Any failure while the helper reads leaves this method through the finally
					// block, which still releases the reply.
					_result = IBusinessObjectArrayHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IAttributeNotSetExceptionHelper.id()))
						throw IAttributeNotSetExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IAttributeBlankExceptionHelper.id()))
						throw IAttributeBlankExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetBusinessObjectArrayAttribute",
						_opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetBusinessObjectArrayAttribute(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Writes the name first, then the float value. The receiving side reads arguments in that same
	 * order, so swapping the two writes would make it read the name's bytes as the value. Setters
	 * map back only the invalid-type and invalid-name exceptions, tested in that order.
	 */
	public void IsetFloatAttribute(java.lang.String attributeName, float value)
			throws IInvalidAttributeTypeException,
			IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetFloatAttribute", true);
					_output.write_string(attributeName);
					// The value is written as a 4-byte float, so a double that the caller narrowed
					// has already lost precision before it reaches the wire.
					_output.write_float(value);
					_input = _invoke(_output);
					// A normal return means the servant finished without a user exception; there
					// is no result to read.
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetFloatAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetFloatAttribute(attributeName, value);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The int goes out as an IDL long. For example, IsetIntAttribute("qty", 7) marshals the string
	 * "qty" and then the 32-bit value 7.
	 */
	public void IsetIntAttribute(java.lang.String attributeName, int value)
			throws IInvalidAttributeTypeException,
			IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetIntAttribute", true);
					_output.write_string(attributeName);
					// write_long takes the full int range, from Integer.MIN_VALUE to
					// Integer.MAX_VALUE, with no overflow, because an IDL long is 32 bits like a
					// Java int.
					_output.write_long(value);
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetIntAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetIntAttribute(attributeName, value);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The value is written as a wstring to match IgetStringAttribute, which reads a wstring back;
	 * the name stays a narrow string.
	 */
	public void IsetStringAttribute(java.lang.String attributeName, java.lang.String value)
			throws IInvalidAttributeTypeException,
			IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetStringAttribute", true);
					_output.write_string(attributeName);
					// Arguments are written in declaration order, name then value, and the servant
					// must read them in the same order and with the same types.
					_output.write_wstring(value);
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetStringAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetStringAttribute(attributeName, value);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Marshalled identically to IsetStringAttribute; only the operation name tells the receiving
	 * side which kind of attribute is being set.
	 */
	public void IsetLongTextAttribute(java.lang.String attributeName, java.lang.String value)
			throws IInvalidAttributeTypeException,
			IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetLongTextAttribute", true);
					_output.write_string(attributeName);
					_output.write_wstring(value);
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetLongTextAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetLongTextAttribute(attributeName, value);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The date text is written as a wstring exactly as given, and any check of its format happens
	 * on the servant side. IgetDateAttribute reads the same wstring type back.
	 */
	public void IsetDateAttribute(java.lang.String attributeName, java.lang.String value)
			throws IInvalidAttributeTypeException,
			IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetDateAttribute", true);
					_output.write_string(attributeName);
					_output.write_wstring(value);
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetDateAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetDateAttribute(attributeName, value);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends the full 8-byte double, so a round trip through IgetDoubleAttribute returns the value
	 * without float narrowing.
	 */
	public void IsetDoubleAttribute(java.lang.String attributeName, double value)
			throws IInvalidAttributeTypeException,
			IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetDoubleAttribute", true);
					_output.write_string(attributeName);
					_output.write_double(value);
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetDoubleAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetDoubleAttribute(attributeName, value);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * An IDL boolean is a single octet on the wire, written after the name string.
	 */
	public void IsetBooleanAttribute(java.lang.String attributeName, boolean value)
			throws IInvalidAttributeTypeException,
			IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetBooleanAttribute", true);
					_output.write_string(attributeName);
					_output.write_boolean(value);
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetBooleanAttribute", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetBooleanAttribute(attributeName, value);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * IBusinessObjectHelper writes the object as a reference, so the far side receives a handle to
	 * the same object, not a snapshot of its attributes. On the local path the Java reference
	 * itself is handed over.
	 */
	public void IsetBusinessObjectAttribute(java.lang.String attributeName,
			SydeFen.IBusinessObject businessObject)
			throws IInvalidAttributeTypeException,
			IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetBusinessObjectAttribute", true);
					_output.write_string(attributeName);
					// The helper runs between _request and _invoke, so the reference is part of
					// this request's body.
					IBusinessObjectHelper.write(_output, businessObject);
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetBusinessObjectAttribute",
						_opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetBusinessObjectAttribute(attributeName, businessObject);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Encoding of the array is delegated to IBusinessObjectArrayHelper.write. Whatever that helper
	 * writes must be readable by IBusinessObjectArrayHelper.read in
	 * IgetBusinessObjectArrayAttribute.
	 */
	public void IsetBusinessObjectArrayAttribute(java.lang.String attributeName,
			SydeFen.IBusinessObjectArray businessObjectArray)
			throws IInvalidAttributeTypeException,
			IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetBusinessObjectArrayAttribute", true);
					_output.write_string(attributeName);
					// If the helper throws while writing, no request is sent, and the finally
					// block runs with _input still null.
					IBusinessObjectArrayHelper.write(_output, businessObjectArray);
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeTypeExceptionHelper.id()))
						throw IInvalidAttributeTypeExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetBusinessObjectArrayAttribute",
						_opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetBusinessObjectArrayAttribute(attributeName, businessObjectArray);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Takes no arguments and returns an object reference read by IBusinessObjectHelper.
	 * ICxAccessError is the only user exception mapped back; every other id becomes UNKNOWN.
	 */
	public IBusinessObject Iduplicate() throws ICxAccessError {
		while (true) {
			if (!_is_local()) {
				IBusinessObject _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("Iduplicate", true);
					_input = _invoke(_output);
					// The returned reference is decoded by the same helper used for the
					// object-valued attributes.
					_result = IBusinessObjectHelper.read(_input);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();

					if (_id.equals(ICxAccessErrorHelper.id()))
						throw ICxAccessErrorHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Iduplicate", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.Iduplicate();
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns per-attribute text as a wstring. Unlike the typed getters, its failures are an
	 * invalid name and a value that is not set, tested in that order.
	 */
	public java.lang.String IgetAppSpecificInfo(java.lang.String attributeName)
			throws IInvalidAttributeNameException,
			IValueNotSetException {
		while (true) {
			if (!_is_local()) {
				String _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetAppSpecificInfo", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// The name goes out narrow and the answer comes back wide, the same pairing
					// the text getters use.
					_result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IValueNotSetExceptionHelper.id()))
						throw IValueNotSetExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetAppSpecificInfo", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetAppSpecificInfo(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Default values come back as wstring text whatever the attribute's type, so the caller
	 * converts them itself. The two exceptions are the same as in IgetAppSpecificInfo.
	 */
	public java.lang.String IgetDefaultValue(java.lang.String attributeName)
			throws IInvalidAttributeNameException,
			IValueNotSetException {
		while (true) {
			if (!_is_local()) {
				String _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetDefaultValue", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// A default for a numeric attribute still arrives as text here; for example, a
					// default of 10 would be read as the string "10".
					_result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IValueNotSetExceptionHelper.id()))
						throw IValueNotSetExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetDefaultValue", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetDefaultValue(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Answers with a single boolean for the named attribute. It can still fail with
	 * IValueNotSetException, so a false answer and an unset value are two different outcomes for
	 * the caller.
	 */
	public boolean IisIgnoreValue(java.lang.String attributeName)
			throws IInvalidAttributeNameException,
			IValueNotSetException {
		while (true) {
			if (!_is_local()) {
				boolean _result = false;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IisIgnoreValue", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// A reply that reaches this read has no exception attached, so the boolean is
					// the servant's answer.
					_result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else if (_id.equals(IValueNotSetExceptionHelper.id()))
						throw IValueNotSetExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IisIgnoreValue", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IisIgnoreValue(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * A boolean query with only IInvalidAttributeNameException declared. Unlike IisIgnoreValue, a
	 * value-not-set id arriving here would surface as UNKNOWN.
	 */
	public boolean IisBlankValue(java.lang.String attributeName)
			throws IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				boolean _result = false;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IisBlankValue", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					_result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IisBlankValue", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IisBlankValue(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends only the attribute name and waits for an empty reply. The only user exception mapped
	 * back is IInvalidAttributeNameException.
	 */
	public void IsetAttributeToBlank(java.lang.String attributeName)
			throws IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetAttributeToBlank", true);
					_output.write_string(attributeName);
					// No result is read, but the reply is kept so it can be released in the
					// finally block.
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetAttributeToBlank", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetAttributeToBlank(attributeName);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Same shape as IsetAttributeToBlank, differing only in the operation name, so the two are
	 * told apart solely by that name on the receiving side.
	 */
	public void IsetAttributeToIgnore(java.lang.String attributeName)
			throws IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetAttributeToIgnore", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetAttributeToIgnore", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetAttributeToIgnore(attributeName);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Takes no arguments and declares no exceptions. The text comes back as a wstring, whereas
	 * IgetName reads a narrow string.
	 */
	public java.lang.String ItoString() {
		while (true) {
			if (!_is_local()) {
				String _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("ItoString", true);
					_input = _invoke(_output);
					_result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					// With no user exceptions declared, every ApplicationException becomes UNKNOWN
					// with the received id in its message.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("ItoString", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.ItoString();
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends the attribute name and reads one boolean; an unknown name is reported as
	 * IInvalidAttributeNameException rather than as false.
	 */
	public boolean IisKey(java.lang.String attributeName)
			throws IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				boolean _result = false;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IisKey", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					_result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IisKey", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IisKey(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Same request and reply shape as IisKey; only the operation name decides which property of
	 * the attribute is tested.
	 */
	public boolean IisRequired(java.lang.String attributeName)
			throws IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				boolean _result = false;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IisRequired", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					_result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IisRequired", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IisRequired(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The other object is marshalled as a reference, so the comparison runs on the servant side.
	 * With no exceptions declared, any user exception becomes UNKNOWN.
	 */
	public boolean Iequals(SydeFen.IBusinessObject otherObject) {
		while (true) {
			if (!_is_local()) {
				boolean _result = false;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("Iequals", true);
					// Writing the reference goes through IBusinessObjectHelper, the same helper
					// that reads object-valued replies.
					IBusinessObjectHelper.write(_output, otherObject);
					_input = _invoke(_output);
					_result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Iequals", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.Iequals(otherObject);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Same marshalling as Iequals; the receiving side chooses the comparison rule from the
	 * operation name alone.
	 */
	public boolean IequalsKeys(SydeFen.IBusinessObject otherObject) {
		while (true) {
			if (!_is_local()) {
				boolean _result = false;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IequalsKeys", true);
					IBusinessObjectHelper.write(_output, otherObject);
					_input = _invoke(_output);
					_result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IequalsKeys", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IequalsKeys(otherObject);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns the attribute's type as a plain int read from an IDL long; the stub gives the number
	 * no meaning of its own.
	 */
	public int IgetAttributeType(java.lang.String attributeName) throws IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				int _result = 0;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetAttributeType", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					// The int is passed through unchanged, so any type codes are defined entirely
					// by the servant side.
					_result = _input.read_long();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetAttributeType", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetAttributeType(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * The index goes out as an IDL long and the type code comes back the same way. An index the
	 * far side rejects is reported as IInvalidIndexException, and any other user exception becomes
	 * UNKNOWN.
	 */
	public int IgetAttributeTypeAtIndex(int index) throws IInvalidIndexException {
		while (true) {
			if (!_is_local()) {
				int _result = 0;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetAttributeTypeAtIndex", true);
					// Negative indexes are written without any check; range checking, if any,
					// happens on the servant side.
					_output.write_long(index);
					_input = _invoke(_output);
					_result = _input.read_long();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidIndexExceptionHelper.id()))
						throw IInvalidIndexExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetAttributeTypeAtIndex", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetAttributeTypeAtIndex(index);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends the attribute name and reads one boolean that answers the cardinality question for
	 * that attribute. The only user exception mapped back is an invalid name.
	 */
	public boolean IisAttributeMultipleCardinality(java.lang.String attributeName)
			throws IInvalidAttributeNameException {
		while (true) {
			if (!_is_local()) {
				boolean _result = false;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IisAttributeMultipleCardinality", true);
					_output.write_string(attributeName);
					_input = _invoke(_output);
					_result = _input.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidAttributeNameExceptionHelper.id()))
						throw IInvalidAttributeNameExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IisAttributeMultipleCardinality",
						_opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IisAttributeMultipleCardinality(attributeName);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Writes attributeName as a wstring and then attributeValue as a narrow string, the reverse of
	 * the typed setters, which write the name narrow and the value wide. The servant side must
	 * read these exact types in this order.
	 */
	public void IsetAttributes(java.lang.String attributeName, java.lang.String attributeValue)
			throws IMalFormedDataException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IsetAttributes", true);
					// The order of these two writes is part of the wire contract and must match
					// the reads on the receiving side.
					_output.write_wstring(attributeName);
					_output.write_string(attributeValue);
					_input = _invoke(_output);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					// IMalFormedDataException is the only mapped failure, so a rejected value
					// comes back as that exception and never as an attribute-name error.
					if (_id.equals(IMalFormedDataExceptionHelper.id()))
						throw IMalFormedDataExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IsetAttributes", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					self.IsetAttributes(attributeName, attributeValue);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends the external-form identifier as a narrow string and returns the rendered form as a
	 * wstring. IMalFormedDataException is the one declared failure.
	 */
	public java.lang.String ItoExternalForm(java.lang.String externalFormUri)
			throws IMalFormedDataException {
		while (true) {
			if (!_is_local()) {
				String _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("ItoExternalForm", true);
					_output.write_string(externalFormUri);
					_input = _invoke(_output);
					// The result is read as a wide string even though the argument went out
					// narrow.
					_result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IMalFormedDataExceptionHelper.id()))
						throw IMalFormedDataExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("ItoExternalForm", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.ItoExternalForm(externalFormUri);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Takes no arguments. The serialized form comes back as a wstring, and any user exception
	 * becomes UNKNOWN.
	 */
	public java.lang.String Iserialize() {
		while (true) {
			if (!_is_local()) {
				String _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("Iserialize", true);
					_input = _invoke(_output);
					_result = _input.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("Iserialize", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.Iserialize();
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns the count as an int read from an IDL long. With IgetAttributeName(int) and
	 * IgetAttributeTypeAtIndex(int), a caller can walk the attributes by index, and each step is a
	 * separate round trip when the target is not local.
	 */
	public int IgetAttributeCount() {
		while (true) {
			if (!_is_local()) {
				int _result = 0;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetAttributeCount", true);
					_input = _invoke(_output);
					// The count is a snapshot taken at reply time; nothing in the stub keeps it in
					// step with later setter calls.
					_result = _input.read_long();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetAttributeCount", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetAttributeCount();
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends the index as an IDL long and reads the name back as a narrow string. That is the same
	 * type the by-name methods send, so a returned name can be passed straight to them.
	 */
	public java.lang.String IgetAttributeName(int index) throws IInvalidIndexException {
		while (true) {
			if (!_is_local()) {
				String _result = null;
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("IgetAttributeName", true);
					_output.write_long(index);
					_input = _invoke(_output);
					// A rejected index never reaches this read, because _invoke throws an
					// ApplicationException first.
					_result = _input.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _x) {
					_x.getInputStream();
					String _id = _x.getId();
					if (_id.equals(IInvalidIndexExceptionHelper.id()))
						throw IInvalidIndexExceptionHelper.read(_x.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _x) {
					continue;
				} finally {
					_releaseReply(_input);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetAttributeName", _opsClass);
				if (so == null)
					continue;
				IBusinessObjectOperations self = (IBusinessObjectOperations) so.servant;
				try {
					return self.IgetAttributeName(index);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	// Resolves a class by name; a missing class becomes a NoClassDefFoundError.
	static Class loadClass(String classname) {
		try {
			// Class.forName with one argument uses the class loader of this class, so
			// IBusinessObjectOperations must be visible from it.
			return Class.forName(classname);
		} catch (ClassNotFoundException cnfe) {
			// NoClassDefFoundError is unchecked, which lets loadClass serve as the static
			// initializer of _opsClass without a try block there; the original message is kept.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
} // class _IBusinessObjectStub
