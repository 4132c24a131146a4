/*
 * Keeps, for each connector, a table from the space-joined names of a map's source business
 * objects to a DtpMapEntity that holds the map deployed for those sources and any rival maps with
 * the same sources, plus a second table of maps attached to collaboration ports. The connector
 * tables are built by findAllMapsForAConnector, adjusted by the explicit repository associations
 * read in loadExplicitMaps, changed at run time by registerMap and unRegisterMap, and read by the
 * runMap and mapBO entry points. Execution goes through executeMap, which checks the source BOs,
 * pushes a flow status entry and hands off to runMercMap for ReposMercMap instances or runDLMMap
 * for ReposNativeMapDefinition instances. When several maps share the same sources, chooseMap
 * decides which one is deployed, and an entity it cannot resolve stays undeployed and is passed
 * over by the connector lookups in runMap. All state is static and shared by every caller.
 */
package PrineVel.Dtp;

import Collaboration.BusObj;
import Collaboration.CollaborationException;

import Connector.BusObjManager;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.BusinessObject;
import PrineVel.CwDBConnection.CwDBConnectionException;
import PrineVel.CxContext;
import PrineVel.CxExecutionContext;
import PrineVel.CxHashMap;
import PrineVel.CxLogging;
import PrineVel.CxObjectAttr;
import PrineVel.CxObjectContainer;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.CxMissingIDException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.DtpConnectionException;
import PrineVel.Exceptions.DtpNoElementAtPositionException;
import PrineVel.Exceptions.FlowExecContextException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MapFailureException;
import PrineVel.Exceptions.MapNotFoundException;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.NoNeedToCleanUpXrefOnConsumeFailException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.UnableToChooseMapException;
import PrineVel.Exceptions.VerbNotSetOnBusinessObject;
import PrineVel.FlowExecContext;
import PrineVel.FlowExecStatus;

import DLM.BaseDLM;

import PrideTia.MapsAssociated;

import Server.Engine;
import Server.MapMetaData;
import Server.RepositoryServices.ReposAttribute;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposMercMap;
import Server.RepositoryServices.ReposNativeMapDefinition;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Every member is static, so the two tables below are shared by all callers; apart from
 * checkMapMetaData, nothing here takes a lock around changes to them.
 */
public class DtpMapService
{
  public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * MERCMAPTYPE and CWMAPTYPE are the type tags matched, ignoring case, against the second
   * '$'-separated field of an association entry and against the mapType argument of runMap;
   * NONETYPE marks an association entry whose third field carries the source BO key instead of
   * naming a map to look up.
   */
  public static final String MERCMAPTYPE = "MercMap";
  public static final String CWMAPTYPE   = "CwMap";
  public static final String NONETYPE    = "<None>";
  public static final String MAPEXCEPTION = "MapException";

  // key = connector name, value = a CxHashMap of source BO names to DtpMapEntity
  private static CxHashMap connListWithMaps = new CxHashMap();
  // key = the collab name followed by the port name,
  // value = a CxHashMap of map direction followed by source BO names to MapMetaData
  private static CxHashMap collabListWithMaps = new CxHashMap();

  /**
   * Monitor used only by checkMapMetaData, so that two threads finding a stale collaboration-port
   * map do not both overwrite the cached entry.
   */
  private static Object collabMapListInModification = new Object();

  /**
   * Builds the map table of every connector the engine reports, using the maps already loaded in
   * the engine rather than reading them from the repository. Each connector first gets a new,
   * empty table in connListWithMaps, replacing any earlier one, so a connector whose repository
   * record cannot be read, or that supports no BOs, still has a table that later lookups find
   * empty.
   */
  public static void assocMapsToConnectors() throws CxEngineObjectNotFound
  {
    Engine engine = EngineGlobals.getEngine();
    Enumeration e = engine.getAllConnectors();
    String connector = null;
    ReposConnector repConn = null;
    // get name of each connector
    // get the supported businessObjs
    // for each business object
    //     for each map stored in repository
    //         if the src and dest business object of the map is in the supported businessObjs
    //             if map name is not in map hashMap
    //                 create a map entity
    //                 set the map entity to be the value of the map hashtable, key being the businessobj name
    //             else
    //                  add map to the list that registered with the businessobj
    while (e.hasMoreElements())
    {
      connector = (String)e.nextElement();
      repConn = new ReposConnector();
      try
      {
        // A failed retrieve is only logged; repConn is set to null so that the supported-BO list
        // below becomes empty and the connector is skipped with message 16018.
        repConn = repConn.retrieve(connector);
      }catch (RepositoryException re)
      {
        repConn = null;
        CxContext.log.logMsg(re.getMessage());
      }
      // Hashtable
      CxHashMap mapInfoContainer = new CxHashMap();
      // The table is put into connListWithMaps before it is filled, and findAllMapsForAConnector
      // fills this same instance in place.
      connListWithMaps.put(connector, mapInfoContainer);

      // log info
      CxContext.log.logMsg(CxContext.msgs.generateMsg(16016, 5, connector));

      // getSupportedBOs is not called for a null connector because it dereferences its argument to
      // read the supported specs and the connector name.
      CxVector obSupportedBO = (repConn == null) ? new CxVector() : getSupportedBOs(repConn);
      if (obSupportedBO.isEmpty())
      {
        CxContext.log.logMsg(CxContext.msgs.generateMsg(16018, 5, connector));
        continue;
      }

      // false makes findAllMapsForAConnector take its candidates from EngineGlobals.getAllMaps
      // instead of querying the repository.
      findAllMapsForAConnector(repConn, obSupportedBO, mapInfoContainer, false);
    }
  }

  /**
   * Rebuilds the table of one connector in the same way as the loop in assocMapsToConnectors.
   * Unlike that loop, a failed retrieve does not skip the connector: repConn keeps the blank
   * ReposConnector created first, and that instance is passed on to getSupportedBOs and
   * findAllMapsForAConnector.
   */
  public static void assocMapsToTheConnector(String connector)
  {
    ReposConnector repConn = new ReposConnector();
    try
    {
      repConn = repConn.retrieve(connector);
    }catch (RepositoryException re)
    {
      CxContext.log.logMsg(re.getMessage());

      // log exception
      CxContext.log.logMsg(CxContext.msgs.generateMsg(16015, 5, connector));
    }
    // Hashtable
    CxHashMap mapInfoContainer = new CxHashMap();
    // Any earlier table for this connector is replaced, so maps registered on it before are gone
    // until findAllMapsForAConnector refills the new one.
    connListWithMaps.put(connector, mapInfoContainer);
    CxContext.log.logMsg(CxContext.msgs.generateMsg(16016, 5, connector));

    CxVector obSupportedBO = getSupportedBOs(repConn);
    if (obSupportedBO.isEmpty())
    {
      // log no map associated with connector.
      CxContext.log.logMsg(CxContext.msgs.generateMsg(16018, 5, connector));
      return;
    }
    findAllMapsForAConnector(repConn, obSupportedBO, mapInfoContainer, false);
  }

  // Given mapMetaData, it will look for connector that support the map
  // Then it will register the newly created map to the connector map information hashtable.
  // It will go through mapContainer hashtable looking for map entity that utilize the same src bo with the newly created map
  // If there is a map that uses that srcBO :
  //     1.1 If the existing deployed map is not the same map with the newly created map, then try to load the newly created map as the new deployed map
  //     1.2 addElement the newly created map to the vector, then run chooseMap(Vector)
  // Else, create a new entity and add newly created map as the deployed map and add deployed map to the vector
public static void registerMap(MapMetaData map)
    {
    // Only connectors that the engine can hand out and whose supported-BO table holds every source
    // and destination BO of the map are visited; a map that none of them supports is never
    // registered and ends with message 16022.
    CxVector connNames = connsMapBelongs(map);
    // The entity key is the source BO names joined with spaces in the map's own order, so maps
    // with the same sources listed in another order land under different keys.
    String srcBONames = concatBONames(map.getSrcBOs());
    MapMetaData deployedMap = null;
    DtpMapEntity mapEntity = null;
    String connName = null;
    ReposConnector conn = null;
    // Set once the new map becomes, or stays, the deployed map of at least one connector; it
    // decides whether the failure message after the loop is logged.
    boolean isRegister = false;
    boolean isExplicitBound = false;

    Enumeration eConnNames = connNames.elements();
    while (eConnNames.hasMoreElements())
    {
      // load connector
      conn = new ReposConnector();
      connName = (String)eConnNames.nextElement();
      try
      {
        conn = conn.retrieve(connName);
      }catch (RepositoryException re)
      {
        conn = null;
        CxContext.log.logMsg(re.getMessage());
        continue;
      }
      // locate deployed map
      CxHashMap mapContainer = refreshExplicitlyBoundMaps(conn);
      // if mapContainer is null, the connector has no map table, in this case, continue to another connector
      if (mapContainer == null)
      {
        // log info
        CxContext.log.logMsg(CxContext.msgs.generateMsg(16018, 5, connName));
        // A null table means no table was stored for this connector in connListWithMaps, so the
        // map is not registered on it.
        continue;
      }
      // re-assign the mapContainer
      connListWithMaps.remove(connName);
      // Stores the table returned by refreshExplicitlyBoundMaps, which cleared and re-read this
      // connector's explicit repository associations before returning, so bindings changed since
      // the table was built count for the decisions below.
      connListWithMaps.put(connName, mapContainer);
      // Decided from the connector's repository association entries, matching this map's name
      // together with its type tag.
      isExplicitBound = isExplicitBoundMap(conn, map);
      mapEntity = (DtpMapEntity)mapContainer.get(srcBONames);
      // First map for these source BOs on this connector: it becomes the entity's map straight
      // away with no rival list, and no choice is needed.
      if (mapEntity == null)
      {
        mapEntity = new DtpMapEntity();
        mapEntity.setTheMap(map);
        mapEntity.setExplicitAssociation(isExplicitBound);
        mapContainer.put(srcBONames, mapEntity);
        isRegister = true;
        continue;
      }
      // Re-registering the map the entity already deploys: the new metadata object takes the old
      // one's place both as the deployed map and inside the rival list, if there is one.
      if (mapEntity.isDeployed() && isTheSameMap(mapEntity.getTheMap(), map))
      {
          mapEntity.setTheMap(map);
          mapEntity.setExplicitAssociation(isExplicitBound);
          isRegister = true;

          // also replace the map in the list of maps with the same source BOs
          replaceMap(mapEntity.getMapsWithSameSrcBOs(), map);
          continue;
      }

      // This part of code try to replace the map originally there with the new map
      boolean isMapContained = replaceMap(mapEntity.getMapsWithSameSrcBOs(), map);
      // replaceMap returned true because a map with the same name and kind was already among the
      // rivals; its old instance has been swapped for the new one, and the deployed map is chosen
      // again.
      if (isMapContained)
      {
        try
        {
          deployedMap = null;
          // An explicit repository binding for the incoming map wins over chooseMap; otherwise
          // chooseMap must find exactly one candidate in the rival list.
          if (isExplicitBound)
            deployedMap = map;
          else
            deployedMap = chooseMap(mapEntity.getMapsWithSameSrcBOs());
          mapEntity.setTheMap(deployedMap);
          mapEntity.setExplicitAssociation(isExplicitBound);
          // isRegister is set only when the re-chosen map is the incoming one, compared by name
          // and kind.
          if (isTheSameMap(deployedMap, map))
            isRegister = true;
        }catch (UnableToChooseMapException me)
        {
          // On a failed choice the entity keeps whatever map and explicit flag it had before, and
          // the failure is only logged.
          CxContext.log.logMsg(me.getExceptionObject());
          // log info on failed to register map
          CxContext.log.logMsg(CxContext.msgs.generateMsg(16021, 5, map.getMapName(), srcBONames, connName));
        }
        continue;
      }

      // New rival for a key that already has an entity. With no list yet, the list is seeded with
      // the current map so neither is lost; for example deployed map A and new map B give the list
      // [A, B].
      CxVector mapList = mapEntity.getMapsWithSameSrcBOs();
      if (mapList == null)
      {
        mapList = new CxVector();
        mapList.addElement(mapEntity.getTheMap());
      }
      mapList.addElement(map);
      mapEntity.setMapsWithSameSrcBOs(mapList);

      // An entity pinned by an explicit association keeps its map when the newcomer is only
      // implicitly bound; the newcomer stays in the rival list but is not deployed.
      if (mapEntity.isExplicitlyAssoc() && (isExplicitBound == false))
      {
         // log info on failed to register map
         CxContext.log.logMsg(CxContext.msgs.generateMsg(16021, 5, map.getMapName(), srcBONames, connName));
         continue;
      }
      try
      {
        deployedMap = null;
        // An explicit binding deploys the incoming map directly, and chooseMap is consulted only
        // for implicit bindings.
        if (isExplicitBound)
          deployedMap = map;
        else
          deployedMap = chooseMap(mapList);

        mapEntity.setTheMap(deployedMap);
        mapEntity.setExplicitAssociation(isExplicitBound);
        // Deployment is marked true only on a successful choice; when chooseMap throws, the entity
        // keeps its previous map and state while the rival list already includes the new map.
        mapEntity.setDeployment(true);
        isRegister = true;
      }catch (UnableToChooseMapException e)
      {
        // log info on failed to register map
        CxContext.log.logMsg(CxContext.msgs.generateMsg(16021, 5, map.getMapName(), srcBONames, connName));
      }
    }

    // log exception
    if (isRegister == false)
      CxContext.log.logMsg(CxContext.msgs.generateMsg(16022, 5, map.getMapName()));

  }

  /**
   * Removes a map from every connector table under its joined source BO names, matching it by name
   * and kind through isTheSameMap rather than by instance.
   */
  public static void unRegisterMap(MapMetaData map)
  {
    String srcBO = concatBONames(map.getSrcBOs());
    String connector = null;
    CxHashMap mapContainer = null;
    Enumeration e = connListWithMaps.keys();
    CxVector mapList = null;
    DtpMapEntity mapEntity = null;
    ReposAttribute repAttr = null;
    // the map is registered with the connector when
    // the map and the businessobj that the map support exists in the repository
    // for i = 1 .. number of connectors
    //     look up the map hashtable for the corresponding business object
    //     if the srcBO is used by other map
    //           if deployed map does not equal to the map to be undeployed
    //                 undeployed the map
    //           else
    //                 delete map
    //     else
    //           delete map
    while(e.hasMoreElements())
    {
      connector = (String)e.nextElement();
      mapContainer = (CxHashMap)connListWithMaps.get(connector);
      // Every value of connListWithMaps is a CxHashMap put by this class, so the container is not
      // null here; a missing entity just means the map was never registered on this connector.
      mapEntity = (DtpMapEntity)mapContainer.get(srcBO);
      if (mapEntity != null)
      {
        // The map being removed is the deployed one. Without rivals the whole entity is dropped;
        // with rivals its map is cleared first and then the map is taken out of the list.
        if (mapEntity.isDeployed() && isTheSameMap(mapEntity.getTheMap(), map))
        {
          mapList = mapEntity.getMapsWithSameSrcBOs();
          if (mapList == null)
            mapContainer.remove(srcBO);
          else
          {
            mapEntity.setTheMap(null);
            deleteMap(mapList, map);
            // Removing the last rival drops the entity; otherwise the remaining rivals compete
            // again through chooseMap.
            if (mapList.size() == 0)
            {
              mapEntity = null;
              mapContainer.remove(srcBO);
            }
            else
            {
              try
              {
                // A failed choice is swallowed, so the entity stays with the null map set above
                // until another registration resolves it.
                mapEntity.setTheMap(chooseMap(mapList));
                mapEntity.setDeployment(true);
              }catch (UnableToChooseMapException me)
              {
              }
            }
          }
        }
        else
        {
          // Not deployed map
          mapList = mapEntity.getMapsWithSameSrcBOs();
          // deleteMap returns false when there is no rival list or the map is not in it; in that
          // case the table is left exactly as it was.
          boolean isSuccess = deleteMap(mapList, map);

          if (isSuccess)
          {
            // The removed map was the last rival, so the entity goes; if the entity's type is
            // NONETYPE, its explicit association is also deleted from the connector's repository
            // record, identified by the connector name and the NONETYPE-and-source-key value.
            if (mapList.size() == 0)
            {
              mapContainer.remove(srcBO);
              // delete an explicit associally map from database
              // Check mapEntity, if mapEntity.getMapType() return <None>,
              // explicitly delete association map from connector
              if (NONETYPE.equalsIgnoreCase(mapEntity.getMapType()))
              {
                repAttr = new ReposAttribute(connector, 3, "AssociatedMaps", NONETYPE + "&" + srcBO,
                                             0, "", "Connector\"" + connector + "\"");
                try
                {
                  repAttr.delete();
                }catch (RepositoryException re)
                {
                  CxContext.log.logMsg(CxContext.msgs.generateMsg(45156, 5, re.toString()));
                }
              }
            }
            else
            {
              try
              {
                // The entity was undeployed or deployed another map; the remaining rivals go
                // through chooseMap again, a successful choice becomes the deployed map and a
                // failed one leaves the entity unchanged.
                mapEntity.setTheMap(chooseMap(mapList));
                mapEntity.setDeployment(true);
              }catch (UnableToChooseMapException me)
              {
              }
            }
          }
        }
      }
    }
  }

  public static void updateRegisterMap(MapMetaData map)
  {
  }

  /**
   * Refuses with MapNotFoundException when the connector has no table or no entity for the joined
   * source names, and with UnableToChooseMapException, naming the rival maps, when the entity
   * holds no deployed map.
   */
  public static DtpMapEntity getCurrentlyBoundMap(String[] srcBONames, String connName)
    throws MapNotFoundException, UnableToChooseMapException
  {
    String concatBONames = concatBONames(srcBONames);
    CxHashMap mapContainer = (CxHashMap)connListWithMaps.get(connName);
    if (mapContainer == null)
      throw new MapNotFoundException(CxContext.msgs.generateMsg(16002, 6, concatBONames, connName));
    DtpMapEntity mapEntity = (DtpMapEntity)mapContainer.get(concatBONames);
    if (mapEntity == null)
      throw new MapNotFoundException(CxContext.msgs.generateMsg(16002, 6, concatBONames, connName));

    if (mapEntity.isDeployed() == false)
    {
      throw new UnableToChooseMapException(CxContext.msgs.generateMsg(16007, 6, connName,
             concatBONames, concatMapNames(mapEntity.getMapsWithSameSrcBOs())));
    }
    return mapEntity;
  }

  /**
   * Returns the rival list of the entity for these sources on the connector, or null when there is
   * no table, no entity, or neither a list nor a deployed map. An entity that has only its
   * deployed map gets it wrapped in a new one-element vector so callers can treat both cases
   * alike.
   */
  public static CxVector getSameSrcBOsMaps(String[] srcBONames, String connName)
  {
    String concatBONames = concatBONames(srcBONames);
    CxHashMap mapContainer = (CxHashMap)connListWithMaps.get(connName);
    if (mapContainer == null)
      return null;
    DtpMapEntity mapEntity = (DtpMapEntity)mapContainer.get(concatBONames);
    if (mapEntity == null)
      return null;
    CxVector sameSrcBOsMaps = mapEntity.getMapsWithSameSrcBOs();
    if (sameSrcBOsMaps == null)
    {
      if (mapEntity.isDeployed() == false)
        return null;
      else
      {
        sameSrcBOsMaps = new CxVector(1);
        sameSrcBOsMaps.addElement(mapEntity.getTheMap());
      }
    }
    return sameSrcBOsMaps;
  }

  // Given a connector, load associated map information from the repository
  public static CxHashMap refreshExplicitlyBoundMaps(ReposConnector conn)
  {
    // Returns null without touching anything when the connector has no table yet; registerMap uses
    // that to skip the connector.
    CxHashMap mapContainer = (CxHashMap)connListWithMaps.get(conn.getEntityName());
    if (mapContainer == null)
      return null;
    // Every entity is first marked implicit so that associations deleted from the repository since
    // the last load no longer count; loadExplicitMaps then puts new explicit entities for the
    // associations still present.
    Enumeration eValues = mapContainer.elements();
    // mark all map to be imlicitly bound
    while (eValues.hasMoreElements())
    {
      ((DtpMapEntity)eValues.nextElement()).setExplicitAssociation(false);
    }
    // look through repository for associallyMap attribute
    loadExplicitMaps(conn, mapContainer, null);
    return mapContainer;
  }

  // Given a connector, it looks for the maps that support the specified BOs (or the BOs
  // supported by the connector when none are specified) and rebuilds the connector's map table
  public static CxHashMap mapsSelectionProcess(ReposConnector repConn, String[] BOs)
  {
    // Explicitly given BOs are copied into a vector; with none given, the connector's supported
    // BOs from the repository are used, and a null connector then yields null.
    CxVector vBOs = null;
    if (BOs != null && BOs.length > 0)
    {
      vBOs = new CxVector();
      for (int i = 0; i < BOs.length; i++)
        vBOs.addElement(BOs[i]);
    }
    else
    {
      if (repConn == null)
        return null;
      vBOs = getSupportedBOs(repConn);
    }
    // get the connector name
    String connName = repConn.getEntityName();
    // A connector with no name cannot be keyed in connListWithMaps, so message 16015 is logged and
    // null returned.
    if (connName == null)
    {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(16015, 5, connName));
      return null;
    }
    // get the connector map hash table
    CxHashMap mapContainer = (CxHashMap)connListWithMaps.get(connName);
    // An existing table is cleared rather than replaced, so any holder of that same CxHashMap sees
    // the rebuilt content; true makes findAllMapsForAConnector read maps from the repository
    // through getAllMapsFromRepos.
    if (mapContainer == null)
    {
      mapContainer = new CxHashMap();
      connListWithMaps.put(connName, mapContainer);
    }
    else
      mapContainer.clear();
    findAllMapsForAConnector(repConn, vBOs, mapContainer, true);
    return mapContainer;
  }

  /**
   * Two maps are the same when their names are equal, compared case-sensitively, and both are
   * ReposNativeMapDefinition instances or both are not. Each tag is set from the other map's
   * class, which does not change the result because only equality of the two tags is tested:
   * native and native give CwMap twice, native and Merc give CwMap and MercMap.
   */
  private static boolean isTheSameMap(MapMetaData map1, MapMetaData map2)
  {
    String map1Type = MERCMAPTYPE;
    String map2Type = MERCMAPTYPE;

    if (map2 instanceof ReposNativeMapDefinition)
      map1Type = CWMAPTYPE;
    if (map1 instanceof ReposNativeMapDefinition)
      map2Type = CWMAPTYPE;

    if (map1.getMapName().equals(map2.getMapName()) == false)
      return false;
    if (map2Type.equals(map1Type) == false)
      return false;
    return true;
  }

  /**
   * Replaces the first element matched by isTheSameMap with the given map, which moves it to the
   * end of the vector. It returns right after changing the vector, so the enumeration is not
   * advanced over a modified vector; a null vector or no match gives false.
   */
  private static boolean replaceMap(CxVector v, MapMetaData map)
  {
    if (v == null)
      return false;
    Enumeration e = v.elements();
    MapMetaData tmpMap = null;
    while (e.hasMoreElements())
    {
      tmpMap = (MapMetaData)e.nextElement();
      if (isTheSameMap(tmpMap, map))
      {
         v.removeElement(tmpMap);
         v.addElement(map);
         return true;
      }
    }
    return false;
  }

  /**
   * Removes the first element matching by name and kind and stops there, so a vector holding the
   * same map twice keeps the second copy; a null vector or no match gives false.
   */
  private static boolean deleteMap(CxVector v, MapMetaData map)
  {
    if (v == null)
      return false;
    Enumeration e = v.elements();
    MapMetaData tmpMap = null;
    while (e.hasMoreElements())
    {
      tmpMap = (MapMetaData)e.nextElement();
      if (isTheSameMap(tmpMap, map))
      {
         v.removeElement(tmpMap);
         return true;
      }
    }
    return false;
  }

  /**
   * Lists the connectors the engine can currently hand out whose supported-BO table has every
   * source and every destination BO of the map as a key; a connector whose getConnector call
   * throws is skipped without logging.
   */
  private static CxVector connsMapBelongs(MapMetaData map)
  {
    CxVector conns = new CxVector();
    String[] srcBOs = map.getSrcBOs();
    String[] destBOs = map.getDestBOs();
    boolean isSupported = true;
    Engine engine = EngineGlobals.getEngine();
    Enumeration e = engine.getAllConnectors();
    String connName = null;
    BusObjManager busObMgr = null;
    Hashtable supportedBOs = null;
    while (e.hasMoreElements())
    {
      connName = (String)e.nextElement();
      isSupported = true;
      try
      {
        busObMgr  = engine.getConnector(connName);
      }catch (Exception ex)
      {
        continue;
      }
      supportedBOs = busObMgr.getSupportedBOs();
      // The pre-increment loop visits indexes 0 to length minus 1; the first unsupported source BO
      // stops the scan, and destination BOs are checked only when all sources passed.
      for (int i = -1; ++i < srcBOs.length; )
      {
        if (supportedBOs.get(srcBOs[i]) == null)
        {
          isSupported = false;
          break;
        }
      }
      if (isSupported)
      {
        for (int i = -1; ++i < destBOs.length; )
        {
          if (supportedBOs.get(destBOs[i]) == null)
          {
            isSupported = false;
            break;
          }
        }

        if (isSupported)
          conns.addElement(connName);
      }
    }    // end while
    return conns;
  }

  /**
   * Fills mapContainer for one connector in three passes. First, each map whose source and
   * destination BOs are all supported is placed under its joined source names; the first map for a
   * key gets an entity and every later one is collected with it in multiMaps. Then explicit
   * repository associations replace entities and remove their keys from multiMaps. Last, each
   * remaining key with several maps gets a new entity from chooseMap. For example, maps A then B
   * with source Customer give an entity for A and multiMaps mapping Customer to [A, B].
   */
  private static void findAllMapsForAConnector(ReposConnector repConn, CxVector supportedBOs, CxHashMap mapContainer, boolean getFromRepos)
  {
    // Used only in log messages, so a null connector still produces readable messages.
    String conn_name = "Unknown";
    if ( repConn != null )
        conn_name = repConn.getEntityName();
    Hashtable multiMaps = new Hashtable();
    MapMetaData map = null;
    String srcBONames = null;
    Enumeration e = null;

    try
    {
        // getFromRepos chooses between the engine's loaded maps and a fresh repository read;
        // either failure returns before anything is put into mapContainer.
        if (getFromRepos)
          e = getAllMapsFromRepos();
        else
          e = EngineGlobals.getAllMaps();
    }
    catch( MetaDataNotFoundException mdnfe )
    {
        // log exception
        CxContext.log.logMsg(mdnfe.getMessage());

        // Log info on no map able to use this connector
        CxContext.log.logMsg(CxContext.msgs.generateMsg( 16015, 6, conn_name));
        return;
    } catch (RepositoryException re)
    {
        // log exception on repository exception
        CxContext.log.logMsg(re.getMessage());
        return;
    }

    DtpMapEntity mapEntity = null;

    while (e.hasMoreElements())
    {
      map = (MapMetaData)e.nextElement();
      String[] srcBOs = map.getSrcBOs();
      String[] destBOs = map.getDestBOs();
      if (areSupportedBOs(srcBOs, supportedBOs) && (areSupportedBOs(destBOs, supportedBOs)))
      {
        srcBONames = concatBONames(srcBOs);
        // check first whether the map exists in the mapContainer
        if (mapContainer.containsKey(srcBONames))
        {
          // A key already present means an earlier map in this pass claimed these sources, so this
          // map becomes a rival instead of overwriting that entity.
          CxVector tmpMapList = null;
          if (multiMaps.containsKey(srcBONames))
            tmpMapList = (CxVector)multiMaps.get(srcBONames);
          else
          {
            // The earlier map for the key is added once, when the key's list is created, so it is
            // kept among the rivals.
            tmpMapList = new CxVector();
            // put the existing deployed map into vector
            tmpMapList.addElement(((DtpMapEntity)mapContainer.get(srcBONames)).getTheMap());
            // put the vector into the multiMaps hashtable
            multiMaps.put(srcBONames, tmpMapList);
          }
          tmpMapList.addElement(map);
        }
        else
        {
          mapEntity = new DtpMapEntity();
          mapEntity.setTheMap(map);
          mapContainer.put(srcBONames, mapEntity);
        }

      }
    }

    // look through repository for associallyMap attribute
    loadExplicitMaps(repConn, mapContainer, multiMaps);
    // choose a map to deploy from multiMaps
    Enumeration mapNames = multiMaps.keys();
    // By this point loadExplicitMaps has removed explicitly bound keys from multiMaps, so the
    // entities created below never replace an explicit binding.
    CxVector tmpMaps = null;
    while (mapNames.hasMoreElements())
    {
      srcBONames = (String)mapNames.nextElement();
      tmpMaps = (CxVector)multiMaps.get(srcBONames);
      // A fresh entity replaces the first map's entity for the key. When chooseMap fails, the
      // entity keeps all rivals and is marked undeployed, so the connector lookups in runMap
      // refuse these sources; when it succeeds, no rival list is set on it.
      mapEntity = new DtpMapEntity();
      try
      {
        mapEntity.setTheMap(chooseMap(tmpMaps));
      }catch (UnableToChooseMapException me)
      {
        mapEntity.setMapsWithSameSrcBOs(tmpMaps);
        mapEntity.setDeployment(false);
        CxContext.log.logMsg(CxContext.msgs.generateMsg(16007, 5, conn_name, srcBONames, concatMapNames(tmpMaps)));
      }
      mapContainer.put(srcBONames, mapEntity);
    }
  }

  // Loads the maps explicitly associated with the connector in the repository.  An entry is either
  //   1. a map deployed to the connector: map name and map type
  //   2. <None> together with the srcBOs used by the connector
  // MercMap associations are removed from the repository.
  private static void loadExplicitMaps(ReposConnector repConn, CxHashMap mapContainer, Hashtable multiMaps)
  {
    // Without a connector there are no association entries to read, so nothing changes.
    if (repConn == null)  return;
    CxVector vAssocMaps = getAllAssocMaps(repConn);
    MapMetaData map = null;
    Enumeration e = vAssocMaps.elements();
    String assocMapInfo = null;
    DtpMapEntity mapEntity = null;
    CxVector tmpMaps = null;
    DtpSplitString splitStr = null;
    String srcBONames = null;
    String mapName = null;
    String mapType = null;

    while (e.hasMoreElements())
    {
      assocMapInfo = (String)e.nextElement();
      // assoc map is recorded as mapname$maptype or
      // mapname$<None>$<srcBOs>
      splitStr = new DtpSplitString(assocMapInfo, "$");
      // Fewer than two fields cannot give both a name and a type, so the entry is skipped
      // silently.
      if (splitStr.getElementCount() < 2) continue; // malformed entry, ignore it
      try
      {
       mapName = splitStr.elementAt(0);
       mapType = splitStr.elementAt(1);
       mapEntity = new DtpMapEntity();
       // MercMap entries are logged and deleted from the connector's repository record and never
       // enter the table; a failed deletion is logged and the entry is still skipped.
       if (MERCMAPTYPE.equalsIgnoreCase(mapType))
       {
         // remove MercMap associations from the repository
         CxContext.log.logMsg(CxContext.msgs.generateMsg(15011, 5, mapName, repConn.getEntityName()));
         try
         {
           repConn.deleteAssociatedMap(mapName);
         }catch (RepositoryException re)
         {
           CxContext.log.logMsg(CxContext.msgs.generateMsg(15012, 1, mapName, repConn.getEntityName(), re.getMessage()));
         }
         continue;
       }else if (NONETYPE.equalsIgnoreCase(mapType))
       {
         // For a NONETYPE entry the third field is taken as the table key as it stands; a missing
         // third field raises DtpNoElementAtPositionException, which the handler below logs.
         srcBONames = splitStr.elementAt(2);
         mapEntity.setTheNone(mapName);
       }
       else
       {
         // Any other type is looked up in the engine with type code 2, the same code runMap uses
         // for non-MercMap types, and keyed by its own joined source names; an unknown map name
         // ends in the MetaDataNotFoundException handler.
         map = EngineGlobals.getMap(mapName, 2);
         srcBONames = concatBONames(map.getSrcBOs());
         mapEntity.setTheMap(map);
       }
       // record the map type to indicate whether it is explicitly bound
       mapEntity.setExplicitAssociation(true);

       // The explicit entity replaces whatever was stored for the key; put hands back the earlier
       // entity, whose rival list or map is carried over below.
       DtpMapEntity previousEntity = (DtpMapEntity)mapContainer.put(srcBONames, mapEntity);
       // From refreshExplicitlyBoundMaps there is no multiMaps, so rivals come from the replaced
       // entity; from findAllMapsForAConnector they come from multiMaps, and the key is removed
       // there so its final pass leaves this explicit entity alone.
       if (multiMaps == null)
       // called without a list of multiple maps
       {
         if (previousEntity == null)
           tmpMaps = null;
         else
           tmpMaps = previousEntity.getMapsWithSameSrcBOs();
       }else
       {
         tmpMaps = (CxVector)multiMaps.get(srcBONames);
         // if there is explicitly bound map, remove the srcBONames from multiMaps
         multiMaps.remove(srcBONames);
       }
       // A NONETYPE entry with no rivals keeps the map of the entity it replaced as a one-element
       // rival list, so that map is still returned by getSameSrcBOsMaps and found by
       // unRegisterMap.
       if (NONETYPE.equalsIgnoreCase(mapType) && (tmpMaps == null))
       {
         MapMetaData map1 = null;
         if (previousEntity != null)
           map1 = previousEntity.getTheMap();

         if (map1 != null)
         {
           tmpMaps = new CxVector();
           tmpMaps.addElement(map1);
         }
       }
       mapEntity.setMapsWithSameSrcBOs(tmpMaps);
       // Reset so the next entry does not inherit this entry's rivals.
       tmpMaps = null;
      }catch (DtpNoElementAtPositionException de)
      {
         // A broken entry is logged and skipped; entries processed before it keep their effect.
         CxContext.log.logMsg(de.getMessage());
         CxContext.log.logMsg(CxContext.msgs.generateMsg(16015, 6, repConn.getEntityName()));
      }catch (MetaDataNotFoundException me)
      {
         CxContext.log.logMsg(me.getMessage());
         CxContext.log.logMsg(CxContext.msgs.generateMsg(16015, 6, repConn.getEntityName()));
      }
    }
  }

  /**
   * Reports whether the connector's repository associations name this map with its type tag, both
   * compared ignoring case. The tag is NONETYPE when the map name starts with it, MercMap for
   * ReposMercMap and CwMap for everything else; a null connector or a null map name gives false.
   */
  private static boolean isExplicitBoundMap(ReposConnector conn, MapMetaData map)
  {
    if (conn == null) return false;

    String mName = map.getMapName();
    String mType = null;
    if ((mName != null) && (mName.startsWith(NONETYPE)))
      mType = NONETYPE;
    else if (map instanceof ReposMercMap)
      mType = MERCMAPTYPE;
    else
      mType = CWMAPTYPE;

    DtpSplitString splitStr = null;
    String assocMapInfo;
    Enumeration e = conn.getAllAssocMaps();
    while (e.hasMoreElements())
    {
      assocMapInfo = (String)e.nextElement();
      // assoc map is recorded as mapname$maptype or
      // mapname$<None>$<srcBOs>
      splitStr = new DtpSplitString(assocMapInfo, "$");
      // Malformed entries are skipped as in loadExplicitMaps; a name and a type are enough here
      // because the third field is not read.
      if (splitStr.getElementCount() < 2) continue; // malformed entry, ignore it
      try
      {
        String tmpMapName = splitStr.elementAt(0);
        String tmpMapType = splitStr.elementAt(1);
        if (tmpMapName.equalsIgnoreCase(mName) && tmpMapType.equalsIgnoreCase(mType))
          return true;
      }catch (DtpNoElementAtPositionException de)
      {
         CxContext.log.logMsg(de.getMessage());
         CxContext.log.logMsg(CxContext.msgs.generateMsg(16015, 6, conn.getEntityName()));
      }
    }
    return false;
  }

  /**
   * Returns the only candidate that passes the destination test, or throws. The set it tests
   * against is built from the candidates' own destination BOs, so each candidate meets it: one map
   * is returned, a second map raises message 16006 naming it and the first, and an empty vector
   * raises 16007. For example, candidates A with destination X and B with destination Y give the
   * set {X, Y}; A is kept, then B also passes and the exception is thrown.
   */
  private static MapMetaData chooseMap(CxVector maps) throws UnableToChooseMapException
  {
    CxVector destBOs = new CxVector();
    // a map is chosen only if it is the single candidate whose dest BOs
    // are all among the collected dest BOs; otherwise an exception is thrown
    MapMetaData targetMap = null;
    Enumeration e = maps.elements();
    MapMetaData tmpMap = null;
    String[] BOs = null;
    String tmpBOName = null;
    while (e.hasMoreElements())
    {
      tmpMap = (MapMetaData)e.nextElement();
      // collect the dest bos of all the maps
      BOs = tmpMap.getDestBOs();
      for ( int i = 0; i < BOs.length; i++)
      {
        tmpBOName = BOs[i];
        if (destBOs.contains(tmpBOName) == false)
          destBOs.addElement(tmpBOName);
      }
    }
    // The names of all candidates are appended with no separator and end up only in the 16007
    // message.
    CxStringBuffer mapCantidates = new CxStringBuffer();
    e = maps.elements();
    while (e.hasMoreElements())
    {
      tmpMap = (MapMetaData)e.nextElement();
      BOs = tmpMap.getDestBOs();
      mapCantidates.append(tmpMap.getMapName());
      if (areSupportedBOs(BOs, destBOs))
      {
        if (targetMap == null)
          targetMap = tmpMap;
        else
        {
          throw new UnableToChooseMapException(CxContext.msgs.generateMsg(16006, 10, tmpMap.getMapName(), targetMap.getMapName()));
        }
      }
    }
    if (targetMap == null)
    {
      String srcBOName = "";
      // With an empty vector the source name in the message stays empty instead of reading element
      // zero.
      if (maps.size() > 0)
        srcBOName = concatBONames(((MapMetaData)maps.elementAt(0)).getSrcBOs());
      throw new UnableToChooseMapException(CxContext.msgs.generateMsg(16007, 10, " ", srcBOName, mapCantidates.toString()));
    }
    return targetMap;
  }

  /**
   * Collects the ReposMercMap entries whose getIsConfigured is true, followed by every
   * ReposNativeMapDefinition, and returns an enumeration over that snapshot; a repository failure
   * propagates to the caller.
   */
  private static Enumeration getAllMapsFromRepos() throws RepositoryException
  {
    Enumeration e = null;
    CxVector allMaps = new CxVector();
    ReposMercMap mercMapC = null;
    ReposNativeMapDefinition cxMapC = null;
    try
    {
        mercMapC = new ReposMercMap();
        e = mercMapC.retrieve();
        while (e.hasMoreElements())
        {
          mercMapC = (ReposMercMap)e.nextElement();
          if (mercMapC.getIsConfigured())
            allMaps.addElement(mercMapC);
        }
        e = ReposNativeMapDefinition.retrieveAll();
        while (e.hasMoreElements())
        {
           cxMapC = (ReposNativeMapDefinition)e.nextElement();
           allMaps.addElement(cxMapC);
        }
    }catch (RepositoryException re)
    {
      throw re;
    }
    return allMaps.elements();
  }

  private static String findAllChildObjs(String srcBO)
  {
    return null;
  }

  /**
   * True only when every name in BOs is contained in the vector; an empty array gives true, so a
   * map with no destination BOs passes any support test.
   */
  private static boolean areSupportedBOs(String[] BOs, CxVector srcBOs)
  {
    for (int i = -1; ++i < BOs.length; )
    {
      if (srcBOs.contains(BOs[i]) == false)
       return false;
    }
    return true;
  }

  /**
   * A source array counts as valid when it is non-null, non-empty and has at least one non-null
   * slot; the runMap variants return null instead of throwing when it is not.
   */
  private static boolean validateSrcBOs(BusObj[] srcBO)
  {
    if ((srcBO == null) || (srcBO.length < 1))
    {
      return false;
    }
    for (int i = -1;
  ++i < srcBO.length; )
    {
      if (srcBO[i] != null)
        return true;
    }
  return false;
  }

  /**
   * Runs the map deployed on the connector named in the MAPCONTEXT entry for the joined source
   * names. A missing context, connector name, connector table or entity each raise
   * MapNotFoundException, and an undeployed entity is refused with the same message as a missing
   * one.
   */
  public static BusObj[] runMap(BusObj[] srcBOs, CxExecutionContext cxContext) throws MapNotFoundException,
    MapFailureException, CxMissingIDException, NoNeedToCleanUpXrefOnConsumeFailException
  {
    if (validateSrcBOs(srcBOs) == false)
      return null;

    if (cxContext == null) {
        CxContext.log.logMsg(CxContext.msgs.generateMsg(16025, 6));
        throw new MapNotFoundException(CxContext.msgs.generateMsg(16025, 6));
    }
    MapExeContext mapContext = (MapExeContext)cxContext.getContext("MAPCONTEXT");
    if (mapContext == null) {
        CxContext.log.logMsg(CxContext.msgs.generateMsg(16025, 6));
        throw new MapNotFoundException(CxContext.msgs.generateMsg(16025, 6));
    }

    MapMetaData map = null;
    String connName = mapContext.getConnName();
    if (connName == null)
      throw new MapNotFoundException(CxContext.msgs.generateMsg(16009, 6, concatBONames(srcBOs)));
    String srcBONames = concatBONames(srcBOs);
    CxHashMap mapContainer = (CxHashMap)connListWithMaps.get(connName);
    if (mapContainer == null)
      throw new MapNotFoundException(CxContext.msgs.generateMsg(16001, 6, srcBONames, connName));
    DtpMapEntity mapEntity = (DtpMapEntity)mapContainer.get(srcBONames);
    if (mapEntity == null)
      throw new MapNotFoundException(CxContext.msgs.generateMsg(16002, 6, srcBONames, connName));
    else
    {
      // Only a deployed entity yields a map; one left undeployed by a failed chooseMap falls
      // through to the exception below.
      if (mapEntity.isDeployed())  map = mapEntity.getTheMap();
    }

    if (map == null)
        throw new MapNotFoundException(CxContext.msgs.generateMsg(16002, 6, srcBONames, connName));

    return executeMap(map, srcBOs, cxContext);
  }

  /**
   * Finds a map by source and requested destination BOs. Without a connector name in the context,
   * every map loaded in the engine is scanned; with one, only the deployed maps in that
   * connector's table are.
   */
  public static BusObj[] runMap(BusObj[] srcBOs, String[] destBOs, CxExecutionContext cxContext) throws MapNotFoundException,
    MapFailureException, CxMissingIDException, NoNeedToCleanUpXrefOnConsumeFailException
  {
    if (validateSrcBOs(srcBOs) == false)
      return null;

    MapMetaData map = null;
    String connName = null;
    Enumeration e = null;

    if (cxContext == null) {
        CxContext.log.logMsg(CxContext.msgs.generateMsg(16025, 6));
        throw new MapNotFoundException(CxContext.msgs.generateMsg(16025, 6));
    }
    MapExeContext mapContext = (MapExeContext)cxContext.getContext("MAPCONTEXT");
    if (mapContext == null) {
        CxContext.log.logMsg(CxContext.msgs.generateMsg(16025, 6));
        throw new MapNotFoundException(CxContext.msgs.generateMsg(16025, 6));
    }
    CxHashMap mapContainer = null;
    connName = mapContext.getConnName();
    if (connName == null)
    {
      try
      {
        e = EngineGlobals.getAllMaps();
      }catch (MetaDataNotFoundException re)
      {
        // log exception
        CxContext.log.logMsg(re.getMessage());
        throw new MapNotFoundException(re.getExceptionObject());
      }
    }else
    {
      mapContainer = (CxHashMap)connListWithMaps.get(connName);
      if (mapContainer == null)
          throw new MapNotFoundException(CxContext.msgs.generateMsg(16001, 6, concatBONames(srcBOs), connName));
      e = mapContainer.elements();
    }
    String srcBONames = concatBONames(srcBOs);
    String destBONames = concatBONames(destBOs);
    String tmpSrcBON = null;
    String tmpDestBON = null;
    DtpMapEntity mapEntity = null;
    MapMetaData tmpMap = null;
    while ( e.hasMoreElements())
    {
      if (connName == null)
        tmpMap = (MapMetaData)e.nextElement();
      else
      {
        mapEntity = (DtpMapEntity)e.nextElement();
        tmpMap = mapEntity.isDeployed() ? mapEntity.getTheMap() : null;
      }
      if (tmpMap != null)
      {
        tmpSrcBON = concatBONames(tmpMap.getSrcBOs());
        tmpDestBON = concatBONames(tmpMap.getDestBOs());
        // Source names must match ignoring case. An exact destination match wins and ends the
        // scan; otherwise the first map whose joined destination names contain the requested ones
        // as a substring is kept, so a request for Order also matches a map producing SalesOrder.
        if ( srcBONames.equalsIgnoreCase(tmpSrcBON))
        {
          if ( destBONames.equalsIgnoreCase(tmpDestBON))
          {
            map = tmpMap;
            break;
          }
          // keep the first map whose dest BOs contain the requested ones
          if (map == null && tmpDestBON.indexOf(destBONames) != -1)
             map = tmpMap;
        }
      }
    }
    // Neither an exact nor a substring match among maps with the same sources gives
    // MapNotFoundException with message 16003.
    if (map == null)
      throw new MapNotFoundException(CxContext.msgs.generateMsg(16003, 6, srcBONames));

    return executeMap(map, srcBOs, cxContext);
  }

  /**
   * Returns the entities, not the maps, of this connector whose deployed map lists destBOName,
   * compared case-sensitively, among its destinations; each entity is added at most once because
   * the inner loop stops at the first match. An unknown connector yields an empty vector, never
   * null.
   */
  protected static CxVector getMapsForConnectorDestBO(String conn_name, String destBOName)
  {
     CxVector mapList = new CxVector();
     CxHashMap connHashTable = (CxHashMap)connListWithMaps.get(conn_name);
     if (connHashTable == null)
        return mapList;
     Enumeration e = connHashTable.elements();
     DtpMapEntity entity = null;
     MapMetaData map = null;
     boolean found;
     String[] destBOs;
    while ( e.hasMoreElements() )
    {
       entity = (DtpMapEntity)e.nextElement();
       found = false;
       if ( entity.isDeployed() )
       {
          map = entity.getTheMap();
          destBOs = map.getDestBOs();
          for ( int i=0; (i<destBOs.length) && (!found); i++)
          {
             if ( destBOName.equals(destBOs[i]) )
             {
                mapList.addElement(entity);
                break;
             }
          }
       }
    }
    return mapList;
  }

  /**
   * Runs a named map directly, bypassing the connector tables. A type of MercMap in any case
   * selects engine type code 1 and every other value, including CwMap, selects 2; an unknown map
   * is reported as MapNotFoundException carrying the engine's exception object.
   */
  public static BusObj[] runMap(String mapName, String mapType, BusObj[] srcBOs, CxExecutionContext cxContext)
    throws MapFailureException, MapNotFoundException, CxMissingIDException, NoNeedToCleanUpXrefOnConsumeFailException
  {
    if (validateSrcBOs(srcBOs) == false)
      return null;
    int mapTypeInt = 0;
    BusObj[] targetBOs = null;
    if (mapType.equalsIgnoreCase(MERCMAPTYPE))
      mapTypeInt = 1;
    else
      mapTypeInt = 2;
    MapMetaData map = null;
    try
    {
      map = EngineGlobals.getMap(mapName, mapTypeInt);
    }catch (MetaDataNotFoundException me)
    {
      // log exception
      CxContext.log.logMsg(me.getMessage());
      throw new MapNotFoundException(me.getExceptionObject());
    }
    targetBOs = executeMap(map, srcBOs, cxContext);
    return targetBOs;
  }

  /**
   * Checks the source BOs against the map's declared sources, records a flow status entry, runs
   * the map through the engine kind that matches its class, and gives every produced BO the
   * source's flow context.
   */
  private static BusObj[] executeMap(MapMetaData map, BusObj[] srcBOs, CxExecutionContext cxContext)
    throws MapFailureException, CxMissingIDException, NoNeedToCleanUpXrefOnConsumeFailException
  {
    BusObj[] targetBOs = null;
    BusObj busObj=null;
    String []b_boNames = map.getSrcBOs();
	String s_mapName = map.getMapName ();
	String s_boname = null;
	boolean b_completed_properly = false;
    // The loop below pairs positions, compares names ignoring case and skips null slots; busObj
    // ends as the last non-null source checked and supplies the flow context and tracing. For
    // example, map sources [Order, Item] with arguments named [Order, null] check only position
    // zero, and busObj is the Order object.
    int srcBOIndex = -1;
    // More source BOs than the map declares is refused up front; fewer is allowed, and only the
    // positions present are compared.
    if (srcBOs.length > b_boNames.length)
    {
        throw new MapFailureException(CxContext.msgs.generateMsg(16023, 6,
                            concatBONames(srcBOs),
							s_mapName, concatBONames(b_boNames)));
    }
    // check that the source BOs match the source BOs of the map
    while (((srcBOIndex + 1) < b_boNames.length) && ((srcBOIndex + 1) < srcBOs.length))
    {
		srcBOIndex++;
		if (srcBOs[srcBOIndex] == null) {
		   continue;
		}
		if (b_boNames[srcBOIndex].equalsIgnoreCase(srcBOs[srcBOIndex].getName()) == false)
		{
			throw new MapFailureException(CxContext.msgs.generateMsg(16023, 6,
							concatBONames(srcBOs),
							s_mapName, concatBONames(b_boNames)));
		}
		busObj = srcBOs[srcBOIndex];
		s_boname = busObj.getName();
		// Trace level 2 writes a start line; 3 or more also writes a dump of the source BO
		// content.
		if (busObj.getFlowExecContext().getTraceLevel() == 2)
		{
			CxContext.trace.write(s_boname, 0, s_mapName, 
					" Starting Mapping of " + s_mapName 
					+ " and the Source Business Object is " + s_boname );
		}
		else if (busObj.getFlowExecContext().getTraceLevel() >= 3)
		{
			CxContext.trace.write(s_boname, 0, s_mapName,
					"Starting Mapping of  " + s_mapName 
					+ "  and the Source Business Object is " + s_boname + 
					" and Business Object Dump ", busObj.getContent().dump());
		}
	}
    // The entry pushed here is popped either right after the map runs or in the finally block;
    // b_completed_properly is set only after the pop, so the finally block never pops a second
    // time.
    addFlowExecStatusEntry(busObj, map );
    // The three specific exceptions are caught first and rethrown unchanged so callers can react
    // to them; other InterchangeExceptions are wrapped keeping their exception object, and
    // anything else becomes message 16004 with the map name and the exception text.
    try
    {
        // A map that is neither kind leaves targetBOs null, which is returned as it is below.
        if (map instanceof ReposMercMap)
        {
          targetBOs = runMercMap((ReposMercMap)map, srcBOs, cxContext);
        }else if (map instanceof ReposNativeMapDefinition)
        {
          targetBOs = runDLMMap((ReposNativeMapDefinition)map, srcBOs, cxContext);
        }
	removeFlowExecStatusEntry(busObj);

	b_completed_properly = true;
		// Each non-null result takes over busObj's flow context before being traced, so later
		// steps see the same context as the source.
		if (targetBOs != null)
		{
		    for (int i = 0; i < targetBOs.length; i++)
			if (targetBOs[i] != null)
			{
            	FlowExecContext flow_ctxt = busObj.getFlowExecContext(); 
            	targetBOs[i].setFlowExecContext(flow_ctxt);
				String s_target_boname = targetBOs[i].getName();
				if(flow_ctxt.getTraceLevel() == 2)
				{
					CxContext.trace.write(s_target_boname, 0, 
						s_mapName, s_mapName + " successfully mapped from Business Object(s) " + 
						concatBONames(srcBOs) + " to " +
						s_target_boname);
				}
				else if(flow_ctxt.getTraceLevel() >= 3)
				{
					CxContext.trace.write(s_target_boname, 0, 
						s_mapName, s_mapName + " successfully mapped from Business Object(s) " + 
						concatBONames(srcBOs) + " to " +
						s_target_boname + " and Business Object Dump ", 
						targetBOs[i].getContent().dump());
				}
			}
		}
		else{
	    	return targetBOs;
		}
	}
	catch (MapFailureException e)
	{
		throw e;
	}
	catch (NoNeedToCleanUpXrefOnConsumeFailException e)
	{
		throw e;
	} 
	catch (CxMissingIDException e)
	{
		throw e;
	}
	catch (InterchangeExceptions ie)
	{
		throw new MapFailureException(ie.getExceptionObject());
	}
	catch (Exception ex)
	{
		throw new MapFailureException(CxContext.msgs.generateMsg(16004, 6, s_mapName, ex.toString()));
	}
	finally
	{
		if(!b_completed_properly)
		{
			// remove the map entry from the flow status stack
			removeFlowExecStatusEntry(busObj);
		}
	}
  
	return targetBOs;
  }

  /**
   * Runs a MercMap on the first source BO only. The initiator and connector name come from
   * MAPCONTEXT; a NullPointerException while reading them, from a missing context or initiator, is
   * logged as a warning and the map still runs with the initiator Not defined and the connector
   * name unknown.
   */
  private static BusObj[] runMercMap(ReposMercMap map, BusObj[] srcBOs, CxExecutionContext cxContext)
      throws MapFailureException, CxMissingIDException, NoNeedToCleanUpXrefOnConsumeFailException
  {
    BusObj[] targetBOs = null;
    String initiator = null;
    int elements = 0;
    String connName = "unknown";
    try
    {
      MapExeContext mapContext = (MapExeContext)cxContext.getContext("MAPCONTEXT");
      initiator = mapContext.getInitiator();
      //
      // Changes for Consume Fail.  Stop the flow if it is consume fail
      if (initiator.equalsIgnoreCase("CONSUME_FAILED") && !map.getConsumeFailSupported()) {
          // A consume-failure run stops here unless the map declares support for consume failure;
          // this exception is not a NullPointerException, so it passes the handler below and
          // reaches the caller.
          throw new NoNeedToCleanUpXrefOnConsumeFailException(CxContext.msgs.generateMsg(16005, 5, map.getMapName()));
      }
      connName = mapContext.getConnName();
    }catch (NullPointerException ne)
    {
      // log a warning
      CxContext.log.logMsg(CxContext.msgs.generateMsg(16013, 5, map.getMapName()));
      initiator = "Not defined";
    }
    BusObjMapping busObjMapping = null;
    BusinessObject mappedBO = null;
    try
    {
      busObjMapping = new BusObjMapping(map, cxContext);
      mappedBO= busObjMapping.map(srcBOs[0]._getContent(), initiator);
    }catch (InterchangeExceptions ie)
    {
      mappedBO = null;
      throw new MapFailureException(ie.getExceptionObject());
    }
    // A null result is a failure reported with the map, source, destination and connector names.
    if (mappedBO == null)
    {
       mappedBO = null;
       throw new MapFailureException(CxContext.msgs.generateMsg(16020, 6, map.getMapName(), srcBOs[0].getName(),
                                     map.getDestBusObj(), connName));
    }
    // For a Retrieve result, every attribute whose value equals the string CxMissingId raises
    // CxMissingIDException; null values are skipped first so equals is never called on null, and
    // an unreadable attribute is only logged.
    if (mappedBO.getVerb().equalsIgnoreCase("Retrieve"))
    {

         elements = mappedBO.getAttrCount();
         for (int i = 0; i < elements; i++) {
           try
           {
             // Do two checks, one is to check whether the value is null.
             // if it is not null, then check whether the value is CxMissingId
             if (mappedBO.getAttrValue(i) == null) continue;
               if (mappedBO.getAttrValue(i).equals("CxMissingId")) {
                  throw new CxMissingIDException(CxContext.msgs.generateMsg(16012, 5, map.getMapName()));
               }
             }catch (CxObjectNoSuchAttributeException ie)
             {
               // log exception
               CxContext.log.logMsg(ie.getMessage());
           }
         }
     }
    try
    {
      // The result is always a one-element array; if wrapping the business object fails, the
      // method returns null instead of throwing.
      targetBOs = new BusObj[1];
      if ( mappedBO!=null )
        targetBOs[0] = new BusObj(mappedBO);
    }catch (RunTimeEntityException e)
    {
      return null;
    }
    return targetBOs;
  }

  /**
   * Runs a native map through the DLM the engine provides for it. A consume-failure run always
   * stops before anything is executed, unlike runMercMap, which lets maps that support it through.
   */
  private static BusObj[] runDLMMap(ReposNativeMapDefinition map, BusObj[] srcBOs,  CxExecutionContext cxContext) throws MapFailureException, CxMissingIDException, NoNeedToCleanUpXrefOnConsumeFailException
  {
    BusObj []targetBOs = null;
    boolean b_dlmTransactionCompleted = true;
	String s_logMsg = null;
    CxStringBuffer temp_logMsg = new CxStringBuffer();
    MapExeContext mapContext = (MapExeContext)cxContext.getContext("MAPCONTEXT");
    String initiator = mapContext.getInitiator();
    // For DELIVERBUSOBJ the context is copied and the copy's generic BO cleared, then the generic
    // BO held by the original context is searched for the node whose ObjectEventId matches that of
    // the first non-null source BO. The match is stored in the copy, which is used as cxContext
    // for the rest of the method. A CREATE verb with no generic BO at all fails with 16026.
    if (initiator.equalsIgnoreCase("CONSUME_FAILED")) {
        throw new NoNeedToCleanUpXrefOnConsumeFailException(CxContext.msgs.generateMsg(16005, 5, map.getMapName()));
    } else if (initiator.equalsIgnoreCase("DELIVERBUSOBJ")) {
        // Now, Change the CrossContext to swap GenericBO
        // Perform a local-copy of the execution context
        BusObj busObj = null;
        int len = srcBOs.length;
        for (int i = 0; i < len; i++) {
          if (srcBOs[i] != null) { busObj = srcBOs[i]; break; }
        }
        String verb = busObj.getVerb();
        CxExecutionContext cxContext1 = cxContext.copyOf();
        MapExeContext mapContext1 = ((MapExeContext)cxContext1.getContext("MAPCONTEXT"));
        // Cleared first because setCorrespondingGenericObject returns as soon as the context holds
        // a generic BO after a child search, so a leftover value would end the search after the
        // first child examined.
        mapContext1.setGenericBO(null);
        BusObj crossGenericBO = ((MapExeContext)cxContext.getContext("MAPCONTEXT")).getGenericBO();
        // If no generic BO is created and verb is 'create', we have to stop, and throw Exception
        if (crossGenericBO==null && verb!=null && verb.equalsIgnoreCase("CREATE"))
            throw new MapFailureException(CxContext.msgs.generateMsg(16026, 6, map.getMapName()));
        if (crossGenericBO!=null) {
            setCorrespondingGenericObject(busObj.getContent(), crossGenericBO.getContent(), mapContext1);
        }
        cxContext = cxContext1;
    }
    Engine engine = EngineGlobals.getEngine();
    BaseDLM aDLM = null;
    String methodName = null;
    try
    {
      methodName = map.getDLMMethodName();
      aDLM = engine.getDLM(map.getDLMName());
      // A DLM with a higher trace level than the map context raises the context's level for this
      // run, and the raised level is written back into MAPCONTEXT.
      int implDLMTraceLevel = aDLM.getTraceLevel();
      int mapTraceLevel = ((MapExeContext)cxContext.getContext("MAPCONTEXT")).getTraceLevel();
      if (implDLMTraceLevel > mapTraceLevel)
	  {
		  mapTraceLevel = implDLMTraceLevel;
		  ((MapExeContext)cxContext.getContext("MAPCONTEXT")).setTraceLevel(implDLMTraceLevel);
	  }
      // Level 1 and above logs the names and ObjectEventIds of the objects passed in and returned;
      // level 5 and above also logs each object's full text.
      if ( mapTraceLevel >= 1)
      {
        temp_logMsg.delete (0,temp_logMsg.length ());
        temp_logMsg.append ("Passing the following objects into map ");
        temp_logMsg.append (map.getMapName());
        temp_logMsg.append (" : ");
        for(int k=0; k<srcBOs.length; k++)
        {
          if((srcBOs[k] != null))
          {
            temp_logMsg.append(srcBOs[k].getName() );
            temp_logMsg.append(" ");
            temp_logMsg.append("with ObjecteventId");
			temp_logMsg.append(" ");
			temp_logMsg.append(getObjectEventId(srcBOs[k]));
            temp_logMsg.append(" ");
          }
		}
        CxContext.log.logMsg(temp_logMsg.toString());
      }
      // trace level 5
      if ( mapTraceLevel >= 5)
      {
        for(int k=0; k<srcBOs.length; k++)
        {
          if((srcBOs[k] != null))
          {
            CxContext.log.logMsg(srcBOs[k].toString());
          }
        }
      }
      // The DLM method named by the map receives the whole source array and the possibly copied
      // context, and its result is cast to an array of BusObj.
      targetBOs = (BusObj[])aDLM.executeMethod(methodName, srcBOs, cxContext);

      if ( (mapTraceLevel >= 1) && (targetBOs!= null) )
      {
        temp_logMsg.delete(0,temp_logMsg.length());
        temp_logMsg.append("Getting the following objects from map " + map.getMapName());
        temp_logMsg.append(" : ");
        for(int k=0; k<targetBOs.length; k++)
        {
           if(targetBOs[k] != null)
           {
             temp_logMsg.append(targetBOs[k].getName());
             temp_logMsg.append(" ");
             temp_logMsg.append("with ObjecteventId" );
			 temp_logMsg.append(" ");
			 temp_logMsg.append(getObjectEventId(targetBOs[k]));
             temp_logMsg.append(" ");
           }
	    }
        CxContext.log.logMsg(temp_logMsg.toString());
      }
      // trace level 5
      if ( mapTraceLevel >= 5 &&  targetBOs!= null)
      {
        for(int k=0; k<targetBOs.length; k++)
        {
          if((targetBOs[k] != null))
          {
            CxContext.log.logMsg(targetBOs[k].toString());
          }
        }
      }

    }catch (CxMissingIDException ce)
    {
       throw ce;
    }catch (NoNeedToCleanUpXrefOnConsumeFailException e)
    {
       throw e;
    }catch (CwDBConnectionException ce)
    {
      // Every failure other than the two rethrown kinds clears b_dlmTransactionCompleted, so the
      // finally block ends the DLM's implicit transaction and relational connection as incomplete,
      // and is turned into MapFailureException.
      b_dlmTransactionCompleted = false;
      throw new MapFailureException(ce.getExceptionObject());
    }catch (DtpConnectionException dt1)
    {
      b_dlmTransactionCompleted = false;
      throw new MapFailureException(dt1.getExceptionObject());
    }catch (RunTimeEntityException me)
    {
      b_dlmTransactionCompleted = false;
      throw new MapFailureException(me.getExceptionObject());
    }catch (CxEngineObjectNotFound ce)
    {
      b_dlmTransactionCompleted = false;
      throw new MapFailureException(ce.getExceptionObject());

    }catch (InterchangeExceptions ie)
    {
      b_dlmTransactionCompleted = false;
      throw new MapFailureException(ie.getExceptionObject());
    }catch(Exception te)
    {
      b_dlmTransactionCompleted = false;
	  s_logMsg = CxLogging.getExceptionString(te);
	  
      throw new MapFailureException(CxContext.msgs.generateMsg(16004, 6, map.getMapName(), s_logMsg));
    } finally
    {
      // b_dlmReleased is set before releaseDLM is called so that the inner finally releases the
      // DLM only when one of the three cleanup calls failed first. An exception thrown from this
      // finally block replaces any exception already leaving the try block, as Java finally
      // semantics require.
      boolean b_dlmReleased = false;
      try
      {
        if (aDLM != null)
        {
          aDLM.implicitEndDBTransaction(6, b_dlmTransactionCompleted);
          aDLM.implicitReleaseDBConnections();
          aDLM.releaseRelConnection(b_dlmTransactionCompleted);
          b_dlmReleased = true;
          engine.releaseDLM(aDLM);
        }
      }catch (CwDBConnectionException ce)
      {
        aDLM.implicitReleaseDBConnections();
        throw new MapFailureException(ce.getExceptionObject());
      }catch (DtpConnectionException dt1)
      {
        throw new MapFailureException(dt1.getExceptionObject());

      }catch (CxEngineObjectNotFound ce) 
	  {
          // A release reported as CxEngineObjectNotFound is ignored, and b_dlmReleased being true
          // stops a second release attempt.
          ;
	  }
      finally
      {
        if ((aDLM != null) && !b_dlmReleased)
        {
          try
          {
            engine.releaseDLM(aDLM);
          }catch (Exception re)
          {
            CxContext.log.logMsg(re.toString());
          }
        }
      }
    }
	// Reached only after a successful run: the source's ObjectEventId is copied onto the results.
	copyObjectEventIds(srcBOs, targetBOs);
    return targetBOs;
  }

  /**
   * Returns the destination BOs of the map stored for srcBO, used as a table key, on the connector
   * named in MAPCONTEXT, whether or not the entity is deployed. A missing context, table, entity
   * or map gives null.
   */
  public static String[] getDestBONames(String srcBO, CxExecutionContext cxContext)
  {
    String connName = null;
    try
    {
      MapExeContext mapContext = (MapExeContext)cxContext.getContext("MAPCONTEXT");
      connName = mapContext.getConnName();
    }catch (NullPointerException ne)
    {
      // log exception - passing a null mapContext in dtpMapService
      CxContext.log.logMsg(CxContext.msgs.generateMsg(16009, 6, srcBO));
      return null;
    }
    DtpMapEntity mapEntity = null;
    CxHashMap busObMap = (CxHashMap)connListWithMaps.get(connName);
    if (busObMap == null)
    {
    	CxContext.log.logMsg(CxContext.msgs.generateMsg(16001, 6, srcBO, connName));
    	return null;
    }
    mapEntity = (DtpMapEntity)busObMap.get(srcBO);
    if ( mapEntity == null)
    {
      return null;
    }
    MapMetaData map = mapEntity.getTheMap();
    String[] destBOs = null;
    if (map != null)
      destBOs = map.getDestBOs();
    return destBOs;
  }

  /**
   * First destination name from getDestBONames, or null when that returns null.
   */
  public static String getDestBOName(String srcBO, CxExecutionContext cxContext)
  {
    String[] destBOs = null;

    destBOs =  getDestBONames(srcBO, cxContext);
    if (destBOs == null)
      return null;
    else
      return destBOs[0];
  }

  /**
   * Collects the source names of every deployed map on the connector that produces destBO,
   * compared ignoring case, in table order and with duplicates kept. A null entity, or an entity
   * that leaves no map to examine, makes the whole call return null; no match at all gives an
   * empty array.
   */
  public static String[] getSrcBONames(String destBO, CxExecutionContext cxContext)
  {
    String connName = null;
    try
    {
      MapExeContext mapContext = (MapExeContext)cxContext.getContext("MAPCONTEXT");
      connName = mapContext.getConnName();
    }catch (NullPointerException ne)
    {
      // log exception - passing a null mapContext in dtpMapService
      CxContext.log.logMsg(CxContext.msgs.generateMsg(16010, 6, "DtpMapService.getsrcBONames()"));
      return null;
    }

    MapMetaData map = null;
    DtpMapEntity mapEntity = null;
    CxHashMap busObMap = (CxHashMap)connListWithMaps.get(connName);
    if (busObMap == null)
    {
    	CxContext.log.logMsg(CxContext.msgs.generateMsg(16011, 6, connName));
    	return null;
    }
    Enumeration e = busObMap.elements();
    CxVector vector_srcBONames = new CxVector();
    while ( e.hasMoreElements())
    {
       mapEntity = (DtpMapEntity)e.nextElement();
       if ( mapEntity != null)
       {
         if ( mapEntity.isDeployed() )
         {
           map = mapEntity.getTheMap();
         }
       }else
       {
         return null;
       }
       if (map != null)
       {
         String[] destBOs = map.getDestBOs();
         for ( int i = 0; i < destBOs.length; i++)
         {
            if ( destBO.equalsIgnoreCase(destBOs[i]))
            {
              String[] srcBOs = map.getSrcBOs();
              for ( int j = 0; j < srcBOs.length; j++)
                  vector_srcBONames.addElement(srcBOs[j]);
              break;
            }
         }
       }
       else
       {
          return null;
       }
    }
    String[] s_vector_srcBONames = new String[vector_srcBONames.size()];
    vector_srcBONames.copyInto(s_vector_srcBONames);
    return s_vector_srcBONames;
  }

  /**
   * Returns the map name recorded in the entity for srcBO on the connector named in MAPCONTEXT,
   * deployed or not; unlike the other lookups, a missing context returns null without a log
   * message.
   */
  public static String getTheMapName(String srcBO, CxExecutionContext cxContext)
  {
    String connName = null;
    try
    {
      MapExeContext mapContext = (MapExeContext)cxContext.getContext("MAPCONTEXT");
      connName = mapContext.getConnName();
    }catch (NullPointerException ne)
    {
      return null;
    }
    CxHashMap busObMap = (CxHashMap)connListWithMaps.get(connName);
    if (busObMap == null)
      return null;
    String mapName = null;
    DtpMapEntity mapEntity = (DtpMapEntity)busObMap.get((srcBO));
    if ( mapEntity == null)
    {
      return null;
    }
    else
    {
      mapName = mapEntity.getTheMapName();
    }
    return mapName;
  }

  /**
   * A null slot, which validateSrcBOs and executeMap accept, is written as "null", so the other
   * names keep their positions.
   */
  public static String concatBONames(BusObj[] busObj)
  {
    String[] boNames = new String[busObj.length];
    for (int i = -1; ++i < busObj.length; )
      boNames[i] = (busObj[i] != null) ? busObj[i].getName() : null;
    return concatBONames(boNames);
  }
  /**
   * Joins the names with single spaces in the given order and trims the ends, for example
   * {"Order", "Item"} gives "Order Item". This is the key of every connector table, so the same
   * BOs in a different order give a different key.
   */
  public static String concatBONames(String[] srcBOs)
  {
    CxStringBuffer sb = new CxStringBuffer();
    int len = srcBOs.length;
    for (int i = 0; i < len; i++)
    {
      sb.append(srcBOs[i]);
      sb.append(" ");
    }
    return sb.toString().trim();
  }

  /**
   * Each name is followed by a space, including the last, and the result is used only in messages.
   */
  public static String concatMapNames(CxVector maps)
  {
    Enumeration e = maps.elements();
    MapMetaData map = null;
    CxStringBuffer sb = new CxStringBuffer();
    while (e.hasMoreElements())
    {
      map = (MapMetaData)e.nextElement();
      sb.append(map.getMapName());
      sb.append(" ");
    }
    return sb.toString();
  }

  /**
   * Upper-cases the names, insertion-sorts them and joins them with no separator, so the result
   * ignores order and case. A name not below the current last element is appended directly;
   * otherwise it goes before the first element not below it. For example b, A, c give [B], then
   * [A, B], then [A, B, C] and the string ABC.
   */
  public static String sortAndConcatBONames(String[] srcBOs)
  {
    CxVector v = new CxVector();
    int i = 0;
    String BOName = null;
    int len = srcBOs.length;
    while (i < len)
    {
      BOName = srcBOs[i].toUpperCase();
      if (i == 0)
        v.insertElementAt(BOName, 0);
      else
      {
        int j = 0, l = v.size();
        // minimize the number of copy for the vector
        // if the BO Name sort to the end, then add it to the end
        if (BOName.compareTo((String)v.elementAt(l - 1)) >= 0)
        {
          v.insertElementAt(BOName, l);
          i++;
          continue;
        }
        for (; j < l; j++)
        {
          if (BOName.compareTo((String)v.elementAt(j)) <= 0)
          {
            v.insertElementAt(BOName, j);
            break;
          }
        }
      }
      i++;
    }
    if (v.size() != srcBOs.length)
      return null;
    else
    {
      CxStringBuffer sb = new CxStringBuffer();
      for (int j = 0; j < srcBOs.length; j++)
      {
        sb.append((String)v.elementAt(j));
      }
      return sb.toString();
    }
  }

  /**
   * Reads the connector's supported BO spec names from the repository; a repository failure is
   * logged and gives an empty vector, so callers never receive null.
   */
  public static CxVector getSupportedBOs(ReposConnector repConn)
  {
    CxVector BOs = new CxVector();
    Enumeration e = null;
    try
    {
      e = repConn.getSupportedBusObjSpecs();
    }catch(RepositoryException re)
    {
      CxContext.log.logMsg(re.getMessage());
      CxContext.log.logMsg(CxContext.msgs.generateMsg(16015, 6, repConn.getEntityName()));
      return BOs;
    }
    String BOName = null;
    while (e.hasMoreElements())
    {
      BOName = (String)e.nextElement();
      BOs.addElement(BOName);
    }
    return BOs;
  }

  /**
   * A connector the engine cannot hand out counts as not supporting the BO; otherwise the answer
   * comes from its BusObjManager.
   */
  public static boolean isBoAgentSupported(String connName, String boName)
  {
      BusObjManager busObjMgr = null;
      Engine engineObj = EngineGlobals.getEngine();

      try
      {
        busObjMgr = engineObj.getConnector(connName);
      }
      catch(Exception e)
      {
        return false;
      }
      return busObjMgr.isBoAgentSupported(boName);
  }

  /**
   * Collects the values of the running connector's supported-BO table, whereas connsMapBelongs
   * looks names up by key; an unavailable connector or a null table gives an empty vector.
   */
  public static CxVector getSupportedBOsForRunningConnector(String connName)
  {
      CxVector BOs = new CxVector();
      BusObjManager busObjMgr = null;
      Engine engineObj = EngineGlobals.getEngine();

      try
      {
          busObjMgr = engineObj.getConnector(connName);
      }
      catch(Exception e)
      {
          return BOs;
      }
      Hashtable boList = busObjMgr.getSupportedBOs();
      if(boList == null)
      {
          return BOs;
      }
      Enumeration e = boList.elements();
      String BOName = null;
      while (e.hasMoreElements())
      {
          BOName = (String)e.nextElement();
          BOs.addElement(BOName);
      }
      return BOs;
  }

  /**
   * Copies the connector's association entries, each a '$'-separated string, into a vector that
   * loadExplicitMaps walks.
   */
  private static CxVector getAllAssocMaps(ReposConnector repConn)
  {
    CxVector v = new CxVector();
    Enumeration e = repConn.getAllAssocMaps();
    while (e.hasMoreElements())
    {
      v.addElement((String)e.nextElement());
    }
    return v;
  }
  
  /**
   * Maps one BusinessObject for a connector through a fresh execution context. With no target name
   * the connector's deployed map for the source is used; otherwise the map is searched by source
   * and target through the three-argument runMap.
   */
  public static BusinessObject mapBO(String connName, BusinessObject xowBO, 
	  BusinessObject srcBO, String targetBoName, String initiator)
	 throws MapFailureException, MapNotFoundException, CxMissingIDException,
	 VerbNotSetOnBusinessObject 
  {
	  // initiating CxExecutionContext
	  MapExeContext mapContext = new MapExeContext();
	  mapContext.setInitiator(initiator);
      mapContext.setConnName(connName);
      
      if (srcBO.getLocale() != null)
       mapContext.setLocale(srcBO.getLocale());
      
      // The generic BO is placed in the context only for DELIVERBUSOBJ, the case in which
      // runDLMMap reads it.
      if(initiator.equalsIgnoreCase("DELIVERBUSOBJ"))
      {
      	mapContext.setGenericBO(xowBO);
      }
      CxExecutionContext cxContext = new CxExecutionContext();
      cxContext.setContext("MAPCONTEXT", mapContext);
      BusinessObject retBusObj = null;
      
	  // call MapService.runMap
	  BusObj[] retBusObjArr = null;
	  BusObj[] srcBusObjArr = null;
	  try
	  {	  
	  	srcBusObjArr = new BusObj[1];
        srcBusObjArr[0] = new BusObj(srcBO);
        if (targetBoName == null)
        	retBusObjArr = runMap(srcBusObjArr, cxContext);
        else
        {
        	String[] targetBoArr = new String[1];
        	targetBoArr[0] = targetBoName;
        	retBusObjArr = runMap(srcBusObjArr, targetBoArr, cxContext);
        }
       	// The first non-null result whose content is not empty is kept; empty ones are skipped.
       	for (int i = 0; retBusObjArr != null && i < retBusObjArr.length; i++)
       	{
       		if (retBusObjArr[i] == null)
       			continue;
       		        	
           	retBusObj = retBusObjArr[i]._getContent();   
           	if(retBusObj.isEmptyObject())  
           	{
           		retBusObj = null;
           		continue;
           	}
           	else
           	{
           		break;
           	}	
       	}
       
       
	  }catch (MapNotFoundException me)
	  {
	  	throw me;
	  }
	  catch ( MapFailureException me)
	  {
	  	throw me;
	  }
	  catch ( NoNeedToCleanUpXrefOnConsumeFailException nt)
	  {
	  	// A consume-failure stop is not treated as an error by this caller and yields null.
	  	return null;
	  }
	  catch ( CxMissingIDException ce)
	  {
	  	throw ce;
	  }
	  catch (RunTimeEntityException re)
	  {
	  	throw new MapFailureException(re.getExceptionObject());
	  }
	  // No usable result is reported with the map and destination names looked up again through
	  // the same context, which can leave them null in the message.
	  if (retBusObj == null)
		throw new MapFailureException(CxContext.msgs.generateMsg(16000, 6, 
			getTheMapName(srcBusObjArr[0].getName(), cxContext), 
			srcBusObjArr[0].getName(), 
			getDestBOName(srcBusObjArr[0].getName(), cxContext), 
			connName));
	  String verb = retBusObj.getVerb();
	  
	  // A result with a null or empty verb is refused with VerbNotSetOnBusinessObject.
	  if (verb == null || verb.equals(""))
	  	throw new VerbNotSetOnBusinessObject(CxContext.msgs.generateMsg(16024, 6,
	  		retBusObj.getName(), getTheMapName(srcBusObjArr[0].getName(), cxContext)));
	  // the first non-empty mapped BO is returned
	  retBusObj.setLocale(mapContext.getLocale());
	  return retBusObj;
  }
    
  /**
   * Takes the ObjectEventId of the first non-null source BO, or, when it is null, the text of the
   * source's content, which is then written back to the source, and sets it on every non-null
   * result. A missing source or any CollaborationException ends the copy quietly, possibly after
   * some results were already updated.
   */
  static private void copyObjectEventIds(BusObj[] srcBOs, BusObj[] targetBOs)
  {
	  // only the event id of the first non-null source BO is used
	  BusObj busObj = null;
	  String s_eventid = null;
	  int len = srcBOs.length;
	  for (int i = 0; i < len; i++)
	  {
		if (srcBOs[i] != null) 
		{ 
		  busObj = srcBOs[i]; 
		  break; 
		}
	  }
	  if(busObj == null)
	  {
		return;
	  }
	  try{
	  	s_eventid =  (String)busObj.get("ObjectEventId");
	  }catch(CollaborationException ce){
		  return;
	  }
	  if(s_eventid == null)
	  {
	  	s_eventid = busObj.getContent().toString();
	  	try {
	  	    busObj.setWithCreate("ObjectEventId", s_eventid);;
	  	}catch(CollaborationException ce){
	  		return;
	  	}
	  }
	  if(targetBOs == null)
	  {
		return;
	  }
	  
	  try{
	    len = targetBOs.length;
	    for (int i = 0; i < len; i++)
    	{
		   if (targetBOs[i] != null) 
		   {
		    	targetBOs[i].setWithCreate("ObjectEventId", s_eventid);
		   }
	    }
	  }catch(CollaborationException ce)
	  {
		return;
	  }
  }
  
  /**
   * Reads the source's ObjectEventId, treating a missing attribute as null, and searches genericBO
   * for the matching node. With a null id no node can match, so the context's generic BO is left
   * as it was.
   */
  static public void  setCorrespondingGenericObject(BusinessObject srcBO, 
	 BusinessObject genericBO, MapExeContext mapContext)
  {
	String eventId = null;
	try{
		eventId = (String)srcBO.getAttrValue("ObjectEventId");
	}catch(CxObjectNoSuchAttributeException ce)
	{
		
	}
	setCorrespondingGenericObject(eventId, genericBO, mapContext);
  }

  /**
   * Used only for log text: a null or single-space id becomes the word null, and a failed lookup
   * is logged and leaves the placeholder text.
   */
  static private String getObjectEventId(BusObj busOb)
  {
    String l_eventId = "look up for objecteventid failed  ";
    try{
      l_eventId = (String)busOb.get("ObjectEventId");
      if(" ".equals(l_eventId) || l_eventId  == null)
        l_eventId = "null";
    } catch(Throwable e)
    {
		CxContext.log.logMsg(CxContext.msgs.generateMsg( 80243, 6, e.toString()));
    }
    return l_eventId ;
  }

/**
 * Depth-first search of genericBO and its child objects for the node whose ObjectEventId equals
 * eventId; the first match is stored as the context's generic BO and ends the whole search.
 */
public static void  setCorrespondingGenericObject(String eventId, 
	 BusinessObject genericBO, MapExeContext mapContext)
  {
  	
  	
  	String event = null;
    try{
    	event = (String)genericBO.getAttrValue("ObjectEventId");
    }catch(CxObjectNoSuchAttributeException ce)
    {
    	
    }
    // A match at this node ends the search; otherwise each object-typed attribute is visited in
    // list order.
    if (event!= null && event.equals(eventId))
    {
    	mapContext.setGenericBO(genericBO);
    	return;
    }
  	Enumeration enumAttrs = 
  			genericBO.getSpecFor().getAttributeList();
  	CxObjectAttr attr = null;
  	while (enumAttrs.hasMoreElements())
  	{
  		attr = (CxObjectAttr)enumAttrs.nextElement();
  	
  		//It's possible that genericBO contains BOs whose signatures are 
  		//not in current srcBO
  		if (attr.isObjectType())
  		{
  			// For a multiple-cardinality attribute each contained object is searched in turn, and
  			// the loop returns as soon as a deeper call has stored a match in the context.
  			if (attr.isMultipleCard())
  			{
  				CxObjectContainer cxObjContainer =
  				  null;
  				try{
	  			  cxObjContainer = (CxObjectContainer)genericBO.getAttrValue(
	  				attr.getName());
  				}
  				catch(CxObjectNoSuchAttributeException ce){
  					continue;
  				}
  				if (cxObjContainer != null)
  				{
  				  Enumeration objs = 
  				    cxObjContainer.getObjectList();
  				  BusinessObject busObj = null;
  				  while (objs.hasMoreElements())
  				  {
  				  	busObj = (BusinessObject)objs.nextElement();
  				  	if (busObj != null)
  				  	{
						setCorrespondingGenericObject(eventId, busObj, mapContext);
  						if (mapContext.getGenericBO() != null)
  						  return;
  				  	}
  				  }
  				}
  			}
  			else
  			{
  				// A single child object is searched the same way; attributes that cannot be read
  				// are skipped.
  				BusinessObject busObj = null;
  				try{
	  				busObj = (BusinessObject)genericBO.getAttrValue(
	  					attr.getName());
  				} catch(CxObjectNoSuchAttributeException ce){
  					continue;
  				}
  				if (busObj != null)
  				{
  					setCorrespondingGenericObject(eventId, busObj, mapContext);
  					if (mapContext.getGenericBO() != null)
  						return;
  				}
  			}
  		}
  	}
  }

	/**
	 * This method associates an array of MapMetadata objects with a given port 
	 * of a given collaboration. This functionality is needed for the collabs.
	 * The collab port to MapMetadata mapping is stored in a separate
	 * structure for the collabs.  
	 * @param collabName, portName The collaboration to associate with maps
	 */
	public static final void registerMapsForCollabPort(String collabName, String portName, 
		MapsAssociated[] maps) throws MetaDataNotFoundException
	{
		// The port table is created and registered only when at least one map is given, so an
		// empty array leaves any existing entry for the port in place, while a non-empty one
		// replaces it.
		Engine engine = null; //set if length of array is > 0
		int len = maps.length;
		
		CxHashMap targetMap = new CxHashMap();
		if(len >0)
		{		
			String collabPortKey = generateKey(collabName, portName);
			collabListWithMaps.put(collabPortKey, targetMap);
		  	engine = EngineGlobals.getEngine();
		}
		MapMetaData map = null;
		String mapName = null;
		for (int i =0; i < len; i++)
		{
			mapName = maps[i].MapName;
			// Each map is looked up in the engine by its name and type; a map that is not found
			// aborts the loop, but the maps already added stay in the registered table.
			map = engine.getMap(mapName, maps[i].MapType);
			if (map == null)
				throw (new MetaDataNotFoundException(CxContext.msgs.generateMsg(
							30013, 6, mapName)));
			// The key is the direction followed by the map's source names with no separator, for
			// example direction 1 and source Order give 1Order; a later map with the same key
			// replaces an earlier one.
			targetMap.put(generateBoKey(map.getSrcBOs(), maps[i].DirectionOfMap), map);
		}
	}
	
	/**
	 * Plain concatenation with no separator, so collaboration ab with port c and collaboration a
	 * with port bc share the key abc.
	 */
	private static String generateKey(String collabName, String portName)
	{
		return (collabName + portName);
	}
	
	/**
	 * getMapForCollabPort builds this key from a single BO name, so a map registered with several
	 * source BOs is found only when boName equals their names run together.
	 */
	private static String generateBoKey(String[] boNames, int mapDirection)
	{
		int len = boNames.length;
		String boKey = null;
		boKey = String.valueOf(mapDirection);
		for (int i =0; i < len; i++)
		{
			boKey = boKey + boNames[i];
		}
		return boKey;
	}
	
	/**
	 * Returns the map registered for the given BO and direction on the given
	 * port of the given collaboration, replacing the cached map if the engine
	 * holds a newer one.
	 */
	public static final MapMetaData getMapForCollabPort(String collabName, String portName, 
		String boName, int direction) throws MetaDataNotFoundException
	{
		final String key = generateKey(collabName, portName);
		CxHashMap targetMaps = (CxHashMap)collabListWithMaps.get(key);
		if (targetMaps == null)
			return null;
		MapMetaData targetMap = (MapMetaData) targetMaps.get(
			generateBoKey(new String[]{boName}, direction));
		if (targetMap == null)
			return null;
		// A found entry is passed through checkMapMetaData, which may return a newer engine
		// instance, or null when the engine no longer has the map or its class is neither map
		// kind.
		return checkMapMetaData(collabName, portName, boName, direction, targetMap);
	}
	
	/**
	 * Plain read of the cached entry with no engine check; checkMapMetaData calls it inside the
	 * lock to see whether another thread already stored the newer instance.
	 */
	private static final MapMetaData getMapForCollabPortFromList(String collabName, String portName, 
		String boName, int direction)
	{
		final String key = generateKey(collabName, portName);
		CxHashMap targetMaps = (CxHashMap)collabListWithMaps.get(key);
		if (targetMaps == null)
			return null;
		MapMetaData targetMap = (MapMetaData) targetMaps.get(
			generateBoKey(new String[]{boName}, direction));
		return targetMap;
	}
	
	/**
	 * Checks whether the MapMetaData stored in the collab port list is still
	 * the one held by the engine and replaces it otherwise.
	 */
	private static MapMetaData checkMapMetaData(String collabName, String portName, 
		String boName, int direction, MapMetaData currentMap) throws MetaDataNotFoundException
	{
		// The type code follows runMap's convention, 1 for ReposMercMap and 2 for
		// ReposNativeMapDefinition; any other class gives null.
		String mapName = currentMap.getMapName();
		int mapType;
		if (currentMap instanceof ReposMercMap)
			mapType = 1;
		else if (currentMap instanceof ReposNativeMapDefinition)
			mapType = 2;			
		else
			return null;
		Engine engine = EngineGlobals.getEngine();
		MapMetaData tempMap = null;
		try{
			tempMap = engine.getMap(mapName, mapType);
			if (tempMap == null)
				return null;
		}catch(MetaDataNotFoundException ex)
		{
			throw ex;
		}
		// Instances are compared by identity; the cached one is returned unchanged only when the
		// engine still hands out the very same object.
		if (currentMap == tempMap)
			return currentMap;
		else
		{
			// the map has been reloaded; update the cached entry
			synchronized(collabMapListInModification)
			{
				MapMetaData tempMMD = getMapForCollabPortFromList(collabName, 
						portName, boName, direction); 
					// Another thread may have stored the engine's instance while this one waited
					// for the lock; that entry is then returned without writing.
					if (tempMMD == tempMap)
						return tempMMD;
					else
					{
						// The write uses a key built from the cached map's own source names and
						// the direction, which equals the lookup key for a single-source map.
						String boKey = generateBoKey(currentMap.getSrcBOs(), 
							direction);
						final String collabPortNameKey = generateKey(collabName, 
							portName);
						CxHashMap targetMaps = (CxHashMap)collabListWithMaps.get(
							collabPortNameKey);
						targetMaps.put(boKey, tempMap);						
						return tempMap;
					}
			}
		}
	}
	
	/**
	 * Runs a map the caller already chose on one BusinessObject, through executeMap directly,
	 * without validateSrcBOs or the connector tables. The context records the original request BO
	 * instead of a generic BO, and unlike the other mapBO, consume-failure stops and every failure
	 * reach the caller as exceptions.
	 */
	public static final BusinessObject mapBO(String connectorName, MapMetaData currentMap, BusinessObject xowBO, 
	  BusinessObject srcBO, String initiator) throws InterchangeExceptions
	{
		MapExeContext mapContext = new MapExeContext();
		mapContext.setInitiator(initiator);
		mapContext.setConnName(connectorName);
		mapContext.setOriginalRequestBO(xowBO);
		
		if (srcBO.getLocale() != null)
			mapContext.setLocale(srcBO.getLocale());
		CxExecutionContext cxContext = new CxExecutionContext();
		cxContext.setContext("MAPCONTEXT", mapContext);
		BusinessObject retBusObj = null;		  
		BusObj[] retBusObjArr = null;
		BusObj[] srcBusObjArr = null;
		srcBusObjArr = new BusObj[1];
		srcBusObjArr[0] =  new BusObj(srcBO);
		retBusObjArr = executeMap(currentMap, srcBusObjArr, cxContext);
		for (int i = 0; retBusObjArr != null && i < retBusObjArr.length; i++){
			if (retBusObjArr[i] == null)
				continue;
			retBusObj = retBusObjArr[i]._getContent();   
			if(retBusObj.isEmptyObject())  
			{
				retBusObj = null;
				continue;
			}
			else
			{
				break;
			}	
		}
	  	// With no usable result the message names the map, the source and the map's first
	  	// destination BO, with a blank connector name.
	  	if (retBusObj == null)
			throw new InterchangeExceptions(CxContext.msgs.generateMsg(16000, 6, 
				currentMap.getMapName(), 
				srcBO.getName(), 
				currentMap.getDestBOs()[0], 
				" "));
		String verb = retBusObj.getVerb();
	  
		if (verb == null || verb.equals(""))
			throw new VerbNotSetOnBusinessObject(CxContext.msgs.generateMsg(16024, 6,
				retBusObj.getName(), 
				currentMap.getMapName()));
		if (retBusObj != null)
			retBusObj.setLocale(mapContext.getLocale());
		return retBusObj;
	}
	/**
	 * This function clears the map entries associated with the collaboration port.
	 * @param collabName, portName It is the collaboration name followed by the port name attached with collaboration
	 */
	public static final void clearMapEntriesForCollab(String collabName, String portName)
	{
		// Removing a port that has no entry has no effect; the next registration for the port
		// starts from a new table.
		final String key = generateKey(collabName, portName);
		collabListWithMaps.remove(key);
	}
    /**
     * Pushes a status entry labelled NativeMap, whatever the map's kind, with the current time,
     * and makes the BO's flow context the current one in CxContext. A FlowExecContextException is
     * logged and not thrown, so mapping still goes ahead.
     */
    public static void addFlowExecStatusEntry(BusObj action, MapMetaData map )
	{
		try
		{
			FlowExecContext curContext = action.getFlowExecContext();
			String component_name = map.getMapName();
			long start_time = System.currentTimeMillis();
			FlowExecStatus curStatus = new FlowExecStatus(component_name, "NativeMap", start_time);
			curContext.addFlowExecStatusEntry(curStatus);
			CxContext.setFlowContext(curContext);
		}catch(FlowExecContextException e)
		{
			CxContext.log.logMsg(e.getExceptionObject());
		}
    }

	/**
	 * Pops the most recent status entry when there is one and makes the context current again; a
	 * null context or an empty stack leaves everything alone, and failures are only logged.
	 */
	public static void removeFlowExecStatusEntry(BusObj action)
	{
		try
		{
			FlowExecContext curContext = action.getFlowExecContext();
			if(curContext == null)
			{	return; }
			else if( !curContext.isFlowExecStatusStackEmpty() )
			{
				curContext.removeLastFlowExecStatusEntry();
				CxContext.setFlowContext(curContext);
			}
		}catch(FlowExecContextException e)
		{
			CxContext.log.logMsg(e.getExceptionObject());
		}
	}
}
