/*
 * Tie servant that lets a class implementing IReposNativeMapDLMInfoOperations be served without
 * extending the POA skeleton. Requests dispatched by the inherited _invoke land on the overridden
 * operations here, and each one forwards the call unchanged to the current delegate, returning its
 * result or letting its ICxServerError pass through. The delegate can be replaced at any time, and
 * an optional POA overrides the default one.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposNativeMapDLMInfoPOATie extends IReposNativeMapDLMInfoPOA
{

    /**
     * Target of every forwarded call. It must be non-null before any operation is invoked, since
     * each method dereferences it without a check.
     */
    private IReposNativeMapDLMInfoOperations _delegate;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the inherited default.
     */
    private POA _poa;
    /**
     * Sets only the delegate; _default_POA then returns the superclass default.
     */
    public IReposNativeMapDLMInfoPOATie(IReposNativeMapDLMInfoOperations delegate)
    {
        _delegate = delegate;
    }


    /**
     * A non-null poa given here is returned by _default_POA in place of the inherited default.
     */
    public IReposNativeMapDLMInfoPOATie(IReposNativeMapDLMInfoOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }


    /**
     * Returns the current delegate, the same object that every operation forwards to.
     */
    public IReposNativeMapDLMInfoOperations _delegate()
    {
        return  _delegate;
    }


    /**
     * Replaces the target; later requests go to the new delegate, while a call already running
     * keeps the object it started on.
     */
    public void _delegate(IReposNativeMapDLMInfoOperations delegate)
    {
        _delegate = delegate;
    }


    /**
     * A POA passed to the constructor takes precedence; otherwise the inherited default POA is
     * returned.
     */
    public POA _default_POA()
    {
        if (_poa != null)
            return  _poa;
        else
            return  super._default_POA();
    }


    /**
     * Pure forwarding: arguments, return values and ICxServerError all pass through unchanged, so
     * the delegate alone decides the behaviour.
     */
    public void IsetInstanceAttributes(NativeMapDLMInfo info)
            throws ICxServerError
    {
        _delegate.IsetInstanceAttributes(info);
    }


    /**
     * Forwards without a throws clause, matching the operation signature, which declares no
     * ICxServerError.
     */
    public NativeMapDLMInfo IgetInstanceAttributes(String name)
    {
        return  _delegate.IgetInstanceAttributes(name);
    }


    public void IsetName(String name)
            throws ICxServerError
    {
        _delegate.IsetName(name);
    }


    public String IgetName()
    {
        return  _delegate.IgetName();
    }


    public void IsetVersion(String version)
            throws ICxServerError
    {
        _delegate.IsetVersion(version);
    }


    public String IgetVersion()
    {
        return  _delegate.IgetVersion();
    }


    public void IsetIsFrozen(boolean isFrozen)
            throws ICxServerError
    {
        _delegate.IsetIsFrozen(isFrozen);
    }


    public boolean IgetIsFrozen()
    {
        return  _delegate.IgetIsFrozen();
    }


    public void IsetDescription(String description)
            throws ICxServerError
    {
        _delegate.IsetDescription(description);
    }


    public String IgetDescription()
    {
        return  _delegate.IgetDescription();
    }


    public void IsetOwnerType(int ownerType)
            throws ICxServerError
    {
        _delegate.IsetOwnerType(ownerType);
    }


    public int IgetOwnerType()
    {
        return  _delegate.IgetOwnerType();
    }


    public void IsetCreationDate(String creationDate)
            throws ICxServerError
    {
        _delegate.IsetCreationDate(creationDate);
    }


    public String IgetCreationDate()
    {
        return  _delegate.IgetCreationDate();
    }


    public void IsetLastModified(String lastModified)
            throws ICxServerError
    {
        _delegate.IsetLastModified(lastModified);
    }


    public String IgetLastModified()
    {
        return  _delegate.IgetLastModified();
    }


    public void IsetTraceLevel(int traceLevel)
            throws ICxServerError
    {
        _delegate.IsetTraceLevel(traceLevel);
    }


    public int IgetTraceLevel()
    {
        return  _delegate.IgetTraceLevel();
    }


    public void IsetIsCompiled(boolean isCompiled)
            throws ICxServerError
    {
        _delegate.IsetIsCompiled(isCompiled);
    }


    public boolean IgetIsCompiled()
    {
        return  _delegate.IgetIsCompiled();
    }


    public void IsetClassPath(String classPath)
            throws ICxServerError
    {
        _delegate.IsetClassPath(classPath);
    }


    public String IgetClassPath()
    {
        return  _delegate.IgetClassPath();
    }


    /**
     * The property reference created by the delegate is returned as is and then marshalled by the
     * skeleton.
     */
    public IReposProperty IcreateEmptyProperty(String name)
            throws ICxServerError
    {
        return  _delegate.IcreateEmptyProperty(name);
    }


    public void IaddProperty(IReposProperty prop)
            throws ICxServerError
    {
        _delegate.IaddProperty(prop);
    }


    public void IdeleteProperty(String name)
            throws ICxServerError
    {
        _delegate.IdeleteProperty(name);
    }


    public IReposProperty IgetProperty(String name)
            throws ICxServerError
    {
        return  _delegate.IgetProperty(name);
    }


    public IReposPropEnum IgetAllProperties()
    {
        return  _delegate.IgetAllProperties();
    }


    public NativeMapDLMParmInfo IgetInputParmInfo(String methodName, String parmName)
            throws ICxServerError
    {
        return  _delegate.IgetInputParmInfo(methodName, parmName);
    }


    public NativeMapDLMParmInfo IgetOutputParmInfo(String methodName, String parmName)
            throws ICxServerError
    {
        return  _delegate.IgetOutputParmInfo(methodName, parmName);
    }


    /**
     * All four arguments are passed in the order the skeleton decoded them.
     */
    public IReposNativeMapDLMParm IcreateEmptyParm(String methodName, String parmName, int position, boolean isInput)
    {
        return  _delegate.IcreateEmptyParm(methodName, parmName, position, isInput);
    }


    public IReposNativeMapDLMParm IgetInputParm(String methodName, String parmName)
            throws ICxServerError
    {
        return  _delegate.IgetInputParm(methodName, parmName);
    }


    public IReposNativeMapDLMParm IgetOutputParm(String methodName, String parmName)
            throws ICxServerError
    {
        return  _delegate.IgetOutputParm(methodName, parmName);
    }


    public void IaddInputParm(String methodName, IReposNativeMapDLMParm parm)
            throws ICxServerError
    {
        _delegate.IaddInputParm(methodName, parm);
    }


    public void IaddOutputParm(String methodName, IReposNativeMapDLMParm parm)
            throws ICxServerError
    {
        _delegate.IaddOutputParm(methodName, parm);
    }


    public void IdeleteInputParm(String methodName, String parmName)
            throws ICxServerError
    {
        _delegate.IdeleteInputParm(methodName, parmName);
    }


    public void IdeleteOutputParm(String methodName, String parmName)
            throws ICxServerError
    {
        _delegate.IdeleteOutputParm(methodName, parmName);
    }


    /**
     * Forwards only the method name.
     */
    public void IdeleteAllParms(String methodName)
            throws ICxServerError
    {
        _delegate.IdeleteAllParms(methodName);
    }

}
