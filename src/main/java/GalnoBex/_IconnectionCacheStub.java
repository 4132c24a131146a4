/*
 * A client-side CORBA stub that lets callers work with an IconnectionCache object, remote or in
 * the same process, through ordinary Java calls. The calls fetch a connection by pool name, read
 * counters, timeouts and rates, and change limits. Every method runs the same loop. For a remote
 * reference it opens a request named after the operation, writes the arguments in parameter order,
 * invokes it and reads the typed reply. For a local reference it gets the servant from the ORB and
 * calls the matching IconnectionCacheOperations method directly, and a remarshal signal or an
 * unavailable local servant sends control back to the top of the loop. Only the operations that
 * take a pool name map a remote IConnCacheException back to its Java type; any other user
 * exception id becomes CORBA UNKNOWN.
 */
package GalnoBex;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 *	Generated from IDL interface "IconnectionCache"
 */

public class _IconnectionCacheStub
	extends ObjectImpl
	implements IconnectionCache
{
	/**
	 * Passed to _servant_preinvoke so the ORB knows which operations interface a local servant
	 * must implement before the cast in each local branch.
	 */
	public static final Class _opsClass = IconnectionCacheOperations.class;

	/**
	 * The only repository id this stub reports; it names the IDL interface and version that this
	 * stub talks to.
	 */
	private static String[] __ids = {
		"IDL:GalnoBex/IconnectionCache:1.0"
	};

	/**
	 * Returns the static array itself, so every instance of this stub shares it.
	 */
	public String[] _ids() { return __ids; }

	/**
	 * Operation IgetConnection
	 */
	public Iconnection IgetConnection(String poolName) throws IConnCacheException{
	// The loop exits only by return or throw; an empty RemarshalException catch or a null servant
	// sends control back here for a fresh attempt.
	while(true) {
		// _is_local is checked again on every pass, so a retry may take the other branch.
		if(!_is_local()) {
			InputStream _input = null;
			OutputStream _output = null;
			try {
				// The true flag asks for a reply, and the server dispatches on this operation name
				// string.
				_output = _request("IgetConnection",true);
				_output.write_string(poolName);
				// _invoke sends the request and hands back the reply stream; a declared user
				// exception arrives as ApplicationException and a resend request arrives as
				// RemarshalException.
				_input = _invoke(_output);
				// The helper reads the returned object reference from the reply as an Iconnection.
				Iconnection _result = IconnectionHelper.read(_input);
				return _result;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				// The repository id of the remote exception decides how it is rebuilt on this
				// side.
				String _id = _ex.getId();
				// IConnCacheException is the only user exception declared here; a reply with any
				// other id becomes UNKNOWN, with that id in the message.
				if(_id.equals(IConnCacheExceptionHelper.id()))
					throw IConnCacheExceptionHelper.read(_ex.getInputStream());
				else
					throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				// Runs on return, on throw and before a remarshal retry, so the reply stream goes
				// back to the ORB before the method leaves or loops.
				_releaseReply(_input);
			}
		} else {
			// In the local path no marshalling takes place; the ORB hands over the servant after
			// checking it against _opsClass.
			ServantObject _servant = _servant_preinvoke("IgetConnection",_opsClass);
			// Null means the servant can't be used in this process right now; the loop starts over
			// and may go remote.
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				// Exceptions from the servant, IConnCacheException included, pass through
				// unchanged rather than being matched by repository id.
				return(_object.IgetConnection(poolName));
			} finally {
				// Pairs with each successful preinvoke so the ORB can clean up after the local
				// call, even when the servant throws.
				_servant_postinvoke(_servant);
			}
		}
	}
	}
	/**
	 * Operation IgetOpenConnections
	 */
	public int IgetOpenConnections(){
	// Same retry loop as IgetConnection, but this operation declares no user exceptions.
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			try {
				// The operation takes no arguments, so the request is created and invoked in one
				// expression with no output variable.
				_input = _invoke(_request("IgetOpenConnections",true));
				// A CORBA long is 32 bits and maps to a Java int.
				int _result = _input.read_long();
				return _result;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				// No user exception is declared, so any ApplicationException becomes UNKNOWN
				// carrying the reported id.
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IgetOpenConnections",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				return(_object.IgetOpenConnections());
			} finally {
				_servant_postinvoke(_servant);
			}
		}
	}
	}
	/**
	 * Operation IgetAvailConnections
	 */
	public int IgetAvailConnections(){
	// Like the other int counter getters, this differs from IgetOpenConnections only in the
	// operation name string.
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			try {
				_input = _invoke(_request("IgetAvailConnections",true));
				int _result = _input.read_long();
				return _result;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IgetAvailConnections",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				return(_object.IgetAvailConnections());
			} finally {
				_servant_postinvoke(_servant);
			}
		}
	}
	}
	/**
	 * Operation IgetInUseConnections
	 */
	public int IgetInUseConnections(){
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			try {
				_input = _invoke(_request("IgetInUseConnections",true));
				int _result = _input.read_long();
				return _result;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IgetInUseConnections",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				return(_object.IgetInUseConnections());
			} finally {
				_servant_postinvoke(_servant);
			}
		}
	}
	}
	/**
	 * Operation IgetScavengedConnections
	 */
	public int IgetScavengedConnections(){
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			try {
				_input = _invoke(_request("IgetScavengedConnections",true));
				int _result = _input.read_long();
				return _result;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IgetScavengedConnections",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				return(_object.IgetScavengedConnections());
			} finally {
				_servant_postinvoke(_servant);
			}
		}
	}
	}
	/**
	 * Operation IgetIdleTimeOut
	 */
	public long IgetIdleTimeOut(){
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			try {
				_input = _invoke(_request("IgetIdleTimeOut",true));
				// The idle timeout is a 64-bit CORBA long long, so it is read with read_longlong
				// rather than read_long.
				long _result = _input.read_longlong();
				return _result;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IgetIdleTimeOut",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				return(_object.IgetIdleTimeOut());
			} finally {
				_servant_postinvoke(_servant);
			}
		}
	}
	}
	/**
	 * Operation IgetScavengeRate
	 */
	public double IgetScavengeRate(){
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			try {
				_input = _invoke(_request("IgetScavengeRate",true));
				// The rate travels as a CORBA double and is read back as a Java double.
				double _result = _input.read_double();
				return _result;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IgetScavengeRate",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				return(_object.IgetScavengeRate());
			} finally {
				_servant_postinvoke(_servant);
			}
		}
	}
	}
	/**
	 * Operation IsetIdleTimeOut
	 */
	public void IsetIdleTimeOut(long timeOut){
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			OutputStream _output = null;
			try {
				_output = _request("IsetIdleTimeOut",true);
				// The value is written as a 64-bit long long, matching the read in
				// IgetIdleTimeOut.
				_output.write_longlong(timeOut);
				_input = _invoke(_output);
				// A void operation has no reply body to read, but _input is still kept so the
				// finally block can release it.
				return;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IsetIdleTimeOut",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				_object.IsetIdleTimeOut(timeOut);
			} finally {
				_servant_postinvoke(_servant);
			}
		// Returns after postinvoke; without this line the while loop would call the servant a
		// second time.
		return;
		}
	}
	}
	/**
	 * Operation IsetScavengeRate
	 */
	public void IsetScavengeRate(double rate){
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			OutputStream _output = null;
			try {
				_output = _request("IsetScavengeRate",true);
				_output.write_double(rate);
				// Success is simply the absence of an exception from _invoke, since nothing is
				// read back.
				_input = _invoke(_output);
				return;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IsetScavengeRate",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				_object.IsetScavengeRate(rate);
			} finally {
				_servant_postinvoke(_servant);
			}
		return;
		}
	}
	}
	/**
	 * Operation IgetMaxConnections
	 */
	public int IgetMaxConnections(){
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			try {
				_input = _invoke(_request("IgetMaxConnections",true));
				int _result = _input.read_long();
				return _result;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IgetMaxConnections",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				return(_object.IgetMaxConnections());
			} finally {
				_servant_postinvoke(_servant);
			}
		}
	}
	}
	/**
	 * Operation IsetMaxConnections
	 */
	public void IsetMaxConnections(int maxConns){
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			OutputStream _output = null;
			try {
				_output = _request("IsetMaxConnections",true);
				// maxConns is written as a 32-bit CORBA long, the same width IgetMaxConnections
				// reads.
				_output.write_long(maxConns);
				_input = _invoke(_output);
				return;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IsetMaxConnections",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				_object.IsetMaxConnections(maxConns);
			} finally {
				_servant_postinvoke(_servant);
			}
		// Ends the local path after one call; the remote path already returns inside its try.
		return;
		}
	}
	}
	/**
	 * Operation IgetMinConnsOnPool
	 */
	public int IgetMinConnsOnPool(String poolName) throws IConnCacheException{
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			OutputStream _output = null;
			try {
				_output = _request("IgetMinConnsOnPool",true);
				_output.write_string(poolName);
				_input = _invoke(_output);
				int _result = _input.read_long();
				return _result;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				// Same id check as IgetConnection: a matching IConnCacheException is read from the
				// exception stream and rethrown.
				if(_id.equals(IConnCacheExceptionHelper.id()))
					throw IConnCacheExceptionHelper.read(_ex.getInputStream());
				else
					throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IgetMinConnsOnPool",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				return(_object.IgetMinConnsOnPool(poolName));
			} finally {
				_servant_postinvoke(_servant);
			}
		}
	}
	}
	/**
	 * Operation IgetMaxConnsOnPool
	 */
	public int IgetMaxConnsOnPool(String poolName) throws IConnCacheException{
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			OutputStream _output = null;
			try {
				_output = _request("IgetMaxConnsOnPool",true);
				_output.write_string(poolName);
				_input = _invoke(_output);
				int _result = _input.read_long();
				return _result;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				if(_id.equals(IConnCacheExceptionHelper.id()))
					throw IConnCacheExceptionHelper.read(_ex.getInputStream());
				else
					throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IgetMaxConnsOnPool",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				return(_object.IgetMaxConnsOnPool(poolName));
			} finally {
				_servant_postinvoke(_servant);
			}
		}
	}
	}
	/**
	 * Operation IsetMinConnsOnPool
	 */
	public void IsetMinConnsOnPool(String poolName,int minConnsOnPool) throws IConnCacheException{
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			OutputStream _output = null;
			try {
				_output = _request("IsetMinConnsOnPool",true);
				_output.write_string(poolName);
				// Arguments go out in parameter order, pool name first and then the count; for
				// example, ("main", 5) is sent as a string followed by the 32-bit value 5.
				_output.write_long(minConnsOnPool);
				_input = _invoke(_output);
				return;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				if(_id.equals(IConnCacheExceptionHelper.id()))
					throw IConnCacheExceptionHelper.read(_ex.getInputStream());
				else
					throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IsetMinConnsOnPool",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				// The local call passes both arguments straight to the servant, with no
				// marshalling.
				_object.IsetMinConnsOnPool(poolName,minConnsOnPool);
			} finally {
				_servant_postinvoke(_servant);
			}
		return;
		}
	}
	}
	/**
	 * Operation IsetMaxConnsOnPool
	 */
	public void IsetMaxConnsOnPool(String poolName,int maxConnsOnPool) throws IConnCacheException{
	while(true) {
		if(!_is_local()) {
			InputStream _input = null;
			OutputStream _output = null;
			try {
				_output = _request("IsetMaxConnsOnPool",true);
				_output.write_string(poolName);
				// The string-then-long order must match the operation's parameter order, because
				// the server reads the arguments by position.
				_output.write_long(maxConnsOnPool);
				_input = _invoke(_output);
				return;
			} catch(ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				if(_id.equals(IConnCacheExceptionHelper.id()))
					throw IConnCacheExceptionHelper.read(_ex.getInputStream());
				else
					throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch(RemarshalException _rx) {
			} finally {
				_releaseReply(_input);
			}
		} else {
			ServantObject _servant = _servant_preinvoke("IsetMaxConnsOnPool",_opsClass);
			if(_servant == null) continue;
			IconnectionCacheOperations _object = (IconnectionCacheOperations) _servant.servant;
			try {
				_object.IsetMaxConnsOnPool(poolName,maxConnsOnPool);
			} finally {
				_servant_postinvoke(_servant);
			}
		// As in the other void operations, this return stops the loop after one successful local
		// call.
		return;
		}
	}
	}

}
