package PrideTia;

/**
 * Operations of a remote enumerator over repository properties.
 */
public interface IReposPropEnumOperations {
/**
 * Checks whether this enumerator contains more elements.
 * Parameters: None
 * @return   - Does the enumerator contain more elements? (true/false)
 * <ul>
 * <li> true  - The enumerator DOES have more elements.
 * <li> false - The enumerator does NOT have more elements.
 * </ul>
 */
    boolean IhasMoreElements(  );

/**
 * Returns the next element in the enumeration.
 * Parameters: None
 * @return   - The next element in the enumeration.
 * @exception  ICxServerError - if the server reports an error
 */
    PrideTia.IReposProperty InextElement(  ) throws PrideTia.ICxServerError;
}
