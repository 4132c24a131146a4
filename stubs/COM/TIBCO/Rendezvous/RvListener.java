// Stand-in for the Rendezvous client's COM.TIBCO.Rendezvous.RvListener: one subscription to a subject. A
// daemon thread watches the subject's folder (see RvSession) and calls the callback for each message sent
// after the listener was made, oldest first.
package COM.TIBCO.Rendezvous;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RvListener
{
    private static final long KEEP_MILLIS = 60000;

    /**
     * Unlike Rendezvous, which delivers over the network, messages here are files in a folder
     * polled every 20 ms, so delivery can lag, and files older than 60 s are deleted undelivered.
     */
    RvListener(final String subject, final File dir, final RvDataCallback callback)
    {
        final String start = String.format("%019d", RvSender.stamp());
        Thread t = new Thread("RvListener " + subject) {
            public void run()
            {
                Set<String> seen = new HashSet<String>();
                while (true) {
                    String[] names = dir.list((d, n) -> n.endsWith(".rv") && !n.startsWith("."));
                    if (names == null)
                        names = new String[0];
                    Arrays.sort(names);
                    Set<String> present = new HashSet<String>();
                    for (String name : names) {
                        present.add(name);
                        File f = new File(dir, name);
                        if (System.currentTimeMillis() - f.lastModified() > KEEP_MILLIS)
                            f.delete();
                        if (name.compareTo(start) < 0 || !seen.add(name))
                            continue;
                        RvMsg msg = new RvMsg();
                        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
                            msg.fields.putAll((Map<String, Object>) in.readObject());
                        } catch (Exception e) {
                            continue;       // removed as too old meanwhile
                        }
                        callback.onData(subject, null, msg, RvListener.this);
                    }
                    seen.retainAll(present);
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }
}
