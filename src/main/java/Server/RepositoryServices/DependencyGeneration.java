/*
 * Declares the single operation that turns an object's type, name, depth and version into a
 * dependency report string; IdlDependencyGeneration chooses an implementation per request and
 * converts the three checked exceptions for its callers.
 */
package Server.RepositoryServices;

import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.XMLException;

import java.io.IOException;

public interface DependencyGeneration {

  public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  public String getDependency(String topObjType, String topObjName, long depth, long mliVersion) throws RepositoryException, XMLException, IOException;
}
