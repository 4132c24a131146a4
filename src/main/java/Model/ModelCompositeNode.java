package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ModelCompositeNode extends ProcessStep {
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Example Vendor 1997-2002 - All Rights Reserved.";

    /**
     * children of compoiste node is also a process. We also create model
     * process for composite at the startup to avoid multiple-inherantce for
     * ComposteNode. Better to assign a parent process to this composte process
     */
    public ModelProcess child = null;

    /**
     * only a model builder needs model element so here only a model element is
     * enough. The parent of compositeNode is the process where it's placed
     */
    public ModelCompositeNode(ModelProcess parent) {
        super(parent);

        // Every composite made this way starts with its own new, empty child process.
        this.setChild(new ModelProcess());
    }

    /**
     * only a model builder needs model element so here only a model element is
     * enough. The parent of compositeNode is the process where it's placed
     */
    public ModelCompositeNode(ModelProcess parent, ModelProcess child) {
        super(parent);

        this.setChild(child);
    }

    public ModelProcess getChild() {
        return child;
    }

    /**
     * reset the child of composite node
     */
    public void setChild(ModelProcess child) {
        // The old child is detached first, so it no longer points back to this node.
        if (this.child != null)
            this.child.parent = null;

        if (child != null) {
            // because the constructor of ModelProcess suppose to the special
            // case which buider doesn't pass any parent, so here to cheat at
            // leisure
            child.setParent(null);
            // The child's parent field ends up as this composite node, assigned directly after
            // setParent(null).
            child.parent = this;
        }

        // A null child is accepted and simply clears the child.
        this.child = child;
    }

    // for serialization
    static final long serialVersionUID = 1234554321L;

    // object version - what the version of the object that this code knows
    private int objectVersion = ModelElement.getCurrentVersion();

    /**
     * writeObject is called to save the state of this object to a stream.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.writeInt(objectVersion);

        switch (objectVersion) {
        case 1:
        case 3:
            // Only the child is written. Its parent link is not taken from the stream, because
            // readObject rebuilds it through setChild.
            s.writeObject(child);
            break;
        default:
            throw new IOException("Unknown version in serializing object.");
        }
    }

    /**
     * readObject is called to restore the state of this object from a stream.
     */
    private void readObject(ObjectInputStream s) throws IOException,
            ClassNotFoundException {
        objectVersion = s.readInt();

        switch (objectVersion) {
        case 1:
        case 3:
            // this should handle the parent relationship internal
            this.setChild((ModelProcess) s.readObject());

            // always update object version in memory to current
            objectVersion = ModelElement.getCurrentVersion();

            break;
        default:
            throw new IOException(
                    "Unknown version in de-serializing object.  Object's version is too advance.");
        }
    }
}
