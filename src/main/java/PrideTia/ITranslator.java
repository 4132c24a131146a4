package PrideTia;

/**
 * The ITranslator is used for performing conversion operations
**/
public interface ITranslator
    extends com.inprise.vbroker.CORBA.Object,
            PrideTia.ITranslatorOperations,
            org.omg.CORBA.portable.IDLEntity
{
}
