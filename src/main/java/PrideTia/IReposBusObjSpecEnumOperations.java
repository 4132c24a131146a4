package PrideTia;

/**
 * This interface provides a way to retrieve a list of Business Object
 * Specifications available in the Repository.
 * It is used as part of an Enumeration interface over
 * IReposBusObjSpec objects.
 */
public interface IReposBusObjSpecEnumOperations
{
    /* operations  */
    /**
     * This method determines if the current Business Object Specification
     * list has more elements (Business Object Specifications) to retrieve.
     */
    boolean IhasMoreElements();

    /**
     * This method returns a reference to the next IReposBusObjSpec object
     * in the list.
     */
    IReposBusObjSpec InextElement()
        throws ICxServerError;

} // interface IReposBusObjSpecEnumOperations
