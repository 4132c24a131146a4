/*
 * Java signatures of the scenario interface's operations, extended by IModelScenario so that
 * client references expose exactly these calls. Every operation declares ICxServerError except
 * IisUniqueId and the two declaration-block accessors. Most operations identify nodes and links by
 * int ids. Identifiers appear both as an int (IisUniqueId) and as a String (IgetGraphicsIdFromUid,
 * IgetUidFromGraphicsId), so callers must use the type each signature asks for.
 */
package PrideTia;

public interface IModelScenarioOperations {

    boolean IisUniqueId(int $uid);

    int IgetGraphicsIdFromUid(String $uid) throws ICxServerError;

    String IgetUidFromGraphicsId(int $graphicsId) throws ICxServerError;

    IModelNode IgetNode(int $graphicsId) throws ICxServerError;

    IModelLink IgetLink(int $graphicsId) throws ICxServerError;

    void IaddNode(int $graphicsId, int $nodeType) throws ICxServerError;

    void IaddNodeUnder(int $graphicsId, int $parentNodeId, int $nodeType) throws ICxServerError;

    void IremoveNode(int $graphicsId) throws ICxServerError;

    /**
     * All five arguments are plain ints, so their order must match the signature exactly, as the
     * compiler cannot catch two swapped ids.
     */
    void IaddLink(int $graphicsId, int $nodeType, int $sourceNodeId, int $targetNodeId, int $sourceConStyleNo)
            throws ICxServerError;

    void IremoveLink(int $graphicsId) throws ICxServerError;

    void IsetOutgoingLink(int $nodeId, int $linkId) throws ICxServerError;

    void IsetIncomingLink(int $nodeId, int $linkId) throws ICxServerError;

    void IsetClientData(int $nodeId, byte[] $data) throws ICxServerError;

    byte[] IgetClientData(int $nodeId) throws ICxServerError;

    boolean IClientDataExists(int $nodeId) throws ICxServerError;

    IStringEnumeration IgetComposites(int $graphicsId) throws ICxServerError;

    void IsetDeclarationBlock(String $declarationBlock);

    String IgetDeclarationBlock();

    byte[] IserializeToByteArray() throws ICxServerError;

    void IdeserializeFromByteArray(byte[] $bytes) throws ICxServerError;

    void IclearDiagram(int $startNodeId) throws ICxServerError;
}
