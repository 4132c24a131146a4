/*
 * Reads and writes the system-wide default database settings, held in one ReposRelnDefinition
 * identified by a fixed name and version. The constructor retrieves that definition, or creates a
 * new one when it is missing and generation is allowed. The getters and setters then forward to
 * it, and save writes it.
 */
package Server.RepositoryServices;

import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;

public class RelnDefinitionGlobalDefaults {

  public RelnDefinitionGlobalDefaults(boolean genIfNecessary)
    throws RepositoryException
  {
    ReposRelnDefinition factoryObj = new ReposRelnDefinition();

    try {
      helper = factoryObj.retrieve(
        GLOBAL_DEFAULTS_REL_DEF_NAME, GLOBAL_DEFAULTS_REL_DEF_VERSION);
    }
    catch (ReposEntityNotFoundException e) {
      // When the definition is missing and genIfNecessary is false, helper stays null.
      // isGlobalDefaultExists then returns false, and the other accessors, which all dereference
      // helper, must not be called.
      if (genIfNecessary) {
          helper =
            new ReposRelnDefinition(GLOBAL_DEFAULTS_REL_DEF_NAME,
                                    GLOBAL_DEFAULTS_REL_DEF_VERSION);
      }

      return;
    }
  }

  public RelnDefinitionGlobalDefaults()
    throws RepositoryException
  {
      // Generation is allowed, so a missing definition is created rather than leaving helper null.
      this(true);
  }

  public boolean isGlobalDefaultExists()
  {
    if (helper == null) {
      return (false);
    }

    return (true);
  }

  public void setDbmsURL(String dbmsURL)
    throws RepositoryException
  {
    // A null argument is ignored and the stored URL is left as it is. The login name and password
    // setters follow the same rule; the int DBMS type has no such case.
    if (dbmsURL != null) {
      helper.setDbmsURL(dbmsURL);
    }
  }

  public String getDbmsURL()
  {
    return (helper.getDbmsURL());
  }

  public void setDbmsLoginName(String dbmsLoginName)
    throws RepositoryException
  {
    if (dbmsLoginName != null) {
      helper.setDbmsLoginName(dbmsLoginName);
    }
  }

  public String getDbmsLoginName()
  {
      return (helper.getDbmsLoginName());
  }

  public void setDbmsPassword(String dbmsPassword)
    throws RepositoryException
  {
    if (dbmsPassword != null) {
      helper.setDbmsPassword(dbmsPassword);
    }
  }

  public String getDbmsPassword()
  {
    return (helper.getDbmsPassword(false));
  }

  public void setDbmsType(int dbmsType)
    throws RepositoryException
  {
      helper.setDBMS(dbmsType);
  }

  public int getDbmsType()
  {
      return (helper.getDBMS());
  }

  public void save()
    throws RepositoryException
  {
      // Changes made through the setters go to helper; this is the call that writes them.
      helper.write(false);
  }

  private ReposRelnDefinition helper;

  public static final String GLOBAL_DEFAULTS_REL_DEF_NAME = "System Global Defaults";
  public static final String GLOBAL_DEFAULTS_REL_DEF_VERSION = "1.0.0";

    public static final String copyrights = "Licensed Material - Property of Acme Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

}
