package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This class is a data object in one of the activity element. it defines the
 * iteration variable participted in the step or activity.
 */
public class IteratorVariableDeclaration implements Serializable {
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Example Vendor 1997-2002 - All Rights Reserved.";

    /** variable name */
    private String varName;

    /** variable range */
    private String varRange;

    // for serialization
    static final long serialVersionUID = 1234554321L; // this should never be
                                                      // change

    // object version - what the version of the object that this code knows
    private int objectVersion = ModelElement.getCurrentVersion();

    public IteratorVariableDeclaration() {

    }

    /**
     * get variable name
     */
    public String getVarName() {
        return varName;
    }

    /**
     * set variable name
     */
    public void setVarName(String varName) {
        this.varName = varName;
    }

    /**
     * get variable range
     */
    public String getVarRange() {
        return varRange;
    }

    /**
     * set variable range
     */
    public void setVarRange(String varRange) {
        this.varRange = varRange;
    }

    /**
     * writeObject is called to save the state of this object to a stream.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        // The version is written first so readObject knows which field layout follows before it
        // reads anything else.
        s.writeInt(objectVersion);

        // Versions 1 and 3 share one layout. Any other version throws here instead of writing a
        // stream that readObject would reject.
        switch (objectVersion) {
        case 1:
        case 3:
            // Name is written before range, and readObject reads them back in exactly this order,
            // so both methods must change together.
            s.writeObject(varName);
            s.writeObject(varRange);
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

        // A stream from a version this code does not know fails here, before any field is read.
        switch (objectVersion) {
        case 1:
        case 3:
            varName = (String) s.readObject();
            varRange = (String) s.readObject();

            // always update object version in memory to current
            objectVersion = ModelElement.getCurrentVersion();

            break;
        default:
            throw new IOException(
                    "Unknown version in de-serializing object.  Object's version is too advance.");
        }
    }
}
