/*
 * Lists the map service's remote calls. IMapService extends this interface, so every reference
 * offers them, and each call declares PrideTia.ICxServerError as its only checked exception.
 */
package PrideTia;

public interface IMapServiceOperations
{
    /**
     * Transforms the given business objects arrayIn with the named map and returns the result.
     */
    public java.lang.String[] IrunSpecificMap(java.lang.String mapName, java.lang.String SBFname, java.lang.String[] arrayIn, java.lang.String interchangeOID, java.lang.String senderOID) throws PrideTia.ICxServerError;
    
    /**
     * Takes the same arguments as IrunSpecificMap apart from SBFname, and likewise returns a
     * String array.
     */
    public java.lang.String[] IrunMap(java.lang.String mapName, java.lang.String[] arrayIn, java.lang.String interchangeOID, java.lang.String senderOID) throws PrideTia.ICxServerError;
    
    public PrideTia.DtpMapNameType[] IgetMapNames(java.lang.String[] SBFNames, java.lang.String[] mapTypes) throws PrideTia.ICxServerError;
    
    /**
     * Returns one DtpMapAttributes for the input paths and senderOID, whereas
     * IgetRunTimeSameSrcBOsMaps returns an array and takes interchangeOID instead.
     */
    public PrideTia.DtpMapAttributes IgetRunTimeBoundMap(java.lang.String[] inputBusObPathsName, java.lang.String senderOID) throws PrideTia.ICxServerError;
    
    public PrideTia.DtpMapAttributes[] IgetRunTimeSameSrcBOsMaps(java.lang.String[] inputBusObPathsName, java.lang.String interchangeOID) throws PrideTia.ICxServerError;
    
    public PrideTia.DtpMapAttributes IchooseMap(java.lang.String selectedMapsType, java.lang.String[] inputBusObPathsName, java.lang.String[] desBusOPathsName, boolean isSpecialLibrary) throws PrideTia.ICxServerError;
    
    public PrideTia.DtpMapAttributes IgetImplicitMap(java.lang.String mapName, java.lang.String[] inputBusObPathsName, java.lang.String[] desBusOPathsName) throws PrideTia.ICxServerError;
    
    /**
     * Takes the same input path array as IgetRunTimeSameSrcBOsMaps but has no interchangeOID
     * argument.
     */
    public PrideTia.DtpMapAttributes[] IgetSameSrcBOsMaps(java.lang.String[] inputBusObPathsName) throws PrideTia.ICxServerError;
    
    public PrideTia.DtpMapAttributes[] IgetAllToBeDeployedMaps(java.lang.String libraryOID) throws PrideTia.ICxServerError;
    
    public PrideTia.DtpMapNameType[] IgetMapsForConnectorDestBO(java.lang.String sbfName, java.lang.String businessObjectPath) throws PrideTia.ICxServerError;
}
