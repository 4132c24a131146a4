package PrideTia;

/**
 * Java to IDL Mapping interface definitions.
 **/

public interface IDependencyGenerationOperations
{
    // Operations...
    String IgetDependency(String parentType, String parentName, int depth,
                          int mliVersion)
        throws PrideTia.ICwServerException;

} // interface IDependencyGenerationOperations
