/*
 * Declares the four IReposNativeMapDLMParm operations; only the attribute setter declares a
 * checked exception, ICxServerError.
 */
package PrideTia;

public interface IReposNativeMapDLMParmOperations
{
    void IsetInstanceAttributes(NativeMapDLMParmInfo attributes)
		throws ICxServerError;
	NativeMapDLMParmInfo IgetInstanceAttributes();
	String IgetName();
	BusinessObjectDefinitionId IgetBOId();
} // IReposNativeMapDLMParmOperations
