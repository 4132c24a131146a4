package PrideTia;

//-----------------------------------------------------------------------
//Interface IReposScenarioOperations
//-----------------------------------------------------------------------
public interface IReposScenarioOperations {
 // Operation Iname
 java.lang.String Iname();

 // Operation Iversion
 java.lang.String Iversion();

 // Operation Iversion
 void Iversion(java.lang.String newValue);

 // Operation Idescription
 java.lang.String Idescription();

 // Operation Idescription
 void Idescription(java.lang.String newValue
 );

 // Operation Icontent
 java.lang.String Icontent();

 // Operation Icontent
 void Icontent(java.lang.String newValue);

 // Operation IcreateEmptyProperty
 IReposProperty IcreateEmptyProperty(java.lang.String propName) throws ICxServerError;

 // Operation IaddProperty
 void IaddProperty(IReposProperty val)
     throws ICxServerError;

 // Operation IdeleteProperty
 void IdeleteProperty(java.lang.String propName)
     throws ICxServerError;

 // Operation IgetProperty
 IReposProperty IgetProperty(java.lang.String propName)
     throws ICxServerError;

 // Operation IgetAllProperties
 IReposPropEnum IgetAllProperties();

 // Operation IcreateEmptyModelScenario
 IModelScenario IcreateEmptyModelScenario();

 // Operation IgetModelScenario
 IModelScenario IgetModelScenario()
     throws ICxServerError;
}
