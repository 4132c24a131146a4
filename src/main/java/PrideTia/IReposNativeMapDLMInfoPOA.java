/*
 * Server-side CORBA skeleton for the PrideTia/IReposNativeMapDLMInfo interface: it turns incoming
 * requests into calls on abstract operations and marshals the replies. The ORB calls the instance
 * _invoke with an operation name, the static _methods table maps that name to an interface index
 * and a method index, and the static _invoke switches on the method index. Each case reads the
 * arguments from the request stream in order, calls the operation, then writes either the result
 * or an ICxServerError exception reply. Subclasses supply the 37 abstract operations, either
 * directly or, as in IReposNativeMapDLMInfoPOATie, by forwarding to a delegate.
 */
package PrideTia;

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

/**
 * Base servant class. It is registered with a POA, receives requests through
 * InvokeHandler._invoke, and leaves every business operation abstract.
 */
public abstract class IReposNativeMapDLMInfoPOA extends Servant
        implements  InvokeHandler, IReposNativeMapDLMInfoOperations
{


    /**
     * Returns a typed object reference for this servant by narrowing the plain reference from
     * _this_object to IReposNativeMapDLMInfo.
     */
    public IReposNativeMapDLMInfo _this()
    {
        return  IReposNativeMapDLMInfoHelper.narrow(super._this_object());
    }


    /**
     * Same as _this(), but obtains the reference through the given ORB before narrowing it.
     */
    public IReposNativeMapDLMInfo _this(ORB orb)
    {
        return  IReposNativeMapDLMInfoHelper.narrow(super._this_object(orb));
    }


    /**
     * Ignores both the POA and the object id and always returns the same single repository id.
     * Every object served by this class therefore reports one interface.
     */
    public  String[] _all_interfaces(POA poa, byte[] objectID)
    {
        return  __ids;
    }


    /**
     * Repository id of the one interface this servant implements, returned by _all_interfaces.
     */
    private static String __ids[] = {
            "IDL:PrideTia/IReposNativeMapDLMInfo:1.0"
    };


    /**
     * Maps each operation name sent by a client to {interface index, method index}. It is filled
     * once in the static block below, and the code shown only reads it, in _invoke.
     */
    private static Dictionary _methods = new Hashtable();
    /**
     * Each method index must equal the case label in the static _invoke that handles that
     * operation. The names must match the wire operation names exactly, because lookup is by exact
     * string.
     */
    static
    {
        _methods.put("IsetInstanceAttributes", new int[] {0, 0});
        _methods.put("IgetInstanceAttributes", new int[] {0, 1});
        _methods.put("IsetName", new int[] {0, 2});
        _methods.put("IgetName", new int[] {0, 3});
        _methods.put("IsetVersion", new int[] {0, 4});
        _methods.put("IgetVersion", new int[] {0, 5});
        _methods.put("IsetIsFrozen", new int[] {0, 6});
        _methods.put("IgetIsFrozen", new int[] {0, 7});
        _methods.put("IsetDescription", new int[] {0, 8});
        _methods.put("IgetDescription", new int[] {0, 9});
        _methods.put("IsetOwnerType", new int[] {0, 10});
        _methods.put("IgetOwnerType", new int[] {0, 11});
        _methods.put("IsetCreationDate", new int[] {0, 12});
        _methods.put("IgetCreationDate", new int[] {0, 13});
        _methods.put("IsetLastModified", new int[] {0, 14});
        _methods.put("IgetLastModified", new int[] {0, 15});
        _methods.put("IsetTraceLevel", new int[] {0, 16});
        _methods.put("IgetTraceLevel", new int[] {0, 17});
        _methods.put("IsetIsCompiled", new int[] {0, 18});
        _methods.put("IgetIsCompiled", new int[] {0, 19});
        _methods.put("IsetClassPath", new int[] {0, 20});
        _methods.put("IgetClassPath", new int[] {0, 21});
        // Indexes 22 to 26 cover the property operations. Each one either takes or returns an
        // IReposProperty or IReposPropEnum through its helper.
        _methods.put("IcreateEmptyProperty", new int[] {0, 22});
        _methods.put("IaddProperty", new int[] {0, 23});
        _methods.put("IdeleteProperty", new int[] {0, 24});
        _methods.put("IgetProperty", new int[] {0, 25});
        _methods.put("IgetAllProperties", new int[] {0, 26});
        // Indexes 27 to 36 cover the parameter operations. Most of them take a method name
        // followed by a parameter name.
        _methods.put("IgetInputParmInfo", new int[] {0, 27});
        _methods.put("IgetOutputParmInfo", new int[] {0, 28});
        _methods.put("IcreateEmptyParm", new int[] {0, 29});
        _methods.put("IgetInputParm", new int[] {0, 30});
        _methods.put("IgetOutputParm", new int[] {0, 31});
        _methods.put("IaddInputParm", new int[] {0, 32});
        _methods.put("IaddOutputParm", new int[] {0, 33});
        _methods.put("IdeleteInputParm", new int[] {0, 34});
        _methods.put("IdeleteOutputParm", new int[] {0, 35});
        _methods.put("IdeleteAllParms", new int[] {0, 36});
    }

    /**
     * Entry point the ORB calls for each request. Example: for "IgetVersion" the lookup gives {0,
     * 5}, so the request goes to interface 0 and then to case 5 of the static _invoke, which
     * writes the version string into the reply.
     */
    public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh)
    {
        // The cast is needed because the raw Dictionary returns Object; every stored value is an
        // int[] of length 2.
        int[] _ids = (int[])_methods.get(opName);
        // An unknown operation name gets the standard CORBA system exception, not a user exception
        // reply.
        if (_ids == null)
            throw new BAD_OPERATION();

        // The first element selects the interface; only 0 exists here, so any other value also
        // becomes BAD_OPERATION.
        switch(_ids[0])
        {
            case 0: // PrideTia/IReposNativeMapDLMInfo
                // Passes this servant as the target, so the abstract methods implemented by the
                // subclass receive the call.
                return _invoke(this, _ids[1], in, rh);
            default:
                throw new BAD_OPERATION();
        }

    }


    /**
     * Static so that any IReposNativeMapDLMInfoOperations implementation can be dispatched, not
     * only a subclass of this servant. Arguments must be read from in exactly in the order and
     * types the client wrote them, or later reads would misalign. A return of null means no case
     * assigned out; every case shown either assigns it or throws.
     */
    public static OutputStream _invoke(IReposNativeMapDLMInfoOperations obj, int method_index, InputStream in, ResponseHandler rh)
    {
        OutputStream out = null;
        switch(method_index)
        {
            // Operations declared with ICxServerError are wrapped in try. The normal reply is
            // created only after the call returns, so a thrown ICxServerError instead produces an
            // exception reply carrying the error.
            case 0: // PrideTia/IReposNativeMapDLMInfo/IsetInstanceAttributes
                try
                {
                    NativeMapDLMInfo info = NativeMapDLMInfoHelper.read(in);
                    obj.IsetInstanceAttributes(info);
                    // createReply comes after the call, so no normal reply has been started if the
                    // operation throws.
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    // The exception reply is created first and the error is then marshalled into
                    // it, so the client can rebuild the ICxServerError.
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            // There is no try here because IgetInstanceAttributes declares no ICxServerError. Any
            // runtime exception from the operation propagates out of _invoke rather than becoming
            // a user exception reply.
            case 1: // PrideTia/IReposNativeMapDLMInfo/IgetInstanceAttributes
            {
                String name = in.read_string();
                NativeMapDLMInfo ___result;
                ___result = obj.IgetInstanceAttributes(name);
                out = rh.createReply();
                // The result struct is written only after createReply, because the reply stream is
                // the target of the write.
                NativeMapDLMInfoHelper.write(out, ___result);
            }
            break;

            case 2: // PrideTia/IReposNativeMapDLMInfo/IsetName
                try
                {
                    String name = in.read_string();
                    obj.IsetName(name);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            // Getter pattern: there are no arguments to read, the value is fetched first, and then
            // it is written as the only item of the reply body.
            case 3: // PrideTia/IReposNativeMapDLMInfo/IgetName
            {
                String ___result;
                ___result = obj.IgetName();
                out = rh.createReply();
                out.write_string(___result);
            }
            break;

            case 4: // PrideTia/IReposNativeMapDLMInfo/IsetVersion
                try
                {
                    String version = in.read_string();
                    obj.IsetVersion(version);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 5: // PrideTia/IReposNativeMapDLMInfo/IgetVersion
            {
                String ___result;
                ___result = obj.IgetVersion();
                out = rh.createReply();
                out.write_string(___result);
            }
            break;

            case 6: // PrideTia/IReposNativeMapDLMInfo/IsetIsFrozen
                try
                {
                    // CORBA boolean is read into a Java boolean; the same type is written back by
                    // IgetIsFrozen in case 7.
                    boolean isFrozen = in.read_boolean();
                    obj.IsetIsFrozen(isFrozen);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 7: // PrideTia/IReposNativeMapDLMInfo/IgetIsFrozen
            {
                boolean ___result;
                ___result = obj.IgetIsFrozen();
                out = rh.createReply();
                out.write_boolean(___result);
            }
            break;

            case 8: // PrideTia/IReposNativeMapDLMInfo/IsetDescription
                try
                {
                    // The description travels as a wide string (read_wstring), unlike the other
                    // text fields. Client and server must both use wstring for it, and case 9
                    // writes it back the same way.
                    String description = in.read_wstring();
                    obj.IsetDescription(description);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 9: // PrideTia/IReposNativeMapDLMInfo/IgetDescription
            {
                String ___result;
                ___result = obj.IgetDescription();
                out = rh.createReply();
                out.write_wstring(___result);
            }
            break;

            case 10: // PrideTia/IReposNativeMapDLMInfo/IsetOwnerType
                try
                {
                    // read_long reads a CORBA long, which is 32 bits, so it maps to a Java int;
                    // IgetOwnerType writes it back with write_long.
                    int ownerType = in.read_long();
                    obj.IsetOwnerType(ownerType);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 11: // PrideTia/IReposNativeMapDLMInfo/IgetOwnerType
            {
                int ___result;
                ___result = obj.IgetOwnerType();
                out = rh.createReply();
                out.write_long(___result);
            }
            break;

            case 12: // PrideTia/IReposNativeMapDLMInfo/IsetCreationDate
                try
                {
                    String creationDate = in.read_string();
                    obj.IsetCreationDate(creationDate);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 13: // PrideTia/IReposNativeMapDLMInfo/IgetCreationDate
            {
                String ___result;
                ___result = obj.IgetCreationDate();
                out = rh.createReply();
                out.write_string(___result);
            }
            break;

            case 14: // PrideTia/IReposNativeMapDLMInfo/IsetLastModified
                try
                {
                    String lastModified = in.read_string();
                    obj.IsetLastModified(lastModified);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 15: // PrideTia/IReposNativeMapDLMInfo/IgetLastModified
            {
                String ___result;
                ___result = obj.IgetLastModified();
                out = rh.createReply();
                out.write_string(___result);
            }
            break;

            case 16: // PrideTia/IReposNativeMapDLMInfo/IsetTraceLevel
                try
                {
                    // Trace level uses the same 32-bit CORBA long mapping as owner type.
                    int traceLevel = in.read_long();
                    obj.IsetTraceLevel(traceLevel);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 17: // PrideTia/IReposNativeMapDLMInfo/IgetTraceLevel
            {
                int ___result;
                ___result = obj.IgetTraceLevel();
                out = rh.createReply();
                out.write_long(___result);
            }
            break;

            case 18: // PrideTia/IReposNativeMapDLMInfo/IsetIsCompiled
                try
                {
                    boolean isCompiled = in.read_boolean();
                    obj.IsetIsCompiled(isCompiled);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 19: // PrideTia/IReposNativeMapDLMInfo/IgetIsCompiled
            {
                boolean ___result;
                ___result = obj.IgetIsCompiled();
                out = rh.createReply();
                out.write_boolean(___result);
            }
            break;

            case 20: // PrideTia/IReposNativeMapDLMInfo/IsetClassPath
                try
                {
                    String classPath = in.read_string();
                    obj.IsetClassPath(classPath);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 21: // PrideTia/IReposNativeMapDLMInfo/IgetClassPath
            {
                String ___result;
                ___result = obj.IgetClassPath();
                out = rh.createReply();
                out.write_string(___result);
            }
            break;

            case 22: // PrideTia/IReposNativeMapDLMInfo/IcreateEmptyProperty
                try
                {
                    // The name is read before the call; the returned property object reference is
                    // then marshalled through IReposPropertyHelper into the reply.
                    String name = in.read_string();
                    IReposProperty ___result;
                    ___result = obj.IcreateEmptyProperty(name);
                    out = rh.createReply();
                    IReposPropertyHelper.write(out, ___result);
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 23: // PrideTia/IReposNativeMapDLMInfo/IaddProperty
                try
                {
                    // The property arrives as an object reference decoded by IReposPropertyHelper,
                    // not as a plain value.
                    IReposProperty prop = IReposPropertyHelper.read(in);
                    obj.IaddProperty(prop);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 24: // PrideTia/IReposNativeMapDLMInfo/IdeleteProperty
                try
                {
                    String name = in.read_string();
                    obj.IdeleteProperty(name);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 25: // PrideTia/IReposNativeMapDLMInfo/IgetProperty
                try
                {
                    String name = in.read_string();
                    IReposProperty ___result;
                    ___result = obj.IgetProperty(name);
                    out = rh.createReply();
                    IReposPropertyHelper.write(out, ___result);
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 26: // PrideTia/IReposNativeMapDLMInfo/IgetAllProperties
            {
                // There is no try because IgetAllProperties declares no ICxServerError. The
                // enumeration is returned to the client as an object reference written by its
                // helper.
                IReposPropEnum ___result;
                ___result = obj.IgetAllProperties();
                out = rh.createReply();
                IReposPropEnumHelper.write(out, ___result);
            }
            break;

            case 27: // PrideTia/IReposNativeMapDLMInfo/IgetInputParmInfo
                try
                {
                    // The method name comes first and the parameter name second; cases 27, 28, 30,
                    // 31, 34 and 35 all read these two strings in this order.
                    String methodName = in.read_string();
                    String parmName = in.read_string();
                    NativeMapDLMParmInfo ___result;
                    ___result = obj.IgetInputParmInfo(methodName, parmName);
                    out = rh.createReply();
                    NativeMapDLMParmInfoHelper.write(out, ___result);
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 28: // PrideTia/IReposNativeMapDLMInfo/IgetOutputParmInfo
                try
                {
                    String methodName = in.read_string();
                    String parmName = in.read_string();
                    NativeMapDLMParmInfo ___result;
                    ___result = obj.IgetOutputParmInfo(methodName, parmName);
                    out = rh.createReply();
                    NativeMapDLMParmInfoHelper.write(out, ___result);
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            // There is no try because IcreateEmptyParm declares no ICxServerError. Its four
            // arguments are read as two strings, one 32-bit long and one boolean, in that order.
            case 29: // PrideTia/IReposNativeMapDLMInfo/IcreateEmptyParm
            {
                String methodName = in.read_string();
                String parmName = in.read_string();
                int position = in.read_long();
                // The flag is passed through unchanged to IcreateEmptyParm, which receives it
                // together with the position read just before.
                boolean isInput = in.read_boolean();
                IReposNativeMapDLMParm ___result;
                ___result = obj.IcreateEmptyParm(methodName, parmName, position, isInput);
                out = rh.createReply();
                IReposNativeMapDLMParmHelper.write(out, ___result);
            }
            break;

            case 30: // PrideTia/IReposNativeMapDLMInfo/IgetInputParm
                try
                {
                    String methodName = in.read_string();
                    String parmName = in.read_string();
                    IReposNativeMapDLMParm ___result;
                    ___result = obj.IgetInputParm(methodName, parmName);
                    out = rh.createReply();
                    IReposNativeMapDLMParmHelper.write(out, ___result);
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 31: // PrideTia/IReposNativeMapDLMInfo/IgetOutputParm
                try
                {
                    String methodName = in.read_string();
                    String parmName = in.read_string();
                    IReposNativeMapDLMParm ___result;
                    ___result = obj.IgetOutputParm(methodName, parmName);
                    out = rh.createReply();
                    IReposNativeMapDLMParmHelper.write(out, ___result);
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 32: // PrideTia/IReposNativeMapDLMInfo/IaddInputParm
                try
                {
                    String methodName = in.read_string();
                    // The method name string precedes the parameter object reference on the wire,
                    // and they are read in that order.
                    IReposNativeMapDLMParm parm = IReposNativeMapDLMParmHelper.read(in);
                    obj.IaddInputParm(methodName, parm);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 33: // PrideTia/IReposNativeMapDLMInfo/IaddOutputParm
                try
                {
                    String methodName = in.read_string();
                    IReposNativeMapDLMParm parm = IReposNativeMapDLMParmHelper.read(in);
                    obj.IaddOutputParm(methodName, parm);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 34: // PrideTia/IReposNativeMapDLMInfo/IdeleteInputParm
                try
                {
                    String methodName = in.read_string();
                    String parmName = in.read_string();
                    obj.IdeleteInputParm(methodName, parmName);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 35: // PrideTia/IReposNativeMapDLMInfo/IdeleteOutputParm
                try
                {
                    String methodName = in.read_string();
                    String parmName = in.read_string();
                    obj.IdeleteOutputParm(methodName, parmName);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            case 36: // PrideTia/IReposNativeMapDLMInfo/IdeleteAllParms
                try
                {
                    // Only a method name is read here, with no parameter name.
                    String methodName = in.read_string();
                    obj.IdeleteAllParms(methodName);
                    out = rh.createReply();
                }
                catch(ICxServerError ex)
                {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out, ex);
                }
                break;

            // A method index outside 0 to 36 gets BAD_OPERATION. This can only come from a direct
            // call to this static method, because the _methods table holds no such index.
            default:
                throw new BAD_OPERATION();
        }

        // Holds the reply stream the handler created, either a normal or an exception reply, and
        // the ORB sends it back.
        return out;
    }


    /**
     * Abstract operations dispatched by the static _invoke. Those declaring ICxServerError have
     * that error turned into an exception reply; the others have no try around their call.
     */
    public abstract void IdeleteAllParms(String methodName)
            throws ICxServerError;


    public abstract void IdeleteOutputParm(String methodName, String parmName)
            throws ICxServerError;


    public abstract void IdeleteInputParm(String methodName, String parmName)
            throws ICxServerError;


    public abstract void IaddOutputParm(String methodName, IReposNativeMapDLMParm parm)
            throws ICxServerError;


    public abstract void IaddInputParm(String methodName, IReposNativeMapDLMParm parm)
            throws ICxServerError;


    public abstract IReposNativeMapDLMParm IgetOutputParm(String methodName, String parmName)
            throws ICxServerError;


    public abstract IReposNativeMapDLMParm IgetInputParm(String methodName, String parmName)
            throws ICxServerError;


    /**
     * Declares no ICxServerError, which is why case 29 has no try block.
     */
    public abstract IReposNativeMapDLMParm IcreateEmptyParm(String methodName, String parmName, int position, boolean isInput);


    public abstract NativeMapDLMParmInfo IgetOutputParmInfo(String methodName, String parmName)
            throws ICxServerError;


    public abstract NativeMapDLMParmInfo IgetInputParmInfo(String methodName, String parmName)
            throws ICxServerError;


    /**
     * Declares no ICxServerError; case 26 calls it without a try block.
     */
    public abstract IReposPropEnum IgetAllProperties();


    public abstract IReposProperty IgetProperty(String name)
            throws ICxServerError;


    public abstract void IdeleteProperty(String name)
            throws ICxServerError;


    public abstract void IaddProperty(IReposProperty prop)
            throws ICxServerError;


    public abstract IReposProperty IcreateEmptyProperty(String name)
            throws ICxServerError;


    /**
     * This and the other no-argument getters declare no checked exception, so their dispatch cases
     * have no try.
     */
    public abstract String IgetClassPath();


    public abstract void IsetClassPath(String classPath)
            throws ICxServerError;


    public abstract boolean IgetIsCompiled();


    public abstract void IsetIsCompiled(boolean isCompiled)
            throws ICxServerError;


    public abstract int IgetTraceLevel();


    public abstract void IsetTraceLevel(int traceLevel)
            throws ICxServerError;


    public abstract String IgetLastModified();


    public abstract void IsetLastModified(String lastModified)
            throws ICxServerError;


    public abstract String IgetCreationDate();


    public abstract void IsetCreationDate(String creationDate)
            throws ICxServerError;


    public abstract int IgetOwnerType();


    public abstract void IsetOwnerType(int ownerType)
            throws ICxServerError;


    public abstract String IgetDescription();


    public abstract void IsetDescription(String description)
            throws ICxServerError;


    public abstract boolean IgetIsFrozen();


    public abstract void IsetIsFrozen(boolean isFrozen)
            throws ICxServerError;


    public abstract String IgetVersion();


    public abstract void IsetVersion(String version)
            throws ICxServerError;


    public abstract String IgetName();


    public abstract void IsetName(String name)
            throws ICxServerError;


    /**
     * Takes a name but declares no ICxServerError, unlike its setter IsetInstanceAttributes below.
     */
    public abstract NativeMapDLMInfo IgetInstanceAttributes(String name);


    /**
     * Receives the whole NativeMapDLMInfo struct decoded by NativeMapDLMInfoHelper in case 0.
     */
    public abstract void IsetInstanceAttributes(NativeMapDLMInfo info)
            throws ICxServerError;

}
