package PrideTia;

/**
 * Java to IDL Mapping interface definitions.
 **/

public interface IDependencyGenerationOperations
{
    // Operations...
    String IgetDependency(String IfileName, String IdependencyType, int IdepDepth,
                          int IcmdOptions)
        throws PrideTia.ICwServerException;

} // interface IDependencyGenerationOperations
