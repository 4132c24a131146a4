/*
 * Client-side proxy for the repository collaboration interface that sends each call either through
 * the ORB to a remote object or straight to a servant in the same process. Every method runs the
 * same retry loop: when _is_local() is false it opens a request, marshals arguments in declaration
 * order, invokes and unmarshals the reply; otherwise it fetches the servant with
 * _servant_preinvoke, calls it and pairs that with _servant_postinvoke. A RemarshalException or a
 * null servant sends the loop round again. ICxServerError replies are rebuilt through their
 * helper, and any other user exception becomes CORBA UNKNOWN.
 */
package PrideTia;

/** 
 *	IReposCollaboration : IReposCollaborationTemplate
 *
 */ 
public class _IReposCollaborationStub extends _IReposCollaborationTemplateStub implements IReposCollaboration {


	/**
	 * Reads the IfromTemplate attribute; the remote request is named with the _get_ prefix used
	 * for attribute reads, so it differs from the Java method name.
	 */
	public String IfromTemplate()
	{
			// The loop ends only by return or throw; it turns over again when the ORB asks for
			// remarshalling or when no local servant is handed out.
			while (true) {
				// _is_local() is asked on every pass, so a retry can move between the remote and
				// the in-process path.
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						// The second argument true asks for a reply, which _invoke waits for
						// before the string is read from it.
						$out = _request("_get_IfromTemplate", true);

						$in = _invoke ($out);
						String $result = $in.read_string ();
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						// A user exception this accessor does not declare is reported as UNKNOWN
						// carrying its repository id, so an id X gives the message "Unexpected
						// User Exception: X".
						String _id = $ex.getId ();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					} finally {
						// Runs on return, throw and retry alike so the reply stream goes back to
						// the ORB; $in is still null when the call failed before a reply arrived.
						_releaseReply ($in);
					}
				} else {
					// The operations class is passed so the ORB can match the co-located servant
					// against IReposCollaborationOperations before handing it out.
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IfromTemplate", _opsClass);
					// A null result means the direct call cannot be made now, so the loop starts
					// over and rechecks _is_local().
					if ($so == null)
						continue;
					// The cast depends on the servant matching _opsClass in the preinvoke call
					// above.
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						return $self.IfromTemplate ();
					} finally {
						// Follows every non-null preinvoke, even when the servant throws, so the
						// ORB can undo what it set up for the call.
						_servant_postinvoke ($so);
					}
				}
			} 
	}


	public boolean IisConfigured()
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("_get_IisConfigured", true);

						$in = _invoke ($out);
						// read_boolean must match the type the server writes for this attribute,
						// or the reply is misread.
						boolean $result = $in.read_boolean ();
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IisConfigured", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						return $self.IisConfigured ();
					} finally {
						_servant_postinvoke ($so);
					}
				}
			} 
	}


	/**
	 * Writes the IisConfigured attribute through a _set_ request; nothing comes back, so success
	 * is known only by the absence of an exception.
	 */
	public void IisConfigured(boolean newIisConfigured)
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("_set_IisConfigured", true);

						// The value goes onto the stream after _request and before _invoke,
						// because _invoke sends whatever the stream holds at that point.
						$out.write_boolean(newIisConfigured);
						$in = _invoke ($out);
						// Returning from inside the try still runs the finally block, so the reply
						// is released before the caller resumes.
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						// The setters restart with an explicit continue, while the getters fall
						// out of an empty catch; both reach the top of the loop.
						continue;
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IisConfigured", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						$self.IisConfigured (newIisConfigured);
					} finally {
						_servant_postinvoke ($so);
					}
				}
				// Reached only after the local call, since the remote branch has already returned,
				// thrown or continued.
				return;
			} 
	}


	public String IConfiguredStatus()
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("_get_IConfiguredStatus", true);

						$in = _invoke ($out);
						// The status text is returned exactly as unmarshalled; the stub applies no
						// checks to it.
						String $result = $in.read_string ();
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IConfiguredStatus", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						return $self.IConfiguredStatus ();
					} finally {
						_servant_postinvoke ($so);
					}
				}
			} 
	}


	public void IConfiguredStatus(String newIConfiguredStatus)
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("_set_IConfiguredStatus", true);

						// The single string argument is the whole request body for this attribute
						// write.
						$out.write_string(newIConfiguredStatus);
						$in = _invoke ($out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IConfiguredStatus", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						// On the local path the same String reference reaches the servant without
						// marshalling, so the stub makes no copy.
						$self.IConfiguredStatus (newIConfiguredStatus);
					} finally {
						_servant_postinvoke ($so);
					}
				}
				return;
			} 
	}


	public boolean IisDelegatedTransaction()
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("_get_IisDelegatedTransaction", true);

						$in = _invoke ($out);
						// Same read pattern as IisConfigured; only the request name and the
						// attribute differ.
						boolean $result = $in.read_boolean ();
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IisDelegatedTransaction", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						return $self.IisDelegatedTransaction ();
					} finally {
						_servant_postinvoke ($so);
					}
				}
			} 
	}


	public void IisDelegatedTransaction(boolean newIisDelegatedTransaction)
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("_set_IisDelegatedTransaction", true);

						// The boolean is marshalled on its own before the request is sent.
						$out.write_boolean(newIisDelegatedTransaction);
						$in = _invoke ($out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IisDelegatedTransaction", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						// Exceptions from the servant pass straight through the finally block
						// without being mapped to UNKNOWN.
						$self.IisDelegatedTransaction (newIisDelegatedTransaction);
					} finally {
						_servant_postinvoke ($so);
					}
				}
				return;
			} 
	}


	public void IupdateConnectorNames(String busObjName, String connectorName)
		throws ICxServerError
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						// A plain operation rather than an attribute, so the request name matches
						// the method name with no _get_ or _set_ prefix.
						$out = _request("IupdateConnectorNames", true);

						// busObjName is written first and connectorName second. Swapping them changes
						// what the server receives.
						$out.write_string(busObjName);
						$out.write_string(connectorName);
						$in = _invoke ($out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						// ICxServerError is the only declared exception, so a matching repository
						// id is unmarshalled from the reply stream into that type and thrown; any
						// other id becomes UNKNOWN.
						if ( _id.equals(ICxServerErrorHelper.id()) )
							throw ICxServerErrorHelper.read($ex.getInputStream());
						else
							throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IupdateConnectorNames", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						// The servant sees the arguments in the same order as the remote path
						// writes them.
						$self.IupdateConnectorNames (busObjName, connectorName);
					} finally {
						_servant_postinvoke ($so);
					}
				}
				return;
			} 
	}


	public void IsetTranLevel(int TranLevel)
		throws ICxServerError
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("IsetTranLevel", true);

						// write_long is the CORBA 32-bit long, which carries any Java int
						// unchanged, negatives included.
						$out.write_long(TranLevel);
						$in = _invoke ($out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						if ( _id.equals(ICxServerErrorHelper.id()) )
							throw ICxServerErrorHelper.read($ex.getInputStream());
						else
							throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetTranLevel", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						// The level is passed through without range checks; any limits are left to
						// the servant.
						$self.IsetTranLevel (TranLevel);
					} finally {
						_servant_postinvoke ($so);
					}
				}
				return;
			} 
	}


	public int IgetTranLevel ()
		throws ICxServerError
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("IgetTranLevel", true);

						$in = _invoke ($out);
						// read_long yields a 32-bit value that fits the int return type exactly.
						int $result = $in.read_long ();
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						if ( _id.equals(ICxServerErrorHelper.id()) )
							throw ICxServerErrorHelper.read($ex.getInputStream());
						else
							throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetTranLevel", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						// An ICxServerError thrown locally reaches the caller directly, the same
						// type the remote path rebuilds from the reply.
						return $self.IgetTranLevel ();
					} finally {
						_servant_postinvoke ($so);
					}
				}
			} 
	}


	public void IsetEffectiveTranLevel(int TranLevel)
		throws ICxServerError
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						// A separate operation from IsetTranLevel, so the server receives the two
						// as distinct requests even with the same int argument.
						$out = _request("IsetEffectiveTranLevel", true);

						$out.write_long(TranLevel);
						$in = _invoke ($out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						if ( _id.equals(ICxServerErrorHelper.id()) )
							throw ICxServerErrorHelper.read($ex.getInputStream());
						else
							throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetEffectiveTranLevel", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						$self.IsetEffectiveTranLevel (TranLevel);
					} finally {
						_servant_postinvoke ($so);
					}
				}
				return;
			} 
	}


	public void IsetCollaborationTraceLevel(int CollaborationTraceLevel)
		throws ICxServerError
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("IsetCollaborationTraceLevel", true);

						// Marshalled as a CORBA long like the transaction levels.
						$out.write_long(CollaborationTraceLevel);
						$in = _invoke ($out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						if ( _id.equals(ICxServerErrorHelper.id()) )
							throw ICxServerErrorHelper.read($ex.getInputStream());
						else
							throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetCollaborationTraceLevel", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						$self.IsetCollaborationTraceLevel (CollaborationTraceLevel);
					} finally {
						_servant_postinvoke ($so);
					}
				}
				return;
			} 
	}


	public int IgetCollaborationTraceLevel ()
		throws ICxServerError
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("IgetCollaborationTraceLevel", true);

						$in = _invoke ($out);
						// Returned only after the reply is fully read; a RemarshalException in
						// _invoke leads to a fresh request on the next pass.
						int $result = $in.read_long ();
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						if ( _id.equals(ICxServerErrorHelper.id()) )
							throw ICxServerErrorHelper.read($ex.getInputStream());
						else
							throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetCollaborationTraceLevel", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						return $self.IgetCollaborationTraceLevel ();
					} finally {
						_servant_postinvoke ($so);
					}
				}
			} 
	}


	public void IsetInTransitPersistence(boolean flag)
		throws ICxServerError
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("IsetInTransitPersistence", true);

						// The flag is the only argument; the reply carries no value.
						$out.write_boolean(flag);
						$in = _invoke ($out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						if ( _id.equals(ICxServerErrorHelper.id()) )
							throw ICxServerErrorHelper.read($ex.getInputStream());
						else
							throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
						continue;
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetInTransitPersistence", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						$self.IsetInTransitPersistence (flag);
					} finally {
						_servant_postinvoke ($so);
					}
				}
				return;
			} 
	}


	public boolean IgetInTransitPersistence ()
		throws ICxServerError
	{
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream $in = null;
					org.omg.CORBA.portable.OutputStream $out = null;
					try {
						$out = _request("IgetInTransitPersistence", true);

						$in = _invoke ($out);
						// Pairs with IsetInTransitPersistence: the setter sends the flag and this
						// call reads it back as a boolean.
						boolean $result = $in.read_boolean ();
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						$ex.getInputStream ();
						String _id = $ex.getId ();
						if ( _id.equals(ICxServerErrorHelper.id()) )
							throw ICxServerErrorHelper.read($ex.getInputStream());
						else
							throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
					} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					} finally {
						_releaseReply ($in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetInTransitPersistence", _opsClass);
					if ($so == null)
						continue;
					IReposCollaborationOperations $self = (IReposCollaborationOperations) $so.servant;
					try {
						return $self.IgetInTransitPersistence ();
					} finally {
						_servant_postinvoke ($so);
					}
				}
			} 
	}


	/**
	 * opsClassCache has no initializer, so it is still null when this runs during class
	 * initialization and the class is loaded by name once, then stored in both fields.
	 */
	public final static Class _opsClass = _IReposCollaborationStub.opsClassCache == null ? 
		_IReposCollaborationStub.opsClassCache = _IReposCollaborationStub.classForName("PrideTia.IReposCollaborationOperations"): _IReposCollaborationStub.opsClassCache;
	/**
	 * Repository ids with the most derived interface first, followed by the template interface
	 * this stub extends.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IReposCollaboration:1.0", 
		"IDL:PrideTia/IReposCollaborationTemplate:1.0"
	};

	/**
	 * Returns the shared static array itself, so changing its elements affects every instance of
	 * this stub.
	 */
	public String[] _ids ()
	{
		return __ids;
	}

	/**
	 * classForName loads by name so the operations type is only resolved when this class
	 * initializes.
	 */
	static Class opsClassCache;	static java.lang.Class classForName (java.lang.String className)
{
	try {
		return java.lang.Class.forName (className);
	} catch (java.lang.ClassNotFoundException _ex) {
		// Turning the checked exception into an Error lets it escape the static initializer of
		// _opsClass, so a missing operations class makes this stub class fail to load.
		throw new java.lang.NoClassDefFoundError (_ex.getMessage());
	}
}
}
