// Stand-in for the message-queue client's com.ibm.mq.MQQueue. A queue is a folder below its queue
// manager's folder (the queue name is the relative path, so AP/CONN/SERVER is three folders deep); each
// message is one file <stamp>-<message id in hex>.msg, written to a temporary name and renamed into place.
// A destructive get claims the oldest matching file by renaming it, so several processes can read one
// queue; browsing keeps a cursor per queue handle.
package com.ibm.mq;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.UUID;

public class MQQueue
{
    private static final int MAX_DEPTH = 5000;
    private static long lastStamp;

    /** 2 (delete and purge) removes a dynamic queue on close. */
    public int closeOptions = 0;

    private final MQQueueManager qMgr;
    private final String name;
    private final int openOptions;
    private final boolean dynamic;
    private boolean open = true;
    private String browseCursor;

    /** Opens queueName, or with a dynamicQueueName creates that queue from the model queueName. */
    public MQQueue(MQQueueManager qMgr, String queueName, int openOptions, String queueManagerName,
                   String dynamicQueueName, String alternateUserId) throws MQException
    {
        this.qMgr = qMgr;
        this.openOptions = openOptions;
        this.dynamic = dynamicQueueName != null;
        // A dynamic name is used as given here, so a trailing asterisk is not replaced by a
        // generated unique suffix as a real queue manager does.
        this.name = dynamic ? dynamicQueueName : queueName;
        // queueManagerName and alternateUserId are never read in this stub, whereas the real
        // client uses them to address a queue on another queue manager and for authority checks.
        if (queueName == null || !qMgr.folder(queueName).isDirectory())
            throw new MQException(2, 2085);     // MQRC_UNKNOWN_OBJECT_NAME
        if (dynamic && !qMgr.folder(name).mkdirs() && !qMgr.folder(name).isDirectory())
            throw new MQException(2, 2085);
        MQEnvironment.trace("open " + name + " options " + openOptions);
    }

    public void put(MQMessage msg, MQPutMessageOptions pmo) throws MQException
    {
        // The put options are never read in this stub; the real client acts on their flags.
        File dir = folder(16, 2039);            // MQOO_OUTPUT, MQRC_NOT_OPEN_FOR_OUTPUT
        if (messages(dir).length >= MAX_DEPTH)
            throw new MQException(2, 2053);     // MQRC_Q_FULL
        if (Arrays.equals(msg.messageId, new byte[24])) {
            UUID u = UUID.randomUUID();
            long t = System.currentTimeMillis();
            for (int i = 0; i < 8; i++) {
                msg.messageId[i] = (byte) (t >>> (56 - 8 * i));
                msg.messageId[8 + i] = (byte) (u.getMostSignificantBits() >>> (56 - 8 * i));
                msg.messageId[16 + i] = (byte) (u.getLeastSignificantBits() >>> (56 - 8 * i));
            }
        }
        String hex = hex(msg.messageId);
        File tmp = new File(dir, "." + hex + ".tmp");
        try {
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
                // Persistence is stored but every message stays on disk, while a real queue
                // manager drops non-persistent messages when it restarts.
                out.writeInt(msg.persistence);
                out.write(msg.content());
            }
            Files.move(tmp.toPath(), new File(dir, String.format("%019d-%s.msg", stamp(), hex)).toPath(),
                       StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            tmp.delete();
            throw new MQException(2, 2102);     // MQRC_RESOURCE_PROBLEM
        }
        MQEnvironment.trace("put " + name + " " + hex);
    }

    public void get(MQMessage msg, MQGetMessageOptions gmo) throws MQException
    {
        get(msg, gmo, Integer.MAX_VALUE);
    }

    /**
     * Gets (or with MQGMO_BROWSE_FIRST / _NEXT browses) the oldest message, or the one whose id is
     * msg.messageId when that is not all zeros; with MQGMO_WAIT it waits up to gmo.waitInterval ms.
     */
    public void get(MQMessage msg, MQGetMessageOptions gmo, int maxMsgSize) throws MQException
    {
        boolean browse = (gmo.options & (16 | 32)) != 0;
        File dir = browse ? folder(8, 2036) : folder(1 | 2 | 4, 2037);
        String wanted = (gmo.matchOptions & 1) != 0 && !Arrays.equals(msg.messageId, new byte[24])
            ? "-" + hex(msg.messageId) + ".msg" : null;
        String after = (gmo.options & 32) != 0 ? browseCursor : null;
        long deadline = (gmo.options & 1) == 0 ? 0
            : gmo.waitInterval < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + gmo.waitInterval;
        while (true) {
            for (String file : messages(dir)) {
                if ((after != null && file.compareTo(after) <= 0) || (wanted != null && !file.endsWith(wanted)))
                    continue;
                File f = new File(dir, file);
                if (f.length() - 4 > maxMsgSize)
                    throw new MQException(1, 2080);     // MQRC_TRUNCATED_MSG_FAILED
                if (!browse) {
                    File claimed = new File(dir, "." + file + "." + UUID.randomUUID() + ".got");
                    if (!f.renameTo(claimed))
                        continue;                       // another reader took it
                    f = claimed;
                }
                byte[] raw = new byte[(int) f.length()];
                try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
                    in.readFully(raw);
                } catch (IOException e) {
                    continue;                           // got by another reader while browsing
                }
                if (!browse)
                    f.delete();
                else
                    browseCursor = file;
                msg.messageId = unhex(file.substring(20, file.length() - 4));
                msg.persistence = ((raw[0] & 0xff) << 24) | ((raw[1] & 0xff) << 16) | ((raw[2] & 0xff) << 8) | (raw[3] & 0xff);
                msg.setContent(Arrays.copyOfRange(raw, 4, raw.length));
                MQEnvironment.trace((browse ? "browse " : "get ") + name + " " + file);
                return;
            }
            if (System.currentTimeMillis() >= deadline)
                throw new MQException(2, 2033);         // MQRC_NO_MSG_AVAILABLE
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new MQException(2, 2033);
            }
        }
    }

    public int getCurrentDepth() throws MQException
    {
        return messages(folder(32, 2038)).length;       // MQOO_INQUIRE, MQRC_NOT_OPEN_FOR_INQUIRE
    }

    public int getMaximumDepth() throws MQException
    {
        // A fixed 5000 in this stub, while the real client inquires the queue's configured maximum
        // depth.
        folder(32, 2038);
        return MAX_DEPTH;
    }

    public void close() throws MQException
    {
        File dir = folder(0, 0);
        open = false;
        if (dynamic && (closeOptions & 2) != 0) {
            for (File f : dir.listFiles())
                f.delete();
            dir.delete();
        }
        MQEnvironment.trace("close " + name);
    }

    private File folder(int needed, int reason) throws MQException
    {
        if (!open)
            throw new MQException(2, 2019);     // MQRC_HOBJ_ERROR
        if (needed != 0 && (openOptions & needed) == 0)
            throw new MQException(2, reason);
        return qMgr.folder(name);
    }

    private static String[] messages(File dir)
    {
        String[] names = dir.list((d, n) -> n.endsWith(".msg") && !n.startsWith("."));
        if (names == null)
            return new String[0];
        Arrays.sort(names);
        return names;
    }

    private static synchronized long stamp()
    {
        lastStamp = Math.max(System.currentTimeMillis() * 1000, lastStamp + 1);
        return lastStamp;
    }

    private static String hex(byte[] b)
    {
        StringBuilder s = new StringBuilder();
        for (byte x : b)
            s.append(String.format("%02x", x));
        return s.toString();
    }

    private static byte[] unhex(String s)
    {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
