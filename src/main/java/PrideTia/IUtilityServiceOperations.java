package PrideTia;

/**
 * Operations of IUtilityService, shared by stubs, POA servants and ties.
 */
public interface IUtilityServiceOperations
{
    /**
     * @return an ITranslator object reference
    **/
    PrideTia.ITranslator IgetTranslator()
        throws PrideTia.ICxServerError;
}
