package Model;

import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.Exceptions.RepositoryException;

import Server.RepositoryServices.ReposDLMMethod;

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
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * class ModelDLMMethod
 */
public class ModelDLMMethod extends ModelDiagram {
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Example Vendor 1997-2002 - All Rights Reserved.";

    /**
     * The directory for storing dlm models under user.home
     */
    private static final String MODEL_SAVE_DIR = "DLMs" + File.separator
            + "models";

    /**
     * Extension of the name of files on disk that store dlm models.
     */
    private static final String MODEL_SAVE_EXT = ".dlm";

    /**
     * Extension of the name of the temporary files on disk for storing the
     * dlm's.
     */
    private static final String MODEL_TMP_SAVE_EXT = ".tmp";

    /**
     * Extension of the name of the backup files on disk for storing the dlm's.
     */
    private static final String MODEL_BACKUP_EXT = ".bak";

    /**
     * the reference to native object in the repository.
     */
    private ReposDLMMethod cwReposDLMMethod;

    /**
     * the version number of this dlm method.
     */
    private CxVersion version;

    /**
     * the flag to indicate whether or not to save the model as a file.
     */
    private transient boolean fileSave;

    /**
     * the name of the file used to store the model.
     */
    private transient String saveFileName;

    /**
     * the name of the temporary file used to store the model.
     */
    private transient String tmpSaveFileName;

    /**
     * the name of file used to store the backup copy of the model.
     */
    private transient String backupFileName;

    /**
     * <code>true</code> if the dlm has never been saved into the repository
     * before, otherwise <code>false</code>.
     */
    private transient boolean newDLM;

    /**
     * constructor
     */
    public ModelDLMMethod(ReposDLMMethod method) {
        cwReposDLMMethod = method;

        // Only this constructor sets fileSave, so a model built here is saved to and loaded from
        // files under user.home.
        fileSave = true;
        // calculate the name of the file for storing the model.
        String baseSaveDir = System.getProperty("user.home") + File.separator
                + MODEL_SAVE_DIR + File.separator;
        String saveFilePrefix = method.getEntityName();
        // For example, entity name "Order" gives <user.home>/DLMs/models/Order.dlm, with Order.tmp
        // and Order.bak beside it.
        saveFileName = baseSaveDir + saveFilePrefix + MODEL_SAVE_EXT;
        tmpSaveFileName = baseSaveDir + saveFilePrefix + MODEL_TMP_SAVE_EXT;
        backupFileName = baseSaveDir + saveFilePrefix + MODEL_BACKUP_EXT;

        InitMembers();

        newDLM = true;
        // Until a save or load succeeds, the model counts as new and has version 0.0.0.
        version = new CxVersion(0, 0, 0);
    }

    /**
     * Saves the dlm model either to a file on disk or into the content of the
     * repository object.
     */
    public void save() throws Exception {
        boolean success = false;

        // setup the output stream and entries for the zip file.
        OutputStream outStream;
        if (fileSave) {
            // The directory is created first, because FileOutputStream fails when the parent
            // directory is missing.
            int index = saveFileName.lastIndexOf(File.separatorChar);
            String baseDir = saveFileName.substring(0, index);
            (new File(baseDir)).mkdirs();
            // The model is written to the temporary file, so a failed write leaves the current
            // .dlm file unchanged.
            outStream = new BufferedOutputStream(new FileOutputStream(
                    tmpSaveFileName));
        } else {
            // A new model whose repository object already holds content is rejected with message
            // 13006 rather than overwriting that content.
            if (newDLM
                    && cwReposDLMMethod.getContent() != null) {
                throw new ModelException(CxContext.msgs.generateMsg(13006, 6,
                        cwReposDLMMethod.getEntityName()));
            }
            outStream = new ByteArrayOutputStream();
        }
        ZipOutputStream zipOutputStream = new ZipOutputStream(outStream);
        try {
            // Layout: an entry "Version" holding the version string, then an entry "Content"
            // holding the model. load reads the entries in this order.
            zipOutputStream.putNextEntry(new ZipEntry("Version"));
            ObjectOutputStream objOutputStream = new ObjectOutputStream(
                    zipOutputStream);
            objOutputStream.writeObject(version.toString());
            zipOutputStream.putNextEntry(new ZipEntry("Content"));
            // A fresh ObjectOutputStream is used per entry, since each one writes its own stream
            // header at the start of its entry. load opens a fresh ObjectInputStream per entry to
            // match.
            objOutputStream = new ObjectOutputStream(zipOutputStream);
            writeObject(objOutputStream);
            objOutputStream.flush();
            // Closing the zip stream finishes the archive and also closes outStream, so the byte
            // array is only complete after this line.
            zipOutputStream.close();
            if (fileSave) {
                outStream.flush();
            } else {
                cwReposDLMMethod.setContent(((ByteArrayOutputStream) outStream)
                        .toByteArray());
            }
            this.newDLM = false;
            success = true;
        } finally {
            // On failure the temporary file is closed and left as it is. The exception still
            // propagates, and the saved file is not touched.
            if (!success) {
                if (fileSave) {
                    try {
                        outStream.close(); // ignore any error
                    } catch (IOException ex) {
                    }
                }
            }

        }

        // Move the file to the actual save location, keeping the original as
        // the backup
        if (fileSave) {
            // close the stream after exceptions are processed.
            success = false;
            try {
                outStream.close();
                success = true;
            } catch (IOException ex) {
                throw ex;
            }

            // Rotation: the old backup is removed, the current file becomes the backup, and the
            // temporary file becomes the saved file. On a first save there is no current file, and
            // that rename just fails.
            File saveFile = new File(saveFileName);
            File tmpFile = new File(tmpSaveFileName);
            File backupFile = new File(backupFileName);
            // remove the previous backup file
            backupFile.delete();
            saveFile.renameTo(backupFile);
            // If this rename fails, the backup is moved back to the saved name before the
            // IOException is thrown.
            if (!tmpFile.renameTo(saveFile)) {
                backupFile.renameTo(saveFile);
                throw new IOException("Unable to rename " + tmpSaveFileName
                        + " to " + saveFileName);
            }
        }
    }

    /**
     * Loads the dlm model either from the file on disk or from the content of
     * the repository object.
     * 
     * @throws IOException
     *             if there is no saved model to load.
     * @throws RepositoryException
     *             if unable to load the model.
     */
    public void load() throws Exception {
        InputStream input = null;
        byte[] data = null;

        data = cwReposDLMMethod.getContent();

        if (fileSave) {
            // First see if model exists in the file system.
            File saveFile = new File(saveFileName);
            // A missing file gives a plain IOException with message 2160. It is thrown outside the
            // try, so it is not wrapped.
            if (!saveFile.exists()) {
                throw new IOException(CxContext.msgs.generateMsg(2160, 6)
                        .getMsg());
            }
        } else {
            // Second, make sure it exists in the byte array.
            data = cwReposDLMMethod.getContent();
            if (data == null) {
                throw new IOException(CxContext.msgs.generateMsg(2160, 6)
                        .getMsg());
            }
        }

        try {
            // Creates input stream on the entry in
            // the open zip file.
            if (fileSave) {
                input = new BufferedInputStream(new FileInputStream(
                        saveFileName));
            } else {
                input = new ByteArrayInputStream(data);
            }

            ZipInputStream zipInStream = new ZipInputStream(input);
            // The first entry holds the version, stored either as a string or as a CxVersion.
            zipInStream.getNextEntry();
            ObjectInputStream objInputStream = new ObjectInputStream(zipInStream);
            Object obj = objInputStream.readObject();
            CxVersion v = null;

            // the version may be stored as a string or as a CxVersion
            if (obj instanceof String) {
                v = new CxVersion((String) obj);
            } else {
                v = (CxVersion) obj;
            }

            version = v;
            // The second entry holds the model content, which is read into this object.
            zipInStream.getNextEntry();
            objInputStream = new ObjectInputStream(zipInStream);
            readObject(objInputStream);
            objInputStream.close();
            zipInStream.close();

            // The model stops counting as new only after both entries have been read.
            newDLM = false;
        } catch (Exception e) {
            // Any failure while reading is rethrown as a RepositoryException with message 2159,
            // carrying the original exception's class name and message.
            throw new RepositoryException(CxContext.msgs.generateMsg(2159, 6, e
                    .getClass().getName()
                    + " - " + e.getMessage()));
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException ex) {
                // ignore errors on close
            }
        }
    }

    /**
     * Deletes the saved dlm model file.
     */
    public void delete() {
        if (fileSave) {
            // Only a model saved or loaded here has its file deleted, and the .tmp and .bak files
            // stay. Afterwards the model counts as new again.
            if (!newDLM) { // if the method has been saved before
                File delTmp = new File(saveFileName);
                delTmp.delete();
                newDLM = true;
            }
        }
    }
}
