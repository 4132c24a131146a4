/*
 * Declares the remote operations of a collaboration template. Each overload with no argument reads
 * an attribute, and each one-argument overload of the same name sets it. Business object
 * references, properties and scenarios each have the same create-empty, add, get, delete and
 * get-all methods. Some methods declare ICwServerException and others ICxServerError, and the rest
 * declare no checked exception.
 */
package PrideTia;

/**
 * Interface IReposCollaborationTemplateOperations
 */

public interface IReposCollaborationTemplateOperations
{
  /**
   * Iname is the only attribute here with a getter and no setter.
   */
  public String Iname();
    public String Iversion();
    public void Iversion( String input);
    public String Idescription();
    public void Idescription( String input);
    public String IinstallDate();
    public void IinstallDate( String input);
    public int ImaxTranLevel();
    public void ImaxTranLevel( int input);
    public String IcreationTime();
    public void IcreationTime( String input);
    public String IlastModified();
    public void IlastModified( String input);
    public String IstartExecutionTime();
    public void IstartExecutionTime( String input);
    public String IendExecutionTime();
    public void IendExecutionTime( String input);
    public String IrecurrenceFactor();
    public void IrecurrenceFactor( String input);
    public String IpackageName();
    public void IpackageName( String input);
    public String Iparent();
    public void Iparent( String input);
    public String IparentVersion();
    public void IparentVersion( String input);
    public int ItraceLevel();
    public void ItraceLevel( int input);
    public String ImessageRecipient();
    public void ImessageRecipient( String input);
    /**
     * Compares the template with the given version string and returns an int, with no checked
     * exception.
     */
    public int IcompareVersionTo( String etl_Version);
    public void IsaveAll() throws ICwServerException;
    public void IsaveInsert( boolean insertFlag) throws ICwServerException;
    /**
     * Creating a reference and adding it are two separate calls.
     */
    public IReposBusObjReference IcreateEmptyBusObjRef( String name) throws ICxServerError;
    public void IaddBusObjRef( IReposBusObjReference busObjRef) throws ICxServerError;
    public IReposBusObjReference IgetBusObjRef( String name) throws ICxServerError;
    /**
     * Deleting a business object reference takes a project name and a name, while IdeleteProperty
     * takes a path.
     */
    public void IdeleteBusObjRef( String projectName,  String name) throws ICxServerError;
    public IReposBusObjRefEnum IgetAllBusObjRefs();
    public IReposProperty IcreateEmptyProperty( String name) throws ICxServerError;
    public void IaddProperty( IReposProperty prop) throws ICxServerError;
    public void IdeleteProperty( String path) throws ICxServerError;
    public IReposProperty IgetProperty( String name) throws ICxServerError;
    public IReposPropEnum IgetAllProperties();
    public IReposScenario IcreateEmptyScenario( String name) throws ICxServerError;
    public void IaddScenario( IReposScenario scenario) throws ICxServerError;
    public void IdeleteScenario( String name) throws ICxServerError;
    public IReposScenario IgetScenario( String name) throws ICxServerError;
    public IReposScenarioEnum IgetAllScenarios();
    /**
     * Both negotiations return an IRange, one for a connector repository and one for a
     * collaboration repository.
     */
    public IRange InegotiateTranRangeWithConn( String connRepos) throws ICxServerError;
    public IRange InegotiateTranRangeWithCollab( String collabRepos) throws ICxServerError;
    /**
     * Returns a new template reference under the given name.
     */
    public IReposCollaborationTemplate Iclone( String iname) throws ICxServerError;
    public String IgetMessageFile();
    public void Isave() throws ICwServerException;
    /**
     * The setter declares no exception, but the matching getter may throw ICwServerException. Each
     * takes its own compressed flag.
     */
    public void IsetXMLTemplate( String xmlTemplate, boolean compressed);
    public String IgetXMLTemplate( boolean compressed) throws ICwServerException;
    public void Ipopulate() throws ICwServerException;
    /**
     * Icompile and Icheck both return string enumerations, but they declare different exception
     * types.
     */
    public IStringEnumeration Icompile() throws ICwServerException;
    public void IdeleteCLMFile() throws ICwServerException;
    /**
     * varName names the generated variable and objName the business object reference.
     */
    public String IgenBusObjReference( String varName,  String objName);
    public IStringEnumeration Icheck() throws ICxServerError;
    public String IgetStructureVersion();
    /**
     * Only the setter of the structure version declares an exception.
     */
    public void IsetStructureVersion( String version) throws ICwServerException;
    public int IgetSyncValue();
}
