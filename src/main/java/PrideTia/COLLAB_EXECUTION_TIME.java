package PrideTia;

/** Attribute holds execution time of collaboration
*/
public interface COLLAB_EXECUTION_TIME
{
    /**
     * Attribute name string; must match the stored key exactly.
     */
    String value = "CollabExecutionTime";
}
