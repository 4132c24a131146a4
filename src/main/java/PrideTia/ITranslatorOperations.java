package PrideTia;

/**
 * The ITranslator is used for performing conversion operations
**/
public interface ITranslatorOperations
{
    /**
     * Determine the conversion level between two Business Object formats
     * @param sFormat the source format identifier
     * @param dFormat the destination format identifier
    **/
    int IconversionLevel(String sFormat, String dFormat)
        throws PrideTia.ICxServerError;

    /**
     * Perform a sub-map conversion from one Business Object to another
     * @param sboList an array of attributes from the Source Business Object
     * @param dboList an array of attributes from the Destination Business Object
    **/
    String IcallSubMap(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList, String mapName, String mapNamespace, String condition)
        throws PrideTia.ICxServerError;

    /**
     * Copy the source Business Object to the destination Business Object
     * @param sboList an array of attributes from the Source Business Object
     * @param dboList an array of attributes from the Destination Business Object
    **/
    String Icopy(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList)
        throws PrideTia.ICxServerError;

    /**
     * Join source Business Objects to a destination Business Object
     * @param sboList an array of attributes from the Source Business Object(s)
     * @param dboList an array of attributes from the Destination Business Object
    **/
    String Ijoin(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList)
        throws PrideTia.ICxServerError;

    /**
     * Split a source Business Object to destination Business Objects
     * @param sboList an array of attributes from the Source Business Object
     * @param dboList an array of attributes from the Destination Business Object(s)
    **/
    String Isplit(PrideTia.BusObjAttr[] sboList, PrideTia.BusObjAttr[] dboList)
        throws PrideTia.ICxServerError;
}
