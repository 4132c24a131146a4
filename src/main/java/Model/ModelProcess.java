/*
 * Holds one process graph: ModelNode objects in nodeSet and ModelLink objects in edgeSet, plus
 * opaque client bytes and an initial node. A process hangs under a ModelCompositeNode (parent,
 * whose child points back) or a ModelDiagram (process, whose implementation points back), and the
 * setters keep both ends of each tie consistent. Lookups by graphics id search nodes depth-first
 * through nested composite children but search links only in this process's own edgeSet.
 * Serialization writes a class version and five fields; the diagram reference is transient.
 */
package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

public class ModelProcess extends ModelActivityElement {

    public static final String  copyrights =
        "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    static final long serialVersionUID = 1234554321L;

    /**
     * Version that writeObject writes; unlike ModelNode, saving does not use objectVersion.
     */
    private static int currentClassVersion = 1;
    
    public ModelCompositeNode parent;
    /**
     * Transient and not written by writeObject, so a deserialized process has no diagram until
     * setProcess is called.
     */
    public transient ModelDiagram process;
    public Vector edgeSet;
    public Vector nodeSet;
    public byte[] clientData = null;
    
    private ModelNode initialNode = null; 

    private int objectVersion = ModelElement.getCurrentVersion();

    public ModelProcess() {
        super();
        edgeSet = new Vector();
        nodeSet = new Vector();
    }

    public ModelProcess(ModelDiagram process) {
        this();
        this.process = process;
    }

    public ModelCompositeNode getParent() {
        return parent;
    }

    /**
     * Clears the old composite's child, then clears the new composite's child through setChild
     * before pointing it at this process, so the old child of that composite is detached first.
     */
    public void setParent(ModelCompositeNode parent) {
        if (this.parent != null) {
            this.parent.child = null;
        }

        if (parent != null) {
            parent.setChild(null);
            parent.child = this;
        }

        this.parent = parent;
    }

    public byte[] getClientData() {
        return clientData;
    }
    
    public void setClientData(byte[] clientData) {
        this.clientData = null;
        this.clientData = clientData;
    }

    public ModelDiagram getProcess() {
        return process;
    }

    /**
     * Same two-ended pattern as setParent, on the diagram side: the old diagram's implementation
     * is cleared, and the new diagram's implementation is cleared through its setter and then set
     * to this process.
     */
    public void setProcess(ModelDiagram process) {
        if (this.process != null) {
            this.process.implementation = null;
        }

        if (process != null) {
            process.setImplementation(null);
            process.implementation = this;
        }

        this.process = process;
    }

    /**
     * A null link is ignored. The link's setParent(null) runs before parent is assigned directly,
     * and there is no duplicate check before appending.
     */
    public void addEdge(ModelLink link) {
        if (link == null) {
            return;
        }

        link.setParent(null);
        link.parent = this;
        edgeSet.addElement(link);
    }

    public void removeEdge(ModelLink link) {
        if (link == null) {
            return;
        }

        link.parent = null;
        edgeSet.removeElement(link);
    }

    public Vector getEdgeSet() {
        return edgeSet;
    }

    public void addNode(ModelNode node) {
        if (node == null) {
            return;
        }

        // setParent(null) removes the node from its previous process's nodeSet; parent is then set
        // directly, because setParent(this) would add the node to nodeSet and the next line would
        // add it a second time.
        node.setParent(null);
        node.parent = this;
        nodeSet.addElement(node);
    }

    public void removeNode(ModelNode node) {
        if (node == null) {
            return;
        }

        node.parent = null;
        nodeSet.removeElement(node);
    }

    public Vector getNodeSet() {
        return nodeSet;
    }

    public ModelNode getNode(int graphicsId) {
        return getElementFromNodeVector(graphicsId);
    }

    /**
    * This method searches for ModelLink objects from 
    * ModelProcess.edgeSet only.
    */
    public ModelLink getLink(int graphicsId) {
        return getElementFromLinkVector(graphicsId);
    }

    public Vector getLinkSet() {
        return edgeSet;
    }

    /**
     * Collects uids only of composite nodes sitting directly in nodeSet, not those nested in their
     * children. Every element must be a ModelActivityElement or the cast throws.
     */
    public Enumeration getComposites() {
        int j, sz;
        Vector cmpList = new Vector();
        Vector oVec;
        ModelActivityElement mElem;

        oVec = nodeSet;
        sz = oVec.size();
        for (j = 0; j < sz; j++) {
            mElem = (ModelActivityElement) oVec.elementAt(j);
            if (mElem instanceof ModelCompositeNode) {
                cmpList.addElement(((ModelCompositeNode) mElem).getUid());
            }
        }

        return cmpList.elements();
    }

    /**
     * Depth-first: each node's own id is compared before descending into a composite's child via
     * getNode, so the first match in vector order wins. Example: nodeSet [A id 5, composite C id 7
     * whose child holds B id 9]; getNode(9) skips A, misses on C itself, then finds B in C's
     * child. Returns null when nothing matches.
     */
    protected ModelNode getElementFromNodeVector(int graphicsId) {
        int j, sz;
        Vector oVec;
        ModelNode mElem;

        /* search nodeSet inside this composite */
        oVec = nodeSet;

        sz = oVec.size();
        for (j = 0; j < sz; j++) {
            mElem = (ModelNode) oVec.elementAt(j);

            if (mElem.getGraphicsId() == graphicsId) {
                return mElem;
            } else {
                //perhaps this mElem is a composite, search in it.
                if (mElem instanceof ModelCompositeNode) {
                    ModelProcess cProcess = ((ModelCompositeNode) mElem).getChild();
                    if (cProcess != null) {
                        ModelNode retMElem = cProcess.getNode(graphicsId);
                        if (retMElem != null) {
                            return retMElem;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * No descent into composites, so links inside nested child processes are never found here.
     */
    protected ModelLink getElementFromLinkVector(int graphicsId) {
        int j, sz;
        Vector oVec;
        ModelLink mElem;

        /* search edgeSet inside this composite */
        oVec = edgeSet;

        sz = oVec.size();
        for (j = 0; j < sz; j++) {
            mElem = (ModelLink) oVec.elementAt(j);

            if (mElem.getGraphicsId() == graphicsId) {
                return mElem;
            }
        }

        return null;
    }

    public ModelNode getInitialNode() {
        return initialNode;
    }

    public void setInitialNode(ModelNode initialNode) {
        this.initialNode = initialNode;
    }

    /**
     * Writes parent, edgeSet, nodeSet, clientData and initialNode after the version, in the exact
     * order readObject reads them.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(currentClassVersion);

        switch (currentClassVersion) {
            case 1:
                //version 1.
                out.writeObject(parent);
                out.writeObject(edgeSet);
                out.writeObject(nodeSet);
                out.writeObject(clientData);
                out.writeObject(initialNode);
                break;
            default:
        }
    }

    /**
     * For version 1, reads the five fields in writeObject's order. Any other version gets empty
     * node and edge sets while parent, clientData and initialNode keep their defaults, so this
     * switch never throws on the version number.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {

        objectVersion = in.readInt();

        switch (objectVersion) {
            case 1:
                parent = (ModelCompositeNode) in.readObject();
                edgeSet = (Vector) in.readObject();
                nodeSet = (Vector) in.readObject();
                clientData = (byte[])in.readObject();
                initialNode = (ModelNode) in.readObject();

                //set latest version to be saved.
                objectVersion = ModelElement.getCurrentVersion();
                break;
            default:
                edgeSet = new Vector();
                nodeSet = new Vector();
                break;
        }
    }

} // end of class ModelProcess
