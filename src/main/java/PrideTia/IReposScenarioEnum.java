package PrideTia;

//--------------------------------------------------------------------
// Interface IReposScenarioEnum
//--------------------------------------------------------------------
public interface IReposScenarioEnum
    extends com.inprise.vbroker.CORBA.Object, IReposScenarioEnumOperations, org.omg.CORBA.portable.IDLEntity
{
}
