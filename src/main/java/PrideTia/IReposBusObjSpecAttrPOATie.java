/*
 * Tie servant that wraps an existing IReposBusObjSpecAttrOperations implementation and forwards
 * every operation to it unchanged. The skeleton's _invoke calls these methods, which call
 * _delegate, so the delegate does not have to extend a servant class. The delegate can be replaced
 * at run time. A POA given at construction overrides the default POA used for this servant.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposBusObjSpecAttrPOATie
    extends IReposBusObjSpecAttrPOA
{
    /**
     * Target of every forwarded call. It must be set before any request arrives, since each method
     * dereferences it without a null check.
     */
    private IReposBusObjSpecAttrOperations _delegate;
    /**
     * Optional; while it is null, _default_POA falls back to the Servant default.
     */
    private POA _poa;

    /**
     * Leaves _poa null, so the inherited default POA is used.
     */
    public IReposBusObjSpecAttrPOATie(IReposBusObjSpecAttrOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Binds this tie to a specific POA, which _default_POA then returns.
     */
    public IReposBusObjSpecAttrPOATie(IReposBusObjSpecAttrOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public IReposBusObjSpecAttrOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Replaces the target; later requests are forwarded to the new delegate with no change to the
     * servant's activation.
     */
    public void _delegate(IReposBusObjSpecAttrOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Returns the POA passed to the constructor when there is one, otherwise the Servant base
     * default.
     */
    public POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    /**
     * Each operation below is a one-line pass-through. Arguments and return values go to and from
     * the delegate unchanged, and any exception the delegate throws propagates to the skeleton.
     */
    public String Iname()
    {
        return _delegate.Iname();
    } // Iname

    public int IordinalPosition()
    {
        return _delegate.IordinalPosition();
    } // IordinalPosition

    public String IattrType()
    {
        return _delegate.IattrType();
    } // IattrType

    public void IattrType(String newIattrType)
    {
        _delegate.IattrType(newIattrType);
    } // IattrType

    public String IbusObjRefVersion()
    {
        return _delegate.IbusObjRefVersion();
    } // IbusObjRefVersion

    public void IbusObjRefVersion(String newIbusObjRefVersion)
    {
        _delegate.IbusObjRefVersion(newIbusObjRefVersion);
    } // IbusObjRefVersion

    public String Icardinality()
    {
        return _delegate.Icardinality();
    } // Icardinality

    public void Icardinality(String newIcardinality)
    {
        _delegate.Icardinality(newIcardinality);
    } // Icardinality

    public String IrelationshipType()
    {
        return _delegate.IrelationshipType();
    } // IrelationshipType

    public void IrelationshipType(String newIrelationshipType)
    {
        _delegate.IrelationshipType(newIrelationshipType);
    } // IrelationshipType

    public int ImaxLength()
    {
        return _delegate.ImaxLength();
    } // ImaxLength

    public void ImaxLength(int newImaxLength)
    {
        _delegate.ImaxLength(newImaxLength);
    } // ImaxLength

    public boolean IisKey()
    {
        return _delegate.IisKey();
    } // IisKey

    public void IisKey(boolean newIisKey)
    {
        _delegate.IisKey(newIisKey);
    } // IisKey

    public boolean IisForeignKey()
    {
        return _delegate.IisForeignKey();
    } // IisForeignKey

    public void IisForeignKey(boolean newIisForeignKey)
    {
        _delegate.IisForeignKey(newIisForeignKey);
    } // IisForeignKey

    public boolean IisRequired()
    {
        return _delegate.IisRequired();
    } // IisRequired

    public void IisRequired(boolean newIisRequired)
    {
        _delegate.IisRequired(newIisRequired);
    } // IisRequired

    public String IappSpecificInfo()
    {
        return _delegate.IappSpecificInfo();
    } // IappSpecificInfo

    public void IappSpecificInfo(String newIappSpecificInfo)
    {
        _delegate.IappSpecificInfo(newIappSpecificInfo);
    } // IappSpecificInfo

    public String IdefaultValue()
    {
        return _delegate.IdefaultValue();
    } // IdefaultValue

    public void IdefaultValue(String newIdefaultValue)
    {
        _delegate.IdefaultValue(newIdefaultValue);
    } // IdefaultValue

    public boolean IisRequiredServerBound()
    {
        return _delegate.IisRequiredServerBound();
    } // IisRequiredServerBound

    public void IisRequiredServerBound(boolean newIisRequiredServerBound)
    {
        _delegate.IisRequiredServerBound(newIisRequiredServerBound);
    } // IisRequiredServerBound

    public String Icomments()
    {
        return _delegate.Icomments();
    } // Icomments

    public void Icomments(String newIcomments)
    {
        _delegate.Icomments(newIcomments);
    } // Icomments

    public boolean IisSimpleType()
    {
        return _delegate.IisSimpleType();
    } // IisSimpleType

} // class IReposBusObjSpecAttrPOATie
