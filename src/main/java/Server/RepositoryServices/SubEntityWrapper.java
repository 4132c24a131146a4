package Server.RepositoryServices;

import PrineVel.CxVector;

/**
 * Holds a list of subentity delegates, each tagged with a status; the no-index accessors act on
 * the most recent element, that is the last one added.
 */
public class SubEntityWrapper
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

//define constants here:
public static final int STATUS_INVALID = 0;
public static final int STATUS_PRE_EXISTING = 1; //default
public static final int STATUS_NEW_ADDITION = 2;
public static final int STATUS_TO_BE_DELETED = 3;

/**
 * Pairs one delegate with its status; inner class, so each instance is tied to its wrapper.
 */
private class SubEntityElement
{
	private RepositoryEntity delegate; // underlying subentity delegated
	private int status; //subentity's status

	private SubEntityElement(RepositoryEntity delegate, int status)
	{
		this.delegate = delegate; //hold the delegate
		this.status = status;
	}

	private SubEntityElement(RepositoryEntity delegate)
	{
		// A status not given explicitly is STATUS_PRE_EXISTING.
		this(delegate, STATUS_PRE_EXISTING);
	}

	private void setDelegate(RepositoryEntity delegate)   { this.delegate = delegate; }
	private RepositoryEntity getDelegate()                { return this.delegate; }
	private void setStatus(int status)                    { this.status = status; }
	private int getStatus()                               { return this.status; }
}

//Data member:
private CxVector delegates = new CxVector();

public SubEntityWrapper(RepositoryEntity delegate, int status)
{
	SubEntityElement element = new SubEntityElement(delegate, status);
	this.delegates.add(element);
}

public SubEntityWrapper(RepositoryEntity delegate)
{
	this(delegate, STATUS_PRE_EXISTING); //default status
}

//Set delegate in the vector
public void setDelegate(RepositoryEntity delegate)
{
	// Appends rather than replaces, and always resets the status to STATUS_PRE_EXISTING.
	SubEntityElement element = new SubEntityElement(delegate, STATUS_PRE_EXISTING);
	this.delegates.add(element);
}

public void setDelegate(RepositoryEntity delegate, int index)
{
	// Overwrites the slot at index with status STATUS_PRE_EXISTING; index must already exist in
	// the vector.
	SubEntityElement element = new SubEntityElement(delegate, STATUS_PRE_EXISTING);
	this.delegates.setElementAt(element, index);
}

public RepositoryEntity getDelegate()
{
	// On an empty wrapper this asks for index -1, which the check below turns into null.
	return getDelegate(this.delegates.size() - 1);
}

public RepositoryEntity getDelegate(int index)
{
	// Indexes at or past the end, or negative, are turned into null.
	if (index < 0 || this.delegates.size() < (index + 1)) // exceptional check.
		return null; //oops no such element...
	else
	{
		SubEntityElement element = (SubEntityElement) this.delegates.elementAt(index);
		return element.getDelegate();
	}
}

public void setStatus(int status)
{
	// Targets the last element; with no elements the index is -1, which the check below ignores.
	setStatus(status, this.size() - 1); //default is the most recent element.
}

public void setStatus(int status, int index)
{
	//a check for exception...
	if (index < 0 || this.delegates.size() < (index + 1)) // that is exception's boundary index needs to be equal to element index
		return;
	else //the element exists, change now
	{
		SubEntityElement element = (SubEntityElement) this.delegates.elementAt(index);
		if (element != null)
		{
			element.setStatus(status);
			// Storing the element back is not needed for the change to take effect, since the same
			// object was modified in place.
			this.delegates.setElementAt(element, index);
		}
	}
}

public int getStatus()
{
	// Returns STATUS_INVALID when the index is past the end or the wrapper is empty.
	return getStatus(this.size() - 1);
}

public int getStatus(int index)
{
	//exceptional checks
	if (index < 0 || this.delegates.size() < (index + 1)) // that is exception's boundary index needs to be equal to element index
		return STATUS_INVALID;
	else
	{
		SubEntityElement element = (SubEntityElement) this.delegates.elementAt(index);
		return element.getStatus();
	}
}

//return the size of vector
public int size()
{
	return this.delegates.size();
}

//delete element
public final void remove(int index)
{
	// Indexes past the end, or negative, are ignored silently instead of throwing.
	if (index < 0 || this.delegates.size() < (index + 1)) // a bondary check.
		return;
	else
		this.delegates.remove(index);
}
}
