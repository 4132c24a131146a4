package PrideTia;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _IReposSessionStub extends ObjectImpl 
								implements IReposSession
{
	/**
	 * _opsClass is the type the servant must implement for the local path; _servant_preinvoke
	 * receives it and the local branch casts the servant to it. The class is looked up by name on
	 * first use, and a missing class surfaces as NoClassDefFoundError from class$.
	 */
	public static final Class _opsClass = PrideTia._IReposSessionStub.class$PrideTia$IReposSessionOperations == null ? (PrideTia._IReposSessionStub.class$PrideTia$IReposSessionOperations = class$("PrideTia.IReposSessionOperations")) : PrideTia._IReposSessionStub.class$PrideTia$IReposSessionOperations;
	
	public IReposBenchmark IgetBenchmark() throws ICwServerException { 
		// Each stub method loops until it returns or throws. RemarshalException on the remote
		// path, or a null ServantObject on the local path, restarts the loop, which can re-decide
		// between remote and local dispatch.
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IgetBenchmark", true); 
					_input = _invoke(_output); 
					IReposBenchmark $result = 
						IReposBenchmarkHelper.read(_input); 
					return $result; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					// This first getInputStream result is discarded; the reply is read again below
					// only when the id matches.
					_exception.getInputStream(); 
					String _exception_id = 
						_exception.getId(); 
					// ICwServerException is the only user exception these operations declare. Any
					// other repository id is turned into CORBA UNKNOWN carrying that id, so
					// callers never receive an undeclared checked exception.
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					// The ORB asks for the request to be rebuilt, for example after a location
					// forward, so the whole call is retried from the top of the loop.
					continue; 
				} 
				finally 
				{ 
					// The reply stream is released on every exit: return, user exception, UNKNOWN
					// or retry. _input is still null if _request or _invoke failed before a reply
					// arrived.
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IgetBenchmark", _opsClass); 
				// A null ServantObject means the local servant cannot be used for this call, so
				// the loop retries and may go remote.
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					return _self.IgetBenchmark(); 
				} 
				finally 
				{ 
					// Every successful _servant_preinvoke is paired with _servant_postinvoke, even
					// when the servant throws.
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	/**
	 * Arguments go on the wire in declaration order. The server unmarshals them in that same
	 * order, so reordering the writes breaks the call.
	 */
	public IReposBlob IcreateReposBlob(String p0) throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IcreateReposBlob", true); 
					_output.write_string(p0); 
					_input = _invoke(_output); 
					IReposBlob $result = 
						IReposBlobHelper.read(_input); 
					return $result; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					_exception.getInputStream(); 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IcreateReposBlob", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					return _self.IcreateReposBlob(p0); 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	public IReposBlob IretrieveReposBlob(String p0, String p1) throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IretrieveReposBlob", true); 
					// p0 is written before p1. Swapping the two writes makes the server read them
					// as swapped arguments.
					_output.write_string(p0); 
					_output.write_string(p1); 
					_input = _invoke(_output); 
					IReposBlob $result = 
						IReposBlobHelper.read(_input); 
					return $result; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					_exception.getInputStream(); 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IretrieveReposBlob", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					return _self.IretrieveReposBlob(p0, p1); 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	public IDependencyGeneration IcreateDependencyGeneration() throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IcreateDependencyGeneration", true); 
					_input = _invoke(_output); 
					IDependencyGeneration $result = 
						IDependencyGenerationHelper.read(_input); 
					return $result; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					_exception.getInputStream(); 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IcreateDependencyGeneration", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					return _self.IcreateDependencyGeneration(); 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	public String IgetRuntimeEntityConfig(String p0, boolean p1) throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IgetRuntimeEntityConfig", true); 
					_output.write_string(p0); 
					// The string is written before the boolean, matching the operation's parameter
					// order.
					_output.write_boolean(p1); 
					_input = _invoke(_output); 
					String $result = _input.read_string(); 
					return $result; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					_exception.getInputStream(); 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IgetRuntimeEntityConfig", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					return _self.IgetRuntimeEntityConfig(p0, p1); 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	public void IsetRuntimeEntityConfig(String p0, boolean p1) throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IsetRuntimeEntityConfig", true); 
					_output.write_string(p0); 
					_output.write_boolean(p1); 
					_input = _invoke(_output); 
					// The operation returns no value, but _invoke is still needed to wait for the
					// reply and to surface exceptions. _input is kept so that finally can release
					// it.
					return ; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					_exception.getInputStream(); 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IsetRuntimeEntityConfig", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					_self.IsetRuntimeEntityConfig(p0, p1); 
					return ; 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	public void IsetReposCopyRuntimeEntityConfig(String p0, boolean p1, boolean p2) throws ICwServerException { 
		while (true) 
		{ 
			if (!_is_local()) 
			{ 
				org.omg.CORBA.portable.InputStream _input = null; 
				try 
				{ 
					org.omg.CORBA.portable.OutputStream _output = 
						_request("IsetReposCopyRuntimeEntityConfig", true); 
					_output.write_string(p0); 
					_output.write_boolean(p1); 
					// The two booleans go out in p1, p2 order after the string.
					_output.write_boolean(p2); 
					_input = _invoke(_output); 
					return ; 
				} 
				catch(org.omg.CORBA.portable.ApplicationException _exception) 
				{ 
					_exception.getInputStream(); 
					String _exception_id = 
						_exception.getId(); 
					if (_exception_id.equals(ICwServerExceptionHelper.id())) 
						throw ICwServerExceptionHelper.read(
								_exception.getInputStream()); 
					throw new org.omg.CORBA.UNKNOWN( 
							"Unexpected User Exception: " + _exception_id); 
				} 
				catch(org.omg.CORBA.portable.RemarshalException _exception) 
				{ 
					continue; 
				} 
				finally 
				{ 
					_releaseReply(_input); 
				} 
			} 
			else 
			{ 
				org.omg.CORBA.portable.ServantObject _so = 
					_servant_preinvoke("IsetReposCopyRuntimeEntityConfig", _opsClass); 
				if (_so == null) 
					continue; 
				IReposSessionOperations _self = 
					(IReposSessionOperations) _so.servant; 
				try 
				{ 
					_self.IsetReposCopyRuntimeEntityConfig(p0, p1, p2); 
					return ; 
				} 
				finally 
				{ 
					_servant_postinvoke(_so); 
				} 
			} 
		} 
	}

	/**
	 * Resolves a class by name. A ClassNotFoundException is turned into NoClassDefFoundError, an
	 * Error, so the static initializer of _opsClass needs no checked-exception handling.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked Throwable escape without being declared. Callers
		// would write "throw rethrow$(t)" so the compiler sees a throw statement.
		throw (T) thrown;
	}
}
