package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * class Message
 */

public class Message extends ModelLink {
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Example Vendor 1997-2002 - All Rights Reserved.";

    private String verb;

    /**
     * the parameters of the message
     */
    private Vector params;

    /**
     * the ModelService invoked by this Message
     */
    public ModelService invoked;

    /**
     * the Action that sends this Message
     */
    public Action sender;

    /**
     * constructor
     */
    public Message(ModelProcess parent) {
        // This constructor leaves invoked, sender, verb and params null until they are set or read
        // from a stream.
        super(parent);
    }

    public Message(ModelProcess parent, ModelNode source, ModelNode target,
            ModelService invokedSvc, Action sendAction) {
        super(parent, source, target);

        this.invoked = invokedSvc;
        this.sender = sendAction;
        // Links the action back to this message. sendAction must not be null, or this line throws
        // NullPointerException.
        this.sender.messageOfInvoked = this;
    }

    public void setGraphicsId(int num) {
        graphicsId = num;

        // For example, graphicsId 12 gives "ServiceLink_12". The id follows the last underscore.
        uid = "ServiceLink" + "_" + this.graphicsId;
    }

    public String getVerb() {
        return verb;
    }

    public void setVerb(String p) {
        this.verb = p;
    }

    public Vector getParams() {
        // Returns the stored Vector itself, so changes made by the caller change this message's
        // parameters.
        return this.params;
    }

    public void setParams(Vector p) {
        this.params = p;
    }

    public ModelService getInvoked() {
        return this.invoked;
    }

    public Action getSender() {
        return this.sender;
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
            // The order verb, params, invoked, sender must match readObject exactly.
            s.writeObject(verb);
            s.writeObject(params);
            // The service and the action are written as objects, so they and everything they
            // reference go into the same stream. A repeated reference is written once and read
            // back as the same object.
            s.writeObject(invoked);
            s.writeObject(sender);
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
            verb = (String) s.readObject();
            params = (Vector) s.readObject();
            invoked = (ModelService) s.readObject();
            sender = (Action) s.readObject();

            // always update object version in memory to current
            objectVersion = ModelElement.getCurrentVersion();

            break;
        default:
            throw new IOException(
                    "Unknown version in de-serializing object.  Object's version is too advance.");
        }
    }
}
