/*
 * A service-call step in a process graph: a ProcessStep that records names, verbs and reference
 * names for two business objects, plus a role name, a verb and an argument Vector. setGraphicsId
 * also derives the uid from the id. Custom serialization writes a version number followed by those
 * nine fields; messageOfSource is not written and has no setter here.
 */
package Model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

public class ModelService extends ProcessStep {

    public static final String  copyrights =
    "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    static final long serialVersionUID = 1234554321L;

    private String regBusObjName;
    private String regBusObjVerb;
    private String compBusObjName;
    private String compBusObjVerb;
    private String regBusObjRefName;
    private String compBusObjRefName;
    private String roleName;
    private String verb;
    private Vector args;
    /**
     * Public and left out by writeObject and readObject, so a deserialized service keeps its
     * default null here unless code assigns it.
     */
    public Message messageOfSource;

    private int objectVersion = ModelElement.getCurrentVersion();

    public ModelService(ModelProcess parent) {
        super(parent);
    }

    public String getRegBusObjName() {
        return regBusObjName;
    }

    public void setRegBusObjName(String busObjName) {
        this.regBusObjName = busObjName;
    }

    public String getCompBusObjName() {
        return compBusObjName;
    }

    public void setCompBusObjName(String busObjName) {
        this.compBusObjName = busObjName;
    }

    public String getRegBusObjRefName() {
        return this.regBusObjRefName;
    }

    public void setRegBusObjRefName(String busObjRefName) {
        this.regBusObjRefName = busObjRefName;
    }

    public String getCompBusObjRefName() {
        return this.compBusObjRefName;
    }

    public void setCompBusObjRefName(String busObjRefName) {
        this.compBusObjRefName = busObjRefName;
    }

    public String getRegBusObjVerb() {
        return regBusObjVerb;
    }

    public void setRegBusObjVerb(String verb) {
        this.regBusObjVerb = verb;
    }

    public String getCompBusObjVerb() {
        return compBusObjVerb;
    }

    public void setCompBusObjVerb(String verb) {
        this.compBusObjVerb = verb;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getVerb() {
        return verb;
    }

    public void setVerb(String verb) {
        this.verb = verb;
    }

    public Vector getArgs() {
        return args;
    }

    public void setArgs(Vector args) {
        this.args = args;
    }

    public Message getMessageOfSource() {
        return messageOfSource;
    }

    /**
     * Keeps uid in step with the id: id 42 gives uid "ServiceCall_42". The superclass setter is
     * not called, so only these two inherited fields change.
     */
    public void setGraphicsId(int id) {
        graphicsId = id;
        uid = new String("ServiceCall" + "_").concat((new Integer(
                graphicsId)).toString());
    }

    /**
     * Writes the nine fields after the version, in a fixed order readObject mirrors. Versions 1
     * and 3 share this layout; any other objectVersion makes the save throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {

        //current version.
        out.writeInt(objectVersion);
        switch (objectVersion) {
            case 1:
            case 3:
                //version 1.
                out.writeObject(regBusObjName);
                out.writeObject(regBusObjVerb);
                out.writeObject(compBusObjName);
                out.writeObject(compBusObjVerb);
                out.writeObject(regBusObjRefName);
                out.writeObject(compBusObjRefName);
                out.writeObject(roleName);
                out.writeObject(verb);
                out.writeObject(args);
                break;
            default:
                throw (new IOException("Unknown version in serializing object."));
        }
    }

    /**
     * Reads the nine fields in writeObject's order for version 1 or 3, then stamps objectVersion
     * with the current version so the object is saved in that version's layout. Any other version
     * is rejected with IOException.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {

        objectVersion = in.readInt();

        switch (objectVersion) {
            case 1:
            case 3:
                regBusObjName = (String) in.readObject();
                regBusObjVerb = (String) in.readObject();
                compBusObjName = (String) in.readObject();
                compBusObjVerb = (String) in.readObject();
                regBusObjRefName = (String) in.readObject();
                compBusObjRefName = (String) in.readObject();
                roleName = (String) in.readObject();
                verb = (String) in.readObject();
                args = (Vector) in.readObject();

                //set latest version to be saved.
                objectVersion = ModelElement.getCurrentVersion();
                break;
            default:
                throw (new IOException("Unknown version in de-serializing object.  Object's version is too advance."));
        }
    }

} // end of class ModelService
