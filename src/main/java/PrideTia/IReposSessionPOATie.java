/*
 * Adapts a separate IReposSessionOperations implementation into a servant by extending the
 * IReposSessionPOA skeleton and forwarding each repository-session call to that held object. Each
 * method passes its arguments unchanged to _delegate and hands back its result, or lets its
 * exception propagate, so no argument checks or conversions happen at this layer. The only state
 * is the delegate and an optional POA. A delegate must be present before any operation runs,
 * because every forwarding method dereferences it directly.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposSessionPOATie extends IReposSessionPOA
{
	/**
	 * Target of all forwarding, replaceable through _delegate(IReposSessionOperations); if it is
	 * null, any later operation fails with NullPointerException.
	 */
	private IReposSessionOperations _delegate;
	/**
	 * Optional POA reported by _default_POA; it stays null when the one-argument constructor is
	 * used, and _default_POA then defers to the inherited default.
	 */
	private POA _poa ;

	/**
	 * Leaves _poa null, so the servant's default POA comes from the superclass.
	 */
	public IReposSessionPOATie( IReposSessionOperations delegate )
	{
		_delegate =  delegate;
	}

	/**
	 * A null poa here behaves the same as the one-argument constructor.
	 */
	public IReposSessionPOATie( IReposSessionOperations delegate , POA poa )
	{
		_delegate =  delegate;
		_poa = poa;
	}

	public IReposSessionOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Swaps the target for calls that read the field afterwards; a call that has already read
	 * _delegate keeps using the object it read.
	 */
	public void _delegate( IReposSessionOperations delegate )
	{
		_delegate =  delegate;
	}

	/**
	 * An explicitly supplied POA wins whenever one was given; otherwise the inherited choice is
	 * used.
	 */
	public POA _default_POA()
	{
		if( _poa != null )
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}	

	/**
	 * Hands subscriberID and the callback to the delegate; this class keeps no record of
	 * subscriptions, so IunSubscribeUpdate relies entirely on the delegate to match the callback
	 * it is given.
	 */
	public void IsubscribeUpdate( String subscriberID , IobjectUpdateCallback callback )
	{
		_delegate.IsubscribeUpdate( subscriberID , callback );
	}

	public void IunSubscribeUpdate( IobjectUpdateCallback notifyObj )
	{
		_delegate.IunSubscribeUpdate( notifyObj );
	}

	/**
	 * Like the other save methods here, it passes the object through as is; persistence and any
	 * validation happen in the delegate, and its declared exception reaches the caller unchanged.
	 */
	public void IsaveBO( IReposBusObjSpec theBusObj ) throws ICxServerError

	{
		_delegate.IsaveBO( theBusObj );
	}

	public void IsaveCollab( IReposCollaboration theCollab ) throws ICwServerException

	{
		_delegate.IsaveCollab( theCollab );
	}

	public void IsaveConn( IReposConnector theConn ) throws ICxServerError

	{
		_delegate.IsaveConn( theConn );
	}

	public void IsaveMap( IReposNativeMapDefinition theMapDef ) throws ICwServerException

	{
		_delegate.IsaveMap( theMapDef );
	}

	public void IsaveMapProperties( IReposNativeMapDefinition theMapDef ) throws ICwServerException

	{
		_delegate.IsaveMapProperties( theMapDef );
	}

	public void IsavePrj( IReposProject theProject ) throws ICwServerException

	{
		_delegate.IsavePrj( theProject );
	}

	/**
	 * The withDDL flag is passed through unchanged; its meaning belongs to the delegate.
	 */
	public void IsaveRel( IReposRelationshipDefinition spec , boolean withDDL ) throws ICxServerError

	{
		_delegate.IsaveRel( spec , withDDL );
	}

	public void IsaveTemplate( IReposCollaborationTemplate theCT ) throws ICwServerException

	{
		_delegate.IsaveTemplate( theCT );
	}

	/**
	 * Returns the delegate's IStringEnumeration itself, so an empty or null result reaches the
	 * caller exactly as the delegate produced it.
	 */
	public IStringEnumeration IcompileTemplate( IReposCollaborationTemplate theTemplate ) throws ICwServerException

	{
		return _delegate.IcompileTemplate( theTemplate );
	}

	public IStringEnumeration IcompileMap( IReposNativeMapDefinition theMap ) throws ICwServerException

	{
		return _delegate.IcompileMap( theMap );
	}

	/**
	 * Declares no exception, so only unchecked exceptions from the delegate can escape.
	 */
	public void InotifyDropRepository()
	{
		_delegate.InotifyDropRepository();
	}

	/**
	 * The user name and password go straight to the delegate; no session state is recorded here,
	 * so any tracking between Iopen and Iclose lives in the delegate.
	 */
	public void Iopen( String userName , String password ) throws ICxServerError

	{
		_delegate.Iopen( userName , password );
	}

	public void Iclose()
	{
		_delegate.Iclose();
	}

	public String IgetRepositoryVersion() throws ICxServerError

	{
		return _delegate.IgetRepositoryVersion();
	}

	/**
	 * Project create, get and delete are each a single delegated call; a missing or duplicate name
	 * produces whatever result or exception the delegate chooses.
	 */
	public IReposProject IcreateProject( String name ) throws ICwServerException

	{
		return _delegate.IcreateProject( name );
	}

	public IReposProject IgetProject( String name ) throws ICwServerException

	{
		return _delegate.IgetProject( name );
	}

	public void IdeleteProject( String name ) throws ICwServerException

	{
		_delegate.IdeleteProject( name );
	}

	public String[] IgetAllProjectNames() throws ICwServerException

	{
		return _delegate.IgetAllProjectNames();
	}

	/**
	 * The array returned here is the same reference the delegate returned; nothing is copied at
	 * this layer.
	 */
	public CollabAndDescription[] IgetCollaborationTemplateInfo() throws ICxServerError

	{
		return _delegate.IgetCollaborationTemplateInfo();
	}

	public CollabAndDescription IgetTemplateInfo( String collabName ) throws ICwServerException

	{
		return _delegate.IgetTemplateInfo( collabName );
	}

	public CollaborationDetailedDescription[] IgetAllCollaborationDescriptions() throws ICxServerError

	{
		return _delegate.IgetAllCollaborationDescriptions();
	}

	public IReposCollaborationTemplate IcreateCollaborationTemplate( String name ) throws ICxServerError

	{
		return _delegate.IcreateCollaborationTemplate( name );
	}

	public IReposCollaborationTemplate IgetCollaborationTemplate( String name ) throws ICwServerException

	{
		return _delegate.IgetCollaborationTemplate( name );
	}

	public void IdeleteCollaborationTemplate( String name ) throws ICxServerError

	{
		_delegate.IdeleteCollaborationTemplate( name );
	}

	/**
	 * The template name and the clmOption flag are passed on unchanged.
	 */
	public void IdeleteCollaborationTemplateClmOption( String collaborationTemplateName , boolean clmOption ) throws ICxServerError

	{
		_delegate.IdeleteCollaborationTemplateClmOption( collaborationTemplateName , clmOption );
	}

	public IReposCollTemplateEnum IgetAllCollaborationTemplates() throws ICxServerError

	{
		return _delegate.IgetAllCollaborationTemplates();
	}

	/**
	 * fromDisk is forwarded as is; which source it selects is decided by the delegate.
	 */
	public IReposCollTemplateEnum IgetCollaborationTemplates( boolean fromDisk ) throws ICxServerError

	{
		return _delegate.IgetCollaborationTemplates( fromDisk );
	}

	public IReposCollaboration IcreateCollaboration( String collabName , String templateName ) throws ICxServerError

	{
		return _delegate.IcreateCollaboration( collabName , templateName );
	}

	public IReposCollaboration IgetCollaboration( String name ) throws ICxServerError

	{
		return _delegate.IgetCollaboration( name );
	}

	public void IdeleteCollaboration( String name ) throws ICxServerError

	{
		_delegate.IdeleteCollaboration( name );
	}

	public IReposCollabEnum IgetAllCollaborations() throws ICxServerError

	{
		return _delegate.IgetAllCollaborations();
	}

	/**
	 * Creating an empty spec and adding a spec are separate delegated calls, so any ordering
	 * needed between IcreateEmptyBusObjSpec and IaddBusObjSpec is left to the delegate.
	 */
	public IReposBusObjSpec IcreateEmptyBusObjSpec( String name ) throws ICxServerError

	{
		return _delegate.IcreateEmptyBusObjSpec( name );
	}

	public void IaddBusObjSpec( IReposBusObjSpec theObject ) throws ICxServerError

	{
		_delegate.IaddBusObjSpec( theObject );
	}

	public void IdeleteBusObjSpec( String name ) throws ICwServerException

	{
		_delegate.IdeleteBusObjSpec( name );
	}

	/**
	 * The three delete variants for business object specs differ only in which delegate method
	 * they reach; this class adds nothing to distinguish them.
	 */
	public void IdeleteBusObjSpecWithRefs( String name ) throws ICwServerException

	{
		_delegate.IdeleteBusObjSpecWithRefs( name );
	}

	public void IdeleteBusObjSpecNoDirUpdate( String name ) throws ICwServerException

	{
		_delegate.IdeleteBusObjSpecNoDirUpdate( name );
	}

	public IReposBusObjSpec IgetBusObjSpec( String name ) throws ICxServerError

	{
		return _delegate.IgetBusObjSpec( name );
	}

	public IReposBusObjSpecEnum IgetAllBusObjSpecs() throws ICxServerError

	{
		return _delegate.IgetAllBusObjSpecs();
	}

	/**
	 * Declares no exception, unlike its neighbours, so only unchecked exceptions from the delegate
	 * can escape.
	 */
	public boolean IisSpecialBusObjSpec( String busObjName )
	{
		return _delegate.IisSpecialBusObjSpec( busObjName );
	}

	public IReposConnector IcreateConnector( String name ) throws ICxServerError

	{
		return _delegate.IcreateConnector( name );
	}

	public IReposConnector IgetConnector( String name ) throws ICxServerError

	{
		return _delegate.IgetConnector( name );
	}

	public void IdeleteConnector( String name ) throws ICxServerError

	{
		_delegate.IdeleteConnector( name );
	}

	public IReposConnectorEnum IgetAllConnectors() throws ICxServerError

	{
		return _delegate.IgetAllConnectors();
	}

	public IResource[] IgetDefaultConnectorResources() throws ICwServerException

	{
		return _delegate.IgetDefaultConnectorResources();
	}

	/**
	 * Native maps are created from attributes or from a name and version, and looked up by
	 * NativeMapId; each form maps one-to-one onto the delegate method of the same name.
	 */
	public IReposNativeMapDefinition IcreateNativeMapDefinition( NativeMapInstanceAttributes attributes ) throws ICxServerError

	{
		return _delegate.IcreateNativeMapDefinition( attributes );
	}

	public IReposNativeMapDefinition IcreateEmptyNativeMapDefinition( String mapName, String version ) throws ICxServerError

	{
		return _delegate.IcreateEmptyNativeMapDefinition( mapName , version );
	}

	public IReposNativeMapDefinition IgetNativeMapDefinition( NativeMapId mapId ) throws ICwServerException

	{
		return _delegate.IgetNativeMapDefinition( mapId );
	}

	public NativeMapInstanceAttributes IgetNativeMapDescription( NativeMapId mapId ) throws ICxServerError

	{
		return _delegate.IgetNativeMapDescription( mapId );
	}

	public NativeMapInstanceAttributes[] IgetNativeMapDescriptions() throws ICxServerError

	{
		return _delegate.IgetNativeMapDescriptions();
	}

	public void IdeleteNativeMap( NativeMapId mapId ) throws ICxServerError

	{
		_delegate.IdeleteNativeMap( mapId );
	}

	/**
	 * Mercator maps are keyed by plain String names here, whereas the native map methods above
	 * take a NativeMapId.
	 */
	public IReposMercatorMapDefinition IcreateMercatorMapDefinition( MercatorMapInstanceAttributes attributes ) throws ICxServerError

	{
		return _delegate.IcreateMercatorMapDefinition( attributes );
	}

	public IReposMercatorMapDefinition IgetMercatorMapDefinition( String mapName ) throws ICxServerError

	{
		return _delegate.IgetMercatorMapDefinition( mapName );
	}

	public IReposMercatorMapDefinition IcreateEmptyMercatorMapDefinition( String name ) throws ICxServerError

	{
		return _delegate.IcreateEmptyMercatorMapDefinition( name );
	}

	public IReposMercatorMapDefinition IgetBaseMercatorMapDefinition() throws ICxServerError

	{
		return _delegate.IgetBaseMercatorMapDefinition();
	}

	public MercatorMapInstanceAttributes IgetMercatorMapDescription( String mapName ) throws ICxServerError

	{
		return _delegate.IgetMercatorMapDescription( mapName );
	}

	public MercatorMapInstanceAttributes[] IgetMercatorMapDescriptions() throws ICxServerError

	{
		return _delegate.IgetMercatorMapDescriptions();
	}

	public void IdeleteMercatorMap( String mapName ) throws ICxServerError

	{
		_delegate.IdeleteMercatorMap( mapName );
	}

	public String IgetMercBaseMapName()
	{
		return _delegate.IgetMercBaseMapName();
	}

	public IReposRelationshipDefinition IcreateEmptyRelationshipDefinition( RelationshipDefinitionId relDefId ) throws ICxServerError

	{
		return _delegate.IcreateEmptyRelationshipDefinition( relDefId );
	}

	public IReposRelationshipDefinition IcreateRelationshipDefinition( RelationshipDefinitionInstanceAttributes attributes ) throws ICxServerError

	{
		return _delegate.IcreateRelationshipDefinition( attributes );
	}

	public IReposRelationshipDefinition IgetRelationshipDefinition( RelationshipDefinitionId relDefId ) throws ICxServerError

	{
		return _delegate.IgetRelationshipDefinition( relDefId );
	}

	public RelationshipDefinitionInstanceAttributes IgetRelationshipDefinitionDescription( RelationshipDefinitionId relDefId ) throws ICxServerError

	{
		return _delegate.IgetRelationshipDefinitionDescription( relDefId );
	}

	/**
	 * Returns the delegate's int unchanged; what each value means is defined by the delegate.
	 */
	public int IgetRelationshipDefinitionState( RelationshipDefinitionId relDefId ) throws ICxServerError

	{
		return _delegate.IgetRelationshipDefinitionState( relDefId );
	}

	public RelationshipDefinitionInstanceAttributes[] IgetRelationshipDefinitionDescriptions() throws ICxServerError

	{
		return _delegate.IgetRelationshipDefinitionDescriptions();
	}

	public void IdeleteRelationshipDefinition( RelationshipDefinitionId relDefId ) throws ICxServerError

	{
		_delegate.IdeleteRelationshipDefinition( relDefId );
	}

	public IReposRelationshipDefinitionGlobalDefaults IgetRelationshipDefinitionGlobalDefaults() throws ICxServerError

	{
		return _delegate.IgetRelationshipDefinitionGlobalDefaults();
	}

	/**
	 * createIfAbsent is forwarded unchanged, so whether a missing default set is created or not is
	 * decided by the delegate.
	 */
	public IReposRelationshipDefinitionGlobalDefaults IgetExistingRelationshipGlobalDefaults( boolean createIfAbsent ) throws ICxServerError

	{
		return _delegate.IgetExistingRelationshipGlobalDefaults( createIfAbsent );
	}

	/**
	 * The name and password strings are forwarded unchanged; no checking happens at this layer.
	 */
	public void IcreateUser( String name , String password ) throws ICxServerError

	{
		_delegate.IcreateUser( name , password );
	}

	public void IdeleteUser( String name ) throws ICxServerError

	{
		_delegate.IdeleteUser( name );
	}

	public void IchangePassword( String username , String oldPassword , String newPassword ) throws ICxServerError

	{
		_delegate.IchangePassword( username , oldPassword , newPassword );
	}

	/**
	 * ICreateRepository and IDeleteRepository take no arguments, so the repository they act on is
	 * fixed by the delegate's own state.
	 */
	public void ICreateRepository() throws ICxServerError
	{
		_delegate.ICreateRepository();
	}

	public void IDeleteRepository() throws ICxServerError
	{
		_delegate.IDeleteRepository();
	}

	/**
	 * The CollabId arrays and the name-only IReposStringEnum results come from distinct delegate
	 * methods; this class does not derive one from the other.
	 */
	public CollabId[] IgetAllCollabTemplateNames() throws ICwServerException
	{
		return _delegate.IgetAllCollabTemplateNames();
	}

	public CollabId[] IgetAllCollaborationNames() throws ICwServerException
	{
		return _delegate.IgetAllCollaborationNames();
	}

	public IReposStringEnum IgetAllCollabTemplateNamesOnly() throws ICxServerError

	{
		return _delegate.IgetAllCollabTemplateNamesOnly();
	}

	public IReposStringEnum IgetAllCollaborationNamesOnly() throws ICxServerError

	{
		return _delegate.IgetAllCollaborationNamesOnly();
	}

	public IReposStringEnum IgetAllConnectorNames() throws ICxServerError

	{
		return _delegate.IgetAllConnectorNames();
	}

	public IReposStringEnum IgetAllBusObjSpecNames() throws ICxServerError

	{
		return _delegate.IgetAllBusObjSpecNames();
	}

	public String[] IgetAllMercatorMapNames() throws ICxServerError
	{
		return _delegate.IgetAllMercatorMapNames();
	}

	public NativeMapId[] IgetAllNativeMapNames() throws ICxServerError
	{
		return _delegate.IgetAllNativeMapNames();
	}

	public NativeMapWithState[] IgetAllNativeMapsWithState() throws ICxServerError
	{
		return _delegate.IgetAllNativeMapsWithState();
	}

	/**
	 * srcDest is forwarded unchanged; its range is checked only by the delegate, if at all.
	 */
	public NativeMapId[] IgetRelatedMapNames( String mapName , int srcDest ) throws ICxServerError
	{
		return _delegate.IgetRelatedMapNames( mapName , srcDest );
	}

	public String[] IgetConnsThatSupportSpec( String specName ) throws ICxServerError
	{
		return _delegate.IgetConnsThatSupportSpec( specName );
	}

	public String[] IgetCollabsThatSupportSpec( String specName ) throws ICxServerError
	{
		return _delegate.IgetCollabsThatSupportSpec( specName );
	}

	public CollabAndPortForSpec[] IgetCollabsAndPortsForSpec( String specName ) throws ICxServerError
	{
		return _delegate.IgetCollabsAndPortsForSpec( specName );
	}

	public String IgetModelVersion()
	{
		return _delegate.IgetModelVersion();
	}

	/**
	 * From here the methods use compact bracing but forward in the same way.
	 */
	public IPersistentScheduler IgetJobScheduler() throws ICwServerException {
	  return _delegate.IgetJobScheduler();
	}

	public IReposBenchmark IgetBenchmark() throws ICwServerException {
	  return _delegate.IgetBenchmark();
	}

	/**
	 * componentType, and blobId on retrieval, are passed through; creation and lookup of blobs
	 * happen entirely in the delegate.
	 */
	public IReposBlob IcreateReposBlob( String componentType ) throws ICwServerException {
	  return _delegate.IcreateReposBlob( componentType );
	}

	public IReposBlob IretrieveReposBlob( String componentType , String blobId ) throws ICwServerException {
	  return _delegate.IretrieveReposBlob( componentType , blobId );
	}

	public IDependencyGeneration IcreateDependencyGeneration() throws ICwServerException {
	  return _delegate.IcreateDependencyGeneration();
	}

	/**
	 * isCompressed travels with the document unchanged; interpreting the text according to that
	 * flag is left to the delegate.
	 */
	public String IgetRuntimeEntityConfig( String queryDoc , boolean isCompressed ) throws ICwServerException {
	  return _delegate.IgetRuntimeEntityConfig( queryDoc , isCompressed );
	}

	public void IsetRuntimeEntityConfig( String doc , boolean isCompressed ) throws ICwServerException {
	  _delegate.IsetRuntimeEntityConfig( doc, isCompressed );
	}

	/**
	 * Forwards all three arguments in their original order.
	 */
	public void IsetReposCopyRuntimeEntityConfig( String doc, boolean updatesAllowed, boolean isCompressed ) throws ICwServerException {
	  _delegate.IsetReposCopyRuntimeEntityConfig( doc, updatesAllowed, isCompressed );
	}

}
