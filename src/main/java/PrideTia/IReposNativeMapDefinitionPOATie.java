/*
 * Tie servant for the native map definition interface. It inherits from
 * IReposNativeMapDefinitionPOA but holds no logic of its own: it forwards each operation unchanged
 * to an IReposNativeMapDefinitionOperations delegate and returns the delegate's result. A
 * constructor sets the delegate, and the _delegate(...) setter can swap it later. The delegate
 * must be non-null before any operation is called, or the forwarding line throws
 * NullPointerException. An optional POA given at construction replaces the inherited default POA.
 * Exceptions the delegate declares, ICxServerError or ICwServerException depending on the
 * operation, pass through untouched.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposNativeMapDefinitionPOATie extends IReposNativeMapDefinitionPOA
{
    //
    // Instance values
    //
    private IReposNativeMapDefinitionOperations _delegate;
    /**
     * Optional POA. It stays null with the one-argument constructor, and then _default_POA falls
     * back to the superclass choice.
     */
    private POA _poa;

    //
    // Constructors
    //
    public IReposNativeMapDefinitionPOATie(IReposNativeMapDefinitionOperations delegate)
    {
        // Only the delegate is stored here, so _poa remains null and the inherited default POA is
        // used.
        _delegate = delegate;
    }

    public IReposNativeMapDefinitionPOATie(IReposNativeMapDefinitionOperations delegate, POA poa)
    {
        _delegate = delegate;
        // Kept so that _default_POA can return this POA instead of the superclass default.
        _poa = poa;
    }

    //
    // Accessors
    //
    public IReposNativeMapDefinitionOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(IReposNativeMapDefinitionOperations delegate)
    {
        // Each forwarded call reads _delegate when it runs, so replacing it redirects every call
        // made after this point.
        _delegate = delegate;
    }

    public POA _default_POA()
    {
        // A POA passed to the two-argument constructor wins; otherwise the choice is left to the
        // Servant superclass.
        if(_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    //
    // Operation: IsetInstanceAttributes
    //
    public void IsetInstanceAttributes(NativeMapInstanceAttributes input) 
        throws ICxServerError
    {
        // Every operation below follows this pattern: one call on _delegate with the same
        // arguments, returning its value if there is one.
        _delegate.IsetInstanceAttributes(input);
    }


    //
    // Operation: IgetInstanceAttributes
    //
    public NativeMapInstanceAttributes IgetInstanceAttributes() 
        throws ICxServerError
    {
        // Getter results come straight from the delegate; the tie neither caches nor copies them.
        return _delegate.IgetInstanceAttributes();
    }


    //
    // Operation: IsetName
    //
    public void IsetName(String name) 
        throws ICxServerError
    {
        _delegate.IsetName(name);
    }


    //
    // Operation: IgetName
    //
    public String IgetName() 
    {
        return _delegate.IgetName();
    }


    //
    // Operation: IgetVersion
    //
    public String IgetVersion() 
    {
        return _delegate.IgetVersion();
    }


    //
    // Operation: IgetStructureVersion
    //
    public String IgetStructureVersion() 
    {
        return _delegate.IgetStructureVersion();
    }


    //
    // Operation: IsetStructureVersion
    //
    public void IsetStructureVersion(String input) 
        throws ICwServerException
    {
        // Unlike the ICxServerError operations above, this one declares ICwServerException,
        // matching the delegate's signature.
        _delegate.IsetStructureVersion(input);
    }


    //
    // Operation: IsetStatus
    //
    public void IsetStatus(int status)
    {
        _delegate.IsetStatus(status);
    }


    //
    // Operation: IgetStatus
    //
    public int IgetStatus()
    {
        return _delegate.IgetStatus();
    }


    //
    // Operation: IgetSyncValue
    //
    public int IgetSyncValue()
    {
        return _delegate.IgetSyncValue();
    }


    //
    // Operation: IcreateEmptyProperty
    //
    public IReposProperty IcreateEmptyProperty(String name) 
        throws ICxServerError
    {
        return _delegate.IcreateEmptyProperty(name);
    }


    //
    // Operation: IaddProperty
    //
    public void IaddProperty(IReposProperty prop) 
        throws ICxServerError
    {
        _delegate.IaddProperty(prop);
    }


    //
    // Operation: IdeleteProperty
    //
    public void IdeleteProperty(String name) 
        throws ICxServerError
    {
        _delegate.IdeleteProperty(name);
    }


    //
    // Operation: IgetProperty
    //
    public IReposProperty IgetProperty(String name) 
        throws ICxServerError
    {
        return _delegate.IgetProperty(name);
    }


    //
    // Operation: IgetAllProperties
    //
    public IReposPropEnum IgetAllProperties() 
    {
        return _delegate.IgetAllProperties();
    }


    //
    // Operation: IsetVersionInfo
    //
    public void IsetVersionInfo(VersionRelatedInformation info) 
        throws ICxServerError
    {
        _delegate.IsetVersionInfo(info);
    }


    //
    // Operation: IgetVersionInfo
    //
    public VersionRelatedInformation IgetVersionInfo() 
    {
        return _delegate.IgetVersionInfo();
    }


    //
    // Operation: IsetDLMInfo
    //
    public void IsetDLMInfo(NativeMapDLMInfo value) 
        throws ICxServerError
    {
        _delegate.IsetDLMInfo(value);
    }


    //
    // Operation: IgetDLMInfo
    //
    public NativeMapDLMInfo IgetDLMInfo() 
    {
        return _delegate.IgetDLMInfo();
    }


    //
    // Operation: IcreateEmptyDLMInfo
    //
    public IReposNativeMapDLMInfo IcreateEmptyDLMInfo(String fileName) 
        throws ICxServerError
    {
        return _delegate.IcreateEmptyDLMInfo(fileName);
    }


    //
    // Operation: IaddNativeMapDLMInfo
    //
    public void IaddNativeMapDLMInfo(IReposNativeMapDLMInfo dlmInfo) 
        throws ICxServerError
    {
        _delegate.IaddNativeMapDLMInfo(dlmInfo);
    }


    //
    // Operation: IgetDLMInterface
    //
    public IReposNativeMapDLMInfo IgetDLMInterface() 
        throws ICxServerError
    {
        return _delegate.IgetDLMInterface();
    }


    //
    // Operation: IdeleteDLMInfo
    //
    public void IdeleteDLMInfo() 
        throws ICxServerError
    {
        _delegate.IdeleteDLMInfo();
    }


    //
    // Operation: IcreateEmptyModelDLMMethod
    //
    public IModelDLMMethod IcreateEmptyModelDLMMethod(String name) 
        throws ICxServerError
    {
        return _delegate.IcreateEmptyModelDLMMethod(name);
    }


    //
    // Operation: IgetModelDLMMethod
    //
    public IModelDLMMethod IgetModelDLMMethod(String methodName) 
        throws ICxServerError
    {
        return _delegate.IgetModelDLMMethod(methodName);
    }


    //
    // Operation: Icompile
    //
    public IStringEnumeration Icompile() 
        throws ICwServerException
    {
        // The delegate's IStringEnumeration is returned as is; this tie does not inspect it.
        return _delegate.Icompile();
    }


    //
    // Operation: IloadMap
    //
    public void IloadMap(NativeMapId mapId) 
        throws ICxServerError
    {
        // The same NativeMapId is forwarded for both load and unload, and the tie keeps no record
        // of which maps are loaded.
        _delegate.IloadMap(mapId);
    }


    //
    // Operation: IunloadMap
    //
    public void IunloadMap(NativeMapId mapId) 
        throws ICxServerError
    {
        _delegate.IunloadMap(mapId);
    }


    //
    // Operation: IgetBoundConns
    //
    public String[] IgetBoundConns() 
        throws ICxServerError
    {
        return _delegate.IgetBoundConns();
    }


    //
    // Operation: IbindConns
    //
    public void IbindConns(String[] conns) 
        throws ICxServerError
    {
        // The conns array reference is passed on as received, so the delegate sees the caller's
        // own array.
        _delegate.IbindConns(conns);
    }


    //
    // Operation: IsaveInsert
    //
    public void IsaveInsert(boolean insert) 
        throws ICwServerException
    {
        _delegate.IsaveInsert(insert);
    }


    //
    // Operation: Isave
    //
    public void Isave() 
        throws ICwServerException
    {
        // Isave, IsaveInsert, IsaveProperties and IsaveAndCompile are separate forwards; the tie
        // imposes no order between them.
        _delegate.Isave();
    }


    //
    // Operation: IsaveProperties
    //
    public void IsaveProperties() 
        throws ICwServerException
    {
        _delegate.IsaveProperties();
    }


    //
    // Operation: IsetXMLDoc
    //
    public void IsetXMLDoc(String xmlDoc, boolean isCompressed) 
    {
        // No checked exception is declared here, so only unchecked exceptions from the delegate
        // can escape.
        _delegate.IsetXMLDoc(xmlDoc, isCompressed);
    }


    //
    // Operation: IgetXMLDoc
    //
    public String IgetXMLDoc(boolean isCompressed) 
        throws ICwServerException
    {
        // isCompressed is handed to the delegate unchanged; this tie applies no compression
        // itself.
        return _delegate.IgetXMLDoc(isCompressed);
    }


    //
    // Operation: Ipopulate
    //
    public void Ipopulate() 
        throws ICwServerException
    {
        _delegate.Ipopulate();
    }


    //
    // Operation: IsaveAndCompile
    //
    public void IsaveAndCompile() 
        throws ICwServerException
    {
        _delegate.IsaveAndCompile();
    }


    //
    // Operation: IgetMessageFile
    //
    public String IgetMessageFile() 
    {
        return _delegate.IgetMessageFile();
    }


    //
    // Operation: IdeleteDLMFile
    //
    public void IdeleteDLMFile() 
        throws ICwServerException
    {
        // Like the other operations, this one adds no checks before or after the delegate call.
        _delegate.IdeleteDLMFile();
    }


}
