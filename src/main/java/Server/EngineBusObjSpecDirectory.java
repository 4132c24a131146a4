/*
 * Fills a business-object spec directory while it is being constructed. It reads every spec record
 * from the repository and inserts each built spec into the inherited directory. A record whose
 * spec cannot be built, or whose name raises a duplicate-name exception on insert, is logged and
 * skipped, so the load goes on with the rest. Only a RepositoryException aborts construction, and
 * it is rethrown as BusObjDirFailureException.
 */
package Server;

import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.CxContext;
import PrineVel.Exceptions.BusObjDirFailureException;
import PrineVel.Exceptions.BusObjDuplicateSpecNameException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import Server.RepositoryServices.ReposBusObjSpecification;

import java.util.Enumeration;

/**
 * This class allows access to an in-memory business object spec directory which
 * is filled at the time the directory is instantiated with all
 * business object specs retrieved from the repository.
 */
public class EngineBusObjSpecDirectory extends BusObjSpecDirectory
{
    public final static String copyrights = "Licensed Material - Property of Example Corp Example(R) Servers, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public EngineBusObjSpecDirectory(PersistentSession pSession) throws BusObjDirFailureException
    {
        BusObjSpec busObjSpec = null;
        try
        {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(34, 5));
            ReposBusObjSpecification theBusObjSpec = new ReposBusObjSpecification();

            // A fresh ReposBusObjSpecification serves only as the handle for retrieve, which
            // supplies the enumeration of stored records walked below.
            Enumeration ReposBOSpecs = theBusObjSpec.retrieve();
            ReposBusObjSpecification ReposBOSpec = null;

            while (ReposBOSpecs.hasMoreElements())
            {
                ReposBOSpec = (ReposBusObjSpecification)ReposBOSpecs.nextElement();

                CxContext.log.logMsg(CxContext.msgs.generateMsg(189, 5, ReposBOSpec.getEntityName()));

                try
                {
                    busObjSpec = ReposBOSpec.getBusObjSpec();
                }
                catch (Throwable e)
                {
                    // Catching Throwable means even errors thrown while one spec is built are
                    // logged with that record's entity name, and the loop moves to the next
                    // record.
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(80352, 6, e.toString(), ReposBOSpec.getEntityName()));
                    continue;
                }

                try
                {
                    this.insert(busObjSpec);
                }
                catch (BusObjDuplicateSpecNameException dnsne)
                {
                    // Only duplicate-name failures are caught here; any other exception from
                    // insert leaves the constructor.
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(80353, 6, busObjSpec.getName()));
                }
            }
            ReposBOSpecs = null;
        }
        catch (RepositoryException re)
        {
            // Passes on the repository exception's underlying exception object.
            throw new BusObjDirFailureException(re.getExceptionObject());
        }

        busObjSpec = null;
    }
}
