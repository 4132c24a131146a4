package PrineVel.Dtp;

import PrineVel.CxVector;

import Server.MapMetaData;
import Server.RepositoryServices.ReposMercMap;

/**
 * This class will be used to record map set data for each map.
 * 
 */
//## type=CLASS package=PrineVel.Dtp
public class DtpMapEntity {//## attribute copyrights 

    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    //## attribute theMap 
    private MapMetaData theMap = null;

    //## attribute explicitlyAssoc 
    private boolean explicitlyAssoc = false;

    //## attribute isBeingDeployed 
    private boolean isBeingDeployed = true;

    //## attribute mapName 
    private String mapName = null;

    //## attribute mapType 
    private String mapType = null;

    //## attribute mapsWithSameSrcBOs 
    private CxVector mapsWithSameSrcBOs = null;

    
    //## operation setTheMap(MapMetaData) 
    public void setTheMap(MapMetaData aMap) {
	//#[ operation setTheMap(MapMetaData) 
	if(aMap == null ) {
	    // A null map clears every field, including both flags, so the entry reads as neither
	    // deployed nor explicitly associated.
	    theMap = null;
	    mapName = null;
	    mapType = null;
	    isBeingDeployed = false;
	    explicitlyAssoc = false;
	    return;
	}
	
	   
	// A real map leaves isBeingDeployed and explicitlyAssoc as they were; a fresh entry therefore
	// stays deployed (true) and not explicit (false).
	theMap = aMap;
	mapName = aMap.getMapName();
	// Only ReposMercMap instances are typed "MercMap"; every other MapMetaData is "CwMap".
	if(aMap instanceof ReposMercMap)
	    mapType = "MercMap";
	else
	    mapType = "CwMap";
	//#]
    }

    //## operation setTheNone(String) 
    public void setTheNone(String noneMap) {
	//#[ operation setTheNone(String) 
	theMap = null;
	mapName = noneMap;
	mapType = "<None>";
	isBeingDeployed = false; // this map will not be deployed
	explicitlyAssoc = true; // this map is defined as <None>
	//#]
    }

    //## operation getTheMap() 
    public MapMetaData getTheMap() {
	//#[ operation getTheMap() 
	return theMap;
	//#]
    }

    //## operation setTheMapName(String) 
    public boolean setTheMapName(String aMapName) {
	//#[ operation setTheMapName(String) 
	if(theMap == null) {
	    // With no map attached the name may be set freely.
	    mapName = aMapName;
	    return true;
	} else {
	    // Once a map is attached the name is fixed; this only reports whether the given name
	    // matches, ignoring case, and leaves mapName unchanged.
	    return aMapName.equalsIgnoreCase(mapName);
	}
	//#]
    }

    //## operation getTheMapName() 
    public String getTheMapName() {
	//#[ operation getTheMapName() 
	return mapName;
	//#]
    }

    //## operation setMapType(String) 
    public boolean setMapType(String aMapType) {
	//#[ operation setMapType(String) 
	if(theMap == null) {
	    mapType = aMapType;
	    return true;
	} else {
	    // Same rule as setTheMapName: with a map attached the type cannot change.
	    return aMapType.equalsIgnoreCase(mapType);
	}
	//#]
    }

    //## operation getMapType() 
    public String getMapType() {
	//#[ operation getMapType() 
	return mapType;
	//#]
    }

    //## operation setDeployment(boolean) 
    public void setDeployment(boolean aFlag) {
	//#[ operation setDeployment(boolean) 
	isBeingDeployed = aFlag;
	//#]
    }

    //## operation isDeployed() 
    public boolean isDeployed() {
	//#[ operation isDeployed() 
	return isBeingDeployed;
	//#]
    }

    //## operation setExplicitAssociation(boolean) 
    public void setExplicitAssociation(boolean aFlag) {
	//#[ operation setExplicitAssociation(boolean) 
	explicitlyAssoc = aFlag;
	//#]
    }

    //## operation isExplicitlyAssoc() 
    public boolean isExplicitlyAssoc() {
	//#[ operation isExplicitlyAssoc() 
	return explicitlyAssoc;
	//#]
    }

    //## operation setMapsWithSameSrcBOs(CxVector) 
    public void setMapsWithSameSrcBOs(CxVector aSet) {
	//#[ operation setMapsWithSameSrcBOs(CxVector) 
	mapsWithSameSrcBOs = aSet;
	//#]
    }

    //## operation getMapsWithSameSrcBOs() 
    public CxVector getMapsWithSameSrcBOs() {
	//#[ operation getMapsWithSameSrcBOs() 
	return mapsWithSameSrcBOs;
	//#]
    }

   
}
