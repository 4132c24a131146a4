package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.RepositoryException;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Vector;

/**
 * Builds an XML report of the dependency graph below one entity. It keeps its state in fields, so
 * one instance must not run two calls at once.
 */
public class MapDependencyGeneration
    implements DependencyGeneration
{
    public MapDependencyGeneration()
    {
    }

    /**
     * dbmsDepth and repDepth are not read here; the walk always follows every reachable edge.
     */
    public String getDependency(String parentType, String parentName, long dbmsDepth, long repDepth)
        throws RepositoryException
    {

        // Clearing the visited set first is what lets one instance be reused across calls.
        nodeList.clear();
        validate(parentType, parentName);

        // The recursion is unbounded. The XML is collected in a member variable
        // rather than returned across the recursive calls.
        buffer = new StringBuffer(xmlDtd);
        buffer.append("<dependencyanalysis version=\"" + "1.0.0" + "\">\n");
        // Names and types are written without escaping, so a quote or < in them yields malformed
        // XML.
        buffer.append("<root name=\"" + parentName + "\" type=\"" + parentType + "\">\n");

        // this is synchronous and recursive
        recurseThroughDependency(parentType, parentName);

        buffer.append("</root>\n</dependencyanalysis>\n");
        return buffer.toString();
    }

    private void validate(String parentType, String parentName) throws RepositoryException
    {
        if ((parentType == null) || (parentName == null)) {
            Vector vector = new Vector(2);

            vector.addElement(parentType);
            vector.addElement(parentName);
            throw new RepositoryException(CxContext.msgs.generateMsg(KEY_ERROR, 6, vector));
        }

    }

    /**
     * recursively walks through the dependency tree and builds the XML at each level. Because this is
     * recursive this method uses a member variable to store the information.
     */
    private void recurseThroughDependency(String parentType, String parentName) throws
        RepositoryException
    {

        // The key is type and name joined with no separator, so ("ab","c") and ("a","bc") share
        // the key "abc" and only the first of them is visited.
        String key = new StringBuffer().append(parentType).append(parentName).toString();

        // if we already visited, then quit
        // means we have already done the recursion on this node
        // and we are finished

        if (nodeList.contains(key))
            return;

        // add the current node to the list
        nodeList.add(key);

        ReposDependency relationship = new ReposDependency(parentType, parentName);
        Enumeration e = relationship.retrieve();

        // no edges below this node: it is a leaf of the dependency tree
        if (!e.hasMoreElements()) {
            // A leaf still gets an empty parent element, so the root always holds at least one
            // parent, as the DTD's parent+ requires.
            buffer.append("<parent name=\"" + parentName + "\" type=\"" + parentType + "\">");
            buffer.append("</parent>\n");
            return;
        }

        // otherwise we are not at the bottom of the tree
        Vector childrenVector = new Vector();
        buffer.append("<parent name=\"" + parentName + "\" type=\"" + parentType + "\">\n");
        while (e.hasMoreElements()) {
            ReposDependency child;

            child = (ReposDependency)e.nextElement();
            childrenVector.addElement(child);
            buffer.append("<child name=\"" + child.getChildName() + "\" type=\"" + child.getChildType() +
                "\">");
            buffer.append("</child>\n");
        }
        buffer.append("</parent>\n");

        // now recurse through the children
        int numChildren = childrenVector.size();

        // Children are recursed only after this node's parent element is closed, so the output is
        // a flat list of parent elements rather than nested XML.
        for (int i = 0; i < numChildren; i++) {
            ReposDependency child;

            child = (ReposDependency)childrenVector.elementAt(i);
            recurseThroughDependency(child.getChildType(), child.getChildName());
        }
    }

    private HashSet nodeList = new HashSet();
    private StringBuffer buffer = null;

    private static final int KEY_ERROR = 2240;


    public static final String copyrights =
        "Licensed Material - Property of Acme Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    private static String xmlDtd =
        new String("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n\n" +
        "<!DOCTYPE dependencyanalysis [\n" +
        "  <!ELEMENT dependencyanalysis (root)>\n" +
        "  <!ATTLIST dependencyanalysis version CDATA #REQUIRED>\n" +
        "  <!ELEMENT root (parent+)>\n" +
        "  <!ATTLIST root name CDATA #REQUIRED type CDATA #REQUIRED>\n" +
        "  <!ELEMENT parent (child*)>\n" +
        "  <!ATTLIST parent name CDATA #REQUIRED type CDATA #REQUIRED>\n" +
        "  <!ELEMENT child EMPTY>  <!ATTLIST child name CDATA #REQUIRED type CDATA #REQUIRED>\n" +
        "]>\n\n");
}
