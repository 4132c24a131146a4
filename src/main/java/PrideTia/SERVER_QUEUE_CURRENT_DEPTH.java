package PrideTia;

/**
 * This interface defines the enum value corresponding to the queue current depth attribute.
 */
public interface SERVER_QUEUE_CURRENT_DEPTH {
    // constant string
    String value = "ServerQueueCurrentDepth";
}
