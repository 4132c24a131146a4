/*
 * Client-side proxy for the IRunTimeEntity remote interface. Each operation either marshals its
 * arguments into a CORBA request and unmarshals the reply, or, when the target lives in the same
 * process, calls the servant directly through IRunTimeEntityOperations. Every operation method
 * runs the same loop: _is_local picks the path, while a RemarshalException on the remote path or a
 * null ServantObject on the local path sends control back to the top; any other outcome returns or
 * throws. Reply user exceptions are matched by repository id, rebuilding ICxServerError where the
 * operation declares it and turning every other id into CORBA UNKNOWN.
 */
package PrideTia;

/**
 * ObjectImpl supplies the _request, _invoke, _releaseReply, _is_local and servant pre/post-invoke
 * calls used below, all backed by its delegate. This class declares no instance fields, so each
 * stub's connection state is reached only through that delegate.
 */
public class _IRunTimeEntityStub
	extends com.inprise.vbroker.CORBA.portable.ObjectImpl
	implements PrideTia.IRunTimeEntity
{
	/**
	 * The cache field is read through the qualified class name because Java rejects a simple-name
	 * read of a static field declared further down. Static initializers run in text order, so
	 * cachedOpsClass is still null here; classForName runs once and its result is stored in both
	 * fields. If the class cannot be loaded, class initialization fails here rather than on the
	 * first local call.
	 */
	public static final Class _opsClass = (_IRunTimeEntityStub.cachedOpsClass != null) ? _IRunTimeEntityStub.cachedOpsClass : (_IRunTimeEntityStub.cachedOpsClass = classForName("PrideTia.IRunTimeEntityOperations"));
	/**
	 * Single repository id for the interface; _ids hands it to the CORBA portable layer to
	 * describe what this reference implements.
	 */
	private static String [] ids = { "IDL:PrideTia/IRunTimeEntity:1.0" };

	/**
	 * Returns the shared static array itself, not a copy, so a caller that writes into it changes
	 * the ids reported by every instance.
	 */
	public String[] _ids () { return ids; }

	/**
	 * The remote path goes _request, marshal arguments, _invoke, then unmarshal the result, with
	 * the reply released in finally. The local path brackets a direct servant call with
	 * _servant_preinvoke and _servant_postinvoke. The operation names passed to _request and
	 * _servant_preinvoke must match the remote interface's operation names exactly, or the server
	 * will not recognize the call.
	 */
	public String IgetName ()
	{
		// begin _id=VBGIDCODE

		while (true) {
		// Re-evaluated on every pass of the loop. After a retry the same call can switch between
		// the remote and local paths.
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				// The second argument requests a two-way call, so _invoke waits for and returns a
				// reply stream instead of returning immediately.
				_output = _request ("IgetName", true);
				// _invoke reports a user exception in the reply as ApplicationException and a
				// request that must be sent again as RemarshalException; both are handled by the
				// catch blocks below.
				_input = _invoke (_output);
				String _result;
				// Unmarshals a narrow string. The read sequence must mirror exactly what the
				// server writes, or the stream is misread.
				_result = _input.read_string ();
		return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				// The repository id is the only thing used to tell user exceptions apart.
				String _id = _ex1.getId ();
				// IgetName declares no user exceptions, so any id that arrives, expected or not,
				// is surfaced as the unchecked CORBA UNKNOWN with that id in its message.
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			// Runs on return, on throw and on remarshal. On a normal return the result has already
			// been read out of _input before the release. After a remarshal, for example, _input
			// is still null because _invoke threw, the catch body is empty, and the loop goes back
			// to build a fresh request from the same arguments.
			_releaseReply (_input);
		}
		} 
		else {
			// In the portable API a null result means a local call cannot be made right now. The
			// continue goes back to the top of the loop, where _is_local decides again instead of
			// calling a missing servant.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetName", _opsClass);
			if (_so == null) continue;
			// The servant must implement IRunTimeEntityOperations; _opsClass was passed to
			// preinvoke for exactly that type, and any other servant fails here with
			// ClassCastException.
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				return _self.IgetName ();
			} finally {
		// Pairs with every preinvoke that returned non-null, including when the servant method
		// throws, so the ORB's per-call local state is closed out.
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * Same shape as IgetName: no arguments and a narrow string result. Every reply user exception
	 * is turned into UNKNOWN.
	 */
	public String IgetVersion ()
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IgetVersion", true);
				_input = _invoke (_output);
				String _result;
				// Narrow string read, matching the type IgetName uses for its result.
				_result = _input.read_string ();
		return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetVersion", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				return _self.IgetVersion ();
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * The name goes out as a narrow string while the value comes back as a wide string, so the
	 * server must write the result with the wide encoding for this read to line up. ICxServerError
	 * from the server reaches the caller as the checked exception, not as UNKNOWN.
	 */
	public String IgetProperty (String name) throws ICxServerError
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IgetProperty", true);
				// Arguments are written after _request and before _invoke; the request body holds
				// them in parameter order.
				_output.write_string (name);
				_input = _invoke (_output);
				String _result;
				_result = _input.read_wstring ();
		return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				// When the id matches ICxServerError, its helper unmarshals the exception body
				// from the reply stream and that exception is thrown. Only a non-matching id falls
				// through to UNKNOWN.
				if (_id.equals (ICxServerErrorHelper.id ()))
				throw ICxServerErrorHelper.read (_ex1.getInputStream ());
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetProperty", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				// On the local path the servant's own ICxServerError propagates unchanged, with no
				// marshalling or id check.
				return _self.IgetProperty (name);
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * The value is sent as a wide string and the name as a narrow one, the same split IgetProperty
	 * uses for its result. With no result to read, the call returns as soon as _invoke comes back.
	 */
	public void IsetProperty (String name, String value)
		throws ICxServerError
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IsetProperty", true);
				_output.write_string (name);
				_output.write_wstring (value);
				// _input is kept even though nothing is read from it, so the finally block can
				// release the reply stream.
				_input = _invoke (_output);
				return ;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				if (_id.equals (ICxServerErrorHelper.id ()))
				throw ICxServerErrorHelper.read (_ex1.getInputStream ());
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetProperty", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				_self.IsetProperty (name, value);
				return ;
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * Marshalled the same way as IgetProperty, differing only in the operation name sent, so the
	 * two calls reach separate server operations.
	 */
	public String IgetSystemProperty (String name)
		throws ICxServerError
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IgetSystemProperty", true);
				_output.write_string (name);
				_input = _invoke (_output);
				String _result;
				_result = _input.read_wstring ();
		return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				if (_id.equals (ICxServerErrorHelper.id ()))
				throw ICxServerErrorHelper.read (_ex1.getInputStream ());
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetSystemProperty", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				return _self.IgetSystemProperty (name);
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * Mirrors IsetProperty's wire layout, a narrow name then a wide value, under the
	 * IsetSystemProperty operation name.
	 */
	public void IsetSystemProperty (String name, String value)
		throws ICxServerError
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IsetSystemProperty", true);
				_output.write_string (name);
				_output.write_wstring (value);
				_input = _invoke (_output);
				return ;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				if (_id.equals (ICxServerErrorHelper.id ()))
				throw ICxServerErrorHelper.read (_ex1.getInputStream ());
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IsetSystemProperty", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				_self.IsetSystemProperty (name, value);
				return ;
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * The result is a structured value rather than a string. It is decoded by
	 * IRTEMethodStateHelper, so the helper's read order must agree with what the server writes.
	 */
	public IRTEMethodState IgetMethodState (String name)
		throws ICxServerError
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IgetMethodState", true);
				_output.write_string (name);
				_input = _invoke (_output);
				IRTEMethodState _result;
				// The helper consumes as many fields from the reply as the IRTEMethodState type
				// needs.
				_result = IRTEMethodStateHelper.read (
						_input);
		return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				if (_id.equals (ICxServerErrorHelper.id ()))
				throw ICxServerErrorHelper.read (_ex1.getInputStream ());
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IgetMethodState", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				return _self.IgetMethodState (name);
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/* Debugging support */
	public void IdebugAttach (String scope, IRTEDebuggerCallback cb)
		throws ICxServerError
	{
		// begin _id=VBGIDCODE

		while (true) {
		// The scope string comes first and the callback second; the receiving side reads them in
		// that order.
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugAttach", true);
				_output.write_string (scope);
				// The callback is marshalled by its helper, so the server receives it in the form
				// that helper writes, not the Java object itself.
				IRTEDebuggerCallbackHelper.write (_output, cb);
				_input = _invoke (_output);
				return ;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				if (_id.equals (ICxServerErrorHelper.id ()))
				throw ICxServerErrorHelper.read (_ex1.getInputStream ());
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugAttach", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				// On a local call the callback object is passed straight to the servant with no
				// marshalling.
				_self.IdebugAttach (scope, cb);
				return ;
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * Sends no arguments and reads no result. Any user exception in the reply becomes UNKNOWN
	 * because none is declared.
	 */
	public void IdebugDetach ()
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugDetach", true);
				_input = _invoke (_output);
				return ;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugDetach", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				_self.IdebugDetach ();
				return ;
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * The reply body is a single boolean.
	 */
	public boolean IdebugIsAttached ()
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugIsAttached", true);
				_input = _invoke (_output);
				boolean _result;
				// Reads one CORBA boolean; the server must write exactly one value for the stream
				// to stay aligned.
				_result = _input.read_boolean ();
		return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugIsAttached", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				return _self.IdebugIsAttached ();
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * Arguments are the file name as a narrow string, then the line number. The boolean result is
	 * the server's answer for that breakpoint.
	 */
	public boolean IdebugSetBreakpoint (String filename, int linenum)
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugSetBreakpoint", true);
				_output.write_string (filename);
				// CORBA long is 32 bits and matches Java int exactly, so linenum 42 goes out
				// unchanged as a 4-byte value with no narrowing or widening.
				_output.write_long (linenum);
				_input = _invoke (_output);
				boolean _result;
				_result = _input.read_boolean ();
		return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugSetBreakpoint", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				return _self.IdebugSetBreakpoint (filename, linenum);
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * Same argument layout as IdebugSetBreakpoint, sent under the IdebugClearBreakpoint operation
	 * name; the result is likewise a single boolean.
	 */
	public boolean IdebugClearBreakpoint (String filename, int linenum)
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugClearBreakpoint", true);
				_output.write_string (filename);
				_output.write_long (linenum);
				_input = _invoke (_output);
				boolean _result;
				_result = _input.read_boolean ();
		return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugClearBreakpoint", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				return _self.IdebugClearBreakpoint (filename, linenum);
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * No arguments and no result. Only a reply exception or a remarshal changes the flow.
	 */
	public void IdebugClearAllBreakpoints ()
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugClearAllBreakpoints", true);
				_input = _invoke (_output);
				return ;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugClearAllBreakpoints", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				_self.IdebugClearAllBreakpoints ();
				return ;
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * The result is decoded by IStringEnumerationHelper. What the caller gets is whatever that
	 * helper builds from the reply, not a Java collection.
	 */
	public IStringEnumeration IdebugGetAllBreakpoints ()
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugGetAllBreakpoints", true);
				_input = _invoke (_output);
				IStringEnumeration _result;
				// The helper reads from the same reply stream that the finally block releases
				// afterward, so the value is fully decoded before the release.
				_result = IStringEnumerationHelper.read (
						_input);
		return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugGetAllBreakpoints", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				return _self.IdebugGetAllBreakpoints ();
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * The scope string is the only argument, and no result is read back.
	 */
	public void IdebugGo (String scope)
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugGo", true);
				_output.write_string (scope);
				_input = _invoke (_output);
				return ;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugGo", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				_self.IdebugGo (scope);
				return ;
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * Same layout as IdebugGo, differing only in the operation name sent.
	 */
	public void IdebugStepInto (String scope)
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugStepInto", true);
				_output.write_string (scope);
				_input = _invoke (_output);
				return ;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugStepInto", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				_self.IdebugStepInto (scope);
				return ;
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * Same layout as IdebugGo and IdebugStepInto, differing only in the operation name sent.
	 */
	public void IdebugStepOver (String scope)
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugStepOver", true);
				_output.write_string (scope);
				_input = _invoke (_output);
				return ;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugStepOver", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				_self.IdebugStepOver (scope);
				return ;
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * Sends the scope name as a narrow string and decodes the reply with IStringEnumerationHelper,
	 * as IdebugGetAllBreakpoints does.
	 */
	public IStringEnumeration IdebugGetAllVariables (String scopeName)
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugGetAllVariables", true);
				_output.write_string (scopeName);
				_input = _invoke (_output);
				IStringEnumeration _result;
				_result = IStringEnumerationHelper.read (
						_input);
		return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugGetAllVariables", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				return _self.IdebugGetAllVariables (scopeName);
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * Two narrow strings go out, scope first and variable name second, and a wide string comes
	 * back. This is the only call among these lookups that names two keys.
	 */
	public String IdebugGetVariable (String scopeName, String varName)
		throws ICxServerError
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugGetVariable", true);
				_output.write_string (scopeName);
				_output.write_string (varName);
				_input = _invoke (_output);
				String _result;
				// Wide read, matching the wide-string convention used for values elsewhere in this
				// interface.
				_result = _input.read_wstring ();
		return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				if (_id.equals (ICxServerErrorHelper.id ()))
				throw ICxServerErrorHelper.read (_ex1.getInputStream ());
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugGetVariable", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				return _self.IdebugGetVariable (scopeName, varName);
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * The wire order is scopeName, varName (both narrow), then value (wide). Reordering these
	 * writes would make the server read the wrong fields.
	 */
	public void IdebugSetVariable (String scopeName, String varName, String value)
		throws ICxServerError
	{
		// begin _id=VBGIDCODE

		while (true) {
		if (!_is_local ())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			org.omg.CORBA.portable.OutputStream _output = null;
			try {
				_output = _request ("IdebugSetVariable", true);
				_output.write_string (scopeName);
				_output.write_string (varName);
				// The value goes out wide, consistent with how IdebugGetVariable reads values
				// back.
				_output.write_wstring (value);
				_input = _invoke (_output);
				return ;
		} catch(org.omg.CORBA.portable.ApplicationException _ex1) {
			try {
				_ex1.getInputStream ();
				String _id = _ex1.getId ();
				if (_id.equals (ICxServerErrorHelper.id ()))
				throw ICxServerErrorHelper.read (_ex1.getInputStream ());
				throw new org.omg.CORBA.UNKNOWN (
						"Unexpected User Exception: "+_id);
		} finally {
		}
		} catch(org.omg.CORBA.portable.RemarshalException _ex1) {
		} finally {
			_releaseReply (_input);
		}
		} 
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("IdebugSetVariable", _opsClass);
			if (_so == null) continue;
			IRunTimeEntityOperations _self = (IRunTimeEntityOperations) _so.servant;
			try {
				_self.IdebugSetVariable (scopeName, varName, value);
				return ;
			} finally {
		_servant_postinvoke (_so);
			}
		}
		}

	// end VBGIDCODE
	}

	/**
	 * Package-visible and null until the _opsClass initializer assigns it. No other code here
	 * writes it.
	 */
	static java.lang.Class cachedOpsClass;

	/**
	 * Turns the checked ClassNotFoundException into an Error. Because it is thrown during static
	 * initialization, the Error propagates as is and the class is then marked unusable, so later
	 * attempts to use it fail with NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException _ex) {
			throw new NoClassDefFoundError(_ex.getMessage());
		}
	}

}
