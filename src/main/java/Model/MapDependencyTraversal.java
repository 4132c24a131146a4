package Model;

import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import Server.RepositoryServices.ReposDLM;
import Server.RepositoryServices.ReposDLMMethod;
import Server.RepositoryServices.ReposMapDependency;
import Server.RepositoryServices.ReposNativeMapDefinition;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

/**
 * This class is responsible for logically traversing the contents of a map
 * model, and finding all the submap invocations and then adding dependency
 * information as necessary to the repository.
 *  
 */
public class MapDependencyTraversal {
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Example Vendor 1997-2002 - All Rights Reserved.";

    /** native reposistory object that contains the model */
    private ReposNativeMapDefinition nativeMap;

    /** The actual name of the map we're traversing */
    private String mapName;

    /** Set of submap names */
    private HashSet submapNames;

    /** a map we use to keep track of nodes we've seen */
    private HashMap nodeList;

    private DependencyAnalysisParser parser;

    /**
     * constructor which takes a map to parse
     * 
     * @param nMap
     *            the native reposistory map we're going to parse
     */
    public MapDependencyTraversal(ReposNativeMapDefinition nMap) {
        nativeMap = nMap;
    }

    /**
     * Process the traversal by loading the map from the repository, and then
     * parsing with the parser given in the argument list. If we find new
     * dependencies then we store them in the repository.
     * 
     * @param pser
     *            the parser we use to parse objects
     * @param trans
     *            the session used to store the dependencies
     */
    public void process(MapDAParser pser, PersistentSession trans)
            throws DependencyAnalysisException {
        processModel(pser, trans);
    }

    /**
     * Same as the other process method, but the dependencies are stored without a session.
     */
    public void process(MapDAParser pser) throws DependencyAnalysisException {
        processModel(pser, null);
    }

    private void processModel(MapDAParser pser, PersistentSession trans)
            throws DependencyAnalysisException {
        // State is reset on every call, so running the traversal again carries over no names and
        // no visited nodes.
        this.parser = pser;
        nodeList = new HashMap();
        submapNames = new HashSet();

        // List DLMMethods
        ArrayList methodList = new ArrayList();

        // try to load the map
        try {
            // get all the methods and iterate of them
            ReposDLM dlm = nativeMap.getDLM();
            mapName = nativeMap.getEntityName();
            Enumeration enu = dlm.getAllDLMMethods();

            // add all methods into a list
            while (enu.hasMoreElements()) {
                methodList.add(enu.nextElement());
            }

            for (int i = 0; i < methodList.size(); i++) {
                ModelDLMMethod method;

                String nodeName = ((ReposDLMMethod) methodList.get(i))
                        .getEntityName();
                // Each method is looked up in the DLM by name to get its model.
                method = dlm.getDLMMethod(nodeName).getModelDLMMethod();

                ModelNode node = method.getImplementation().getInitialNode();

                // A method whose model has no initial node adds nothing.
                if (node != null) {
                    this.traverseNode(node);
                }
            }

            // store the set of dependencies if we've found any
            if (submapNames.size() > 0) {
                ReposMapDependency dep = new ReposMapDependency();
                if (trans != null) {
                    dep.storeDependencies(mapName, submapNames, trans);
                } else {
                    dep.storeDependencies(mapName, submapNames);
                }
            }

        } catch (RepositoryException ex) {
            // Repository failures reach the caller only as a DependencyAnalysisException.
            throw new DependencyAnalysisException(ex.getExceptionObject());
        }
    }

    /**
     * traverses a node in the model and parses for dependencies in this node
     * and all links from this node.
     * 
     * @param node
     *            the node in the model to traverse
     */
    private void traverseNode(ModelNode node) throws DependencyAnalysisException {
        // if its been seen already then we don't need to recurse
        if (node == (ModelNode) nodeList.put(node, node)) {
            // put returns the previous value for this key. Getting the node itself back means it
            // was already visited, which stops cycles in the link graph from recursing forever.
            return;
        }

        // Each node is parsed once. Names are merged into one set, so a submap used in several
        // places is stored once.
        HashSet submapList = parser.parseForDependencies(node);
        if (submapList != null) {
            submapNames.addAll(submapList);
        }
        // traverse the links and recursively look through the nodes if
        // there aren't any links left then finish
        Vector links = node.getOutgoingSet();
        if (links.size() < 1) {
            return;
        }
        for (int i = 0; i < links.size(); i++) {
            ModelLink link = (ModelLink) links.elementAt(i);
            // Recursion goes one level deeper for each link followed, so stack depth grows with
            // the longest path of unvisited nodes.
            this.traverseNode(link.getTarget());
        }
    }

}
