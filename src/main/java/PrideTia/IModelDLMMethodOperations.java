package PrideTia;

/**
 * Operations shared by the servant base, the tie and the stub. ICxServerError is the only user
 * exception declared here. IisUniqueId and the declaration-block methods cannot raise it.
 */
public interface IModelDLMMethodOperations
{
    boolean IisUniqueId(int id);

    int IgetGraphicsIdFromUid(java.lang.String uid) throws ICxServerError;

    java.lang.String IgetUidFromGraphicsId(int graphicsId) throws ICxServerError;

    IModelNode IgetNode(int id) throws ICxServerError;

    IModelLink IgetLink(int id) throws ICxServerError;

    void IaddNode(int parentId, int nodeId) throws ICxServerError;

    void IaddNodeWLabel(int parentId, int nodeId, java.lang.String label) throws ICxServerError;

    void IaddNodeUnder(int parentId, int index, int nodeId) throws ICxServerError;

    void IremoveNode(int nodeId) throws ICxServerError;

    void IaddLink(int parentId, int linkId, int inputId, int outputId, int label) throws ICxServerError;

    void IremoveLink(int linkId) throws ICxServerError;

    void IsetOutgoingLink(int parentId,int nodeId) throws ICxServerError;

    void IsetIncomingLink(int parentId,int nodeId) throws ICxServerError;

    void IsetClientData(int id, byte data[]) throws ICxServerError;

    byte[] IgetClientData(int id) throws ICxServerError;

    boolean IClientDataExists(int id) throws ICxServerError;

    void IsetDeclarationBlock(java.lang.String value);

    java.lang.String IgetDeclarationBlock();

    byte[] IserializeToByteArray() throws ICxServerError;

    void IdeserializeFromByteArray(byte byteStream[]) throws ICxServerError;
} // interface IModelDLMMethodOperations
