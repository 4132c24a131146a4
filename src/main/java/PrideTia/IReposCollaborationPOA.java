/*
 * Receives remote requests for a collaboration object and routes each one to Java methods that a
 * subclass must supply. A static table maps each operation name to a pair: the interface that
 * declares it and its number within that interface. _invoke looks the name up, then either runs
 * its own switch for this interface's fifteen operations or hands the number to
 * IReposCollaborationTemplatePOA._invoke for inherited ones, passing this servant as the
 * implementation. Each case reads arguments from the request stream in declared order, calls the
 * operation, and writes the result or a user exception into a reply made by the ResponseHandler.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IReposCollaborationPOA extends Servant
	implements InvokeHandler, IReposCollaborationOperations
{
	/**
	 * Narrows the servant's object reference to the typed interface; the no-argument
	 * Servant._this_object relies on the servant already having an ORB delegate, as it does inside
	 * a request or after activation.
	 */
	public IReposCollaboration _this()
	{
		return IReposCollaborationHelper.narrow(super._this_object());
	}

	/**
	 * Passing the ORB lets the servant be bound to that ORB first, so this form also works on a
	 * servant that has no delegate yet.
	 */
	public IReposCollaboration _this(ORB orb)
	{
		return IReposCollaborationHelper.narrow(super._this_object(orb));
	}

	/**
	 * Ignores both arguments and returns the shared static array, so every object served here
	 * reports the same two repository ids.
	 */
	public String[] _all_interfaces(POA poa, byte[] objId)
	{
		return __ids;
	}

	/**
	 * The most derived id comes first, then the inherited template id, so a reference can be
	 * narrowed to either interface; the array is returned as is, so callers must not change it.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IReposCollaboration:1.0",
		"IDL:PrideTia/IReposCollaborationTemplate:1.0"
	};

	// Each entry is {interface, operation index}: interface 0 is this one,
	// interface 1 is the inherited IReposCollaborationTemplate.
	private static Dictionary _methods = new Hashtable();
	/**
	 * Fills the table once when the class loads, and afterwards it is only read. Keys are the
	 * exact operation names sent on the wire: attribute reads and writes carry _get_ and _set_
	 * prefixes, and plain operations use their own names. For interface 0 the second number must
	 * equal a case label in the static _invoke below; for example "IsetTranLevel" maps to {0, 8},
	 * and case 8 reads one long and calls IsetTranLevel.
	 */
	static
	{
		_methods.put("_get_IfromTemplate", new int[]{0, 0});
		_methods.put("_get_IisConfigured", new int[]{0, 1});
		_methods.put("_set_IisConfigured", new int[]{0, 2});
		_methods.put("_get_IConfiguredStatus", new int[]{0, 3});
		_methods.put("_set_IConfiguredStatus", new int[]{0, 4});
		_methods.put("_get_IisDelegatedTransaction", new int[]{0, 5});
		_methods.put("_set_IisDelegatedTransaction", new int[]{0, 6});
		_methods.put("IupdateConnectorNames", new int[]{0, 7});
		_methods.put("IsetTranLevel", new int[]{0, 8});
		_methods.put("IgetTranLevel", new int[]{0, 9});
		_methods.put("IsetEffectiveTranLevel", new int[]{0, 10});
		_methods.put("IsetCollaborationTraceLevel", new int[]{0, 11});
		_methods.put("IgetCollaborationTraceLevel", new int[]{0, 12});
		_methods.put("IsetInTransitPersistence", new int[]{0, 13});
		_methods.put("IgetInTransitPersistence", new int[]{0, 14});
		// Inherited operations restart at 0 because the number is handed to
		// IReposCollaborationTemplatePOA._invoke and matched against that dispatcher's cases, not
		// the switch in this file.
		_methods.put("_get_Iname", new int[]{1, 0});
		_methods.put("_get_Iversion", new int[]{1, 1});
		_methods.put("_set_Iversion", new int[]{1, 2});
		_methods.put("_get_Idescription", new int[]{1, 3});
		_methods.put("_set_Idescription", new int[]{1, 4});
		_methods.put("_get_IinstallDate", new int[]{1, 5});
		_methods.put("_set_IinstallDate", new int[]{1, 6});
		_methods.put("_get_ImaxTranLevel", new int[]{1, 7});
		_methods.put("_set_ImaxTranLevel", new int[]{1, 8});
		_methods.put("_get_IcreationTime", new int[]{1, 9});
		_methods.put("_set_IcreationTime", new int[]{1, 10});
		_methods.put("_get_IlastModified", new int[]{1, 11});
		_methods.put("_set_IlastModified", new int[]{1, 12});
		_methods.put("_get_IstartExecutionTime", new int[]{1, 13});
		_methods.put("_set_IstartExecutionTime", new int[]{1, 14});
		_methods.put("_get_IendExecutionTime", new int[]{1, 15});
		_methods.put("_set_IendExecutionTime", new int[]{1, 16});
		_methods.put("_get_IrecurrenceFactor", new int[]{1, 17});
		_methods.put("_set_IrecurrenceFactor", new int[]{1, 18});
		_methods.put("_get_IpackageName", new int[]{1, 19});
		_methods.put("_set_IpackageName", new int[]{1, 20});
		_methods.put("_get_Iparent", new int[]{1, 21});
		_methods.put("_set_Iparent", new int[]{1, 22});
		_methods.put("_get_IparentVersion", new int[]{1, 23});
		_methods.put("_set_IparentVersion", new int[]{1, 24});
		_methods.put("_get_ItraceLevel", new int[]{1, 25});
		_methods.put("_set_ItraceLevel", new int[]{1, 26});
		_methods.put("_get_ImessageRecipient", new int[]{1, 27});
		_methods.put("_set_ImessageRecipient", new int[]{1, 28});
		_methods.put("IcompareVersionTo", new int[]{1, 29});
		_methods.put("IsaveAll", new int[]{1, 30});
		_methods.put("IsaveInsert", new int[]{1, 31});
		_methods.put("IcreateEmptyBusObjRef", new int[]{1, 32});
		_methods.put("IaddBusObjRef", new int[]{1, 33});
		_methods.put("IgetBusObjRef", new int[]{1, 34});
		_methods.put("IdeleteBusObjRef", new int[]{1, 35});
		_methods.put("IgetAllBusObjRefs", new int[]{1, 36});
		_methods.put("IcreateEmptyProperty", new int[]{1, 37});
		_methods.put("IaddProperty", new int[]{1, 38});
		_methods.put("IdeleteProperty", new int[]{1, 39});
		_methods.put("IgetProperty", new int[]{1, 40});
		_methods.put("IgetAllProperties", new int[]{1, 41});
		_methods.put("IcreateEmptyScenario", new int[]{1, 42});
		_methods.put("IaddScenario", new int[]{1, 43});
		_methods.put("IdeleteScenario", new int[]{1, 44});
		_methods.put("IgetScenario", new int[]{1, 45});
		_methods.put("IgetAllScenarios", new int[]{1, 46});
		_methods.put("InegotiateTranRangeWithConn", new int[]{1, 47});
		_methods.put("InegotiateTranRangeWithCollab", new int[]{1, 48});
		_methods.put("Iclone", new int[]{1, 49});
		_methods.put("IgetMessageFile", new int[]{1, 50});
		_methods.put("Isave", new int[]{1, 51});
		_methods.put("IsetXMLTemplate", new int[]{1, 52});
		_methods.put("IgetXMLTemplate", new int[]{1, 53});
		_methods.put("Ipopulate", new int[]{1, 54});
		_methods.put("Icompile", new int[]{1, 55});
		_methods.put("IdeleteCLMFile", new int[]{1, 56});
		_methods.put("IgenBusObjReference", new int[]{1, 57});
		_methods.put("Icheck", new int[]{1, 58});
		_methods.put("IgetStructureVersion", new int[]{1, 59});
		_methods.put("IsetStructureVersion", new int[]{1, 60});
		_methods.put("IgetSyncValue", new int[]{1, 61});
	}

	/**
	 * The ORB calls this for each request on this servant. For example, "_get_Iversion" yields {1,
	 * 1}, so the outer switch takes case 1 and the template dispatcher runs its operation 1 with
	 * the same stream and handler.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler handler)
	{
		int[] _method = (int[])_methods.get(method);
		// An unknown name is rejected here, before any argument is read from the stream.
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION();

		switch (_method[0])
		{
			case 0:
				return _invoke(this, _method[1], _input, handler);

			case 1:
				// Passing this as the implementation makes inherited operations run against the
				// abstract methods this same servant implements.
				return IReposCollaborationTemplatePOA._invoke(this, _method[1], _input, handler);

			// Every table entry uses interface 0 or 1, so this branch is reached only if an entry
			// is added with some other index.
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * Static and typed on the operations interface, so any implementation can be driven by
	 * operation number alone. Cases 0 to 6 have no catch, so an exception they raise leaves this
	 * method without producing a reply stream.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(IReposCollaborationOperations collab, int method, org.omg.CORBA.portable.InputStream _input, ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;

		switch (method)
		{
			// Getters call the operation first and only then create the reply, so a failed call
			// never leaves a half-written normal reply.
			case 0:
				{
					String ret = collab.IfromTemplate();
					_out = handler.createReply();
					_out.write_string(ret);
				}
				break;

			case 1:
				{
					boolean ret = collab.IisConfigured();
					_out = handler.createReply();
					_out.write_boolean(ret);
				}
				break;

			// Setters read their one argument before the call and send back an empty reply once it
			// returns.
			case 2:
				{
					boolean value = _input.read_boolean();
					collab.IisConfigured(value);
					_out = handler.createReply();
				}
				break;

			case 3:
				{
					String ret = collab.IConfiguredStatus();
					_out = handler.createReply();
					_out.write_string(ret);
				}
				break;

			case 4:
				{
					String value = _input.read_string();
					collab.IConfiguredStatus(value);
					_out = handler.createReply();
				}
				break;

			case 5:
				{
					boolean ret = collab.IisDelegatedTransaction();
					_out = handler.createReply();
					_out.write_boolean(ret);
				}
				break;

			case 6:
				{
					boolean value = _input.read_boolean();
					collab.IisDelegatedTransaction(value);
					_out = handler.createReply();
				}
				break;

			// Cases 7 to 14 turn ICxServerError into an exception reply instead of letting it
			// escape; failures while reading arguments are not of that type, so they still
			// propagate.
			case 7:
				try
				{
					String busObjName = _input.read_string();
					// The second string read here is passed as the second parameter, connectorName.
					// The position is what decides which value goes where.
					String connectorName = _input.read_string();
					collab.IupdateConnectorNames(busObjName, connectorName);
					_out = handler.createReply();
				}
				catch (ICxServerError __ex)
				{
					// No normal reply exists yet, because createReply only follows a successful
					// call; the helper writes the exception so the client can rebuild it as
					// ICxServerError.
					_out = handler.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;

			case 8:
				try
				{
					// An IDL long is 32 bits, so it arrives through read_long as a Java int and is
					// passed on without a range check here.
					int tranLevel = _input.read_long();
					collab.IsetTranLevel(tranLevel);
					_out = handler.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = handler.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;

			case 9:
				try
				{
					int ret = collab.IgetTranLevel();
					_out = handler.createReply();
					_out.write_long(ret);
				}
				catch (ICxServerError __ex)
				{
					_out = handler.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;

			case 10:
				try
				{
					int tranLevel = _input.read_long();
					collab.IsetEffectiveTranLevel(tranLevel);
					_out = handler.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = handler.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;

			case 11:
				try
				{
					int newValue = _input.read_long();
					collab.IsetCollaborationTraceLevel(newValue);
					_out = handler.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = handler.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;

			case 12:
				try
				{
					int ret = collab.IgetCollaborationTraceLevel();
					_out = handler.createReply();
					_out.write_long(ret);
				}
				catch (ICxServerError __ex)
				{
					_out = handler.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;

			case 13:
				try
				{
					boolean persistent = _input.read_boolean();
					collab.IsetInTransitPersistence(persistent);
					_out = handler.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = handler.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;

			case 14:
				try
				{
					boolean ret = collab.IgetInTransitPersistence();
					_out = handler.createReply();
					_out.write_boolean(ret);
				}
				catch (ICxServerError __ex)
				{
					_out = handler.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;

			// Reached for numbers outside 0 to 14, which the table never produces for interface 0
			// but a direct caller of this static method could pass.
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}

		// Never null here, since each case sets _out in its try block or in its catch block.
		return _out;
	}

	/**
	 * These operations stay abstract; a concrete subclass such as the tie supplies them, and the
	 * dispatchers reach them through IReposCollaborationOperations.
	 */
	public abstract boolean IgetInTransitPersistence()
		throws ICxServerError;

	public abstract void IsetInTransitPersistence(boolean persistent)
		throws ICxServerError;

	public abstract int IgetCollaborationTraceLevel()
		throws ICxServerError;

	public abstract void IsetCollaborationTraceLevel(int newValue)
		throws ICxServerError;

	public abstract void IsetEffectiveTranLevel(int tranLevel)
		throws ICxServerError;

	public abstract int IgetTranLevel()
		throws ICxServerError;

	public abstract void IsetTranLevel(int tranLevel)
		throws ICxServerError;

	public abstract void IupdateConnectorNames(String busObjName, String connectorName)
		throws ICxServerError;

	/**
	 * Each attribute is a pair of overloads: the one taking a value serves _set_ requests, and the
	 * one without serves _get_ requests.
	 */
	public abstract void IisDelegatedTransaction(boolean value);

	public abstract boolean IisDelegatedTransaction();

	public abstract void IConfiguredStatus(String value);

	public abstract String IConfiguredStatus();

	public abstract void IisConfigured(boolean value);

	public abstract boolean IisConfigured();

	public abstract String IfromTemplate();

	/**
	 * From here down are the inherited template operations, reached only through
	 * IReposCollaborationTemplatePOA._invoke and not through the local switch.
	 */
	public abstract int IgetSyncValue();

	/**
	 * Every operation declaring ICwServerException belongs to the inherited group, so the local
	 * switch needs no handler for that exception type.
	 */
	public abstract void IsetStructureVersion(String version)
		throws ICwServerException;

	public abstract String IgetStructureVersion();

	public abstract IStringEnumeration Icheck()
		throws ICxServerError;

	public abstract String IgenBusObjReference(String hostAppname, String boType);

	public abstract void IdeleteCLMFile()
		throws ICwServerException;

	public abstract IStringEnumeration Icompile()
		throws ICwServerException;

	public abstract void Ipopulate()
		throws ICwServerException;

	public abstract String IgetXMLTemplate(boolean getOriginalXMLTemplate)
		throws ICwServerException;

	public abstract void IsetXMLTemplate(String newCodeTemplate, boolean newIsOverride);

	public abstract void Isave()
		throws ICwServerException;

	public abstract String IgetMessageFile();

	public abstract IReposCollaborationTemplate Iclone(String newName)
		throws ICxServerError;

	public abstract IRange InegotiateTranRangeWithCollab(String collabName)
		throws ICxServerError;

	public abstract IRange InegotiateTranRangeWithConn(String connectorName)
		throws ICxServerError;

	public abstract IReposScenarioEnum IgetAllScenarios();

	public abstract IReposScenario IgetScenario(String name)
		throws ICxServerError;

	public abstract void IdeleteScenario(String name)
		throws ICxServerError;

	public abstract void IaddScenario(IReposScenario instance)
		throws ICxServerError;

	public abstract IReposScenario IcreateEmptyScenario(String name)
		throws ICxServerError;

	public abstract IReposPropEnum IgetAllProperties();

	public abstract IReposProperty IgetProperty(String name)
		throws ICxServerError;

	public abstract void IdeleteProperty(String name)
		throws ICxServerError;

	public abstract void IaddProperty(IReposProperty instance)
		throws ICxServerError;

	public abstract IReposProperty IcreateEmptyProperty(String name)
		throws ICxServerError;

	public abstract IReposBusObjRefEnum IgetAllBusObjRefs();

	public abstract void IdeleteBusObjRef(String name, String typeName)
		throws ICxServerError;

	public abstract IReposBusObjReference IgetBusObjRef(String name)
		throws ICxServerError;

	public abstract void IaddBusObjRef(IReposBusObjReference instance)
		throws ICxServerError;

	public abstract IReposBusObjReference IcreateEmptyBusObjRef(String name)
		throws ICxServerError;

	public abstract void IsaveInsert(boolean forceInsert)
		throws ICwServerException;

	public abstract void IsaveAll()
		throws ICwServerException;

	public abstract int IcompareVersionTo(String compareTo);

	public abstract void ImessageRecipient(String value);

	public abstract String ImessageRecipient();

	public abstract void ItraceLevel(int value);

	public abstract int ItraceLevel();

	public abstract void IparentVersion(String value);

	public abstract String IparentVersion();

	public abstract void Iparent(String value);

	public abstract String Iparent();

	public abstract void IpackageName(String value);

	public abstract String IpackageName();

	public abstract void IrecurrenceFactor(String value);

	public abstract String IrecurrenceFactor();

	public abstract void IendExecutionTime(String value);

	public abstract String IendExecutionTime();

	public abstract void IstartExecutionTime(String value);

	public abstract String IstartExecutionTime();

	public abstract void IlastModified(String value);

	public abstract String IlastModified();

	public abstract void IcreationTime(String value);

	public abstract String IcreationTime();

	public abstract void ImaxTranLevel(int value);

	public abstract int ImaxTranLevel();

	public abstract void IinstallDate(String value);

	public abstract String IinstallDate();

	public abstract void Idescription(String value);

	public abstract String Idescription();

	public abstract void Iversion(String value);

	public abstract String Iversion();

	/**
	 * Only the getter has a table entry, so a request to set the name is not found and fails with
	 * BAD_OPERATION.
	 */
	public abstract String Iname();
}
