/*
 * Server-side skeleton for the connection cache. The ORB hands each incoming request to the
 * instance _invoke, which looks up the operation name in a static table and passes the operation's
 * index to the static _invoke. That method reads any arguments from the request stream in order
 * and calls the matching abstract method that a subclass implements. It then writes a normal reply
 * with the result, or, for operations that declare IConnCacheException, an exception reply. _this
 * returns the servant's object reference, narrowed through IconnectionCacheHelper.
 */
package GalnoBex;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IconnectionCachePOA extends Servant
	implements InvokeHandler, IconnectionCacheOperations
{
	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:GalnoBex/IconnectionCache:1.0"};

	/**
	 * Narrows the reference for this servant to the cache interface, so callers get a typed
	 * IconnectionCache rather than a plain CORBA object.
	 */
	public IconnectionCache _this() {
		return IconnectionCacheHelper.narrow(super._this_object());
	}

	public IconnectionCache _this(ORB orb) {
		return IconnectionCacheHelper.narrow(super._this_object(orb));
	}

	/**
	 * Ignores both arguments, so every object id served by this servant reports the same single
	 * repository id, the cache interface's own.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	/**
	 * Maps each operation name to a pair {interface slot, operation index}. Slot 0 is the only one
	 * used, and the index selects the case in the static _invoke. The table is filled once in the
	 * static block and only read afterwards, so a new operation needs an entry here and a matching
	 * case below.
	 */
	private static Dictionary _methods = new Hashtable();
	static {
		_methods.put("IgetConnection", new int[] {0, 0});
		_methods.put("IgetOpenConnections", new int[] {0, 1});
		_methods.put("IgetAvailConnections", new int[] {0, 2});
		_methods.put("IgetInUseConnections", new int[] {0, 3});
		_methods.put("IgetScavengedConnections", new int[] {0, 4});
		_methods.put("IgetIdleTimeOut", new int[] {0, 5});
		_methods.put("IgetScavengeRate", new int[] {0, 6});
		_methods.put("IsetIdleTimeOut", new int[] {0, 7});
		_methods.put("IsetScavengeRate", new int[] {0, 8});
		_methods.put("IgetMaxConnections", new int[] {0, 9});
		_methods.put("IsetMaxConnections", new int[] {0, 10});
		_methods.put("IgetMinConnsOnPool", new int[] {0, 11});
		_methods.put("IgetMaxConnsOnPool", new int[] {0, 12});
		_methods.put("IsetMinConnsOnPool", new int[] {0, 13});
		_methods.put("IsetMaxConnsOnPool", new int[] {0, 14});
	};

	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		// An unknown operation name finds no entry and is rejected with BAD_OPERATION before
		// anything is read from the stream. For example, "IgetMaxConnsOnPool" yields {0, 12}, so
		// m[1] is 12.
		int[] m = (int[])_methods.get(opName);
		if (m == null) {
			throw new BAD_OPERATION();
		}
		switch (m[0]) {
			case 0:  // IconnectionCache
				// Delegates to the static form with this servant as the target; that form accepts
				// any IconnectionCacheOperations object.
				out = _invoke(this, m[1], in, rh);
				break;
			default:
				throw new BAD_OPERATION();
		}
		return out;
	}

	public static OutputStream _invoke(IconnectionCacheOperations obj, 
				int index, InputStream in, ResponseHandler rh) 
	{
		OutputStream out = null;

		// Cases are matched by index, not listed in order. Each case must read its arguments in
		// the same order and with the same IDL types the client wrote them, or later reads
		// misalign.
		switch (index) {
			case 6: { // IgetScavengeRate
				double __result = obj.IgetScavengeRate(); 
				out = rh.createReply();
				out.write_double(__result);
				break;
			}
			case 5: { // IgetIdleTimeOut
				long __result = obj.IgetIdleTimeOut(); 
				out = rh.createReply();
				// The Java long goes out as an IDL long long (64 bits), while the int counters
				// elsewhere use IDL long (32 bits).
				out.write_longlong(__result);
				break;
			}
			case 4: { // IgetScavengedConnections
				int __result = obj.IgetScavengedConnections(); 
				out = rh.createReply();
				out.write_long(__result);
				break;
			}
			case 3: { // IgetInUseConnections
				int __result = obj.IgetInUseConnections(); 
				out = rh.createReply();
				out.write_long(__result);
				break;
			}
			case 2: { // IgetAvailConnections
				int __result = obj.IgetAvailConnections(); 
				out = rh.createReply();
				out.write_long(__result);
				break;
			}
			case 1: { // IgetOpenConnections
				int __result = obj.IgetOpenConnections(); 
				out = rh.createReply();
				out.write_long(__result);
				break;
			}
			case 14: { // IsetMaxConnsOnPool
				// Only IConnCacheException becomes an exception reply; any other exception from
				// the implementation or from reading the stream escapes this method.
				try {
					String _poolName;
					// The pool name comes first, then the 32-bit limit, matching the parameter
					// order of IsetMaxConnsOnPool.
					_poolName = in.read_string();
					int _maxConns;
					_maxConns = in.read_long();
					obj.IsetMaxConnsOnPool(_poolName, _maxConns);
					// A void operation still needs a reply with an empty body, so the caller's
					// request completes.
					out = rh.createReply();
				} catch (IConnCacheException h) {
					out = rh.createExceptionReply();
					IConnCacheExceptionHelper.write(out, h);
				}
				break;
			}
			case 13: { // IsetMinConnsOnPool
				try {
					String _poolName;
					_poolName = in.read_string();
					int _minConns;
					_minConns = in.read_long();
					obj.IsetMinConnsOnPool(_poolName, _minConns);
					out = rh.createReply();
				} catch (IConnCacheException h) {
					out = rh.createExceptionReply();
					IConnCacheExceptionHelper.write(out, h);
				}
				break;
			}
			case 12: { // IgetMaxConnsOnPool
				try {
					String _poolName;
					_poolName = in.read_string();
					int __result = obj.IgetMaxConnsOnPool(_poolName);
					out = rh.createReply();
					out.write_long(__result);
				} catch (IConnCacheException h) {
					out = rh.createExceptionReply();
					IConnCacheExceptionHelper.write(out, h);
				}
				break;
			}
			case 11: { // IgetMinConnsOnPool
				try {
					String _poolName;
					_poolName = in.read_string();
					int __result = obj.IgetMinConnsOnPool(_poolName);
					out = rh.createReply();
					out.write_long(__result);
				} catch (IConnCacheException h) {
					out = rh.createExceptionReply();
					IConnCacheExceptionHelper.write(out, h);
				}
				break;
			}
			case 10: { // IsetMaxConnections
				// Setters without a declared user exception have no try block, so no exception
				// reply is built for them here.
				int _maxConnections;
				_maxConnections = in.read_long();
				obj.IsetMaxConnections(_maxConnections);
				out = rh.createReply();
				break;
			}
			case 9: { // IgetMaxConnections
				int __result = obj.IgetMaxConnections(); 
				out = rh.createReply();
				out.write_long(__result);
				break;
			}
			case 8: { // IsetScavengeRate
				double _scavengeRate;
				_scavengeRate = in.read_double();
				obj.IsetScavengeRate(_scavengeRate);
				out = rh.createReply();
				break;
			}
			case 7: { // IsetIdleTimeOut
				long _idleTimeOut;
				_idleTimeOut = in.read_longlong();
				obj.IsetIdleTimeOut(_idleTimeOut);
				out = rh.createReply();
				break;
			}
			case 0: { // IgetConnection
				try {
					String _connSpec;
					_connSpec = in.read_string();
					Iconnection __result = obj.IgetConnection(_connSpec);
					out = rh.createReply();
					// The returned connection is written as an object reference through
					// IconnectionHelper, which rejects a non-null value that is not an ObjectImpl
					// with BAD_PARAM.
					IconnectionHelper.write(out, __result);
				} catch (IConnCacheException h) {
					out = rh.createExceptionReply();
					IConnCacheExceptionHelper.write(out, h);
				}
				break;
			}
			default:
				// Reached only when the table and the cases disagree, for example an index added
				// to _methods without a case here.
				throw new BAD_OPERATION();
		}
		return out;
	}

	// Methods corresponding to IDL operations
	public abstract Iconnection IgetConnection(String connSpec)
		throws IConnCacheException;
	public abstract int IgetOpenConnections();
	public abstract int IgetAvailConnections();
	public abstract int IgetInUseConnections();
	public abstract int IgetScavengedConnections();
	public abstract long IgetIdleTimeOut();
	public abstract double IgetScavengeRate();
	public abstract void IsetIdleTimeOut(long idleTimeOut);
	public abstract void IsetScavengeRate(double scavengeRate);
	public abstract int IgetMaxConnections();
	public abstract void IsetMaxConnections(int maxConnections);
	/**
	 * Pool-scoped operations take a pool name and may throw IConnCacheException, which _invoke
	 * turns into an exception reply.
	 */
	public abstract int IgetMinConnsOnPool(String poolName)
		throws IConnCacheException;
	public abstract int IgetMaxConnsOnPool(String poolName)
		throws IConnCacheException;
	public abstract void IsetMinConnsOnPool(String poolName, int minConns)
		throws IConnCacheException;
	public abstract void IsetMaxConnsOnPool(String poolName, int maxConns)
		throws IConnCacheException;

}
