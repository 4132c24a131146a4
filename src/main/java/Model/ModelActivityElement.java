package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * class ModelActivityElement
 */

public class ModelActivityElement extends ModelElement {
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Example Vendor 1997-2002 - All Rights Reserved.";

    protected int graphicsId;

    /**
     * suppose the constellation needs to look up ModelElement by graphicsId. in
     * CxATG case, this field is not necessary since CxATG listen for deleting
     * ModelElement by asking the graphics to find graphics by graphicsId which
     * is a membership of ModelElement.
     */
    public String findUidByGraphicsId(int graphicsId) {
        // Always returns null in this class.
        return null;
    }

    /**
     * suppose the constellation needs to look up ModelElement by graphicsId. in
     * CxATG case, this function is kept in the event that in stand-alone mode
     * the constellation can find elements by graphicsId just in case there's no
     * CxATG running
     */
    public static int getGraphicsIdFromUid(String uid) {
        // the id is supposed to follow the last '_' in uid
        int index = uid.lastIndexOf('_');
        // A uid with no underscore has no id, so the result is -1.
        if (index != -1) {
            // ++index skips the underscore itself. For example, "Join_7" gives "7", and the result
            // is 7.
            String idString = uid.substring(++index);
            // Throws NumberFormatException when the text after the underscore is not an int, for
            // example "Join_" or "Join_x". A null uid throws NullPointerException earlier, at
            // lastIndexOf.
            return new Integer(idString).intValue();
        }

        return -1;
    }

    /**
     * @return a classified type for the constellation to classify the kind of
     *         elements. especially for HashMap "graphics" in Istate. note: these
     *         value is better to match Link type.
     */
    public int getType() {
        // Returns 0 in this class.
        return 0;
    }

    public int getId() {
        return getGraphicsId();
    }

    public void setId(int num) {
        // Goes through setGraphicsId, so a subclass that overrides it also gets its own uid form
        // here.
        setGraphicsId(num);
    }

    public int getGraphicsId() {
        return graphicsId;
    }

    public void setGraphicsId(int num) {
        graphicsId = num;

        String classname = this.getClass().getName();
        // Uses the full class name, for example "Model.ModelActivityElement_5". Subclasses such as
        // Join override this with a short prefix.
        uid = classname + "_" + graphicsId;
    }

    /**
     * each element in diagrams can be labeled. currently, it doesn't intend to
     * do any verification for label even unique which is done in CxATG
     */
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String lb) {
        label = lb;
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
            // Only graphicsId and label are written. softDelete is not, so an element read back is
            // never marked as deleted.
            s.writeInt(graphicsId);
            s.writeObject(label);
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
            graphicsId = s.readInt();
            label = (String) s.readObject();

            // always update object version in memory to current
            objectVersion = ModelElement.getCurrentVersion();

            break;
        default:
            throw new IOException(
                    "Unknown version in de-serializing object.  Object's version is too advance.");
        }
    }

    // the flag to mark if the object is deleted by user
    private boolean softDelete = false;

    public void markedAsDelete() {
        softDelete = true;
    }

    public void unMarkedAsDelete() {
        softDelete = false;
    }

    public boolean isMarkedAsDelete() {
        return softDelete;
    }

}
