/*
 * Keeps ReposVerb objects in a table keyed by entity name, and reports failures as repository
 * exceptions whose message starts with a caller-supplied prefix. The table is created on the first
 * add. The add, get and delete methods share that table: add rejects a second verb with the same
 * name, while get and delete throw a not-found exception when there is no table or no entry. The
 * getVerbs and setVerbs methods expose and replace the live table directly.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;

import java.util.Enumeration;
import java.util.Hashtable;

public class Verblist
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

/**
 * Null until the first add or a setVerbs call, which is why every lookup checks for null first.
 */
private Hashtable verbs;
private String msgPrefix;

public Verblist(String prefix)
{
	msgPrefix = prefix;
}

public final void add(ReposVerb verb) throws RepositoryException
{
	if (verbs == null) // create new hashtable for verbs
		verbs = new Hashtable(RepositoryEntity.REPOS_DEFAULT_HASH_TABLE_SIZE);

	// The duplicate check and the put below use the same key, so an existing entry is never
	// silently overwritten.
	if (verbs.get(verb.getEntityName()) != null)
	{
		// the verb is already in the list
		CxVector args = new CxVector(4);
		args.addElement(msgPrefix + ": ");
		args.addElement("verb");
		args.addElement(verb.getEntityName());
		throw new RepositoryException(CxContext.msgs.generateMsg(2107, 6, args));
	}
	verbs.put(verb.getEntityName(), verb);
}

public final void delete(String name, boolean deep) throws RepositoryException
{
	if(verbs == null)
	{
		// the verb could not be found
		CxVector args = new CxVector(4);
		args.addElement(msgPrefix + ": ");
		args.addElement("verb");
		args.addElement(name);
		throw new ReposEntityNotFoundException(CxContext.msgs.generateMsg(2109, 6, args));
	}
	// The verb leaves the table before any deep delete runs, so if verb.delete() throws, the entry
	// stays removed.
	ReposVerb verb = (ReposVerb) verbs.remove(name);
	if (verb == null)
	{
		// the verb could not be found
		CxVector args = new CxVector(4);
		args.addElement(msgPrefix + ": ");
		args.addElement("verb");
		args.addElement(name);		
		throw new ReposEntityNotFoundException(CxContext.msgs.generateMsg(2109, 6, args));
	}
	// Only a deep delete also calls the verb's own delete, while a shallow one just drops it from
	// this list.
	if (deep)
		verb.delete();
}

public final ReposVerb get(String name) throws RepositoryException
{
	if (verbs == null)
	{
		// the verb could not be found
		CxVector args = new CxVector(4);
		args.addElement(msgPrefix + ": ");
		args.addElement("verb");
		args.addElement(name);
		throw new ReposEntityNotFoundException(CxContext.msgs.generateMsg(2102, 6, args));
	}

    ReposVerb verb = (ReposVerb) verbs.get(name);
    if (verb == null)
	{
		// the verb could not be found
		CxVector args = new CxVector(4);
		args.addElement(msgPrefix + ": ");
		args.addElement("verb");
		args.addElement(name);
		throw new ReposEntityNotFoundException(CxContext.msgs.generateMsg(2102, 6, args));
	}
	else
		return verb;
}

public final Enumeration getEnumerator()
{
	// Callers can loop over the result without a null check, even before any verb is added.
	if (verbs == null) // return an empty Enumeration
		return new CxVector(1).elements();
	else
		return verbs.elements();
}

/**
 * Hands out the table itself, which may be null, so changes made through it bypass the duplicate
 * check in add.
 */
public final Hashtable getVerbs()
{
	return verbs;
}

public final void setVerbs(Hashtable verbs)
{
	this.verbs = verbs;
}

public final void setMsgPrefix(String prefix)
{
	this.msgPrefix = prefix;
}

} // end Verblist
