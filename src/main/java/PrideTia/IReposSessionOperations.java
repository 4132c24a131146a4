/*
 * Declares the operations of a repository session as a plain Java interface, which the
 * IReposSession client type extends. The methods cover session open and close, update
 * subscription, saving and compiling components, and create, get, delete and listing calls for
 * projects, collaboration templates, collaborations, business object specs, connectors, native and
 * Mercator maps, relationship definitions and users. It also has repository-wide and runtime
 * configuration calls. Checked failures are declared as either ICxServerError or
 * ICwServerException, varying by method, so callers must handle the type each signature names.
 */
package PrideTia;

public interface IReposSessionOperations {
    /**
     * Registers a callback under a subscriber ID and declares no checked exception.
     */
    void IsubscribeUpdate(String subscriberID, IobjectUpdateCallback callback);
    /**
     * Removal is keyed by the callback object alone, not by the subscriber ID given when
     * subscribing, so callers need the callback they registered.
     */
    void IunSubscribeUpdate(IobjectUpdateCallback funcObject);
    /**
     * The save methods differ in their checked exception: those for business object specs,
     * connectors and relationship definitions declare ICxServerError, and the rest declare
     * ICwServerException.
     */
    void IsaveBO(IReposBusObjSpec spec) 
        throws ICxServerError;
    void IsaveCollab(IReposCollaboration spec) 
        throws ICwServerException;
    void IsaveConn(IReposConnector spec) 
        throws ICxServerError;
    void IsaveMap(IReposNativeMapDefinition _def) 
        throws ICwServerException;
    void IsaveMapProperties(IReposNativeMapDefinition _def) 
        throws ICwServerException;
    void IsavePrj(IReposProject project) 
        throws ICwServerException;
    /**
     * IsaveRel is the only save operation that takes an extra flag, withDDL.
     */
    void IsaveRel(IReposRelationshipDefinition spec, boolean withDDL) 
        throws ICxServerError;
    void IsaveTemplate(IReposCollaborationTemplate spec) 
        throws ICwServerException;
    /**
     * Compiling a template or map returns an IStringEnumeration rather than void, so its results
     * come back as strings through that enumeration.
     */
    IStringEnumeration IcompileTemplate(IReposCollaborationTemplate spec) 
        throws ICwServerException;
    IStringEnumeration IcompileMap(IReposNativeMapDefinition spec) 
        throws ICwServerException;
    void InotifyDropRepository();
    /**
     * Takes the user name and password as plain String arguments and declares ICxServerError.
     */
    void Iopen(String userName, String password) 
        throws ICxServerError;
    /**
     * Declares no checked exception, unlike Iopen.
     */
    void Iclose();
    String IgetRepositoryVersion() 
        throws ICxServerError;
    IReposProject IcreateProject(String name) 
        throws ICwServerException;
    IReposProject IgetProject(String name) 
        throws ICwServerException;
    void IdeleteProject(String name) 
        throws ICwServerException;
    String[] IgetAllProjectNames() 
        throws ICwServerException;
    /**
     * The plural form returns an array of CollabAndDescription and declares ICxServerError, while
     * IgetTemplateInfo returns one entry by name and declares ICwServerException.
     */
    CollabAndDescription[] IgetCollaborationTemplateInfo() 
        throws ICxServerError;
    CollabAndDescription IgetTemplateInfo(String name) 
        throws ICwServerException;
    CollaborationDetailedDescription[] IgetAllCollaborationDescriptions() 
        throws ICxServerError;
    IReposCollaborationTemplate IcreateCollaborationTemplate(String name) 
        throws ICxServerError;
    IReposCollaborationTemplate IgetCollaborationTemplate(String name) 
        throws ICwServerException;
    void IdeleteCollaborationTemplate(String name) 
        throws ICxServerError;
    /**
     * Variant of IdeleteCollaborationTemplate that adds a boolean clmOption argument.
     */
    void IdeleteCollaborationTemplateClmOption(String collaborationTemplateName, boolean clmOption) 
        throws ICxServerError;
    IReposCollTemplateEnum IgetAllCollaborationTemplates() 
        throws ICxServerError;
    /**
     * Filters by the isRuntime flag, whereas IgetAllCollaborationTemplates takes no argument.
     */
    IReposCollTemplateEnum IgetCollaborationTemplates(boolean isRuntime) 
        throws ICxServerError;
    /**
     * Takes both a collaboration name and a template name.
     */
    IReposCollaboration IcreateCollaboration(String name, String templateName) 
        throws ICxServerError;
    IReposCollaboration IgetCollaboration(String name) 
        throws ICxServerError;
    void IdeleteCollaboration(String name) 
        throws ICxServerError;
    IReposCollabEnum IgetAllCollaborations() 
        throws ICxServerError;
    IReposBusObjSpec IcreateEmptyBusObjSpec(String name) 
        throws ICxServerError;
    void IaddBusObjSpec(IReposBusObjSpec busobj) 
        throws ICxServerError;
    /**
     * There are three delete variants for business object specs: the plain one, WithRefs and
     * NoDirUpdate. Each takes only the spec name and declares ICwServerException, unlike the other
     * spec methods, which declare ICxServerError.
     */
    void IdeleteBusObjSpec(String name) 
        throws ICwServerException;
    void IdeleteBusObjSpecWithRefs(String name) 
        throws ICwServerException;
    void IdeleteBusObjSpecNoDirUpdate(String name) 
        throws ICwServerException;
    IReposBusObjSpec IgetBusObjSpec(String name) 
        throws ICxServerError;
    IReposBusObjSpecEnum IgetAllBusObjSpecs() 
        throws ICxServerError;
    /**
     * Returns a plain boolean and declares no checked exception.
     */
    boolean IisSpecialBusObjSpec(String name);
    IReposConnector IcreateConnector(String name) 
        throws ICxServerError;
    IReposConnector IgetConnector(String name) 
        throws ICxServerError;
    void IdeleteConnector(String name) 
        throws ICxServerError;
    IReposConnectorEnum IgetAllConnectors() 
        throws ICxServerError;
    IResource[] IgetDefaultConnectorResources() 
        throws ICwServerException;
    /**
     * Native maps are created either from a NativeMapInstanceAttributes value or, empty, from a
     * map name and version, but are fetched and deleted by NativeMapId.
     */
    IReposNativeMapDefinition IcreateNativeMapDefinition(NativeMapInstanceAttributes md) 
        throws ICxServerError;
    IReposNativeMapDefinition IcreateEmptyNativeMapDefinition(String mapName, String version) 
        throws ICxServerError;
    IReposNativeMapDefinition IgetNativeMapDefinition(NativeMapId id) 
        throws ICwServerException;
    NativeMapInstanceAttributes IgetNativeMapDescription(NativeMapId id) 
        throws ICxServerError;
    NativeMapInstanceAttributes[] IgetNativeMapDescriptions() 
        throws ICxServerError;
    void IdeleteNativeMap(NativeMapId id) 
        throws ICxServerError;
    /**
     * Mercator maps, unlike native maps, are fetched, described and deleted by a String name.
     */
    IReposMercatorMapDefinition IcreateMercatorMapDefinition(MercatorMapInstanceAttributes md) 
        throws ICxServerError;
    IReposMercatorMapDefinition IgetMercatorMapDefinition(String name) 
        throws ICxServerError;
    IReposMercatorMapDefinition IcreateEmptyMercatorMapDefinition(String actualTypeName) 
        throws ICxServerError;
    IReposMercatorMapDefinition IgetBaseMercatorMapDefinition() 
        throws ICxServerError;
    MercatorMapInstanceAttributes IgetMercatorMapDescription(String name) 
        throws ICxServerError;
    MercatorMapInstanceAttributes[] IgetMercatorMapDescriptions() 
        throws ICxServerError;
    void IdeleteMercatorMap(String name) 
        throws ICxServerError;
    String IgetMercBaseMapName();
    IReposRelationshipDefinition IcreateEmptyRelationshipDefinition(RelationshipDefinitionId id) 
        throws ICxServerError;
    IReposRelationshipDefinition IcreateRelationshipDefinition(RelationshipDefinitionInstanceAttributes definitionData) 
        throws ICxServerError;
    IReposRelationshipDefinition IgetRelationshipDefinition(RelationshipDefinitionId id) 
        throws ICxServerError;
    RelationshipDefinitionInstanceAttributes IgetRelationshipDefinitionDescription(RelationshipDefinitionId id) 
        throws ICxServerError;
    /**
     * Returns the state as an int code rather than as an object.
     */
    int IgetRelationshipDefinitionState(RelationshipDefinitionId id) 
        throws ICxServerError;
    RelationshipDefinitionInstanceAttributes[] IgetRelationshipDefinitionDescriptions() 
        throws ICxServerError;
    void IdeleteRelationshipDefinition(RelationshipDefinitionId id) 
        throws ICxServerError;
    IReposRelationshipDefinitionGlobalDefaults IgetRelationshipDefinitionGlobalDefaults() throws ICxServerError;
    /**
     * Differs from IgetRelationshipDefinitionGlobalDefaults only by the boolean createIfAbsent
     * argument.
     */
    IReposRelationshipDefinitionGlobalDefaults IgetExistingRelationshipGlobalDefaults(boolean createIfAbsent) throws ICxServerError;
    void IcreateUser(String userName, String password) 
        throws ICxServerError;
    void IdeleteUser(String userName) 
        throws ICxServerError;
    /**
     * Takes the old password together with the new one for the named user.
     */
    void IchangePassword(String userName, String oldPassword, String newPassword) 
        throws ICxServerError;
    void ICreateRepository() 
        throws ICxServerError;
    void IDeleteRepository() 
        throws ICxServerError;
    /**
     * There are two name listings for templates and for collaborations. These return CollabId
     * arrays and declare ICwServerException, while the NamesOnly forms below return
     * IReposStringEnum and declare ICxServerError.
     */
    CollabId[] IgetAllCollabTemplateNames() 
        throws ICwServerException;
    CollabId[] IgetAllCollaborationNames() 
        throws ICwServerException;
    IReposStringEnum IgetAllCollabTemplateNamesOnly() 
        throws ICxServerError;
    IReposStringEnum IgetAllCollaborationNamesOnly() 
        throws ICxServerError;
    IReposStringEnum IgetAllConnectorNames() 
        throws ICxServerError;
    IReposStringEnum IgetAllBusObjSpecNames() 
        throws ICxServerError;
    String[] IgetAllMercatorMapNames() 
        throws ICxServerError;
    /**
     * Native map names come back as NativeMapId values, matching how native maps are fetched,
     * while Mercator map names are plain strings.
     */
    NativeMapId[] IgetAllNativeMapNames() 
        throws ICxServerError;
    NativeMapWithState[] IgetAllNativeMapsWithState() 
        throws ICxServerError;
    /**
     * srcDest is an int code whose values are not defined here.
     */
    NativeMapId[] IgetRelatedMapNames(String mapName, int srcDest) 
        throws ICxServerError;
    String[] IgetConnsThatSupportSpec(String busObjSpecName) 
        throws ICxServerError;
    String[] IgetCollabsThatSupportSpec(String busObjSpecName) 
        throws ICxServerError;
    /**
     * Returns collaboration and port pairs, where IgetCollabsThatSupportSpec returns collaboration
     * names only.
     */
    CollabAndPortForSpec[] IgetCollabsAndPortsForSpec(String busObjSpecName) 
        throws ICxServerError;
    String IgetModelVersion();
    IPersistentScheduler IgetJobScheduler() 
        throws ICwServerException;
    IReposBenchmark IgetBenchmark() 
        throws ICwServerException;
    /**
     * Blobs are created by component type and later retrieved by component type plus blob ID.
     */
    IReposBlob IcreateReposBlob(String componentType) 
        throws ICwServerException;
    IReposBlob IretrieveReposBlob(String componentType, String blobId) 
        throws ICwServerException;
    IDependencyGeneration IcreateDependencyGeneration() 
        throws ICwServerException;
    /**
     * Both runtime config calls pass the document as a String together with an isCompressed flag.
     */
    String IgetRuntimeEntityConfig(String queryDoc, boolean isCompressed) 
        throws ICwServerException;
    void IsetRuntimeEntityConfig(String doc, boolean isCompressed) 
        throws ICwServerException;
    /**
     * Unlike IsetRuntimeEntityConfig, this form takes the updatesAllowed flag explicitly.
     */
    void IsetReposCopyRuntimeEntityConfig(String doc, boolean updatesAllowed, boolean isCompressed) 
        throws ICwServerException;
} // interface IReposSessionOperations
