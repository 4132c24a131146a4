package PrideTia;

//--------------------------------------------------------------------
// Interface IReposScenario
//--------------------------------------------------------------------
public interface IReposScenario
    extends com.inprise.vbroker.CORBA.Object, IReposScenarioOperations, org.omg.CORBA.portable.IDLEntity
{
}
