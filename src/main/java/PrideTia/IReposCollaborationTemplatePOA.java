/*
 * Turns incoming CORBA requests for the PrideTia/IReposCollaborationTemplate interface into calls
 * on an IReposCollaborationTemplateOperations implementation, and turns the outcome back into
 * reply streams. A static table maps each wire operation name to a pair of indices. The instance
 * _invoke looks the name up and passes the second index to the static _invoke. That method's
 * switch unmarshals the arguments, calls the matching abstract method, and writes either the
 * normal result or a declared user exception. Subclasses supply the behaviour by implementing the
 * abstract methods at the end, and because the static _invoke accepts any Operations object it can
 * also serve an implementation that does not extend this class.
 */
package PrideTia;

/**
 * Servant base class: a subclass implements the abstract operations and is activated on a POA,
 * after which the ORB hands requests addressed to it to _invoke through the InvokeHandler
 * contract.
 */
public abstract class IReposCollaborationTemplatePOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, IReposCollaborationTemplateOperations {
    /**
     * Returns a typed reference to the object this servant incarnates; the untyped reference from
     * _this_object() is narrowed through the helper so callers get the IReposCollaborationTemplate
     * interface rather than a plain CORBA object.
     */
    public IReposCollaborationTemplate _this() {
        return IReposCollaborationTemplateHelper.narrow(super._this_object());
    }

    /**
     * Same as _this(), except that it passes the given ORB to _this_object before narrowing, so
     * the reference comes from that ORB.
     */
    public IReposCollaborationTemplate _this(org.omg.CORBA.ORB orb) {
        return IReposCollaborationTemplateHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both poa and objectId and returns the one-element __ids array, so every object this
     * servant incarnates reports the same single repository id.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * Repository id in the form IDL:module/interface:version; clients that check the type of a
     * reference compare against this string, so it must match the id their stubs were built with.
     */
    private static String[] __ids = {"IDL:PrideTia/IReposCollaborationTemplate:1.0"};

    /**
     * Maps each operation name as it arrives on the wire to {interface index, operation index}.
     * The static block fills it once and it is only read afterwards, and Hashtable's synchronized
     * get lets concurrent request threads share it.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        // Attribute accessors arrive as _get_name and _set_name under the IDL-to-Java mapping;
        // Iname has only a getter, which makes it readonly. Each second index must equal the case
        // label that handles it in the static _invoke, e.g. "_set_Iversion" maps to {0, 2}, and
        // case 2 reads a string and calls Iversion(newValue). Adding an operation needs an entry
        // here and a case there with the same number.
        _methods.put("_get_Iname", new int[] {0, 0});
        _methods.put("_get_Iversion", new int[] {0, 1});
        _methods.put("_set_Iversion", new int[] {0, 2});
        _methods.put("_get_Idescription", new int[] {0, 3});
        _methods.put("_set_Idescription", new int[] {0, 4});
        _methods.put("_get_IinstallDate", new int[] {0, 5});
        _methods.put("_set_IinstallDate", new int[] {0, 6});
        _methods.put("_get_ImaxTranLevel", new int[] {0, 7});
        _methods.put("_set_ImaxTranLevel", new int[] {0, 8});
        _methods.put("_get_IcreationTime", new int[] {0, 9});
        _methods.put("_set_IcreationTime", new int[] {0, 10});
        _methods.put("_get_IlastModified", new int[] {0, 11});
        _methods.put("_set_IlastModified", new int[] {0, 12});
        _methods.put("_get_IstartExecutionTime", new int[] {0, 13});
        _methods.put("_set_IstartExecutionTime", new int[] {0, 14});
        _methods.put("_get_IendExecutionTime", new int[] {0, 15});
        _methods.put("_set_IendExecutionTime", new int[] {0, 16});
        _methods.put("_get_IrecurrenceFactor", new int[] {0, 17});
        _methods.put("_set_IrecurrenceFactor", new int[] {0, 18});
        _methods.put("_get_IpackageName", new int[] {0, 19});
        _methods.put("_set_IpackageName", new int[] {0, 20});
        _methods.put("_get_Iparent", new int[] {0, 21});
        _methods.put("_set_Iparent", new int[] {0, 22});
        _methods.put("_get_IparentVersion", new int[] {0, 23});
        _methods.put("_set_IparentVersion", new int[] {0, 24});
        _methods.put("_get_ItraceLevel", new int[] {0, 25});
        _methods.put("_set_ItraceLevel", new int[] {0, 26});
        _methods.put("_get_ImessageRecipient", new int[] {0, 27});
        _methods.put("_set_ImessageRecipient", new int[] {0, 28});
        // Operations that are not attribute accessors are keyed by their bare IDL name, with no
        // prefix.
        _methods.put("IcompareVersionTo", new int[] {0, 29});
        _methods.put("IsaveAll", new int[] {0, 30});
        _methods.put("IsaveInsert", new int[] {0, 31});
        _methods.put("IcreateEmptyBusObjRef", new int[] {0, 32});
        _methods.put("IaddBusObjRef", new int[] {0, 33});
        _methods.put("IgetBusObjRef", new int[] {0, 34});
        _methods.put("IdeleteBusObjRef", new int[] {0, 35});
        _methods.put("IgetAllBusObjRefs", new int[] {0, 36});
        _methods.put("IcreateEmptyProperty", new int[] {0, 37});
        _methods.put("IaddProperty", new int[] {0, 38});
        _methods.put("IdeleteProperty", new int[] {0, 39});
        _methods.put("IgetProperty", new int[] {0, 40});
        _methods.put("IgetAllProperties", new int[] {0, 41});
        _methods.put("IcreateEmptyScenario", new int[] {0, 42});
        _methods.put("IaddScenario", new int[] {0, 43});
        _methods.put("IdeleteScenario", new int[] {0, 44});
        _methods.put("IgetScenario", new int[] {0, 45});
        _methods.put("IgetAllScenarios", new int[] {0, 46});
        _methods.put("InegotiateTranRangeWithConn", new int[] {0, 47});
        _methods.put("InegotiateTranRangeWithCollab", new int[] {0, 48});
        _methods.put("Iclone", new int[] {0, 49});
        _methods.put("IgetMessageFile", new int[] {0, 50});
        _methods.put("Isave", new int[] {0, 51});
        _methods.put("IsetXMLTemplate", new int[] {0, 52});
        _methods.put("IgetXMLTemplate", new int[] {0, 53});
        _methods.put("Ipopulate", new int[] {0, 54});
        _methods.put("Icompile", new int[] {0, 55});
        _methods.put("IdeleteCLMFile", new int[] {0, 56});
        _methods.put("IgenBusObjReference", new int[] {0, 57});
        _methods.put("Icheck", new int[] {0, 58});
        _methods.put("IgetStructureVersion", new int[] {0, 59});
        _methods.put("IsetStructureVersion", new int[] {0, 60});
        _methods.put("IgetSyncValue", new int[] {0, 61});
    }

    /**
     * Called by the ORB for each request. An unknown operation name yields BAD_OPERATION before
     * anything is read from _input, so the caller gets a system exception rather than a reply
     * built from misread arguments.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input,
            org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        int[] _methodKey = (int[]) _methods.get(method);
        if (_methodKey == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // The first index selects the interface; every table entry uses 0, so the default branch
        // is reached only if an entry with another first index were added.
        switch (_methodKey[0]) {
        case 0: // PrideTia/IReposCollaborationTemplate
            // Passes this servant as the Operations object, so one static switch serves both
            // subclasses and delegating implementations.
            _out = _invoke(this, _methodKey[1], _input, handler);
            break;
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return _out;
    }

    /**
     * Each case reads its in-arguments from in in declared order, calls obj, then calls
     * handler.createReply() and writes any result. The reply is created after the call so a
     * declared user exception can produce createExceptionReply() instead. An undeclared
     * RuntimeException from obj propagates out of this method with no reply created, leaving the
     * ORB to report it to the client.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(IReposCollaborationTemplateOperations obj, int method,
            org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        switch (method) {
        // Iname is readonly, so index 0 has no matching setter case; the value is marshalled as a
        // narrow string.
        case 0: // Get_Iname
        {
            String __ret;
            __ret = obj.Iname();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 1: // Get_Iversion
        {
            String __ret;
            __ret = obj.Iversion();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        // Setters read exactly one value and reply with an empty body; the read type must match
        // what the getter writes, a narrow string here.
        case 2: // Put_Iversion
        {
            String newValue;
            newValue = in.read_string();
            obj.Iversion(newValue);
            _out = handler.createReply();
            break;
        }
        // Idescription is the only attribute sent as a wstring in both directions; a narrow read
        // or write here would misalign the stream against clients that send wide strings.
        case 3: // Get_Idescription
        {
            String __ret;
            __ret = obj.Idescription();
            _out = handler.createReply();
            _out.write_wstring(__ret);
            break;
        }
        case 4: // Put_Idescription
        {
            String newValue;
            newValue = in.read_wstring();
            obj.Idescription(newValue);
            _out = handler.createReply();
            break;
        }
        case 5: // Get_IinstallDate
        {
            String __ret;
            __ret = obj.IinstallDate();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 6: // Put_IinstallDate
        {
            String newValue;
            newValue = in.read_string();
            obj.IinstallDate(newValue);
            _out = handler.createReply();
            break;
        }
        // IDL long is 32 bits, which is why a Java int travels through write_long and read_long
        // here.
        case 7: // Get_ImaxTranLevel
        {
            int __ret;
            __ret = obj.ImaxTranLevel();
            _out = handler.createReply();
            _out.write_long(__ret);
            break;
        }
        // No range check is made; whatever int the client sends reaches ImaxTranLevel unchanged.
        case 8: // Put_ImaxTranLevel
        {
            int newValue;
            newValue = in.read_long();
            obj.ImaxTranLevel(newValue);
            _out = handler.createReply();
            break;
        }
        case 9: // Get_IcreationTime
        {
            String __ret;
            __ret = obj.IcreationTime();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 10: // Put_IcreationTime
        {
            String newValue;
            newValue = in.read_string();
            obj.IcreationTime(newValue);
            _out = handler.createReply();
            break;
        }
        case 11: // Get_IlastModified
        {
            String __ret;
            __ret = obj.IlastModified();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 12: // Put_IlastModified
        {
            String newValue;
            newValue = in.read_string();
            obj.IlastModified(newValue);
            _out = handler.createReply();
            break;
        }
        // Times and dates in this interface travel as plain strings; the skeleton only copies
        // characters, so any format rule belongs to the implementation.
        case 13: // Get_IstartExecutionTime
        {
            String __ret;
            __ret = obj.IstartExecutionTime();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 14: // Put_IstartExecutionTime
        {
            String newValue;
            newValue = in.read_string();
            obj.IstartExecutionTime(newValue);
            _out = handler.createReply();
            break;
        }
        case 15: // Get_IendExecutionTime
        {
            String __ret;
            __ret = obj.IendExecutionTime();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 16: // Put_IendExecutionTime
        {
            String newValue;
            newValue = in.read_string();
            obj.IendExecutionTime(newValue);
            _out = handler.createReply();
            break;
        }
        case 17: // Get_IrecurrenceFactor
        {
            String __ret;
            __ret = obj.IrecurrenceFactor();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 18: // Put_IrecurrenceFactor
        {
            String newValue;
            newValue = in.read_string();
            obj.IrecurrenceFactor(newValue);
            _out = handler.createReply();
            break;
        }
        case 19: // Get_IpackageName
        {
            String __ret;
            __ret = obj.IpackageName();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 20: // Put_IpackageName
        {
            String newValue;
            newValue = in.read_string();
            obj.IpackageName(newValue);
            _out = handler.createReply();
            break;
        }
        case 21: // Get_Iparent
        {
            String __ret;
            __ret = obj.Iparent();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 22: // Put_Iparent
        {
            String newValue;
            newValue = in.read_string();
            obj.Iparent(newValue);
            _out = handler.createReply();
            break;
        }
        case 23: // Get_IparentVersion
        {
            String __ret;
            __ret = obj.IparentVersion();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 24: // Put_IparentVersion
        {
            String newValue;
            newValue = in.read_string();
            obj.IparentVersion(newValue);
            _out = handler.createReply();
            break;
        }
        // Handled like ImaxTranLevel: a client setting ItraceLevel to 3 sends "_set_ItraceLevel",
        // which maps to {0, 26}, and case 26 reads the long 3 and calls ItraceLevel(3).
        case 25: // Get_ItraceLevel
        {
            int __ret;
            __ret = obj.ItraceLevel();
            _out = handler.createReply();
            _out.write_long(__ret);
            break;
        }
        case 26: // Put_ItraceLevel
        {
            int newValue;
            newValue = in.read_long();
            obj.ItraceLevel(newValue);
            _out = handler.createReply();
            break;
        }
        case 27: // Get_ImessageRecipient
        {
            String __ret;
            __ret = obj.ImessageRecipient();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 28: // Put_ImessageRecipient
        {
            String newValue;
            newValue = in.read_string();
            obj.ImessageRecipient(newValue);
            _out = handler.createReply();
            break;
        }
        // The local's name differs from the abstract method's parameter name, version; only
        // position counts on the wire. The int result is written as an IDL long after createReply.
        case 29: // IcompareVersionTo
        {
            String iCompareVersionTo3_str;
            iCompareVersionTo3_str = in.read_string();

            int __ret;
            __ret = obj.IcompareVersionTo(iCompareVersionTo3_str);
            _out = handler.createReply();
            _out.write_long(__ret);
            break;
        }
        // IsaveAll takes no arguments, so nothing is read. If it throws ICwServerException, the
        // normal reply is never created and the exception reply carries the helper-marshalled
        // exception instead.
        case 30: // IsaveAll
        {
            try {
                obj.IsaveAll();
                _out = handler.createReply();
            } catch (PrideTia.ICwServerException e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_out, e);
            }
            break;
        }
        case 31: // IsaveInsert
        {
            // The boolean is read before the try, so a failure while unmarshalling happens before
            // obj is called; only the call itself is guarded.
            boolean insertNewTemplate;
            insertNewTemplate = in.read_boolean();
            try {
                obj.IsaveInsert(insertNewTemplate);
                _out = handler.createReply();
            } catch (PrideTia.ICwServerException e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_out, e);
            }
            break;
        }
        // Reference, property and scenario operations raise ICxServerError rather than
        // ICwServerException; each case catches exactly what its abstract method declares, and the
        // catch type and helper must stay matched to that throws clause.
        case 32: // IcreateEmptyBusObjRef
        {
            String name;
            name = in.read_string();
            IReposBusObjReference __ret;
            try {
                __ret = obj.IcreateEmptyBusObjRef(name);
                _out = handler.createReply();
                // The result can only be written after createReply, since the reply stream does
                // not exist before then.
                IReposBusObjReferenceHelper.write(_out, __ret);
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        case 33: // IaddBusObjRef
        {
            IReposBusObjReference busObjRef;
            // The reference is decoded through its helper rather than a primitive read, so the
            // stream position stays correct for whatever that type's encoding contains.
            busObjRef = IReposBusObjReferenceHelper.read(in);
            try {
                obj.IaddBusObjRef(busObjRef);
                _out = handler.createReply();
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        case 34: // IgetBusObjRef
        {
            String itemName;
            itemName = in.read_string();
            IReposBusObjReference __ret;
            try {
                __ret = obj.IgetBusObjRef(itemName);
                _out = handler.createReply();
                IReposBusObjReferenceHelper.write(_out, __ret);
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        // Two strings are read in declared order, file then name; swapping the reads would
        // silently swap the arguments, because both have the same type.
        case 35: // IdeleteBusObjRef
        {
            String busObjRefFile;
            busObjRefFile = in.read_string();
            String busObjRefName;
            busObjRefName = in.read_string();
            try {
                obj.IdeleteBusObjRef(busObjRefFile, busObjRefName);
                _out = handler.createReply();
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        // Enumeration getters declare no exception, so there is no try; a failure inside
        // IgetAllBusObjRefs propagates out of _invoke.
        case 36: // IgetAllBusObjRefs
        {
            IReposBusObjRefEnum __ret;
            __ret = obj.IgetAllBusObjRefs();
            _out = handler.createReply();
            IReposBusObjRefEnumHelper.write(_out, __ret);
            break;
        }
        // Follows IcreateEmptyBusObjRef: read a name, create, then write the new property through
        // its helper, or marshal ICxServerError instead.
        case 37: // IcreateEmptyProperty
        {
            String j_name;
            j_name = in.read_string();
            IReposProperty __ret;
            try {
                __ret = obj.IcreateEmptyProperty(j_name);
                _out = handler.createReply();
                IReposPropertyHelper.write(_out, __ret);
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        // The property arrives encoded by its helper and is passed to IaddProperty; a successful
        // add replies with an empty body.
        case 38: // IaddProperty
        {
            IReposProperty reposProperty;
            reposProperty = IReposPropertyHelper.read(in);
            try {
                obj.IaddProperty(reposProperty);
                _out = handler.createReply();
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        case 39: // IdeleteProperty
        {
            String reposPropertyName;
            reposPropertyName = in.read_string();
            try {
                obj.IdeleteProperty(reposPropertyName);
                _out = handler.createReply();
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        case 40: // IgetProperty
        {
            String propertyName;
            propertyName = in.read_string();
            IReposProperty __ret;
            try {
                __ret = obj.IgetProperty(propertyName);
                _out = handler.createReply();
                IReposPropertyHelper.write(_out, __ret);
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        // Like the other enumeration getters, it declares no exception and writes its result
        // through the matching enum helper.
        case 41: // IgetAllProperties
        {
            IReposPropEnum __ret;
            __ret = obj.IgetAllProperties();
            _out = handler.createReply();
            IReposPropEnumHelper.write(_out, __ret);
            break;
        }
        // Scenario operations repeat the property pattern with the scenario helper types.
        case 42: // IcreateEmptyScenario
        {
            String newScenarioNameStr;
            newScenarioNameStr = in.read_string();
            IReposScenario __ret;
            try {
                __ret = obj.IcreateEmptyScenario(newScenarioNameStr);
                _out = handler.createReply();
                IReposScenarioHelper.write(_out, __ret);
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        case 43: // IaddScenario
        {
            IReposScenario itemScenario;
            itemScenario = IReposScenarioHelper.read(in);
            try {
                obj.IaddScenario(itemScenario);
                _out = handler.createReply();
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        case 44: // IdeleteScenario
        {
            String scenarioName;
            scenarioName = in.read_string();
            try {
                obj.IdeleteScenario(scenarioName);
                _out = handler.createReply();
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        case 45: // IgetScenario
        {
            String scenarioName;
            scenarioName = in.read_string();
            IReposScenario __ret;
            try {
                __ret = obj.IgetScenario(scenarioName);
                _out = handler.createReply();
                IReposScenarioHelper.write(_out, __ret);
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        case 46: // IgetAllScenarios
        {
            IReposScenarioEnum __ret;
            __ret = obj.IgetAllScenarios();
            _out = handler.createReply();
            IReposScenarioEnumHelper.write(_out, __ret);
            break;
        }
        // Both negotiate operations take one string and return an IRange written through
        // IRangeHelper; case 48 differs only in which implementation method it calls.
        case 47: // InegotiateTranRangeWithConn
        {
            String centricCollaborationStr;
            centricCollaborationStr = in.read_string();
            IRange __ret;
            try {
                __ret = obj.InegotiateTranRangeWithConn(centricCollaborationStr);
                _out = handler.createReply();
                IRangeHelper.write(_out, __ret);
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        case 48: // InegotiateTranRangeWithCollab
        {
            String nCollaborationStr;
            nCollaborationStr = in.read_string();
            IRange __ret;
            try {
                __ret = obj.InegotiateTranRangeWithCollab(nCollaborationStr);
                _out = handler.createReply();
                IRangeHelper.write(_out, __ret);
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        // Iclone returns a reference of this same interface, written with this interface's own
        // helper, so the client can invoke operations on the copy.
        case 49: // Iclone
        {
            String newCollaborationTemplateStr;
            newCollaborationTemplateStr = in.read_string();
            IReposCollaborationTemplate __ret;
            try {
                __ret = obj.Iclone(newCollaborationTemplateStr);
                _out = handler.createReply();
                IReposCollaborationTemplateHelper.write(_out, __ret);
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        // No arguments and no declared exception; the string is written after createReply.
        case 50: // IgetMessageFile
        {
            String __ret;
            __ret = obj.IgetMessageFile();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        // Isave, IsaveAll and IsaveInsert all map ICwServerException, unlike the reference,
        // property and scenario operations.
        case 51: // Isave
        {
            try {
                obj.Isave();
                _out = handler.createReply();
            } catch (PrideTia.ICwServerException e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_out, e);
            }
            break;
        }
        // The XML string is read as a wide string, followed by the compressed flag. IsetXMLTemplate
        // declares no exception, so there is no exception reply for it.
        case 52: // IsetXMLTemplate
        {
            String xmlTemplate;
            xmlTemplate = in.read_wstring();
            boolean compressed;
            compressed = in.read_boolean();
            obj.IsetXMLTemplate(xmlTemplate, compressed);
            _out = handler.createReply();
            break;
        }
        // Here the boolean is an argument passed to IgetXMLTemplate, and the template comes back
        // as a wide string, the same type IsetXMLTemplate reads.
        case 53: // IgetXMLTemplate
        {
            boolean compressed;
            compressed = in.read_boolean();
            String __ret;
            try {
                __ret = obj.IgetXMLTemplate(compressed);
                _out = handler.createReply();
                _out.write_wstring(__ret);
            } catch (PrideTia.ICwServerException e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_out, e);
            }
            break;
        }
        case 54: // Ipopulate
        {
            try {
                obj.Ipopulate();
                _out = handler.createReply();
            } catch (PrideTia.ICwServerException e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_out, e);
            }
            break;
        }
        // Icompile returns a string enumeration through its helper; on ICwServerException no
        // enumeration is written.
        case 55: // Icompile
        {
            IStringEnumeration __ret;
            try {
                __ret = obj.Icompile();
                _out = handler.createReply();
                IStringEnumerationHelper.write(_out, __ret);
            } catch (PrideTia.ICwServerException e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_out, e);
            }
            break;
        }
        case 56: // IdeleteCLMFile
        {
            try {
                obj.IdeleteCLMFile();
                _out = handler.createReply();
            } catch (PrideTia.ICwServerException e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_out, e);
            }
            break;
        }
        // Two strings are read in order, varName then objName; the result string is written back
        // with no exception mapping.
        case 57: // IgenBusObjReference
        {
            String varName;
            varName = in.read_string();
            String objName;
            objName = in.read_string();
            String __ret;
            __ret = obj.IgenBusObjReference(varName, objName);
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        // Icheck has the same return type as Icompile but catches ICxServerError, not
        // ICwServerException, following its own throws clause.
        case 58: // Icheck
        {
            IStringEnumeration __ret;
            try {
                __ret = obj.Icheck();
                _out = handler.createReply();
                IStringEnumerationHelper.write(_out, __ret);
            } catch (PrideTia.ICxServerError e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICxServerErrorHelper.write(_out, e);
            }
            break;
        }
        case 59: // IgetStructureVersion
        {
            String __ret;
            __ret = obj.IgetStructureVersion();
            _out = handler.createReply();
            _out.write_string(__ret);
            break;
        }
        case 60: // IsetStructureVersion
        {
            // The structure version is read as a narrow string; only ICwServerException is mapped
            // to an exception reply.
            String SV;
            SV = in.read_string();
            try {
                obj.IsetStructureVersion(SV);
                _out = handler.createReply();
            } catch (PrideTia.ICwServerException e) {
                // then marshal exception
                _out = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_out, e);
            }
            break;
        }
        // Last table entry; the int travels as an IDL long.
        case 61: // IgetSyncValue
        {
            int __ret;
            __ret = obj.IgetSyncValue();
            _out = handler.createReply();
            _out.write_long(__ret);
            break;
        }
        // Reached when a caller passes an index with no case, which this public entry point
        // allows, since it accepts any int.
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // On normal return every case shown has set _out through createReply or
        // createExceptionReply.
        return _out;
    } // _invoke

    /**
     * Subclasses implement these; each is reached only through its case in the static _invoke, and
     * its throws clause has to match the catch in that case.
     */
    public abstract int IgetSyncValue();

    /**
     * Reached through index 60 with a narrow string argument; ICwServerException becomes an
     * exception reply.
     */
    public abstract void IsetStructureVersion(String SV) throws ICwServerException;

    public abstract String IgetStructureVersion();

    /**
     * Index 58; ICxServerError thrown here is marshalled through ICxServerErrorHelper.
     */
    public abstract IStringEnumeration Icheck() throws ICxServerError;

    public abstract String IgenBusObjReference(String varName, String objName);

    public abstract void IdeleteCLMFile() throws ICwServerException;

    public abstract IStringEnumeration Icompile() throws ICwServerException;

    public abstract void Ipopulate() throws ICwServerException;

    /**
     * The compressed flag comes straight from the request, and the returned String is written as a
     * wstring.
     */
    public abstract String IgetXMLTemplate(boolean compressed) throws ICwServerException;

    /**
     * Declares no exception, so any failure here propagates out of _invoke instead of producing a
     * user-exception reply.
     */
    public abstract void IsetXMLTemplate(String xmlTemplate, boolean compressed);

    public abstract void Isave() throws ICwServerException;

    public abstract String IgetMessageFile();

    /**
     * The returned reference is written through IReposCollaborationTemplateHelper in case 49.
     */
    public abstract IReposCollaborationTemplate Iclone(String newCollaborationTemplateStr) throws ICxServerError;

    public abstract IRange InegotiateTranRangeWithCollab(String nCollaborationStr) throws ICxServerError;

    public abstract IRange InegotiateTranRangeWithConn(String centricCollaborationStr) throws ICxServerError;

    public abstract IReposScenarioEnum IgetAllScenarios();

    public abstract IReposScenario IgetScenario(String scenarioName) throws ICxServerError;

    public abstract void IdeleteScenario(String scenarioName) throws ICxServerError;

    public abstract void IaddScenario(IReposScenario itemScenario) throws ICxServerError;

    public abstract IReposScenario IcreateEmptyScenario(String newScenarioNameStr) throws ICxServerError;

    public abstract IReposPropEnum IgetAllProperties();

    public abstract IReposProperty IgetProperty(String propertyName) throws ICxServerError;

    public abstract void IdeleteProperty(String reposPropertyName) throws ICxServerError;

    public abstract void IaddProperty(IReposProperty reposProperty) throws ICxServerError;

    public abstract IReposProperty IcreateEmptyProperty(String name) throws ICxServerError;

    public abstract IReposBusObjRefEnum IgetAllBusObjRefs();

    /**
     * Argument order here matches the read order in case 35, file before name.
     */
    public abstract void IdeleteBusObjRef(String busObjRefFile, String busObjRefName) throws ICxServerError;

    public abstract IReposBusObjReference IgetBusObjRef(String itemName) throws ICxServerError;

    public abstract void IaddBusObjRef(IReposBusObjReference busObjRef) throws ICxServerError;

    public abstract IReposBusObjReference IcreateEmptyBusObjRef(String name) throws ICxServerError;

    /**
     * Receives the boolean read in case 31 before the guarded call.
     */
    public abstract void IsaveInsert(boolean insertNewTemplate) throws ICwServerException;

    public abstract void IsaveAll() throws ICwServerException;

    /**
     * Its int result is written as an IDL long in case 29.
     */
    public abstract int IcompareVersionTo(String version);

    /**
     * Setter for the attribute read by the method below; both use narrow strings on the wire.
     */
    public abstract void ImessageRecipient(String newValue);

    public abstract String ImessageRecipient();

    public abstract void ItraceLevel(int newValue);

    public abstract int ItraceLevel();

    public abstract void IparentVersion(String newValue);

    public abstract String IparentVersion();

    public abstract void Iparent(String newValue);

    public abstract String Iparent();

    public abstract void IpackageName(String newValue);

    public abstract String IpackageName();

    public abstract void IrecurrenceFactor(String newValue);

    public abstract String IrecurrenceFactor();

    public abstract void IendExecutionTime(String newValue);

    public abstract String IendExecutionTime();

    public abstract void IstartExecutionTime(String newValue);

    public abstract String IstartExecutionTime();

    public abstract void IlastModified(String newValue);

    public abstract String IlastModified();

    public abstract void IcreationTime(String newValue);

    public abstract String IcreationTime();

    /**
     * The int passed in is exactly the long read from the request.
     */
    public abstract void ImaxTranLevel(int newValue);

    public abstract int ImaxTranLevel();

    public abstract void IinstallDate(String newValue);

    public abstract String IinstallDate();

    /**
     * The String passed in was read as a wstring, the same type the getter below writes.
     */
    public abstract void Idescription(String newValue);

    public abstract String Idescription();

    public abstract void Iversion(String newValue);

    public abstract String Iversion();

    /**
     * Getter for the readonly attribute; there is no setter and no "_set_Iname" entry in the
     * table.
     */
    public abstract String Iname();
} // class IReposCollaborationTemplatePOA
