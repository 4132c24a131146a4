package PrideTia;

/**
 * The ITranslator is used for performing conversion operations
**/
public class ITranslatorPOATie
    extends ITranslatorPOA
{
    /**
     * Tie servant that forwards every ITranslator call to the delegate without adding any
     * behaviour.
     */
    public ITranslatorPOATie(ITranslatorOperations _delegate)
    {
        this._delegate = _delegate;
    }
    /**
     * A non-null poa is the one _default_POA reports in place of the servant's inherited default.
     */
    public ITranslatorPOATie(ITranslatorOperations _delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = _delegate;
        this._poa = poa;
    }
    public ITranslatorOperations _delegate()
    {
        return this._delegate;
    }
    /**
     * Swapping the delegate takes effect on the next call; calls already in progress keep the old
     * one.
     */
    public void _delegate(ITranslatorOperations _delegate)
    {
        this._delegate = _delegate;
    }
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    /**
     * Determine the conversion level between two Business Object formats
     * @param sFormat the source format identifier
     * @param dFormat the destination format identifier
    **/
    public int IconversionLevel(String sFormat, String dFormat)
        throws PrideTia.ICxServerError
    {
        return this._delegate.IconversionLevel(sFormat, dFormat);
    }

    /**
     * Perform a sub-map conversion from one Business Object to another
     * @param sboList an array of attributes from the Source Business Object
     * @param dboList an array of attributes from the Destination Business Object
    **/
    public String IcallSubMap(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList, String mapName, String mapNamespace, String condition)
        throws PrideTia.ICxServerError
    {
        return this._delegate.IcallSubMap(sboList, dboList, mapName, mapNamespace, condition);
    }

    /**
     * Copy the source Business Object to the destination Business Object
     * @param sboList an array of attributes from the Source Business Object
     * @param dboList an array of attributes from the Destination Business Object
    **/
    public String Icopy(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList)
        throws PrideTia.ICxServerError
    {
        return this._delegate.Icopy(sboList, dboList);
    }

    /**
     * Join source Business Objects to a destination Business Object
     * @param sboList an array of attributes from the Source Business Object(s)
     * @param dboList an array of attributes from the Destination Business Object
    **/
    public String Ijoin(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList)
        throws PrideTia.ICxServerError
    {
        return this._delegate.Ijoin(sboList, dboList);
    }

    /**
     * Split a source Business Object to destination Business Objects
     * @param sboList an array of attributes from the Source Business Object
     * @param dboList an array of attributes from the Destination Business Object(s)
    **/
    public String Isplit(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList)
        throws PrideTia.ICxServerError
    {
        return this._delegate.Isplit(sboList, dboList);
    }

    /**
     * Unset until a constructor or setter assigns it; calls made before then throw
     * NullPointerException.
     */
    private ITranslatorOperations _delegate;
    private org.omg.PortableServer.POA _poa;
}
