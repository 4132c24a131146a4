package Model;

import java.util.HashSet;

/**
 * <p> Classes that implements the DependencyAnalysisParser interface must provide
 * the logic for parsing the Java code fragments stored within the various ModelElements
 * classes.  The objects are parsed for the identification of dependencies between
 * ModelItems.
 */

public interface DependencyAnalysisParser
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Parses a ModelNode for dependencies and returns the dependencies in the form
     * of a HashSet.
     * @param node    the object that is being parsed for dependency analysis.
     * @return        a HashSet of ModelItems representing dependencies with other ModelNodes.
     * @throws DependencyAnalysisException    when an error occurs during the analysis.
     */
    public HashSet parseForDependencies(ModelNode node) throws DependencyAnalysisException;
}
