package PrideTia;

/**
 * Iterator-style contract: check IhasMoreElements before calling InextElement.
 */
public interface IReposBusObjSpecAttrEnumOperations
{
    /*
     * Returns false if there are no more elements
     */
    boolean IhasMoreElements();

    PrideTia.IReposBusObjSpecAttr InextElement() throws PrideTia.ICxServerError;

} // interface IReposBusObjSpecAttrEnumOperations
