/*
 * Stores links from one "NativeMap" parent to each of its dependent names. Existing links for the
 * parent are deleted first, then one row is written per dependent by reusing this object's parent
 * and child fields. The overload without a session gets one from getConnection and runs the work
 * in a single transaction; on any exception the handler rolls back, releases the session and
 * rethrows a RepositoryException.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Stores the dependencies of native maps.
 */
public class ReposMapDependency extends ReposDependency
{
	public static final String copyrights = "Licensed Material - " +
		 "Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
		 "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
		 "US Government Users Restricted Rights - " +
		 "Use, duplication ordisclosure restricted by " +
		 "GSA ADP Schedule Contract with IBM Corp.";

	public void storeDependencies(String parentName,HashSet dependents,PersistentSession session)
		throws RepositoryException
	{
		final String ctype = "NativeMap";
		// Null or empty input returns before the delete, so an empty set leaves old links in
		// place.
		if (parentName == null || dependents == null || dependents.size() < 1)
			return;
		// Old links go first so the stored set matches the given dependents.
		delete(ctype,parentName,session);			
		//now set relationships
		String adep = null;
		Iterator iters = dependents.iterator();
		while (iters.hasNext())
		{
			adep = (String)iters.next();
			// This object acts as the row being written, so parent and child are set again before
			// each write; the set {A, B} gives two writes.
			setParent(ctype, parentName);				
			setChild(ctype, adep);
			write(session);					
		}		
	}

	public void storeDependencies(String parentName,HashSet dependents)
		throws RepositoryException
	{
		if (parentName == null || dependents == null || dependents.size() < 1)
			return;
		// on failure the handler rolls back and releases the session
		PersistentSession session = null;
		boolean  started = true;
		try
		{
			session = getConnection();
			session.beginWork();
			started = false;
			storeDependencies(parentName,dependents,session);
			session.commit();
			started = true;
			session.release();
		}
		catch(Exception e)
		{
			exceptionHandler(started,session,e);
		}
	}

	/*
	 * Rolls back an open transaction, releases the session and
	 * rethrows the exception as a RepositoryException.
	 */
	private void exceptionHandler(boolean started,PersistentSession session,Exception e)
		throws RepositoryException
	{
		// Rollback and release failures are ignored so that the original exception is the one
		// rethrown.
		if (session != null && session.inTransaction())
		{
			try
			{
				session.rollback();
			}
			catch(Exception ee){}
		}
		if (session !=  null)
		{
			try
			{
				session.release();
			}
			catch(Exception ee){}
		}
		if (e instanceof RepositoryException)
			throw (RepositoryException)e;
		else if (e instanceof PersistentSessionException)
		{			
			throw new RepositoryException(((PersistentSessionException)e).getExceptionObject());
		} 
		else
		{
			throw new RepositoryException(
				CxContext.msgs.generateMsg(2236,8,getParentType(),
				getParentName(),e.getMessage()));
		}
	}

	public void deleteDependencies(String parentName)
		throws RepositoryException
	{
		final String ctype = "NativeMap";
		delete(ctype,parentName);
	}

	public void deleteDependencies(String parentName,PersistentSession session)
		throws RepositoryException
	{
		final String ctype = "NativeMap";
		delete(ctype,parentName,session);
	}

}
