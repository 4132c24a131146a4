/*
 * Typed CORBA reference to a service that hands out ITranslator references.
 */
package PrideTia;

public interface IUtilityService
    extends com.inprise.vbroker.CORBA.Object,
            PrideTia.IUtilityServiceOperations,
            org.omg.CORBA.portable.IDLEntity
{
}
