// Stand-in for the Rendezvous client's COM.TIBCO.Rendezvous.RvSender: sends messages on one subject by
// writing each into the subject's folder (see RvSession).
package COM.TIBCO.Rendezvous;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.UUID;

public class RvSender
{
    private static long lastStamp;

    private final String subject;
    private final File dir;

    RvSender(String subject, File dir)
    {
        this.subject = subject;
        this.dir = dir;
    }

    public void send(RvMsg msg) throws RvException
    {
        String name = String.format("%019d-%s.rv", stamp(), UUID.randomUUID());
        File tmp = new File(dir, "." + name);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(msg.fields);
        } catch (IOException e) {
            tmp.delete();
            throw new RvException("cannot send on " + subject + ": " + e);
        }
        if (!tmp.renameTo(new File(dir, name)))
            throw new RvException("cannot send on " + subject);
    }

    static synchronized long stamp()
    {
        lastStamp = Math.max(System.currentTimeMillis() * 1000, lastStamp + 1);
        return lastStamp;
    }
}
