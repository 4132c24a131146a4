package PrideTia;

//-----------------------------------------------------------------------
// Interface IReposScenarioEnumOperations
//-----------------------------------------------------------------------
public interface IReposScenarioEnumOperations {
    // Operation IhasMoreElements
    boolean IhasMoreElements();

    // Operation InextElement
    IReposScenario InextElement()
        throws ICxServerError;
}
