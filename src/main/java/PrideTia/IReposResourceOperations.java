/*
 * Operations of the repository resource: saving, getting and setting pool allocations, an integer
 * attribute, and read-only name and owner strings. The three methods declaring ICwServerException
 * are the ones the skeleton wraps in exception replies.
 */
package PrideTia;

public interface IReposResourceOperations
{

    public abstract void Isave()
        throws ICwServerException;

    public abstract void IsetResourcePoolAllocation(IResourcePoolAllocation allocations[])
        throws ICwServerException;

    public abstract IResourcePoolAllocation[] IgetResourcePoolAllocation()
        throws ICwServerException;

    public abstract void Ivalue(int i);

    public abstract int Ivalue();

    public abstract String IownerType();

    public abstract String IownerName();

    public abstract String Iname();
}
