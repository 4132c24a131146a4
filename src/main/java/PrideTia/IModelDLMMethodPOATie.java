/*
 * Tie servant that lets an object not derived from IModelDLMMethodPOA serve requests. The
 * skeleton's dispatch calls these overrides, and each one passes its arguments straight to the
 * held IModelDLMMethodOperations, returning its result or letting its ICxServerError propagate.
 * The delegate can be replaced through the setter, and an optional POA given at construction
 * overrides the default one.
 */
package PrideTia;

public class IModelDLMMethodPOATie extends IModelDLMMethodPOA
{
    /**
     * Target of every forwarded call; if it is null, each operation throws NullPointerException.
     */
    private IModelDLMMethodOperations _delegate;

    /**
     * Null when the one-argument constructor is used, in which case _default_POA falls back to the
     * servant default.
     */
    private org.omg.PortableServer.POA _poa;

    public IModelDLMMethodPOATie(IModelDLMMethodOperations delegate)
    {
        _delegate = delegate;
    }

    public IModelDLMMethodPOATie(IModelDLMMethodOperations delegate, org.omg.PortableServer.POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public IModelDLMMethodOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Calls made after this go to the new delegate.
     */
    public void _delegate(IModelDLMMethodOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Returns the POA given to the constructor if there is one; otherwise returns Servant's
     * default POA.
     */
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    public boolean IisUniqueId(int id)
    {
        return _delegate.IisUniqueId(id);
    }

    public int IgetGraphicsIdFromUid(java.lang.String uid) throws ICxServerError
    {
        return _delegate.IgetGraphicsIdFromUid(uid);
    }

    public java.lang.String IgetUidFromGraphicsId(int graphicsId) throws ICxServerError
    {
        return _delegate.IgetUidFromGraphicsId(graphicsId);
    }

    public IModelNode IgetNode(int id) throws ICxServerError
    {
        return _delegate.IgetNode(id);
    }

    public IModelLink IgetLink(int id) throws ICxServerError
    {
        return _delegate.IgetLink(id);
    }

    public void IaddNode(int nodeType, int graphicsId) throws ICxServerError
    {
        _delegate.IaddNode(nodeType, graphicsId);
    }

    public void IaddNodeWLabel(int nodeType, int graphicsId, java.lang.String label) throws ICxServerError
    {
        _delegate.IaddNodeWLabel(nodeType, graphicsId, label);
    }

    public void IaddNodeUnder(int nodeType, int graphicsId, int parentGraphicsId) throws ICxServerError
    {
        _delegate.IaddNodeUnder(nodeType, graphicsId, parentGraphicsId);
    }

    public void IremoveNode(int nodeId) throws ICxServerError
    {
        _delegate.IremoveNode(nodeId);
    }

    public void IaddLink(int linkType, int graphicsId, int parentGraphicsId, int sourceGraphicsId, int targetGraphicsId) throws ICxServerError
    {
        _delegate.IaddLink(linkType, graphicsId, parentGraphicsId, sourceGraphicsId, targetGraphicsId);
    }

    public void IremoveLink(int linkId) throws ICxServerError
    {
        _delegate.IremoveLink(linkId);
    }

    public void IsetOutgoingLink(int nodeGraphicsId,int linkGraphicsId) throws ICxServerError
    {
        _delegate.IsetOutgoingLink(nodeGraphicsId,linkGraphicsId);
    }

    public void IsetIncomingLink(int nodeGraphicsId,int linkGraphicsId) throws ICxServerError
    {
        _delegate.IsetIncomingLink(nodeGraphicsId,linkGraphicsId);
    }

    /**
     * The array is passed on as the same reference, not copied.
     */
    public void IsetClientData(int id, byte data[]) throws ICxServerError
    {
        _delegate.IsetClientData(id, data);
    }

    public byte[] IgetClientData(int id) throws ICxServerError
    {
        return _delegate.IgetClientData(id);
    }

    public boolean IClientDataExists(int id) throws ICxServerError
    {
        return _delegate.IClientDataExists(id);
    }

    /**
     * This forward and the two around IisUniqueId and IgetDeclarationBlock are the only ones that
     * declare no ICxServerError.
     */
    public void IsetDeclarationBlock(java.lang.String value)
    {
        _delegate.IsetDeclarationBlock(value);
    }

    public java.lang.String IgetDeclarationBlock()
    {
        return _delegate.IgetDeclarationBlock();
    }

    public byte[] IserializeToByteArray() throws ICxServerError
    {
        return _delegate.IserializeToByteArray();
    }

    public void IdeserializeFromByteArray(byte byteStream[]) throws ICxServerError
    {
        _delegate.IdeserializeFromByteArray(byteStream);
    }

} // class IModelDLMMethodPOATie
