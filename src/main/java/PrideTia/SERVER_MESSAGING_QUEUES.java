package PrideTia;

/**
 * This interface defines the enum value corresponding to the report on the server messaging queues.
 */
public interface SERVER_MESSAGING_QUEUES {
    // constant string
    String value = "ServerMessagingQueues";
}
