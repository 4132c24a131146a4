/*
 * Converts a business object into delimited text, runs it through a native mapping engine, and
 * rebuilds an object of the destination spec from the engine's text output. The constructor
 * resolves the source and destination specs from the map properties. map() builds the option
 * arrays with setupMercOpts, serializes the input with setupMapData, calls the native n_map, and
 * parses destData[0] with setupDestObject. Transaction objects go through doMapTran, which maps
 * the current values and the reference values separately through map() and pairs the two results.
 * Nested children are written and read with delimiters that swap between tilde and star, and
 * backslashes escape delimiters inside values.
 */
package PrineVel.Dtp;

import PrineVel.BusObjSpec;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxExecutionContext;
import PrineVel.CxObjectAttr;
import PrineVel.CxObjectBase;
import PrineVel.CxObjectContainer;
import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;
import PrineVel.Exceptions.CxXrefMapFailedException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Tracing.TraceObject;
import PrineVel.TransactionBusinessObject;

import Server.RepositoryServices.ReposMercMap;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class BusObjMapping
{
   public static final String copyrights = "Licensed Material - Property of " +
      "IBM IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights " +
      "Reserved. US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   //name of the dll to load
   private static final String DLL_NAME = "XRMapper";

   // Number of option elements set up by setupMercOpts
   private static final int MAP_OPTIONS_COUNT = 15;

   // option names
   private static final String SOURCE_BO_ATTRNAME = "SrcBO";
   /**
    * Each of these names is a key in slots 0 to 14 of the option arrays, in the order
    * setupMercOpts writes them, starting with MercMap in slot 0.
    */
   private static final String DEST_BO_ATTRNAME = "DestBO";
   private static final String MERCMAP_ATTRNAME = "MercMap";
   private static final String FIELD_DELIMITER_ATTRNAME = "FieldDelimiter";
   private static final String ROW_DELIMITER_ATTRNAME = "RowDelimiter";
   private static final String INPUT_OPT_ATTRNAME = "InputOpt";
   private static final String OUTPUT_OPT_ATTRNAME = "OutputOpt";
   private static final String TRACE_OPT_ATTRNAME = "TraceOpt";
   private static final String AUDIT_OPT_ATTRNAME = "AuditOpt";
   private static final String SRC_OVERRIDE_ATTRNAME = "SrcOverride";
   private static final String DEST_OVERRIDE_ATTRNAME = "DestOverride";
   private static final String ODBC_DATASRC_NAME_ATTRNAME = "ODBC_DataSourceName";
   private static final String ODBC_DATABASE_NAME_ATTRNAME = "ODBC_DatabaseName";
   private static final String ODBC_USERNAME_ATTRNAME = "ODBC_UserName";
   private static final String ODBC_PASSWROD_ATTRNAME = "ODBC_Password";

   // The following options are filled in by map() after the
   // call to setupMercOpts.
   private static final int CONTROL_ATTR_COUNT = 3;
   /**
    * Verb, Initiator and ThreadId go into slots 15, 16 and 17, the CONTROL_ATTR_COUNT slots after
    * the fixed options; map() writes them on each call.
    */
   private static final String VERB_ATTRNAME = "Verb";
   private static final String INITIATOR_ATTRNAME = "Initiator";
   /**
    * When the engine writes this text in a field, setupDestObject throws CxXrefMapFailedException
    * instead of storing a value.
    */
   private static final String XREF_MAP_FAILURE_STATUS = "XREF_FAILED";
   private static final String THREAD_ATTRNAME = "ThreadId";
   private static final String XREF_MAP_FAILURE_UNKNOWN_ATTR_NAME = "UNKNOWN_ATTRIBUTE";

   //if any of the disallowed literals are in the thread name, I filter them out
   private static final String DISALLOWED_LITERALS = "\\"+"/"+":"+"*"+"?"+"<"+">"+"\""+"|"+" ";

   //attribute value that is passed to the mapper as CxIgnore
   private static final String SAP_CXIGNORE = " ";

   //padding added to the stringified length of a BO
   private static final int MAP_PAD_SIZE = 128;

   //marker put in front of child business objects
   private static final String CXCHILD_MARKER = "CxChild";

   /**
    * Children use tilde or star as their field delimiter, swapping when the child name changes, so
    * a child's fields can be told apart from its parent's; a backslash escapes either delimiter or
    * itself inside values.
    */
   private static final String TILDE_DELIMITER = "~";
   private static final String STAR_DELIMITER  = "*";
   private static final String ESCAPE          = "\\";
   private               String name;                   // name of this map
   /**
    * Stays null when the execution context yields no map context; both traceEnabled methods then
    * return true and logMsg passes null as the connector name.
    */
   private               String connName = null;        // name of connector who owns this
                                                        // this map
   private               ReposMercMap mapProps;         // properties for this map
   private               BusObjSpec destSpec;           // destination BOSpec

   private               BusObjSpec srcSpec;            // source BO Spec
   /**
    * Read only in the constructor, to obtain connName.
    */
   private               MapExeContext mapCtx = null;   // MercMap Context from connector

   // load the Merc Lite mapping engine
   static {
	   // A load failure is only printed, so the class still loads; a later n_map call then throws
	   // UnsatisfiedLinkError, which map() logs before returning null.
	   try {
		   System.loadLibrary(DLL_NAME);
	   }
	   catch (UnsatisfiedLinkError mapLoadException) {
		   System.out.println("Unable to load " + DLL_NAME + ".dll!" + 
				   		mapLoadException.getMessage());
	   }
	}

   public BusObjMapping()
     {}

   /**
    * Resolves both specs through the spec directory and throws after logging if either is missing,
    * so a constructed instance has non-null srcSpec and destSpec.
    */
   public BusObjMapping(ReposMercMap connMapProps, CxExecutionContext context)
      throws BusObjSpecNameNotFoundException
   {
      mapProps = connMapProps;
      name = mapProps.getMapName();
      try {
      	// A missing MAPCONTEXT entry makes getConnName throw NullPointerException, which is caught
      	// so the map works without a connector name.
      	mapCtx = (MapExeContext) context.getContext("MAPCONTEXT");
      	connName = mapCtx.getConnName();
      } catch (NullPointerException npe) {
      	connName = null;
      }      
      String srcBSName = connMapProps.getSourceBusObj();
      srcSpec = CxContext.getSpecDir().find(srcBSName );

      if (srcSpec == null)
      {
         logMsg(CxContext.msgs.generateMsg(15005 /*CXMSG_BO_SPECIFY_HIER_SPEC*/,
            6, name, srcBSName, null));
         throw new BusObjSpecNameNotFoundException (
            CxContext.msgs.generateMsg(63 /*CXMSG_PRIV_BOSPEC_NOTFOUND*/,
                                       6,
                                       srcBSName ));
      }

      String destBSName = connMapProps.getDestBusObj();
      destSpec = CxContext.getSpecDir().find(destBSName);

      if (destSpec == null)
      {
         logMsg(CxContext.msgs.generateMsg(15005 /*CXMSG_BO_SPECIFY_HIER_SPEC*/,
            6, name, destBSName, null));
         throw new BusObjSpecNameNotFoundException (
            CxContext.msgs.generateMsg(63 /*CXMSG_PRIV_BOSPEC_NOTFOUND*/,
                                       6,
                                       destBSName ));
      }
   }

   /**
    * Returns the mapped destination object, or null when the engine call, its status or the
    * parsing of its output fails. Spec and attribute errors while building the input are thrown,
    * as is an XREF_FAILED result from the engine. whichBO is passed to the engine as the Initiator
    * option.
    */
   public BusinessObject map(BusinessObject fromBO, String whichBO)
      throws BusObjSpecNameNotFoundException, CxObjectNoSuchAttributeException
      , CxXrefMapFailedException
   {
      BusinessObject toBO = null;
      String [] destData = new String[2];
      StringBuffer mapData;
      String mapResult = null;
      int nRet = 0;
      final String FLD_DELIM = "~";
      String fldDelim = FLD_DELIM;

      // The initiator is compared case-insensitively with the literal CONSUME_FAILED.
      if (traceEnabled() && whichBO.equalsIgnoreCase("CONSUME_FAILED")) {
      	logMsg(CxContext.msgs.generateMsg(80265 /*CXT_LOGMSG_MAP_XREF_MAP_APP_CONTEXT_INFO*/, 
              							  5, this.name));
      }      	

      // doMapTran's two exception types are logged and rethrown with this map's spec names;
      // CxXrefMapFailedException passes through unchanged.
      if (fromBO instanceof TransactionBusinessObject )
      {
         try
         {
            return doMapTran(fromBO, whichBO );
         }
         catch (CxObjectNoSuchAttributeException noAttrEx)
         {
            logMsg(noAttrEx.getMessage() );
            throw
            new CxObjectNoSuchAttributeException(
               CxContext.msgs.generateMsg(
               15000 /*CXT_MAPPER_ENGINE_EXECUTION_EXC*/,
               6,
               "map()", srcSpec.toString(), destSpec.toString() ,
               noAttrEx.toString()
               ));
         }
         catch (BusObjSpecNameNotFoundException boSpecEx)
         {
            logMsg(boSpecEx.getMessage());
            throw  new BusObjSpecNameNotFoundException (
            CxContext.msgs.generateMsg(
               63 /*CXMSG_PRIV_BOSPEC_NOTFOUND*/,
               6,
               destSpec.getName() ));
         }
      }

      try // to create the destination BO
      {
         // The empty destination object is created before any engine work, so a missing
         // destination spec is reported before serialization; setupDestObject fills it later.
         toBO = new BusinessObject(destSpec.getName());
      }
      catch (BusObjSpecNameNotFoundException boSpecEx)
      {
         logMsg( boSpecEx.getMessage() );
         throw new BusObjSpecNameNotFoundException
            (CxContext.msgs.generateMsg
            (63 /*CXMSG_PRIV_BOSPEC_NOTFOUND*/,
            6, destSpec.getName() ));
      }

      // set up the map options
      String [][] mapOptions = setupMercOpts();
      // setupMercOpts returns arrays of 18 slots with slots 0 to 14 filled; slots 15 to 17 are
      // written below, replacing the pair setupMercOpts left in slot 15.
      String []  mapOptionName = mapOptions[0];
      String []  mapOptionValue = mapOptions[1];


      // add verb and initiator attributes
      mapOptionName[MAP_OPTIONS_COUNT]= VERB_ATTRNAME;
      mapOptionValue[MAP_OPTIONS_COUNT]= fromBO.getVerb();
      mapOptionName[MAP_OPTIONS_COUNT+1]= INITIATOR_ATTRNAME;
      mapOptionValue[MAP_OPTIONS_COUNT+1]= whichBO;

      // pass the thread name to the mapper
      mapOptionName[MAP_OPTIONS_COUNT+2]= THREAD_ATTRNAME;
      String threadName = Thread.currentThread().getName();
      StringBuffer newThreadName = new StringBuffer();

      //create a valid thread name by removing invalid chars
      char chars[] = threadName.toCharArray();
      // Drops each character found in DISALLOWED_LITERALS; a thread named pool-1 worker:2 is
      // passed as pool-1worker2.
      for (char ch : chars) {
	      if (!(DISALLOWED_LITERALS.indexOf(ch,0) != -1))
   		  	  newThreadName.append(ch);
      }
      mapOptionValue[MAP_OPTIONS_COUNT+2]= newThreadName.toString();

      try
      {
         // Serialization uses the source spec resolved at construction, with tilde as the
         // top-level delimiter.
         mapData = setupMapData(fldDelim, fromBO, srcSpec );
      }
      catch (CxObjectNoSuchAttributeException noSuchEx)
      {
         logMsg(CxContext.msgs.generateMsg(
         15006 /*CXT_MAPPER_ENGINE_MAPPING_EXC*/,
         6, this.name,fromBO.getName(), noSuchEx.toString()
         ));
         throw new CxObjectNoSuchAttributeException(CxContext.msgs.generateMsg(
            15000 /*CXT_MAPPER_ENGINE_EXECUTION_EXC*/,
            6,
            "map()", srcSpec.getName(), destSpec.toString(), noSuchEx.toString()
            ));
      }

      if (traceEnabled())
      {
         logMsg(CxContext.msgs.generateMsg(80266/*CXT_LOGMSG_MAP_ENGINE_INFO_CALL*/,
                      5, mapData.toString() ));
      }
      try
      {
         // n_map puts the engine's output text in destData[0]; destData[1] is not read here.
         nRet = n_map( mapOptionName, mapOptionValue, mapData.toString(), destData );
      }
      catch (NullPointerException npe)
      {
         // A null pointer raised from the native call is logged together with every option key and
         // value and a dump of the input object, and null is returned instead of an exception.
         logMsg(CxContext.msgs.generateMsg(
            15000 /*CXT_MAPPER_ENGINE_EXECUTION_EXC*/, 6,
            this.name, srcSpec.getName(), destSpec.getName(), npe.toString(), null));

         // Covers all 18 slots, including Verb, Initiator and ThreadId.
         for (int i = 0 ; i < mapOptionName.length; i++ )
            logMsg(CxContext.msgs.generateMsg(
               15001 /*CXMSG_INPUT_MAP_CALL_PRMTR_DUMP*/,
               6,
               mapOptionName[i] , mapOptionValue[i], null, null, null
               ));
         logMsg(CxContext.msgs.generateMsg(
            15002 /*CXMSG_INPUT_BO_DUMP_HDR*/, 6,
            null, null, null, null, null
            ));
         logMsg(fromBO.dump());
         return null;
      }
      catch( UnsatisfiedLinkError ule)
      {
         // Reached when the static library load failed; the input is dumped and null is returned.
         logMsg(CxContext.msgs.generateMsg(
            15000 /*CXT_MAPPER_ENGINE_EXECUTION_EXC*/, 6,
            this.name, srcSpec.getName(), destSpec.getName(), ule.toString(), null));
         logMsg(CxContext.msgs.generateMsg(
            15002 /*CXMSG_INPUT_BO_DUMP_HDR*/, 6,
            null, null, null, null, null
            ));
         logMsg(fromBO.dump());
         return null;
      }

      // Any non-zero engine status counts as failure and yields null without reading destData.
      if (nRet != 0)
      {
         logMsg(CxContext.msgs.generateMsg(
            15004 /*CXT_MAPPER_ENGINE_STATUS_FLTR*/,
            6, this.name,
            srcSpec.getName(),destSpec.getName(),mapResult + " " +Integer.toString(nRet)
            ,""));
         return null;
      }


      String toData = destData[0];

      if (traceEnabled())
      {
         logMsg(CxContext.msgs.generateMsg(80267/*CXT_LOGMSG_MAP_ENGINE_OUTPUT_DATA*/,
                      5 ));
         logMsg(CxContext.msgs.generateMsg(80268/*CXT_LOGMSG_MAP_ENGINE_OUT_DT_PRNT*/,
                      5, toData));
      }

      try
      {
         // The output is parsed with the same tilde used to build the input. The verb is copied
         // only after the attributes are set; the catches below turn parsing errors into a null
         // result, while CxXrefMapFailedException propagates to the caller.
         setupDestObject(fldDelim, toData, toBO,  whichBO);
         toBO.setVerb(fromBO.getVerb());
      }
      catch (CxObjectInvalidAttrException iae)
       {
          logMsg(CxContext.msgs.generateMsg(
                 15006 /*CXT_MAPPER_ENGINE_MAPPING_EXC*/,
                 6, this.name,
                 destSpec.getName(), iae.toString()));
          return null;
       }
      catch (BusObjSpecNameNotFoundException boNotFoundEx)
      {
         logMsg(CxContext.msgs.generateMsg(
         15005 /*CXMSG_BO_SPECIFY_HIER_SPEC*/,
         6, this.name, destSpec.getName(), boNotFoundEx.toString()));
         return null;
      }
      catch (BusObjInvalidVerbException verbEx)
      {
         logMsg(verbEx.getMessage());
         return null;
      }
   // The result is dumped only at trace level 5 or higher, or whenever connName is null.
   if (traceEnabled(5) && nRet == 0)
    {
         logMsg(CxContext.msgs.generateMsg(
            15003/*CXMSG_RESULT_BO_DUMP_HDR*/, 5,
            null, null, null, null, null));
         logMsg(toBO.dump());
      }

      return toBO;
   }

   /**
    * Copies the transaction's current values into one plain object and its reference values into
    * another, maps each through map() with the same initiator, and combines the results in a new
    * TransactionBusinessObject. A null from either mapping, or an InterchangeExceptions while
    * copying or combining, gives null; spec and attribute errors are logged and rethrown with the
    * source object's name.
    */
   public BusinessObject doMapTran(BusinessObject fromBO, String whichBO)
      throws BusObjSpecNameNotFoundException, CxObjectNoSuchAttributeException
      , CxXrefMapFailedException
   {

      Object[] attrVals = null;
      BusinessObject toBO1 = null;
      BusinessObject toBO2 = null;
      BusinessObject toBO = null;     // the BO to return
      BusinessObject firstBO = null;  // first tran. BO entry
      BusinessObject secondBO = null; // second tran. BO entry

      // The array is sized from the object's spec so getAttrValues can fill one entry per
      // attribute.
      attrVals = new Object[fromBO.getSpecFor().getAttributeCount()];
      try
      {
         fromBO.getAttrValues(attrVals);
         // firstBO is created with new BusinessObject, so it is not a TransactionBusinessObject
         // and map() takes its plain path instead of calling back into doMapTran.
         firstBO = new BusinessObject( fromBO.getName() , attrVals );
         firstBO.setVerb(fromBO.getVerb());
      }
      catch (InterchangeExceptions e )
      {
         logMsg(e.getMessage());
         return null;
      }
      // map first BO

      try
      {
         toBO1 = map(firstBO, whichBO );
      }
      catch (BusObjSpecNameNotFoundException boSpecEx)
      {
         logMsg(CxContext.msgs.generateMsg(15005 /*CXMSG_BO_SPECIFY_HIER_SPEC*/,
                         6, name, fromBO.getName(), null));
         throw new BusObjSpecNameNotFoundException (
            CxContext.msgs.generateMsg(63 /*CXMSG_PRIV_BOSPEC_NOTFOUND*/,
                                       6,
                                       fromBO.getName() ));
      }
      catch (CxObjectNoSuchAttributeException noSuchAttrEx)
      {
         logMsg(CxContext.msgs.generateMsg(15006 /*CXT_MAPPER_ENGINE_MAPPING_EXC*/,
                                           6, name,
                                           fromBO.getName(), noSuchAttrEx.toString()));
         throw  new CxObjectNoSuchAttributeException
            (CxContext.msgs.generateMsg(
               15000/*CXT_MAPPER_ENGINE_EXECUTION_EXC*/,
               6,
               "map()", srcSpec.toString(), destSpec.toString() ,
               noSuchAttrEx.toString()
               ));
      }
      // Returning here means the reference copy is built and mapped only after the first mapping
      // succeeds.
      if (toBO1 == null)
         return null;

      // build the second BO from the reference values, with the
      // verb of the original BO
      attrVals = new Object[fromBO.getSpecFor().getAttributeCount()];
      try
      {
         ((TransactionBusinessObject)fromBO).getRefAttrValues(attrVals);
         // The second object holds the transaction's reference values but carries the verb of the
         // transaction itself.
         secondBO = new BusinessObject( fromBO.getName() , attrVals );
         secondBO.setVerb(fromBO.getVerb());
      }
      catch (InterchangeExceptions e )
      {
         logMsg(e.getMessage());
         return null;
      }

      // map second BO
      try
      {
         toBO2 = map(secondBO ,whichBO );
      }
      catch (BusObjSpecNameNotFoundException boSpecEx)
      {
         logMsg(CxContext.msgs.generateMsg(15005 /*CXMSG_BO_SPECIFY_HIER_SPEC*/,
            6, name, fromBO.getName(), null));
         throw new BusObjSpecNameNotFoundException
             (CxContext.msgs.generateMsg(63 /*CXMSG_PRIV_BOSPEC_NOTFOUND*/,
                                       6,
                                       fromBO.getName() ));
      }
      catch (CxObjectNoSuchAttributeException noSuchAttrEx)
      {
         logMsg(CxContext.msgs.generateMsg(15006 /*CXT_MAPPER_ENGINE_MAPPING_EXC*/,
                                           6, name,
                                           fromBO.getName(), noSuchAttrEx.toString()));
         throw  new CxObjectNoSuchAttributeException
            (CxContext.msgs.generateMsg(
               15000/*CXT_MAPPER_ENGINE_EXECUTION_EXC*/,
               6,
               "map()", srcSpec.toString(), destSpec.toString() ,
               noSuchAttrEx.toString()
               ));
      }
      if (toBO2 == null)
         return null;

      try
      {
         // The mapped current values come first and the mapped reference values second.
         toBO = new TransactionBusinessObject( toBO1, toBO2);
      }
      catch (InterchangeExceptions e )
      {
         logMsg(e.getMessage());
         return null;
      }

      return toBO;
   }

   // setupMercOpts -- put a set of settings into a pair of string arrays
   // to be passed to the mapping engine. The first array contains the
   // option keys (e.g. "InputOpt") and the second contains the
   // associated values. The last control slots are filled in by map().
   private String[][] setupMercOpts()
   {
      // Sized MAP_OPTIONS_COUNT + CONTROL_ATTR_COUNT = 15 + 3 = 18; apos reaches 15 after the
      // fifteen fixed options.
      String[][] options = new String[2][];
      String[] value = new String[MAP_OPTIONS_COUNT+CONTROL_ATTR_COUNT];
      String[] key   = new String[MAP_OPTIONS_COUNT+CONTROL_ATTR_COUNT];

      options[0] = key; options[1] = value;

      String pathToMercMap = "";
      
      // The path to the mapping file is either a file name under
      // user.home + "/Maps" or an explicit complete path
      int apos = 0;
      key[apos]        = MERCMAP_ATTRNAME;  // key

      pathToMercMap = mapProps.getPathToMercMap();
      String homeDir = System.getProperty("user.home");
      String stSeprt = System.getProperty("file.separator");

      // Only the platform separator is searched: with user.home /home/u, the value orders.map
      // becomes /home/u/Maps/orders.map, while x/orders.map on a platform using / is sent
      // unchanged.
      if (pathToMercMap.indexOf(stSeprt,0) == -1) {
      	value[apos++]  = homeDir + stSeprt + "Maps"
          				+ stSeprt + pathToMercMap;
      }
      else 
      {
      	value[apos++]  = pathToMercMap;
      }

      key[apos]        = SOURCE_BO_ATTRNAME;
      value[apos++]    = mapProps.getSourceBusObj();

      key[apos]        = DEST_BO_ATTRNAME;
      // This slot is filled with the destination BO name.
      value[apos++]    = mapProps.getDestBusObj();

      key[apos]        = FIELD_DELIMITER_ATTRNAME;
      // Fixed to tilde, matching the FLD_DELIM that map() serializes and parses with.
      value[apos++]    = TILDE_DELIMITER;

      key[apos]        = ROW_DELIMITER_ATTRNAME;
      // RowDelimiter is sent as an empty string; ODBC_DatabaseName below is also empty.
      value[apos++]    = "";

      key[apos]        = INPUT_OPT_ATTRNAME;
      value[apos++]    = mapProps.getInputOpt();

      key[apos]        = OUTPUT_OPT_ATTRNAME;
      value[apos++]    = mapProps.getOutputOpt();

      key[apos]        = TRACE_OPT_ATTRNAME;
      value[apos++]    = mapProps.getTraceOpt();

      key[apos]        = AUDIT_OPT_ATTRNAME;
      value[apos++]    = mapProps.getAuditOpt();

      key[apos]        = SRC_OVERRIDE_ATTRNAME;
      value[apos++]    = mapProps.getSrcOverride();

      key[apos]        = DEST_OVERRIDE_ATTRNAME;
      value[apos++]    = mapProps.getDestOverride();

      key[apos]        = ODBC_DATASRC_NAME_ATTRNAME;
      value[apos++]    = mapProps.getODBCDataSrc();

      key[apos]        = ODBC_DATABASE_NAME_ATTRNAME;
      value[apos++]    = "";

      key[apos]        = ODBC_USERNAME_ATTRNAME;
      value[apos++]    = mapProps.getODBCUserName();

      key[apos]        = ODBC_PASSWROD_ATTRNAME;
      value[apos++]    = mapProps.getODBCPasswd();

      // apos is 15 here, so this pair lands in slot 15, which map() overwrites with the Verb key
      // and the object's verb.
      key[apos]        = VERB_ATTRNAME;
      value[apos]      = INITIATOR_ATTRNAME; 

      return options;
   }

   // n_map() runs the mapping engine.
   //    mapOptionName    options key list
   //    mapOptionValue   options value list
   //    bufIn_in         input data to be translated
   //    destData         receives the translated data in destData[0]
   // A non-zero return value means the mapping failed.
   private native int n_map(String[] mapOptionName, String[] mapOptionValue, 
   			String bufIn_in, String[] destData )
    throws NullPointerException ;

   /**
    * The initial capacity is the object's stringified length plus MAP_PAD_SIZE; it only sizes the
    * buffer, which grows as needed.
    */
   private StringBuffer setupMapData(String fldDelim, 
   		BusinessObject fromBO, BusObjSpec srcSBSpec)
   		throws CxObjectNoSuchAttributeException
   {
      StringBuffer sb = new StringBuffer(fromBO.getStringifiedLength() + MAP_PAD_SIZE);
      setupMapData(fldDelim, fromBO, srcSBSpec, sb);
      return sb;
   }

   /**
    * Appends fromBO to buf recursively: each simple attribute becomes one field ending in
    * fldDelim, and each child becomes the CxChild marker, the child's own fields ending in the
    * child's delimiter, then fldDelim. Attributes are read by index from fromBO and described by
    * the same index in srcSBSpec, so the two must line up.
    */
   private void setupMapData(String fldDelim, BusinessObject fromBO, 
   		BusObjSpec srcSBSpec, StringBuffer buf)
      throws CxObjectNoSuchAttributeException
   {
      Object attrVal = null;
      CxObjectAttr attrSpec = null;
      String rowDelim = fldDelim;
      String lastBOName = fromBO.getName();
      String containerBOName = fromBO.getName();
      String toFldDelim = null;  // the delimiter used by the previous
                                 // child BO

      for (int i = 0; i < fromBO.getAttrCount(); i++)
      {
         attrVal = fromBO.getAttrValue(i);
    	 try {
    	 	// A missing index means fromBO has more attributes than the spec; the count and index
    	 	// are logged and CxObjectNoSuchAttributeException is thrown.
    	 	attrSpec = srcSBSpec.getAttribute(i);
    	} catch (CxObjectNoSuchAttributeException noSuchEx) {
    		//The number of attributes in the supplied business object does not match 
    		//the expected number of attributes.
    		logMsg(CxContext.msgs.generateMsg(15007 /*CXT_MAPPER_ENGINE_MAPPING_ATTR_COUNT_EXC*/,
            6, this.name,
            fromBO.getName(),
            Integer.toString(fromBO.getAttrCount()), 
            Integer.toString(i)));
         throw new CxObjectNoSuchAttributeException (
            CxContext.msgs.generateMsg(56 /*CXMSG_PRIV_INVALID_ATTR*/,
                                       6, Integer.toString(i),
                                       srcSBSpec.getName()));
    	}

         // Type number 0 marks a child object; every other type is written as text.
         if (attrSpec.getTypeNum() != 0)   // not a child business object
         {
            // Null and a single space both become CxIgnore and the blank value becomes CxBlank, so
            // setupDestObject can leave the first unset and restore the second.
            if (attrVal == null)
               buf.append("CxIgnore");
            else if (attrVal.equals(CxObjectBase.getBLANK_VALUE()))
               buf.append("CxBlank");
            else if (!(attrVal.equals(SAP_CXIGNORE)))
            {
               // escape delimiters and escape characters in the value
               String value = attrVal.toString();
               int len = value.length();
               int pos = 0;
               while (pos < len) {
                  // For example, the value a~b*c is written as a\~b\*c, so neither delimiter ends
                  // the field early.
                  if (value.charAt(pos) == TILDE_DELIMITER.charAt(0)
                        || value.charAt(pos) == STAR_DELIMITER.charAt(0)
                        || value.charAt(pos) == ESCAPE.charAt(0))
                     buf.append(ESCAPE);
                  buf.append(value.charAt(pos++));
               }
            }
            else
               buf.append("CxIgnore");
            // Every field ends with the delimiter, markers included; a top-level object with
            // values x and y gives x~y~.
            buf.append(fldDelim);
            continue;
         }

         // A cardinality other than 1 means the value is a CxObjectContainer of children.
         if (!attrSpec.getCardinality().equals("1"))
         {
            CxObjectContainer objCont = null;
            // A null container is replaced by one holding a single default child of the
            // attribute's type and version, so the engine still receives one child entry.
            if (attrVal == null)
            {
                //create and add a default BO for use by the mapper.
                BusinessObject bo = null;
                try {
                   bo = new BusinessObject( attrSpec.getTypeName(), attrSpec.getBOVersion());
                } catch (BusObjSpecNameNotFoundException boSpNF) {}

                objCont = new CxObjectContainer(bo.getSpecFor());
                try {
                   objCont.insertObject(bo);
                } catch(CxObjectInvalidAttrException caught){}
            } else {
                objCont = (CxObjectContainer)attrVal;
            }

            // children with the same name as the previous child keep its
            // delimiter, otherwise the delimiter is switched
            toFldDelim = fldDelim;
            // Each child is written as CxChild, its fields, and then the parent's fldDelim.
            int size = objCont.getObjectCount();
            for (int j = 0; j < size; j++)
            {
               buf.append(CXCHILD_MARKER);
               BusinessObject childBO = (BusinessObject)objCont.getObject(j);
               String currentBOName = childBO.getName();
               // A child whose name matches the previous one reuses that child's delimiter;
               // otherwise the delimiter swaps. For an Order written with tilde holding two Item
               // children, the first Item swaps to star and the second reuses star, giving
               // CxChildv1*v2*~CxChildw1*w2*~.
               if (currentBOName.equals(lastBOName))
                  rowDelim = toFldDelim;
               else if (rowDelim.equals(TILDE_DELIMITER))
                  rowDelim = STAR_DELIMITER;
               else if (rowDelim.equals(STAR_DELIMITER))
                  rowDelim = TILDE_DELIMITER;
               setupMapData( rowDelim , childBO, 
                 (BusObjSpec) childBO.getSpecFor(), buf );
               // Remembered so the next sibling with the same name keeps the same delimiter.
               lastBOName = currentBOName;
               toFldDelim = rowDelim;
               buf.append(fldDelim);
            }
         }
         else
         {
            // The same delimiter rule applies; lastBOName is reset after each attribute, so here
            // it is compared with the containing object's name.
            toFldDelim = fldDelim;
            buf.append(CXCHILD_MARKER);
            // A null single child is replaced by a default object of the attribute's type and
            // version, so the engine receives its fields.
            if (attrVal == null)
            {
               try {
                  attrVal = new BusinessObject( attrSpec.getTypeName(), attrSpec.getBOVersion());
               } catch (BusObjSpecNameNotFoundException boSpNF) {}
            }
            BusinessObject childBO = (BusinessObject) attrVal;
            if (childBO.getName().equals(lastBOName))
               rowDelim = toFldDelim;
            else if (rowDelim.equals(TILDE_DELIMITER))
               rowDelim = STAR_DELIMITER;
            else if (rowDelim.equals(STAR_DELIMITER))
               rowDelim = TILDE_DELIMITER;
            setupMapData( rowDelim , childBO, 
                   (BusObjSpec) childBO.getSpecFor(), buf );
            buf.append(fldDelim);
         }
         // Reset so the next child attribute starts again from the container's name and delimiter;
         // setupDestObject makes the same reset when reading.
         lastBOName = containerBOName ;
         rowDelim = fldDelim;
      }
   }

   // setupDestObject -- set the attribute values of a BusinessObject in
   // the destination spec from the data returned by the mapper.
   // Returns the number of characters of the data that were used.
   public int setupDestObject(String fldDelim, String bufOut_in, BusinessObject buObj_io,String whichBO) throws 
   		BusObjSpecNameNotFoundException ,CxObjectInvalidAttrException,
      							CxXrefMapFailedException
   {
      BusObjSpec spec = (BusObjSpec) buObj_io.getSpecFor();
        // idx counts the characters consumed from bufOut_in; the return value tells a parent where
        // this object's text ended.
        int idx = 0;        // current position in bufOut_in
        String token;       // current token.
        String boName = buObj_io.getName();
        String lastBOName = buObj_io.getName();   // name of the previous child BO
        StringBuffer str = null;
        boolean isEsc = false;
        boolean isChild = false;   // collecting a value split at escaped delimiters
        CxObjectAttr attrSpec;
        String mabData = null;

        int size = spec.getAttributeCount();
        // StringTokenizer skips empty tokens, so two adjacent delimiters produce no token between
        // them; the escape handling below checks the raw buffer for that case.
        StringTokenizer tokenizer = new StringTokenizer(bufOut_in, fldDelim);
        try {
              int i = 0;
              // Stops after the destination spec's attribute count even if text remains, which
              // lets a child stop at the end of its own fields.
              while (tokenizer.hasMoreElements() && i < size) {
                 try {
                    token = tokenizer.nextToken();
                 } catch (NoSuchElementException e) {
                 	//The number of attributes in the map is less than the number of
                 	//attributes for the destination object.
                 	 logMsg(CxContext.msgs.generateMsg(15009 /*CXT_MAPPER_ENGINE_MAPPING_DEST_ATTR_COUNT_EXC */,
                          6, this.name,
                          buObj_io.getName(),
                          Integer.toString(buObj_io.getAttrCount()), 
                          Integer.toString(i)));
				     throw new CxObjectInvalidAttrException(CxContext.msgs.generateMsg(
				            15000 /*CXT_MAPPER_ENGINE_EXECUTION_EXC*/,
				            6,
				            "BusObjMapping", srcSpec.getName(), destSpec.getName(),
				            "The number of attributes in the map is less than " +
				            "the number of attributes for the destination object."));
                 }
                  // Checked before any other reading of the token; the exception is not caught in
                  // this method and ends the whole parse.
                  if (token.equals(XREF_MAP_FAILURE_STATUS))
                  {
                  	//The status returned was XREF_FAILED, which indicates
                  	//an XREF map failure has occurred for object [value]
                  	throw new CxXrefMapFailedException (
                        CxContext.msgs.generateMsg(14033, 6, 
                        this.name, whichBO, buObj_io.getName()));
                  }
                  // The attribute keeps the value it was created with; idx still advances past the
                  // marker and its delimiter.
                  if (token.equals("CxIgnore")) {
                  	idx += "CxIgnore".length() + fldDelim.length();
                  	i++;
					continue;
                  }

                 try {
                  if (token.equals("CxBlank")) {
                     buObj_io.setAttrValue(i++, CxObjectBase.getBLANK_VALUE());
                     idx += "CxBlank".length() + fldDelim.length();
                     continue;
                  }

                  attrSpec = spec.getAttribute(i);
                  switch (attrSpec.getTypeNum())
                  {
               	    // A child field starts with CxChild; the loop reads consecutive children, each
               	    // through a recursive call on the text after the marker.
               	    case 0:   // child business object
                        BusinessObject childBO;
                        String childDelim = fldDelim;
                        String prevDelim = fldDelim;

                        while ( token.startsWith(CXCHILD_MARKER)) {
                        	childBO = new BusinessObject(attrSpec.getTypeName());

                        	int subIdx = 0;
                            String childBOName = childBO.getName();
                            idx += CXCHILD_MARKER.length();

                            mabData = bufOut_in.substring(idx);
                            // Same rule as setupMapData: an unchanged child name reuses the last
                            // delimiter, otherwise tilde and star swap, so the reader picks the
                            // delimiter the writer used.
                            if (childBOName.equals(lastBOName)) {
                                 childDelim = prevDelim;
                            } else if (childDelim.equals(TILDE_DELIMITER)) {
                                 childDelim = STAR_DELIMITER;
                            } else if (childDelim.equals(STAR_DELIMITER)) {
                                 childDelim = TILDE_DELIMITER;
                            }

                            // The child reads only its own fields, which end in childDelim, and
                            // returns how many characters they took.
                            subIdx = setupDestObject(childDelim, mabData, childBO, whichBO);

                            // A child left empty is not stored.
                            if (!childBO.isEmptyObject()) {
                                buObj_io.setAttrValue(i, childBO);
                            }
                            lastBOName = childBOName;
                            prevDelim = childDelim;
                            // Skips the child's text and the parent delimiter after it. With
                            // CxChildv1*v2*~CxChildw1*w2*~ at the start, idx goes to 7 after the
                            // marker, then 7 + 6 + 1 = 14, the start of the second marker.
                            idx += subIdx + fldDelim.length();

                            mabData = bufOut_in.substring(idx);
                            tokenizer = new StringTokenizer(mabData,childDelim);
                            // Holds the whole remainder so the while test sees whether another
                            // child marker follows at once.
                            token = mabData;
                        }
                        i++;
                        lastBOName = boName;
                        childDelim = fldDelim;
                        // The remainder after the last child is tokenized again with this object's
                        // delimiter, so parsing resumes at the next attribute.
                        tokenizer = new StringTokenizer(token, childDelim);
                        continue;
                    // Types 1 to 4 are stored as the raw token; escapes are not removed.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        buObj_io.setAttrValue(i++, token);
                        idx+=token.length()+fldDelim.length();
                         continue;
                    // Types 5 to 7 may contain escaped delimiters, so one value can span several
                    // tokens; str collects the pieces while isChild is true.
                    case 5:
                    case 6:
                    case 7:
                    	 if (token.endsWith(ESCAPE)) {
							int pos = token.length();
							int esccount = 0;
							while (pos > 0) {
								pos--;
								if (token.charAt(pos) != '\\')
									break;
								esccount++;
							}
							// An odd run of trailing backslashes means the delimiter the tokenizer
							// split on was escaped. The token a\ has one, so the value continues;
							// a\\ has two, so the value ends with a literal backslash.
							isEsc = (esccount % 2) == 1;

							if (!isChild && !isEsc) {
								idx += token.length() + fldDelim.length();
								buObj_io.setAttrValue(i++, stripMapEscape(token));
								continue;
							}
							if (isChild && !isEsc) {
								idx += token.length() + fldDelim.length();
								str.append(token);
								buObj_io.setAttrValue(i++, stripMapEscape(str.toString()));
								isChild = false;
								continue;
							}
							// an escaped delimiter belongs to the value, so the
							// following tokens are collected into it
							if (!isChild) {
								// For example, a~b arrives as a\~b~ and is tokenized as a\ and b;
								// a\ and the delimiter are kept here, and the next token b
								// completes the value, which stripMapEscape turns into a~b.
								str = new StringBuffer();
								isChild = true;
							}
							str.append(token);
							str.append(fldDelim);
							idx += token.length() + fldDelim.length();
							String substr =
								bufOut_in.substring(idx, idx + 1);
							// When an escaped delimiter ends the value, as a\~~ does for a~, the
							// tokenizer merges the two tildes, so the next raw character is
							// checked and the value is finished here.
							if (substr.equals(fldDelim)) {
								String modifiedName = stripMapEscape(str.toString());
								buObj_io.setAttrValue(i++, modifiedName);
								idx += fldDelim.length();
								isChild = false; //end of accumulation loop
							}
							continue;
						}

						// A token with no trailing backslash completes a value being collected.
						if (isChild) {
							str.append(token);
							buObj_io.setAttrValue(i++, stripMapEscape(str.toString()));
							isChild = false;
							idx += token.length() + fldDelim.length();
							continue;
						}
						buObj_io.setAttrValue(i++, stripMapEscape(token));
						idx += token.length() + fldDelim.length();
                         continue;
                    default:
                         continue;
                  } //end of switch stmt
                 }  catch (CxObjectNoSuchAttributeException ex){
                     // A failed spec lookup is reported as CxObjectInvalidAttrException, which the
                     // outer catch logs.
                     throw new CxObjectInvalidAttrException(ex.getExceptionObject());
                 }
             }
         } catch( CxObjectInvalidAttrException iae ) {
                    // Nested calls each log this on the way out, since the exception passes
                    // through every level's outer catch before being rethrown.
                    logMsg(CxContext.msgs.generateMsg( 53 /*CXMSG_PRIV_WRONG_ATTR*/,
                                                       7, spec.getName() ));
                    throw iae;
         }

      // setupMapData later sizes its buffer from this length; the return value lets a parent skip
      // this object's text.
      buObj_io.setStringifiedLength( idx+MAP_PAD_SIZE );
      return idx ;
      }
 
   // removes the escape character in front of delimiters and escape characters
   private String stripMapEscape( String token) { 
      // For example, a\~b\*c\\d\ becomes a~b*c\d\, keeping the final lone backslash.
      StringBuffer str = new StringBuffer();
 
      int pos = 0;
      int len = token.length();
      while( pos < len ) {
         // A backslash is dropped only before a tilde, star or backslash. A backslash at the very
         // end of the token is kept.
         if ((token.charAt(pos) == '\\')  && (pos + 1 < len) &&
         		( (token.charAt(pos+1) == '~') || (token.charAt(pos+1) == '*') 
         			|| (token.charAt(pos+1)=='\\') )) {
            pos++;
         }
         str.append(token.charAt(pos++));
      } 
      
      token = null;
      String result = 	str.toString();
      str = null;       
      return result;
   }

   public String getName()
   {
      return name;
   }

   /**
    * The name is used in log messages only; setupMercOpts takes the map file from mapProps.
    */
   public void setName(String name)
   {
      this.name = name;
   }
   
    /**
     * Without a connector name tracing counts as enabled; otherwise the connector's trace object
     * decides.
     */
    public boolean traceEnabled() {
    	if (connName == null) return true;
    	TraceObject tobj = CxContext.trace.getMyTraceObject(
    		connName, "ConnectorController");
        return tobj.isEnabled();
    }
    /**
     * Needs tracing enabled and a trace level of at least level, unless connName is null.
     */
    public boolean traceEnabled(int level) {
        boolean answer = false;
    	if (connName == null) return true;
    	TraceObject tobj = CxContext.trace.getMyTraceObject(
    		connName, "ConnectorController");
        if (tobj.getLevel() >= level && tobj.isEnabled()) {
       		   answer = true;
        }
    	return answer;
    }
    	
    /**
     * Both overloads log at level 2 under connName, which may be null.
     */
    private void logMsg(CxExceptionObject exObj){
      CxContext.log.logMsg(2, connName, exObj);
   }

   private void logMsg(String msg){
      CxContext.log.logMsg(2, connName, msg);
   }
}
