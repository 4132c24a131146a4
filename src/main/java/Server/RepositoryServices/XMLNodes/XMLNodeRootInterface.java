/*
 * Declares the single initialize method that root XML node handlers implement to load their child
 * handler classes, which can fail with the reflection exceptions listed.
 */
package Server.RepositoryServices.XMLNodes;

public interface XMLNodeRootInterface
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

/**
 * Initialize the node handler classes.
 */
public void initialize() throws ClassNotFoundException, IllegalAccessException, InstantiationException;

} // end interface
