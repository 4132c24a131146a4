package Model;

import java.util.HashSet;

/**
 * The parser class is responsible for parsing a model element and determining
 * what submaps are used in this map.
 * 
 */
public class MapDAParser implements DependencyAnalysisParser {
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Example Vendor 1997-2002 - All Rights Reserved.";

    private static final int UNEXPECTED_ERROR = 2246;

    private static final int PARSING_ERROR = 2247;

    /**
     * Parse the model node if it is a user modified action, or take the submap
     * name if it is a submap, and returns all the maps that it needs.
     * 
     * @param node
     *            a node to scan
     * @return a set of strings with maps to be dependent on, null if there
     *         aren't any
     */
    public HashSet parseForDependencies(ModelNode node)
            throws DependencyAnalysisException {
        HashSet submap_list = null;

        // Only the code of a user-modified action is scanned. An unmodified action yields no
        // dependencies.
        if (node.isUserModified() && node instanceof Action) {
            submap_list = parseTheCode(node, submap_list);
        } else {
            // A submap depends on the map it names.
            if (node instanceof SubMap) {
                String param = ((SubMap) node).getSubMapName();
                submap_list = new HashSet();
                // submaps are dependent upon their definition so add that
                // into the list too.
                submap_list.add(param);
            }
        }
        // An empty set is reported as null, so callers only test for null.
        if (submap_list == null || submap_list.size() == 0)
            return null;
        return submap_list;
    }

    private HashSet parseTheCode(ModelNode node, HashSet submap_list) {
        String param;
        String fragment = node.getCodeFragment();
        CodeDependencyAnalyser parser = new CodeDependencyAnalyser(fragment,
                "DtpMapService", "runMap");
        param = parser.findNextInvokedArg();

        // The analyser signals the end with an empty string. Each non-empty argument is one map
        // name.
        while (param.length() != 0) {
            // The set is created lazily, so code with no runMap call on DtpMapService leaves the
            // result null.
            if (submap_list == null) {
                submap_list = new HashSet();
            }
            submap_list.add(param);
            param = parser.findNextInvokedArg();
        }
        return submap_list;
    }
}
