/*
 * Serves property requests by passing each operation call unchanged to an IReposPropertyOperations
 * delegate, so the class that does the work need not extend the skeleton. The delegate is set by a
 * constructor and can be replaced later. A POA given to the two-argument constructor is what
 * _default_POA reports instead of the inherited default.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposPropertyPOATie
    extends IReposPropertyPOA
{//tie

    /**
     * Target of every forwarded call; if it is null, each operation throws NullPointerException.
     */
    private IReposPropertyOperations _delegate;

    /**
     * Stays null after the one-argument constructor, which makes _default_POA fall back to the
     * superclass's choice.
     */
    private POA _poa;
    public IReposPropertyPOATie(IReposPropertyOperations delegate) {
        this._delegate = delegate;
    }
    public IReposPropertyPOATie(IReposPropertyOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }
    public IReposPropertyOperations _delegate() {
        return this._delegate;
    }
    /**
     * Requests handled after this call go to the new delegate.
     */
    public void _delegate(IReposPropertyOperations delegate) {
        this._delegate = delegate;
    }
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        }
        else {
            return super._default_POA();
        }
    }
    public String Iname()
    {
        return _delegate.Iname();
    } // Iname

    public int InumAttributes()
    {
        return _delegate.InumAttributes();
    } // InumAttributes

    /**
     * An ICxServerError thrown by the delegate reaches the caller unchanged, as in every
     * forwarding method below that declares it.
     */
    public void IaddAttribute(String attrName, int attrType, String attrValue) throws ICxServerError
    {
        _delegate.IaddAttribute(attrName, attrType, attrValue);
    } // IaddAttribute

    public void IaddAttrWithDescription(String attrName, int attrType, String attrValue, String description) throws ICxServerError
    {
        _delegate.IaddAttrWithDescription(attrName, attrType, attrValue, description);
    } // IaddAttrWithDescription

    public void IdeleteAttribute(String name) throws ICxServerError
    {
        _delegate.IdeleteAttribute(name);
    } // IdeleteAttribute

    public IReposAttribute IfindAttribute(String attrName) throws ICxServerError
    {
        return _delegate.IfindAttribute(attrName);
    } // IfindAttribute

    public IReposAttrEnum IgetAllAttributes(boolean ordered) throws ICxServerError
    {
        return _delegate.IgetAllAttributes(ordered);
    } // IgetAllAttributes

} // Class IReposPropertyPOATie
