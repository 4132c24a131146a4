/*
 * A node in a process graph: it belongs to one ModelProcess through parent and keeps Vectors of
 * incoming and outgoing ModelLink objects. setParent here and ModelProcess.addNode/removeNode keep
 * the parent field and that process's nodeSet in step, and the link add methods point the link's
 * target or source back at this node. The transient traversal flag and sequence id carry per-walk
 * state, which ModelScenario.resetTraversalFlagsOnAllNodes clears. Custom serialization writes a
 * version number, then parent and both link Vectors.
 */
package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

public class ModelNode extends ModelActivityElement {

    public static final String  copyrights =
    "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    static final long serialVersionUID = 1234554321L;

    public ModelProcess parent;
    public Vector incomingSet;
    public Vector outgoingSet;

    /**
     * Per-walk state; transient, so it is never part of the serialized node.
     */
    private transient boolean traversedFlag = false;
    private transient int     traversalSequenceId = 0;

    /**
     * Version stamped on save; readObject replaces it with the current version, so an old stream
     * is written back in the current layout.
     */
    private int objectVersion = ModelElement.getCurrentVersion();

    private boolean m_userModified;


    public ModelNode(ModelProcess parent) {
        super();
        this.parent = parent;
        incomingSet = new Vector();
        outgoingSet = new Vector();
        setUserModified(false);
    }

    public ModelProcess getParent() {
        return parent;
    }

    /**
     * Moves the node between processes' nodeSet vectors with no duplicate check: passing the
     * current parent removes the node and appends it again, so it moves to the end of nodeSet, and
     * passing null just detaches it.
     */
    public void setParent(ModelProcess parent) {
        if (this.parent != null) {
            this.parent.nodeSet.removeElement(this);
        }

        if (parent != null) {
            parent.nodeSet.addElement(this);
        }

        this.parent = parent;
    }

    /**
     * A null link is ignored. The target is cleared through the link's setter before the field is
     * set directly; adding the same link twice leaves two entries, and removeIncoming removes only
     * the first.
     */
    public void addIncoming(ModelLink incoming) {
        if (incoming == null) {
            return;
        }
        incoming.setTarget(null);
        incoming.target = this;
        incomingSet.addElement(incoming);
    }

    public void removeIncoming(ModelLink incoming) {
        if (incoming == null) {
            return;
        }
        incoming.target = null;
        incomingSet.removeElement(incoming);
    }


    public Vector getIncomingSet() {
        return incomingSet;
    }

    /**
     * Same pattern as addIncoming, for the link's source end.
     */
    public void addOutgoing(ModelLink outgoing) {
        if (outgoing == null) {
            return;
        }
        outgoing.setSource(null);
        outgoing.source = this;
        outgoingSet.addElement(outgoing);
    }

    public void removeOutgoing(ModelLink outgoing) {
        if (outgoing == null) {
            return;
        }
        outgoing.source = null;
        outgoingSet.removeElement(outgoing);
    }

    public Vector getOutgoingSet() {
        return outgoingSet;
    }
    
    /**
     * A plain node has no code fragment; subclasses may override this.
     */
    public String getCodeFragment() {
    	return null;
    }

    /**
     * A plain node ignores the code fragment; subclasses may override this.
     */
    public void setCodeFragment(String codeFragment) {
    }

    public void setTraversedFlag(boolean flag) {
        traversedFlag = flag;
    }

    public boolean getTraversedFlag() {
        return traversedFlag;
    }

    public void setTraversalSequenceId(int id) {
        traversalSequenceId = id;
    }

    public int getTraversalSequenceId() {
        return traversalSequenceId;
    }

    public void setUserModified(boolean flag) {
        m_userModified = flag;
    }
    
    public final boolean isUserModified() {
        return m_userModified;
    }

    /**
     * Writes parent, incomingSet and outgoingSet after the version, in the order readObject reads
     * them. Only versions 1 and 3 use this layout; any other objectVersion makes the save throw
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {

        //current version.
        out.writeInt(objectVersion);
        switch (objectVersion) {
            case 1:
            case 3:
                //version 1.
                out.writeObject(parent);
                out.writeObject(incomingSet);
                out.writeObject(outgoingSet);
                break;
            default:
                throw (new IOException("Unknown version in serializing object."));
        }
    }


    /**
     * For version 1 or 3, reads the three fields back and then bumps objectVersion so the next
     * save uses the current version; any other version is rejected.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {

        objectVersion = in.readInt();

        switch (objectVersion) {
            case 1:
            case 3:
                parent = (ModelProcess) in.readObject();
                incomingSet = (Vector) in.readObject();
                outgoingSet = (Vector) in.readObject();

                //set latest version to be saved.
                objectVersion = ModelElement.getCurrentVersion();
                break;
            default:
                throw (new IOException("Unknown version in de-serializing object.  Object's version is too advance."));
        }
    }

} // end of class
