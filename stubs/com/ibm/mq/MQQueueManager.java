// Stand-in for the message-queue client's com.ibm.mq.MQQueueManager. A queue manager is a folder on this
// machine, shared by every process: <root>/<queue manager name>, where <root> is the system property
// stub.mq.dir, else the environment variable STUB_MQ_DIR, else <java.io.tmpdir>/stub-mq. A blank name means
// the queue manager DEFAULT. Each queue is a folder below it (see MQQueue); create both with mkdir -p.
package com.ibm.mq;

import java.io.File;

public class MQQueueManager
{
    private final File dir;
    boolean connected = true;

    public MQQueueManager(String name) throws MQException
    {
        String root = System.getProperty("stub.mq.dir", System.getenv("STUB_MQ_DIR"));
        if (root == null)
            root = new File(System.getProperty("java.io.tmpdir"), "stub-mq").getPath();
        dir = new File(root, name == null || name.trim().length() == 0 ? "DEFAULT" : name.trim());
        MQEnvironment.trace("connect " + dir);
        if (!dir.isDirectory())
            throw new MQException(2, 2059);     // MQRC_Q_MGR_NOT_AVAILABLE
    }

    /** Opens an existing queue; dynamicQueueName and alternateUserId are not used. */
    public MQQueue accessQueue(String queueName, int openOptions, String queueManagerName,
                               String dynamicQueueName, String alternateUserId) throws MQException
    {
        // Passing null means no dynamic queue is ever made, while the real call creates one from a
        // model queue.
        return new MQQueue(this, queueName, openOptions, queueManagerName, null, alternateUserId);
    }

    public void disconnect() throws MQException
    {
        MQEnvironment.trace("disconnect " + dir);
        connected = false;
    }

    File folder(String queueName) throws MQException
    {
        if (!connected)
            throw new MQException(2, 2018);     // MQRC_HCONN_ERROR
        return new File(dir, queueName.trim());
    }
}
