package Server.RepositoryServices;

import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

/**
 * ReposStorable, interface specifying database table related interface
 * methods.
 */
public interface ReposStorable
{

    String copyrights = "Licensed Material - Property of Example Corp. "
                         + "Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. "
                         + "(C) Copyright Example Corp. 1997-2002 - All Rights Reserved. "
                         + "US Government Users Restricted Rights - Use, duplication or"
                         + "disclosure restricted by GSA ADP Schedule Contract with Example Corp."
                         ;

    /**
     * initialize the JDBC accessors.
     */
    public void initAccessors();

    /**
     * initializes the various query prefixes of the JDBC accessors.
     */

    public void initSpecialAccessors();

     /**
      * register the various stored procedures, etc of the JDBC accessors.
      */

    public void registerSpecialAccessors(PersistentSession session)
            throws RepositoryException;

    /**
     * register the JDBC accessors.
     */
    public void registerAccessors (PersistentSession session)
            throws RepositoryException;

    /**
     * create the database schema related to the class.
     */

    public void createSchema(PersistentSession session)
            throws RepositoryException;

    /**
     * delete all of the entities of the entity type corresponding
     * to the class.
     */

    public void deleteAll(PersistentSession session)
            throws RepositoryException;

    /**
     * Names the database table holding the rows of the implementing class; ReposSysInfo returns it
     * through the myTableName field its initAccessors sets.
     */
    public String getMyTableName();


    /**
     * upgrade the type of entity in the database where needed.
     * upgrade typically involves an ALTER of the table.
     */

    public void upgrade() throws RepositoryException;

}
