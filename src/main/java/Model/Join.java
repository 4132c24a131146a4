package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * class Join
 */

public class Join extends PseudoState {
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Example Vendor 1997-2002 - All Rights Reserved.";

    public Join(ModelProcess parent) {
        super(parent);
    }

    public void setGraphicsId(int num) {
        graphicsId = num;

        // For example, graphicsId 7 gives "Join_7". getGraphicsIdFromUid parses the id after the
        // last underscore back out of this form.
        uid = "Join" + "_" + this.graphicsId;
    }

    // for serialization
    static final long serialVersionUID = 1234554321L;

    // object version - what the version of the object that this code knows
    private int objectVersion = ModelElement.getCurrentVersion();

    /**
     * writeObject is called to save the state of this object to a stream.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        // Only the version int goes into the stream for this class, so readObject must consume
        // exactly that int and nothing more.
        s.writeInt(objectVersion);

        switch (objectVersion) {
        case 1:
        case 3:
            // currently there's no value we need to save

            // always update object version in memory to current
            objectVersion = ModelElement.getCurrentVersion();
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
            // currently there's no value we need to read

            break;
        default:
            throw new IOException(
                    "Unknown version in de-serializing object.  Object's version is too advance.");
        }
    }
}
