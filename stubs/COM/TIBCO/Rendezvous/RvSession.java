// Stand-in for the Rendezvous client's COM.TIBCO.Rendezvous.RvSession: a subject-addressed fan-out between
// the processes of this machine. Each subject is a folder below <root> (the system property stub.rv.dir,
// else the environment variable STUB_RV_DIR, else <java.io.tmpdir>/stub-rv); a sender writes each message
// there as a file, and every listener on the subject, in any process, is handed each message sent after
// it started. Nothing is kept for late listeners: files older than a minute are removed.
package COM.TIBCO.Rendezvous;

import java.io.File;

public class RvSession
{
    private final File root;

    public RvSession() throws RvException
    {
        String dir = System.getProperty("stub.rv.dir", System.getenv("STUB_RV_DIR"));
        root = dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "stub-rv");
        if (!root.mkdirs() && !root.isDirectory())
            throw new RvException("cannot create " + root);
    }

    public RvSender newSender(String subject) throws RvException
    {
        return new RvSender(subject, folder(subject));
    }

    public RvListener newListener(String subject, RvDataCallback callback) throws RvException
    {
        return new RvListener(subject, folder(subject), callback);
    }

    private File folder(String subject) throws RvException
    {
        File dir = new File(root, subject);
        if (!dir.mkdirs() && !dir.isDirectory())
            throw new RvException("cannot create " + dir);
        return dir;
    }
}
