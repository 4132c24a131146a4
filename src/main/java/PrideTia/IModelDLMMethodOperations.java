/*
 * Declares the twenty operations that the skeleton dispatches and the tie forwards. They act on
 * model nodes and links, addressed by integer ids, graphics ids and string uids. Each operation
 * except IisUniqueId, IsetDeclarationBlock and IgetDeclarationBlock can throw ICxServerError,
 * which the skeleton sends back as an exception reply. Client data and whole-model serialization
 * travel as byte arrays.
 */
package PrideTia;

public interface IModelDLMMethodOperations
{
    boolean IisUniqueId(int id);

    int IgetGraphicsIdFromUid(java.lang.String uid) throws ICxServerError;

    java.lang.String IgetUidFromGraphicsId(int graphicsId) throws ICxServerError;

    IModelNode IgetNode(int id) throws ICxServerError;

    IModelLink IgetLink(int id) throws ICxServerError;

    void IaddNode(int nodeType, int graphicsId) throws ICxServerError;

    void IaddNodeWLabel(int nodeType, int graphicsId, java.lang.String label) throws ICxServerError;

    void IaddNodeUnder(int nodeType, int graphicsId, int parentGraphicsId) throws ICxServerError;

    void IremoveNode(int nodeId) throws ICxServerError;

    void IaddLink(int linkType, int graphicsId, int parentGraphicsId, int sourceGraphicsId, int targetGraphicsId) throws ICxServerError;

    void IremoveLink(int linkId) throws ICxServerError;

    void IsetOutgoingLink(int nodeGraphicsId,int linkGraphicsId) throws ICxServerError;

    void IsetIncomingLink(int nodeGraphicsId,int linkGraphicsId) throws ICxServerError;

    void IsetClientData(int id, byte data[]) throws ICxServerError;

    byte[] IgetClientData(int id) throws ICxServerError;

    boolean IClientDataExists(int id) throws ICxServerError;

    /**
     * The skeleton marshals the declaration block as a wide string, unlike the other string
     * parameters.
     */
    void IsetDeclarationBlock(java.lang.String value);

    java.lang.String IgetDeclarationBlock();

    byte[] IserializeToByteArray() throws ICxServerError;

    void IdeserializeFromByteArray(byte byteStream[]) throws ICxServerError;
} // interface IModelDLMMethodOperations
