package PrideTia;

/**
 * This interface defines the enum value corresponding to the queue maximum depth attribute.
 */
public interface SERVER_QUEUE_MAX_DEPTH {
    // constant string
    String value = "ServerQueueMaximumDepth";
}
