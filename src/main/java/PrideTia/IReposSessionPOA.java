/*
 * Receives CORBA requests for the IDL:PrideTia/IReposSession:1.0 interface, turns each into a call
 * on a Java method, and sends back either the result or a declared exception. The ORB passes an
 * operation name to the instance _invoke. A static table maps that name to a group and an index.
 * The static _invoke then reads the arguments from the request stream in wire order, calls the
 * matching method on an IReposSessionOperations target, and writes a normal or exception reply
 * through the ResponseHandler. The operations stay abstract, so a concrete subclass supplies the
 * behaviour, and _this narrows the servant's reference to the typed IReposSession interface.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses must implement every abstract operation. This class supplies only the request
 * demultiplexing, the argument and result marshalling, and the interface id the POA reports for
 * the servant.
 */
public abstract class IReposSessionPOA extends Servant
    implements InvokeHandler, IReposSessionOperations
{


 // override of _this to give narrowed object
 public IReposSession _this()
 {
   // _this_object() yields the generic CORBA reference for the object this servant incarnates,
   // found through the servant's POA context. The helper narrows it to IReposSession so callers
   // get the typed operation methods instead of a bare org.omg.CORBA.Object.
   return IReposSessionHelper.narrow(super._this_object());
 }

 /**
  * Variant that takes an ORB, for a servant that is not yet tied to one. The base class uses the
  * given ORB to connect the servant before building the reference, which is then narrowed the same
  * way as above.
  */
 public IReposSession _this(ORB orb)
 {
   return IReposSessionHelper.narrow(super._this_object(orb));
 }


  /**
   * The POA and object id are ignored, so every object this servant incarnates reports the same
   * single interface id. The default Servant._is_a checks a requested id against this list.
   */
  public String[] _all_interfaces (POA poa, byte[] $objectId)
  {
    return __ids;
  }

  /**
   * This single repository id must match the id that clients and the IReposSessionHelper use for
   * IReposSession. Otherwise an is_a check against this servant's reference fails and narrowing on
   * the client side is refused.
   */
  private static String[] __ids = {
    "IDL:PrideTia/IReposSession:1.0"};

  // operation name -> { dispatch group, operation index }
  private static Dictionary _methods = new Hashtable ();
  /**
   * Runs once when the class loads, before any request can reach _invoke, so the table is complete
   * by the first lookup and only read afterwards. Each key is the exact, case-sensitive operation
   * name as it arrives on the wire. The second number in each value must equal the case label that
   * handles that operation in the static _invoke.
   */
  static
  {
    // Group 0 is the only group used, and the second number runs from 0 to 95. For example, a
    // request named IsaveRel looks up {0, 8}, passes the group switch as 0, and runs case 8, which
    // reads a relationship definition and a boolean.
    _methods.put ("IsubscribeUpdate", new int[] {0, 0});
    _methods.put ("IunSubscribeUpdate", new int[] {0, 1});
    _methods.put ("IsaveBO", new int[] {0, 2});
    _methods.put ("IsaveCollab", new int[] {0, 3});
    _methods.put ("IsaveConn", new int[] {0, 4});
    _methods.put ("IsaveMap", new int[] {0, 5});
    _methods.put ("IsaveMapProperties", new int[] {0, 6});
    _methods.put ("IsavePrj", new int[] {0, 7});
    _methods.put ("IsaveRel", new int[] {0, 8});
    _methods.put ("IsaveTemplate", new int[] {0, 9});
    _methods.put ("IcompileTemplate", new int[] {0, 10});
    _methods.put ("IcompileMap", new int[] {0, 11});
    // InotifyDropRepository has index 12, and its case takes no arguments at all. Its entry still
    // has to be present, because a name missing from this table is rejected before any case runs.
    _methods.put ("InotifyDropRepository", new int[] {0, 12});
    _methods.put ("Iopen", new int[] {0, 13});
    _methods.put ("Iclose", new int[] {0, 14});
    _methods.put ("IgetRepositoryVersion", new int[] {0, 15});
    _methods.put ("IcreateProject", new int[] {0, 16});
    _methods.put ("IgetProject", new int[] {0, 17});
    _methods.put ("IdeleteProject", new int[] {0, 18});
    _methods.put ("IgetAllProjectNames", new int[] {0, 19});
    _methods.put ("IgetCollaborationTemplateInfo", new int[] {0, 20});
    _methods.put ("IgetTemplateInfo", new int[] {0, 21});
    _methods.put ("IgetAllCollaborationDescriptions", new int[] {0, 22});
    _methods.put ("IcreateCollaborationTemplate", new int[] {0, 23});
    _methods.put ("IgetCollaborationTemplate", new int[] {0, 24});
    _methods.put ("IdeleteCollaborationTemplate", new int[] {0, 25});
    _methods.put ("IdeleteCollaborationTemplateClmOption", new int[] {0, 26});
    _methods.put ("IgetAllCollaborationTemplates", new int[] {0, 27});
    _methods.put ("IgetCollaborationTemplates", new int[] {0, 28});
    _methods.put ("IcreateCollaboration", new int[] {0, 29});
    _methods.put ("IgetCollaboration", new int[] {0, 30});
    _methods.put ("IdeleteCollaboration", new int[] {0, 31});
    _methods.put ("IgetAllCollaborations", new int[] {0, 32});
    _methods.put ("IcreateEmptyBusObjSpec", new int[] {0, 33});
    _methods.put ("IaddBusObjSpec", new int[] {0, 34});
    _methods.put ("IdeleteBusObjSpec", new int[] {0, 35});
    _methods.put ("IdeleteBusObjSpecWithRefs", new int[] {0, 36});
    _methods.put ("IdeleteBusObjSpecNoDirUpdate", new int[] {0, 37});
    _methods.put ("IgetBusObjSpec", new int[] {0, 38});
    _methods.put ("IgetAllBusObjSpecs", new int[] {0, 39});
    _methods.put ("IisSpecialBusObjSpec", new int[] {0, 40});
    _methods.put ("IcreateConnector", new int[] {0, 41});
    _methods.put ("IgetConnector", new int[] {0, 42});
    _methods.put ("IdeleteConnector", new int[] {0, 43});
    _methods.put ("IgetAllConnectors", new int[] {0, 44});
    _methods.put ("IgetDefaultConnectorResources", new int[] {0, 45});
    _methods.put ("IcreateNativeMapDefinition", new int[] {0, 46});
    _methods.put ("IcreateEmptyNativeMapDefinition", new int[] {0, 47});
    _methods.put ("IgetNativeMapDefinition", new int[] {0, 48});
    _methods.put ("IgetNativeMapDescription", new int[] {0, 49});
    _methods.put ("IgetNativeMapDescriptions", new int[] {0, 50});
    _methods.put ("IdeleteNativeMap", new int[] {0, 51});
    _methods.put ("IcreateMercatorMapDefinition", new int[] {0, 52});
    _methods.put ("IgetMercatorMapDefinition", new int[] {0, 53});
    _methods.put ("IcreateEmptyMercatorMapDefinition", new int[] {0, 54});
    _methods.put ("IgetBaseMercatorMapDefinition", new int[] {0, 55});
    _methods.put ("IgetMercatorMapDescription", new int[] {0, 56});
    _methods.put ("IgetMercatorMapDescriptions", new int[] {0, 57});
    _methods.put ("IdeleteMercatorMap", new int[] {0, 58});
    _methods.put ("IgetMercBaseMapName", new int[] {0, 59});
    _methods.put ("IcreateEmptyRelationshipDefinition", new int[] {0, 60});
    _methods.put ("IcreateRelationshipDefinition", new int[] {0, 61});
    _methods.put ("IgetRelationshipDefinition", new int[] {0, 62});
    _methods.put ("IgetRelationshipDefinitionDescription", new int[] {0, 63});
    _methods.put ("IgetRelationshipDefinitionState", new int[] {0, 64});
    _methods.put ("IgetRelationshipDefinitionDescriptions", new int[] {0, 65});
    _methods.put ("IdeleteRelationshipDefinition", new int[] {0, 66});
    _methods.put ("IgetRelationshipDefinitionGlobalDefaults", new int[] {0, 67});
    _methods.put ("IgetExistingRelationshipGlobalDefaults", new int[] {0, 68});
    _methods.put ("IcreateUser", new int[] {0, 69});
    _methods.put ("IdeleteUser", new int[] {0, 70});
    _methods.put ("IchangePassword", new int[] {0, 71});
    // ICreateRepository and IDeleteRepository use a capital letter after the I, unlike most names
    // here. The lookup is exact, so a request spelled IcreateRepository would find no entry and
    // raise BAD_OPERATION.
    _methods.put ("ICreateRepository", new int[] {0, 72});
    _methods.put ("IDeleteRepository", new int[] {0, 73});
    _methods.put ("IgetAllCollabTemplateNames", new int[] {0, 74});
    _methods.put ("IgetAllCollaborationNames", new int[] {0, 75});
    _methods.put ("IgetAllCollabTemplateNamesOnly", new int[] {0, 76});
    _methods.put ("IgetAllCollaborationNamesOnly", new int[] {0, 77});
    _methods.put ("IgetAllConnectorNames", new int[] {0, 78});
    _methods.put ("IgetAllBusObjSpecNames", new int[] {0, 79});
    _methods.put ("IgetAllMercatorMapNames", new int[] {0, 80});
    _methods.put ("IgetAllNativeMapNames", new int[] {0, 81});
    _methods.put ("IgetAllNativeMapsWithState", new int[] {0, 82});
    _methods.put ("IgetRelatedMapNames", new int[] {0, 83});
    _methods.put ("IgetConnsThatSupportSpec", new int[] {0, 84});
    _methods.put ("IgetCollabsThatSupportSpec", new int[] {0, 85});
    _methods.put ("IgetCollabsAndPortsForSpec", new int[] {0, 86});
    _methods.put ("IgetModelVersion", new int[] {0, 87});
    _methods.put ("IgetJobScheduler", new int[] {0, 88});
    _methods.put ("IgetBenchmark", new int[] {0, 89});
    _methods.put ("IcreateReposBlob", new int[] {0, 90});
    _methods.put ("IretrieveReposBlob", new int[] {0, 91});
    _methods.put ("IcreateDependencyGeneration", new int[] {0, 92});
    _methods.put ("IgetRuntimeEntityConfig", new int[] {0, 93});
    _methods.put ("IsetRuntimeEntityConfig", new int[] {0, 94});
    // 95 is the highest index. A new operation would take 96 and need both an entry here and a
    // case before the default branch; with only the entry, dispatch reaches the default branch and
    // raises BAD_OPERATION.
    _methods.put ("IsetReposCopyRuntimeEntityConfig", new int[] {0, 95});
  }

  /**
   * The ORB calls this entry point for each request on this servant. $method is the operation
   * name, in holds the marshalled arguments, and $rh creates the reply stream that is returned.
   */
  public OutputStream _invoke (String $method,
                                InputStream in,
                                ResponseHandler $rh)
  {
    // Hashtable.get returns null for a name that is not in the table. Hashtable methods are
    // synchronized, so request threads can share this static table safely once it is filled.
    int[] __method = (int[])_methods.get ($method);
    // An unknown operation name becomes the CORBA system exception BAD_OPERATION. The ORB reports
    // it to the caller in place of a normal reply.
    if (__method == null)
      throw new BAD_OPERATION ();

    // The first element of the pair selects a dispatch group. Every entry in the table uses 0, so
    // each known name reaches the static dispatcher below.
    switch (__method[0])
    {
       case 0:
         // Passing this as the operations target makes the static dispatcher work on this servant.
         // Because the dispatcher only needs the IReposSessionOperations interface, it can serve
         // any other implementation of it in the same way.
         return _invoke (this, __method[1], in, $rh);

       // No current table entry reaches this branch, because all of them carry group 0. It rejects
       // any entry that carries a different group number.
       default:
         throw new BAD_OPERATION ();
    }
  } // _invoke

  /**
   * The dispatcher is static and takes its target as a parameter, so it does not rely on
   * inheritance. Each case reads the arguments in the order the client wrote them, calls the
   * operation, then creates the reply and writes any result. Declared user exceptions are caught
   * and written into an exception reply, and anything else propagates to the ORB.
   */
  public static OutputStream _invoke (IReposSessionOperations operations,
                                       int $method,
                                       InputStream in,
                                       ResponseHandler $rh)
  {
    // Every case below either assigns out or throws, so this null is never what a completed case
    // returns.
    OutputStream out = null;

    // $method here is the numeric index taken from the table, not the operation name. An index
    // with no case falls through to the default branch.
    switch ($method)
    {
       // The subscriber id is read first, then the callback reference, following the operation's
       // parameter order. Reading them the other way round would misparse the stream.
       // IsubscribeUpdate declares no user exception, so this case has no try block and any
       // runtime failure goes straight to the ORB.
       case 0:  // PrideTia/IReposSession/IsubscribeUpdate
       {
         String subscriberID = in.read_string ();
         IobjectUpdateCallback callback = IobjectUpdateCallbackHelper.read (in);
         operations.IsubscribeUpdate (subscriberID, callback);
         // A void operation gets an empty reply. The reply is created only after the call returns,
         // so a failure during the call never leaves a half-written normal reply behind.
         out = $rh.createReply();
         break;
       }

       // Only the callback reference is sent for unsubscribing. Unlike case 0, no subscriber id
       // string is read here.
       case 1:  // PrideTia/IReposSession/IunSubscribeUpdate
       {
         IobjectUpdateCallback callback = IobjectUpdateCallbackHelper.read (in);
         operations.IunSubscribeUpdate (callback);
         out = $rh.createReply();
         break;
       }

       case 2:  // PrideTia/IReposSession/IsaveBO
       {
         // Both the argument read and the call sit inside the try, but only ICxServerError is
         // caught. System exceptions raised while unmarshalling or during the call pass through to
         // the ORB unchanged.
         try {
           IReposBusObjSpec busObjSpec = IReposBusObjSpecHelper.read (in);
           operations.IsaveBO (busObjSpec);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           // createExceptionReply starts a reply marked as a user exception. The helper then
           // writes the exception's id and fields into it, so the client can rebuild it and
           // rethrow it as ICxServerError.
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 3:  // PrideTia/IReposSession/IsaveCollab
       {
         try {
           IReposCollaboration collaborationRepresentation = IReposCollaborationHelper.read (in);
           operations.IsaveCollab (collaborationRepresentation);
           out = $rh.createReply();
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 4:  // PrideTia/IReposSession/IsaveConn
       {
         try {
           // The connector argument is rebuilt from the stream by its helper before the call. If
           // the stream is malformed, the helper fails with a system exception that this catch
           // does not intercept.
           IReposConnector connectorRepresentation = IReposConnectorHelper.read (in);
           operations.IsaveConn (connectorRepresentation);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 5:  // PrideTia/IReposSession/IsaveMap
       {
         try {
           IReposNativeMapDefinition mapDefinition = IReposNativeMapDefinitionHelper.read (in);
           operations.IsaveMap (mapDefinition);
           out = $rh.createReply();
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       // IsaveMapProperties reads the same IReposNativeMapDefinition argument as IsaveMap in case
       // 5 and declares the same exception. The two cases differ only in which method they call,
       // so their table indexes must not be swapped.
       case 6:  // PrideTia/IReposSession/IsaveMapProperties
       {
         try {
           IReposNativeMapDefinition mapDefinition = IReposNativeMapDefinitionHelper.read (in);
           operations.IsaveMapProperties (mapDefinition);
           out = $rh.createReply();
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       // The project is unmarshalled whole by IReposProjectHelper. A failure in IsavePrj is
       // reported as ICwServerException.
       case 7:  // PrideTia/IReposSession/IsavePrj
       {
         try {
           IReposProject projectRepresentation = IReposProjectHelper.read (in);
           operations.IsavePrj (projectRepresentation);
           out = $rh.createReply();
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       // There are two arguments: the relationship definition first, then withDDL as a CORBA
       // boolean. The read order must follow this parameter order, or the boolean would be taken
       // from the middle of the definition's bytes.
       case 8:  // PrideTia/IReposSession/IsaveRel
       {
         try {
           IReposRelationshipDefinition spec = IReposRelationshipDefinitionHelper.read (in);
           boolean withDDL = in.read_boolean ();
           operations.IsaveRel (spec, withDDL);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 9:  // PrideTia/IReposSession/IsaveTemplate
       {
         try {
           IReposCollaborationTemplate templateRep = IReposCollaborationTemplateHelper.read (in);
           operations.IsaveTemplate (templateRep);
           out = $rh.createReply();
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       // This is the first case that returns a value. The result is written only after
       // createReply, so it forms the reply body. If the operation throws, nothing of the result
       // is sent and only the exception is written.
       case 10:  // PrideTia/IReposSession/IcompileTemplate
       {
         try {
           IReposCollaborationTemplate collaborationTemplate = IReposCollaborationTemplateHelper.read (in);
           // The null initialiser is always replaced by the call's return value. The pattern
           // repeats in every case that returns a value.
           IStringEnumeration $result = null;
           $result = operations.IcompileTemplate (collaborationTemplate);
           out = $rh.createReply();
           // The returned enumeration goes back to the caller through IStringEnumerationHelper,
           // written into the same reply stream just created.
           IStringEnumerationHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       // This case has the same shape as IcompileTemplate, but its single argument is a native map
       // definition rather than a collaboration template.
       case 11:  // PrideTia/IReposSession/IcompileMap
       {
         try {
           IReposNativeMapDefinition definition = IReposNativeMapDefinitionHelper.read (in);
           IStringEnumeration $result = null;
           $result = operations.IcompileMap (definition);
           out = $rh.createReply();
           IStringEnumerationHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       // There are no arguments, no result and no declared exceptions, so the case is just the
       // call followed by an empty reply.
       case 12:  // PrideTia/IReposSession/InotifyDropRepository
       {
         operations.InotifyDropRepository ();
         out = $rh.createReply();
         break;
       }

       // userName is read before password. Both are plain strings on the wire, so swapping the two
       // reads would silently pass each value as the other parameter.
       case 13:  // PrideTia/IReposSession/Iopen
       {
         try {
           String userName = in.read_string ();
           String password = in.read_string ();
           operations.Iopen (userName, password);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // Like InotifyDropRepository, Iclose declares no user exception, so its case has no try
       // block.
       case 14:  // PrideTia/IReposSession/Iclose
       {
         operations.Iclose ();
         out = $rh.createReply();
         break;
       }

       // This query takes no arguments and returns a single string. A failure is reported as
       // ICxServerError, unlike the project cases that follow, which use ICwServerException.
       case 15:  // PrideTia/IReposSession/IgetRepositoryVersion
       {
         try {
           String $result = null;
           $result = operations.IgetRepositoryVersion ();
           out = $rh.createReply();
           // write_string places the version string into the reply as its whole body.
           out.write_string ($result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // Creating and fetching a project both read one name string and return the project through
       // IReposProjectHelper. Only the invoked method differs between them.
       case 16:  // PrideTia/IReposSession/IcreateProject
       {
         try {
           String projectName = in.read_string ();
           IReposProject $result = null;
           $result = operations.IcreateProject (projectName);
           out = $rh.createReply();
           IReposProjectHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 17:  // PrideTia/IReposSession/IgetProject
       {
         try {
           String projectName = in.read_string ();
           IReposProject $result = null;
           $result = operations.IgetProject (projectName);
           out = $rh.createReply();
           IReposProjectHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       // IdeleteProject reads the same single name as cases 16 and 17 but sends back an empty
       // reply.
       case 18:  // PrideTia/IReposSession/IdeleteProject
       {
         try {
           String projectName = in.read_string ();
           operations.IdeleteProject (projectName);
           out = $rh.createReply();
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 19:  // PrideTia/IReposSession/IgetAllProjectNames
       {
         try {
           // The Java array is marshalled by stringSeqHelper as an IDL sequence, which means its
           // length followed by each string element.
           String $result[] = null;
           $result = operations.IgetAllProjectNames ();
           out = $rh.createReply();
           stringSeqHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 20:  // PrideTia/IReposSession/IgetCollaborationTemplateInfo
       {
         try {
           // This list query declares ICxServerError. The single-template lookup in case 21, by
           // contrast, declares ICwServerException, so the two cases catch different types.
           CollabAndDescription $result[] = null;
           $result = operations.IgetCollaborationTemplateInfo ();
           out = $rh.createReply();
           CollabAndDescriptionArrayHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 21:  // PrideTia/IReposSession/IgetTemplateInfo
       {
         try {
           String templateName = in.read_string ();
           CollabAndDescription $result = null;
           $result = operations.IgetTemplateInfo (templateName);
           out = $rh.createReply();
           CollabAndDescriptionHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 22:  // PrideTia/IReposSession/IgetAllCollaborationDescriptions
       {
         try {
           // Nothing is read from the input stream here, because the operation takes no arguments.
           // The array result is written by its dedicated array helper.
           CollaborationDetailedDescription $result[] = null;
           $result = operations.IgetAllCollaborationDescriptions ();
           out = $rh.createReply();
           CollaborationDetailedDescriptionArrayHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // The template name string is the only argument. The created template is returned through
       // IReposCollaborationTemplateHelper, the same writer used by case 24.
       case 23:  // PrideTia/IReposSession/IcreateCollaborationTemplate
       {
         try {
           String name = in.read_string ();
           IReposCollaborationTemplate $result = null;
           $result = operations.IcreateCollaborationTemplate (name);
           out = $rh.createReply();
           IReposCollaborationTemplateHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 24:  // PrideTia/IReposSession/IgetCollaborationTemplate
       {
         try {
           String collaborationTemplateName = in.read_string ();
           IReposCollaborationTemplate $result = null;
           $result = operations.IgetCollaborationTemplate (collaborationTemplateName);
           out = $rh.createReply();
           IReposCollaborationTemplateHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       // Deleting a template declares ICxServerError, while fetching one in case 24 declares
       // ICwServerException. Neighbouring template cases therefore catch different exception
       // types.
       case 25:  // PrideTia/IReposSession/IdeleteCollaborationTemplate
       {
         try {
           String collaborationTemplateName = in.read_string ();
           operations.IdeleteCollaborationTemplate (collaborationTemplateName);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 26:  // PrideTia/IReposSession/IdeleteCollaborationTemplateClmOption
       {
         try {
           String collaborationTemplateName = in.read_string ();
           // The clmOption boolean follows the template name. It is the only difference on the
           // wire between this case and case 25.
           boolean clmOption = in.read_boolean ();
           operations.IdeleteCollaborationTemplateClmOption (collaborationTemplateName, clmOption);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 27:  // PrideTia/IReposSession/IgetAllCollaborationTemplates
       {
         try {
           IReposCollTemplateEnum $result = null;
           $result = operations.IgetAllCollaborationTemplates ();
           out = $rh.createReply();
           IReposCollTemplateEnumHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 28:  // PrideTia/IReposSession/IgetCollaborationTemplates
       {
         try {
           // This case returns the same enumeration type as case 27, but first reads one boolean
           // and passes it as loading.
           boolean loading = in.read_boolean ();
           IReposCollTemplateEnum $result = null;
           $result = operations.IgetCollaborationTemplates (loading);
           out = $rh.createReply();
           IReposCollTemplateEnumHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 29:  // PrideTia/IReposSession/IcreateCollaboration
       {
         try {
           String collaborationName = in.read_string ();
           // collaborationName comes before templateName on the wire. Both are strings, so the
           // read order alone decides which value becomes which parameter.
           String templateName = in.read_string ();
           IReposCollaboration $result = null;
           $result = operations.IcreateCollaboration (collaborationName, templateName);
           out = $rh.createReply();
           IReposCollaborationHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 30:  // PrideTia/IReposSession/IgetCollaboration
       {
         try {
           String name = in.read_string ();
           IReposCollaboration $result = null;
           $result = operations.IgetCollaboration (name);
           out = $rh.createReply();
           IReposCollaborationHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 31:  // PrideTia/IReposSession/IdeleteCollaboration
       {
         try {
           String name = in.read_string ();
           operations.IdeleteCollaboration (name);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 32:  // PrideTia/IReposSession/IgetAllCollaborations
       {
         try {
           // This case returns an enumeration reference instead of an array. It is written by
           // IReposCollabEnumHelper.
           IReposCollabEnum $result = null;
           $result = operations.IgetAllCollaborations ();
           out = $rh.createReply();
           IReposCollabEnumHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 33:  // PrideTia/IReposSession/IcreateEmptyBusObjSpec
       {
         try {
           // A single name string is read and passed to IcreateEmptyBusObjSpec. The resulting spec
           // is sent back through IReposBusObjSpecHelper.
           String name = in.read_string ();
           IReposBusObjSpec $result = null;
           $result = operations.IcreateEmptyBusObjSpec (name);
           out = $rh.createReply();
           IReposBusObjSpecHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // Unlike case 33, this case receives a whole IReposBusObjSpec from the client and returns
       // nothing.
       case 34:  // PrideTia/IReposSession/IaddBusObjSpec
       {
         try {
           IReposBusObjSpec boSpec = IReposBusObjSpecHelper.read (in);
           operations.IaddBusObjSpec (boSpec);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // Cases 35 to 37 each read one name and declare ICwServerException, and only the invoked
       // method differs. Mixing up their table indexes would therefore run a different delete
       // without any error.
       case 35:  // PrideTia/IReposSession/IdeleteBusObjSpec
       {
         try {
           String name = in.read_string ();
           operations.IdeleteBusObjSpec (name);
           out = $rh.createReply();
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 36:  // PrideTia/IReposSession/IdeleteBusObjSpecWithRefs
       {
         try {
           String name = in.read_string ();
           operations.IdeleteBusObjSpecWithRefs (name);
           out = $rh.createReply();
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 37:  // PrideTia/IReposSession/IdeleteBusObjSpecNoDirUpdate
       {
         try {
           String name = in.read_string ();
           operations.IdeleteBusObjSpecNoDirUpdate (name);
           out = $rh.createReply();
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       // This case reads the spec name and returns the full spec, using the same helper that case
       // 34 uses to read one.
       case 38:  // PrideTia/IReposSession/IgetBusObjSpec
       {
         try {
           String busObjSpecName = in.read_string ();
           IReposBusObjSpec $result = null;
           $result = operations.IgetBusObjSpec (busObjSpecName);
           out = $rh.createReply();
           IReposBusObjSpecHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 39:  // PrideTia/IReposSession/IgetAllBusObjSpecs
       {
         try {
           IReposBusObjSpecEnum $result = null;
           $result = operations.IgetAllBusObjSpecs ();
           out = $rh.createReply();
           IReposBusObjSpecEnumHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // The result is a primitive boolean written with write_boolean. There is no try block,
       // because IisSpecialBusObjSpec declares no user exception.
       case 40:  // PrideTia/IReposSession/IisSpecialBusObjSpec
       {
         String busObjSpecName = in.read_string ();
         // false is only a starting value; the call's result always replaces it before it is
         // written.
         boolean $result = false;
         $result = operations.IisSpecialBusObjSpec (busObjSpecName);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 41:  // PrideTia/IReposSession/IcreateConnector
       {
         try {
           String connectorName = in.read_string ();
           IReposConnector $result = null;
           // The connector name is the only argument. The created connector returns through
           // IReposConnectorHelper, which is also used for reading in case 4.
           $result = operations.IcreateConnector (connectorName);
           out = $rh.createReply();
           IReposConnectorHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 42:  // PrideTia/IReposSession/IgetConnector
       {
         try {
           String name = in.read_string ();
           IReposConnector $result = null;
           $result = operations.IgetConnector (name);
           out = $rh.createReply();
           IReposConnectorHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // IdeleteConnector reads one name and replies empty, with failures reported as
       // ICxServerError.
       case 43:  // PrideTia/IReposSession/IdeleteConnector
       {
         try {
           String name = in.read_string ();
           operations.IdeleteConnector (name);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 44:  // PrideTia/IReposSession/IgetAllConnectors
       {
         try {
           IReposConnectorEnum $result = null;
           $result = operations.IgetAllConnectors ();
           out = $rh.createReply();
           IReposConnectorEnumHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // There are no arguments. The result is an IResource array written by IResourceArrayHelper,
       // and failures use ICwServerException.
       case 45:  // PrideTia/IReposSession/IgetDefaultConnectorResources
       {
         try {
           IResource $result[] = null;
           $result = operations.IgetDefaultConnectorResources ();
           out = $rh.createReply();
           IResourceArrayHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 46:  // PrideTia/IReposSession/IcreateNativeMapDefinition
       {
         try {
           // NativeMapInstanceAttributesHelper reads the whole structured value as one argument.
           // Case 49 writes the same type back as a result.
           NativeMapInstanceAttributes instanceAttributes = NativeMapInstanceAttributesHelper.read (in);
           IReposNativeMapDefinition $result = null;
           $result = operations.IcreateNativeMapDefinition (instanceAttributes);
           out = $rh.createReply();
           IReposNativeMapDefinitionHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 47:  // PrideTia/IReposSession/IcreateEmptyNativeMapDefinition
       {
         try {
           // mapName is read first and version second, both as strings.
           String mapName = in.read_string ();
           String version = in.read_string ();
           IReposNativeMapDefinition $result = null;
           $result = operations.IcreateEmptyNativeMapDefinition (mapName, version);
           out = $rh.createReply();
           IReposNativeMapDefinitionHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // Native maps are addressed by a NativeMapId value, whereas the map cases 52 to 58 use a
       // plain string name. This case declares ICwServerException, while cases 49 to 51 use
       // ICxServerError.
       case 48:  // PrideTia/IReposSession/IgetNativeMapDefinition
       {
         try {
           NativeMapId id = NativeMapIdHelper.read (in);
           IReposNativeMapDefinition $result = null;
           $result = operations.IgetNativeMapDefinition (id);
           out = $rh.createReply();
           IReposNativeMapDefinitionHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 49:  // PrideTia/IReposSession/IgetNativeMapDescription
       {
         try {
           NativeMapId id = NativeMapIdHelper.read (in);
           NativeMapInstanceAttributes $result = null;
           $result = operations.IgetNativeMapDescription (id);
           out = $rh.createReply();
           NativeMapInstanceAttributesHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // With no arguments, this case returns every native map description as an array written by
       // NativeMapInstanceAttributeArrayHelper.
       case 50:  // PrideTia/IReposSession/IgetNativeMapDescriptions
       {
         try {
           NativeMapInstanceAttributes $result[] = null;
           $result = operations.IgetNativeMapDescriptions ();
           out = $rh.createReply();
           NativeMapInstanceAttributeArrayHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // Deleting reads the same NativeMapId that cases 48 and 49 read, and sends back an empty
       // reply.
       case 51:  // PrideTia/IReposSession/IdeleteNativeMap
       {
         try {
           NativeMapId id = NativeMapIdHelper.read (in);
           operations.IdeleteNativeMap (id);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 52:  // PrideTia/IReposSession/IcreateMercatorMapDefinition
       {
         try {
           // The create case reads a MercatorMapInstanceAttributes value. The get and delete cases
           // that follow use only a name string.
           MercatorMapInstanceAttributes instanceAttributes = MercatorMapInstanceAttributesHelper.read (in);
           IReposMercatorMapDefinition $result = null;
           $result = operations.IcreateMercatorMapDefinition (instanceAttributes);
           out = $rh.createReply();
           IReposMercatorMapDefinitionHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 53:  // PrideTia/IReposSession/IgetMercatorMapDefinition
       {
         try {
           String name = in.read_string ();
           IReposMercatorMapDefinition $result = null;
           $result = operations.IgetMercatorMapDefinition (name);
           out = $rh.createReply();
           IReposMercatorMapDefinitionHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 54:  // PrideTia/IReposSession/IcreateEmptyMercatorMapDefinition
       {
         try {
           String name = in.read_string ();
           IReposMercatorMapDefinition $result = null;
           $result = operations.IcreateEmptyMercatorMapDefinition (name);
           out = $rh.createReply();
           IReposMercatorMapDefinitionHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // No argument is read, and the definition is returned directly through
       // IReposMercatorMapDefinitionHelper.
       case 55:  // PrideTia/IReposSession/IgetBaseMercatorMapDefinition
       {
         try {
           IReposMercatorMapDefinition $result = null;
           $result = operations.IgetBaseMercatorMapDefinition ();
           out = $rh.createReply();
           IReposMercatorMapDefinitionHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // One name string produces a single attributes value. Case 57 returns them all as an array.
       case 56:  // PrideTia/IReposSession/IgetMercatorMapDescription
       {
         try {
           String name = in.read_string ();
           MercatorMapInstanceAttributes $result = null;
           $result = operations.IgetMercatorMapDescription (name);
           out = $rh.createReply();
           MercatorMapInstanceAttributesHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 57:  // PrideTia/IReposSession/IgetMercatorMapDescriptions
       {
         try {
           MercatorMapInstanceAttributes $result[] = null;
           $result = operations.IgetMercatorMapDescriptions ();
           out = $rh.createReply();
           MercatorMapInstanceAttributeArrayHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 58:  // PrideTia/IReposSession/IdeleteMercatorMap
       {
         try {
           String name = in.read_string ();
           operations.IdeleteMercatorMap (name);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // This case returns a string without a try block, since IgetMercBaseMapName declares no
       // user exception.
       case 59:  // PrideTia/IReposSession/IgetMercBaseMapName
       {
         String $result = null;
         $result = operations.IgetMercBaseMapName ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       // This case reads a RelationshipDefinitionId, whereas case 61 reads a full
       // RelationshipDefinitionInstanceAttributes value. Both return an
       // IReposRelationshipDefinition.
       case 60:  // PrideTia/IReposSession/IcreateEmptyRelationshipDefinition
       {
         try {
           RelationshipDefinitionId relationshipDefinitionId = RelationshipDefinitionIdHelper.read (in);
           IReposRelationshipDefinition $result = null;
           $result = operations.IcreateEmptyRelationshipDefinition (relationshipDefinitionId);
           out = $rh.createReply();
           IReposRelationshipDefinitionHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 61:  // PrideTia/IReposSession/IcreateRelationshipDefinition
       {
         try {
           RelationshipDefinitionInstanceAttributes instanceAttributes = RelationshipDefinitionInstanceAttributesHelper.read (in);
           IReposRelationshipDefinition $result = null;
           $result = operations.IcreateRelationshipDefinition (instanceAttributes);
           out = $rh.createReply();
           IReposRelationshipDefinitionHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 62:  // PrideTia/IReposSession/IgetRelationshipDefinition
       {
         try {
           RelationshipDefinitionId relationshipDefinitionId = RelationshipDefinitionIdHelper.read (in);
           IReposRelationshipDefinition $result = null;
           $result = operations.IgetRelationshipDefinition (relationshipDefinitionId);
           out = $rh.createReply();
           IReposRelationshipDefinitionHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 63:  // PrideTia/IReposSession/IgetRelationshipDefinitionDescription
       {
         try {
           RelationshipDefinitionId relationshipDefinitionId = RelationshipDefinitionIdHelper.read (in);
           RelationshipDefinitionInstanceAttributes $result = null;
           $result = operations.IgetRelationshipDefinitionDescription (relationshipDefinitionId);
           out = $rh.createReply();
           RelationshipDefinitionInstanceAttributesHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 64:  // PrideTia/IReposSession/IgetRelationshipDefinitionState
       {
         try {
           RelationshipDefinitionId id = RelationshipDefinitionIdHelper.read (in);
           int $result = 0;
           $result = operations.IgetRelationshipDefinitionState (id);
           out = $rh.createReply();
           // The int state is sent with write_long, the 32-bit CDR integer that corresponds to a
           // Java int.
           out.write_long ($result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 65:  // PrideTia/IReposSession/IgetRelationshipDefinitionDescriptions
       {
         try {
           RelationshipDefinitionInstanceAttributes $result[] = null;
           // No arguments are read. The descriptions come back as an array written by
           // RelationshipDefinitionInstanceAttributeArrayHelper.
           $result = operations.IgetRelationshipDefinitionDescriptions ();
           out = $rh.createReply();
           RelationshipDefinitionInstanceAttributeArrayHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 66:  // PrideTia/IReposSession/IdeleteRelationshipDefinition
       {
         try {
           // The id is read with the same helper as cases 60, 62 and 63, and the reply is empty.
           RelationshipDefinitionId definitionId = RelationshipDefinitionIdHelper.read (in);
           operations.IdeleteRelationshipDefinition (definitionId);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 67:  // PrideTia/IReposSession/IgetRelationshipDefinitionGlobalDefaults
       {
         try {
           // This case has no arguments. Case 68 returns the same type but first reads a boolean.
           IReposRelationshipDefinitionGlobalDefaults $result = null;
           $result = operations.IgetRelationshipDefinitionGlobalDefaults ();
           out = $rh.createReply();
           IReposRelationshipDefinitionGlobalDefaultsHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 68:  // PrideTia/IReposSession/IgetExistingRelationshipGlobalDefaults
       {
         try {
           // createIfAbsent is the only argument and is read as a CORBA boolean.
           boolean createIfAbsent = in.read_boolean ();
           IReposRelationshipDefinitionGlobalDefaults $result = null;
           $result = operations.IgetExistingRelationshipGlobalDefaults (createIfAbsent);
           out = $rh.createReply();
           IReposRelationshipDefinitionGlobalDefaultsHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // name is read before password, matching the parameter order of IcreateUser.
       case 69:  // PrideTia/IReposSession/IcreateUser
       {
         try {
           String name = in.read_string ();
           String password = in.read_string ();
           operations.IcreateUser (name, password);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 70:  // PrideTia/IReposSession/IdeleteUser
       {
         try {
           // A single username string is read, and the reply is empty.
           String username = in.read_string ();
           operations.IdeleteUser (username);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // Three strings arrive in the fixed order userName, oldPassword, newPassword. Swapping the
       // last two reads would pass each password in the other's place.
       case 71:  // PrideTia/IReposSession/IchangePassword
       {
         try {
           String userName = in.read_string ();
           String oldPassword = in.read_string ();
           String newPassword = in.read_string ();
           operations.IchangePassword (userName, oldPassword, newPassword);
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // This case takes no arguments yet still has a try block, because ICreateRepository
       // declares ICxServerError.
       case 72:  // PrideTia/IReposSession/ICreateRepository
       {
         try {
           operations.ICreateRepository ();
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 73:  // PrideTia/IReposSession/IDeleteRepository
       {
         try {
           operations.IDeleteRepository ();
           out = $rh.createReply();
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // Cases 74 and 75 return CollabId arrays and use ICwServerException. The NamesOnly variants
       // in cases 76 and 77 instead return IReposStringEnum and use ICxServerError.
       case 74:  // PrideTia/IReposSession/IgetAllCollabTemplateNames
       {
         try {
           CollabId $result[] = null;
           $result = operations.IgetAllCollabTemplateNames ();
           out = $rh.createReply();
           CollabIdArrayHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 75:  // PrideTia/IReposSession/IgetAllCollaborationNames
       {
         try {
           CollabId $result[] = null;
           $result = operations.IgetAllCollaborationNames ();
           out = $rh.createReply();
           CollabIdArrayHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 76:  // PrideTia/IReposSession/IgetAllCollabTemplateNamesOnly
       {
         try {
           IReposStringEnum $result = null;
           $result = operations.IgetAllCollabTemplateNamesOnly ();
           out = $rh.createReply();
           IReposStringEnumHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 77:  // PrideTia/IReposSession/IgetAllCollaborationNamesOnly
       {
         try {
           IReposStringEnum $result = null;
           $result = operations.IgetAllCollaborationNamesOnly ();
           out = $rh.createReply();
           IReposStringEnumHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // Cases 76 to 79 share one shape: no arguments, an IReposStringEnum result, and
       // ICxServerError on failure.
       case 78:  // PrideTia/IReposSession/IgetAllConnectorNames
       {
         try {
           IReposStringEnum $result = null;
           $result = operations.IgetAllConnectorNames ();
           out = $rh.createReply();
           IReposStringEnumHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 79:  // PrideTia/IReposSession/IgetAllBusObjSpecNames
       {
         try {
           IReposStringEnum $result = null;
           $result = operations.IgetAllBusObjSpecNames ();
           out = $rh.createReply();
           IReposStringEnumHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // Map names in this case come back as a plain string sequence. Native map names in case 81
       // come back as NativeMapId values.
       case 80:  // PrideTia/IReposSession/IgetAllMercatorMapNames
       {
         try {
           String $result[] = null;
           $result = operations.IgetAllMercatorMapNames ();
           out = $rh.createReply();
           stringSeqHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 81:  // PrideTia/IReposSession/IgetAllNativeMapNames
       {
         try {
           NativeMapId $result[] = null;
           $result = operations.IgetAllNativeMapNames ();
           out = $rh.createReply();
           NativeMapIdArrayHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // The result pairs each native map with its state and is written by
       // NativeMapWithStateArrayHelper.
       case 82:  // PrideTia/IReposSession/IgetAllNativeMapsWithState
       {
         try {
           NativeMapWithState $result[] = null;
           $result = operations.IgetAllNativeMapsWithState ();
           out = $rh.createReply();
           NativeMapWithStateArrayHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 83:  // PrideTia/IReposSession/IgetRelatedMapNames
       {
         try {
           String mapName = in.read_string ();
           // srcDest arrives as a CDR long, the 32-bit wire form of the Java int. It follows
           // the map name on the wire.
           int srcDest = in.read_long ();
           NativeMapId $result[] = null;
           // The map name and srcDest are passed in the order they were read, and related maps
           // come back as NativeMapId values.
           $result = operations.IgetRelatedMapNames (mapName, srcDest);
           out = $rh.createReply();
           NativeMapIdArrayHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // Cases 84 and 85 each read one name string and return a string sequence. They differ only
       // in which method they call.
       case 84:  // PrideTia/IReposSession/IgetConnsThatSupportSpec
       {
         try {
           String boName = in.read_string ();
           String $result[] = null;
           $result = operations.IgetConnsThatSupportSpec (boName);
           out = $rh.createReply();
           stringSeqHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 85:  // PrideTia/IReposSession/IgetCollabsThatSupportSpec
       {
         try {
           String busObjName = in.read_string ();
           String $result[] = null;
           $result = operations.IgetCollabsThatSupportSpec (busObjName);
           out = $rh.createReply();
           stringSeqHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 86:  // PrideTia/IReposSession/IgetCollabsAndPortsForSpec
       {
         try {
           String specName = in.read_string ();
           CollabAndPortForSpec $result[] = null;
           $result = operations.IgetCollabsAndPortsForSpec (specName);
           out = $rh.createReply();
           // The writer is CollabAndPortArrayHelper, whose name differs from the element type
           // CollabAndPortForSpec; this helper is the one used for the result.
           CollabAndPortArrayHelper.write (out, $result);
         } catch (ICxServerError ex) {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // IgetModelVersion declares no user exception, so this case has no try block.
       case 87:  // PrideTia/IReposSession/IgetModelVersion
       {
         String $result = null;
         $result = operations.IgetModelVersion ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 88:  // PrideTia/IReposSession/IgetJobScheduler
       {
         try {
           IPersistentScheduler $result = null;
           $result = operations.IgetJobScheduler ();
           out = $rh.createReply();
           // The result is an IPersistentScheduler written by its helper. Failures use
           // ICwServerException, as in all cases from 88 to 95.
           IPersistentSchedulerHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 89:  // PrideTia/IReposSession/IgetBenchmark
       {
         try {
           IReposBenchmark $result = null;
           $result = operations.IgetBenchmark ();
           out = $rh.createReply();
           IReposBenchmarkHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 90:  // PrideTia/IReposSession/IcreateReposBlob
       {
         try {
           // componentType is the only argument. Case 91 reads the same string and then a blob id.
           String componentType = in.read_string ();
           IReposBlob $result = null;
           $result = operations.IcreateReposBlob (componentType);
           out = $rh.createReply();
           IReposBlobHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 91:  // PrideTia/IReposSession/IretrieveReposBlob
       {
         try {
           // componentType is read before blobId, matching the parameter order of
           // IretrieveReposBlob.
           String componentType = in.read_string ();
           String blobId = in.read_string ();
           IReposBlob $result = null;
           $result = operations.IretrieveReposBlob (componentType, blobId);
           out = $rh.createReply();
           IReposBlobHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 92:  // PrideTia/IReposSession/IcreateDependencyGeneration
       {
         try {
           // No arguments are read, and the IDependencyGeneration result is written by its helper.
           IDependencyGeneration $result = null;
           $result = operations.IcreateDependencyGeneration ();
           out = $rh.createReply();
           IDependencyGenerationHelper.write (out, $result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 93:  // PrideTia/IReposSession/IgetRuntimeEntityConfig
       {
         try {
           String queryDoc = in.read_string ();
           // The isCompressed flag follows the query document and is passed to the operation as
           // read. The returned string is written unchanged as the reply body.
           boolean isCompressed = in.read_boolean ();
           String $result = null;
           $result = operations.IgetRuntimeEntityConfig (queryDoc, isCompressed);
           out = $rh.createReply();
           out.write_string ($result);
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 94:  // PrideTia/IReposSession/IsetRuntimeEntityConfig
       {
         try {
           // doc is read first, then its isCompressed flag, the same order that case 93 uses.
           String doc = in.read_string ();
           boolean isCompressed = in.read_boolean ();
           operations.IsetRuntimeEntityConfig (doc, isCompressed);
           out = $rh.createReply();
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       case 95:  // PrideTia/IReposSession/IsetReposCopyRuntimeEntityConfig
       {
         try {
           String doc = in.read_string ();
           boolean updatesAllowed = in.read_boolean ();
           // Two booleans follow the name. The order is updatesAllowed first, then isCompressed.
           boolean isCompressed = in.read_boolean ();
           // The three values are handed over in the order they were read.
           operations.IsetReposCopyRuntimeEntityConfig (doc, updatesAllowed, isCompressed);
           out = $rh.createReply();
         } catch (ICwServerException ex) {
           out = $rh.createExceptionReply ();
           ICwServerExceptionHelper.write (out, ex);
         }
         break;
       }

       // This branch is reached when the table holds an index that has no case here. The
       // BAD_OPERATION it throws is returned to the caller by the ORB.
       default:
         throw new BAD_OPERATION ();
    }

    // out holds either a normal reply or an exception reply, and the ORB sends whichever stream is
    // returned.
    return out;
  } // _invoke

  /**
   * These declarations restate the IReposSessionOperations methods for subclasses. The dispatcher
   * calls the methods through that interface, so a changed throws clause needs the matching catch
   * in its case changed too. The order of the declarations has no effect on dispatch.
   */
  public abstract void IsetReposCopyRuntimeEntityConfig (String doc, boolean updatesAllowed, boolean isCompressed) throws ICwServerException;

  public abstract void IsetRuntimeEntityConfig (String doc, boolean isCompressed) throws ICwServerException;

  public abstract String IgetRuntimeEntityConfig (String queryDoc, boolean isCompressed) throws ICwServerException;

  public abstract IDependencyGeneration IcreateDependencyGeneration () throws ICwServerException;

  public abstract IReposBlob IretrieveReposBlob (String componentType, String blobId) throws ICwServerException;

  public abstract IReposBlob IcreateReposBlob (String componentType) throws ICwServerException;

  public abstract IReposBenchmark IgetBenchmark () throws ICwServerException;

  public abstract IPersistentScheduler IgetJobScheduler () throws ICwServerException;

  /**
   * This method declares no user exception, which is why case 87 replies without a try block.
   */
  public abstract String IgetModelVersion ();

  public abstract CollabAndPortForSpec[] IgetCollabsAndPortsForSpec (String specName) throws ICxServerError;

  public abstract String[] IgetCollabsThatSupportSpec (String busObjName) throws ICxServerError;

  public abstract String[] IgetConnsThatSupportSpec (String boName) throws ICxServerError;

  /**
   * This method returns NativeMapId values, the same type that case 81 returns for all native map
   * names.
   */
  public abstract NativeMapId[] IgetRelatedMapNames (String mapName, int srcDest) throws ICxServerError;

  public abstract NativeMapWithState[] IgetAllNativeMapsWithState () throws ICxServerError;

  public abstract NativeMapId[] IgetAllNativeMapNames () throws ICxServerError;

  public abstract String[] IgetAllMercatorMapNames () throws ICxServerError;

  public abstract IReposStringEnum IgetAllBusObjSpecNames () throws ICxServerError;

  public abstract IReposStringEnum IgetAllConnectorNames () throws ICxServerError;

  public abstract IReposStringEnum IgetAllCollaborationNamesOnly () throws ICxServerError;

  public abstract IReposStringEnum IgetAllCollabTemplateNamesOnly () throws ICxServerError;

  public abstract CollabId[] IgetAllCollaborationNames () throws ICwServerException;

  public abstract CollabId[] IgetAllCollabTemplateNames () throws ICwServerException;

  /**
   * IDeleteRepository and ICreateRepository take no parameters but declare ICxServerError. Both
   * cases therefore wrap the call in a try block.
   */
  public abstract void IDeleteRepository () throws ICxServerError;

  public abstract void ICreateRepository () throws ICxServerError;

  public abstract void IchangePassword (String userName, String oldPassword, String newPassword) throws ICxServerError;

  public abstract void IdeleteUser (String username) throws ICxServerError;

  public abstract void IcreateUser (String name, String password) throws ICxServerError;

  public abstract IReposRelationshipDefinitionGlobalDefaults IgetExistingRelationshipGlobalDefaults (boolean createIfAbsent)
      throws ICxServerError;

  public abstract IReposRelationshipDefinitionGlobalDefaults IgetRelationshipDefinitionGlobalDefaults ()
      throws ICxServerError;

  public abstract void IdeleteRelationshipDefinition (RelationshipDefinitionId definitionId) throws ICxServerError;

  public abstract RelationshipDefinitionInstanceAttributes[] IgetRelationshipDefinitionDescriptions ()
      throws ICxServerError;

  /**
   * The int returned here is the value that case 64 writes as a CDR long.
   */
  public abstract int IgetRelationshipDefinitionState (RelationshipDefinitionId id) throws ICxServerError;

  public abstract RelationshipDefinitionInstanceAttributes IgetRelationshipDefinitionDescription (RelationshipDefinitionId relationshipDefinitionId)
      throws ICxServerError;

  public abstract IReposRelationshipDefinition IgetRelationshipDefinition (RelationshipDefinitionId relationshipDefinitionId)
      throws ICxServerError;

  public abstract IReposRelationshipDefinition IcreateRelationshipDefinition (RelationshipDefinitionInstanceAttributes instanceAttributes)
      throws ICxServerError;

  public abstract IReposRelationshipDefinition IcreateEmptyRelationshipDefinition (RelationshipDefinitionId relationshipDefinitionId)
      throws ICxServerError;

  /**
   * IgetMercBaseMapName declares no user exception, which matches case 59.
   */
  public abstract String IgetMercBaseMapName ();

  public abstract void IdeleteMercatorMap (String name) throws ICxServerError;

  public abstract MercatorMapInstanceAttributes[] IgetMercatorMapDescriptions () throws ICxServerError;

  public abstract MercatorMapInstanceAttributes IgetMercatorMapDescription (String name) throws ICxServerError;

  public abstract IReposMercatorMapDefinition IgetBaseMercatorMapDefinition () throws ICxServerError;

  public abstract IReposMercatorMapDefinition IcreateEmptyMercatorMapDefinition (String name) throws ICxServerError;

  public abstract IReposMercatorMapDefinition IgetMercatorMapDefinition (String name) throws ICxServerError;

  public abstract IReposMercatorMapDefinition IcreateMercatorMapDefinition (MercatorMapInstanceAttributes instanceAttributes)
      throws ICxServerError;

  public abstract void IdeleteNativeMap (NativeMapId id) throws ICxServerError;

  public abstract NativeMapInstanceAttributes[] IgetNativeMapDescriptions () throws ICxServerError;

  public abstract NativeMapInstanceAttributes IgetNativeMapDescription (NativeMapId id) throws ICxServerError;

  /**
   * Unlike the neighbouring native-map methods, this one declares ICwServerException.
   */
  public abstract IReposNativeMapDefinition IgetNativeMapDefinition (NativeMapId id) throws ICwServerException;

  public abstract IReposNativeMapDefinition IcreateEmptyNativeMapDefinition (String mapName, String version)
      throws ICxServerError;

  public abstract IReposNativeMapDefinition IcreateNativeMapDefinition (NativeMapInstanceAttributes instanceAttributes)
      throws ICxServerError;

  public abstract IResource[] IgetDefaultConnectorResources () throws ICwServerException;

  public abstract IReposConnectorEnum IgetAllConnectors () throws ICxServerError;

  public abstract void IdeleteConnector (String name) throws ICxServerError;

  public abstract IReposConnector IgetConnector (String name) throws ICxServerError;

  public abstract IReposConnector IcreateConnector (String connectorName) throws ICxServerError;

  /**
   * This is the only operation returning a primitive boolean, and it declares no user exception.
   */
  public abstract boolean IisSpecialBusObjSpec (String busObjSpecName);

  public abstract IReposBusObjSpecEnum IgetAllBusObjSpecs () throws ICxServerError;

  public abstract IReposBusObjSpec IgetBusObjSpec (String busObjSpecName) throws ICxServerError;

  public abstract void IdeleteBusObjSpecNoDirUpdate (String name) throws ICwServerException;

  public abstract void IdeleteBusObjSpecWithRefs (String name) throws ICwServerException;

  public abstract void IdeleteBusObjSpec (String name) throws ICwServerException;

  public abstract void IaddBusObjSpec (IReposBusObjSpec boSpec) throws ICxServerError;

  public abstract IReposBusObjSpec IcreateEmptyBusObjSpec (String name) throws ICxServerError;

  public abstract IReposCollabEnum IgetAllCollaborations () throws ICxServerError;

  public abstract void IdeleteCollaboration (String name) throws ICxServerError;

  public abstract IReposCollaboration IgetCollaboration (String name) throws ICxServerError;

  public abstract IReposCollaboration IcreateCollaboration (String collaborationName, String templateName) throws ICxServerError;

  public abstract IReposCollTemplateEnum IgetCollaborationTemplates (boolean loading) throws ICxServerError;

  public abstract IReposCollTemplateEnum IgetAllCollaborationTemplates () throws ICxServerError;

  public abstract void IdeleteCollaborationTemplateClmOption (String collaborationTemplateName, boolean clmOption) throws ICxServerError;

  public abstract void IdeleteCollaborationTemplate (String collaborationTemplateName) throws ICxServerError;

  /**
   * This method declares ICwServerException, while the template methods around it declare
   * ICxServerError.
   */
  public abstract IReposCollaborationTemplate IgetCollaborationTemplate (String collaborationTemplateName) throws ICwServerException;

  public abstract IReposCollaborationTemplate IcreateCollaborationTemplate (String name) throws ICxServerError;

  public abstract CollaborationDetailedDescription[] IgetAllCollaborationDescriptions () throws ICxServerError;

  public abstract CollabAndDescription IgetTemplateInfo (String templateName) throws ICwServerException;

  public abstract CollabAndDescription[] IgetCollaborationTemplateInfo () throws ICxServerError;

  public abstract String[] IgetAllProjectNames () throws ICwServerException;

  public abstract void IdeleteProject (String projectName) throws ICwServerException;

  public abstract IReposProject IgetProject (String projectName) throws ICwServerException;

  public abstract IReposProject IcreateProject (String projectName) throws ICwServerException;

  public abstract String IgetRepositoryVersion () throws ICxServerError;

  /**
   * Iclose, InotifyDropRepository, IunSubscribeUpdate and IsubscribeUpdate declare no user
   * exceptions, so their cases reply directly.
   */
  public abstract void Iclose ();

  /**
   * Iopen reports failure through ICxServerError, which case 13 turns into an exception reply.
   */
  public abstract void Iopen (String userName, String password) throws ICxServerError;

  public abstract void InotifyDropRepository ();

  public abstract IStringEnumeration IcompileMap (IReposNativeMapDefinition definition) throws ICwServerException;

  public abstract IStringEnumeration IcompileTemplate (IReposCollaborationTemplate collaborationTemplate) throws ICwServerException;

  public abstract void IsaveTemplate (IReposCollaborationTemplate templateRep) throws ICwServerException;

  /**
   * withDDL is the second parameter, and case 8 reads it after the definition.
   */
  public abstract void IsaveRel (IReposRelationshipDefinition spec, boolean withDDL) throws ICxServerError;

  public abstract void IsavePrj (IReposProject projectRepresentation) throws ICwServerException;

  public abstract void IsaveMapProperties (IReposNativeMapDefinition mapDefinition) throws ICwServerException;

  public abstract void IsaveMap (IReposNativeMapDefinition mapDefinition) throws ICwServerException;

  public abstract void IsaveConn (IReposConnector connectorRepresentation) throws ICxServerError;

  public abstract void IsaveCollab (IReposCollaboration collaborationRepresentation) throws ICwServerException;

  public abstract void IsaveBO (IReposBusObjSpec busObjSpec) throws ICxServerError;

  public abstract void IunSubscribeUpdate (IobjectUpdateCallback callback);

  /**
   * This declaration corresponds to index 0, the first table entry and the first case. The
   * declarations here run in reverse index order, which does not affect dispatch.
   */
  public abstract void IsubscribeUpdate (String subscriberID, IobjectUpdateCallback callback);

} // class IReposSessionPOA
