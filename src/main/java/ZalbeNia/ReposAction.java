/*
 * Contract for one repository query: execute takes an optional condition and returns an
 * implementation-defined result or throws RepositoryException; MercatorMapSearch ignores the
 * condition and returns a Map.
 */
package ZalbeNia;

import PrineVel.Exceptions.RepositoryException;

/**
 * Defines a repository action to be performed by the utility MercatorMapSearch.
 */
public interface ReposAction {
	public static final String copyrights = 
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - " +
	"All Rights Reserved. " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

	public Object execute( Object condition )
	throws RepositoryException;
}
