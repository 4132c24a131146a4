package Model;

import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.Exceptions.RepositoryException;

import Server.RepositoryServices.ReposScenario;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * A ModelDiagram tied to a ReposScenario. save and load use a zip with two entries, "Version" then
 * "Content". The zip is stored either in a file under the user's home or in the ReposScenario
 * content, depending on fileSave.
 */
public class ModelScenario extends ModelDiagram {

    public static final String copyrights =
            "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Each file path is <user.home>/collaborations/models/<key><entityName> plus an extension. For
     * example, key "K1" and entity "Orders" give "K1Orders.clm", with "K1Orders.tmp" and
     * "K1Orders.bak" beside it.
     */
    private static final String MODEL_SAVE_DIR = "collaborations" +
            File.separator + "models";
    private static final String MODEL_SAVE_EXT = ".clm";
    private static final String MODEL_TMP_SAVE_EXT = ".tmp";
    private static final String MODEL_BACKUP_EXT = ".bak";

    private CxVersion version;

    private transient boolean fileSave;
    private transient String saveFileName;
    private transient String tmpSaveFileName;
    private transient String backupFileName;

    private transient boolean newScenario;

    private transient ReposScenario reposScenario;

    /**
     * Call this method to initialize all fields unique to this class. It is
     * invoked only once from the one argument constructor. It is meant to be
     * overriden in derived classes to initialize their own members (fields).
     */
    protected void InitMembers() {

        // be sure to call this version from derived classes
        super.InitMembers();
    }

    /**
     * ModelScenario constructor for a ReposScenario object retrieved from the
     * Repository.
     *
     * @param reposScenario - a reference to the ReposScenario to be
     * associated with this ModelScenario object.
     *
     */
    public ModelScenario(ReposScenario reposScenario) {

        this.reposScenario = reposScenario;

        // This constructor always selects file storage. The repository branches of save and load
        // apply only when fileSave is false.
        fileSave = true;
        String userhome = System.getProperty("user.home");
        String saveDir = (userhome + File.separator + MODEL_SAVE_DIR +
                File.separator);
        saveFileName = saveDir + reposScenario.getKey() +
                reposScenario.getEntityName() + MODEL_SAVE_EXT;
        tmpSaveFileName = saveDir + reposScenario.getKey() +
                reposScenario.getEntityName() + MODEL_TMP_SAVE_EXT;
        backupFileName = saveDir + reposScenario.getKey() +
                reposScenario.getEntityName() + MODEL_BACKUP_EXT;

        // go initialize all member fields, from Collaboration and downwards
        InitMembers();
        // This stays true until a save or load succeeds; delete sets it back.
        newScenario = true;
        version = new CxVersion(0, 0, 0);
    }

    /**
     * Gets the Collaboration declarationBlock
     *
     * @return String containing the declarationBlock
     *
     */
    public String getDeclarationBlock() {
        return super.getDeclarationBlock();
    }

    /**
     * Sets the Collaboration declarationBlock
     *
     * @param declarationBlock new value for Collaboration.declarationBlock
     *
     */
    public void setDeclarationBlock(String declarationBlock) {
        super.setDeclarationBlock(declarationBlock);
    }

    /**
     * Gets the Collaboration exceptions list
     *
     * @return Vector containing the exceptions list
     *
     */
    public Vector getExceptions() {
        return super.getExceptions();
    }

    /**
     * Sets the Collaboration exceptions list
     *
     * @param exceptions new value for Collaboration.exceptions
     *
     */
    public void setExceptions(java.util.Vector exceptions) {
        super.setExceptions(exceptions);
    }

    /**
     * Gets the Collaboration implementation
     *
     * @return The Collaboration implementation
     *
     */
    public ModelProcess getImplementation() {
        return super.getImplementation();
    }

    /**
     * Sets the Collaboration implementation
     *
     * @param implementation new value for Collaboration.implementation
     *
     */
    public void setImplementation(ModelProcess implementation) {
        super.setImplementation(implementation);
    }

    /**
     *
     * Determines if the given graphicsId is unique for this Model.
     *
     * @param graphicsId - The graphicsId
     *
     * @return boolean - True if it is unique, False otherwise
     *
     */
    public boolean isIdUnique(int graphicsId) {
        return super.isIdUnique(graphicsId);
    }

    /**
     * Retrieves a graphicsId from the Uid.
     *
     * @param Uid   The Repository Uid
     *
     * @return int  The graphicsId for this Model
     *
     */
    public int getGraphicsIdFromUid(String Uid) {
        return super.getGraphicsIdFromUid(Uid);
    }

    /**
     * Retrieves a Uid from the graphicsId.
     *
     * @param graphicsId The graphicsId
     *
     * @return String    The Uid
     *
     */
    public String getUidFromGraphicsId(int graphicsId) throws Exception {
        return super.getUidFromGraphicsId(graphicsId);
    }

    /**
     * Retrieves the ModelActivityElement (ModelNode or ModelLink) that has
     * this graphicsId.
     *
     * @param graphicsId graphicsId of ModelActivityElement to retrieve.
     *
     * @return ModelActivityElement
     *
     */
    public ModelActivityElement getModelActivityElement(int graphicsId) {
        return super.getModelActivityElement(graphicsId);
    }

    /**
     * Retrieves the ModelNode with this graphicsId.
     *
     * @param graphicsId graphicsId of ModelNode to retrieve.
     *
     * @return ModelNode
     *
     */
    public ModelNode getNode(int graphicsId) {
        return super.getNode(graphicsId);
    }

    /**
     * Retrieves the ModelLink with this graphicsId.
     *
     * @param edgeGraphicsId graphicsId of ModelLink to retrieve.
     *
     * @return ModelLink
     *
     */
    public ModelLink getLink(int edgeGraphicsId) {
        return super.getLink(edgeGraphicsId);
    }

    /**
     * Adds a node to the Collaboration.
     *
     */
    public void addNode(int graphicsId, int parentGraphicsId) throws Exception {
        addNode(graphicsId, parentGraphicsId, -1);
    }

    /**
     * Adds a node to the Collaboration at the given position.
     *
     */
    public void addNode(int graphicsId, int parentGraphicsId, int position) throws Exception {
        super.addNode(graphicsId, parentGraphicsId, null, position);
    }

    /**
     * Adds a link to the Collaboration.
     *
     */
    public void addLink(int graphicsId, int push_view, int source_view, int pull_view,
                        int dest_view) throws Exception {

        super.addLink(graphicsId, push_view, source_view, pull_view, dest_view);
    }

    /**
     * Add an outgoing link.
     */
    public void setOutgoingLink(int sourceNodeGraphicsId, int linkGraphicsId) throws Exception {

        super.setOutgoingLink(sourceNodeGraphicsId, linkGraphicsId);
    }

    /**
     * Add an incoming link.
     *
     */
    public void setIncomingLink(int targetNodeGraphicsId, int linkGraphicsId) throws Exception {

        super.setIncomingLink(targetNodeGraphicsId, linkGraphicsId);
    }

    public void removeLink(int graphicsId) throws Exception {
        super.removeLink(graphicsId);
    }

    public void removeNode(int graphicsId) throws Exception {
        super.removeNode(graphicsId);
    }

    /**
     * Retrieves the clientData for a process.
     *
     * @param processGraphicsId graphicsId of the process. 0 if startCompositeGraphicsId
     *
     * @return the process clientData.
     *
     */
    public byte[] getClientData(int processGraphicsId) throws Exception {
        // A processGraphicsId of 0 or below selects the top-level implementation. A positive id
        // must name a ModelCompositeNode that has a child process. An unknown id throws a plain
        // Exception with no message.
        ModelProcess process = null;

        // This can be a startCompositeId which is 0
        if (processGraphicsId > 0) {
            ModelCompositeNode composite = (ModelCompositeNode) this.getNode(
                    processGraphicsId);
            if (composite == null) {
                throw (new Exception());
            }
            process = composite.getChild();
        } else {
            process = super.getImplementation();
        }
        return process.getClientData();
    }

    /**
     * Sets the client data for the process
     *
     * @param processGraphicsId graphicsId of the process. 0 if startCompositeGraphicsId
     * @param clientData  the serialized client data
     *
     */
    public void setClientData(int processGraphicsId, byte[] clientData) throws Exception {
        ModelProcess process = null;

        // This can be a startCompositeId which is 0
        if (processGraphicsId > 0) {
            ModelCompositeNode composite = (ModelCompositeNode) this.getNode(
                    processGraphicsId);
            if (composite == null) {
                throw (new Exception());
            }
            process = composite.getChild();
        } else {
            process = super.getImplementation();
        }
        process.setClientData(clientData);

        // This runs only after the new client data is stored on the process.
        removeSoftDeleteElements(processGraphicsId);        
    }

    /**
     * This method checks if this client data of the process exists.
     *
     * @param processGraphicsId graphicsId of the process. 0 if startCompositeGraphicsId
     *
     * @return boolean True or False
     *
     */
    public boolean clientDataExists(int processGraphicsId) throws Exception {
        // An unknown id throws instead of returning false.
        return getClientData(processGraphicsId) != null;
    }

    /**
     * Returns an Enumeration of the uids of the composite nodes in the process.
     *
     *
     * @return Enumeration
     *
     */
    public Enumeration getComposites(int processGraphicsId) throws Exception {
        // The id rules are the same as in getClientData. Only composites directly in the chosen
        // process are listed.
        ModelProcess process = null;

        // This can be a startCompositeId which is 0
        if (processGraphicsId > 0) {
            ModelCompositeNode composite = (ModelCompositeNode) this.getNode(
                    processGraphicsId);
            if (composite == null) {
                throw (new Exception());
            }
            process = composite.getChild();
        } else {
            process = super.getImplementation();
        }
        return process.getComposites();
    }

    /**
     * Resets the 'traversedFlag' on every ModelNode contained inside this Model
     * by calling ModelNode.setTraversedFlag(false).
     *
     */
    public void resetTraversalFlagsOnAllNodes() {
        // Only ModelNode entries are reset; links are skipped.
        Enumeration e = super.getModelActivityElements().elements();
        while (e.hasMoreElements()) {
            Object elem = e.nextElement();
            if (elem instanceof ModelNode) {
                ((ModelNode) elem).setTraversedFlag(false);
            }
        }
    }

    /**
     * Serializes this Collaboration object to a ByteArray.
     *
     * @return byte[]
     *
     */
    public byte[] serializeToByteArray() throws Exception {
        return super.serializeToByteArray();
    }

    /**
     * Deserialize ModelScenario from a byte array.
     *
     * @param modelData    byte[]
     *
     */
    public void deserializeFromByteArray(byte[] modelData) throws Exception {
        super.deserializeFromByteArray(modelData);
    }

    /**
     * In file mode the zip is written to the .tmp file first and swapped in only once complete, so
     * a failed write leaves the saved model in place. In repository mode the zip is built in
     * memory and stored in reposScenario.
     */
    public void save()
            throws Exception {

        OutputStream base_out = null;

        if (fileSave) {
            if (newScenario) {
            }

            /* ensure file path exists */
            int y = saveFileName.lastIndexOf(File.separatorChar);
            String fp = saveFileName.substring(0, y);
            File fpdir = new File(fp);
            fpdir.mkdirs(); /* possible failure will cause exceptions later */

            base_out = new BufferedOutputStream(new FileOutputStream(
                    tmpSaveFileName));
        } else {

            // A new scenario whose repository entry already has content is refused, not
            // overwritten.
            if (newScenario && reposScenario.getContent() != null) {
                throw new ModelException(CxContext.msgs.generateMsg(13005, 6,
                        reposScenario.getEntityName()));
            }

            base_out = new ByteArrayOutputStream();
        }

        ZipOutputStream out_s = new ZipOutputStream(base_out);
        try {
            /* set version info */
            out_s.putNextEntry(new ZipEntry("Version"));
            ObjectOutputStream oos = new ObjectOutputStream(out_s);
            oos.writeObject(version.toString());

            out_s.putNextEntry(new ZipEntry("Content"));
            oos = new ObjectOutputStream(out_s);
            this.writeObject(oos);
            oos.flush();

            // Closing finishes the zip. The byte array is taken only after this, so it holds a
            // complete archive.
            out_s.close();

            if (fileSave) {
                base_out.flush();
            } else {
                reposScenario.setContent(
                        ((ByteArrayOutputStream) base_out).toByteArray());
            }
            newScenario = false;
        } catch (Exception ex) {
            // On failure the .tmp file is closed but left behind. The saved model has not been
            // touched yet.
            if (fileSave) {
                try { base_out.close(); } catch (IOException e) {}
            }
            throw ex;
        }

        if (fileSave) {
            try {
                base_out.close();
            } catch (IOException ex) {
                throw ex;
            }

            // successful write of model file
            // if previous fails, main model still retained.
            File f = new File(saveFileName);
            File tf = new File(tmpSaveFileName);
            File bf = new File(backupFileName);
            // Rotation: drop the old .bak, move the current file to .bak, then move .tmp to the
            // current name. On the first save there is no current file, so that rename does
            // nothing. If the last rename fails, the .bak is moved back and an IOException names
            // both files.
            bf.delete();
            f.renameTo(bf);
            if (!tf.renameTo(f)) {
                bf.renameTo(f);
                throw new IOException("Unable to rename " + tmpSaveFileName +
                        " to " + saveFileName);
            }
        }
    }

    /**
     * Reads the "Version" entry, then "Content". A missing file or missing repository content
     * throws an IOException before reading. Any failure while reading is rethrown as a
     * RepositoryException that carries the original class name and message.
     */
    public void load()
            throws Exception {

        InputStream base_in = null;
        ZipInputStream in_s;

        byte[] content = reposScenario.getContent();
        if (fileSave) {
            if (!new File(saveFileName).exists()) {
                throw new IOException(CxContext.msgs.generateMsg(2160, 6).getMsg());
            }
        } else {
            if ((content = reposScenario.getContent()) == null) {
                throw new IOException(CxContext.msgs.generateMsg(2160, 6).getMsg());
            }
        }

        try {
            if (fileSave) {
                base_in = new BufferedInputStream(new FileInputStream(
                        saveFileName));
            } else {
                base_in = new ByteArrayInputStream(content);
            }
            in_s = new ZipInputStream(base_in);
            in_s.getNextEntry();

            ObjectInputStream ref_in_s = new ObjectInputStream(in_s);
            Object readObj = ref_in_s.readObject();
            CxVersion version = null;
            // save writes the version as a String, but a serialized CxVersion object is also
            // accepted.
            if (readObj instanceof String) {
                version = new CxVersion((String) readObj);
            } else {
                version = (CxVersion) readObj;
            }

            this.version = version;

            in_s.getNextEntry();
            ObjectInputStream oos = new ObjectInputStream(in_s);
            this.readObject(oos);
            oos.close();
            in_s.close();
            newScenario = false;
        } catch (Exception ex) {
            throw new RepositoryException(CxContext.msgs.generateMsg(2159, 6,
                    ex.getClass().getName() + " - " + ex.getMessage()));
        } finally {
            try {
                if (base_in != null) {
                    base_in.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Copies the saved model file to two files in the same directory, each named lname +
     * entityName: dest1 with .clm and dest2 with .bak. Does nothing if no model file has been
     * saved.
     */
    public void copyTo(String lname) throws Exception {

        File src = new File(saveFileName);
        if (!src.exists()) {
            return;
        }

        String userhome = System.getProperty("user.home");
        String saveDir = (userhome + File.separator + MODEL_SAVE_DIR +
                File.separator);
        String reserveBakFileSpec = (saveDir + lname +
                reposScenario.getEntityName() + MODEL_SAVE_EXT);
        String reserveFileSpec = (saveDir + lname +
                reposScenario.getEntityName() + MODEL_BACKUP_EXT);

        File dest1 = new File(reserveBakFileSpec);
        File dest2 = new File(reserveFileSpec);

        BufferedInputStream is = new BufferedInputStream(new FileInputStream(
                src));

        // The whole file is held in memory, and its length is cast to int.
        byte[] buffer = new byte[(int) src.length()];
        try {
            is.read(buffer, 0, buffer.length);
        } finally {
            is.close();
        }

        FileOutputStream newOS = new FileOutputStream(dest1);
        newOS.write(buffer, 0, buffer.length);
        newOS.flush();
        newOS.close();

        newOS = new FileOutputStream(dest2);
        newOS.write(buffer, 0, buffer.length);
        newOS.flush();
        newOS.close();
    }

    protected void writeObject(ObjectOutputStream out) throws IOException {
        super.writeObject(out);
    }

    protected void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        super.readObject(in);
    }

    /**
     * Only removes the model file, and only once it has been saved or loaded; the next save then
     * counts as new. Repository content is left alone.
     */
    public void delete() {
        if (fileSave) {
            if (!newScenario) {
                File f = new File(saveFileName);
                f.delete();
                newScenario = true;
            }
        }
    }
}
