/*
 * Declares the operations of the IReposBusObjSpecAttr remote interface. Iname, IordinalPosition
 * and IisSimpleType are read-only, and every other property is a getter paired with a setter
 * overload of the same name. IReposBusObjSpecAttrPOA dispatches remote calls onto this interface,
 * and IReposBusObjSpecAttrPOATie forwards each call to a delegate of this type.
 */
package PrideTia;

public interface IReposBusObjSpecAttrOperations
{
    /* operations  */
    String Iname();
    int IordinalPosition();
    String IattrType();
    void IattrType(String newIattrType);
    String IbusObjRefVersion();
    void IbusObjRefVersion(String newIbusObjRefVersion);
    String Icardinality();
    void Icardinality(String newIcardinality);
    String IrelationshipType();
    void IrelationshipType(String newIrelationshipType);
    int ImaxLength();
    void ImaxLength(int newImaxLength);
    boolean IisKey();
    void IisKey(boolean newIisKey);
    boolean IisForeignKey();
    void IisForeignKey(boolean newIisForeignKey);
    boolean IisRequired();
    void IisRequired(boolean newIisRequired);
    String IappSpecificInfo();
    void IappSpecificInfo(String newIappSpecificInfo);
    String IdefaultValue();
    void IdefaultValue(String newIdefaultValue);
    boolean IisRequiredServerBound();
    void IisRequiredServerBound(boolean newIisRequiredServerBound);
    String Icomments();
    void Icomments(String newIcomments);
    boolean IisSimpleType();

} // interface IReposBusObjSpecAttrOperations
