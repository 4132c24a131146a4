/*
 * Exposes one repository resource to CORBA clients by forwarding each IDL call to the
 * ReposResource delegate given at construction. Name, owner and value calls read or write the
 * delegate directly. The pool allocation calls convert between IDL IResourcePoolAllocation structs
 * and the repository's allocation records, and Isave calls the delegate's update(). Repository
 * exceptions are rethrown as ICwServerException, carrying the message, message number and message
 * type taken from the caught exception's object.
 */
package Server.RepositoryServices;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.ResourceManagement.ResourceAllocationInfo;

import PrideTia.ICwServerException;
import PrideTia.IReposResourcePOA;
import PrideTia.IResourcePoolAllocation;

public class IdlReposResource extends
    IReposResourcePOA
{
    // constructors
    public IdlReposResource(ReposResource delegate)
    {
        // The delegate is kept as passed and every IDL method reads it, so a null delegate only
        // shows up when one of them is called.
        this.delegate = delegate;
    }

    public String Iname()
    {
        return delegate.getResourceName();
    }

    public String IownerName()
    {
        return delegate.getOwnerName();
    }

    public String IownerType()
    {
        return delegate.getOwnerType();
    }

    /**
     * Getter and setter share the name Ivalue, as the CORBA Java mapping does for a read-write
     * attribute.
     */
    public int Ivalue()
    {
        return delegate.getResourceValue();
    }

    /**
     * Only sets the value on the delegate; nothing here calls update(), which only Isave does.
     */
    public void Ivalue(int newResourceValue)
    {
        delegate.setResourceValue(newResourceValue);
    }

    public IResourcePoolAllocation[] IgetResourcePoolAllocation()
        throws ICwServerException
    {
            ResourceAllocationInfo[] resourceAllocInfoList = null;

        try {
                        // Each allocation record supplies just the class name and its min and max
                        // values, so the tag has to be looked up separately below.
                        resourceAllocInfoList = delegate.getResourcePoolAllocations();
            int numResponses = resourceAllocInfoList.length;
                        IResourcePoolAllocation[] returnInfoList = new IResourcePoolAllocation[numResponses];

            for (int i = 0; i < numResponses; i++) {
                                String className = resourceAllocInfoList[i].resourceClassName;
                                // One ReposResourceClass retrieve is made per entry. With three
                                // allocations there are three lookups and a result array of length
                                // three, and a failing lookup aborts the whole call through the
                                // catch below.
                                String tag =
                                new ReposResourceClass().retrieve(className).getResourceTag();

                returnInfoList[i] =
                    new IResourcePoolAllocation(resourceAllocInfoList[i].
                                                resourceClassName,
                                                tag,
                                                resourceAllocInfoList[i].
                                                resourceMinAllocValue,
                                                resourceAllocInfoList[i].
                                                resourceMaxAllocValue);

            }

                        return returnInfoList;

                }
                catch (InterchangeExceptions ex) {
                        // The message number and type come from the exception's own object, so the
                        // client receives the repository's message identity rather than a generic
                        // error.
                        throw new ICwServerException(ex.getMessage(),
                                                                                        ex.getExceptionObject().getMsgNumber(),
                                                                                        ex.getExceptionObject().getMsgType(),
                                                                                        4);
                }
        }

    public void IsetResourcePoolAllocation(IResourcePoolAllocation[] infoList)
        throws ICwServerException
    {
        try {
            int numItems = infoList.length;

            ReposResourcePoolAllocation[] reposResInfoList =
                new ReposResourcePoolAllocation[numItems];

                        // Name, owner name and owner type are read once from the delegate, so
                        // every record built below carries this resource's identity whatever the
                        // caller sent.
                        String resourceName = delegate.getResourceName();
                        String ownerName = delegate.getOwnerName();
                        String ownerType = delegate.getOwnerType();
                        String resourceClassName;
            int minAlloc;
            int maxAlloc;
            IResourcePoolAllocation curItem;
            for (int i = 0; i < numItems; i++) {
                curItem = infoList[i];
                                // Only the class name and the min and max values are read from
                                // each incoming struct; its tag field is not used here.
                                resourceClassName = curItem.resourceClassName;
                                minAlloc = curItem.minAllocValue;
                                maxAlloc = curItem.maxAllocValue;
                reposResInfoList[i] = new ReposResourcePoolAllocation(resourceName,
                    ownerName, ownerType, resourceClassName,
                                        minAlloc, maxAlloc);

            }
            // The whole list is handed over in one call, and an empty input array passes an empty
            // list.
            delegate.setResourcePoolAllocations(reposResInfoList);
        }
                catch (InterchangeExceptions ex) {
                        throw new ICwServerException(ex.getMessage(),
                                                                                        ex.getExceptionObject().getMsgNumber(),
                                                                                        ex.getExceptionObject().getMsgType(),
                                                                                        4);
                }
    }

    public void Isave()
        throws ICwServerException
    {
                try {
                        // Only RepositoryException is mapped here, while the allocation methods
                        // catch InterchangeExceptions.
                        delegate.update();
                }
                catch (RepositoryException ex) {
                        throw new ICwServerException(ex.getMessage(),
                                                                                        ex.getExceptionObject().getMsgNumber(),
                                                                                        ex.getExceptionObject().getMsgType(),
                                                                                        4);
                }
    }

    /**
     * Shared by every method and package-private, so other classes in this package can reach it.
     */
    ReposResource delegate;

        public static final String copyrights =
                "Licensed Material - Property of Acme Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

}
