/*
 * Declares the operations a servant provides: setters and getters for a database URL, login name,
 * password and numeric type, an existence check and a save. Every setter, plus IgetDbmsType and
 * Isave, can raise ICxServerError.
 */
package PrideTia;

public interface IReposRelationshipDefinitionGlobalDefaultsOperations
{

   // Interface Operations

   public void IsetDbmsURL(String dbmsURLName) throws ICxServerError;
   public String IgetDbmsURL();
   public void IsetDbmsLoginName(String LoginName) throws ICxServerError;
   public String IgetDbmsLoginName();
   public void IsetDbmsPassword(String Password) throws ICxServerError;
   public String IgetDbmsPassword();
   public void IsetDbmsType(int dbmsType) throws ICxServerError;
   public int IgetDbmsType () throws ICxServerError;
   public boolean IcheckGlobalDefaultExists ();
   public void Isave () throws ICxServerError;

} // IReposRelationshipDefinitionGlobalDefaultsOperations
